/*
 * Tells the list adapter how to compare Parameter items. Two items are the same item when their
 * ids match, and their contents are unchanged only when the id, value2 and Mmi permission all
 * match, each compared with ==.
 */
package app.settings;

import assa.commonmodel.parameter.Parameter;

import kotlin.jvm.internal.Intrinsics;

final class ParameterDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Parameter>  {
    /**
     * A single stateless instance, created in the static block, is handed to every adapter that
     * passes it to its constructor.
     */
    public static final ParameterDiffCallback INSTANCE;

    private ParameterDiffCallback() {
    }

    static {
        ParameterDiffCallback parameterDiffCallback = new ParameterDiffCallback();
        INSTANCE = parameterDiffCallback;
    }

    @Override
    public boolean areContentsTheSame(Parameter oldItem, Parameter newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        return oldItem.getId() == newItem.getId() &&
                oldItem.getValue2() == newItem.getValue2() &&
                oldItem.getMmiPermission() == newItem.getMmiPermission();
    }

    @Override
    public boolean areItemsTheSame(Parameter oldItem, Parameter newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
