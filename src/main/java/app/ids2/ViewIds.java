/*
 * Holds integer view ids as public static final int fields for callers to read; the class has no
 * methods or mutable state, and its own fields never reference one another.
 */
package app.ids2;

/**
 * View resource ids.
 */
public final class ViewIds {

  /**
   * Each field with an inline value is a compile-time constant, so callers get the number copied
   * in when they compile, and a changed value reaches them only after they are recompiled.
   */
  public static final int action_container = 2131361855;

  public static final int action_divider = 2131361857;

  public static final int action_image = 2131361861;

  public static final int action_text = 2131361869;

  public static final int actions = 2131361870;

  public static final int async = 2131361898;

  public static final int blocking = 2131361916;

  public static final int bottom = 2131361919;

  public static final int chronometer = 2131361958;

  /**
   * Declared without a value, so it is not a compile-time constant: callers read it at run time
   * after the static block below has set it.
   */
  public static final int dataBinding;

  public static final int end = 2131362101;

  public static final int forever = 2131362185;

  public static final int icon = 2131362256;

  public static final int icon_group = 2131362257;

  public static final int info = 2131362284;

  public static final int italic = 2131362296;

  public static final int left = 2131362328;

  public static final int line1 = 2131362332;

  public static final int line3 = 2131362333;

  public static final int none = 2131362448;

  public static final int normal = 2131362450;

  public static final int notification_background = 2131362452;

  public static final int notification_main_column = 2131362453;

  public static final int notification_main_column_container = 2131362454;

  public static final int right = 2131362565;

  public static final int right_icon = 2131362567;

  public static final int right_side = 2131362568;

  public static final int start = 2131362670;

  public static final int tag_transition_group = 2131362714;

  public static final int tag_unhandled_key_event_manager = 2131362715;

  public static final int tag_unhandled_key_listeners = 2131362716;

  public static final int text = 2131362724;

  public static final int text2 = 2131362725;

  public static final int time = 2131362762;

  public static final int title = 2131362764;

  public static final int top = 2131362769;

  public static final int view_tree_lifecycle_owner = 2131362808;

  public static final int view_tree_view_model_store_owner = 2131362811;

  static {
    // Java requires this blank final to be assigned exactly once before class initialization ends,
    // so deleting or repeating this line fails to compile.
    dataBinding = 2131362004;
  }
}
