/*
 * Holds one final class whose only members are public static final int fields, each tying a name
 * to a fixed number, with no methods or instance state. Most fields get a literal where they are
 * declared, so they are compile-time constants that compilers copy into every class that reads
 * them. A smaller set is declared without a value and filled by the static initializer at the end,
 * so those numbers are read from this class at run time, which first initializes it. Laid side by
 * side, values climb as names climb in character-code order, and the late-assigned fields take the
 * numbers left between their neighbours.
 */
package app.resources3;

/**
 * Identifiers of the application's string resources.
 */
public final class StringResourceIds {
    /**
     * Lowest number in the class. From here the fields climb by one per declaration, so
     * ACTIVE_ERRORS is 2131951617, ADAPT 2131951618 and ADD 2131951619. Because this field is
     * initialised with a literal, code in other classes that reads it gets 2131951616 built in
     * when it is compiled. Changing the number here does not change those classes until they are
     * compiled again.
     */
    public static final int ACTIVE = 2131951616;
    /**
     * Names compare as exact, case-sensitive text. ACTIVE_ERRORS (2131951617) and the lower-case
     * active_errors, which the static initializer sets to 2131953009, are two separate fields with
     * two separate numbers, so code that picks a field by name must match its case.
     */
    public static final int ACTIVE_ERRORS = 2131951617;
    public static final int ADAPT = 2131951618;
    /**
     * ADD (2131951619) and the lower-case add (2131953010) are unrelated fields that share
     * spelling but not case. They hold different numbers, and swapping one for the other compiles
     * without error.
     */
    public static final int ADD = 2131951619;
    public static final int ADD_GROUP = 2131951620;
    /**
     * The position follows character codes, not dictionary rules: ALGO_ANGLE_ROI sorts before
     * ALLWAYS_LOCK because at the third character 'G' (71) is below 'L' (76).
     */
    public static final int ALGO_ANGLE_ROI = 2131951621;
    public static final int ALGO_DOOR_WIDTH = 2131951622;
    public static final int ALGO_THRESHOLD_FLOOR = 2131951623;
    /**
     * ALLWAYS_LOCK (2131951624) comes before ALL_PARAMETER_WILL_BE_LOCKED_MMI (2131951626). At the
     * fourth character 'W' (87) is below '_' (95), so an underscore sorts after any capital
     * letter. The same rule places many names below.
     */
    public static final int ALLWAYS_LOCK = 2131951624;
    public static final int ALLWAYS_UNLOCKED = 2131951625;
    public static final int ALL_PARAMETER_WILL_BE_LOCKED_MMI = 2131951626;
    public static final int ALL_PARAMETER_WILL_BE_SYNCED = 2131951627;
    public static final int ALL_PARAMETER_WILL_BE_UNLOCKED_MMI = 2131951628;
    public static final int ALPHABETIC_ORDER = 2131951629;
    /**
     * APPLICATION_NAME (2131951630) and app_name (2131953021) are distinct fields far apart in
     * value. Lower-case names sit in a later block because every lower-case letter code is above
     * every capital and above '_'.
     */
    public static final int APPLICATION_NAME = 2131951630;
    public static final int AUTO = 2131951631;
    public static final int AUTO_CLOSED = 2131951632;
    public static final int AUTO_OPEN = 2131951633;
    public static final int AVAILABLE_DEVICES = 2131951634;
    public static final int BASIC_IO = 2131951635;
    public static final int BIPARTING = 2131951636;
    public static final int BI_SOLENOID_LOCK = 2131951637;
    public static final int BI_STABLE_LOCK = 2131951638;
    public static final int BI_STABLE_LOCK_DITEC = 2131951639;
    public static final int BI_STABLE_LOCK_UNISLIDE = 2131951640;
    /**
     * The three BOOTLOADER_ error fields and BOOTLOADER_VERSION hold 2131951641 through 2131951644
     * in order. The lower-case bootloader_version is a separate field at 2131953045.
     */
    public static final int BOOTLOADER_CRITICAL_ERROR = 2131951641;
    public static final int BOOTLOADER_DECRYPT_ERROR = 2131951642;
    public static final int BOOTLOADER_NON_CRITICAL_ERROR = 2131951643;
    public static final int BOOTLOADER_VERSION = 2131951644;
    public static final int BRAND_MISMATCH_CTI_CT = 2131951645;
    public static final int BRAND_MISMATCH_CTI_CU = 2131951646;
    public static final int BRAND_MISMATCH_CT_CU = 2131951647;
    /**
     * BT_failure mixes cases yet sits among the capitalised names, because ordering only looks at
     * the first differing character. After BRAND_MISMATCH_CT_CU the second character 'T' (84)
     * beats 'R' (82), so it takes the next number, 2131951648.
     */
    public static final int BT_failure = 2131951648;
    /**
     * CANCEL (2131951649) and the lower-case cancel (2131953051) are two fields with two numbers.
     * Each must be referenced by its exact case.
     */
    public static final int CANCEL = 2131951649;
    public static final int CCW = 2131951650;
    /**
     * The CFG_ fields take every number from 2131951651 to 2131951778, one per field, 128 in all,
     * with no other field between them. For this run only, a check 2131951651 <= id && id <=
     * 2131951778 accepts exactly these fields.
     */
    public static final int CFG_ACTIVE_BRAKE_ON_STOP = 2131951651;
    public static final int CFG_AUTO_WIDTH_ACTIVATION_TIME = 2131951652;
    public static final int CFG_AUTO_WIDTH_ENABLED = 2131951653;
    public static final int CFG_AUTO_WIDTH_RESUME_TIME = 2131951654;
    public static final int CFG_BATTERY_TYPE = 2131951655;
    public static final int CFG_BATTERY_WAKEUP = 2131951656;
    public static final int CFG_BLUETOOTH_POWER_MODE_MASTER = 2131951657;
    public static final int CFG_BLUETOOTH_POWER_MODE_SLAVE = 2131951658;
    public static final int CFG_CLOSE_KICK_FORCE = 2131951659;
    public static final int CFG_CLOSING_MAX_FORCE = 2131951660;
    public static final int CFG_CONVENIENCE_BATTERY = 2131951661;
    /**
     * CFG_C_SWITCH_CONFIG (2131951662) follows CFG_CONVENIENCE_BATTERY (2131951661). At the sixth
     * character 'O' (79) is below '_' (95), so the longer word sorts first.
     */
    public static final int CFG_C_SWITCH_CONFIG = 2131951662;
    public static final int CFG_C_SWITCH_POSITION = 2131951663;
    public static final int CFG_DEFAULT_PROGRAMING_ENABLED = 2131951664;
    public static final int CFG_DISPLAY_MODE_BASIC_MASTER = 2131951665;
    public static final int CFG_DISPLAY_MODE_BASIC_SLAVE = 2131951666;
    public static final int CFG_DOOR_TYPE = 2131951667;
    public static final int CFG_DOOR_WEIGHT = 2131951668;
    public static final int CFG_EMERGENCY_ACTION = 2131951669;
    public static final int CFG_EMERGENCY_ACTION_IN_OFF = 2131951670;
    public static final int CFG_EMERGENCY_BUTTON_CONFIG_IO = 2131951671;
    public static final int CFG_EMERGENCY_OPEN_IMPULSE_FUNCTION_IO = 2131951672;
    public static final int CFG_EMERGENCY_UNIT_MON = 2131951673;
    public static final int CFG_EMERGENCY_UNIT_TEST_INTERVAL = 2131951674;
    public static final int CFG_ESCAPE_ROUTE_MOTOR_CONFIGURATION = 2131951675;
    public static final int CFG_EXIT_LOCK = 2131951676;
    public static final int CFG_EXTENDED_HOLD_OPEN_TIME_FUNCTION = 2131951677;
    public static final int CFG_EXTERNAL_BUS_DEVICE_ID2 = 2131951678;
    public static final int CFG_FIRE_IMPULSE_FUNCTION = 2131951679;
    public static final int CFG_FRICTION = 2131951680;
    public static final int CFG_FUNCTION_SELECT_IO_TB2 = 2131951681;
    public static final int CFG_FUNCTION_SELECT_IO_TB3 = 2131951682;
    public static final int CFG_FUNCTION_SELECT_IO_TB4 = 2131951683;
    public static final int CFG_FUNCTION_SELECT_IO_TB6 = 2131951684;
    public static final int CFG_FUNCTION_SELECT_MCB_TB_2 = 2131951685;
    public static final int CFG_FUNCTION_SELECT_MCB_TB_4 = 2131951686;
    public static final int CFG_GROUP_PARAMETER_SET = 2131951687;
    public static final int CFG_HERMETIC_JAM_DETECTION_DISTANCE = 2131951688;
    public static final int CFG_HIGH_SPEED_CLOSING = 2131951689;
    public static final int CFG_HIGH_SPEED_OPENING = 2131951690;
    public static final int CFG_HOLD_FORCE = 2131951691;
    public static final int CFG_HOLD_FORCE_IN_EXIT_N_OFF = 2131951692;
    public static final int CFG_HOLD_OPEN_TIME = 2131951693;
    public static final int CFG_INNER_IMP_MON = 2131951694;
    public static final int CFG_INTERLOCK_DISABLE_TIME = 2131951695;
    public static final int CFG_INTERLOCK_FUNCTION = 2131951696;
    public static final int CFG_JAM_HOLD_TIME = 2131951697;
    public static final int CFG_KEY_HOLD_OPEN_TIME = 2131951698;
    public static final int CFG_KEY_IMPULSE_MASTER = 2131951699;
    public static final int CFG_KEY_IMPULSE_SLAVE = 2131951700;
    public static final int CFG_LEARN_ENABLED = 2131951701;
    public static final int CFG_LOCK_CONFIG_IO = 2131951702;
    public static final int CFG_LOCK_CONFIG_MCB = 2131951703;
    public static final int CFG_LOCK_DOOR_AFTER_FIRE_CLOSING = 2131951704;
    public static final int CFG_LOCK_RELEASE = 2131951705;
    public static final int CFG_LOW_SPEED = 2131951706;
    public static final int CFG_LSD_CLOSING = 2131951707;
    public static final int CFG_LSD_OPENING = 2131951708;
    public static final int CFG_MAX_MOTOR_POWER = 2131951709;
    public static final int CFG_MMI_ACCESS_CODE = 2131951710;
    public static final int CFG_MODE_SELECTION_GROUP = 2131951711;
    public static final int CFG_MOTOR_OVERTEMPERATURE_RECOVERY_VALUE = 2131951712;
    public static final int CFG_MOTOR_TYPE = 2131951713;
    public static final int CFG_MSA_CONFIRMATION_CHOICE = 2131951714;
    public static final int CFG_MS_ACCESS_CODE_BASIC_MASTER = 2131951715;
    public static final int CFG_MS_ACCESS_CODE_BASIC_SLAVE = 2131951716;
    public static final int CFG_MS_SERVICE_INDICATION_BASIC_MASTER = 2131951717;
    public static final int CFG_MS_SERVICE_INDICATION_BASIC_SLAVE = 2131951718;
    public static final int CFG_MS_VARIANT_BASIC_MASTER = 2131951719;
    public static final int CFG_MS_VARIANT_BASIC_SLAVE = 2131951720;
    /**
     * The field name is spelled CFG_OPEARTION_MODE_GROUP_BASIC_SLAVE and must be referenced
     * exactly so. Its number, 2131951721, sits six below CFG_OPERATION_MODE_GROUP_BASIC_MASTER at
     * 2131951727, because "OPEA" sorts ahead of "OPEN" and "OPER".
     */
    public static final int CFG_OPEARTION_MODE_GROUP_BASIC_SLAVE = 2131951721;
    public static final int CFG_OPENING_DELAY_FOR_LOCK = 2131951722;
    public static final int CFG_OPENING_DIRECTION = 2131951723;
    public static final int CFG_OPENING_MAX_FORCE = 2131951724;
    public static final int CFG_OPEN_CLOSE_TIMEOUT = 2131951725;
    public static final int CFG_OPEN_POSITION = 2131951726;
    public static final int CFG_OPERATION_MODE_GROUP_BASIC_MASTER = 2131951727;
    public static final int CFG_OPERATION_MODE_GROUP_IO = 2131951728;
    public static final int CFG_OPERATION_MODE_PRIORITY_BASIC_MASTER = 2131951729;
    public static final int CFG_OPERATION_MODE_PRIORITY_BASIC_SLAVE = 2131951730;
    public static final int CFG_OPERATION_MODE_PRIORITY_IO = 2131951731;
    public static final int CFG_OPERATOR_TYPE = 2131951732;
    public static final int CFG_OUTER_IMP_MON = 2131951733;
    public static final int CFG_PARTIAL_CLOSED_POSITION = 2131951734;
    public static final int CFG_PARTIAL_FUNCTION = 2131951735;
    public static final int CFG_PARTIAL_HOLD_OPEN_TIME = 2131951736;
    public static final int CFG_PARTIAL_OPEN_POSITION = 2131951737;
    public static final int CFG_PEOPLE_FLOW = 2131951738;
    public static final int CFG_PEOPLE_FLOW_EXIT_ONLY = 2131951739;
    public static final int CFG_PEOPLE_FLOW_LIMIT = 2131951740;
    public static final int CFG_PHARMACY_FUNCTION = 2131951741;
    public static final int CFG_PHARMACY_OPEN_1_POSITION = 2131951742;
    public static final int CFG_PHARMACY_OPEN_2_POSITION = 2131951743;
    public static final int CFG_POWER_SUPPLY_TYPE = 2131951744;
    public static final int CFG_PRES_HOLD_OPEN_TIME = 2131951745;
    public static final int CFG_PRES_IMP_MON = 2131951746;
    public static final int CFG_PRES_INPUT_1_CONFIG_MCB = 2131951747;
    public static final int CFG_PRES_INPUT_2_CONFIG_MCB = 2131951748;
    public static final int CFG_PS_FUNCTION_IO = 2131951749;
    public static final int CFG_PUSH_N_CLOSE = 2131951750;
    public static final int CFG_PUSH_N_CLOSE_TIMEOUT = 2131951751;
    public static final int CFG_PUSH_N_GO_HOLD_OPEN_TIME = 2131951752;
    public static final int CFG_PUSH_N_GO_IN_EXIT = 2131951753;
    public static final int CFG_REMAIN_LOCKED_AT_STOP = 2131951754;
    public static final int CFG_ROBBERY_FUNCTION = 2131951755;
    public static final int CFG_RUN_PROGRAM = 2131951756;
    public static final int CFG_SELF_SERVICE_INDICATION_BASIC_MASTER = 2131951757;
    public static final int CFG_SELF_SERVICE_INDICATION_BASIC_SLAVE = 2131951758;
    public static final int CFG_SENSOR_TYPE = 2131951759;
    public static final int CFG_SERVICE_NEEDED_LOCKING_CYCLES = 2131951760;
    public static final int CFG_SERVICE_NEEDED_OPENING_CYCLES = 2131951761;
    public static final int CFG_SERVICE_NEEDED_OPERATION_HOURS = 2131951762;
    public static final int CFG_SIDE_PRESENCE_FUNCTION = 2131951763;
    public static final int CFG_SIDE_PRES_ACTIVATION_DIST = 2131951764;
    public static final int CFG_SIDE_PRES_IMP_MON = 2131951765;
    public static final int CFG_SIDE_PRES_INPUT_1_CONFIG = 2131951766;
    public static final int CFG_SIDE_PRES_INPUT_2_CONFIG = 2131951767;
    public static final int CFG_STATUS_INDICATION = 2131951768;
    public static final int CFG_STOP_CONFIG = 2131951769;
    public static final int CFG_STOP_FUNCTION = 2131951770;
    public static final int CFG_STOP_IMPULSE_MONITORING = 2131951771;
    public static final int CFG_SUSTAINABLE_DISABLE_FUNCTION = 2131951772;
    public static final int CFG_SUSTAINABLE_DRIVE_MODE = 2131951773;
    public static final int CFG_SYNCHRONIZING_FUNCTION = 2131951774;
    public static final int CFG_TERMINAL_MODE_BASIC_MASTER = 2131951775;
    public static final int CFG_TERMINAL_MODE_BASIC_SLAVE = 2131951776;
    public static final int CFG_TOGGLE_MS_AFTER_STOP = 2131951777;
    public static final int CFG_UNITURN_JAM_DETECTION_DISTANCE = 2131951778;
    /**
     * After the CFG_ run ends at 2131951778, numbering continues unbroken with CHANGE_PASSWORD at
     * 2131951779 and the remaining C names.
     */
    public static final int CHANGE_PASSWORD = 2131951779;
    public static final int CLEAR = 2131951780;
    public static final int CLEAR_ALL_EVENT_LOG_CONFIGURATION = 2131951781;
    public static final int CLEAR_ALL_STATUS_RELAY_CONFIGURATION = 2131951782;
    public static final int CLEAR_CODE = 2131951783;
    /**
     * CLOSED (2131951784) precedes CLOSE_FUNCTION (2131951785). At the sixth character 'D' (68) is
     * below '_' (95), so the shorter word plus a letter beats the underscore form.
     */
    public static final int CLOSED = 2131951784;
    public static final int CLOSE_FUNCTION = 2131951785;
    public static final int CLOSING = 2131951786;
    public static final int COMMUNICATION_ERROR = 2131951787;
    public static final int COMMUNICATION_ERROR_CTI_DATE = 2131951788;
    public static final int COMMUNICATION_ERROR_DOOR_TYPE = 2131951789;
    public static final int CONFIGURE_PARAMETER = 2131951790;
    public static final int CONFIRM = 2131951791;
    public static final int CONFIRM_BUTTON = 2131951792;
    public static final int CONNECTED = 2131951793;
    public static final int CONNECT_AUTOMATICALLY_HEADER = 2131951794;
    public static final int CONNECT_AUTOMATICALLY_TEXT = 2131951795;
    public static final int CONT_ROTATION = 2131951796;
    public static final int CONVENIENCE_MONITORING = 2131951797;
    public static final int COUNTERS = 2131951798;
    public static final int CREATE = 2131951799;
    public static final int CREATE_PASSWORD = 2131951800;
    /**
     * CTI (2131951801) comes right before CTI_failure (2131951802). A name that is a prefix of
     * another always sorts first, because it runs out of characters.
     */
    public static final int CTI = 2131951801;
    public static final int CTI_failure = 2131951802;
    public static final int CT_TOOL = 2131951803;
    public static final int CW = 2131951804;
    public static final int CYCLES = 2131951805;
    public static final int CYCLE_COUNTER = 2131951806;
    /**
     * DEFAULTS and DELETE hold 2131951807 and 2131951808. The lower-case delete is a separate
     * field at 2131953118.
     */
    public static final int DEFAULTS = 2131951807;
    public static final int DELETE = 2131951808;
    public static final int DELETE_GROUP = 2131951809;
    public static final int DISABLE = 2131951810;
    public static final int DISABLED = 2131951811;
    public static final int DISABLED_IN_OFF = 2131951812;
    public static final int DITEC_BI_STABLE_LOCK = 2131951813;
    public static final int DITEC_CCW = 2131951814;
    public static final int DITEC_CFG_BLUETOOTH_POWER_MODE_MASTER = 2131951815;
    public static final int DITEC_CFG_BLUETOOTH_POWER_MODE_SLAVE = 2131951816;
    public static final int DITEC_CFG_DISPLAY_MODE_BASIC_MASTER = 2131951817;
    public static final int DITEC_CFG_DISPLAY_MODE_BASIC_SLAVE = 2131951818;
    public static final int DITEC_CFG_EMERGENCY_OPEN_IMPULSE_FUNCTION_IO = 2131951819;
    public static final int DITEC_CFG_FUNCTION_SELECT_IO_TB2 = 2131951820;
    /**
     * The number jumps from 2131951820 on the field above to 2131951823 here, and similar jumps
     * follow. The numbers are not dense, so code must not find one field's number by adding a
     * count to another's.
     */
    public static final int DITEC_CFG_KEY_IMPULSE_MASTER = 2131951823;
    public static final int DITEC_CFG_KEY_IMPULSE_SLAVE = 2131951824;
    public static final int DITEC_CFG_LOCK_CONFIG_IO = 2131951825;
    /**
     * Another jump, from 2131951825 to 2131951827. Arithmetic between neighbouring fields is not
     * reliable in this stretch.
     */
    public static final int DITEC_CFG_MS_ACCESS_CODE_BASIC_MASTER = 2131951827;
    public static final int DITEC_CFG_MS_ACCESS_CODE_BASIC_SLAVE = 2131951828;
    public static final int DITEC_CFG_MS_SERVICE_INDICATION_BASIC_MASTER = 2131951829;
    public static final int DITEC_CFG_MS_SERVICE_INDICATION_BASIC_SLAVE = 2131951830;
    public static final int DITEC_CFG_OPEARTION_MODE_GROUP_BASIC_SLAVE = 2131951831;
    public static final int DITEC_CFG_OPERATION_MODE_GROUP_BASIC_MASTER = 2131951832;
    public static final int DITEC_CFG_OPERATION_MODE_GROUP_IO = 2131951833;
    public static final int DITEC_CFG_OPERATION_MODE_PRIORITY_BASIC_MASTER = 2131951834;
    public static final int DITEC_CFG_OPERATION_MODE_PRIORITY_BASIC_SLAVE = 2131951835;
    public static final int DITEC_CFG_OPERATION_MODE_PRIORITY_IO = 2131951836;
    /**
     * The number jumps from 2131951836 to 2131951840. Sorting still holds, but four numbers are
     * skipped across this step.
     */
    public static final int DITEC_CFG_PS_FUNCTION_IO = 2131951840;
    public static final int DITEC_CFG_SELF_SERVICE_INDICATION_BASIC_MASTER = 2131951841;
    public static final int DITEC_CFG_SELF_SERVICE_INDICATION_BASIC_SLAVE = 2131951842;
    public static final int DITEC_CFG_TERMINAL_MODE_BASIC_MASTER = 2131951843;
    public static final int DITEC_CFG_TERMINAL_MODE_BASIC_SLAVE = 2131951844;
    public static final int DITEC_CW = 2131951845;
    public static final int DITEC_DUAL_DUTY_MOTOR = 2131951846;
    public static final int DITEC_ESPAGNOLETTE_DOWN = 2131951847;
    public static final int DITEC_ESPAGNOLETTE_UP = 2131951848;
    public static final int DITEC_HEAVY_DUTY_MOTOR = 2131951849;
    public static final int DITEC_HERMETIC_SLIDER = 2131951850;
    public static final int DITEC_INNER_IMPULSE = 2131951851;
    public static final int DITEC_LD = 2131951852;
    public static final int DITEC_LDP = 2131951853;
    public static final int DITEC_MECHANICAL_EMERCENCY_UNIT_SLIDER = 2131951854;
    /**
     * The number jumps from 2131951854 to 2131951859.
     */
    public static final int DITEC_NORMAL_DUTY_MOTOR = 2131951859;
    public static final int DITEC_PCD = 2131951860;
    public static final int DITEC_SENSOR_TEST_OUTPUT = 2131951861;
    /**
     * The number jumps from 2131951861 to 2131951864. After this field the numbering runs without
     * a gap again through the end of the capitalised names.
     */
    public static final int DITEC_UNITURN = 2131951864;
    /**
     * DOOR at 2131951865 is followed by DOOR_POSITION at 2131951866 and its twelve DOOR_POSITION_
     * variants, 2131951867 through 2131951878. That makes thirteen consecutive numbers in the
     * order of their suffixes, not in any order of door movement.
     */
    public static final int DOOR = 2131951865;
    public static final int DOOR_POSITION = 2131951866;
    public static final int DOOR_POSITION_CLOSED = 2131951867;
    public static final int DOOR_POSITION_CLOSE_KICK = 2131951868;
    public static final int DOOR_POSITION_CLOSING = 2131951869;
    public static final int DOOR_POSITION_LOCK_RELEASE = 2131951870;
    public static final int DOOR_POSITION_OPEN = 2131951871;
    public static final int DOOR_POSITION_OPENING = 2131951872;
    public static final int DOOR_POSITION_PARTIAL_CLOSED = 2131951873;
    public static final int DOOR_POSITION_PARTIAL_OPEN = 2131951874;
    public static final int DOOR_POSITION_PHARMACY_OPEN_POSITION_1 = 2131951875;
    public static final int DOOR_POSITION_PHARMACY_OPEN_POSITION_2 = 2131951876;
    public static final int DOOR_POSITION_REDUNDANCY_OPEN_POSITION = 2131951877;
    public static final int DOOR_POSITION_STOPPED = 2131951878;
    /**
     * The DT_RD fields take 2131951879 to 2131951881. Their order comes from the digit after the
     * letters, since '2' < '6' < '7'.
     */
    public static final int DT_RD200 = 2131951879;
    public static final int DT_RD600 = 2131951880;
    public static final int DT_RD700 = 2131951881;
    /**
     * DUAL_DUTY_32V_10_1 (2131951882) precedes DUAL_DUTY_MOTOR (2131951883) because the digit '3'
     * (51) is below 'M' (77). Digits sort before capitals.
     */
    public static final int DUAL_DUTY_32V_10_1 = 2131951882;
    public static final int DUAL_DUTY_MOTOR = 2131951883;
    public static final int DURATION = 2131951884;
    public static final int EDIT = 2131951885;
    public static final int EE_LG_COMM = 2131951886;
    public static final int EE_LG_LIST_INIT = 2131951887;
    public static final int EE_LG_NO_TYPE = 2131951888;
    public static final int EE_LG_SAFETY = 2131951889;
    public static final int EE_LG_STATUS = 2131951890;
    /**
     * ENABLED is 2131951891. The paired DISABLED above is 2131951811, so opposites are not at a
     * fixed distance.
     */
    public static final int ENABLED = 2131951891;
    public static final int ERASE_ERROR_LOG = 2131951892;
    public static final int ERASE_EVENT_LOG = 2131951893;
    public static final int ERB = 2131951894;
    public static final int ERRORS = 2131951895;
    /**
     * The ERROR_ names (2131951896 to 2131951902) all come before the ERR_ names starting at
     * 2131951903. At the fourth character 'O' (79) is below '_' (95).
     */
    public static final int ERROR_APPLICATION_TIME_LIMIT_EXCEEDED = 2131951896;
    public static final int ERROR_LOG = 2131951897;
    public static final int ERROR_MSG_LOCK_MMI = 2131951898;
    public static final int ERROR_MSG_PARAMETER_FETCH = 2131951899;
    public static final int ERROR_MSG_UNLOCK_MMI = 2131951900;
    public static final int ERROR_NAME = 2131951901;
    public static final int ERROR_SYSTEM_TIME_MANIPULATED = 2131951902;
    /**
     * ERR_24V_OVER_CURRENT opens the ERR_ run at 2131951903 because its first character after the
     * prefix is a digit, and digits sort ahead of capital letters.
     */
    public static final int ERR_24V_OVER_CURRENT = 2131951903;
    public static final int ERR_AD_CONVERTER = 2131951904;
    public static final int ERR_AMBIENT_TEMPERATURE = 2131951905;
    public static final int ERR_BATTERY = 2131951906;
    public static final int ERR_BRAKE_CHOPPER = 2131951907;
    public static final int ERR_CURRENT_MON = 2131951908;
    public static final int ERR_DATA_PACKAGE_MASTER_SLAVE = 2131951909;
    public static final int ERR_EEPROM_I2C = 2131951910;
    public static final int ERR_EEPROM_QUEUE_FULL = 2131951911;
    public static final int ERR_EEPROM_TEST = 2131951912;
    public static final int ERR_EEPROM_TIMEOUT_FATAL = 2131951913;
    public static final int ERR_EEPROM_TIMEOUT_INFO = 2131951914;
    public static final int ERR_EMERG_ACTION_TEST = 2131951915;
    public static final int ERR_EMERG_ACTION_TIMEOUT = 2131951916;
    public static final int ERR_ENCODER_CABLE_MON = 2131951917;
    public static final int ERR_ENCODER_MON = 2131951918;
    public static final int ERR_ESCAPE_ROUTE_DISCONNECTED = 2131951919;
    public static final int ERR_EXTERNAL_BUS_DISCONNECTED = 2131951920;
    public static final int ERR_FIRE_IMP_TEST = 2131951921;
    public static final int ERR_FLASH_CODE = 2131951922;
    public static final int ERR_GYROSCOPE_SPI = 2131951923;
    public static final int ERR_HEAP_OVERFLOW = 2131951924;
    public static final int ERR_HIO_DISCONNECTED = 2131951925;
    public static final int ERR_HW_WATCHDOG_TEST = 2131951926;
    public static final int ERR_I2T_PROT = 2131951927;
    public static final int ERR_IDF = 2131951928;
    public static final int ERR_IMG_DCMI = 2131951929;
    public static final int ERR_IMG_I2C = 2131951930;
    public static final int ERR_IMG_NOT_SUPPORTED = 2131951931;
    public static final int ERR_IMG_USER_REGISTER = 2131951932;
    public static final int ERR_INNER_IMP_TEST = 2131951933;
    public static final int ERR_INNER_IMP_TEST_IO = 2131951934;
    /**
     * ERR_I_O_BRAND_MISMATCH (2131951935) sorts after ERR_INNER_IMP_TEST_IO (2131951934). At the
     * sixth character 'N' (78) is below '_' (95).
     */
    public static final int ERR_I_O_BRAND_MISMATCH = 2131951935;
    public static final int ERR_I_O_DISCONNECTED = 2131951936;
    public static final int ERR_LEARN_CYCLE = 2131951937;
    public static final int ERR_LINK_VOLTAGE_TEST = 2131951938;
    public static final int ERR_LOCK_CIRCUIT_TEST = 2131951939;
    public static final int ERR_LOCK_CURRENT = 2131951940;
    public static final int ERR_LOCK_DEVICE = 2131951941;
    public static final int ERR_LOCK_FAILURE = 2131951942;
    public static final int ERR_MAIN_CONTROL_DISCONNECTED = 2131951943;
    public static final int ERR_MOTOR_CONTROL_DISCONNECTED = 2131951944;
    public static final int ERR_MSG_COULD_NOT_SAVE_FILE = 2131951945;
    public static final int ERR_MSG_FILE_ERROR = 2131951946;
    public static final int ERR_MSG_SYSTEM_MISMATCH = 2131951947;
    public static final int ERR_MSG_WRONG_FILE_TYPE = 2131951948;
    public static final int ERR_NEW_START = 2131951949;
    public static final int ERR_OUTER_IMP_TEST = 2131951950;
    public static final int ERR_OUTPUT_ENABLE_TEST = 2131951951;
    public static final int ERR_POWER_SUPPLY = 2131951952;
    public static final int ERR_PRES_IMP_TEST = 2131951953;
    public static final int ERR_PS_BRAND_MISMATCH = 2131951954;
    public static final int ERR_PS_COMMUNICATION = 2131951955;
    public static final int ERR_PS_DISCONNECTED = 2131951956;
    public static final int ERR_PS_STANDARD_INTERNAL = 2131951957;
    public static final int ERR_RAM_TEST = 2131951958;
    public static final int ERR_REGISTER_TEST = 2131951959;
    public static final int ERR_ROM_TEST = 2131951960;
    public static final int ERR_SIDE_PRES_IMP_TEST = 2131951961;
    public static final int ERR_STACK_OVER_UNDER_FLOW = 2131951962;
    public static final int ERR_STOP_IMP_TEST = 2131951963;
    public static final int ERR_TEMPERATURE = 2131951964;
    public static final int ERR_WEB_DISCONNECTED = 2131951965;
    public static final int ESPAGNOLETTE_DOWN = 2131951966;
    public static final int ESPAGNOLETTE_LOCK = 2131951967;
    public static final int ESPAGNOLETTE_UP = 2131951968;
    /**
     * EVENTS (2131951969) and EVENTS_HEADER (2131951970) precede EVENT_LOG (2131951971), because
     * 'S' (83) is below '_' (95). All EVENT names come before the EV_ block, since "EVE" sorts
     * below "EV_".
     */
    public static final int EVENTS = 2131951969;
    public static final int EVENTS_HEADER = 2131951970;
    public static final int EVENT_LOG = 2131951971;
    public static final int EVENT_LOG_CONFIG = 2131951972;
    public static final int EVENT_LOG_CONFIG_HEADER = 2131951973;
    public static final int EVENT_NAME = 2131951974;
    /**
     * The EV_ fields fill every number from 2131951975 to 2131952042, one per field, 68 in all, in
     * the character order of their suffixes.
     */
    public static final int EV_AUTO = 2131951975;
    public static final int EV_AUTO_PO = 2131951976;
    public static final int EV_BATTERY_WAKEUP = 2131951977;
    public static final int EV_CLOSE_CMD = 2131951978;
    public static final int EV_CLOSE_KICK = 2131951979;
    public static final int EV_C_SWITCH = 2131951980;
    public static final int EV_DOOR_CLOSED = 2131951981;
    public static final int EV_DOOR_CLOSING = 2131951982;
    public static final int EV_DOOR_OPEN = 2131951983;
    public static final int EV_DOOR_OPENING = 2131951984;
    public static final int EV_DOOR_PARTIAL_OPEN = 2131951985;
    public static final int EV_DOOR_STOPPED = 2131951986;
    public static final int EV_EMERG_OPEN = 2131951987;
    public static final int EV_ERROR_ACTIVE = 2131951988;
    public static final int EV_ESPAGNOLETTE_DOWN = 2131951989;
    public static final int EV_ESPAGNOLETTE_UP = 2131951990;
    public static final int EV_EXIT = 2131951991;
    public static final int EV_FIRE_IMP = 2131951992;
    /**
     * EV_INNER_IMP (2131951993), EV_INNER_IMPULSE_MONITORING (2131951994) and EV_INNER_IMP_IO
     * (2131951995) show the rule in one place: the bare name first, then 'U' (85), then '_' (95).
     */
    public static final int EV_INNER_IMP = 2131951993;
    public static final int EV_INNER_IMPULSE_MONITORING = 2131951994;
    public static final int EV_INNER_IMP_IO = 2131951995;
    public static final int EV_INTERLOCK_DISABLE = 2131951996;
    public static final int EV_INTERLOCK_IN = 2131951997;
    public static final int EV_INTERLOCK_IN_IO = 2131951998;
    public static final int EV_INTERLOCK_OUT = 2131951999;
    public static final int EV_INTRUSION_ATTEMPT = 2131952000;
    public static final int EV_JAM_DURING_CLOSING = 2131952001;
    public static final int EV_JAM_DURING_OPENING = 2131952002;
    public static final int EV_KEY_IMP = 2131952003;
    public static final int EV_LEARN_CONFIG_POS = 2131952004;
    public static final int EV_LOCK_OUTPUT = 2131952005;
    public static final int EV_LOCK_OUTPUT_IO = 2131952006;
    public static final int EV_LOCK_RELEASE = 2131952007;
    public static final int EV_MODE_SELECTOR_DISABLE = 2131952008;
    public static final int EV_NEW_EVENT_LOG_CFG = 2131952009;
    public static final int EV_NEW_START = 2131952010;
    public static final int EV_NURSE_IMP = 2131952011;
    public static final int EV_OFF = 2131952012;
    public static final int EV_OPEN = 2131952013;
    public static final int EV_OPEN_CLOSE_IMP = 2131952014;
    public static final int EV_OUTER_IMP = 2131952015;
    public static final int EV_OUTER_IMPULSE_MONITORING = 2131952016;
    public static final int EV_OUTPUT_ENABLE = 2131952017;
    public static final int EV_PEOPLE_FLOW_LIMIT = 2131952018;
    public static final int EV_PHARMACY_IMP_1 = 2131952019;
    public static final int EV_PHARMACY_IMP_2 = 2131952020;
    public static final int EV_PHARMACY_OPEN_POSITION_1 = 2131952021;
    public static final int EV_PHARMACY_OPEN_POSITION_2 = 2131952022;
    public static final int EV_POWER_FAILURE = 2131952023;
    public static final int EV_PRESENCE_MONITORING = 2131952024;
    public static final int EV_PRES_IMP_1 = 2131952025;
    public static final int EV_PRES_IMP_2 = 2131952026;
    public static final int EV_PUSH_N_GO_IMP = 2131952027;
    public static final int EV_REDUNDANT_OUTPUT_ENABLE = 2131952028;
    public static final int EV_SAFE_POS = 2131952029;
    public static final int EV_SAFE_SPEED = 2131952030;
    public static final int EV_SELF_SERVICE = 2131952031;
    public static final int EV_SENSOR_MONITORING_IO = 2131952032;
    public static final int EV_SERVICE_NEEDED = 2131952033;
    public static final int EV_SIDE_PRESENCE_MONITORING = 2131952034;
    public static final int EV_SIDE_PRES_1 = 2131952035;
    public static final int EV_SIDE_PRES_2 = 2131952036;
    public static final int EV_START_UP = 2131952037;
    public static final int EV_STOP = 2131952038;
    public static final int EV_STOP_MONITORING = 2131952039;
    public static final int EV_SUSTAINABLE_DISABLE = 2131952040;
    public static final int EV_SYNC_IN = 2131952041;
    public static final int EV_SYNC_OUT = 2131952042;
    public static final int EXIT_CLOSED = 2131952043;
    public static final int EXIT_OPEN = 2131952044;
    public static final int EXTRA_HEAVY_DUTY = 2131952045;
    /**
     * EventLogConfigTitle (2131952046) sorts after EXTRA_HEAVY_DUTY (2131952045). The second
     * character 'v' (118) is above 'X' (88). It is a different field from EVENT_LOG_CONFIG at
     * 2131951972.
     */
    public static final int EventLogConfigTitle = 2131952046;
    public static final int EventStatusTitle = 2131952047;
    public static final int EventTitle = 2131952048;
    public static final int FETCH = 2131952049;
    public static final int FETCHING = 2131952050;
    public static final int FIELD_MISMATCH = 2131952051;
    public static final int FINALIZE = 2131952052;
    public static final int FOLLOW_MODE_SELECTOR = 2131952053;
    public static final int FORTY_VOLT_UNITURN = 2131952054;
    public static final int FOUR_PUSHES = 2131952055;
    public static final int FROM = 2131952056;
    /**
     * The three Firmware_ names sort by the letter after the underscore, 's' before 'u', and take
     * 2131952057 to 2131952059.
     */
    public static final int Firmware_still_updating = 2131952057;
    public static final int Firmware_update_canceled = 2131952058;
    public static final int Firmware_update_failed = 2131952059;
    /**
     * GROUPS (2131952060) and groups (2131953244) are separate fields.
     */
    public static final int GROUPS = 2131952060;
    public static final int HEAVY_DUTY = 2131952061;
    public static final int HEAVY_DUTY_MOTOR = 2131952062;
    public static final int HEAVY_DUTY_MOTOR_30V_10_1 = 2131952063;
    public static final int HEAVY_DUTY_UNISLIDE = 2131952064;
    public static final int HELP = 2131952065;
    public static final int HERMETIC_SLIDER = 2131952066;
    public static final int HIGH_DUTY = 2131952067;
    public static final int ID_CODE = 2131952068;
    public static final int ID_VALUE = 2131952069;
    public static final int INFORMATION = 2131952070;
    public static final int INFO_PARAMETER_FILE_LOAD_SUCCESSFULLY = 2131952071;
    public static final int INNER = 2131952072;
    public static final int INNER_IMPULSE = 2131952073;
    public static final int INPUT = 2131952074;
    public static final int INPUT_1 = 2131952075;
    public static final int INPUT_2 = 2131952076;
    public static final int INPUT_SLEEP = 2131952077;
    public static final int INPUT_TEST = 2131952078;
    public static final int INTERLOCK_DISABLE = 2131952079;
    public static final int INTERLOCK_IN = 2131952080;
    public static final int INTERLOCK_OUT = 2131952081;
    /**
     * IO (2131952082), IOBOOTLOADER_UNSUPPORT (2131952083), I_O (2131952084) and
     * I_OBOOTLOADER_UNSUPPORT (2131952085) are four distinct fields. IO-prefixed names come first
     * because 'O' (79) is below '_' (95). IO and I_O hold different numbers.
     */
    public static final int IO = 2131952082;
    public static final int IOBOOTLOADER_UNSUPPORT = 2131952083;
    public static final int I_O = 2131952084;
    public static final int I_OBOOTLOADER_UNSUPPORT = 2131952085;
    public static final int KEY = 2131952086;
    public static final int KEY_IMPULSE = 2131952087;
    public static final int LANGUAGE = 2131952088;
    public static final int LAST_CHANGED = 2131952089;
    public static final int LAST_SYNCED = 2131952090;
    /**
     * LD (2131952091) is followed by the LDP names and then the LD_ names ending at LD_LE
     * (2131952096). 'P' (80) sorts below '_' (95).
     */
    public static final int LD = 2131952091;
    public static final int LDP = 2131952092;
    public static final int LDP_DITEC = 2131952093;
    public static final int LDP_LE = 2131952094;
    public static final int LD_DITEC = 2131952095;
    public static final int LD_LE = 2131952096;
    public static final int LEARN = 2131952097;
    public static final int LEARN_ERROR = 2131952098;
    public static final int LEARN_PARAMETERS = 2131952099;
    public static final int LEARN_RUNNING_TEXT = 2131952100;
    public static final int LESS_THAN_ONE_MONTH_TO_GO = 2131952101;
    public static final int LOAD = 2131952102;
    public static final int LOCAL = 2131952103;
    public static final int LOCKED_DOOR = 2131952104;
    public static final int LOCK_LEARN = 2131952105;
    public static final int LOCK_MMI = 2131952106;
    public static final int LOGGED_IN_WITH_DAILY_PASSWORD = 2131952107;
    /**
     * LOGIC_INPUT_1 and _2 hold 2131952108 and 2131952109, and the two LOGIC_OUTPUT_ fields follow
     * at 2131952110 and 2131952111.
     */
    public static final int LOGIC_INPUT_1 = 2131952108;
    public static final int LOGIC_INPUT_2 = 2131952109;
    public static final int LOGIC_OUTPUT_1 = 2131952110;
    public static final int LOGIC_OUTPUT_2 = 2131952111;
    public static final int LOGIC_SLEEP = 2131952112;
    public static final int LOGIC_TEST = 2131952113;
    public static final int LOGIN_REQUIRED = 2131952114;
    public static final int LOG_IN = 2131952115;
    public static final int LOG_OUT = 2131952116;
    public static final int MAIL = 2131952117;
    public static final int MANUAL_MODE = 2131952118;
    /**
     * MC (2131952119), MCB (2131952120) and MCU (2131952121) run in order of the letter after the
     * shared prefix.
     */
    public static final int MC = 2131952119;
    public static final int MCB = 2131952120;
    public static final int MCU = 2131952121;
    public static final int MECHANICAL_EMERCENCY_UNIT_SLIDER = 2131952122;
    public static final int MENU_FILE_CONNECT = 2131952123;
    public static final int MENU_FILE_DISCONNECT = 2131952124;
    public static final int MENU_LOGS = 2131952125;
    public static final int MENU_SERVICE = 2131952126;
    public static final int MENU_SETTINGS = 2131952127;
    public static final int MENU_STATISTICS = 2131952128;
    public static final int MENU_STATUS = 2131952129;
    public static final int MMI_READ_ACCESS = 2131952130;
    public static final int MMI_WRITE_ACCESS = 2131952131;
    public static final int MODE_AUTO = 2131952132;
    public static final int MODE_AUTO_ASSA = 2131952133;
    public static final int MODE_EXIT = 2131952134;
    public static final int MODE_EXIT_ASSA = 2131952135;
    public static final int MODE_LOCAL = 2131952136;
    public static final int MODE_OFF = 2131952137;
    public static final int MODE_OFF_ASSA = 2131952138;
    public static final int MODE_OPEN = 2131952139;
    public static final int MODE_OPEN_ASSA = 2131952140;
    public static final int MODE_PARKING = 2131952141;
    public static final int MODE_PARTIAL = 2131952142;
    public static final int MODE_PARTIAL_ASSA = 2131952143;
    public static final int MODE_SELECTOR_DISABLE = 2131952144;
    public static final int MODIFIED_PARAMETERS = 2131952145;
    public static final int MONITORING = 2131952146;
    public static final int MONITORING_OFF = 2131952147;
    public static final int MOST_USED = 2131952148;
    public static final int MOTOR = 2131952149;
    /**
     * The MOTOR_SPARE_ suffixes sort as text, not as numbers: 1, 12, 13, 14, 2, 5, 6, 7 map to
     * 2131952150 through 2131952157. A spare's number cannot be worked out from its suffix;
     * MOTOR_SPARE_2 is 2131952154, not 2131952151.
     */
    public static final int MOTOR_SPARE_1 = 2131952150;
    public static final int MOTOR_SPARE_12 = 2131952151;
    public static final int MOTOR_SPARE_13 = 2131952152;
    public static final int MOTOR_SPARE_14 = 2131952153;
    public static final int MOTOR_SPARE_2 = 2131952154;
    public static final int MOTOR_SPARE_5 = 2131952155;
    public static final int MOTOR_SPARE_6 = 2131952156;
    public static final int MOTOR_SPARE_7 = 2131952157;
    /**
     * NC, NO and NONE take 2131952158 to 2131952160. NO precedes NONE because it is a prefix of
     * it.
     */
    public static final int NC = 2131952158;
    public static final int NO = 2131952159;
    public static final int NONE = 2131952160;
    public static final int NORMAL = 2131952161;
    public static final int NORMAL_DUTY = 2131952162;
    public static final int NORMAL_DUTY_DAS200 = 2131952163;
    public static final int NORMAL_DUTY_MOTOR = 2131952164;
    public static final int NORMAL_DUTY_UNISLIDE = 2131952165;
    public static final int NORMAL_SLIDER = 2131952166;
    public static final int NOT_ACTIVE = 2131952167;
    public static final int NOT_CONNECTED = 2131952168;
    public static final int NOT_TAUGHT = 2131952169;
    public static final int NO_ACTIVE_ERRORS = 2131952170;
    public static final int NO_ANSWER_FROM_MCU = 2131952171;
    public static final int NO_BATTERY = 2131952172;
    public static final int NO_FUNCTION = 2131952173;
    public static final int NO_LOCK = 2131952174;
    public static final int NO_LOCK_DITEC = 2131952175;
    public static final int NUMBER_OF_LOGINS_LEFT = 2131952176;
    public static final int NURSE_FUNCTION = 2131952177;
    /**
     * New_contact (2131952178) follows NURSE_FUNCTION (2131952177). The second character 'e' (101)
     * is above 'U' (85), so mixed-case names land after the all-capital names sharing their first
     * letter.
     */
    public static final int New_contact = 2131952178;
    public static final int OFF = 2131952179;
    public static final int OMS = 2131952180;
    public static final int OMSBOOTLOADER_UNSUPPORT = 2131952181;
    public static final int ON = 2131952182;
    public static final int OPEN = 2131952183;
    public static final int OPENED = 2131952184;
    public static final int OPENING = 2131952185;
    public static final int OPENING_WIDTH = 2131952186;
    public static final int OPEN_CLOSE = 2131952187;
    public static final int OPTIONS = 2131952188;
    public static final int OUTER = 2131952189;
    public static final int OUTER_IMPULSE = 2131952190;
    public static final int OUTPUT = 2131952191;
    public static final int OUTPUT_1 = 2131952192;
    public static final int OUTPUT_2 = 2131952193;
    public static final int OUT_OF_RANGE_FAILURE = 2131952194;
    /**
     * PARAMETERS is 2131952195. The lower-case parameters is a blank field that the static
     * initializer sets to 2131953412.
     */
    public static final int PARAMETERS = 2131952195;
    public static final int PARAMETER_NAME = 2131952196;
    public static final int PARAMETER_VALUE = 2131952197;
    public static final int PARTIALLY_DOOR_CLOSINGS = 2131952198;
    public static final int PARTIALLY_DOOR_OPENINGS = 2131952199;
    public static final int PASSCODE = 2131952200;
    public static final int PASSCODE_CONFIGURATION = 2131952201;
    public static final int PASSCODE_CURRENT_INSTRUCTION = 2131952202;
    public static final int PASSCODE_NEW_INSTRUCTION = 2131952203;
    public static final int PASSCODE_OVERRIDE = 2131952204;
    public static final int PASSWORD_INPUT_IS_EMPTY = 2131952205;
    public static final int PCD = 2131952206;
    public static final int PEDESTRIAN = 2131952207;
    public static final int PEDESTRIANS = 2131952208;
    public static final int PEDESTRIAN_CURRENT_FLOW = 2131952209;
    public static final int PIN = 2131952210;
    public static final int POWER = 2131952211;
    /**
     * The PREFIX fields order their digits as text. PREFIX12V_BATTERY (2131952212) comes before
     * PREFIX150W (2131952213) because '2' < '5', and PREFIX1_MOTOR (2131952214) follows because
     * '_' comes after every digit.
     */
    public static final int PREFIX12V_BATTERY = 2131952212;
    public static final int PREFIX150W = 2131952213;
    public static final int PREFIX1_MOTOR = 2131952214;
    public static final int PREFIX1_WIRE = 2131952215;
    public static final int PREFIX24V_BATTERY = 2131952216;
    public static final int PREFIX2_MOTOR = 2131952217;
    public static final int PREFIX2_WIRE = 2131952218;
    public static final int PREFIX3_BUTTONS_WITH_AUTO = 2131952219;
    public static final int PREFIX3_BUTTONS_WITH_EXIT = 2131952220;
    public static final int PREFIX4_BUTTONS = 2131952221;
    /**
     * PREFIX50W (2131952222) precedes PREFIX5_BUTTONS (2131952223) because '0' (48) is below '_'
     * (95).
     */
    public static final int PREFIX50W = 2131952222;
    public static final int PREFIX5_BUTTONS = 2131952223;
    public static final int PREFIX75W = 2131952224;
    public static final int PROCEED = 2131952225;
    /**
     * RANGE_HIGH (2131952226) precedes RANGE_LOW (2131952227) by letter order alone.
     */
    public static final int RANGE_HIGH = 2131952226;
    public static final int RANGE_LOW = 2131952227;
    public static final int RBU_TO_MAIN = 2131952228;
    public static final int RBU_TO_RMU1 = 2131952229;
    public static final int RBU_TO_RMU2 = 2131952230;
    public static final int RCUM = 2131952231;
    public static final int RCU_IO = 2131952232;
    public static final int RD_AB_ERROR = 2131952233;
    /**
     * The RD_ACCESSCODE fields come in groups of two for 1 to 3 and four for 4 and 5, numbered
     * 2131952234 to 2131952247. The first of each group is not evenly spaced: 3_1 is 2131952238,
     * 4_1 is 2131952240 and 5_1 is 2131952244.
     */
    public static final int RD_ACCESSCODE1_1 = 2131952234;
    public static final int RD_ACCESSCODE1_2 = 2131952235;
    public static final int RD_ACCESSCODE2_1 = 2131952236;
    public static final int RD_ACCESSCODE2_2 = 2131952237;
    public static final int RD_ACCESSCODE3_1 = 2131952238;
    public static final int RD_ACCESSCODE3_2 = 2131952239;
    public static final int RD_ACCESSCODE4_1 = 2131952240;
    public static final int RD_ACCESSCODE4_2 = 2131952241;
    public static final int RD_ACCESSCODE4_3 = 2131952242;
    public static final int RD_ACCESSCODE4_4 = 2131952243;
    public static final int RD_ACCESSCODE5_1 = 2131952244;
    public static final int RD_ACCESSCODE5_2 = 2131952245;
    public static final int RD_ACCESSCODE5_3 = 2131952246;
    public static final int RD_ACCESSCODE5_4 = 2131952247;
    public static final int RD_ACTIVE_OPERATING_MODE = 2131952248;
    /**
     * The three RD_ADDR_DAY_SCHEDULE_ fields take 2131952249 to 2131952251, so suffix n maps to
     * 2131952249 + n.
     */
    public static final int RD_ADDR_DAY_SCHEDULE_0 = 2131952249;
    public static final int RD_ADDR_DAY_SCHEDULE_1 = 2131952250;
    public static final int RD_ADDR_DAY_SCHEDULE_2 = 2131952251;
    /**
     * The sixteen RD_ADDR_EXCEPTION_SCHEDULE_ fields run 0 to 9 and then A to F, because digits
     * sort before capitals. A suffix of index i, counting 0..9 then A as 10, maps to 2131952252 +
     * i. For example, _A is 2131952262 and _F is 2131952267.
     */
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_0 = 2131952252;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_1 = 2131952253;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_2 = 2131952254;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_3 = 2131952255;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_4 = 2131952256;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_5 = 2131952257;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_6 = 2131952258;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_7 = 2131952259;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_8 = 2131952260;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_9 = 2131952261;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_A = 2131952262;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_B = 2131952263;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_C = 2131952264;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_D = 2131952265;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_E = 2131952266;
    public static final int RD_ADDR_EXCEPTION_SCHEDULE_F = 2131952267;
    /**
     * RD_ADDR_WEEK_SCHEDULE (2131952268) directly follows the exception schedules, because 'W'
     * sorts after 'E'.
     */
    public static final int RD_ADDR_WEEK_SCHEDULE = 2131952268;
    public static final int RD_ASSERT_RESTART_ERROR = 2131952269;
    /**
     * RD_AUTO_CLOSED (2131952270) and AUTO_CLOSED (2131951632) are separate fields. The RD_ prefix
     * moves a name into its own block far from its unprefixed twin.
     */
    public static final int RD_AUTO_CLOSED = 2131952270;
    public static final int RD_AUTO_CLOSED_MODE_EVENT = 2131952271;
    public static final int RD_AUTO_OPEN = 2131952272;
    public static final int RD_AUTO_OPEN_MODE_EVENT = 2131952273;
    public static final int RD_AUTO_SERVICE_DOORS = 2131952274;
    public static final int RD_AUTO_SERVICE_DOORS_MODE_EVENT = 2131952275;
    public static final int RD_BATTERY_HALF_VOLTAGE = 2131952276;
    public static final int RD_BATTERY_LOAD_TEST_ERROR = 2131952277;
    public static final int RD_BATTERY_ON_OFF = 2131952278;
    public static final int RD_BATTERY_POWER_CURRENT = 2131952279;
    public static final int RD_BATTERY_VOLTAGE = 2131952280;
    public static final int RD_BBRAM_BACKUP = 2131952281;
    public static final int RD_BBRAM_MAGIC = 2131952282;
    public static final int RD_BBRAM_NEXT_SERV_COUNT = 2131952283;
    /**
     * RD_BBRAM_SERVICE_PROMPTED (2131952285) precedes RD_BBRAM_SERV_COUNT (2131952286), because
     * 'I' (73) sorts below '_' (95).
     */
    public static final int RD_BBRAM_REV_COUNT = 2131952284;
    public static final int RD_BBRAM_SERVICE_PROMPTED = 2131952285;
    public static final int RD_BBRAM_SERV_COUNT = 2131952286;
    public static final int RD_BC_I2T_PRC = 2131952287;
    public static final int RD_BIG_TEST_HOUR = 2131952288;
    public static final int RD_BIG_TEST_MINUTE = 2131952289;
    public static final int RD_BISTABLE_LOCK_ERROR = 2131952290;
    /**
     * The RD_BIT_ fields take every number from 2131952291 to 2131952356, 66 in all.
     * RD_BIT_3_WING_OPTION leads because its digit sorts before any capital letter.
     */
    public static final int RD_BIT_3_WING_OPTION = 2131952291;
    public static final int RD_BIT_ACCESS_VALID_IN_ENABLED = 2131952292;
    public static final int RD_BIT_ACCESS_VALID_OUT_ENABLED = 2131952293;
    public static final int RD_BIT_APB_IN_INSTALLED = 2131952294;
    public static final int RD_BIT_APB_OUT_INSTALLED = 2131952295;
    public static final int RD_BIT_AUTH_ENABLED = 2131952296;
    public static final int RD_BIT_AUTOMATIC_SERVICE_DOOR_INSTALLED = 2131952297;
    public static final int RD_BIT_BATTERY_LOAD_TEST = 2131952298;
    public static final int RD_BIT_BB_RAM_BATTERY_INSTALLED = 2131952299;
    public static final int RD_BIT_BOK_INSTALLED = 2131952300;
    public static final int RD_BIT_BOK_RELEASE_IN_EPOS = 2131952301;
    public static final int RD_BIT_BRAKE_ASSISTED_CFD_STOP = 2131952302;
    public static final int RD_BIT_BRAKE_ASSISTED_CLOSED_STOP = 2131952303;
    public static final int RD_BIT_BRAKE_ASSISTED_PDR_STOP = 2131952304;
    public static final int RD_BIT_BRAKE_DEACTIVATION_TEST = 2131952305;
    public static final int RD_BIT_CLIMATE_CONTROL = 2131952306;
    public static final int RD_BIT_DOOR_LEAF_RELEASE_ON_EMERGENCYSTOP = 2131952307;
    public static final int RD_BIT_DOOR_STATUS_OUTPUT = 2131952308;
    public static final int RD_BIT_EMERGENCY_OPERATION_WHEN_LOCKED = 2131952309;
    public static final int RD_BIT_EMERGENCY_POSITION_OPEN = 2131952310;
    public static final int RD_BIT_ESCAPELOCK_IN_LOCKED_POSITION = 2131952311;
    public static final int RD_BIT_ESCAPE_LOCK_TEST = 2131952312;
    public static final int RD_BIT_EVENT_LOG_PRINT = 2131952313;
    public static final int RD_BIT_FIXED_AND_ROT_SENSOR_TEST = 2131952314;
    public static final int RD_BIT_FREEWHEEL_IN_OFF_CONDITION = 2131952315;
    public static final int RD_BIT_FULL_REVOLUTION = 2131952316;
    public static final int RD_BIT_LIGHTS_OFF_IN_LOCKED_POSITION = 2131952317;
    public static final int RD_BIT_LOCK_INSTALLED = 2131952318;
    public static final int RD_BIT_LOW_TEMPERATURE_START = 2131952319;
    public static final int RD_BIT_MOTORIZED_SERVICE_DOOR_INSTALLED = 2131952320;
    public static final int RD_BIT_MOTOR_CURRENT_CHECK = 2131952321;
    public static final int RD_BIT_MOTOR_DEACTIVATION_TEST = 2131952322;
    public static final int RD_BIT_MOTOR_SIGNALS_TEST = 2131952323;
    /**
     * RD_BIT_NIU_1 and RD_BIT_NIU_2 are 2131952324 and 2131952325. They are distinct from RD_NIU_1
     * later at 2131952605.
     */
    public static final int RD_BIT_NIU_1 = 2131952324;
    public static final int RD_BIT_NIU_2 = 2131952325;
    public static final int RD_BIT_ONE_WAY_TRAFFIC_INSTALLED = 2131952326;
    public static final int RD_BIT_PARKING_BRAKE_IN_LOCKED_POSITION = 2131952327;
    public static final int RD_BIT_PARKING_BRAKE_IN_STANDBY_POSITION = 2131952328;
    public static final int RD_BIT_PCD_DEFAULT = 2131952329;
    public static final int RD_BIT_PCD_INSTALLED = 2131952330;
    public static final int RD_BIT_PCD_MASTER = 2131952331;
    public static final int RD_BIT_PCD_SLAVE_INSTALLED = 2131952332;
    public static final int RD_BIT_PUSH_AND_GO = 2131952333;
    public static final int RD_BIT_QUEUE_FUNCTION_ENABLED = 2131952334;
    public static final int RD_BIT_REGULATE_CHECK = 2131952335;
    public static final int RD_BIT_REVERSE_TO_PLUS = 2131952336;
    public static final int RD_BIT_SAFETY_ZONE_360_DEGREES = 2131952337;
    public static final int RD_BIT_SAFE_ZONE_REVERSE = 2131952338;
    public static final int RD_BIT_SEC_VALIDATION_IN_ENABLED = 2131952339;
    public static final int RD_BIT_SEC_VALIDATION_OUT_ENABLED = 2131952340;
    public static final int RD_BIT_SERVICE_DOOR_OPEN_DIR = 2131952341;
    public static final int RD_BIT_SERVICE_PROMPT_VISIBLE = 2131952342;
    public static final int RD_BIT_SHORT_PCD_EDIT_TIMEOUT = 2131952343;
    public static final int RD_BIT_SHOWCASE = 2131952344;
    public static final int RD_BIT_SMOKE_EVAC_AT_ALL_EMERGENCY_RUNS = 2131952345;
    public static final int RD_BIT_SMOKE_EVAC_ONLY_AT_FIRE_ALARM = 2131952346;
    public static final int RD_BIT_SUMMER_TIME = 2131952347;
    public static final int RD_BIT_TOUCHLESS_FIXED_SENSORS_INSTALLED = 2131952348;
    public static final int RD_BIT_TOUCHLESS_ROTATING_SENSORS_INSTALLED = 2131952349;
    public static final int RD_BIT_TRAFFIC_LIGHT_FUNCTION = 2131952350;
    public static final int RD_BIT_TUV_TEST = 2131952351;
    public static final int RD_BIT_UPS_BATTERY_MONITORING = 2131952352;
    public static final int RD_BIT_VIOLATION_CLEARS_QUEUE_IN = 2131952353;
    public static final int RD_BIT_VIOLATION_CLEARS_QUEUE_OUT = 2131952354;
    public static final int RD_BIT_WATCHDOG_1_TEST = 2131952355;
    public static final int RD_BIT_WATCHDOG_2_TEST = 2131952356;
    public static final int RD_BLOCKED_DOOR_PERMANENT_ERROR = 2131952357;
    public static final int RD_BLOCKED_DOOR_TEMP_ERROR = 2131952358;
    public static final int RD_BOARD_VERSION = 2131952359;
    public static final int RD_BOK_ERROR = 2131952360;
    public static final int RD_BOK_MAGNET_NO_CURRENT_STATUS = 2131952361;
    public static final int RD_BOK_MOTOR_DOWN_SENSOR_ERROR = 2131952362;
    public static final int RD_BOK_MOTOR_UP_SENSOR_ERROR = 2131952363;
    public static final int RD_BOK_NOT_ARMED_STATUS = 2131952364;
    public static final int RD_BRAKE1_DEACTIVATION_ERROR = 2131952365;
    public static final int RD_BRAKE1_ERROR = 2131952366;
    public static final int RD_BRAKE1_STATUS_ERROR = 2131952367;
    public static final int RD_BRAKE2_DEACTIVATION_ERROR = 2131952368;
    public static final int RD_BRAKE2_ERROR = 2131952369;
    public static final int RD_BRAKE2_STATUS_ERROR = 2131952370;
    public static final int RD_BRAKECHOPPER_I2T = 2131952371;
    public static final int RD_BRAKECHOPPER_ON = 2131952372;
    public static final int RD_BRAKECHOPPER_VOLT = 2131952373;
    public static final int RD_BRAKES_ON_COMMAND_STATUS = 2131952374;
    public static final int RD_BRAKE_DISTANCE_ERROR = 2131952375;
    public static final int RD_BRAKE_DISTANCE_LIMIT = 2131952376;
    public static final int RD_BRAKE_WITH_REVERSE_MAXTIME = 2131952377;
    /**
     * RD_CAN_BUS_DOWN_ERROR (2131952378) precedes the RD_CAN_MSG_ block because 'B' sorts below
     * 'M'.
     */
    public static final int RD_CAN_BUS_DOWN_ERROR = 2131952378;
    public static final int RD_CAN_MSG_CORRUPT_ERROR = 2131952379;
    public static final int RD_CAN_MSG_IO_INPUT_CORRUPT_ERROR = 2131952380;
    public static final int RD_CAN_MSG_IO_INPUT_LOST_ERROR = 2131952381;
    public static final int RD_CAN_MSG_IO_OUTPUT_STATUS_CORRUPT_ERROR = 2131952382;
    public static final int RD_CAN_MSG_IO_OUTPUT_STATUS_LOST_ERROR = 2131952383;
    public static final int RD_CAN_MSG_LOST_ERROR = 2131952384;
    /**
     * The three RBU groups that follow hold six fields each, in the same suffix order. Each field
     * in the M1 group is the matching field in the CU group plus 6, and M2 is M1 plus 6. For
     * example, BATTERY_STATUS_CORRUPT is 2131952385, 2131952391 and 2131952397.
     */
    public static final int RD_CAN_MSG_RBU_CU_BATTERY_STATUS_CORRUPT_ERROR = 2131952385;
    public static final int RD_CAN_MSG_RBU_CU_BATTERY_STATUS_LOST_ERROR = 2131952386;
    public static final int RD_CAN_MSG_RBU_CU_DIAG_TEST_STATUS_CORRUPT_ERROR = 2131952387;
    public static final int RD_CAN_MSG_RBU_CU_DIAG_TEST_STATUS_LOST_ERROR = 2131952388;
    public static final int RD_CAN_MSG_RBU_CU_ERROR_NOTIFICATION_CORRUPT_ERROR = 2131952389;
    public static final int RD_CAN_MSG_RBU_CU_ERROR_NOTIFICATION_LOST_ERROR = 2131952390;
    public static final int RD_CAN_MSG_RBU_M1_BATTERY_STATUS_CORRUPT_ERROR = 2131952391;
    public static final int RD_CAN_MSG_RBU_M1_BATTERY_STATUS_LOST_ERROR = 2131952392;
    public static final int RD_CAN_MSG_RBU_M1_DIAG_TEST_STATUS_CORRUPT_ERROR = 2131952393;
    public static final int RD_CAN_MSG_RBU_M1_DIAG_TEST_STATUS_LOST_ERROR = 2131952394;
    public static final int RD_CAN_MSG_RBU_M1_ERROR_NOTIFICATION_CORRUPT_ERROR = 2131952395;
    public static final int RD_CAN_MSG_RBU_M1_ERROR_NOTIFICATION_LOST_ERROR = 2131952396;
    public static final int RD_CAN_MSG_RBU_M2_BATTERY_STATUS_CORRUPT_ERROR = 2131952397;
    public static final int RD_CAN_MSG_RBU_M2_BATTERY_STATUS_LOST_ERROR = 2131952398;
    public static final int RD_CAN_MSG_RBU_M2_DIAG_TEST_STATUS_CORRUPT_ERROR = 2131952399;
    public static final int RD_CAN_MSG_RBU_M2_DIAG_TEST_STATUS_LOST_ERROR = 2131952400;
    public static final int RD_CAN_MSG_RBU_M2_ERROR_NOTIFICATION_CORRUPT_ERROR = 2131952401;
    public static final int RD_CAN_MSG_RBU_M2_ERROR_NOTIFICATION_LOST_ERROR = 2131952402;
    /**
     * The RCUIO group holds six fields at 2131952403 to 2131952408. RMU1 and RMU2 then hold six
     * each, at 2131952409 to 2131952414 and 2131952415 to 2131952420, so a matching RMU2 field is
     * its RMU1 twin plus 6.
     */
    public static final int RD_CAN_MSG_RCUIO_DIAG_TEST_STATUS_CORRUPT_ERROR = 2131952403;
    public static final int RD_CAN_MSG_RCUIO_DIAG_TEST_STATUS_LOST_ERROR = 2131952404;
    public static final int RD_CAN_MSG_RCUIO_EMERGENCY_STOP_CORRUPT_ERROR = 2131952405;
    public static final int RD_CAN_MSG_RCUIO_EMERGENCY_STOP_LOST_ERROR = 2131952406;
    public static final int RD_CAN_MSG_RCUIO_ERROR_NOTIFICATION_CORRUPT_ERROR = 2131952407;
    public static final int RD_CAN_MSG_RCUIO_ERROR_NOTIFICATION_LOST_ERROR = 2131952408;
    public static final int RD_CAN_MSG_RMU1_DIAG_TEST_STATUS_CORRUPT_ERROR = 2131952409;
    public static final int RD_CAN_MSG_RMU1_DIAG_TEST_STATUS_LOST_ERROR = 2131952410;
    public static final int RD_CAN_MSG_RMU1_ERROR_NOTIFICATION_CORRUPT_ERROR = 2131952411;
    public static final int RD_CAN_MSG_RMU1_ERROR_NOTIFICATION_LOST_ERROR = 2131952412;
    public static final int RD_CAN_MSG_RMU1_MOTOR_METRICS_CORRUPT_ERROR = 2131952413;
    public static final int RD_CAN_MSG_RMU1_MOTOR_METRICS_LOST_ERROR = 2131952414;
    public static final int RD_CAN_MSG_RMU2_DIAG_TEST_STATUS_CORRUPT_ERROR = 2131952415;
    public static final int RD_CAN_MSG_RMU2_DIAG_TEST_STATUS_LOST_ERROR = 2131952416;
    public static final int RD_CAN_MSG_RMU2_ERROR_NOTIFICATION_CORRUPT_ERROR = 2131952417;
    public static final int RD_CAN_MSG_RMU2_ERROR_NOTIFICATION_LOST_ERROR = 2131952418;
    public static final int RD_CAN_MSG_RMU2_MOTOR_METRICS_CORRUPT_ERROR = 2131952419;
    public static final int RD_CAN_MSG_RMU2_MOTOR_METRICS_LOST_ERROR = 2131952420;
    /**
     * The seven RD_CAT_ fields take 2131952421 to 2131952427 in letter order of their suffixes:
     * ERROR, EVENT, IGNORE, IMPULSE, MISC, MODE, STATUS.
     */
    public static final int RD_CAT_ERROR = 2131952421;
    public static final int RD_CAT_EVENT = 2131952422;
    public static final int RD_CAT_IGNORE = 2131952423;
    public static final int RD_CAT_IMPULSE = 2131952424;
    public static final int RD_CAT_MISC = 2131952425;
    public static final int RD_CAT_MODE = 2131952426;
    public static final int RD_CAT_STATUS = 2131952427;
    public static final int RD_CHANGE_PASSWORD = 2131952428;
    public static final int RD_CHARGE_CURRENT = 2131952429;
    public static final int RD_CHIP_TEMP = 2131952430;
    public static final int RD_CLIMATE_CONTROL_EVENT = 2131952431;
    public static final int RD_CODEKEY = 2131952432;
    public static final int RD_CONFIG_TIMEOUT_WDG = 2131952433;
    public static final int RD_CONFIG_UPDATE_FORCED_RESTART = 2131952434;
    public static final int RD_CONTINUOUS_MODE_EVENT = 2131952435;
    public static final int RD_CONT_ROTATION = 2131952436;
    public static final int RD_CONT_SPEED = 2131952437;
    public static final int RD_CPU_RESTART_ERROR = 2131952438;
    public static final int RD_CREEP_SPEED = 2131952439;
    public static final int RD_DATE = 2131952440;
    public static final int RD_DIAG_TEST_INTERVAL = 2131952441;
    public static final int RD_DIRECTION_ERROR = 2131952442;
    public static final int RD_DOORTYPE_MISSING_ERROR = 2131952443;
    public static final int RD_DOOR_CONFIGURATION_ELECTRO_LOCK_ERROR = 2131952444;
    public static final int RD_DOOR_CONFIGURATION_ERROR = 2131952445;
    public static final int RD_DOOR_CONFIGURATION_PARAM_OUT_OF_RANGE_ERROR = 2131952446;
    public static final int RD_DOOR_DIAMETER = 2131952447;
    public static final int RD_DOOR_FORCE = 2131952448;
    public static final int RD_DOOR_GEARING = 2131952449;
    public static final int RD_DOOR_INERTIA = 2131952450;
    public static final int RD_DOOR_POSITION_TICK = 2131952451;
    public static final int RD_DOOR_PUSHED_EVENT = 2131952452;
    public static final int RD_DOOR_SPEED_CURRENT = 2131952453;
    public static final int RD_DOOR_SPEED_SET = 2131952454;
    public static final int RD_DOOR_TYPE = 2131952455;
    public static final int RD_DRIVER1_CURRENT_A = 2131952456;
    public static final int RD_DRIVER1_LOAD_CURRENT1 = 2131952457;
    public static final int RD_DRIVER1_LOAD_CURRENT2 = 2131952458;
    public static final int RD_DRIVER1_VOLT1 = 2131952459;
    public static final int RD_DRIVER1_VOLT2 = 2131952460;
    public static final int RD_DRV8704_BLANK = 2131952461;
    public static final int RD_DRV8704_CTRL = 2131952462;
    public static final int RD_DRV8704_DECAY = 2131952463;
    public static final int RD_DRV8704_DRIVE = 2131952464;
    public static final int RD_DRV8704_OFF = 2131952465;
    public static final int RD_DRV8704_STATUS = 2131952466;
    public static final int RD_DRV8704_TORQUE = 2131952467;
    public static final int RD_EE_READ_ERROR = 2131952468;
    public static final int RD_EE_WRITE_ERROR = 2131952469;
    public static final int RD_EMERGENCY_OPENING_ERROR = 2131952470;
    public static final int RD_EMERGENCY_OPENING_STATUS = 2131952471;
    public static final int RD_EMERGENCY_OPENING_TEST_EVENT = 2131952472;
    public static final int RD_EMERGENCY_POSITION_COMMAND_PENDING_STATUS = 2131952473;
    public static final int RD_EMERGENCY_POSITION_COMMAND_STATUS = 2131952474;
    public static final int RD_EMERGENCY_STOP_RELEASE_STATUS = 2131952475;
    public static final int RD_EMERGENCY_STOP_STATUS = 2131952476;
    public static final int RD_EMERGENCY_STOP_SYNC_ERROR = 2131952477;
    public static final int RD_ENABLE_IO_STATUS = 2131952478;
    public static final int RD_ENCODER_CURRENT = 2131952479;
    public static final int RD_ENCODER_MOUNTED = 2131952480;
    public static final int RD_ENCODER_VOLTAGE = 2131952481;
    public static final int RD_ERROR_CURRENT = 2131952482;
    public static final int RD_ERROR_I2T = 2131952483;
    public static final int RD_ESCAPE_DOOR_LOCK_ERROR = 2131952484;
    public static final int RD_ESCAPE_DOOR_LOCK_RELAY_ERROR = 2131952485;
    public static final int RD_ESCAPE_DOOR_LOCK_STATUS = 2131952486;
    public static final int RD_ESTOP_BUTTON_TEST_ERROR = 2131952487;
    public static final int RD_ESTOP_BUTTON_TEST_FAILED = 2131952488;
    public static final int RD_ESTOP_BUTTON_TEST_OK = 2131952489;
    public static final int RD_EVACUATE_EVENT = 2131952490;
    /**
     * The RD_EVENTLOGMASK suffixes are padded to two digits, so text order matches numeric order
     * and mask n maps to 2131952490 + n. For example, 01 is 2131952491 and 16 is 2131952506. The
     * unpadded swing_ names further down do not have this property.
     */
    public static final int RD_EVENTLOGMASK01 = 2131952491;
    public static final int RD_EVENTLOGMASK02 = 2131952492;
    public static final int RD_EVENTLOGMASK03 = 2131952493;
    public static final int RD_EVENTLOGMASK04 = 2131952494;
    public static final int RD_EVENTLOGMASK05 = 2131952495;
    public static final int RD_EVENTLOGMASK06 = 2131952496;
    public static final int RD_EVENTLOGMASK07 = 2131952497;
    public static final int RD_EVENTLOGMASK08 = 2131952498;
    public static final int RD_EVENTLOGMASK09 = 2131952499;
    public static final int RD_EVENTLOGMASK10 = 2131952500;
    public static final int RD_EVENTLOGMASK11 = 2131952501;
    public static final int RD_EVENTLOGMASK12 = 2131952502;
    public static final int RD_EVENTLOGMASK13 = 2131952503;
    public static final int RD_EVENTLOGMASK14 = 2131952504;
    public static final int RD_EVENTLOGMASK15 = 2131952505;
    public static final int RD_EVENTLOGMASK16 = 2131952506;
    /**
     * RD_EVENTLOG_ADD (2131952507) follows RD_EVENTLOGMASK16, because 'M' (77) sorts below '_'
     * (95).
     */
    public static final int RD_EVENTLOG_ADD = 2131952507;
    public static final int RD_EVENTLOG_CAT_ADD = 2131952508;
    public static final int RD_EVENTLOG_CAT_DEL = 2131952509;
    public static final int RD_EVENTLOG_CLEAR = 2131952510;
    public static final int RD_EVENTLOG_DEL = 2131952511;
    public static final int RD_EVENTLOG_READ = 2131952512;
    /**
     * RD_EVENT_MASK (2131952513) comes after all RD_EVENTLOG names, because 'L' (76) sorts below
     * '_' (95) at the character after EVENT.
     */
    public static final int RD_EVENT_MASK = 2131952513;
    public static final int RD_EXIT_CLOSED = 2131952514;
    public static final int RD_EXIT_CLOSED_MODE_EVENT = 2131952515;
    public static final int RD_EXIT_OPEN = 2131952516;
    public static final int RD_EXIT_OPEN_MODE_EVENT = 2131952517;
    public static final int RD_EXTENDED_SAFETY_ZONE_STOP_SIZE = 2131952518;
    public static final int RD_EXT_BB_RAM_BATTERY_ERROR = 2131952519;
    public static final int RD_EXT_BB_RAM_ERROR = 2131952520;
    public static final int RD_EXT_RAM_ERROR = 2131952521;
    public static final int RD_FAST_BRAKE_CORR_PERCENT = 2131952522;
    public static final int RD_FIRE_ALARM_PENDING_STATUS = 2131952523;
    public static final int RD_FIRE_ALARM_STATUS = 2131952524;
    public static final int RD_FIRMWARE_UPGRADE_MODE = 2131952525;
    public static final int RD_FLASH_LOAD_EVENT = 2131952526;
    public static final int RD_FRICTIONAL_TORQUE = 2131952527;
    public static final int RD_FW_UPGRADED = 2131952528;
    public static final int RD_GENERAL_ALERT_STATUS = 2131952529;
    public static final int RD_HANDLE_STORAGE = 2131952530;
    public static final int RD_HISTART_INNER_EVENT = 2131952531;
    public static final int RD_HISTART_OUTER_EVENT = 2131952532;
    public static final int RD_HI_SPEED = 2131952533;
    public static final int RD_HOLD_BEFORE_REV_TIME = 2131952534;
    public static final int RD_HOME_OFFSET = 2131952535;
    public static final int RD_HW_VERSION = 2131952536;
    public static final int RD_ID = 2131952537;
    /**
     * The RD_INPUT_ fields take 2131952538 to 2131952554, seventeen consecutive numbers in letter
     * order of their suffixes.
     */
    public static final int RD_INPUT_EMERGENCY_STOP = 2131952538;
    public static final int RD_INPUT_ERROR_CLEAR = 2131952539;
    public static final int RD_INPUT_FIRE_ALARM = 2131952540;
    public static final int RD_INPUT_HISTART_INNER = 2131952541;
    public static final int RD_INPUT_HISTART_OUTER = 2131952542;
    public static final int RD_INPUT_KEY_INNER = 2131952543;
    public static final int RD_INPUT_KEY_OUTER = 2131952544;
    public static final int RD_INPUT_LOCKCMD = 2131952545;
    public static final int RD_INPUT_LOSTART_INNER = 2131952546;
    public static final int RD_INPUT_LOSTART_OUTER = 2131952547;
    public static final int RD_INPUT_SAFETY_STOP = 2131952548;
    public static final int RD_INPUT_SERV_DOOR_CMD_IN = 2131952549;
    public static final int RD_INPUT_SERV_DOOR_CMD_OUT = 2131952550;
    public static final int RD_INPUT_SLOW_DRIVE = 2131952551;
    public static final int RD_INPUT_STOP_DRIVE = 2131952552;
    public static final int RD_INPUT_VSENS_1 = 2131952553;
    public static final int RD_INPUT_VSENS_2 = 2131952554;
    public static final int RD_INTERNAL_MBS_POLL_ERROR = 2131952555;
    public static final int RD_INT_EEPROM_ERROR = 2131952556;
    public static final int RD_INT_RAM_ERROR = 2131952557;
    public static final int RD_IOA1 = 2131952558;
    public static final int RD_IOA2 = 2131952559;
    public static final int RD_KEY_INNER_EVENT = 2131952560;
    public static final int RD_KEY_OUTER_EVENT = 2131952561;
    public static final int RD_LEARN_BLOCKED = 2131952562;
    public static final int RD_LEARN_CYCLE_DESCRIPTION = 2131952563;
    public static final int RD_LEARN_IN_PROGRESS = 2131952564;
    public static final int RD_LEARN_NOT_PERFORMED = 2131952565;
    public static final int RD_LIGHTS_CURRENT = 2131952566;
    public static final int RD_LIGHTS_VOLTAGE = 2131952567;
    public static final int RD_LOCKED_DOOR = 2131952568;
    public static final int RD_LOCK_ARM_SPEED = 2131952569;
    public static final int RD_LOCK_ERROR = 2131952570;
    public static final int RD_LOCK_LOCKED_STATUS = 2131952571;
    public static final int RD_LOCK_MODE_EVENT = 2131952572;
    public static final int RD_LOCK_SWITCH_EVENT = 2131952573;
    public static final int RD_LOCK_SWITCH_ON = 2131952574;
    public static final int RD_LOGIN = 2131952575;
    public static final int RD_LOGOUT = 2131952576;
    public static final int RD_LOSTART_INNER_EVENT = 2131952577;
    public static final int RD_LOSTART_OUTER_EVENT = 2131952578;
    public static final int RD_LO_SPEED = 2131952579;
    public static final int RD_LO_SPEED_ACCESS_REV = 2131952580;
    public static final int RD_MANUAL_MODE = 2131952581;
    public static final int RD_MANUAL_MODE_EVENT = 2131952582;
    public static final int RD_MANUAL_SPEED = 2131952583;
    public static final int RD_MATCODE_STATUS = 2131952584;
    public static final int RD_MAX_STACK_USAGE = 2131952585;
    public static final int RD_MBSLOG_TAG = 2131952586;
    public static final int RD_MBS_CONSOLE_LOG_LEVEL = 2131952587;
    public static final int RD_MBT_FREQ = 2131952588;
    public static final int RD_MECHANICAL_LOCK_STATUS = 2131952589;
    public static final int RD_MINIMAL_DRIVE_SPEED = 2131952590;
    public static final int RD_MODULE_COUNT_RBU = 2131952591;
    public static final int RD_MODULE_COUNT_RMU = 2131952592;
    public static final int RD_MOTOR_BRAKE_TEST_EVENT = 2131952593;
    public static final int RD_MOTOR_CURRENT = 2131952594;
    public static final int RD_MOTOR_DEACTIVATION_ERROR = 2131952595;
    public static final int RD_MOTOR_DRIVE_TEST_STOPPED = 2131952596;
    public static final int RD_MOTOR_I2T = 2131952597;
    public static final int RD_MOTOR_I2T_PRC = 2131952598;
    public static final int RD_MOTOR_SIGNALS_ERROR = 2131952599;
    public static final int RD_MOTOR_SPEED = 2131952600;
    public static final int RD_MOTOR_TYPE = 2131952601;
    public static final int RD_MOTOR_TYPE_ERROR = 2131952602;
    public static final int RD_MOTOR_VOLTAGE = 2131952603;
    public static final int RD_NEW_DOOR_TYPE = 2131952604;
    /**
     * RD_NIU_1, RD_NIU_4 and RD_NIU_5 hold consecutive numbers, 2131952605 to 2131952607, even
     * though their suffixes skip 2 and 3.
     */
    public static final int RD_NIU_1 = 2131952605;
    public static final int RD_NIU_4 = 2131952606;
    public static final int RD_NIU_5 = 2131952607;
    public static final int RD_NOT_INITED_STATUS = 2131952608;
    public static final int RD_NO_ERROR = 2131952609;
    public static final int RD_OK_DEFAULT = 2131952610;
    public static final int RD_ONEWAYCODE = 2131952611;
    public static final int RD_ONE_WAY_REVERSING_ZONE_OFFSET = 2131952612;
    public static final int RD_ONE_WAY_REVERSING_ZONE_SIZE = 2131952613;
    public static final int RD_ONE_WAY_STOP_ZONE_OFFSET = 2131952614;
    public static final int RD_ONE_WAY_STOP_ZONE_SIZE = 2131952615;
    public static final int RD_ONE_WAY_TRAFFIC_DISABLED_DUE_TO_EMERGENCY_STATUS = 2131952616;
    public static final int RD_ONE_WAY_TRAFFIC_REVERSING_STATUS = 2131952617;
    public static final int RD_ONE_WAY_TRAFFIC_VIOLATION_STATUS = 2131952618;
    public static final int RD_OPERATING_MODE = 2131952619;
    public static final int RD_OPERATING_MODE_EVENT = 2131952620;
    public static final int RD_OVERSPEED_ERROR = 2131952621;
    public static final int RD_PBIN_ENABLE_TIME = 2131952622;
    public static final int RD_PBOUT_ENABLE_TIME = 2131952623;
    public static final int RD_PCD_DISPLAY_OPMODE = 2131952624;
    public static final int RD_PCD_KEY = 2131952625;
    public static final int RD_PCD_MASTER_CRC_ERROR = 2131952626;
    public static final int RD_PCD_SLAVE_CRC_ERROR = 2131952627;
    public static final int RD_POWER_FAIL_ERROR = 2131952628;
    public static final int RD_POWER_FAIL_STATUS = 2131952629;
    public static final int RD_PROGRAM_ERROR = 2131952630;
    public static final int RD_PUBLISH_EVENT_CATEGORY_MASK = 2131952631;
    public static final int RD_RAMP_DOWN_SMOOTH_TICKS = 2131952632;
    /**
     * Each RD_RBU_ unit holds four fields in the same order: CU at 2131952633 to 2131952636, M1 at
     * 2131952637 to 2131952640 and M2 at 2131952641 to 2131952644. Matching fields are four apart.
     */
    public static final int RD_RBU_CU_ASSERT_RESTART_ERROR = 2131952633;
    public static final int RD_RBU_CU_BATTERY_ERROR = 2131952634;
    public static final int RD_RBU_CU_CAN_MSG_RCUM_DIAG_TEST_REQUEST_CORRUPT_ERROR = 2131952635;
    public static final int RD_RBU_CU_CAN_MSG_RCUM_DIAG_TEST_REQUEST_LOST_ERROR = 2131952636;
    public static final int RD_RBU_M1_ASSERT_RESTART_ERROR = 2131952637;
    public static final int RD_RBU_M1_BATTERY_ERROR = 2131952638;
    public static final int RD_RBU_M1_CAN_MSG_RCUM_DIAG_TEST_REQUEST_CORRUPT_ERROR = 2131952639;
    public static final int RD_RBU_M1_CAN_MSG_RCUM_DIAG_TEST_REQUEST_LOST_ERROR = 2131952640;
    public static final int RD_RBU_M2_ASSERT_RESTART_ERROR = 2131952641;
    public static final int RD_RBU_M2_BATTERY_ERROR = 2131952642;
    public static final int RD_RBU_M2_CAN_MSG_RCUM_DIAG_TEST_REQUEST_CORRUPT_ERROR = 2131952643;
    public static final int RD_RBU_M2_CAN_MSG_RCUM_DIAG_TEST_REQUEST_LOST_ERROR = 2131952644;
    /**
     * The RD_RCUIO_ fields take 2131952645 to 2131952663, nineteen consecutive numbers.
     */
    public static final int RD_RCUIO_ASSERT_RESTART_ERROR = 2131952645;
    public static final int RD_RCUIO_CAN_BUS_DOWN_ERROR = 2131952646;
    public static final int RD_RCUIO_CAN_MSG_IO_OUTPUT_CORRUPT_ERROR = 2131952647;
    public static final int RD_RCUIO_CAN_MSG_IO_OUTPUT_LOST_ERROR = 2131952648;
    public static final int RD_RCUIO_CAN_MSG_OPERATING_MODE_CORRUPT_ERROR = 2131952649;
    public static final int RD_RCUIO_CAN_MSG_OPERATING_MODE_LOST_ERROR = 2131952650;
    public static final int RD_RCUIO_CAN_MSG_RCUM_DELEGATE_TEST_CORRUPT_ERROR = 2131952651;
    public static final int RD_RCUIO_CAN_MSG_RCUM_DELEGATE_TEST_LOST_ERROR = 2131952652;
    public static final int RD_RCUIO_CAN_MSG_RCUM_DIAG_TEST_REQUEST_CORRUPT_ERROR = 2131952653;
    public static final int RD_RCUIO_CAN_MSG_RCUM_DIAG_TEST_REQUEST_LOST_ERROR = 2131952654;
    public static final int RD_RCUIO_CAN_MSG_RCUM_EMERGENCY_STOP_CORRUPT_ERROR = 2131952655;
    public static final int RD_RCUIO_CAN_MSG_RCUM_EMERGENCY_STOP_LOST_ERROR = 2131952656;
    public static final int RD_RCUIO_CPU_RESTART_ERROR = 2131952657;
    public static final int RD_RCUIO_EMERGENCY_STOP_OPEN_ERROR = 2131952658;
    public static final int RD_RCUIO_EMERGENCY_STOP_SHORT_ERROR = 2131952659;
    public static final int RD_RCUIO_EMERGENCY_STOP_SYNC_ERROR = 2131952660;
    public static final int RD_RCUIO_SAFETY_INPUT_OPEN_ERROR = 2131952661;
    public static final int RD_RCUIO_SAFETY_INPUT_SHORT_ERROR = 2131952662;
    public static final int RD_RCUIO_WATCHDOG_RESTART_ERROR = 2131952663;
    public static final int RD_READ_EVENT_LOG = 2131952664;
    public static final int RD_REFRESH = 2131952665;
    public static final int RD_REF_VOLT = 2131952666;
    public static final int RD_REGULATE_ERROR = 2131952667;
    public static final int RD_RESET_CAUSE_WDG = 2131952668;
    public static final int RD_REVERSE_SPEED = 2131952669;
    public static final int RD_REV_FRICTIONAL_TORQUE = 2131952670;
    public static final int RD_REV_START_TORQUE = 2131952671;
    /**
     * The RD_RMU1_ run holds 39 fields, from 2131952672 to 2131952710. The RMU2 run that follows
     * holds 41, so twin fields are not a fixed distance apart. RMU1_ASSERT_RESTART_ERROR is
     * 2131952672 and its RMU2 twin is 2131952711 (+39), while RMU1_WATCHDOG_RESTART_ERROR is
     * 2131952710 and its twin is 2131952751 (+41).
     */
    public static final int RD_RMU1_ASSERT_RESTART_ERROR = 2131952672;
    public static final int RD_RMU1_BRAKE_CHOPPER_OVERHEATED_ERROR = 2131952673;
    public static final int RD_RMU1_CAN_BUS_DOWN_ERROR = 2131952674;
    public static final int RD_RMU1_CAN_MSG_RCUIO_EMERGENCY_STOP_CORRUPT_ERROR = 2131952675;
    public static final int RD_RMU1_CAN_MSG_RCUIO_EMERGENCY_STOP_LOST_ERROR = 2131952676;
    public static final int RD_RMU1_CAN_MSG_RCUM_CENTER_ENCODER_STATUS_CORRUPT_ERROR = 2131952677;
    public static final int RD_RMU1_CAN_MSG_RCUM_CENTER_ENCODER_STATUS_LOST_ERROR = 2131952678;
    public static final int RD_RMU1_CAN_MSG_RCUM_CURRENT_REGULATOR_SETTINGS_CORRUPT_ERROR = 2131952679;
    public static final int RD_RMU1_CAN_MSG_RCUM_CURRENT_REGULATOR_SETTINGS_LOST_ERROR = 2131952680;
    public static final int RD_RMU1_CAN_MSG_RCUM_DIAG_TEST_REQUEST_CORRUPT_ERROR = 2131952681;
    public static final int RD_RMU1_CAN_MSG_RCUM_DIAG_TEST_REQUEST_LOST_ERROR = 2131952682;
    public static final int RD_RMU1_CAN_MSG_RCUM_EMERGENCY_STOP_CORRUPT_ERROR = 2131952683;
    public static final int RD_RMU1_CAN_MSG_RCUM_EMERGENCY_STOP_LOST_ERROR = 2131952684;
    public static final int RD_RMU1_CAN_MSG_RCUM_SET_DOOR_PARAMS_CORRUPT_ERROR = 2131952685;
    public static final int RD_RMU1_CAN_MSG_RCUM_SET_DOOR_PARAMS_LOST_ERROR = 2131952686;
    public static final int RD_RMU1_CAN_MSG_RCUM_SET_SPEED_CORRUPT_ERROR = 2131952687;
    public static final int RD_RMU1_CAN_MSG_RCUM_SET_SPEED_LOST_ERROR = 2131952688;
    public static final int RD_RMU1_CAN_MSG_RCUM_SPEED_REGULATOR_SETTINGS_CORRUPT_ERROR = 2131952689;
    public static final int RD_RMU1_CAN_MSG_RCUM_SPEED_REGULATOR_SETTINGS_LOST_ERROR = 2131952690;
    public static final int RD_RMU1_CAN_MSG_RMU2_MOTOR_METRICS_CORRUPT_ERROR = 2131952691;
    public static final int RD_RMU1_CAN_MSG_RMU2_MOTOR_METRICS_LOST_ERROR = 2131952692;
    public static final int RD_RMU1_CAN_MSG_ZONE_CORRUPT_ERROR = 2131952693;
    public static final int RD_RMU1_CAN_MSG_ZONE_LOST_ERROR = 2131952694;
    public static final int RD_RMU1_CPU_RESTART_ERROR = 2131952695;
    public static final int RD_RMU1_CRITICAL_INTERNAL_ERROR = 2131952696;
    public static final int RD_RMU1_CRITICAL_TIMEOUT_ERROR = 2131952697;
    public static final int RD_RMU1_EE_WRITE_ERROR = 2131952698;
    public static final int RD_RMU1_EMERGENCY_STOP_SYNC_ERROR = 2131952699;
    public static final int RD_RMU1_MOTOR_CURRENT_BALANCE_ERROR = 2131952700;
    public static final int RD_RMU1_MOTOR_CURRENT_ERROR = 2131952701;
    public static final int RD_RMU1_MOTOR_DISCONNECTED_ERROR = 2131952702;
    public static final int RD_RMU1_MOTOR_DRIVER_OVERCURRENT_ERROR = 2131952703;
    public static final int RD_RMU1_MOTOR_DRIVER_OVERTEMPERATURE_ERROR = 2131952704;
    public static final int RD_RMU1_MOTOR_DRIVER_PREDRIVER_ERROR = 2131952705;
    public static final int RD_RMU1_MOTOR_DRIVER_UNDERVOLTAGE_ERROR = 2131952706;
    public static final int RD_RMU1_MOTOR_EMF_SPEED_ERROR = 2131952707;
    public static final int RD_RMU1_MOTOR_OVERHEATED_ERROR = 2131952708;
    public static final int RD_RMU1_POWER_FAIL_ERROR = 2131952709;
    public static final int RD_RMU1_WATCHDOG_RESTART_ERROR = 2131952710;
    /**
     * The RD_RMU2_ run starts here at 2131952711 and ends at 2131952751.
     */
    public static final int RD_RMU2_ASSERT_RESTART_ERROR = 2131952711;
    public static final int RD_RMU2_BRAKE_CHOPPER_OVERHEATED_ERROR = 2131952712;
    public static final int RD_RMU2_CAN_BUS_DOWN_ERROR = 2131952713;
    public static final int RD_RMU2_CAN_MSG_RCUIO_EMERGENCY_STOP_CORRUPT_ERROR = 2131952714;
    public static final int RD_RMU2_CAN_MSG_RCUIO_EMERGENCY_STOP_LOST_ERROR = 2131952715;
    public static final int RD_RMU2_CAN_MSG_RCUM_CENTER_ENCODER_STATUS_CORRUPT_ERROR = 2131952716;
    public static final int RD_RMU2_CAN_MSG_RCUM_CENTER_ENCODER_STATUS_LOST_ERROR = 2131952717;
    public static final int RD_RMU2_CAN_MSG_RCUM_CURRENT_REGULATOR_SETTINGS_CORRUPT_ERROR = 2131952718;
    public static final int RD_RMU2_CAN_MSG_RCUM_CURRENT_REGULATOR_SETTINGS_LOST_ERROR = 2131952719;
    public static final int RD_RMU2_CAN_MSG_RCUM_DIAG_TEST_REQUEST_CORRUPT_ERROR = 2131952720;
    public static final int RD_RMU2_CAN_MSG_RCUM_DIAG_TEST_REQUEST_LOST_ERROR = 2131952721;
    public static final int RD_RMU2_CAN_MSG_RCUM_EMERGENCY_STOP_CORRUPT_ERROR = 2131952722;
    public static final int RD_RMU2_CAN_MSG_RCUM_EMERGENCY_STOP_LOST_ERROR = 2131952723;
    public static final int RD_RMU2_CAN_MSG_RCUM_SET_DOOR_PARAMS_CORRUPT_ERROR = 2131952724;
    public static final int RD_RMU2_CAN_MSG_RCUM_SET_DOOR_PARAMS_LOST_ERROR = 2131952725;
    public static final int RD_RMU2_CAN_MSG_RCUM_SET_SPEED_CORRUPT_ERROR = 2131952726;
    public static final int RD_RMU2_CAN_MSG_RCUM_SET_SPEED_LOST_ERROR = 2131952727;
    public static final int RD_RMU2_CAN_MSG_RCUM_SPEED_REGULATOR_SETTINGS_CORRUPT_ERROR = 2131952728;
    public static final int RD_RMU2_CAN_MSG_RCUM_SPEED_REGULATOR_SETTINGS_LOST_ERROR = 2131952729;
    public static final int RD_RMU2_CAN_MSG_RMU1_MOTOR_METRICS_CORRUPT_ERROR = 2131952730;
    public static final int RD_RMU2_CAN_MSG_RMU1_MOTOR_METRICS_LOST_ERROR = 2131952731;
    /**
     * This pair and the next have no matching names in the RMU1 run. They push every later RMU2
     * field two further from its RMU1 twin; ZONE_CORRUPT is 2131952693 for RMU1 but 2131952734 for
     * RMU2.
     */
    public static final int RD_RMU2_CAN_MSG_RMU1_SET_SLAVE_TORQUE_CORRUPT_ERROR = 2131952732;
    public static final int RD_RMU2_CAN_MSG_RMU1_SET_SLAVE_TORQUE_LOST_ERROR = 2131952733;
    public static final int RD_RMU2_CAN_MSG_ZONE_CORRUPT_ERROR = 2131952734;
    public static final int RD_RMU2_CAN_MSG_ZONE_LOST_ERROR = 2131952735;
    public static final int RD_RMU2_CPU_RESTART_ERROR = 2131952736;
    public static final int RD_RMU2_CRITICAL_INTERNAL_ERROR = 2131952737;
    public static final int RD_RMU2_CRITICAL_TIMEOUT_ERROR = 2131952738;
    public static final int RD_RMU2_EE_WRITE_ERROR = 2131952739;
    public static final int RD_RMU2_EMERGENCY_STOP_SYNC_ERROR = 2131952740;
    public static final int RD_RMU2_MOTOR_CURRENT_BALANCE_ERROR = 2131952741;
    public static final int RD_RMU2_MOTOR_CURRENT_ERROR = 2131952742;
    public static final int RD_RMU2_MOTOR_DISCONNECTED_ERROR = 2131952743;
    public static final int RD_RMU2_MOTOR_DRIVER_OVERCURRENT_ERROR = 2131952744;
    public static final int RD_RMU2_MOTOR_DRIVER_OVERTEMPERATURE_ERROR = 2131952745;
    public static final int RD_RMU2_MOTOR_DRIVER_PREDRIVER_ERROR = 2131952746;
    public static final int RD_RMU2_MOTOR_DRIVER_UNDERVOLTAGE_ERROR = 2131952747;
    public static final int RD_RMU2_MOTOR_EMF_SPEED_ERROR = 2131952748;
    public static final int RD_RMU2_MOTOR_OVERHEATED_ERROR = 2131952749;
    public static final int RD_RMU2_POWER_FAIL_ERROR = 2131952750;
    public static final int RD_RMU2_WATCHDOG_RESTART_ERROR = 2131952751;
    public static final int RD_ROLE = 2131952752;
    public static final int RD_ROTO_LOCK_ERROR = 2131952753;

