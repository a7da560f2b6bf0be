/*
 * Holds integer string ids as public static final int fields. Some get their values inline and the
 * rest get them from the static block at the end of the class. No field reads another, so the
 * order of declarations and assignments does not change any value.
 */
package app.strings;

/**
 * String resource ids.
 */
public final class AppCompatStrings {

  /**
   * An inline value makes this a compile-time constant that is copied into calling code when it
   * compiles, so callers must be recompiled to see a change.
   */
  public static final int abc_action_bar_home_description = 2131952978;

  /**
   * A blank final with no compile-time value; callers read it at run time, and it receives its
   * value in the static block below.
   */
  public static final int abc_action_bar_up_description;

  public static final int abc_action_menu_overflow_description = 2131952980;

  public static final int abc_action_mode_done = 2131952981;

  public static final int abc_activity_chooser_view_see_all;

  public static final int abc_activitychooserview_choose_application = 2131952983;

  public static final int abc_capital_off;

  public static final int abc_capital_on;

  public static final int abc_menu_alt_shortcut_label;

  public static final int abc_menu_ctrl_shortcut_label;

  public static final int abc_menu_delete_shortcut_label;

  public static final int abc_menu_enter_shortcut_label;

  public static final int abc_menu_function_shortcut_label;

  public static final int abc_menu_meta_shortcut_label;

  public static final int abc_menu_shift_shortcut_label;

  public static final int abc_menu_space_shortcut_label;

  public static final int abc_menu_sym_shortcut_label;

  public static final int abc_prepend_shortcut_label;

  /**
   * Constants and blank finals are mixed through the list, so check the declaration before
   * assuming a field can be used where a constant expression is required, such as a switch case.
   */
  public static final int abc_search_hint = 2131952996;

  public static final int abc_searchview_description_clear = 2131952997;

  public static final int abc_searchview_description_query = 2131952998;

  public static final int abc_searchview_description_search;

  public static final int abc_searchview_description_submit = 2131953000;

  public static final int abc_searchview_description_voice = 2131953001;

  public static final int abc_shareactionprovider_share_with = 2131953002;

  public static final int abc_shareactionprovider_share_with_application = 2131953003;

  public static final int abc_toolbar_collapse_description = 2131953004;

  public static final int search_menu_title = 2131953498;

  static {
    // Each of the fifteen blank finals declared above is assigned exactly once here; leaving one
    // out, or assigning one twice, is a compile error.
    abc_action_bar_up_description = 2131952979;
    abc_activity_chooser_view_see_all = 2131952982;
    abc_capital_off = 2131952984;
    abc_capital_on = 2131952985;
    abc_menu_alt_shortcut_label = 2131952986;
    abc_menu_ctrl_shortcut_label = 2131952987;
    abc_menu_delete_shortcut_label = 2131952988;
    abc_menu_enter_shortcut_label = 2131952989;
    abc_menu_function_shortcut_label = 2131952990;
    abc_menu_meta_shortcut_label = 2131952991;
    abc_menu_shift_shortcut_label = 2131952992;
    abc_menu_space_shortcut_label = 2131952993;
    abc_menu_sym_shortcut_label = 2131952994;
    abc_prepend_shortcut_label = 2131952995;
    abc_searchview_description_search = 2131952999;
  }
}
