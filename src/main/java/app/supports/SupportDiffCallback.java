/*
 * Tells list diffing how to compare support entries: identity by id, content by id plus email,
 * name and phone.
 */
package app.supports;

import androidx.recyclerview.widget.DiffUtil;

import assa.commonmodel.support.Support;

import java.util.Objects;

public final class SupportDiffCallback
extends DiffUtil.ItemCallback<Support> {
    @Override
    public boolean areContentsTheSame(Support oldItem, Support newItem) {
        // url is not compared, so entries that differ only in url count as unchanged.
        return this.areItemsTheSame(oldItem, newItem) && Objects.equals(newItem.getEmail(), oldItem.getEmail()) && Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getPhone(), newItem.getPhone());
    }

    @Override
    public boolean areItemsTheSame(Support oldItem, Support newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
