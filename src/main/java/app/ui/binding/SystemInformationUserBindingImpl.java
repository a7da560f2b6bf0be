/*
 * Binds the system-information user screen without any observed data: its only work is hiding the
 * user-name field, its title and the action button whenever a full invalidation is pending. The
 * constructor maps eight view slots and then calls invalidateAll, so the first rebind pass applies
 * that hiding. No other view in the binding is touched after mapping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class SystemInformationUserBindingImpl extends SystemInformationUserBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout from slot 0, kept here because the base constructor does not take it.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SystemInformationUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 3 are the views with bindings, and 4 to 7 are found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SystemInformationUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observed data can reach onFieldChange.
        super(bindingComponent, root, 0, (EditText)bindings[2], (TextView)bindings[1], (LinearLayout)bindings[5], (TextView)bindings[4], (LinearLayout)bindings[6], (Button)bindings[7], (Button)bindings[3]);
        this.editUserName.setTag(null);
        this.textUserTitle.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.buttonAction.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit that executeBindings acts on.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized(this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
            long initialFlag = dirtyFlagsCopy & 1L;
            if (initialFlag != 0L && initialFlag != 0L) {
                dirtyFlagsCopy |= 2L;
            }
        }

        // On a full rebind the user fields and the action button are hidden
        long visibilityFlag = dirtyFlagsCopy & 1L;
        if (visibilityFlag != 0L) {
            // 8 is View.GONE, so the hidden views also take up no layout space.
            this.editUserName.setVisibility(8);
            this.textUserTitle.setVisibility(8);
            this.buttonAction.setVisibility(8);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.system_information_door_name, 4);
        sViewsWithIds.put(ViewIds.system_information_device_list, 5);
        sViewsWithIds.put(ViewIds.system_information_new_version_list, 6);
        sViewsWithIds.put(ViewIds.system_information_update_button, 7);
    }
}
