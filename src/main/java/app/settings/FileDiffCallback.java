/*
 * Tells a list differ how to compare File items. Two files count as the same item, and as having
 * unchanged contents, when their names are equal. The callback keeps no state, so one shared
 * INSTANCE serves every list.
 */
package app.settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

final class FileDiffCallback extends DiffUtil.ItemCallback<File> {

  public static final FileDiffCallback INSTANCE = new FileDiffCallback();

  private FileDiffCallback() {
  }

  @Override
  public boolean areItemsTheSame(@NonNull File oldItem,
                                 @NonNull File newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Only the name is compared, so two files with the same name in different folders count as one
    // item.
    return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
  }

  @Override
  public boolean areContentsTheSame(@NonNull File oldItem,
                                    @NonNull File newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Contents are also judged by name alone, so a file kept under the same name is not reported
    // as changed.
    return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
  }
}
