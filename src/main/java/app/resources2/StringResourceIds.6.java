package app.resources2;

/**
 * String resource ID constants, which map resource names to their numeric IDs.
 */
public final class StringResourceIds {

    public static final int cdc500 = 0x7f13059f;

    public static final int change_pin = 0x7f1305a0;

    public static final int change_pin_current = 0x7f1305a1;

    public static final int character_counter_content_description = 0x7f1305a2;

    public static final int character_counter_overflowed_content_description = 0x7f1305a3;

    public static final int character_counter_pattern = 0x7f1305a4;

    public static final int chip_text = 0x7f1305a5;

    public static final int clear = 0x7f1305a6;

    public static final int clear_text_end_icon_content_description = 0x7f1305a7;

    public static final int close_door = 0x7f1305a8;

    public static final int common_google_play_services_enable_button = 0x7f1305a9;

    public static final int common_google_play_services_enable_text = 0x7f1305aa;

    public static final int common_google_play_services_enable_title = 0x7f1305ab;

    public static final int common_google_play_services_install_button = 0x7f1305ac;

    public static final int common_google_play_services_install_text = 0x7f1305ad;

    public static final int common_google_play_services_install_title = 0x7f1305ae;

    public static final int common_google_play_services_notification_channel_name = 0x7f1305af;

    public static final int common_google_play_services_notification_ticker = 0x7f1305b0;

    public static final int common_google_play_services_unknown_issue = 0x7f1305b1;

    public static final int common_google_play_services_unsupported_text = 0x7f1305b2;

    public static final int common_google_play_services_update_button = 0x7f1305b3;

    public static final int common_google_play_services_update_text = 0x7f1305b4;

    public static final int common_google_play_services_update_title = 0x7f1305b5;

    public static final int common_google_play_services_updating_text = 0x7f1305b6;

    public static final int common_google_play_services_wear_update_text = 0x7f1305b7;

    public static final int common_open_on_phone = 0x7f1305b8;

    public static final int common_signin_button_text = 0x7f1305b9;

    public static final int common_signin_button_text_long = 0x7f1305ba;

    public static final int company_data_protection_manager_name = 0x7f1305bb;

    public static final int company_name = 0x7f1305bc;

    public static final int concealed_pull_arm = 0x7f1305bd;

    public static final int configuration_parameter = 0x7f1305be;

    public static final int configuration_wizard_finished = 0x7f1305bf;

    public static final int configure_parameters = 0x7f1305c0;

    public static final int configuring = 0x7f1305c1;

    public static final int confirm = 0x7f1305c2;

    public static final int confirm_cancel_firmware_upgrade = 0x7f1305c3;

    public static final int confirm_pin = 0x7f1305c4;

    public static final int confirm_removal = 0x7f1305c5;

    public static final int confirm_remove = 0x7f1305c6;

    public static final int confirm_remove_support = 0x7f1305c7;

    public static final int confirm_reset;

    public static final int connect = 0x7f1305c9;

    public static final int connected = 0x7f1305ca;

    public static final int connecting = 0x7f1305cb;

    public static final int connecting_to_door = 0x7f1305cc;

    public static final int connection_error = 0x7f1305cd;

    public static final int connection_error_explanation = 0x7f1305ce;

    public static final int connection_failed = 0x7f1305cf;

    public static final int connection_failed_title = 0x7f1305d0;

    public static final int cont = 0x7f1305d1;

    public static final int control_system = 0x7f1305d2;

    public static final int create_pin = 0x7f1305d3;

    public static final int create_pin_button = 0x7f1305d4;

    public static final int create_x_digits_pin = 0x7f1305d5;

    public static final int current_date_on_door = 0x7f1305d6;

    public static final int current_flow = 0x7f1305d7;

    public static final int current_value = 0x7f1305d8;

    public static final int date_range = 0x7f1305d9;

    public static final int debug_list_name = 0x7f1305da;

    public static final int debug_sender = 0x7f1305db;

    public static final int default_successful_operation = 0x7f1305dc;

    public static final int delete = 0x7f1305de;

