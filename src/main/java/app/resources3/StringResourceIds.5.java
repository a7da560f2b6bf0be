package app.resources3;

public final class StringResourceIds {
    public static final int RD_ROTO_LOCK_ERROR = 2131952753;

    public static final int RD_ROTO_LOCK_SWITCH_STATUS = 2131952754;

    public static final int RD_SAFETY_STOP_STATUS = 2131952755;

    public static final int RD_SAFETY_ZONE_SLOW_SIZE = 2131952756;

    public static final int RD_SAFETY_ZONE_STOP_REVERSE_TICKS = 2131952757;

    public static final int RD_SAFETY_ZONE_STOP_SIZE = 2131952758;

    public static final int RD_SCHEDULED_OPERARING_MODE_ENABLE = 2131952759;

    public static final int RD_SCHEDULING_OPERATION_EVENT = 2131952760;

    public static final int RD_SECURITY_STOP_STATUS = 2131952761;

    public static final int RD_SECURITY_ZONE_REVERSING_SIZE = 2131952762;

    public static final int RD_SENSOR_TEST_PENDING = 2131952763;

    public static final int RD_SERIAL_TX_ERROR = 2131952764;

    public static final int RD_SERVICE_DOORS_S10_STATUS = 2131952765;

    public static final int RD_SERVICE_DOOR_IMPULSE_EVENT = 2131952766;

    public static final int RD_SERVICE_DOOR_SWITCH_STATUS = 2131952767;

    public static final int RD_SERVICE_INTERVAL = 2131952768;

    public static final int RD_SERVICE_REQUEST_EVENT = 2131952769;

    public static final int RD_SESSION = 2131952770;

    public static final int RD_SET_FW_UPGRADE = 2131952771;

    public static final int RD_SHUTDOWN_ERROR = 2131952772;

    public static final int RD_SLOWDRIVE_ERROR = 2131952773;

    public static final int RD_SLOW_DRIVE_NOT_INITIALIZED_STATUS = 2131952774;

    public static final int RD_SLOW_DRIVE_STATUS = 2131952775;

    public static final int RD_SLOW_TO_STOP_DRIVE_DELAY = 2131952776;

    public static final int RD_SMALL_TEST_EVENT = 2131952777;

    public static final int RD_SPEED_REGULATOR_GAIN = 2131952778;

    public static final int RD_SPEED_REGULATOR_INTEGRAL_TIME = 2131952779;

    public static final int RD_SPEED_REGULATOR_LEAKAGE_TIME = 2131952780;

    public static final int RD_SPEED_REGULATOR_SATURATION_TIME = 2131952781;

    public static final int RD_STANDBY_ZONE_OPEN_OFFSET = 2131952782;

    public static final int RD_STARTUP_EVENT = 2131952783;

    public static final int RD_START_DELAY_IN = 2131952784;

    public static final int RD_START_DELAY_OUT = 2131952785;

    public static final int RD_START_TORQUE = 2131952786;

    public static final int RD_STATISTICS_BISTABLELOCK_ACTIVATIONS = 2131952787;

    public static final int RD_STATISTICS_BOK_ARM_RELEASE_CYCLES = 2131952788;

    public static final int RD_STATISTICS_BRAKE_ACTIVATION_CYCLES = 2131952789;

    public static final int RD_STATISTICS_BRAKE_DISTANCE = 2131952790;

    public static final int RD_STATISTICS_DOOR_ACCELERATION_CYCLES = 2131952791;

    public static final int RD_STATISTICS_DOOR_POWER_ON_OFF_CYCLES = 2131952792;

    public static final int RD_STATISTICS_DOOR_START_STOP_CYCLES = 2131952793;

    public static final int RD_STATISTICS_DOWNTIME_M = 2131952794;

    public static final int RD_STATISTICS_ELECTROMECH_LOCK_CYCLES = 2131952795;

    public static final int RD_STATISTICS_EMERGENCYSTOP_ACTIVATIONS = 2131952796;

    public static final int RD_STATISTICS_ESCAPELOCK_ACTIVATIONS = 2131952797;

    public static final int RD_STATISTICS_LIGHTS_ON_OFF_CYCLES = 2131952798;

    public static final int RD_STATISTICS_LIGHTS_ON_TIME_H = 2131952799;

    public static final int RD_STATISTICS_REVOLUTION_COUNT = 2131952800;

    public static final int RD_STATISTICS_REVOLUTION_COUNT_POWER_CYCLE = 2131952801;

    public static final int RD_STATISTICS_REVOLUTION_COUNT_TOTAL = 2131952802;

