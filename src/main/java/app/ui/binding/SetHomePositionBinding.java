/*
 * Declares the binding for the home-position screen: fifteen views from the
 * fragment_set_home_position layout as public final fields, plus the SetHomePositionViewModel the
 * screen shows. The inflate methods create the concrete binding through the data binding library,
 * and setVariable routes the variable id StateCodes.DONE to the abstract setViewModel that a
 * subclass implements.
 */
package app.ui.binding;

import assa.ams.swingdoors.assa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;


import app.settings.SetHomePositionViewModel;

public abstract class SetHomePositionBinding extends ViewDataBinding {
    public final View borderHomePosition;
    public final MaterialButton buttonHomePositionSave;
    public final ConstraintLayout configurationLayout;
    public final View homePositionSpace;
    public final MaterialButton imageButtonHomePositionBackward;
    public final MaterialButton imageButtonHomePositionForward;
    public final Space spaceTop;
    public final Space spaceHomePositionTop;
    public final NestedScrollView scrollViewHomePosition;
    public final TextView textHomePositionLabel;
    public final TextView homePositionCurrentLabel;
    public final TextView textHomePositionText;
    public final TextView textHomePositionHeader;
    public final TextView textHomePositionStatus;
    public final TextView textHomePositionCurrent;
    /**
     * Set only through setViewModel; read back by getViewModel and by the subclass when it
     * rebinds.
     */
    protected SetHomePositionViewModel viewModel;

    /**
     * Parameter order differs from field order, so a subclass must pass each view at its position
     * in this signature; localFieldCount is the number of observed fields the subclass tracks.
     */
    protected SetHomePositionBinding(Object bindingComponent, View root, int localFieldCount, View borderHomePosition, MaterialButton buttonHomePositionSave, ConstraintLayout configurationLayout, TextView homePositionCurrentLabel, TextView textHomePositionStatus, View homePositionSpace, MaterialButton imageButtonHomePositionBackward, MaterialButton imageButtonHomePositionForward, NestedScrollView scrollViewHomePosition, Space spaceTop, Space spaceHomePositionTop, TextView textHomePositionHeader, TextView textHomePositionLabel, TextView textHomePositionText, TextView textHomePositionCurrent) {
        super(bindingComponent, root, localFieldCount);
        this.borderHomePosition = borderHomePosition;
        this.buttonHomePositionSave = buttonHomePositionSave;
        this.configurationLayout = configurationLayout;
        this.homePositionCurrentLabel = homePositionCurrentLabel;
        this.textHomePositionStatus = textHomePositionStatus;
        this.homePositionSpace = homePositionSpace;
        this.imageButtonHomePositionBackward = imageButtonHomePositionBackward;
        this.imageButtonHomePositionForward = imageButtonHomePositionForward;
        this.scrollViewHomePosition = scrollViewHomePosition;
        this.spaceTop = spaceTop;
        this.spaceHomePositionTop = spaceHomePositionTop;
        this.textHomePositionHeader = textHomePositionHeader;
        this.textHomePositionLabel = textHomePositionLabel;
        this.textHomePositionText = textHomePositionText;
        this.textHomePositionCurrent = textHomePositionCurrent;
    }

    public static SetHomePositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetHomePositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, and the
        // result is cast to this class.
        return (SetHomePositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_home_position, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(SetHomePositionViewModel viewModel);

    public SetHomePositionViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (variableId == app.resources.StateCodes.DONE) {
            setViewModel((SetHomePositionViewModel) variable);
            return true;
        }
        return false;
    }
}
