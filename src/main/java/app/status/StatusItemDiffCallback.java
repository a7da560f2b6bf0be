/*
 * Tells the list diff which rows are the same entry and which need rebinding.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class StatusItemDiffCallback extends DiffUtil.ItemCallback<StatusItem> {
    @Override 
    public boolean areContentsTheSame(StatusItem oldItem, StatusItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "p0");
        Intrinsics.checkNotNullParameter(newItem, "p1");
        return areItemsTheSame(oldItem, newItem) && Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && oldItem.getPosition() == newItem.getPosition();
    }

    @Override 
    public boolean areItemsTheSame(StatusItem oldItem, StatusItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "p0");
        Intrinsics.checkNotNullParameter(newItem, "p1");
        return oldItem.getId() == newItem.getId();
    }
}
