/*
 * Maps names of views, layout settings and tags to int ids, one public static final field per
 * name, for other code to read by name. The values rise by one from field to field, in
 * character-code order of the names, from 2131361792 for ALT to 2131362847 for
 * zxing_viewfinder_view, so the 1056 fields fill that range with no gaps and no repeats. Most
 * fields get their value inline as compile-time constants. Twelve are declared blank and are
 * assigned in the static block at the end, each taking the number its name's place in the order
 * calls for. There are no methods, and nothing changes after class initialisation.
 */
package app.view;

/**
 * Final and made only of static fields, so it has no behaviour of its own. The numbers mean
 * something only where other code passes or compares them. Because every field is a plain int, the
 * compiler cannot catch one name being used where another was meant.
 */
public final class ViewIds {
  /**
   * Lowest value in the table, 2131361792. Names are ordered by raw character code, so the
   * seventeen names that begin with a capital letter, ALT through TitleLayout, come before all
   * lowercase names and take the first seventeen numbers.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * CB_image (2131361795) and CB_text (2131361796) sit between BOTTOM_START and CTRL because their
   * names start with 'C'. Within the pair, 'i' sorts before 't', which puts the image id one below
   * the text id.
   */
  public static final int CB_image = 2131361795;

  public static final int CB_text = 2131361796;

  public static final int CTRL = 2131361797;

  public static final int FUNCTION = 2131361798;

  public static final int META = 2131361799;

  /**
   * NO_DEBUG is 2131361800, ALT plus 8. It comes after META and before SHIFT in plain letter
   * order, because the underscore only comes into play when two names share a prefix.
   */
  public static final int NO_DEBUG = 2131361800;

  public static final int SHIFT = 2131361801;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361802 to 2131361804 in that order. They share
   * the SHOW_ prefix, so the letter after the underscore decides their order: A, then PA, then PR.
   */
  public static final int SHOW_ALL = 2131361802;

  public static final int SHOW_PATH = 2131361803;

  public static final int SHOW_PROGRESS = 2131361804;

  public static final int SYM = 2131361805;

  public static final int TOP_END = 2131361806;

  public static final int TOP_START = 2131361807;

  /**
   * Comes after TOP_START rather than beside title because 'i' (0x69) sorts after 'O' (0x4F),
   * while every capital first letter still sorts below any lowercase one. Its value 2131361808 is
   * ALT plus 16, the last capital-initial slot.
   */
  public static final int TitleLayout = 2131361808;

  public static final int accelerate = 2131361809;

  public static final int accessibility_action_clickable_span = 2131361810;

  /**
   * First of 32 entries named accessibility_custom_action_ with suffixes 0 to 31, which span
   * 2131361811 to 2131361842. They are in string order, not numeric order, so the suffix does not
   * give the offset. _1 is base plus 1, but _10 is base plus 2 and _2 is base plus 12.
   */
  public static final int accessibility_custom_action_0 = 2131361811;

  public static final int accessibility_custom_action_1 = 2131361812;

  public static final int accessibility_custom_action_10 = 2131361813;

  public static final int accessibility_custom_action_11 = 2131361814;

  public static final int accessibility_custom_action_12 = 2131361815;

  public static final int accessibility_custom_action_13 = 2131361816;

  public static final int accessibility_custom_action_14 = 2131361817;

  public static final int accessibility_custom_action_15 = 2131361818;

  public static final int accessibility_custom_action_16 = 2131361819;

  public static final int accessibility_custom_action_17 = 2131361820;

  public static final int accessibility_custom_action_18 = 2131361821;

  public static final int accessibility_custom_action_19 = 2131361822;

  /**
   * _2 lands at 2131361823, eleven above _1, because the ten two-digit suffixes _10 to _19 sort
   * between them. The same happens for _3 after _20 to _29.
   */
  public static final int accessibility_custom_action_2 = 2131361823;

  public static final int accessibility_custom_action_20 = 2131361824;

  public static final int accessibility_custom_action_21 = 2131361825;

  public static final int accessibility_custom_action_22 = 2131361826;

  public static final int accessibility_custom_action_23 = 2131361827;

  public static final int accessibility_custom_action_24 = 2131361828;

  public static final int accessibility_custom_action_25 = 2131361829;

  public static final int accessibility_custom_action_26 = 2131361830;

  public static final int accessibility_custom_action_27 = 2131361831;

  public static final int accessibility_custom_action_28 = 2131361832;

  public static final int accessibility_custom_action_29 = 2131361833;

  public static final int accessibility_custom_action_3 = 2131361834;

  public static final int accessibility_custom_action_30 = 2131361835;

  /**
   * _31 is 2131361836 and _4 follows at 2131361837, once all two-digit suffixes beginning with 3
   * are done. To find any entry's value, count its position in string order from _0 instead of
   * reading the suffix.
   */
  public static final int accessibility_custom_action_31 = 2131361836;

  public static final int accessibility_custom_action_4 = 2131361837;

  public static final int accessibility_custom_action_5 = 2131361838;

  public static final int accessibility_custom_action_6 = 2131361839;

  public static final int accessibility_custom_action_7 = 2131361840;

  public static final int accessibility_custom_action_8 = 2131361841;

  public static final int accessibility_custom_action_9 = 2131361842;

  /**
   * Digit '0' (0x30) sorts below 'D' (0x44) and '_' (0x5F), so action0 precedes actionDown
   * (2131361844), actionDownUp, actionUp and all action_ names that follow.
   */
  public static final int action0 = 2131361843;

  /**
   * actionDown, actionDownUp and actionUp are 2131361844 to 2131361846. actionDown comes first
   * because a name sorts before any longer name that begins with it.
   */
  public static final int actionDown = 2131361844;

  public static final int actionDownUp = 2131361845;

  public static final int actionUp = 2131361846;

  public static final int action_add_door = 2131361847;

  public static final int action_bar = 2131361848;

  public static final int action_bar_activity_content = 2131361849;

  public static final int action_bar_container = 2131361850;

  public static final int action_bar_root = 2131361851;

  public static final int action_bar_spinner = 2131361852;

  public static final int action_bar_subtitle = 2131361853;

  public static final int action_bar_title = 2131361854;

  public static final int action_container = 2131361855;

  public static final int action_context_bar = 2131361856;

  public static final int action_divider = 2131361857;

  public static final int action_doors = 2131361858;

  /**
   * Holds its own value, 2131361859. It is not linked by arithmetic to fragmentDone (2131362193)
   * or fragmentChooseProfile (2131362189), which are separate entries further down the table.
   */
  public static final int action_fragmentDone_to_fragmentChooseProfile = 2131361859;

  /**
   * 2131361860, one above the previous action_fragment name. fragmentEnterPin2 (2131362201) and
   * fragmentWizardFailure3 (2131362214) have their own ids, and this value cannot be derived from
   * either.
   */
  public static final int action_fragmentEnterPin2_to_fragmentWizardFailure3 = 2131361860;

  public static final int action_image = 2131361861;

  public static final int action_menu_divider = 2131361862;

  public static final int action_menu_presenter = 2131361863;

  public static final int action_mode_bar = 2131361864;

  public static final int action_mode_bar_stub = 2131361865;

  public static final int action_mode_close_button = 2131361866;

  public static final int action_remote = 2131361867;

  public static final int action_support = 2131361868;

  public static final int action_text = 2131361869;

  public static final int actions = 2131361870;

  public static final int active_error_item = 2131361871;

  public static final int activity_chooser_view_content = 2131361872;

  public static final int add = 2131361873;

  /**
   * 'G' (0x47) sorts before '_', so addGroupButton (2131361874) precedes add_notification_button
   * (2131361875). removeGroupButton, its counterpart by name, sits at 2131362554, with no fixed
   * offset between the two.
   */
  public static final int addGroupButton = 2131361874;

  public static final int add_notification_button = 2131361875;

  public static final int add_notification_image = 2131361876;

  public static final int add_notification_label = 2131361877;

  public static final int add_support = 2131361878;

  public static final int adjust_height = 2131361879;

  public static final int adjust_width = 2131361880;

  public static final int agreeCheckbox = 2131361881;

  public static final int alertTitle = 2131361882;

  public static final int aligned = 2131361883;

  public static final int all = 2131361884;

  public static final int allStates = 2131361885;