    /**
     * The blank lines between the following declarations do not affect numbering, which keeps
     * climbing by one per field, here 2131952754 after 2131952753.
     */
    public static final int RD_ROTO_LOCK_SWITCH_STATUS = 2131952754;

    public static final int RD_SAFETY_STOP_STATUS = 2131952755;

    public static final int RD_SAFETY_ZONE_SLOW_SIZE = 2131952756;

    public static final int RD_SAFETY_ZONE_STOP_REVERSE_TICKS = 2131952757;

    public static final int RD_SAFETY_ZONE_STOP_SIZE = 2131952758;

    /**
     * The field name is spelled RD_SCHEDULED_OPERARING_MODE_ENABLE and must be referenced that
     * way; its number is 2131952759.
     */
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

    /**
     * The RD_STATISTICS_ fields take 2131952787 to 2131952810, 24 consecutive numbers.
     */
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

    /**
     * RD_STATISTICS_REVOLUTION_COUNT (2131952800), _POWER_CYCLE (2131952801) and _TOTAL
     * (2131952802) sit together. RD_STATISTICS_TOTAL_REVOLUTION_COUNT, which uses the same words
     * in another order, is a separate field at 2131952809.
     */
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

    /**
     * RD_SW_BUILD (2131952823), RD_SW_BUILDINFO (2131952824) and RD_SW_BUILD_INFO (2131952825)
     * differ only by an underscore, yet each is its own field with its own number.
     */
    public static final int RD_SW_BUILD = 2131952823;

