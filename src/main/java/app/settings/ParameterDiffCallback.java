/*
 * Tells the list differ how parameters relate. Items match by id, and a matched item counts as
 * unchanged only when its value and MMI permission are also equal, so a change to either redraws
 * that row; for example, the same id going from value 5 to 7 is reported as changed. Other fields,
 * such as name or range, are not compared.
 */
package app.settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import assa.commonmodel.parameter.Parameter;

import kotlin.jvm.internal.Intrinsics;

final class ParameterDiffCallback extends DiffUtil.ItemCallback<Parameter> {

  public static final ParameterDiffCallback INSTANCE = new ParameterDiffCallback();

  private ParameterDiffCallback() {
  }

  @Override
  public boolean areItemsTheSame(@NonNull Parameter oldItem,
                                 @NonNull Parameter newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return oldItem.getId() == newItem.getId();
  }

  @Override
  public boolean areContentsTheSame(@NonNull Parameter oldItem,
                                    @NonNull Parameter newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return oldItem.getId() == newItem.getId()
        && oldItem.getValue2() == newItem.getValue2()
        && oldItem.getMmiPermission() == newItem.getMmiPermission();
  }
}