  public static final int always = 2131361886;

  public static final int animatable = 2131361887;

  public static final int animateToEnd = 2131361888;

  public static final int animateToStart = 2131361889;

  public static final int anotherDivider = 2131361890;

  public static final int antiClockwise = 2131361891;

  public static final int anticipate = 2131361892;

  public static final int arc = 2131361893;

  public static final int arm_type_progressbar = 2131361894;

  public static final int arrowDown = 2131361895;

  public static final int arrowUp = 2131361896;

  public static final int asConfigured = 2131361897;

  public static final int async = 2131361898;

  public static final int auto = 2131361899;

  public static final int autoComplete = 2131361900;

  public static final int autoCompleteToEnd = 2131361901;

  public static final int autoCompleteToStart = 2131361902;

  public static final int autoconnect = 2131361903;

  public static final int automatic = 2131361904;

  public static final int available_devices = 2131361905;

  /**
   * Blank final, set to 2131361906 in the static block, which fills the slot between
   * available_devices (2131361905) and back_action (2131361907). Its declaration has no constant
   * initializer, so it is not a compile-time constant. It cannot serve as a switch case label, and
   * another class that reads it triggers initialisation of ViewIds instead of having the number
   * copied in when compiled.
   */
  public static final int back;

  /**
   * back, back_action and back_action2 hold 2131361906 to 2131361908. Each name is a prefix of the
   * next, and a shorter name sorts first.
   */
  public static final int back_action = 2131361907;

  public static final int back_action2 = 2131361908;

  public static final int barrier = 2131361909;

  public static final int barrier_scheduling = 2131361910;

  public static final int baseline = 2131361911;

  public static final int beginOnFirstDraw = 2131361912;

  public static final int beginning = 2131361913;

  public static final int bestChoice = 2131361914;

  public static final int blinking_mode_override = 2131361915;

  public static final int blocking = 2131361916;

  public static final int bootloaderVersion = 2131361917;

  public static final int border_home_position = 2131361918;

  public static final int bottom = 2131361919;

  public static final int bottom_menue = 2131361920;

  /**
   * Blank final assigned 2131361921 in the static block, between bottom_menue (2131361920) and
   * bounce (2131361922). Like the other blank finals, it is not a constant expression, so a switch
   * on an id cannot list it as a case even though its neighbours can.
   */
  public static final int bottom_navigation;

  public static final int bounce = 2131361922;

  public static final int bounceBoth = 2131361923;

  public static final int bounceEnd = 2131361924;

  public static final int bounceStart = 2131361925;

  public static final int buttonPanel = 2131361926;

  public static final int button_frame = 2131361927;

  public static final int button_home_position_set_new = 2131361928;

  public static final int button_image = 2131361929;

  public static final int button_learn_start = 2131361930;

  public static final int button_text = 2131361931;

  public static final int cache_measures = 2131361932;

  public static final int calibrate_button = 2131361933;

  public static final int callMeasure = 2131361934;

  public static final int cancel = 2131361935;

  public static final int cancel_action = 2131361936;

  public static final int cancel_button = 2131361937;

  public static final int cancel_support = 2131361938;

  public static final int card_container = 2131361939;

  public static final int card_view = 2131361940;

  public static final int carryVelocity = 2131361941;

  public static final int center = 2131361942;

  public static final int centerCrop = 2131361943;

  public static final int centerInside = 2131361944;

  public static final int center_horizontal = 2131361945;

  public static final int center_vertical = 2131361946;

  public static final int chain = 2131361947;

  public static final int chain2 = 2131361948;

  public static final int chains = 2131361949;

  public static final int checkbox = 2131361950;

  public static final int checked = 2131361951;

  public static final int chevron = 2131361952;

  /**
   * chip, chip1, chip2, chip3 and chip_group run from 2131361953 to 2131361957. Digits sort below
   * '_', so chipN equals chip plus N for N from 1 to 3, and chip_group comes after all of them.
   */
  public static final int chip = 2131361953;

  public static final int chip1 = 2131361954;

  public static final int chip2 = 2131361955;

  public static final int chip3 = 2131361956;

  public static final int chip_group = 2131361957;

  public static final int chronometer = 2131361958;

  public static final int chunk_size_edit_text = 2131361959;

  public static final int chunk_size_label = 2131361960;

  public static final int circle = 2131361961;

  public static final int circle_center = 2131361962;

  public static final int clear_icon = 2131361963;

  public static final int clear_layout = 2131361964;

  public static final int clear_text = 2131361965;

  public static final int clip_horizontal = 2131361966;

  public static final int clip_vertical = 2131361967;

  public static final int clockwise = 2131361968;

  public static final int close = 2131361969;

  public static final int closest = 2131361970;

  public static final int collapseActionView = 2131361971;

  public static final int compress = 2131361972;

  /**
   * First of four entries at 2131361973 to 2131361976: the base name, then _circle_background,
   * _image and _text. pull_arm, push_arm and sliding_push_arm repeat the same four suffixes in the
   * same order, so within each family _image is always the base plus 2.
   */
  public static final int concealed_pull_arm = 2131361973;

  public static final int concealed_pull_arm_circle_background = 2131361974;

  public static final int concealed_pull_arm_image = 2131361975;

  public static final int concealed_pull_arm_text = 2131361976;

  public static final int configurationScrollview = 2131361977;

  public static final int confirm_button = 2131361978;

  /**
   * Differs from connection_status only in naming style, yet the two hold different values,
   * 2131361979 and 2131361980. An id looked up under one name will not match the other.
   */
  public static final int connectionStatus = 2131361979;

  public static final int connection_status = 2131361980;

  public static final int constraint = 2131361981;

  public static final int constraintlayout_scheduling_main = 2131361982;

  public static final int container = 2131361983;

  public static final int content = 2131361984;

  public static final int contentPanel = 2131361985;

  public static final int content_layout = 2131361986;

  public static final int contiguous = 2131361987;

  public static final int continue_button = 2131361988;

  public static final int continuousVelocity = 2131361989;

  public static final int coordinator = 2131361990;

  public static final int cos = 2131361991;

  public static final int counterclockwise = 2131361992;

  public static final int currentState = 2131361993;

  public static final int current_flow_title = 2131361994;

  public static final int current_flow_value = 2131361995;

  public static final int current_value = 2131361996;

  public static final int custom = 2131361997;

  public static final int customPanel = 2131361998;

  public static final int custom_alert_warning_image = 2131361999;

  public static final int custom_alert_warning_layout = 2131362000;

  public static final int custom_alert_warning_text = 2131362001;

  public static final int cut = 2131362002;

  public static final int dark = 2131362003;

  public static final int dataBinding = 2131362004;

  public static final int date_picker = 2131362005;

  public static final int date_picker_actions = 2131362006;

  public static final int datetime_layout = 2131362007;

  public static final int decelerate = 2131362008;

  public static final int decelerateAndComplete = 2131362009;

  public static final int decor_content_parent = 2131362010;

  public static final int default_activity_button = 2131362011;

  public static final int delete = 2131362012;

  public static final int deltaRelative = 2131362013;

  public static final int dependency_ordering = 2131362014;

  public static final int design_bottom_sheet = 2131362015;

  public static final int design_menu_item_action_area = 2131362016;

  public static final int design_menu_item_action_area_stub = 2131362017;

  public static final int design_menu_item_text = 2131362018;

  public static final int design_navigation_view = 2131362019;

  public static final int deviceName = 2131362020;

  public static final int device_unit_name = 2131362021;

  public static final int devicesRecyclerView = 2131362022;

  public static final int devider = 2131362023;

  public static final int devider_1 = 2131362024;

  public static final int dialog_button = 2131362025;

  public static final int dialog_custom_layout = 2131362026;

  public static final int dialog_edit_text = 2131362027;

  public static final int dialog_message_text = 2131362028;

  public static final int dialog_message_web = 2131362029;

  public static final int dialog_title = 2131362030;

  public static final int dialogfragment_setdatetime = 2131362031;

  public static final int dimensions = 2131362032;

  public static final int direct = 2131362033;

  public static final int disableHome = 2131362034;

  public static final int disableIntraAutoTransition = 2131362035;

  public static final int disablePostScroll = 2131362036;

  public static final int disableScroll = 2131362037;

  public static final int disagree_quite_button = 2131362038;