    public static final int RD_STATISTICS_ROTOLOCK_ACTIVATIONS = 2131952803;

    public static final int RD_STATISTICS_SAFETYSTOP_ACTIVATIONS = 2131952804;

    public static final int RD_STATISTICS_SECONDS_SINCE_BOOT = 2131952805;

    public static final int RD_STATISTICS_SERVICEDOOR_ACTIVATIONS = 2131952806;

    public static final int RD_STATISTICS_SLOWDRIVE_ACTIVATIONS = 2131952807;

    public static final int RD_STATISTICS_STOPDRIVE_ACTIVATIONS = 2131952808;

    public static final int RD_STATISTICS_TOTAL_REVOLUTION_COUNT = 2131952809;

    public static final int RD_STATISTICS_UPTIME_M = 2131952810;

    public static final int RD_STOPDRIVE_ERROR = 2131952811;

    public static final int RD_STOP_DRIVE_NOT_INITIALIZED_STATUS = 2131952812;

    public static final int RD_STOP_DRIVE_STATUS = 2131952813;

    public static final int RD_SUMMER_MODE_ESCAPE_STATUS = 2131952814;

    public static final int RD_SUMMER_MODE_EVENT = 2131952815;

    public static final int RD_SUMMER_POSITION = 2131952816;

    public static final int RD_SUMMER_ZONE_OFFSET = 2131952817;

    public static final int RD_SUPPLY_3V3 = 2131952818;

    public static final int RD_SUPPLY_5V = 2131952819;

    public static final int RD_SUPPLY_CURRENT = 2131952820;

    public static final int RD_SUPPLY_VOLTAGE = 2131952821;

    public static final int RD_SUPPORTED_OPERATING_MODES = 2131952822;

    public static final int RD_SW_BUILD = 2131952823;

    public static final int RD_SW_BUILDINFO = 2131952824;

    public static final int RD_SW_BUILD_INFO = 2131952825;

    public static final int RD_SW_VER = 2131952826;

    public static final int RD_SW_VERSION = 2131952827;

    public static final int RD_SYSTEM_POWER = 2131952828;

    public static final int RD_TASKS_NOT_STARTED_STATUS = 2131952829;

    public static final int RD_TIMEOUT_WDG = 2131952830;

    public static final int RD_TIME_LIMITED_OPERATION = 2131952831;

    public static final int RD_TIME_LIMITED_OPERATIONX = 2131952832;

    public static final int RD_TIME_LIMITED_OPERATION_DAYS_REMAINING = 2131952833;

    public static final int RD_TYPE = 2131952834;

    public static final int RD_UNKNOWN_ERROR = 2131952835;

    public static final int RD_UPS_POWER = 2131952836;

    public static final int RD_VERTICAL_1_NOT_INITIALIZED_STATUS = 2131952837;

    public static final int RD_VERTICAL_2_NOT_INITIALIZED_STATUS = 2131952838;

    public static final int RD_VERTICAL_SENSOR_1_ERROR = 2131952839;

    public static final int RD_VERTICAL_SENSOR_1_SLOW_STATUS = 2131952840;

    public static final int RD_VERTICAL_SENSOR_1_STOP_STATUS = 2131952841;

    public static final int RD_VERTICAL_SENSOR_2_ERROR = 2131952842;

    public static final int RD_VERTICAL_SENSOR_2_SLOW_STATUS = 2131952843;

    public static final int RD_VERTICAL_SENSOR_2_STOP_STATUS = 2131952844;

    public static final int RD_WAIT_FOR_VALIDATION_TIME = 2131952845;

    public static final int RD_WATCHDOG_ERROR = 2131952846;

    public static final int RD_WATCHDOG_RESTART_ERROR = 2131952847;

    public static final int RD_ZERO_ERROR = 2131952848;

    public static final int REDUNDANT_MONITORING = 2131952849;

    public static final int RELAY_CONFIGURATION = 2131952850;

    public static final int RELAY_CONFIGURATION_HEADER = 2131952851;

    public static final int REQUEST_EVENT_LOG_CONFIGURATION = 2131952852;

    public static final int REQUEST_STATUS_RELAY_CONFIGURATION = 2131952853;

    public static final int RESET = 2131952854;

    public static final int RESET_CONTROLUNIT = 2131952855;

    public static final int RESET_OPENING_WIDTH_CONFIRMATION = 2131952856;

    public static final int RESET_PEDESTRIAN_CONFIRMATION = 2131952857;

    public static final int RESET_POWER_CONFIRMATION = 2131952858;

    public static final int RMU1 = 2131952859;