    public static final int depth_image = 0x7f1305df;

    public static final int developer_test_key = 0x7f1305e0;

    public static final int device_unit_latest_version_with_version = 0x7f1305e1;

    public static final int device_unit_with_version_with_version = 0x7f1305e2;

    public static final int disable_exit_only_confirmation = 0x7f1305e3;

    public static final int disable_people_flow_confirmation = 0x7f1305e4;

    public static final int disagree_quit_text = 0x7f1305e5;

    public static final int disclaimer_text = 0x7f1305e6;

    public static final int disconnect = 0x7f1305e7;

    public static final int disconnected = 0x7f1305e8;

    public static final int display_qr_code = 0x7f1305e9;

    public static final int done = 0x7f1305ea;

    public static final int door_animation = 0x7f1305eb;

    public static final int door_animation_white = 0x7f1305ec;

    public static final int door_connection_failed = 0x7f1305ed;

    public static final int door_in_off_mode = 0x7f1305ee;

    public static final int door_in_parking_mode = 0x7f1305ef;

    public static final int door_info = 0x7f1305f0;

    public static final int door_info_placeholder = 0x7f1305f1;

    public static final int door_lock_explanation = 0x7f1305f2;

    public static final int door_lock_title = 0x7f1305f3;

    public static final int door_opening_failed = 0x7f1305f4;

    public static final int doors = 0x7f1305f5;

    public static final int download_selected_parameters = 0x7f1305f6;

    public static final int edit = 0x7f1305f7;

    public static final int editTitel = 0x7f1305f8;

    public static final int edit_contact = 0x7f1305f9;

    public static final int elapsed_time = 0x7f1305fa;

    public static final int email = 0x7f1305fb;

    public static final int email_invalid_message = 0x7f1305fc;

    public static final int email_invalid_title = 0x7f1305fd;

    public static final int enable = 0x7f1305fe;

    public static final int enable_exit_only_confirmation = 0x7f1305ff;

    public static final int enable_people_flow_confirmation = 0x7f130600;

    public static final int enter_current_pin = 0x7f130601;

    public static final int enter_max_flow = 0x7f130602;

    public static final int enter_pin = 0x7f130603;

    public static final int enter_pin_button = 0x7f130604;

    public static final int enter_pin_to_start_learn = 0x7f130605;

    public static final int entrematic_data_protection = 0x7f130606;

    public static final int entrematic_group = 0x7f130607;

    public static final int entrematic_logo = 0x7f130608;

    public static final int entrematic_phone = 0x7f130609;

    public static final int entrematic_privacy_policy_mail = 0x7f13060a;

    public static final int entrematic_web = 0x7f13060b;

    public static final int erase_log_info = 0x7f13060c;

    public static final int error = 0x7f13060d;

    public static final int error_icon_content_description = 0x7f13060e;

    public static final int error_loading_name = 0x7f13060f;

    public static final int error_log = 0x7f130610;

    public static final int error_message_something_went_wrong = 0x7f130611;

    public static final int errors = 0x7f130612;

    public static final int event_log = 0x7f130613;

    public static final int event_log_load_mail = 0x7f130614;

    public static final int event_with_id = 0x7f130615;

    public static final int events = 0x7f130616;

    public static final int exit = 0x7f130617;

    public static final int exit_only_mode;

    public static final int exit_wizard_body = 0x7f130619;

    public static final int exit_wizard_header = 0x7f13061a;

    public static final int exposed_dropdown_menu_content_description = 0x7f13061b;

    public static final int fab_transformation_scrim_behavior = 0x7f13061c;

    public static final int fab_transformation_sheet_behavior = 0x7f13061d;

    public static final int factory_reset = 0x7f13061e;

    public static final int factory_reset_confirmation = 0x7f13061f;

    public static final int factory_reset_successful = 0x7f130620;

    public static final int failed = 0x7f130621;

    public static final int failed_arm_type = 0x7f130622;

    public static final int failed_lock_power = 0x7f130623;

    public static final int failed_lock_voltage = 0x7f130624;

