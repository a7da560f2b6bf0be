/*
 * Declares the binding for the system-information user screen: seven views from the
 * fragment_system_information_user layout, exposed as public final fields, with inflate methods
 * that create the concrete binding through the data binding library. The binding holds no view
 * model, and setVariable answers every id without storing the value.
 */
package app.ui.binding;

import assa.ams.swingdoors.assa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class SystemInformationUserBinding extends ViewDataBinding {
    public final EditText editUserName;
    public final LinearLayout layoutDeviceList;
    public final LinearLayout layoutNewVersionList;
    public final Button buttonUpdate;
    public final Button buttonAction;
    public final TextView textUserTitle;
    public final TextView textDoorName;

    /**
     * Views are passed at their positions in this signature, which differ from the field order.
     */
    protected SystemInformationUserBinding(Object bindingComponent, View root, int localFieldCount, EditText editUserName, TextView textUserTitle, LinearLayout layoutDeviceList, TextView textDoorName, LinearLayout layoutNewVersionList, Button buttonUpdate, Button buttonAction) {
        super(bindingComponent, root, localFieldCount);
        this.editUserName = editUserName;
        this.textUserTitle = textUserTitle;
        this.layoutDeviceList = layoutDeviceList;
        this.textDoorName = textDoorName;
        this.layoutNewVersionList = layoutNewVersionList;
        this.buttonUpdate = buttonUpdate;
        this.buttonAction = buttonAction;
    }

    public static SystemInformationUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemInformationUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SystemInformationUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_information_user, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so a caller never sees a mismatch from this binding, and the
        // passed value is discarded.
        return true;
    }
}
