/*
 * Lists integer identifiers for dimension resources: insets, paddings and corner size for compat
 * buttons, a default drawer elevation, and a group of notification sizes, margins and paddings.
 * Code passes these values to dimension lookups, so each value must match the app's generated
 * resource table. Changing a value makes lookups return a different dimension or fail. The
 * constants are fixed at compile time and are never modified.
 */
package app.resources4;

public final class DimenIds {
  /**
   * Insets, paddings and corner size used for compat-styled buttons and controls.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f07005d;

  public static final int compat_button_inset_vertical_material = 0x7f07005e;

  public static final int compat_button_padding_horizontal_material = 0x7f07005f;

  public static final int compat_button_padding_vertical_material = 0x7f070060;

  public static final int compat_control_corner_material = 0x7f070061;

  /**
   * Upper bounds for the height and width of a notification's large icon.
   */
  public static final int compat_notification_large_icon_max_height = 0x7f070062;

  public static final int compat_notification_large_icon_max_width = 0x7f070063;

  /**
   * Default elevation applied to a drawer.
   */
  public static final int def_drawer_elevation = 0x7f070066;

  /**
   * From here to the end are notification layout sizes, margins, paddings and text sizes.
   */
  public static final int notification_action_icon_size = 0x7f070255;

  public static final int notification_action_text_size = 0x7f070256;

  public static final int notification_big_circle_margin = 0x7f070257;

  public static final int notification_content_margin_start = 0x7f070258;

  public static final int notification_large_icon_height = 0x7f070259;

  public static final int notification_large_icon_width = 0x7f07025a;

  public static final int notification_main_column_padding_top = 0x7f07025b;

  public static final int notification_media_narrow_margin = 0x7f07025c;

  public static final int notification_right_icon_size = 0x7f07025d;

  public static final int notification_right_side_padding_top = 0x7f07025e;

  public static final int notification_small_icon_background_padding = 0x7f07025f;

  public static final int notification_small_icon_size_as_large = 0x7f070260;

  public static final int notification_subtext_size = 0x7f070261;

  public static final int notification_top_pad = 0x7f070262;

  public static final int notification_top_pad_large_text = 0x7f070263;
}