    public static final int failed_set_door_mode = 0x7f130625;

    public static final int failed_to_connect_to_door = 0x7f130626;

    public static final int failed_to_open_mail_client_message = 0x7f130627;

    public static final int failed_to_open_mail_client_title = 0x7f130628;

    public static final int fetch = 0x7f130629;

    public static final int file_overwrite_warning_message = 0x7f13062a;

    public static final int file_remove_confirm = 0x7f13062b;

    public static final int file_remove_failed = 0x7f13062c;

    public static final int file_remove_successful = 0x7f13062d;

    public static final int filename = 0x7f13062e;

    public static final int files = 0x7f13062f;

    public static final int firmware_upgrade_additional_warning = 0x7f130631;

    public static final int firmware_upgrade_confirmation = 0x7f130632;

    public static final int firmware_upgrade_confirmation_title = 0x7f130633;

    public static final int firmware_upgrade_door_is_inoperable = 0x7f130634;

    public static final int firmware_upgrade_error_reconnect = 0x7f130635;

    public static final int firmware_upgrade_error_reconnect_2 = 0x7f130636;

    public static final int firmware_upgrade_error_reconnect_warning = 0x7f130637;

    public static final int firmware_upgrade_error_title = 0x7f130638;

    public static final int firmware_upgrade_failed = 0x7f130639;

    public static final int firmware_upgrade_header = 0x7f13063a;

    public static final int firmware_upgrade_please_wait = 0x7f13063b;

    public static final int firmware_upgrade_start_download_to_node = 0x7f13063c;

    public static final int firmware_upgrade_subtitle1 = 0x7f13063d;

    public static final int firmware_upgrade_subtitle2 = 0x7f13063e;

    public static final int firmware_upgrade_success = 0x7f13063f;

    public static final int firmware_upgrade_text1 = 0x7f130640;

    public static final int firmware_upgrade_text2 = 0x7f130641;

    public static final int firmware_upgrade_title = 0x7f130642;

    public static final int firmware_upgrade_transfer_complete_to_node = 0x7f130643;

    public static final int firmware_upgrade_transferring_to_node = 0x7f130644;

    public static final int flow_control;

    public static final int flow_control_is_active = 0x7f130646;

    public static final int flow_control_on_off = 0x7f130647;

    public static final int flow_control_recalibrate = 0x7f130648;

    public static final int flow_control_unavailable = 0x7f130649;

    public static final int flow_control_unavailable_description = 0x7f13064a;

    public static final int flow_control_update_notification_title = 0x7f13064b;

    public static final int flow_description = 0x7f13064c;

    public static final int flow_notification_explanation = 0x7f13064d;

    public static final int flow_notification_message = 0x7f13064e;

    public static final int flow_restricted = 0x7f13064f;

    public static final int flow_restricted_notification_title = 0x7f130650;

    public static final int flow_restriction;

    public static final int flow_restriction_with_max = 0x7f130652;

    public static final int forced_firmware_upgrade_message = 0x7f130653;

    public static final int forward = 0x7f130654;

    public static final int fw_upgrade = 0x7f130655;

    public static final int fw_version = 0x7f130656;

    public static final int groups = 0x7f13065c;

    public static final int handshake_failure = 0x7f13065d;

    public static final int handshake_failure_reasons = 0x7f13065e;

    public static final int handshake_failure_reasons_swing = 0x7f13065f;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130660;

    public static final int home_position = 0x7f130661;

    public static final int home_position_current_label = 0x7f130662;

    public static final int icon_content_description = 0x7f130663;

    public static final int id = 0x7f130664;

    public static final int id_header = 0x7f130665;

    public static final int impulse_in = 0x7f130666;

    public static final int impulse_key = 0x7f130667;

    public static final int impulse_out = 0x7f130668;

    public static final int input_too_long = 0x7f130669;

    public static final int install_filesystem_software = 0x7f13066a;

    public static final int install_latest_software = 0x7f13066b;

    public static final int invalid_mail_input_message = 0x7f13066c;