    public static final int RMU2 = 2131952860;

    public static final int SAFETY_SPEED = 2131952861;

    public static final int SAVE = 2131952862;

    public static final int SAVED_SUCCESSFULLY = 2131952863;

    public static final int SAVE_FILE = 2131952864;

    public static final int SELECTED_EVENTS_HEADER = 2131952865;

    public static final int SELECT_LOGIN_LEVEL = 2131952866;

    public static final int SENSOR_TEST_OUTPUT = 2131952867;

    public static final int SERVICE_SESSION = 2131952868;

    public static final int SESSION_NAME = 2131952869;

    public static final int SETTINGS = 2131952870;

    public static final int SET_ALL_PARAMETER_TO_DEFAULT_HEADER = 2131952871;

    public static final int SET_ALL_PARAMETER_TO_DEFAULT_INFORMATION_TEXT = 2131952872;

    public static final int SET_EVENT_LOG_CONFIGURATION = 2131952873;

    public static final int SET_NEW_PASSCODE = 2131952874;

    public static final int SET_STATUS_RELAY_CONFIGURATION = 2131952875;

    public static final int SIDE_PRESENCE_IMPULSE_1 = 2131952876;

    public static final int SIDE_PRESENCE_IMPULSE_2 = 2131952877;

    public static final int SINGLE = 2131952878;

    public static final int SINGLE_PUSH = 2131952879;

    public static final int SINGLE_SLIDING = 2131952880;

    public static final int SIXTY_VOLT_UNITURN = 2131952881;

    public static final int SOFTWARE_UPDATE_HEADER = 2131952882;

    public static final int SOFTWARE_UPDATE_QUESTION = 2131952883;

    public static final int START = 2131952884;

    public static final int STARTED = 2131952885;

    public static final int START_LEARN_TEXT = 2131952886;

    public static final int STATISTICS = 2131952887;

    public static final int STATISTICS_AMBIENT_TEMPERATURE = 2131952888;

    public static final int STATISTICS_BATTERY_CHARGING_CURRENT = 2131952889;

    public static final int STATISTICS_BATTERY_VOLTAGE = 2131952890;

    public static final int STATISTICS_LINK_VOLTAGE = 2131952891;

    public static final int STATISTICS_LOCK_CURRENT = 2131952892;

    public static final int STATISTICS_MOTOR_TEMPERATURE = 2131952893;

    public static final int STATISTICS_NUMBER_OF_LOCK_CYCLES = 2131952894;

    public static final int STATISTICS_NUMBER_OF_OPENING_CYCLES = 2131952895;

    public static final int STATISTICS_OPENING_WIDTH_DAY = 2131952896;

    public static final int STATISTICS_OPENING_WIDTH_HOURLY = 2131952897;

    public static final int STATISTICS_OPENING_WIDTH_NON_RESET = 2131952898;

    public static final int STATISTICS_OPENING_WIDTH_RESET = 2131952899;

    public static final int STATISTICS_OPENING_WIDTH_WEEK = 2131952900;

    public static final int STATISTICS_PEDESTRIAN_ENTRY_DAY = 2131952901;

    public static final int STATISTICS_PEDESTRIAN_ENTRY_HOURLY = 2131952902;

    public static final int STATISTICS_PEDESTRIAN_ENTRY_NON_RESET = 2131952903;

    public static final int STATISTICS_PEDESTRIAN_ENTRY_RESET = 2131952904;

    public static final int STATISTICS_PEDESTRIAN_ENTRY_WEEK = 2131952905;

    public static final int STATISTICS_PEDESTRIAN_EXIT_DAY = 2131952906;

    public static final int STATISTICS_PEDESTRIAN_EXIT_HOURLY = 2131952907;

    public static final int STATISTICS_PEDESTRIAN_EXIT_NON_RESET = 2131952908;

    public static final int STATISTICS_PEDESTRIAN_EXIT_RESET = 2131952909;

    public static final int STATISTICS_PEDESTRIAN_EXIT_WEEK = 2131952910;

    public static final int STATISTICS_PEDESTRIAN_TOTAL_ENTRY_NON_RESET = 2131952911;

    public static final int STATISTICS_PEDESTRIAN_TOTAL_ENTRY_RESET = 2131952912;

    public static final int STATISTICS_PEDESTRIAN_TOTAL_EXIT_NON_RESET = 2131952913;

    public static final int STATISTICS_PEDESTRIAN_TOTAL_EXIT_RESET = 2131952914;

    public static final int STATISTICS_POWER_DAY = 2131952915;