  public static final int disjoint = 2131362039;

  /**
   * Blank final set to 2131362040 in the static block, one below divider2 (2131362041) and one
   * above disjoint (2131362039). Code that reads it during class initialisation of ViewIds itself
   * would see it only after the static block has run.
   */
  public static final int divider;

  /**
   * Exactly one above divider, but only because no other name sorts between them.
   * scheduling_divider1 and scheduling_divider2 (2131362581 and 2131362582) form an unrelated
   * pair.
   */
  public static final int divider2 = 2131362041;

  public static final int doorInfo = 2131362042;

  public static final int doorLineLeft = 2131362043;

  public static final int doorLineRight = 2131362044;

  public static final int doorModeBackground = 2131362045;

  public static final int doorModeFrame = 2131362046;

  public static final int doorModeGroup = 2131362047;

  public static final int doorModeImageGroup = 2131362048;

  public static final int doorModeValue = 2131362049;

  public static final int doorModesGroup = 2131362050;

  /**
   * doorName (2131362051) and door_name (2131362069) are distinct ids, as are door_info_door_name
   * (2131362063) and system_information_door_name (2131362699). Matching on the wrong one gives no
   * compile error.
   */
  public static final int doorName = 2131362051;

  public static final int doorPosition = 2131362052;

  public static final int doorPositionImage = 2131362053;

  public static final int doorPositionImageBackground = 2131362054;

  public static final int doorPositionLayout = 2131362055;

  public static final int doorPositionText = 2131362056;

  public static final int doorPositionValue = 2131362057;

  public static final int doorStatus = 2131362058;

  public static final int door_disconnect = 2131362059;

  public static final int door_disconnected_image = 2131362060;

  public static final int door_disconnected_text = 2131362061;

  public static final int door_frame = 2131362062;

  public static final int door_info_door_name = 2131362063;

  public static final int door_info_edit_button = 2131362064;

  public static final int door_info_text = 2131362065;

  public static final int door_item = 2131362066;

  public static final int door_line = 2131362067;

  public static final int door_list = 2131362068;

  /**
   * door_name sorts after door_list and before door_options, so it sits 18 above doorName.
   * Uppercase letters after "door" sort before the underscore, which places every door-camel-case
   * name ahead of every door_ name.
   */
  public static final int door_name = 2131362069;

  public static final int door_options = 2131362070;

  public static final int doormode_menu = 2131362071;

  public static final int doorsRecyclerView = 2131362072;

  public static final int dragAnticlockwise = 2131362073;

  public static final int dragClockwise = 2131362074;

  public static final int dragDown = 2131362075;

  public static final int dragEnd = 2131362076;

  public static final int dragLeft = 2131362077;

  public static final int dragRight = 2131362078;

  public static final int dragStart = 2131362079;

  public static final int dragUp = 2131362080;

  public static final int drag_handle = 2131362081;

  public static final int dropdown_editable = 2131362082;

  /**
   * Blank final set to 2131362083 in the static block. It sits between dropdown_editable
   * (2131362082) and dropdown_noneditable (2131362084) because 'm' falls between 'e' and 'n'.
   */
  public static final int dropdown_menu;

  public static final int dropdown_noneditable = 2131362084;

  public static final int dummy = 2131362085;

  public static final int dummy_key = 2131362086;

  public static final int dummy_two = 2131362087;

  public static final int easeIn = 2131362088;

  public static final int easeInOut = 2131362089;

  public static final int easeOut = 2131362090;

  public static final int east = 2131362091;

  public static final int edit_button = 2131362092;

  public static final int edit_query = 2131362093;

  /**
   * edittext_dropdown_editable (2131362094) and edittext_dropdown_noneditable (2131362095) mirror
   * dropdown_editable and dropdown_noneditable. The offset between each mirrored pair is 12, but
   * only because of the names that happen to sort in between.
   */
  public static final int edittext_dropdown_editable = 2131362094;

  public static final int edittext_dropdown_noneditable = 2131362095;

  public static final int elapsedTime = 2131362096;

  public static final int elastic = 2131362097;

  public static final int email = 2131362098;

  public static final int email_button = 2131362099;

  public static final int enabled_checkbox = 2131362100;

  public static final int end = 2131362101;

  public static final int endTest = 2131362102;

  public static final int endToStart = 2131362103;

  public static final int end_padder = 2131362104;

  public static final int enterAlways = 2131362105;

  public static final int enterAlwaysCollapsed = 2131362106;

  public static final int entrylistsave = 2131362107;

  /**
   * Blank final set to 2131362108 in the static block, after entrylistsave (2131362107) and before
   * errorId (2131362109). 'B' sorts below 'I' and 'N', so errorButton comes ahead of errorId and
   * errorName.
   */
  public static final int errorButton;

  public static final int errorId = 2131362109;

  public static final int errorName = 2131362110;

  /**
   * Capital 'R' (0x52) sorts below lowercase 'r', so error_Remedy_title (2131362111) comes before
   * both error_reason_ entries. It is therefore not beside error_remedy_explanation (2131362114),
   * even though the two names differ only in case.
   */
  public static final int error_Remedy_title = 2131362111;

  public static final int error_reason_explanation = 2131362112;

  public static final int error_reason_title = 2131362113;

  public static final int error_remedy_explanation = 2131362114;

  public static final int eventContentLayout = 2131362115;

  public static final int eventFilterList_recyclerView = 2131362116;

  public static final int eventGroup = 2131362117;

  public static final int eventGroupLayout = 2131362118;

  /**
   * eventId (2131362119) and event_id (2131362126) are different ids, and so are eventName
   * (2131362123) and event_name (2131362127). The camel-case forms sort first because uppercase
   * letters precede '_'.
   */
  public static final int eventId = 2131362119;

  public static final int eventInfo = 2131362120;

  public static final int eventList_recyclerView = 2131362121;

  public static final int eventLogItem = 2131362122;

  public static final int eventName = 2131362123;

  public static final int eventStatus = 2131362124;

  public static final int eventStatusGridView = 2131362125;

  public static final int event_id = 2131362126;

  public static final int event_name = 2131362127;

  public static final int eventsRecyclerView = 2131362128;

  public static final int eventstatus_constraint_alyout = 2131362129;

  public static final int exit = 2131362130;

  public static final int exitUntilCollapsed = 2131362131;

  /**
   * exit_firmware_upgrade_button is 2131362132. The five firmware_upgrade_ entries sit apart from
   * it at 2131362156 to 2131362160, because names starting with 'f' sort after 'e'.
   */
  public static final int exit_firmware_upgrade_button = 2131362132;

  public static final int exit_only_label = 2131362133;

  public static final int exit_only_switch = 2131362134;

  public static final int expand_activities_button = 2131362135;

  public static final int expanded_menu = 2131362136;

  public static final int explanation = 2131362137;

  public static final int explanation_scroll = 2131362138;

  public static final int explanation_scrollview = 2131362139;

  public static final int extra_door_info = 2131362140;

  public static final int extra_info_header = 2131362141;

  public static final int fade = 2131362142;

  public static final int failedLabel = 2131362143;

  public static final int failedValue = 2131362144;

  public static final int failure_action = 2131362145;

  public static final int fetch_icon = 2131362146;

  public static final int fetch_layout = 2131362147;

  /**
   * fileName (2131362148) and file_name (2131362149) are adjacent but distinct. The camel-case one
   * is lower because 'N' (0x4E) precedes '_'.
   */
  public static final int fileName = 2131362148;

  public static final int file_name = 2131362149;

  public static final int fill = 2131362150;

  public static final int fill_horizontal = 2131362151;

  public static final int fill_vertical = 2131362152;

  public static final int filled = 2131362153;

  public static final int fireFaceOverlay = 2131362154;

  public static final int firePreview = 2131362155;

  public static final int firmware_upgrade_description = 2131362156;

  public static final int firmware_upgrade_estimate = 2131362157;

  public static final int firmware_upgrade_status = 2131362158;

  public static final int firmware_upgrade_warning = 2131362159;

  public static final int firmware_upgrade_warning_image = 2131362160;

  public static final int fitCenter = 2131362161;

  public static final int fitEnd = 2131362162;

  public static final int fitStart = 2131362163;

  public static final int fitToContents = 2131362164;

  public static final int fitXY = 2131362165;