    public static final int RD_SW_BUILDINFO = 2131952824;

    public static final int RD_SW_BUILD_INFO = 2131952825;

    /**
     * RD_SW_VER (2131952826) and RD_SW_VERSION (2131952827) are separate fields; the shorter name
     * sorts first.
     */
    public static final int RD_SW_VER = 2131952826;

    public static final int RD_SW_VERSION = 2131952827;

    public static final int RD_SYSTEM_POWER = 2131952828;

    public static final int RD_TASKS_NOT_STARTED_STATUS = 2131952829;

    public static final int RD_TIMEOUT_WDG = 2131952830;

    /**
     * RD_TIME_LIMITED_OPERATION (2131952831), _OPERATIONX (2131952832) and
     * _OPERATION_DAYS_REMAINING (2131952833) follow the prefix-first and letter-before-underscore
     * rules.
     */
    public static final int RD_TIME_LIMITED_OPERATION = 2131952831;

    public static final int RD_TIME_LIMITED_OPERATIONX = 2131952832;

    public static final int RD_TIME_LIMITED_OPERATION_DAYS_REMAINING = 2131952833;

    public static final int RD_TYPE = 2131952834;

    public static final int RD_UNKNOWN_ERROR = 2131952835;

    public static final int RD_UPS_POWER = 2131952836;

