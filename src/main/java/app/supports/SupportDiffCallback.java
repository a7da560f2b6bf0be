package app.supports;

import androidx.recyclerview.widget.DiffUtil;

import assa.commonmodel.support.Support;

import java.util.Objects;

public final class SupportDiffCallback
extends DiffUtil.ItemCallback<Support> {
    @Override
    public boolean a(Support oldItem, Support newItem) {
        return this.b(oldItem, newItem) && Objects.equals(newItem.getEmail(), oldItem.getEmail()) && Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getPhone(), newItem.getPhone());
    }

    @Override
    public boolean b(Support oldItem, Support newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