  public static final int fixed = 2131362166;

  public static final int flip = 2131362167;

  public static final int floating = 2131362168;

  public static final int flow_control_on_off_label = 2131362169;

  public static final int flow_control_unavailable_label = 2131362170;

  public static final int flow_layout = 2131362171;

  public static final int flow_need_upgrade = 2131362172;

  public static final int flow_notifications_item_remove = 2131362173;

  public static final int flow_notifications_item_text = 2131362174;

  public static final int flow_notifications_recycler_view = 2131362175;

  public static final int flow_restriction_label = 2131362176;

  /**
   * The flow_scheduling_dayschedule entries run from 2131362177 to 2131362181 as dayschedule1,
   * dayschedule1_title, dayschedule2, dayschedule3, dayschedule3_title. There is no title entry
   * for 2, so a day schedule's title is not at a fixed offset from its base.
   */
  public static final int flow_scheduling_dayschedule1 = 2131362177;

  public static final int flow_scheduling_dayschedule1_title = 2131362178;

  public static final int flow_scheduling_dayschedule2 = 2131362179;

  public static final int flow_scheduling_dayschedule3 = 2131362180;

  public static final int flow_scheduling_dayschedule3_title = 2131362181;

  public static final int flow_scheduling_dayschedule_section = 2131362182;

  public static final int flow_scheduling_weekday_section = 2131362183;

  public static final int flow_switch = 2131362184;

  public static final int forever = 2131362185;

  public static final int fragment = 2131362186;

  public static final int fragmentAddUserName = 2131362187;

  public static final int fragmentChooseArm = 2131362188;

  public static final int fragmentChooseProfile = 2131362189;

  public static final int fragmentConnectingToDoor = 2131362190;

  public static final int fragmentDidItWorkFragment = 2131362191;

  public static final int fragmentDisplayQr = 2131362192;

  /**
   * fragmentDone (2131362193) and fragmentDone2 (2131362194) are adjacent because the longer name
   * extends the shorter one. The same holds for fragmentEnterPin and fragmentEnterPin2 (2131362200
   * and 2131362201).
   */
  public static final int fragmentDone = 2131362193;

  public static final int fragmentDone2 = 2131362194;

  public static final int fragmentDoorConnected = 2131362195;

  public static final int fragmentDoorHasALock = 2131362196;

  public static final int fragmentDoorLockPowered = 2131362197;

  public static final int fragmentDoorLockVoltage = 2131362198;

  public static final int fragmentEnterCodeOnDoor = 2131362199;

  public static final int fragmentEnterPin = 2131362200;

  public static final int fragmentEnterPin2 = 2131362201;

  public static final int fragmentLearn = 2131362202;

  public static final int fragmentNameDoor = 2131362203;

  public static final int fragmentOutOfBandPin = 2131362204;

  public static final int fragmentQRExplanation = 2131362205;

  /**
   * fragmentReadQR (2131362206) and fragmentReadQr (2131362207) differ only in the case of the
   * last letter. They are separate ids, with the all-capital form lower because 'R' precedes 'r'.
   */
  public static final int fragmentReadQR = 2131362206;

  public static final int fragmentReadQr = 2131362207;

  public static final int fragmentStartAddUserWizard = 2131362208;

  public static final int fragmentStartWizard = 2131362209;

  public static final int fragmentTestDoor = 2131362210;

  public static final int fragmentWaitingForName = 2131362211;

  /**
   * fragmentWizardFailure, fragmentWizardFailure2 and fragmentWizardFailure3 take 2131362212 to
   * 2131362214. The numbered ones are the base plus 1 and plus 2, the single-digit case where
   * suffix and offset agree.
   */
  public static final int fragmentWizardFailure = 2131362212;

  public static final int fragmentWizardFailure2 = 2131362213;

  public static final int fragmentWizardFailure3 = 2131362214;

  public static final int fragment_container = 2131362215;

  public static final int fragment_container_view_tag = 2131362216;

  public static final int frost = 2131362217;

  public static final int fullscreen_header = 2131362218;

  public static final int ghost_view = 2131362219;

  public static final int ghost_view_holder = 2131362220;

  public static final int go_to_door_mode = 2131362221;

  public static final int gone = 2131362222;

  public static final int graph = 2131362223;

  public static final int graph_wrap = 2131362224;

  public static final int groupHeaderLayout = 2131362225;

  public static final int group_container = 2131362226;

  public static final int group_divider = 2131362227;

  public static final int grouping = 2131362228;

  public static final int groups = 2131362229;

  /**
   * guideline (2131362230) is followed directly by guideline3 (2131362231), since no guideline2
   * exists. Consecutive values here do not mean consecutive suffixes.
   */
  public static final int guideline = 2131362230;

  public static final int guideline3 = 2131362231;

  public static final int guideline_learn = 2131362232;

  public static final int hardware = 2131362233;

  public static final int hashTag = 2131362234;

  public static final int header = 2131362235;

  /**
   * headerId (2131362236) and idHeader (2131362260) are unrelated ids despite naming the same idea
   * in a different order. headerName (2131362237) is likewise distinct from header_name
   * (2131362241) and incoming_header_name (2131362281).
   */
  public static final int headerId = 2131362236;

  public static final int headerName = 2131362237;

  public static final int headerStatus = 2131362238;

  public static final int header_bar = 2131362239;

  public static final int header_content = 2131362240;

  public static final int header_name = 2131362241;

  public static final int header_name_url = 2131362242;

  public static final int header_title = 2131362243;

  public static final int header_value = 2131362244;

  public static final int headersLayout = 2131362245;

  public static final int hideable = 2131362246;

  public static final int highlight = 2131362247;

  public static final int history = 2131362248;

  public static final int home = 2131362249;

  public static final int homeAsUp = 2131362250;

  public static final int home_position_current_label = 2131362251;

  public static final int home_position_current_value = 2131362252;

  public static final int home_position_space = 2131362253;

  public static final int honorRequest = 2131362254;

  public static final int horizontal_only = 2131362255;

  public static final int icon = 2131362256;

  public static final int icon_group = 2131362257;

  public static final int icon_only = 2131362258;

  public static final int id = 2131362259;

  public static final int idHeader = 2131362260;

  public static final int ifRoom = 2131362261;

  public static final int ignore = 2131362262;

  public static final int ignoreRequest = 2131362263;

  public static final int image = 2131362264;

  public static final int image_schedule_minus_button = 2131362265;

  public static final int image_scheduling_add_exception = 2131362266;

  /**
   * image_scheduling_dayschedule1_header to image_scheduling_dayschedule3_header are 2131362267 to
   * 2131362269, so header N is the first plus N minus 1. The matching text headers do not follow
   * this rule: text_scheduling_dayschedule1_header is 2131362747, while the 2 and 3 forms sit at
   * 2131362584 and 2131362585 under scheduling_text_.
   */
  public static final int image_scheduling_dayschedule1_header = 2131362267;

  public static final int image_scheduling_dayschedule2_header = 2131362268;

  public static final int image_scheduling_dayschedule3_header = 2131362269;

  public static final int imagebutton_home_position_backward = 2131362270;

  public static final int imagebutton_home_position_forward = 2131362271;

  public static final int immediateStop = 2131362272;

  /**
   * impulse_button, impulse_button_image and impulse_button_text are 2131362273 to 2131362275.
   * impulse_highlight (2131362276) and impulses_button (2131362277) follow, because 'h' sorts
   * after 'b' and the extra 's' sorts after '_'.
   */
  public static final int impulse_button = 2131362273;

  public static final int impulse_button_image = 2131362274;

  public static final int impulse_button_text = 2131362275;

  public static final int impulse_highlight = 2131362276;

  public static final int impulses_button = 2131362277;

  public static final int included = 2131362278;

  public static final int incomingCardView = 2131362279;

  public static final int incomingList = 2131362280;

  public static final int incoming_header_name = 2131362281;

  public static final int indicator = 2131362282;

  public static final int indicator_layout = 2131362283;

  public static final int info = 2131362284;

  public static final int info_bar = 2131362285;

  public static final int info_card = 2131362286;

  public static final int info_card_failed = 2131362287;

  public static final int info_frame = 2131362288;

  public static final int info_frame_failed = 2131362289;

  public static final int input_email = 2131362290;