    public static final int STATISTICS_POWER_HOURLY = 2131952916;

    public static final int STATISTICS_POWER_NON_RESET = 2131952917;

    public static final int STATISTICS_POWER_RESET = 2131952918;

    public static final int STATISTICS_POWER_WEEK = 2131952919;

    public static final int STATISTICS_SET = 2131952920;

    public static final int STATISTICS_SYSTEM_DOWN_TIME = 2131952921;

    public static final int STATISTICS_SYSTEM_UP_TIME = 2131952922;

    public static final int STATISTICS_TOTAL_NUMBER_OF_LOCK_CYCLES = 2131952923;

    public static final int STATISTICS_TOTAL_NUMBER_OF_OPENING_CYCLES = 2131952924;

    public static final int STATISTICS_TOTAL_SYSTEM_DOWN_TIME = 2131952925;

    public static final int STATISTICS_TOTAL_SYSTEM_UP_TIME = 2131952926;

    public static final int STATUS = 2131952927;

    public static final int STOP_DOOR = 2131952928;

    public static final int SUMMARY = 2131952929;

    public static final int SUMMER_POSITION = 2131952930;

    public static final int SUSTAINABL_DISABLE_FUNCTION = 2131952931;

    public static final int SYNC = 2131952932;

    public static final int SYSTEM = 2131952933;

    public static final int SYSTEM_INFORMATION = 2131952934;

    public static final int SYSTEM_INFORMATION_HEADER_CONTROL_SYSTEM = 2131952935;

    public static final int SYSTEM_INFORMATION_HEADER_TOOL_COMPONENTS = 2131952936;

    public static final int S_FAILUREID_ADJUST = 2131952937;

    public static final int S_FAILUREID_ALGO = 2131952938;

    public static final int S_FAILUREID_EEPROM = 2131952939;

    public static final int S_FAILUREID_FLASH = 2131952940;

    public static final int S_FAILUREID_GYRO = 2131952941;

    public static final int S_FAILUREID_IMAGER = 2131952942;

    public static final int S_FAILUREID_IMAGER_COMM = 2131952943;

    public static final int S_FAILUREID_MS_COM = 2131952944;

    public static final int S_FAILUREID_NOK = 2131952945;

    public static final int S_FAILUREID_OK = 2131952946;

    public static final int S_FAILUREID_OUTPUT = 2131952947;

    public static final int S_FAILUREID_PROGFLOW = 2131952948;

    public static final int S_FAILUREID_RAM = 2131952949;

    public static final int S_FAILUREID_SAFETY_RESET = 2131952950;

    public static final int S_FAILUREID_SAFE_STATE = 2131952951;

    public static final int S_FAILUREID_STACK = 2131952952;

    public static final int S_FAILUREID_SUPPLY = 2131952953;

    public static final int TAUGHT_EXTERNAL = 2131952954;

    public static final int TAUGHT_MYSELF = 2131952955;

    public static final int TEACHING = 2131952956;

    public static final int TIME = 2131952957;

    public static final int TIMESTAMP = 2131952958;

    public static final int TIME_COUNTER = 2131952959;

    public static final int TO = 2131952960;

    public static final int UNITURN = 2131952961;

    public static final int UNLOCK_MMI = 2131952962;

    public static final int UNSUPPORTED_VERSION = 2131952963;

    public static final int UPDATE = 2131952964;

    public static final int USER_ACTIVATION_FIELD = 2131952965;

    public static final int USER_FLAG_RANGE_EXTENSION = 2131952966;

    public static final int USER_FLAG_REDUCED_DETECTION_FIELD = 2131952967;

    public static final int USER_RANGE_ADJUST_STEP_SIZE = 2131952968;

    public static final int USER_SNOW_MODE = 2131952969;

    public static final int USER_START_ANGLE_OF_FIELD_EXTENSION = 2131952970;

    public static final int USER_START_ANGLE_OF_FIELD_REDUCTION = 2131952971;

    public static final int USER_X_WORLD_HINGE = 2131952972;

    public static final int USER_Y_WORLD_HINGE = 2131952973;

    public static final int VALUE = 2131952974;

    public static final int VERSION = 2131952975;

    public static final int WARNING = 2131952976;

    public static final int WRONG_PASSWORD = 2131952977;

    public static final int abc_action_bar_home_description = 2131952978;

    public static final int abc_action_bar_up_description = 2131952979;

    public static final int abc_action_menu_overflow_description = 2131952980;

    public static final int abc_action_mode_done = 2131952981;

    public static final int abc_activity_chooser_view_see_all = 2131952982;

