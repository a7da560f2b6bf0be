/*
 * Diff rules for lists of plain Integer people counts: two entries are the same item, and have the
 * same contents, exactly when their int values are equal.
 */
package app.flow;

import androidx.recyclerview.widget.DiffUtil;

public final class FlowIdDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Stateless, so a single shared instance is used and the constructor is private.
     */
    public static final FlowIdDiffCallback INSTANCE = new FlowIdDiffCallback();

    private FlowIdDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        // Both overrides unbox to int and end in the same equality test, so an unchanged count is
        // treated as both the same item and unchanged content.
        return isSameItem(((Number) obj).intValue(), ((Number) obj2).intValue());
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return isSameContent(((Number) obj).intValue(), ((Number) obj2).intValue());
    }

    public boolean isSameItem(int men, int other) {
        return isSameContent(men, other);
    }

    public boolean isSameContent(int men, int other) {
        return men == other;
    }
}