  public static final int input_message = 2131362291;

  public static final int input_name = 2131362292;

  public static final int input_phone = 2131362293;

  public static final int invisible = 2131362294;

  public static final int inward = 2131362295;

  public static final int italic = 2131362296;

  public static final int item_action = 2131362297;

  public static final int item_detail = 2131362298;

  public static final int item_id = 2131362299;

  public static final int item_name = 2131362300;

  /**
   * The weekday entries are in alphabetical order, not calendar order: friday 2131362301, monday
   * 2131362302, saturday 2131362303, sunday 2131362304, thursday 2131362305, tuesday 2131362306,
   * wednesday 2131362307. Adding a day index to a base id does not reach the right day. For
   * example, Monday plus 1 gives saturday.
   */
  public static final int item_scheduling_friday = 2131362301;

  public static final int item_scheduling_monday = 2131362302;

  public static final int item_scheduling_saturday = 2131362303;

  public static final int item_scheduling_sunday = 2131362304;

  public static final int item_scheduling_thursday = 2131362305;

  public static final int item_scheduling_tuesday = 2131362306;

  public static final int item_scheduling_wednesday = 2131362307;

  public static final int item_touch_helper_previous_elevation = 2131362308;

  public static final int item_value = 2131362309;

  public static final int jumpToEnd = 2131362310;

  public static final int jumpToStart = 2131362311;

  /**
   * key0 to key9 are 2131362312 to 2131362321. With single-digit suffixes, string order matches
   * numeric order, so keyN equals key0 plus N for N from 0 to 9.
   */
  public static final int key0 = 2131362312;

  public static final int key1 = 2131362313;

  public static final int key2 = 2131362314;

  public static final int key3 = 2131362315;

  public static final int key4 = 2131362316;

  public static final int key5 = 2131362317;

  public static final int key6 = 2131362318;

  public static final int key7 = 2131362319;

  public static final int key8 = 2131362320;

  /**
   * key9, the highest of the digit keys, is followed directly by keyboard_panel (2131362322). 'b'
   * sorts after every digit, so nothing separates the run of ten.
   */
  public static final int key9 = 2131362321;

  public static final int keyboard_panel = 2131362322;

  public static final int labeled = 2131362323;

  public static final int layout = 2131362324;

  public static final int learn_button = 2131362325;

  public static final int learn_layout = 2131362326;

  public static final int learn_progress = 2131362327;

  public static final int left = 2131362328;

  public static final int leftToRight = 2131362329;

  public static final int legacy = 2131362330;

  public static final int light = 2131362331;

  /**
   * line1 (2131362332) and line3 (2131362333) are adjacent because no line2 exists. The suffix
   * cannot be used to compute the value.
   */
  public static final int line1 = 2131362332;

  public static final int line3 = 2131362333;

  public static final int linear = 2131362334;

  public static final int listMode = 2131362335;

  public static final int list_item = 2131362336;

  public static final int load = 2131362337;

  public static final int load_default_layout = 2131362338;

  public static final int load_layout = 2131362339;

  /**
   * Blank final set to 2131362340 in the static block. '_' (0x5F) sorts below 'i', so
   * load_default_layout and load_layout come first and loadingLayout sits between load_layout
   * (2131362339) and lod_id (2131362341).
   */
  public static final int loadingLayout;

  public static final int lod_id = 2131362341;

  public static final int log_container = 2131362342;

  public static final int log_header = 2131362343;

  public static final int log_name = 2131362344;

  public static final int log_status = 2131362345;

  public static final int logo = 2131362346;

  /**
   * Blank final set to 2131362347 in the static block, one above logo (2131362346). logo_image and
   * logo_text are the only two blank finals next to each other in the sequence.
   */
  public static final int logo_image;

  /**
   * Blank final set to 2131362348, logo_image plus 1, with lottie_layer_name following at
   * 2131362349 because 't' sorts after 'g'.
   */
  public static final int logo_text;

  public static final int lottie_layer_name = 2131362349;

  public static final int main = 2131362350;

  public static final int main_bar_layout = 2131362351;

  public static final int masked = 2131362352;

  public static final int match_constraint = 2131362353;

  public static final int match_parent = 2131362354;

  public static final int material_clock_display = 2131362355;

  public static final int material_clock_face = 2131362356;

  public static final int material_clock_hand = 2131362357;

  public static final int material_clock_period_am_button = 2131362358;

  public static final int material_clock_period_pm_button = 2131362359;

  public static final int material_clock_period_toggle = 2131362360;

  public static final int material_hour_text_input = 2131362361;

  public static final int material_hour_tv = 2131362362;

  public static final int material_label = 2131362363;

  public static final int material_minute_text_input = 2131362364;

  public static final int material_minute_tv = 2131362365;

  public static final int material_textinput_timepicker = 2131362366;

  public static final int material_timepicker_cancel_button = 2131362367;

  public static final int material_timepicker_container = 2131362368;

  public static final int material_timepicker_edit_text = 2131362369;

  public static final int material_timepicker_mode_button = 2131362370;

  public static final int material_timepicker_ok_button = 2131362371;

  public static final int material_timepicker_view = 2131362372;

  public static final int material_value_index = 2131362373;

  public static final int matrix = 2131362374;

  public static final int max_value = 2131362375;

  public static final int media_actions = 2131362376;

  public static final int menu_bar = 2131362377;

  public static final int menu_item_content = 2131362378;

  public static final int menu_list = 2131362379;

  public static final int message = 2131362380;

  public static final int middle = 2131362381;

  public static final int min_value = 2131362382;

  public static final int mini = 2131362383;

  public static final int mmi_lock_layout = 2131362384;

  public static final int mmi_unlock_layout = 2131362385;

  public static final int mode_button = 2131362386;

  public static final int mode_button_layout = 2131362387;

  public static final int mode_name = 2131362388;

  public static final int mode_override_info_icon = 2131362389;

  public static final int mode_override_text = 2131362390;

  public static final int modes_constraint_layout = 2131362391;

  public static final int modes_flow_control_layout = 2131362392;

  public static final int modes_flow_control_restricted = 2131362393;

  public static final int modes_flow_control_text = 2131362394;

  public static final int modes_list = 2131362395;

  public static final int month_grid = 2131362396;

  public static final int month_navigation_bar = 2131362397;

  public static final int month_navigation_fragment_toggle = 2131362398;

  public static final int month_navigation_next = 2131362399;

  public static final int month_navigation_previous = 2131362400;

  public static final int month_title = 2131362401;

  /**
   * Blank final set to 2131362402 in the static block, after month_title (2131362401) and before
   * motion_base (2131362403). 'r' falls between 'n' and 't'.
   */
  public static final int more_button;

  public static final int motion_base = 2131362403;

  /**
   * The mtrl_ entries span 2131362404 to 2131362426, twenty-three consecutive values. Names that
   * only share the mtrl_ prefix, such as the calendar and picker groups, are not spaced evenly.
   */
  public static final int mtrl_anchor_parent = 2131362404;

  public static final int mtrl_calendar_day_selector_frame = 2131362405;

  public static final int mtrl_calendar_days_of_week = 2131362406;

  public static final int mtrl_calendar_frame = 2131362407;

  public static final int mtrl_calendar_main_pane = 2131362408;

  public static final int mtrl_calendar_months = 2131362409;

  public static final int mtrl_calendar_selection_frame = 2131362410;

  public static final int mtrl_calendar_text_input_frame = 2131362411;

  public static final int mtrl_calendar_year_selector_frame = 2131362412;

  public static final int mtrl_card_checked_layer_id = 2131362413;

  public static final int mtrl_child_content_container = 2131362414;

  public static final int mtrl_internal_children_alpha_tag = 2131362415;

  public static final int mtrl_motion_snapshot_view = 2131362416;

  public static final int mtrl_picker_fullscreen = 2131362417;

  public static final int mtrl_picker_header = 2131362418;

  public static final int mtrl_picker_header_selection_text = 2131362419;

  public static final int mtrl_picker_header_title_and_selection = 2131362420;

  public static final int mtrl_picker_header_toggle = 2131362421;

  public static final int mtrl_picker_text_input_date = 2131362422;

  public static final int mtrl_picker_text_input_range_end = 2131362423;

  public static final int mtrl_picker_text_input_range_start = 2131362424;