    public static final int invalid_mail_input_title = 0x7f13066d;

    public static final int invalid_username = 0x7f13066e;

    public static final int io_error = 0x7f13066f;

    public static final int io_error_cleared = 0x7f130670;

    public static final int item_view_role_description = 0x7f130671;

    public static final int jockes_test_key = 0x7f130672;

    public static final int key_in = 0x7f130673;

    public static final int key_out = 0x7f130674;

    public static final int label = 0x7f130675;

    public static final int learn_button_label = 0x7f130676;

    public static final int learn_complete_message = 0x7f130677;

    public static final int learn_cycle_description = 0x7f130678;

    public static final int learn_cycle_description_skip_link = 0x7f130679;

    public static final int learn_cycle_failed_title = 0x7f13067a;

    public static final int learn_cycle_in_progress_title = 0x7f13067b;

    public static final int learn_cycle_successful_title = 0x7f13067c;

    public static final int learn_cycle_title = 0x7f13067d;

    public static final int learn_failed_message = 0x7f13067e;

    public static final int learn_failed_message_with_error_code = 0x7f13067f;

    public static final int learn_header_title = 0x7f130680;

    public static final int learn_success = 0x7f130681;

    public static final int learn_unknown_message = 0x7f130682;

    public static final int load = 0x7f130683;

    public static final int load_default = 0x7f130684;

    public static final int load_default_parameters = 0x7f130685;

    public static final int load_default_parameters_message = 0x7f130686;

    public static final int load_parameters = 0x7f130687;

    public static final int loaded_parameters = 0x7f130688;

    public static final int loading_parameters = 0x7f130689;

    public static final int localmode = 0x7f13068a;

    public static final int lock_powered_explanation = 0x7f13068b;

    public static final int lock_powered_title = 0x7f13068c;

    public static final int lock_volt_explantion = 0x7f13068d;

    public static final int lock_volt_title = 0x7f13068e;

    public static final int log = 0x7f13068f;

    public static final int m3_ref_typeface_brand_medium = 0x7f130690;

    public static final int m3_ref_typeface_brand_regular = 0x7f130691;

    public static final int m3_ref_typeface_plain_medium = 0x7f130692;

    public static final int m3_ref_typeface_plain_regular = 0x7f130693;

    public static final int m3_sys_motion_easing_emphasized = 0x7f130694;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130695;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130696;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130697;

    public static final int m3_sys_motion_easing_legacy = 0x7f130698;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130699;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f13069a;

    public static final int m3_sys_motion_easing_linear = 0x7f13069b;

    public static final int m3_sys_motion_easing_standard = 0x7f13069c;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f13069d;

    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f13069e;

    public static final int mail = 0x7f13069f;

    public static final int main = 0x7f1306a0;

    public static final int main_sub_title = 0x7f1306a1;

    public static final int manual_mode_title = 0x7f1306a2;

    public static final int material_clock_display_divider = 0x7f1306a3;

    public static final int material_clock_toggle_content_description = 0x7f1306a4;

    public static final int material_hour_selection = 0x7f1306a5;

    public static final int material_hour_suffix = 0x7f1306a6;

    public static final int material_minute_selection = 0x7f1306a7;

    public static final int material_minute_suffix = 0x7f1306a8;

    public static final int material_motion_easing_accelerated = 0x7f1306a9;

    public static final int material_motion_easing_decelerated = 0x7f1306aa;

    public static final int material_motion_easing_emphasized = 0x7f1306ab;

    public static final int material_motion_easing_linear = 0x7f1306ac;

    public static final int material_motion_easing_standard = 0x7f1306ad;

    public static final int material_slider_range_end = 0x7f1306ae;

    public static final int material_slider_range_start = 0x7f1306af;

    public static final int material_timepicker_am = 0x7f1306b0;

    public static final int material_timepicker_clock_mode_description = 0x7f1306b1;

    public static final int material_timepicker_hour = 0x7f1306b2;

    public static final int material_timepicker_minute = 0x7f1306b3;

    public static final int material_timepicker_pm = 0x7f1306b4;