    /**
     * The RD_VERTICAL_ fields take 2131952837 to 2131952844. The two NOT_INITIALIZED fields come
     * before the sensor fields because '1' and '2' sort before 'S'.
     */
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

    /**
     * RD_ZERO_ERROR (2131952848) closes the RD_ block. REDUNDANT_MONITORING follows at 2131952849
     * because 'D' sorts below 'E'.
     */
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

    /**
     * RMU1 (2131952859) and RMU2 (2131952860) are standalone names, unrelated to the RD_RMU1_ and
     * RD_RMU2_ runs.
     */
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

    /**
     * SETTINGS (2131952870) and the lower-case settings (2131953514) are separate fields.
     */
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

    /**
     * STATISTICS (2131952887), the lower-case statistics set to 2131953528 by the static
     * initializer, and the RD_STATISTICS_ run are three unrelated groups of numbers.
     */
    public static final int STATISTICS = 2131952887;

    /**
     * The STATISTICS_ fields take 2131952888 to 2131952926, 39 consecutive numbers.
     */
    public static final int STATISTICS_AMBIENT_TEMPERATURE = 2131952888;

    public static final int STATISTICS_BATTERY_CHARGING_CURRENT = 2131952889;

    public static final int STATISTICS_BATTERY_VOLTAGE = 2131952890;