  public static final int mtrl_picker_title_text = 2131362425;

  public static final int mtrl_view_tag_bottom_padding = 2131362426;

  public static final int multiply = 2131362427;

  public static final int my_toolbar = 2131362428;

  public static final int name = 2131362429;

  public static final int nameEditText = 2131362430;

  public static final int nameTextView = 2131362431;

  public static final int nav_controller_view_tag = 2131362432;

  public static final int navigation_bar_item_active_indicator_view = 2131362433;

  public static final int navigation_bar_item_icon_container = 2131362434;

  public static final int navigation_bar_item_icon_view = 2131362435;

  public static final int navigation_bar_item_labels_group = 2131362436;

  public static final int navigation_bar_item_large_label_view = 2131362437;

  public static final int navigation_bar_item_small_label_view = 2131362438;

  public static final int navigation_header_container = 2131362439;

  public static final int never = 2131362440;

  public static final int neverCompleteToEnd = 2131362441;

  public static final int neverCompleteToStart = 2131362442;

  public static final int next = 2131362443;

  public static final int next_action = 2131362444;

  public static final int noScroll = 2131362445;

  public static final int noState = 2131362446;

  public static final int no_date = 2131362447;

  public static final int none = 2131362448;

  public static final int nope = 2131362449;

  public static final int normal = 2131362450;

  public static final int north = 2131362451;

  public static final int notification_background = 2131362452;

  public static final int notification_main_column = 2131362453;

  public static final int notification_main_column_container = 2131362454;

  public static final int off = 2131362455;

  public static final int ok = 2131362456;

  public static final int on = 2131362457;

  public static final int onAttachStateChangeListener = 2131362458;

  public static final int onDateChanged = 2131362459;

  public static final int onInterceptTouchReturnSwipe = 2131362460;

  public static final int open_button = 2131362461;

  public static final int open_menu = 2131362462;

  public static final int options = 2131362463;

  public static final int options_menu = 2131362464;

  public static final int outOfBandPin = 2131362465;

  public static final int outgoingList = 2131362466;

  public static final int outline = 2131362467;

  public static final int outward = 2131362468;

  public static final int overshoot = 2131362469;

  /**
   * owner, owner_action and owner_story are 2131362470 to 2131362472, so owner_story is owner plus
   * 2. The parallel user entries are not spaced the same way. user_action is user plus 1, but
   * user_story is user plus 8 because user_item, user_list and others sort in between.
   */
  public static final int owner = 2131362470;

  public static final int owner_action = 2131362471;

  public static final int owner_story = 2131362472;

  public static final int packed = 2131362473;

  public static final int pager = 2131362474;

  public static final int pager_container_fragment = 2131362475;

  public static final int parallax = 2131362476;

  public static final int parameterConfigurationLayout = 2131362477;

  public static final int parameterGroup = 2131362478;

  public static final int parameterGroupCheckBox = 2131362479;

  public static final int parameterGroupsLayout = 2131362480;

  public static final int parameterId = 2131362481;

  public static final int parameterLoadingProgressBar = 2131362482;

  public static final int parameterName = 2131362483;

  public static final int parameterSeekBar = 2131362484;

  public static final int parameterTitleLayout = 2131362485;

  public static final int parameterValue = 2131362486;

  public static final int parameter_content_layout = 2131362487;

  public static final int parameter_read_write_options = 2131362488;

  public static final int parametersRecyclerView = 2131362489;

  public static final int parameters_dialog = 2131362490;

  public static final int parameters_dialog_without_states = 2131362491;

  public static final int parameters_layout = 2131362492;

  public static final int parameters_scrollview = 2131362493;

  public static final int parameters_state_options = 2131362494;

  public static final int parent = 2131362495;

  public static final int parentPanel = 2131362496;

  public static final int parentRelative = 2131362497;

  public static final int parent_matrix = 2131362498;

  public static final int password_toggle = 2131362499;

  public static final int path = 2131362500;

  public static final int pathRelative = 2131362501;

  public static final int peekHeight = 2131362502;

  public static final int percent = 2131362503;

  public static final int phone = 2131362504;

  public static final int phone_button = 2131362505;

  public static final int pin = 2131362506;

  public static final int pin_input = 2131362507;

  public static final int pin_input_error_text = 2131362508;

  /**
   * pin_key_0 to pin_key_9 are 2131362509 to 2131362518, so pin_key_N equals pin_key_0 plus N.
   * These ids are separate from key0 to key9, which start at 2131362312.
   */
  public static final int pin_key_0 = 2131362509;

  public static final int pin_key_1 = 2131362510;

  public static final int pin_key_2 = 2131362511;

  public static final int pin_key_3 = 2131362512;

  public static final int pin_key_4 = 2131362513;

  public static final int pin_key_5 = 2131362514;

  public static final int pin_key_6 = 2131362515;

  public static final int pin_key_7 = 2131362516;

  public static final int pin_key_8 = 2131362517;

  public static final int pin_key_9 = 2131362518;

  /**
   * pin_key_bs (2131362519) and pin_key_ok (2131362520) follow the ten digit keys because letters
   * sort after digits. This puts the twelve pin_key_ entries in one run of consecutive values.
   */
  public static final int pin_key_bs = 2131362519;

  public static final int pin_key_ok = 2131362520;

  public static final int pin_keyboard = 2131362521;

  public static final int pin_text_display = 2131362522;

  public static final int position = 2131362523;

  public static final int postLayout = 2131362524;

  /**
   * Blank final set to 2131362525 in the static block, one below privacy_policy_description
   * (2131362526), because a name sorts before any longer name that begins with it.
   */
  public static final int privacy_policy;

  public static final int privacy_policy_description = 2131362526;

  /**
   * progressBar, progressBarEventLog, progressBarStatistics and progressBar_text take 2131362527
   * to 2131362530. Uppercase 'E' and 'S' sort below '_', so the text entry comes last, and the
   * progress_ names follow after it.
   */
  public static final int progressBar = 2131362527;

  public static final int progressBarEventLog = 2131362528;

  public static final int progressBarStatistics = 2131362529;

  public static final int progressBar_text = 2131362530;

  public static final int progress_bar_door_opening = 2131362531;

  public static final int progress_circular = 2131362532;

  public static final int progress_horizontal = 2131362533;

  public static final int progress_learn = 2131362534;

  /**
   * pull_arm family at 2131362535 to 2131362538, with the same suffix order as concealed_pull_arm.
   * push_arm follows at once, from 2131362539 to 2131362542, so push_arm is pull_arm plus 4.
   */
  public static final int pull_arm = 2131362535;

  public static final int pull_arm_circle_background = 2131362536;

  public static final int pull_arm_image = 2131362537;

  public static final int pull_arm_text = 2131362538;

  public static final int push_arm = 2131362539;

  public static final int push_arm_circle_background = 2131362540;

  public static final int push_arm_image = 2131362541;

  public static final int push_arm_text = 2131362542;

  public static final int qrImage = 2131362543;

  public static final int radio = 2131362544;

  public static final int ratio = 2131362545;

  public static final int rectangle = 2131362546;

  public static final int rectangles = 2131362547;

  public static final int recycler_view_door_opening = 2131362548;

  public static final int recyclerview_dayschedule3 = 2131362549;

  public static final int recyclerview_scheduling_dayschedule1 = 2131362550;

  public static final int recyclerview_scheduling_dayschedule2 = 2131362551;

  public static final int recyclerview_scheduling_exceptions = 2131362552;

  public static final int removeFile = 2131362553;

  public static final int removeGroupButton = 2131362554;

  public static final int remove_button = 2131362555;

  public static final int remove_door_icon = 2131362556;

  public static final int remove_incoming_button = 2131362557;

  public static final int reset = 2131362558;

  /**
   * reset (2131362558), resetButton (2131362559) and resetButtonLayout (2131362560) are
   * consecutive. Each name is a prefix of the next.
   */
  public static final int resetButton = 2131362559;

  public static final int resetButtonLayout = 2131362560;

  public static final int restart = 2131362561;

  public static final int reverse = 2131362562;

  public static final int reverseSawtooth = 2131362563;

  public static final int review_parameters = 2131362564;

  public static final int right = 2131362565;

  public static final int rightToLeft = 2131362566;

  public static final int right_icon = 2131362567;

  public static final int right_side = 2131362568;