    public static final int material_timepicker_select_time = 0x7f1306b5;

    public static final int material_timepicker_text_input_mode_description = 0x7f1306b6;

    public static final int mcu = 0x7f1306b7;

    public static final int mcu_version = 0x7f1306b8;

    public static final int mmi_none_permission = 0x7f1306b9;

    public static final int mmi_read_only_permission = 0x7f1306ba;

    public static final int mmi_read_write_permission = 0x7f1306bb;

    public static final int mode_confirmation;

    public static final int motor_error = 0x7f1306bd;

    public static final int motor_error_cleared = 0x7f1306be;

    public static final int mtrl_badge_numberless_content_description = 0x7f1306bf;

    public static final int mtrl_chip_close_icon_content_description = 0x7f1306c0;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1306c1;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1306c2;

    public static final int mtrl_picker_a11y_next_month = 0x7f1306c3;

    public static final int mtrl_picker_a11y_prev_month = 0x7f1306c4;

    public static final int mtrl_picker_announce_current_selection = 0x7f1306c5;

    public static final int mtrl_picker_cancel = 0x7f1306c6;

    public static final int mtrl_picker_confirm = 0x7f1306c7;

    public static final int mtrl_picker_date_header_selected = 0x7f1306c8;

    public static final int mtrl_picker_date_header_title = 0x7f1306c9;

    public static final int mtrl_picker_date_header_unselected = 0x7f1306ca;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f1306cb;

    public static final int mtrl_picker_invalid_format = 0x7f1306cc;

    public static final int mtrl_picker_invalid_format_example = 0x7f1306cd;

    public static final int mtrl_picker_invalid_format_use = 0x7f1306ce;

    public static final int mtrl_picker_invalid_range = 0x7f1306cf;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1306d0;

    public static final int mtrl_picker_out_of_range = 0x7f1306d1;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1306d2;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1306d3;

    public static final int mtrl_picker_range_header_selected = 0x7f1306d4;

    public static final int mtrl_picker_range_header_title = 0x7f1306d5;

    public static final int mtrl_picker_range_header_unselected = 0x7f1306d6;

    public static final int mtrl_picker_save = 0x7f1306d7;

    public static final int mtrl_picker_text_input_date_hint = 0x7f1306d8;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1306d9;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1306da;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1306db;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1306dc;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1306dd;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1306de;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1306df;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1306e0;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1306e1;

    public static final int mtrl_timepicker_confirm = 0x7f1306e2;

    public static final int name = 0x7f1306e3;

    public static final int name_header = 0x7f1306e4;

    public static final int nav_app_bar_navigate_up_description = 0x7f1306e5;

    public static final int nav_app_bar_open_drawer_description = 0x7f1306e6;

    public static final int need_a_file_name = 0x7f1306e7;

    public static final int new_firmware_upgrade_title = 0x7f1306e8;

    public static final int new_pin_1 = 0x7f1306e9;

    public static final int new_pin_2 = 0x7f1306ea;

    public static final int new_value = 0x7f1306eb;

    public static final int next = 0x7f1306ec;

    public static final int no_email_on_phone = 0x7f1306ed;

    public static final int no_file_indirectory = 0x7f1306ee;

    public static final int no_parameter_with_different_value_or_state = 0x7f1306ef;

    public static final int norton_door_controls = 0x7f1306f0;

    public static final int not_active = 0x7f1306f1;

    public static final int not_available = 0x7f1306f2;

    public static final int not_matching_pin = 0x7f1306f3;

    public static final int notification_with_count = 0x7f1306f4;

    public static final int object_detection = 0x7f1306f5;

    public static final int ok = 0x7f1306f6;

    public static final int open_door = 0x7f1306f7;

    public static final int optional_app_update_message = 0x7f1306f8;

    public static final int optional_firmware_upgrade_message = 0x7f1306f9;

    public static final int out_of_band_pin_explanation = 0x7f1306fa;

    public static final int out_of_band_pin_title = 0x7f1306fb;

    public static final int out_of_range = 0x7f1306fc;