    public static final int STATISTICS_LINK_VOLTAGE = 2131952891;

    public static final int STATISTICS_LOCK_CURRENT = 2131952892;

    public static final int STATISTICS_MOTOR_TEMPERATURE = 2131952893;

    public static final int STATISTICS_NUMBER_OF_LOCK_CYCLES = 2131952894;

    public static final int STATISTICS_NUMBER_OF_OPENING_CYCLES = 2131952895;

    /**
     * The five OPENING_WIDTH variants run DAY, HOURLY, NON_RESET, RESET, WEEK at 2131952896 to
     * 2131952900. They follow letter order, not any order of period length, and the PEDESTRIAN and
     * POWER groups use the same pattern.
     */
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

    /**
     * The four PEDESTRIAN_TOTAL_ fields (2131952911 to 2131952914) follow the PEDESTRIAN_EXIT_
     * fields, because "TOTAL" sorts after "EXIT".
     */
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

    /**
     * The S_FAILUREID_ fields take 2131952937 to 2131952953, seventeen in all. They follow
     * SYSTEM_INFORMATION_ names because 'Y' (89) sorts below '_' (95).
     */
    public static final int S_FAILUREID_ADJUST = 2131952937;

    public static final int S_FAILUREID_ALGO = 2131952938;

    public static final int S_FAILUREID_EEPROM = 2131952939;