    public static final int abc_activitychooserview_choose_application = 2131952983;

    public static final int abc_capital_off = 2131952984;

    public static final int abc_capital_on = 2131952985;

    public static final int abc_menu_alt_shortcut_label = 2131952986;

    public static final int abc_menu_ctrl_shortcut_label = 2131952987;

    public static final int abc_menu_delete_shortcut_label = 2131952988;

    public static final int abc_menu_enter_shortcut_label = 2131952989;

    public static final int abc_menu_function_shortcut_label = 2131952990;

    public static final int abc_menu_meta_shortcut_label = 2131952991;

    public static final int abc_menu_shift_shortcut_label = 2131952992;

    public static final int abc_menu_space_shortcut_label = 2131952993;

    public static final int abc_menu_sym_shortcut_label = 2131952994;

    public static final int abc_prepend_shortcut_label = 2131952995;

    public static final int abc_search_hint = 2131952996;

    public static final int abc_searchview_description_clear = 2131952997;

    public static final int abc_searchview_description_query = 2131952998;

    public static final int abc_searchview_description_search = 2131952999;

    public static final int abc_searchview_description_submit = 2131953000;

    public static final int abc_searchview_description_voice = 2131953001;

    public static final int abc_shareactionprovider_share_with = 2131953002;

    public static final int abc_shareactionprovider_share_with_application = 2131953003;

    public static final int abc_toolbar_collapse_description = 2131953004;

    public static final int abort = 2131953005;

    public static final int access_level;

    public static final int action = 2131953007;

    public static final int active;

    public static final int active_errors;

    public static final int add = 2131953010;

    public static final int add_door = 2131953011;

    public static final int add_door_menu_item = 2131953012;

    public static final int add_group = 2131953013;

    public static final int add_notification = 2131953014;

    public static final int add_provider = 2131953015;

    public static final int add_support = 2131953016;

    public static final int add_user = 2131953017;

    public static final int add_user_explanation = 2131953018;

    public static final int agree = 2131953019;

    public static final int androidx_startup = 2131953020;

    public static final int app_name = 2131953021;

    public static final int app_update_title = 2131953022;

    public static final int appbar_scrolling_view_behavior = 2131953023;

    public static final int assa_data_protection = 2131953024;

    public static final int assa_entrance_system = 2131953025;

    public static final int assa_phone = 2131953026;

    public static final int assa_privacy_policy_mail = 2131953027;

    public static final int assa_web = 2131953028;

    public static final int back = 2131953029;

    public static final int backward = 2131953030;

    public static final int base_privacy_policy_mail = 2131953031;

    public static final int battery_level_low = 2131953032;

    public static final int battery_level_warning_message = 2131953033;

    public static final int battery_level_warning_title = 2131953034;

    public static final int ble_failure = 2131953035;

    public static final int ble_failure_reason = 2131953036;

    public static final int bluetooth_disabled = 2131953037;

    public static final int bluetooth_enable_question = 2131953038;

    public static final int bluetooth_not_authorized_message = 2131953039;

    public static final int bluetooth_not_authorized_title = 2131953040;

    public static final int bluetooth_not_supported_message = 2131953041;

    public static final int bluetooth_not_supported_title = 2131953042;

    public static final int bluetooth_turned_off_message = 2131953043;

    public static final int bluetooth_turned_off_title = 2131953044;

    public static final int bootloader_version = 2131953045;

    public static final int bottom_sheet_behavior = 2131953046;

    public static final int bottomsheet_action_expand_halfway = 2131953047;

    public static final int brand_name = 2131953048;

    public static final int button_image = 2131953049;

    public static final int calibrate = 2131953050;

    public static final int cancel = 2131953051;

    public static final int cancel_connect = 2131953052;

    public static final int cancel_firmware_upgrade = 2131953053;

    public static final int cannot_connect_to_door = 2131953054;

    public static final int cdc500 = 2131953055;

    public static final int change_pin = 2131953056;

    public static final int change_pin_current = 2131953057;

    public static final int character_counter_content_description = 2131953058;

    public static final int character_counter_overflowed_content_description = 2131953059;

    public static final int character_counter_pattern = 2131953060;

    public static final int chip_text = 2131953061;

    public static final int clear = 2131953062;

    public static final int clear_text_end_icon_content_description = 2131953063;

    public static final int close_door = 2131953064;

    public static final int common_google_play_services_enable_button = 2131953065;

    public static final int common_google_play_services_enable_text = 2131953066;

    public static final int common_google_play_services_enable_title = 2131953067;

    public static final int common_google_play_services_install_button = 2131953068;
}
