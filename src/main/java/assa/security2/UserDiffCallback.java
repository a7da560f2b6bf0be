package assa.security2;

import androidx.recyclerview.widget.DiffUtil;

import history.HistoryEntry;
import kotlin.jvm.internal.Intrinsics;

public final class UserDiffCallback extends DiffUtil.ItemCallback<HistoryEntry> {
    @Override
    public boolean areContentsTheSame(HistoryEntry p0, HistoryEntry p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return areItemsTheSame(p0, p1);
    }

    @Override
    public boolean areItemsTheSame(HistoryEntry p0, HistoryEntry p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return p0.getId() == p1.getId() && Intrinsics.areEqual(p0.getName(), p1.getName());
    }
}