    public static final int S_FAILUREID_FLASH = 2131952940;

    public static final int S_FAILUREID_GYRO = 2131952941;

    public static final int S_FAILUREID_IMAGER = 2131952942;

    public static final int S_FAILUREID_IMAGER_COMM = 2131952943;

    public static final int S_FAILUREID_MS_COM = 2131952944;

    /**
     * S_FAILUREID_NOK (2131952945) comes right before S_FAILUREID_OK (2131952946) because 'N'
     * precedes 'O'.
     */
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

    /**
     * USER_X_WORLD_HINGE and USER_Y_WORLD_HINGE hold 2131952972 and 2131952973.
     */
    public static final int USER_X_WORLD_HINGE = 2131952972;

    public static final int USER_Y_WORLD_HINGE = 2131952973;

    public static final int VALUE = 2131952974;

    public static final int VERSION = 2131952975;

    public static final int WARNING = 2131952976;

    /**
     * WRONG_PASSWORD (2131952977) is the last all-capital name. Lower-case names follow because
     * every lower-case letter code exceeds every capital.
     */
    public static final int WRONG_PASSWORD = 2131952977;

    /**
     * The abc_ fields take 2131952978 to 2131953004, 27 consecutive numbers.
     * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application
     * because '_' (95) is below 'c' (99).
     */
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

    /**
     * abort is 2131953005 and action below is 2131953007. The number between them, 2131953006,
     * belongs to access_level, which the static initializer sets.
     */
    public static final int abort = 2131953005;


    public static final int action = 2131953007;



    /**
     * add is 2131953010. The two numbers just before it, 2131953008 and 2131953009, go to active
     * and active_errors through the static initializer.
     */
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

    /**
     * ble_failure (2131953035) precedes ble_failure_reason (2131953036) because it is a prefix of
     * it.
     */
    public static final int ble_failure = 2131953035;

    public static final int ble_failure_reason = 2131953036;

    /**
     * The eight bluetooth_ fields take 2131953037 to 2131953044 in letter order of their suffixes.
     */
    public static final int bluetooth_disabled = 2131953037;

    public static final int bluetooth_enable_question = 2131953038;

    public static final int bluetooth_not_authorized_message = 2131953039;

    public static final int bluetooth_not_authorized_title = 2131953040;

    public static final int bluetooth_not_supported_message = 2131953041;

    public static final int bluetooth_not_supported_title = 2131953042;

    public static final int bluetooth_turned_off_message = 2131953043;

    public static final int bluetooth_turned_off_title = 2131953044;

    /**
     * bootloader_version (2131953045) and BOOTLOADER_VERSION (2131951644) are separate fields.
     */
    public static final int bootloader_version = 2131953045;

    public static final int bottom_sheet_behavior = 2131953046;

    public static final int bottomsheet_action_expand_halfway = 2131953047;

    public static final int brand_name = 2131953048;

    public static final int button_image = 2131953049;

    public static final int calibrate = 2131953050;

    /**
     * cancel (2131953051) and cancel_connect (2131953052) follow the prefix-first rule.
     */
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

    /**
     * clear (2131953062) and CLEAR (2131951780) are separate fields.
     */
    public static final int clear = 2131953062;

    public static final int clear_text_end_icon_content_description = 2131953063;

    public static final int close_door = 2131953064;

    /**
     * The common_ fields from here continue one number apart through 2131953082.
     */
    public static final int common_google_play_services_enable_button = 2131953065;

    public static final int common_google_play_services_enable_text = 2131953066;

    public static final int common_google_play_services_enable_title = 2131953067;

    public static final int common_google_play_services_install_button = 2131953068;
    public static final int common_google_play_services_install_text = 2131953069;
    public static final int common_google_play_services_install_title = 2131953070;
    public static final int common_google_play_services_notification_channel_name = 2131953071;
    public static final int common_google_play_services_notification_ticker = 2131953072;
    public static final int common_google_play_services_unknown_issue = 2131953073;
    public static final int common_google_play_services_unsupported_text = 2131953074;
    public static final int common_google_play_services_update_button = 2131953075;
    public static final int common_google_play_services_update_text = 2131953076;
    public static final int common_google_play_services_update_title = 2131953077;
    public static final int common_google_play_services_updating_text = 2131953078;
    public static final int common_google_play_services_wear_update_text = 2131953079;
    public static final int common_open_on_phone = 2131953080;
    public static final int common_signin_button_text = 2131953081;
    public static final int common_signin_button_text_long = 2131953082;
    public static final int company_data_protection_manager_name = 2131953083;
    public static final int company_name = 2131953084;
    public static final int concealed_pull_arm = 2131953085;
    public static final int configuration_parameter = 2131953086;
    public static final int configuration_wizard_finished = 2131953087;
    public static final int configure_parameters = 2131953088;
    public static final int configuring = 2131953089;
    /**
     * confirm starts at 2131953090, and the confirm_ names run to confirm_remove_support at
     * 2131953095. The static initializer gives confirm_reset 2131953096, and connect below takes
     * 2131953097.
     */
    public static final int confirm = 2131953090;
    public static final int confirm_cancel_firmware_upgrade = 2131953091;
    public static final int confirm_pin = 2131953092;
    public static final int confirm_removal = 2131953093;
    public static final int confirm_remove = 2131953094;
    public static final int confirm_remove_support = 2131953095;
    public static final int connect = 2131953097;
    public static final int connected = 2131953098;
    /**
     * connecting is 2131953099. The next number, 2131953100, goes to connecting_to_door through
     * the static initializer, and connection_error below is 2131953101.
     */
    public static final int connecting = 2131953099;
    public static final int connection_error = 2131953101;
    public static final int connection_error_explanation = 2131953102;
    public static final int connection_failed = 2131953103;
    public static final int connection_failed_title = 2131953104;
    public static final int cont = 2131953105;
    public static final int control_system = 2131953106;
    public static final int create_pin = 2131953107;
    public static final int create_pin_button = 2131953108;
    public static final int create_x_digits_pin = 2131953109;
    public static final int current_date_on_door = 2131953110;
    public static final int current_flow = 2131953111;
    public static final int current_value = 2131953112;
    public static final int date_range = 2131953113;
    public static final int debug_list_name = 2131953114;
    public static final int debug_sender = 2131953115;
    /**
     * default_successful_operation is 2131953116 and delete below is 2131953118, so one number is
     * skipped here.
     */
    public static final int default_successful_operation = 2131953116;
    public static final int delete = 2131953118;
    public static final int depth_image = 2131953119;
    public static final int developer_test_key = 2131953120;
    /**
     * device_unit_latest_version_with_version is 2131953121. The static initializer gives
     * device_unit_with_version_with_version 2131953122, just above it.
     */
    public static final int device_unit_latest_version_with_version = 2131953121;
    public static final int disable_exit_only_confirmation = 2131953123;
    public static final int disable_people_flow_confirmation = 2131953124;
    public static final int disagree_quit_text = 2131953125;
    public static final int disclaimer_text = 2131953126;
    public static final int disconnect = 2131953127;
    public static final int disconnected = 2131953128;
    public static final int display_qr_code = 2131953129;
    public static final int done = 2131953130;
    public static final int door_animation = 2131953131;
    public static final int door_animation_white = 2131953132;
    public static final int door_connection_failed = 2131953133;
    public static final int door_in_off_mode = 2131953134;
    public static final int door_in_parking_mode = 2131953135;
    public static final int door_info = 2131953136;
    public static final int door_info_placeholder = 2131953137;
    public static final int door_lock_explanation = 2131953138;
    public static final int door_lock_title = 2131953139;
    public static final int door_opening_failed = 2131953140;
    public static final int doors = 2131953141;
    public static final int download_selected_parameters = 2131953142;
    public static final int edit = 2131953143;
    /**
     * editTitel (2131953144) sits between edit (2131953143) and edit_contact (2131953145) because
     * 'T' (84) sorts below '_' (95). The name must be used with this spelling and case.
     */
    public static final int editTitel = 2131953144;
    public static final int edit_contact = 2131953145;
    public static final int elapsed_time = 2131953146;
    public static final int email = 2131953147;
    public static final int email_invalid_message = 2131953148;
    public static final int email_invalid_title = 2131953149;
    public static final int enable = 2131953150;
    public static final int enable_exit_only_confirmation = 2131953151;
    public static final int enable_people_flow_confirmation = 2131953152;
    public static final int enter_current_pin = 2131953153;
    public static final int enter_max_flow = 2131953154;
    public static final int enter_pin = 2131953155;
    public static final int enter_pin_button = 2131953156;
    public static final int enter_pin_to_start_learn = 2131953157;
    public static final int entrematic_data_protection = 2131953158;
    public static final int entrematic_group = 2131953159;
    public static final int entrematic_logo = 2131953160;
    public static final int entrematic_phone = 2131953161;
    public static final int entrematic_privacy_policy_mail = 2131953162;
    public static final int entrematic_web = 2131953163;
    public static final int erase_log_info = 2131953164;
    public static final int error = 2131953165;
    public static final int error_icon_content_description = 2131953166;
    public static final int error_loading_name = 2131953167;
    public static final int error_log = 2131953168;
    public static final int error_message_something_went_wrong = 2131953169;
    public static final int errors = 2131953170;
    /**
     * event_log (2131953171) and event_log_load_mail (2131953172) are followed by two blank
     * fields, event_with_id at 2131953173 and events at 2131953174. exit then takes 2131953175.
     */
    public static final int event_log = 2131953171;
    public static final int event_log_load_mail = 2131953172;
    public static final int exit = 2131953175;
    public static final int exit_only_mode = 2131953176;
    public static final int exit_wizard_body = 2131953177;
    public static final int exit_wizard_header = 2131953178;
    public static final int exposed_dropdown_menu_content_description = 2131953179;
    public static final int fab_transformation_scrim_behavior = 2131953180;
    public static final int fab_transformation_sheet_behavior = 2131953181;
    /**
     * factory_reset is 2131953182. Its _confirmation and _successful variants get 2131953183 and
     * 2131953184 from the static initializer, and failed follows at 2131953185.
     */
    public static final int factory_reset = 2131953182;
    public static final int failed = 2131953185;
    public static final int failed_arm_type = 2131953186;
    public static final int failed_lock_power = 2131953187;
    public static final int failed_lock_voltage = 2131953188;
    public static final int failed_set_door_mode = 2131953189;
    public static final int failed_to_connect_to_door = 2131953190;
    public static final int failed_to_open_mail_client_message = 2131953191;
    public static final int failed_to_open_mail_client_title = 2131953192;
    public static final int fetch = 2131953193;
    public static final int file_overwrite_warning_message = 2131953194;
    public static final int file_remove_confirm = 2131953195;
    public static final int file_remove_failed = 2131953196;
    public static final int file_remove_successful = 2131953197;
    public static final int filename = 2131953198;
    public static final int files = 2131953199;
    public static final int firmware_upgrade_additional_warning = 2131953201;
    public static final int firmware_upgrade_confirmation = 2131953202;
    public static final int firmware_upgrade_confirmation_title = 2131953203;
    public static final int firmware_upgrade_door_is_inoperable = 2131953204;
    public static final int firmware_upgrade_error_reconnect = 2131953205;
    public static final int firmware_upgrade_error_reconnect_2 = 2131953206;
    public static final int firmware_upgrade_error_reconnect_warning = 2131953207;
    public static final int firmware_upgrade_error_title = 2131953208;
    public static final int firmware_upgrade_failed = 2131953209;
    public static final int firmware_upgrade_header = 2131953210;
    /**
     * firmware_upgrade_please_wait is 2131953211. 2131953212 goes to
     * firmware_upgrade_start_download_to_node in the static initializer, so
     * firmware_upgrade_subtitle1 below is 2131953213.
     */
    public static final int firmware_upgrade_please_wait = 2131953211;
    public static final int firmware_upgrade_subtitle1 = 2131953213;
    public static final int firmware_upgrade_subtitle2 = 2131953214;
    public static final int firmware_upgrade_success = 2131953215;
    public static final int firmware_upgrade_text1 = 2131953216;
    public static final int firmware_upgrade_text2 = 2131953217;
    /**
     * firmware_upgrade_title is 2131953218. The static initializer fills 2131953219 and 2131953220
     * with the two _to_node transfer fields, and flow_control takes 2131953221.
     */
    public static final int firmware_upgrade_title = 2131953218;
    /**
     * The flow_control fields take 2131953221 to 2131953227. flow_control_unavailable precedes
     * flow_control_unavailable_description as a prefix.
     */
    public static final int flow_control = 2131953221;
    public static final int flow_control_is_active = 2131953222;
    public static final int flow_control_on_off = 2131953223;
    public static final int flow_control_recalibrate = 2131953224;
    public static final int flow_control_unavailable = 2131953225;
    public static final int flow_control_unavailable_description = 2131953226;
    public static final int flow_control_update_notification_title = 2131953227;
    public static final int flow_description = 2131953228;
    public static final int flow_notification_explanation = 2131953229;
    public static final int flow_notification_message = 2131953230;
    public static final int flow_restricted = 2131953231;
    public static final int flow_restricted_notification_title = 2131953232;
    public static final int flow_restriction = 2131953233;
    public static final int flow_restriction_with_max = 2131953234;
    public static final int forced_firmware_upgrade_message = 2131953235;
    public static final int forward = 2131953236;
    public static final int fw_upgrade = 2131953237;
    public static final int fw_version = 2131953238;
    /**
     * groups is 2131953244, after fw_version at 2131953238. The numbers in between are skipped.
     */
    public static final int groups = 2131953244;
    public static final int handshake_failure = 2131953245;
    public static final int handshake_failure_reasons = 2131953246;
    public static final int handshake_failure_reasons_swing = 2131953247;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953248;
    public static final int home_position = 2131953249;
    public static final int home_position_current_label = 2131953250;
    public static final int icon_content_description = 2131953251;
    public static final int id = 2131953252;
    public static final int id_header = 2131953253;
    public static final int impulse_in = 2131953254;
    public static final int impulse_key = 2131953255;
    public static final int impulse_out = 2131953256;
    public static final int input_too_long = 2131953257;
    public static final int install_filesystem_software = 2131953258;
    public static final int install_latest_software = 2131953259;
    public static final int invalid_mail_input_message = 2131953260;
    public static final int invalid_mail_input_title = 2131953261;
    /**
     * invalid_username is 2131953262. io_error and io_error_cleared take 2131953263 and 2131953264
     * through the static initializer, and item_view_role_description below is 2131953265.
     */
    public static final int invalid_username = 2131953262;
    public static final int item_view_role_description = 2131953265;
    public static final int jockes_test_key = 2131953266;
    public static final int key_in = 2131953267;
    public static final int key_out = 2131953268;
    public static final int label = 2131953269;
    public static final int learn_button_label = 2131953270;
    public static final int learn_complete_message = 2131953271;
    public static final int learn_cycle_description = 2131953272;
    public static final int learn_cycle_description_skip_link = 2131953273;
    public static final int learn_cycle_failed_title = 2131953274;
    public static final int learn_cycle_in_progress_title = 2131953275;
    public static final int learn_cycle_successful_title = 2131953276;
    public static final int learn_cycle_title = 2131953277;
    /**
     * learn_failed_message_with_error_code is 2131953279. The shorter learn_failed_message is
     * blank here and gets 2131953278 from the static initializer, keeping prefix-first order.
     */
    public static final int learn_failed_message_with_error_code = 2131953279;
    public static final int learn_header_title = 2131953280;
    public static final int learn_success = 2131953281;
    public static final int learn_unknown_message = 2131953282;
    public static final int load = 2131953283;
    public static final int load_default = 2131953284;
    public static final int load_default_parameters = 2131953285;
    public static final int load_default_parameters_message = 2131953286;
    public static final int load_parameters = 2131953287;
    public static final int loaded_parameters = 2131953288;
    public static final int loading_parameters = 2131953289;
    public static final int localmode = 2131953290;
    public static final int lock_powered_explanation = 2131953291;
    public static final int lock_powered_title = 2131953292;
    public static final int lock_volt_explantion = 2131953293;
    public static final int lock_volt_title = 2131953294;
    public static final int log = 2131953295;
    /**
     * The m3_ fields take 2131953296 to 2131953310, fifteen consecutive numbers.
     */
    public static final int m3_ref_typeface_brand_medium = 2131953296;
    public static final int m3_ref_typeface_brand_regular = 2131953297;
    public static final int m3_ref_typeface_plain_medium = 2131953298;
    public static final int m3_ref_typeface_plain_regular = 2131953299;
    public static final int m3_sys_motion_easing_emphasized = 2131953300;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953301;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953302;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131953303;
    public static final int m3_sys_motion_easing_legacy = 2131953304;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131953305;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131953306;
    public static final int m3_sys_motion_easing_linear = 2131953307;
    public static final int m3_sys_motion_easing_standard = 2131953308;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131953309;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131953310;
    public static final int mail = 2131953311;
    public static final int main = 2131953312;
    public static final int main_sub_title = 2131953313;
    public static final int manual_mode_title = 2131953314;
    /**
     * The material_ fields take 2131953315 to 2131953334, twenty consecutive numbers.
     */
    public static final int material_clock_display_divider = 2131953315;
    public static final int material_clock_toggle_content_description = 2131953316;
    public static final int material_hour_selection = 2131953317;
    public static final int material_hour_suffix = 2131953318;
    public static final int material_minute_selection = 2131953319;
    public static final int material_minute_suffix = 2131953320;
    public static final int material_motion_easing_accelerated = 2131953321;
    public static final int material_motion_easing_decelerated = 2131953322;
    public static final int material_motion_easing_emphasized = 2131953323;
    public static final int material_motion_easing_linear = 2131953324;
    public static final int material_motion_easing_standard = 2131953325;
    public static final int material_slider_range_end = 2131953326;
    public static final int material_slider_range_start = 2131953327;
    public static final int material_timepicker_am = 2131953328;
    public static final int material_timepicker_clock_mode_description = 2131953329;
    public static final int material_timepicker_hour = 2131953330;
    public static final int material_timepicker_minute = 2131953331;
    public static final int material_timepicker_pm = 2131953332;
    public static final int material_timepicker_select_time = 2131953333;
    public static final int material_timepicker_text_input_mode_description = 2131953334;
    public static final int mcu = 2131953335;
    public static final int mcu_version = 2131953336;
    /**
     * The three mmi_ fields hold 2131953337 to 2131953339 in the order none, read_only,
     * read_write.
     */
    public static final int mmi_none_permission = 2131953337;
    public static final int mmi_read_only_permission = 2131953338;
    public static final int mmi_read_write_permission = 2131953339;
    /**
     * mode_confirmation is 2131953340. motor_error and motor_error_cleared are set by the static
     * initializer to 2131953341 and 2131953342, just before the mtrl_ block.
     */
    public static final int mode_confirmation = 2131953340;
    /**
     * The mtrl_ fields take 2131953343 to 2131953378, thirty-six consecutive numbers.
     */
    public static final int mtrl_badge_numberless_content_description = 2131953343;
    public static final int mtrl_chip_close_icon_content_description = 2131953344;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131953345;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131953346;
    public static final int mtrl_picker_a11y_next_month = 2131953347;
    public static final int mtrl_picker_a11y_prev_month = 2131953348;
    public static final int mtrl_picker_announce_current_selection = 2131953349;
    public static final int mtrl_picker_cancel = 2131953350;
    public static final int mtrl_picker_confirm = 2131953351;
    public static final int mtrl_picker_date_header_selected = 2131953352;
    public static final int mtrl_picker_date_header_title = 2131953353;
    public static final int mtrl_picker_date_header_unselected = 2131953354;
    public static final int mtrl_picker_day_of_week_column_header = 2131953355;
    public static final int mtrl_picker_invalid_format = 2131953356;
    public static final int mtrl_picker_invalid_format_example = 2131953357;
    public static final int mtrl_picker_invalid_format_use = 2131953358;
    public static final int mtrl_picker_invalid_range = 2131953359;
    public static final int mtrl_picker_navigate_to_year_description = 2131953360;
    public static final int mtrl_picker_out_of_range = 2131953361;
    public static final int mtrl_picker_range_header_only_end_selected = 2131953362;
    public static final int mtrl_picker_range_header_only_start_selected = 2131953363;
    public static final int mtrl_picker_range_header_selected = 2131953364;
    public static final int mtrl_picker_range_header_title = 2131953365;
    public static final int mtrl_picker_range_header_unselected = 2131953366;
    public static final int mtrl_picker_save = 2131953367;
    public static final int mtrl_picker_text_input_date_hint = 2131953368;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953369;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953370;
    public static final int mtrl_picker_text_input_day_abbr = 2131953371;
    public static final int mtrl_picker_text_input_month_abbr = 2131953372;
    public static final int mtrl_picker_text_input_year_abbr = 2131953373;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953374;
    public static final int mtrl_picker_toggle_to_day_selection = 2131953375;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953376;
    public static final int mtrl_picker_toggle_to_year_selection = 2131953377;
    public static final int mtrl_timepicker_confirm = 2131953378;
    public static final int name = 2131953379;
    public static final int name_header = 2131953380;
    public static final int nav_app_bar_navigate_up_description = 2131953381;
    public static final int nav_app_bar_open_drawer_description = 2131953382;
    public static final int need_a_file_name = 2131953383;
    public static final int new_firmware_upgrade_title = 2131953384;
    public static final int new_pin_1 = 2131953385;
    public static final int new_pin_2 = 2131953386;
    public static final int new_value = 2131953387;
    public static final int next = 2131953388;
    public static final int no_email_on_phone = 2131953389;
    public static final int no_file_indirectory = 2131953390;
    public static final int no_parameter_with_different_value_or_state = 2131953391;
    public static final int norton_door_controls = 2131953392;
    /**
     * not_available is 2131953394. not_active, declared blank, receives 2131953393 in the static
     * initializer, one below it.
     */
    public static final int not_available = 2131953394;
    public static final int not_matching_pin = 2131953395;
    public static final int notification_with_count = 2131953396;
    public static final int object_detection = 2131953397;
    public static final int ok = 2131953398;
    public static final int open_door = 2131953399;
    public static final int optional_app_update_message = 2131953400;
    public static final int optional_firmware_upgrade_message = 2131953401;
    public static final int out_of_band_pin_explanation = 2131953402;
    public static final int out_of_band_pin_title = 2131953403;
    public static final int out_of_range = 2131953404;
    public static final int owner = 2131953405;
    public static final int paired = 2131953406;
    public static final int pairing = 2131953407;
    public static final int parameter_confirmation = 2131953408;
    public static final int parameter_confirmation_without_unit = 2131953409;
    public static final int parameter_dialog_id = 2131953410;
    public static final int parameter_name_label = 2131953411;
    /**
     * password_config_title is 2131953413. The blank parameters field takes 2131953412, right
     * after parameter_name_label at 2131953411.
     */
    public static final int password_config_title = 2131953413;
    public static final int password_toggle_content_description = 2131953414;
    public static final int path_password_eye = 2131953415;
    public static final int path_password_eye_mask_strike_through = 2131953416;
    public static final int path_password_eye_mask_visible = 2131953417;
    public static final int path_password_strike_through = 2131953418;
    public static final int phone = 2131953419;
    /**
     * pin_character is 2131953421. The blank pin_change_successful gets 2131953420 in the static
     * initializer, just ahead of it.
     */
    public static final int pin_character = 2131953421;
    public static final int pin_configuration = 2131953422;
    public static final int pin_dialog_text = 2131953423;
    public static final int pin_dialog_title = 2131953424;
    /**
     * The ten pin_keyboard_text_ fields put digit n at 2131953425 + n, since one-digit suffixes
     * sort in numeric order. For example, the 7 button is 2131953432.
     */
    public static final int pin_keyboard_text_0_button = 2131953425;
    public static final int pin_keyboard_text_1_button = 2131953426;
    public static final int pin_keyboard_text_2_button = 2131953427;
    public static final int pin_keyboard_text_3_button = 2131953428;
    public static final int pin_keyboard_text_4_button = 2131953429;
    public static final int pin_keyboard_text_5_button = 2131953430;
    public static final int pin_keyboard_text_6_button = 2131953431;
    public static final int pin_keyboard_text_7_button = 2131953432;
    public static final int pin_keyboard_text_8_button = 2131953433;
    public static final int pin_keyboard_text_9_button = 2131953434;
    public static final int pins_did_not_match_text = 2131953435;
    public static final int please_wait = 2131953436;
    public static final int position_concat = 2131953437;
    public static final int postpone_app_update_button = 2131953438;
    public static final int postpone_firmware_upgrade_button = 2131953439;
    public static final int privacy_notice = 2131953440;
    public static final int privacy_policy_description = 2131953441;
    public static final int progress_failed = 2131953442;
    public static final int progress_percentage = 2131953443;
    /**
     * pull is 2131953445 after progress_percentage at 2131953443, so one number is skipped.
     */
    public static final int pull = 2131953445;
    public static final int pull_arm_type = 2131953446;
    public static final int push = 2131953447;
    public static final int push_arm_type = 2131953448;
    public static final int quit_text = 2131953449;
    public static final int quit_wiz_button = 2131953450;
    public static final int re_initiate_learn_cycle = 2131953451;
    public static final int re_type_pin = 2131953452;
    public static final int reason = 2131953453;
    public static final int refresh_image = 2131953454;
    public static final int remedy = 2131953455;
    public static final int remote = 2131953456;
    public static final int remove = 2131953457;
    public static final int remove_door = 2131953458;
    public static final int remove_door_menu = 2131953459;
    public static final int remove_group = 2131953460;
    public static final int remove_notification_text = 2131953461;
    public static final int remove_notification_title = 2131953462;
    public static final int requesting_support = 2131953463;
    public static final int required_app_update_message = 2131953464;
    public static final int reset = 2131953465;
    public static final int reset_info = 2131953466;
    public static final int reset_led = 2131953467;
    public static final int reset_menu_option = 2131953468;
    public static final int restart_menu_option = 2131953469;
    public static final int restarting_after_fw_update = 2131953470;
    /**
     * review_configuration is 2131953472. The blank restarting_door takes 2131953471, between it
     * and restarting_after_fw_update at 2131953470.
     */
    public static final int review_configuration = 2131953472;
    public static final int save = 2131953473;
    public static final int save_info = 2131953474;
    public static final int save_parameters = 2131953475;
    public static final int save_params_to_file = 2131953476;
    public static final int save_support = 2131953477;
    public static final int save_to_file_message = 2131953478;
    public static final int scan_qr_code = 2131953479;
    public static final int scan_qr_code_owner_explanation = 2131953480;
    public static final int scan_qr_code_owner_explanation_inline = 2131953481;
    public static final int scan_qr_code_user_explanation = 2131953482;
    public static final int scan_qr_code_user_explanation_inline = 2131953483;
    /**
     * scheduling_dayschedule_1 to _3 (2131953484 to 2131953486) come before
     * scheduling_dayschedule_label (2131953487) because digits sort ahead of lower-case letters.
     */
    public static final int scheduling_dayschedule_1_label = 2131953484;
    public static final int scheduling_dayschedule_2_label = 2131953485;
    public static final int scheduling_dayschedule_3_label = 2131953486;
    public static final int scheduling_dayschedule_label = 2131953487;
    public static final int scheduling_exceptions_label = 2131953488;
    /**
     * The day names sort alphabetically, not in week order: friday 2131953489, monday 2131953492,
     * saturday 2131953493, sunday 2131953494, thursday 2131953495, tuesday 2131953496 and
     * wednesday 2131953497. A day's number cannot be found from its place in the week.
     */
    public static final int scheduling_friday = 2131953489;
    public static final int scheduling_item_limit_exceeded = 2131953490;
    public static final int scheduling_menu_label = 2131953491;
    public static final int scheduling_monday = 2131953492;
    public static final int scheduling_saturday = 2131953493;
    public static final int scheduling_sunday = 2131953494;
    /**
     * scheduling_thursday (2131953495) is followed in number by scheduling_tuesday (2131953496),
     * which is declared after the blank fields below.
     */
    public static final int scheduling_thursday = 2131953495;