  public static final int rounded = 2131362569;

  public static final int row_index_key = 2131362570;

  public static final int save = 2131362571;

  public static final int saveRowTextView = 2131362572;

  public static final int save_extra_door_info_button = 2131362573;

  public static final int save_layout = 2131362574;

  public static final int save_non_transition_alpha = 2131362575;

  public static final int save_overlay_view = 2131362576;

  public static final int save_support = 2131362577;

  public static final int sawtooth = 2131362578;

  public static final int scale = 2131362579;

  public static final int scheduling_dayschedule2_title = 2131362580;

  public static final int scheduling_divider1 = 2131362581;

  public static final int scheduling_divider2 = 2131362582;

  public static final int scheduling_enabling_button = 2131362583;

  public static final int scheduling_text_dayschedule2_header = 2131362584;

  public static final int scheduling_text_dayschedule3_header = 2131362585;

  public static final int screen = 2131362586;

  public static final int scroll = 2131362587;

  public static final int scrollIndicatorDown = 2131362588;

  public static final int scrollIndicatorUp = 2131362589;

  /**
   * 'V' (0x56) sorts below '_', so scrollView (2131362590) precedes scroll_home_position_root
   * (2131362591). scrollable (2131362594) comes after the scroll_ names because 'a' sorts above
   * '_'.
   */
  public static final int scrollView = 2131362590;

  public static final int scroll_home_position_root = 2131362591;

  public static final int scroll_learn_root = 2131362592;

  public static final int scroll_scheduling_root = 2131362593;

  public static final int scrollable = 2131362594;

  public static final int search_badge = 2131362595;

  public static final int search_bar = 2131362596;

  public static final int search_button = 2131362597;

  public static final int search_close_btn = 2131362598;

  public static final int search_edit_frame = 2131362599;

  public static final int search_go_btn = 2131362600;

  public static final int search_mag_icon = 2131362601;

  public static final int search_plate = 2131362602;

  public static final int search_src_text = 2131362603;

  public static final int search_voice_btn = 2131362604;

  public static final int select_dialog_listview = 2131362605;

  public static final int selected = 2131362606;

  public static final int selection_type = 2131362607;

  public static final int send = 2131362608;

  public static final int send_impulse = 2131362609;

  public static final int setParameterValueText = 2131362610;

  public static final int set_flow_restriction_value_background = 2131362611;

  public static final int set_flow_restriction_value_button = 2131362612;

  public static final int set_parameter_card_view = 2131362613;

  public static final int set_parameter_description_card = 2131362614;

  public static final int set_parameter_description_text = 2131362615;

  public static final int set_parameter_layout = 2131362616;

  /**
   * The set_pin_lvl entries interleave: each level's plain name is followed by its _lvl form.
   * Level k is at 2131362617 plus 2 times (k minus 1), and its _lvl entry is one higher. For level
   * 3 that gives 2131362621 and 2131362622.
   */
  public static final int set_pin_lvl_1 = 2131362617;

  public static final int set_pin_lvl_1_lvl = 2131362618;

  public static final int set_pin_lvl_2 = 2131362619;

  public static final int set_pin_lvl_2_lvl = 2131362620;

  public static final int set_pin_lvl_3 = 2131362621;

  public static final int set_pin_lvl_3_lvl = 2131362622;

  public static final int set_pin_lvl_4 = 2131362623;

  public static final int set_pin_lvl_4_lvl = 2131362624;

  public static final int set_pin_lvl_5 = 2131362625;

  public static final int set_pin_lvl_5_lvl = 2131362626;

  public static final int set_time_date_layout = 2131362627;

  public static final int share = 2131362628;

  public static final int share_icon = 2131362629;

  public static final int share_layout = 2131362630;

  public static final int sharedValueSet = 2131362631;

  public static final int sharedValueUnset = 2131362632;

  public static final int shortcut = 2131362633;

  public static final int showCustom = 2131362634;

  public static final int showHome = 2131362635;

  public static final int showTitle = 2131362636;

  public static final int sin = 2131362637;

  public static final int skip = 2131362638;

  public static final int skipCollapsed = 2131362639;

  public static final int skip_lock_action = 2131362640;

  public static final int skipped = 2131362641;

  public static final int slide = 2131362642;

  /**
   * sliding_push_arm family at 2131362643 to 2131362646, using the same four suffixes and order as
   * push_arm. It is far from push_arm in value because names starting with 's' sort much later.
   */
  public static final int sliding_push_arm = 2131362643;

  public static final int sliding_push_arm_circle_background = 2131362644;

  public static final int sliding_push_arm_image = 2131362645;

  public static final int sliding_push_arm_text = 2131362646;

  public static final int snackbar_action = 2131362647;

  public static final int snackbar_text = 2131362648;

  public static final int snap = 2131362649;

  public static final int snapMargins = 2131362650;

  public static final int software = 2131362651;

  public static final int south = 2131362652;

  public static final int space = 2131362653;

  public static final int space_home_position_top = 2131362654;

  public static final int spacer = 2131362655;

  public static final int special_effects_controller_view_tag = 2131362656;

  public static final int spinner_scheduling_select_light = 2131362657;

  public static final int spinner_scheduling_select_schedule = 2131362658;

  public static final int spinner_scheduling_select_schedule2 = 2131362659;

  public static final int spline = 2131362660;

  public static final int split_action_bar = 2131362661;

  public static final int spread = 2131362662;

  public static final int spread_inside = 2131362663;

  public static final int spring = 2131362664;

  public static final int square = 2131362665;

  public static final int src_atop = 2131362666;

  public static final int src_in = 2131362667;

  public static final int src_over = 2131362668;

  public static final int standard = 2131362669;

  public static final int start = 2131362670;

  public static final int startHorizontal = 2131362671;

  public static final int startTest = 2131362672;

  public static final int startToEnd = 2131362673;

  public static final int startVertical = 2131362674;

  public static final int staticLayout = 2131362675;

  public static final int staticPostLayout = 2131362676;

  public static final int statisticsName = 2131362677;

  public static final int statisticsValue = 2131362678;

  public static final int statistics_item = 2131362679;

  public static final int statisticslist = 2131362680;

  public static final int status_bar_latest_event_content = 2131362681;

  public static final int status_button = 2131362682;

  public static final int status_color = 2131362683;

  public static final int status_list = 2131362684;

  public static final int status_list_container = 2131362685;

  public static final int status_list_fragment = 2131362686;

  public static final int status_list_header = 2131362687;

  public static final int stop = 2131362688;

  public static final int stretch = 2131362689;

  public static final int submenuarrow = 2131362690;

  public static final int submit_area = 2131362691;

  public static final int successLabel = 2131362692;

  public static final int successValue = 2131362693;

  public static final int supportScrollUp = 2131362694;

  public static final int support_list = 2131362695;

  public static final int supports_fragment = 2131362696;

  public static final int swiperefresh = 2131362697;

  /**
   * The five system_information_ entries are consecutive at 2131362698 to 2131362702. The two
   * update button names come last because 'u' sorts after 'd' and 'n'.
   */
  public static final int system_information_device_list = 2131362698;

  public static final int system_information_door_name = 2131362699;

  public static final int system_information_new_version_list = 2131362700;

  public static final int system_information_update_button = 2131362701;

  public static final int system_information_update_filesystem_button = 2131362702;

  public static final int tabMode = 2131362703;

  public static final int tabs = 2131362704;

  /**
   * The tag_ entries run from 2131362705 to 2131362717. Ids of this kind are commonly passed as
   * keys to View.setTag(int, Object), where a key must be a resource-style id rather than an
   * arbitrary int.
   */
  public static final int tag_accessibility_actions = 2131362705;

  public static final int tag_accessibility_clickable_spans = 2131362706;

  public static final int tag_accessibility_heading = 2131362707;

  public static final int tag_accessibility_pane_title = 2131362708;

  public static final int tag_on_apply_window_listener = 2131362709;

  public static final int tag_on_receive_content_listener = 2131362710;

  public static final int tag_on_receive_content_mime_types = 2131362711;

  public static final int tag_screen_reader_focusable = 2131362712;

  public static final int tag_state_description = 2131362713;

  public static final int tag_transition_group = 2131362714;

  public static final int tag_unhandled_key_event_manager = 2131362715;