    public static final int owner = 0x7f1306fd;

    public static final int paired = 0x7f1306fe;

    public static final int pairing = 0x7f1306ff;

    public static final int parameter_confirmation = 0x7f130700;

    public static final int parameter_confirmation_without_unit;

    public static final int parameter_dialog_id = 0x7f130702;

    public static final int parameter_name_label = 0x7f130703;

    public static final int parameters = 0x7f130704;

    public static final int password_config_title = 0x7f130705;

    public static final int password_toggle_content_description = 0x7f130706;

    public static final int path_password_eye = 0x7f130707;

    public static final int path_password_eye_mask_strike_through = 0x7f130708;

    public static final int path_password_eye_mask_visible = 0x7f130709;

    public static final int path_password_strike_through = 0x7f13070a;

    public static final int phone = 0x7f13070b;

    public static final int pin_change_successful = 0x7f13070c;

    public static final int pin_character = 0x7f13070d;

    public static final int pin_configuration = 0x7f13070e;

    public static final int pin_dialog_text = 0x7f13070f;

    public static final int pin_dialog_title = 0x7f130710;

    public static final int pin_keyboard_text_0_button = 0x7f130711;

    public static final int pin_keyboard_text_1_button = 0x7f130712;

    public static final int pin_keyboard_text_2_button = 0x7f130713;

    public static final int pin_keyboard_text_3_button = 0x7f130714;

    public static final int pin_keyboard_text_4_button = 0x7f130715;

    public static final int pin_keyboard_text_5_button = 0x7f130716;

    public static final int pin_keyboard_text_6_button = 0x7f130717;

    public static final int pin_keyboard_text_7_button = 0x7f130718;

    public static final int pin_keyboard_text_8_button = 0x7f130719;

    public static final int pin_keyboard_text_9_button = 0x7f13071a;

    public static final int pins_did_not_match_text = 0x7f13071b;

    public static final int please_wait = 0x7f13071c;

    public static final int position_concat = 0x7f13071d;

    public static final int postpone_app_update_button = 0x7f13071e;

    public static final int postpone_firmware_upgrade_button = 0x7f13071f;

    public static final int privacy_notice = 0x7f130720;

    public static final int privacy_policy_description = 0x7f130721;

    public static final int progress_failed = 0x7f130722;

    public static final int progress_percentage = 0x7f130723;

    public static final int pull = 0x7f130725;

    public static final int pull_arm_type = 0x7f130726;

    public static final int push = 0x7f130727;

    public static final int push_arm_type = 0x7f130728;

    public static final int quit_text = 0x7f130729;

    public static final int quit_wiz_button = 0x7f13072a;

    public static final int re_initiate_learn_cycle = 0x7f13072b;

    public static final int re_type_pin = 0x7f13072c;

    public static final int reason = 0x7f13072d;

    public static final int refresh_image = 0x7f13072e;

    public static final int remedy = 0x7f13072f;

    public static final int remote = 0x7f130730;

    public static final int remove = 0x7f130731;

    public static final int remove_door = 0x7f130732;

    public static final int remove_door_menu = 0x7f130733;

    public static final int remove_group = 0x7f130734;

    public static final int remove_notification_text = 0x7f130735;

    public static final int remove_notification_title = 0x7f130736;

    public static final int requesting_support = 0x7f130737;

    public static final int required_app_update_message = 0x7f130738;

    public static final int reset = 0x7f130739;

    public static final int reset_info = 0x7f13073a;

    public static final int reset_led = 0x7f13073b;

    public static final int reset_menu_option = 0x7f13073c;

    public static final int restart_menu_option = 0x7f13073d;

    public static final int restarting_after_fw_update = 0x7f13073e;

    public static final int restarting_door = 0x7f13073f;

    public static final int review_configuration = 0x7f130740;

    public static final int save = 0x7f130741;

    public static final int save_info = 0x7f130742;

    public static final int save_parameters = 0x7f130743;

    public static final int save_params_to_file = 0x7f130744;

    public static final int save_support = 0x7f130745;

}