	/**
	 * This and the following fields without a value are blank static finals. Each must be given
	 * its value exactly once in the static initializer, or the class does not compile. Reading any
	 * of them from another class starts initialization of this class, which reading a
	 * literal-initialised field does not. They are not constant expressions, so they cannot be
	 * used as switch case labels or annotation values.
	 */
	public static final int access_level;
	public static final int active;
	public static final int active_errors;
	public static final int confirm_reset;
	public static final int connecting_to_door;
	public static final int device_unit_with_version_with_version;
	public static final int event_with_id;
	public static final int events;
	public static final int factory_reset_confirmation;
	public static final int factory_reset_successful;
	public static final int firmware_upgrade_start_download_to_node;
	public static final int firmware_upgrade_transfer_complete_to_node;
	public static final int firmware_upgrade_transferring_to_node;
	public static final int io_error;
	public static final int io_error_cleared;
	public static final int learn_failed_message;
	public static final int motor_error;
	public static final int motor_error_cleared;
	public static final int not_active;
	public static final int parameters;
	public static final int pin_change_successful;
	public static final int restarting_door;
	/**
	 * scheduling_tuesday resumes the literal-initialised fields at 2131953496, continuing the
	 * number sequence from scheduling_thursday.
	 */
	public static final int scheduling_tuesday = 2131953496;
	public static final int scheduling_wednesday = 2131953497;
	public static final int search_menu_title = 2131953498;
	public static final int select_email_provider = 2131953499;
	public static final int select_new_pin = 2131953500;
	public static final int send_to_notepad = 2131953501;
	/**
	 * sensorOrientation (2131953502) follows send_to_notepad (2131953501) because 'd' sorts below
	 * 's'. serviceUUID (2131953503) precedes service_provider (2131953504) because 'U' (85) is
	 * below '_' (95).
	 */
	public static final int sensorOrientation = 2131953502;
	public static final int serviceUUID = 2131953503;
	public static final int service_provider=2131953504;
	public static final int set_flow_calibration_confirmation=2131953505;
	public static final int set_home_position_header=2131953506;
	public static final int set_home_position_text=2131953507;
	public static final int set_home_save_button_label=2131953508;
	public static final int set_max_count_confirmation=2131953509;
	public static final int set_parameter_fail=2131953510;
	public static final int set_pin_failed=2131953511;
	public static final int set_pin_success = 2131953512;
	public static final int set_time_and_date = 2131953513;
	public static final int settings=2131953514;
	public static final int share=2131953515;
	/**
	 * share_app_version_label and share_door_name are blank. The static initializer gives them
	 * 2131953516 and 2131953517, between share (2131953515) and skip (2131953518).
	 */
	public static final int share_app_version_label;
	public static final int share_door_name;
	public static final int skip = 2131953518;
	public static final int sl_500 = 2131953519;
	public static final int sliding_mode_overridden=2131953520;
	public static final int sliding_push_arm = 2131953521;
	/**
	 * software_reset_successful is blank and receives 2131953522, between sliding_push_arm
	 * (2131953521) and software_versions (2131953523).
	 */
	public static final int software_reset_successful;
	public static final int software_versions = 2131953523;
	public static final int start_firmware_upgrade_button=2131953524;
	public static final int start_manual_header=2131953525;
	/**
	 * statistic_name and statistics are blank and get 2131953527 and 2131953528.
	 * start_manual_header above is 2131953525, and 2131953526 is held by no field here.
	 */
	public static final int statistic_name;
	public static final int statistics;
	public static final int status_bar_notification_info_overflow=2131953529;
	public static final int status_header=2131953530;
	public static final int status_name=2131953531;
	public static final int submit=2131953532;
	public static final int supply_voltage = 2131953533;
	/**
	 * The support_ fields take 2131953534 to 2131953539 in letter order of their suffixes.
	 */
	public static final int support=2131953534;
	public static final int support_add_service_provider=2131953535;
	public static final int support_item_header=2131953536;
	public static final int support_phone_number=2131953537;
	public static final int support_url=2131953538;
	public static final int support_web=2131953539;
	/**
	 * The swing_basic_io_error_ fields cover indices 0 to 10 and 19, four fields per index, at
	 * 2131953540 to 2131953587. Suffixes sort as text: _10 and _19 with their variants sit between
	 * error_1 and error_1_detail.
	 */
	public static final int swing_basic_io_error_0=2131953540;
	public static final int swing_basic_io_error_0_detail = 2131953541;
	public static final int swing_basic_io_error_0_reason = 2131953542;
	public static final int swing_basic_io_error_0_remedy = 2131953543;
	/**
	 * swing_basic_io_error_1 is 2131953544 and swing_basic_io_error_2 is 2131953556, twelve apart,
	 * because _10, _19 and _1's own three variants fall between them. Index-to-number arithmetic
	 * does not work here.
	 */
	public static final int swing_basic_io_error_1=2131953544;
	public static final int swing_basic_io_error_10=2131953545;
	public static final int swing_basic_io_error_10_detail = 2131953546;
	public static final int swing_basic_io_error_10_reason = 2131953547;
	public static final int swing_basic_io_error_10_remedy = 2131953548;
	public static final int swing_basic_io_error_19=2131953549;
	public static final int swing_basic_io_error_19_detail = 2131953550;
	public static final int swing_basic_io_error_19_reason = 2131953551;
	public static final int swing_basic_io_error_19_remedy = 2131953552;
	/**
	 * swing_basic_io_error_1_detail is 2131953553, nine above swing_basic_io_error_1, because '0'
	 * and '9' sort before '_'.
	 */
	public static final int swing_basic_io_error_1_detail = 2131953553;
	public static final int swing_basic_io_error_1_reason = 2131953554;
	public static final int swing_basic_io_error_1_remedy = 2131953555;
	public static final int swing_basic_io_error_2=2131953556;
	public static final int swing_basic_io_error_2_detail = 2131953557;
	public static final int swing_basic_io_error_2_reason = 2131953558;
	public static final int swing_basic_io_error_2_remedy = 2131953559;
	public static final int swing_basic_io_error_3=2131953560;
	public static final int swing_basic_io_error_3_detail = 2131953561;
	public static final int swing_basic_io_error_3_reason = 2131953562;
	public static final int swing_basic_io_error_3_remedy = 2131953563;
	public static final int swing_basic_io_error_4=2131953564;
	public static final int swing_basic_io_error_4_detail = 2131953565;
	public static final int swing_basic_io_error_4_reason = 2131953566;
	public static final int swing_basic_io_error_4_remedy = 2131953567;
	public static final int swing_basic_io_error_5=2131953568;
	public static final int swing_basic_io_error_5_detail = 2131953569;
	public static final int swing_basic_io_error_5_reason = 2131953570;
	public static final int swing_basic_io_error_5_remedy = 2131953571;
	public static final int swing_basic_io_error_6=2131953572;
	public static final int swing_basic_io_error_6_detail = 2131953573;
	public static final int swing_basic_io_error_6_reason = 2131953574;
	public static final int swing_basic_io_error_6_remedy = 2131953575;
	public static final int swing_basic_io_error_7=2131953576;
	public static final int swing_basic_io_error_7_detail = 2131953577;
	public static final int swing_basic_io_error_7_reason = 2131953578;
	public static final int swing_basic_io_error_7_remedy = 2131953579;
	public static final int swing_basic_io_error_8=2131953580;
	public static final int swing_basic_io_error_8_detail = 2131953581;
	public static final int swing_basic_io_error_8_reason = 2131953582;
	public static final int swing_basic_io_error_8_remedy = 2131953583;
	public static final int swing_basic_io_error_9=2131953584;
	public static final int swing_basic_io_error_9_detail = 2131953585;
	public static final int swing_basic_io_error_9_reason = 2131953586;
	public static final int swing_basic_io_error_9_remedy = 2131953587;
	public static final int swing_door=2131953588;
	public static final int swing_firmware_upgrade_failed_message=2131953589;
	public static final int swing_firmware_upgrade_message = 2131953590;
	/**
	 * The swing_motor_error_ fields cover indices 0 to 20, four fields each, 84 in all, at
	 * 2131953591 to 2131953674, and they follow the same text ordering.
	 */
	public static final int swing_motor_error_0 = 2131953591;
	public static final int swing_motor_error_0_detail = 2131953592;
	public static final int swing_motor_error_0_reason = 2131953593;
	public static final int swing_motor_error_0_remedy = 2131953594;
	public static final int swing_motor_error_1 = 2131953595;
	public static final int swing_motor_error_10 = 2131953596;
	public static final int swing_motor_error_10_detail = 2131953597;
	public static final int swing_motor_error_10_reason = 2131953598;
	public static final int swing_motor_error_10_remedy = 2131953599;
	public static final int swing_motor_error_11 = 2131953600;
	public static final int swing_motor_error_11_detail = 2131953601;
	public static final int swing_motor_error_11_reason = 2131953602;
	public static final int swing_motor_error_11_remedy = 2131953603;
	public static final int swing_motor_error_12 = 2131953604;
	public static final int swing_motor_error_12_detail = 2131953605;
	public static final int swing_motor_error_12_reason = 2131953606;
	public static final int swing_motor_error_12_remedy = 2131953607;
	public static final int swing_motor_error_13 = 2131953608;
	public static final int swing_motor_error_13_detail = 2131953609;
	public static final int swing_motor_error_13_reason = 2131953610;
	public static final int swing_motor_error_13_remedy = 2131953611;
	public static final int swing_motor_error_14 = 2131953612;
	public static final int swing_motor_error_14_detail = 2131953613;
	public static final int swing_motor_error_14_reason = 2131953614;
	public static final int swing_motor_error_14_remedy = 2131953615;
	public static final int swing_motor_error_15 = 2131953616;
	public static final int swing_motor_error_15_detail = 2131953617;
	public static final int swing_motor_error_15_reason = 2131953618;
	public static final int swing_motor_error_15_remedy = 2131953619;
	public static final int swing_motor_error_16 = 2131953620;
	public static final int swing_motor_error_16_detail = 2131953621;
	public static final int swing_motor_error_16_reason = 2131953622;
	public static final int swing_motor_error_16_remedy = 2131953623;
	public static final int swing_motor_error_17 = 2131953624;
	public static final int swing_motor_error_17_detail = 2131953625;
	public static final int swing_motor_error_17_reason = 2131953626;
	public static final int swing_motor_error_17_remedy = 2131953627;
	public static final int swing_motor_error_18 = 2131953628;
	public static final int swing_motor_error_18_detail = 2131953629;
	public static final int swing_motor_error_18_reason = 2131953630;
	public static final int swing_motor_error_18_remedy = 2131953631;
	public static final int swing_motor_error_19 = 2131953632;
	public static final int swing_motor_error_19_detail = 2131953633;
	public static final int swing_motor_error_19_reason = 2131953634;
	public static final int swing_motor_error_19_remedy = 2131953635;
	/**
	 * swing_motor_error_1_detail is 2131953636, forty-one above swing_motor_error_1 (2131953595),
	 * since all of _10 to _19 with their variants sort between them.
	 */
	public static final int swing_motor_error_1_detail = 2131953636;
	public static final int swing_motor_error_1_reason = 2131953637;
	public static final int swing_motor_error_1_remedy = 2131953638;
	public static final int swing_motor_error_2 = 2131953639;
	/**
	 * swing_motor_error_20 (2131953640) sits between swing_motor_error_2 (2131953639) and
	 * swing_motor_error_2_detail (2131953644).
	 */
	public static final int swing_motor_error_20 = 2131953640;
	public static final int swing_motor_error_20_detail = 2131953641;
	public static final int swing_motor_error_20_reason = 2131953642;
	public static final int swing_motor_error_20_remedy = 2131953643;
	public static final int swing_motor_error_2_detail = 2131953644;
	public static final int swing_motor_error_2_reason = 2131953645;
	public static final int swing_motor_error_2_remedy = 2131953646;
	public static final int swing_motor_error_3 = 2131953647;
	public static final int swing_motor_error_3_detail = 2131953648;
	public static final int swing_motor_error_3_reason = 2131953649;
	public static final int swing_motor_error_3_remedy = 2131953650;
	public static final int swing_motor_error_4 = 2131953651;
	public static final int swing_motor_error_4_detail = 2131953652;
	public static final int swing_motor_error_4_reason = 2131953653;
	public static final int swing_motor_error_4_remedy = 2131953654;
	public static final int swing_motor_error_5 = 2131953655;
	public static final int swing_motor_error_5_detail = 2131953656;
	public static final int swing_motor_error_5_reason = 2131953657;
	public static final int swing_motor_error_5_remedy = 2131953658;
	public static final int swing_motor_error_6 = 2131953659;
	public static final int swing_motor_error_6_detail = 2131953660;
	public static final int swing_motor_error_6_reason = 2131953661;
	public static final int swing_motor_error_6_remedy = 2131953662;
	public static final int swing_motor_error_7 = 2131953663;
	public static final int swing_motor_error_7_detail = 2131953664;
	public static final int swing_motor_error_7_reason = 2131953665;
	public static final int swing_motor_error_7_remedy = 2131953666;
	public static final int swing_motor_error_8 = 2131953667;
	public static final int swing_motor_error_8_detail = 2131953668;
	public static final int swing_motor_error_8_reason = 2131953669;
	public static final int swing_motor_error_8_remedy = 2131953670;
	public static final int swing_motor_error_9 = 2131953671;
	public static final int swing_motor_error_9_detail = 2131953672;
	public static final int swing_motor_error_9_reason = 2131953673;
	public static final int swing_motor_error_9_remedy = 2131953674;
	/**
	 * The swing_parameter_ fields, with their _unit and numbered variants, run from 2131953675 to
	 * 2131953727 in text order of the suffix.
	 */
	public static final int swing_parameter_0=2131953675;
	public static final int swing_parameter_0_unit=2131953676;
	public static final int swing_parameter_1=2131953677;
	public static final int swing_parameter_10=2131953678;
	public static final int swing_parameter_11=2131953679;
	public static final int swing_parameter_11_1=2131953680;
	public static final int swing_parameter_11_2=2131953681;
	public static final int swing_parameter_12=2131953682;
	public static final int swing_parameter_12_1 = 2131953683;
	public static final int swing_parameter_12_2 = 2131953684;
	public static final int swing_parameter_13 = 2131953685;
	public static final int swing_parameter_14 = 2131953686;
	public static final int swing_parameter_15=2131953687;
	public static final int swing_parameter_16 = 2131953688;
	public static final int swing_parameter_17=2131953689;
	public static final int swing_parameter_18=2131953690;
	public static final int swing_parameter_19=2131953691;
	public static final int swing_parameter_1_unit=2131953692;
	public static final int swing_parameter_2=2131953693;
	public static final int swing_parameter_20=2131953694;
	public static final int swing_parameter_21=2131953695;
	public static final int swing_parameter_22=2131953696;
	public static final int swing_parameter_22_unit=2131953697;
	public static final int swing_parameter_23 = 2131953698;
	public static final int swing_parameter_24 = 2131953699;
	public static final int swing_parameter_25 = 2131953700;
	public static final int swing_parameter_26=2131953701;
	public static final int swing_parameter_27=2131953702;
	public static final int swing_parameter_28=2131953703;
	public static final int swing_parameter_29 = 2131953704;
	public static final int swing_parameter_2_unit=2131953705;
	public static final int swing_parameter_3=2131953706;
	/**
	 * swing_parameter_30 is 2131953707, right after swing_parameter_3 (2131953706), while _3's own
	 * variants _3_0 to _3_3 sit at 2131953713 to 2131953716 after the 32 group.
	 */
	public static final int swing_parameter_30 = 2131953707;
	public static final int swing_parameter_31 = 2131953708;
	public static final int swing_parameter_31_unit = 2131953709;
/**
 * The missing indentation on this declaration has no effect; it still holds the next number,
 * 2131953710.
 */
public static final int swing_parameter_32 = 2131953710;
	public static final int swing_parameter_32_0 = 2131953711;
	public static final int swing_parameter_32_1 = 2131953712;
	/**
	 * swing_parameter_3_0 through _3_3 take 2131953713 to 2131953716, so within this group variant
	 * k maps to 2131953713 + k.
	 */
	public static final int swing_parameter_3_0 = 2131953713;
	public static final int swing_parameter_3_1 = 2131953714;
	public static final int swing_parameter_3_2 = 2131953715;
	public static final int swing_parameter_3_3 = 2131953716;
	public static final int swing_parameter_4 = 2131953717;
	public static final int swing_parameter_5 = 2131953718;
	/**
	 * swing_parameter_5_0 through _5_3 take 2131953719 to 2131953722, directly after
	 * swing_parameter_5 at 2131953718.
	 */
	public static final int swing_parameter_5_0 = 2131953719;
	public static final int swing_parameter_5_1 = 2131953720;
	public static final int swing_parameter_5_2 = 2131953721;
	public static final int swing_parameter_5_3 = 2131953722;
	
