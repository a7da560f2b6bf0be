/*
 * Tells a RecyclerView list diff when two users are the same entry: their ids and names both
 * match. Content equality reuses the same test, so fields other than id and name never count as a
 * content change.
 */
package assa.security2;

import androidx.recyclerview.widget.DiffUtil;

import assa.commonmodel.user.User;
import kotlin.jvm.internal.Intrinsics;

public final class UserDiffCallback extends DiffUtil.ItemCallback<User> {
    @Override
    public boolean areContentsTheSame(User p0, User p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return areItemsTheSame(p0, p1);
    }

    @Override
    public boolean areItemsTheSame(User p0, User p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return p0.getId() == p1.getId() && Intrinsics.areEqual(p0.getName(), p1.getName());
    }
}