  public static final int tag_unhandled_key_listeners = 2131362716;

  public static final int tag_window_insets_animation_callback = 2131362717;

  public static final int test = 2131362718;

  public static final int test_checkbox_android_button_tint = 2131362719;

  public static final int test_checkbox_app_button_tint = 2131362720;

  public static final int test_default_impulse = 2131362721;

  public static final int test_radiobutton_android_button_tint = 2131362722;

  public static final int test_radiobutton_app_button_tint = 2131362723;

  /**
   * text (2131362724) and text2 (2131362725) are adjacent. textEnd, textStart and textTop follow
   * because digits sort before uppercase letters.
   */
  public static final int text = 2131362724;

  public static final int text2 = 2131362725;

  public static final int textEnd = 2131362726;

  public static final int textSpacerNoButtons = 2131362727;

  public static final int textSpacerNoTitle = 2131362728;

  public static final int textStart = 2131362729;

  public static final int textTop = 2131362730;

  /**
   * textView, textViewGroup and textWatcher are 2131362731 to 2131362733. Uppercase 'V' and 'W'
   * sort below '_', so text_home_position_header comes after them at 2131362734.
   */
  public static final int textView = 2131362731;

  public static final int textViewGroup = 2131362732;

  public static final int textWatcher = 2131362733;

  public static final int text_home_position_header = 2131362734;

  public static final int text_home_position_label = 2131362735;

  public static final int text_home_position_text = 2131362736;

  public static final int text_home_position_value = 2131362737;

  public static final int text_input_end_icon = 2131362738;

  public static final int text_input_error_icon = 2131362739;

  public static final int text_input_start_icon = 2131362740;

  public static final int text_learn_description = 2131362741;

  public static final int text_learn_description_skip_link = 2131362742;

  public static final int text_learn_header = 2131362743;

  public static final int text_learn_status_message = 2131362744;

  public static final int text_schedule_item_number = 2131362745;

  public static final int text_schedule_item_time = 2131362746;

  public static final int text_scheduling_dayschedule1_header = 2131362747;

  public static final int text_scheduling_enabled = 2131362748;

  public static final int text_scheduling_exceptions = 2131362749;

  public static final int text_scheduling_header = 2131362750;

  public static final int text_scheduling_time = 2131362751;

  public static final int text_scheduling_time_title = 2131362752;

  public static final int text_scheduling_weekday = 2131362753;

  public static final int text_underline = 2131362754;

  public static final int textinput_counter = 2131362755;

  public static final int textinput_error = 2131362756;

  public static final int textinput_helper_text = 2131362757;

  public static final int textinput_placeholder = 2131362758;

  public static final int textinput_prefix_text = 2131362759;

  public static final int textinput_suffix_text = 2131362760;

  public static final int third_party_description = 2131362761;

  public static final int time = 2131362762;

  public static final int time_picker = 2131362763;

  public static final int title = 2131362764;

  public static final int titleDividerNoCustom = 2131362765;

  public static final int title_template = 2131362766;

  /**
   * Blank final set to 2131362767 in the static block, between title_template (2131362766) and
   * toggle (2131362768). It is distinct from title (2131362764) and from TitleLayout near the top
   * of the table.
   */
  public static final int title_text_view;

  public static final int toggle = 2131362768;

  public static final int top = 2131362769;

  public static final int topPanel = 2131362770;

  public static final int touch_outside = 2131362771;

  public static final int transitionToEnd = 2131362772;

  public static final int transitionToStart = 2131362773;

  public static final int transition_current_scene = 2131362774;

  public static final int transition_layout_save = 2131362775;

  public static final int transition_position = 2131362776;

  public static final int transition_scene_layoutid_cache = 2131362777;

  public static final int transition_transform = 2131362778;

  public static final int triangle = 2131362779;

  public static final int unchecked = 2131362780;

  public static final int uniform = 2131362781;

  public static final int unit = 2131362782;

  public static final int unlabeled = 2131362783;

  public static final int up = 2131362784;

  public static final int update = 2131362785;

  public static final int updateProgress = 2131362786;

  public static final int upgrade_message_body = 2131362787;

  public static final int useLogo = 2131362788;

  public static final int user = 2131362789;

  public static final int user_action = 2131362790;

  public static final int user_item = 2131362791;

  public static final int user_list = 2131362792;

  public static final int user_list_container = 2131362793;

  public static final int user_list_fragment = 2131362794;

  public static final int user_list_header = 2131362795;

  public static final int user_name = 2131362796;

  public static final int user_story = 2131362797;

  public static final int value = 2131362798;

  public static final int valueText = 2131362799;

  public static final int value_description = 2131362800;

  public static final int version = 2131362801;

  /**
   * Blank final set to 2131362802 in the static block, one above version (2131362801).
   * vertical_only comes next at 2131362803 because "vers" sorts before "vert".
   */
  public static final int version_text_view;

  public static final int vertical_only = 2131362803;

  public static final int viewDisableLayout = 2131362804;

  public static final int view_offset_helper = 2131362805;

  public static final int view_scheduling_dayschedule2_background = 2131362806;

  public static final int view_transition = 2131362807;

  public static final int view_tree_lifecycle_owner = 2131362808;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362809;

  public static final int view_tree_saved_state_registry_owner = 2131362810;

  public static final int view_tree_view_model_store_owner = 2131362811;

  public static final int viewpump_layout_res = 2131362812;

  public static final int viewpump_tag_id = 2131362813;

  public static final int visible = 2131362814;

  public static final int visible_removing_fragment_view_tag = 2131362815;

  public static final int web = 2131362816;

  public static final int web_value = 2131362817;

  public static final int west = 2131362818;

  public static final int whatever = 2131362819;

  public static final int wide = 2131362820;

  public static final int withText = 2131362821;

  public static final int withinBounds = 2131362822;

  public static final int wizard = 2131362823;

  public static final int wizard_add_user = 2131362824;

  public static final int wizard_all_done_progressbar = 2131362825;

  public static final int wizard_choose_profile = 2131362826;

  public static final int wizard_content = 2131362827;

  public static final int wrap = 2131362828;

  public static final int wrap_content = 2131362829;

  public static final int wrap_content_constrained = 2131362830;

  public static final int x_left = 2131362831;

  public static final int x_right = 2131362832;

  public static final int yes = 2131362833;

  public static final int zero_corner_chip = 2131362834;

  /**
   * The zxing_ entries hold the thirteen highest values, 2131362835 to 2131362847, since 'z' is
   * the last first letter used in the table.
   */
  public static final int zxing_back_button = 2131362835;

  public static final int zxing_barcode_scanner = 2131362836;

  public static final int zxing_barcode_surface = 2131362837;

  public static final int zxing_camera_closed = 2131362838;

  public static final int zxing_camera_error = 2131362839;

  public static final int zxing_decode = 2131362840;

  public static final int zxing_decode_failed = 2131362841;

  public static final int zxing_decode_succeeded = 2131362842;

  public static final int zxing_possible_result_points = 2131362843;

  public static final int zxing_preview_failed = 2131362844;

  public static final int zxing_prewiew_size_ready = 2131362845;

  public static final int zxing_status_view = 2131362846;

  /**
   * Highest value in the table, 2131362847, which equals ALT plus 1055 and so marks the end of the
   * 1056-value range.
   */
  public static final int zxing_viewfinder_view = 2131362847;

  static {
    // Runs once, when ViewIds is initialised, and gives the twelve blank finals the numbers that
    // keep the range unbroken. Another class that reads any of these twelve triggers that
    // initialisation first. Reads of the inline constants do not, because their values are
    // compiled into the reading code.
    back = 2131361906;
    bottom_navigation = 2131361921;
    divider = 2131362040;
    dropdown_menu = 2131362083;
    errorButton = 2131362108;
    loadingLayout = 2131362340;
    // logo_image and logo_text get 2131362347 and 2131362348 here. They are the only back-to-back
    // pair among the blank finals, which keeps them in the same order as in the declarations
    // above.
    logo_image = 2131362347;
    logo_text = 2131362348;
    more_button = 2131362402;
    privacy_policy = 2131362525;
    title_text_view = 2131362767;
    // Last assignment in the block. After it runs, all twelve blank finals hold their values and,
    // being final, are never written again.
    version_text_view = 2131362802;
  }
}