	public static final int swing_parameter_6 = 2131953723;
	public static final int swing_parameter_7 = 2131953724;
	public static final int swing_parameter_7_unit = 2131953725;
	public static final int swing_parameter_8 = 2131953726;
	public static final int swing_parameter_9=2131953727;
	/**
	 * The 33 swing_parameter_description_ fields, indices 0 to 32, take 2131953728 to 2131953760
	 * in text order. Index 2 is 2131953740, twelve above index 0 rather than two, because 1 and 10
	 * to 19 come first.
	 */
	public static final int swing_parameter_description_0 = 2131953728;
	public static final int swing_parameter_description_1 = 2131953729;
	public static final int swing_parameter_description_10 = 2131953730;
	public static final int swing_parameter_description_11 = 2131953731;
	public static final int swing_parameter_description_12 = 2131953732;
	public static final int swing_parameter_description_13 = 2131953733;
	public static final int swing_parameter_description_14 = 2131953734;
	public static final int swing_parameter_description_15 = 2131953735;
	public static final int swing_parameter_description_16 = 2131953736;
	public static final int swing_parameter_description_17 = 2131953737;
	public static final int swing_parameter_description_18 = 2131953738;
	public static final int swing_parameter_description_19 = 2131953739;
	public static final int swing_parameter_description_2 = 2131953740;
	public static final int swing_parameter_description_20 = 2131953741;
	public static final int swing_parameter_description_21 = 2131953742;
	public static final int swing_parameter_description_22 = 2131953743;
	public static final int swing_parameter_description_23 = 2131953744;
	public static final int swing_parameter_description_24 = 2131953745;
	public static final int swing_parameter_description_25 = 2131953746;
public static final int swing_parameter_description_26 = 2131953747;
	public static final int swing_parameter_description_27 = 2131953748;
	public static final int swing_parameter_description_28 = 2131953749;
	public static final int swing_parameter_description_29 = 2131953750;
	
	public static final int swing_parameter_description_3 = 2131953751;
	public static final int swing_parameter_description_30 = 2131953752;
	public static final int swing_parameter_description_31 = 2131953753;
	public static final int swing_parameter_description_32 = 2131953754;
	public static final int swing_parameter_description_4 = 2131953755;
	public static final int swing_parameter_description_5 = 2131953756;
	public static final int swing_parameter_description_6 = 2131953757;
	public static final int swing_parameter_description_7 = 2131953758;
	public static final int swing_parameter_description_8 = 2131953759;
	public static final int swing_parameter_description_9 = 2131953760;
	/**
	 * swing_parameter_unknown is blank and receives 2131953761, between description_9 (2131953760)
	 * and swing_statistics_item_0 (2131953762).
	 */
	public static final int swing_parameter_unknown;
	/**
	 * The three swing_statistics_item_ fields map index n to 2131953762 + n.
	 */
	public static final int swing_statistics_item_0=2131953762;
	public static final int swing_statistics_item_1 = 2131953763;
	public static final int swing_statistics_item_2 = 2131953764;
	public static final int test_lokalise = 2131953765;
	public static final int test_lokalise_code = 2131953766;
	public static final int third_party = 2131953767;
	public static final int third_party_libraraies = 2131953768;
	/**
	 * time_stamp is blank and gets 2131953769, just before time_stamp_header at 2131953770.
	 */
	public static final int time_stamp;
	public static final int time_stamp_header=2131953770;
	public static final int title_activity_wizard=2131953771;
	public static final int tofswing = 2131953772;
	public static final int try_again_pin = 2131953773;
	public static final int unable_dial_number_message = 2131953774;
	public static final int unable_dial_number_title=2131953775;
	public static final int unable_to_reach_door=2131953776;
	public static final int unable_to_send_mail = 2131953777;
	public static final int unknown_error = 2131953778;
	/**
	 * unknown_problem is blank and takes 2131953779, between unknown_error (2131953778) and
	 * unknown_version (2131953780).
	 */
	public static final int unknown_problem;
	public static final int unknown_version=2131953780;
	public static final int update_all = 2131953781;
	public static final int update_success = 2131953782;
	public static final int updating = 2131953783;
	public static final int upgrade = 2131953784;
	public static final int user=2131953785;
	public static final int users = 2131953786;
	/**
	 * validating_new_firmware is blank and takes 2131953787, between users (2131953786) and value
	 * (2131953788).
	 */
	public static final int validating_new_firmware;
	public static final int value = 2131953788;
	public static final int value_header = 2131953789;
	public static final int value_in_list = 2131953790;
	public static final int value_plural_one = 2131953791;
	public static final int version = 2131953792;
	public static final int wait_to_reconnect_after_restart = 2131953793;
	public static final int warning = 2131953794;
	public static final int web = 2131953795;
	public static final int with_power_button = 2131953796;
	public static final int without_power_button = 2131953797;
	/**
	 * The wizard_ fields take 2131953798 to 2131953842, forty-five consecutive numbers.
	 */
	public static final int wizard_add_user_start_explanation = 2131953798;
	public static final int wizard_add_user_start_title = 2131953799;
	public static final int wizard_add_username_explanation = 2131953800;
	public static final int wizard_add_username_title = 2131953801;
	public static final int wizard_all_done_explanation = 2131953802;
	public static final int wizard_all_done_title = 2131953803;
	/**
	 * The names in this pair are spelled wizard_cannot_continiue_ and must be referenced with that
	 * spelling.
	 */
	public static final int wizard_cannot_continiue_explanation = 2131953804;
	public static final int wizard_cannot_continiue_title = 2131953805;
	public static final int wizard_choose_profile_title = 2131953806;
	public static final int wizard_connecting_door_explanation = 2131953807;
	public static final int wizard_connecting_door_title = 2131953808;
	public static final int wizard_did_work=2131953809;
	public static final int wizard_did_work_explanation = 2131953810;
	public static final int wizard_door_connected_explanation = 2131953811;
	public static final int wizard_door_connected_title = 2131953812;
	public static final int wizard_enter_code_explanation = 2131953813;
	public static final int wizard_enter_code_title=2131953814;
	public static final int wizard_exit = 2131953815;
	public static final int wizard_finalizing_configuration=2131953816;
	public static final int wizard_indicator_back = 2131953817;
	public static final int wizard_indicator_next = 2131953818;
	public static final int wizard_indicator_skip = 2131953819;
	public static final int wizard_initiate_learn_cycle = 2131953820;
	public static final int wizard_learn_explanation = 2131953821;
	public static final int wizard_learn_explanation_loading = 2131953822;
	public static final int wizard_learn_failed = 2131953823;
	public static final int wizard_name_door_explanation = 2131953824;
	public static final int wizard_name_door_title = 2131953825;
	public static final int wizard_nope = 2131953826;
	public static final int wizard_open_app_on_owner_phone_explanation = 2131953827;
	public static final int wizard_open_app_on_owner_phone_title = 2131953828;
	public static final int wizard_page2_explanation = 2131953829;
	public static final int wizard_page4_explanation = 2131953830;
	public static final int wizard_pin_keyboard_title = 2131953831;
	public static final int wizard_push_button = 2131953832;
	public static final int wizard_push_button_explantion = 2131953833;
	public static final int wizard_setup_pin_explanation = 2131953834;
	public static final int wizard_setup_pin_title = 2131953835;
	public static final int wizard_start_explanation = 2131953836;
	public static final int wizard_start_explanation_swing = 2131953837;
	public static final int wizard_start_title = 2131953838;
	public static final int wizard_test_door = 2131953839;
	public static final int wizard_test_door_explanation = 2131953840;
	public static final int wizard_test_door_title = 2131953841;
	public static final int wizard_yes = 2131953842;
	/**
	 * wrong_pin is blank and receives 2131953843, just below wrong_pin_text at 2131953844.
	 */
	public static final int wrong_pin;
	public static final int wrong_pin_text=2131953844;
	public static final int x_axis = 2131953845;
	public static final int y_axis = 2131953846;
	public static final int z_axis = 2131953847;
	public static final int zxing_app_name = 2131953848;
	public static final int zxing_button_ok = 2131953849;
	public static final int zxing_msg_camera_framework_bug = 2131953850;
	/**
	 * Highest number in the class. It is 15529796 below Integer.MAX_VALUE (2147483647), so int
	 * arithmetic on these numbers overflows easily. Adding the two smallest, 2131951616 +
	 * 2131951616, wraps to -31064064.
	 */
	public static final int zxing_msg_default_status = 2131953851;
		static {
		// The static initializer runs once, when the class is initialised. None of these
		// assignments reads another field, so their order has no effect, but each blank field must
		// be assigned exactly once. access_level gets 2131953006, between abort (2131953005) and
		// action (2131953007).
		access_level = 2131953006;
		// active and active_errors take 2131953008 and 2131953009, between action (2131953007) and
		// add (2131953010).
		active = 2131953008;
		active_errors = 2131953009;
		// confirm_reset takes 2131953096, between confirm_remove_support (2131953095) and connect
		// (2131953097).
		confirm_reset = 2131953096;
		connecting_to_door = 2131953100;
		// device_unit_with_version_with_version takes 2131953122, after
		// device_unit_latest_version_with_version (2131953121) because "w" sorts after "l".
		device_unit_with_version_with_version = 2131953122;
		// event_with_id (2131953173) and events (2131953174) sit between event_log_load_mail
		// (2131953172) and exit (2131953175).
		event_with_id = 2131953173;
		events = 2131953174;
		// The two factory_reset_ variants take 2131953183 and 2131953184, after factory_reset
		// (2131953182) and before failed (2131953185).
		factory_reset_confirmation = 2131953183;
		factory_reset_successful = 2131953184;
		// firmware_upgrade_start_download_to_node takes 2131953212, between
		// firmware_upgrade_please_wait (2131953211) and firmware_upgrade_subtitle1 (2131953213).
		firmware_upgrade_start_download_to_node = 2131953212;
		// The two transfer fields take 2131953219 and 2131953220, between firmware_upgrade_title
		// (2131953218) and flow_control (2131953221).
		firmware_upgrade_transfer_complete_to_node = 2131953219;
		firmware_upgrade_transferring_to_node = 2131953220;
		// io_error and io_error_cleared take 2131953263 and 2131953264, between invalid_username
		// (2131953262) and item_view_role_description (2131953265).
		io_error = 2131953263;
		io_error_cleared = 2131953264;
		// learn_failed_message takes 2131953278, one below learn_failed_message_with_error_code,
		// which it prefixes.
		learn_failed_message = 2131953278;
		// motor_error and motor_error_cleared take 2131953341 and 2131953342, between
		// mode_confirmation (2131953340) and the mtrl_ block starting at 2131953343.
		motor_error = 2131953341;
		motor_error_cleared = 2131953342;
		// not_active takes 2131953393, between the field at 2131953392 and not_available
		// (2131953394).
		not_active = 2131953393;
		// parameters takes 2131953412, between parameter_name_label (2131953411) and
		// password_config_title (2131953413).
		parameters = 2131953412;
		// pin_change_successful takes 2131953420, between phone (2131953419) and pin_character
		// (2131953421).
		pin_change_successful = 2131953420;
		// restarting_door takes 2131953471, after restarting_after_fw_update (2131953470) because
		// 'a' sorts below 'd'.
		restarting_door = 2131953471;
		// The two share_ fields take 2131953516 and 2131953517, between share (2131953515) and
		// skip (2131953518).
		share_app_version_label = 2131953516;
		share_door_name = 2131953517;
		// software_reset_successful takes 2131953522, before software_versions (2131953523)
		// because 'r' sorts below 'v'.
		software_reset_successful = 2131953522;
		// statistic_name and statistics take 2131953527 and 2131953528. statistic_name comes first
		// because '_' (95) sorts below 's' (115).
		statistic_name = 2131953527;
		statistics = 2131953528;
		// swing_parameter_unknown takes 2131953761, right after the last description field at
		// 2131953760.
		swing_parameter_unknown = 2131953761;
		// time_stamp takes 2131953769, one below time_stamp_header.
		time_stamp = 2131953769;
		// unknown_problem takes 2131953779, between unknown_error and unknown_version.
		unknown_problem = 2131953779;
		// validating_new_firmware takes 2131953787, just before value at 2131953788.
		validating_new_firmware = 2131953787;
		// wrong_pin takes 2131953843, the last assignment in the block, one below wrong_pin_text.
		// Removing any assignment here leaves its field unassigned, which the compiler rejects.
		wrong_pin = 2131953843;
		
	}

}
