/*
 * Holds one integer id constant, copied into callers when compiled.
 */
package ids;

public final class LifecycleViewIds {

	public static final int view_tree_lifecycle_owner = 2131362808;

}
