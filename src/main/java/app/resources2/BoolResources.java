/*
 * Integer resource identifiers for boolean resources. All but people_flow_enabled are compile-time
 * constants inlined into callers; that one is set in the static initializer and is read from the
 * field at run time.
 */
package app.resources2;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int alertWhenEnteringSettings = 2131034114;
    public static final int disagree_quite_button = 2131034115;
    public static final int fetch_parameters_on_connection = 2131034116;
    public static final int isTablet = 2131034117;
    public static final int mtrl_btn_textappearance_all_caps = 2131034118;
    public static final int people_flow_enabled;
    public static final int verifyPinLocally = 2131034120;

    static {
        people_flow_enabled = 2131034119;
    }
}
