package app.resources2;

// String resource ID constants; a few are assigned in the static initialiser below.
public final class StringResourceIds {

  public static final int OUT_OF_RANGE_FAILURE;

  public static final int confirm_reset;

  public static final int exit_only_mode;

  public static final int flow_control;

  public static final int flow_restriction;

  public static final int mode_confirmation;

  public static final int parameter_confirmation_without_unit;

  public static final int save_to_file_message=2131953478;

  public static final int scan_qr_code=2131953479;

  public static final int scan_qr_code_owner_explanation=2131953480;

  public static final int scan_qr_code_owner_explanation_inline=2131953481;

  public static final int scan_qr_code_user_explanation=2131953482;

  public static final int scan_qr_code_user_explanation_inline=2131953483;

  public static final int scheduling_dayschedule_1_label=2131953484;

  public static final int scheduling_dayschedule_2_label=2131953485;

  public static final int scheduling_dayschedule_3_label=2131953486;

  public static final int scheduling_dayschedule_label=2131953487;

  public static final int scheduling_exceptions_label=2131953488;

  public static final int scheduling_friday=2131953489;

  public static final int scheduling_item_limit_exceeded=2131953490;

  public static final int scheduling_menu_label=2131953491;

  public static final int scheduling_monday=2131953492;

  public static final int scheduling_saturday=2131953493;

  public static final int scheduling_sunday=2131953494;

  public static final int scheduling_thursday=2131953495;

  public static final int scheduling_tuesday=2131953496;

  public static final int scheduling_wednesday=2131953497;

  public static final int search_menu_title=2131953498;

  public static final int select_email_provider=2131953499;

  public static final int select_new_pin=2131953500;

  public static final int send_to_notepad=2131953501;

  public static final int sensorOrientation=2131953502;

  public static final int serviceUUID=2131953503;

  public static final int service_provider=2131953504;

  public static final int set_flow_calibration_confirmation;

  public static final int set_home_position_header=2131953506;

  public static final int set_home_position_text=2131953507;

  public static final int set_home_save_button_label=2131953508;

  public static final int set_max_count_confirmation=2131953509;

  public static final int set_parameter_fail=2131953510;

  public static final int set_pin_failed=2131953511;

  public static final int set_pin_success=2131953512;

  public static final int set_time_and_date=2131953513;

  public static final int settings=2131953514;

  public static final int share=2131953515;

  public static final int share_app_version_label=2131953516;

  public static final int share_door_name=2131953517;

  public static final int skip=2131953518;

  public static final int sl_500=2131953519;

  public static final int sliding_mode_overridden;

  public static final int sliding_push_arm=2131953521;

  public static final int software_reset_successful=2131953522;

  public static final int software_versions=2131953523;

  public static final int start_firmware_upgrade_button=2131953524;

  public static final int start_manual_header=2131953525;

  public static final int statistic_name=2131953527;

  public static final int statistics=2131953528;

  public static final int status_bar_notification_info_overflow=2131953529;

  public static final int status_header=2131953530;

  public static final int status_name=2131953531;

  public static final int submit=2131953532;

  public static final int supply_voltage=2131953533;

  public static final int support=2131953534;

  public static final int support_add_service_provider=2131953535;

  public static final int support_item_header=2131953536;

  public static final int support_phone_number=2131953537;

  public static final int support_url=2131953538;

  public static final int support_web=2131953539;

  public static final int swing_basic_io_error_0=2131953540;

  public static final int swing_basic_io_error_0_detail=2131953541;

  public static final int swing_basic_io_error_0_reason=2131953542;

  public static final int swing_basic_io_error_0_remedy=2131953543;

  public static final int swing_basic_io_error_1=2131953544;

  public static final int swing_basic_io_error_10=2131953545;

  public static final int swing_basic_io_error_10_detail=2131953546;

  public static final int swing_basic_io_error_10_reason=2131953547;

  public static final int swing_basic_io_error_10_remedy=2131953548;

  public static final int swing_basic_io_error_19=2131953549;

  public static final int swing_basic_io_error_19_detail=2131953550;

  public static final int swing_basic_io_error_19_reason=2131953551;

  public static final int swing_basic_io_error_19_remedy=2131953552;

  public static final int swing_basic_io_error_1_detail=2131953553;

  public static final int swing_basic_io_error_1_reason=2131953554;

  public static final int swing_basic_io_error_1_remedy=2131953555;

  public static final int swing_basic_io_error_2=2131953556;

  public static final int swing_basic_io_error_2_detail=2131953557;

  public static final int swing_basic_io_error_2_reason=2131953558;

  public static final int swing_basic_io_error_2_remedy=2131953559;

  public static final int swing_basic_io_error_3=2131953560;

  public static final int swing_basic_io_error_3_detail=2131953561;

  public static final int swing_basic_io_error_3_reason=2131953562;

  public static final int swing_basic_io_error_3_remedy=2131953563;

  public static final int swing_basic_io_error_4=2131953564;

  public static final int swing_basic_io_error_4_detail=2131953565;

  public static final int swing_basic_io_error_4_reason=2131953566;

  public static final int swing_basic_io_error_4_remedy=2131953567;

  public static final int swing_basic_io_error_5=2131953568;

  public static final int swing_basic_io_error_5_detail=2131953569;

  public static final int swing_basic_io_error_5_reason=2131953570;

  public static final int swing_basic_io_error_5_remedy=2131953571;

  public static final int swing_basic_io_error_6=2131953572;

  public static final int swing_basic_io_error_6_detail=2131953573;

  public static final int swing_basic_io_error_6_reason=2131953574;

  public static final int swing_basic_io_error_6_remedy=2131953575;

  public static final int swing_basic_io_error_7=2131953576;

  public static final int swing_basic_io_error_7_detail=2131953577;

  public static final int swing_basic_io_error_7_reason=2131953578;

  public static final int swing_basic_io_error_7_remedy=2131953579;

  public static final int swing_basic_io_error_8=2131953580;

  public static final int swing_basic_io_error_8_detail=2131953581;

  public static final int swing_basic_io_error_8_reason=2131953582;

  public static final int swing_basic_io_error_8_remedy=2131953583;

  public static final int swing_basic_io_error_9=2131953584;

  public static final int swing_basic_io_error_9_detail=2131953585;

  public static final int swing_basic_io_error_9_reason=2131953586;

  public static final int swing_basic_io_error_9_remedy=2131953587;

  public static final int swing_door=2131953588;

  public static final int swing_firmware_upgrade_failed_message=2131953589;

  public static final int swing_firmware_upgrade_message=2131953590;

  public static final int swing_motor_error_0=2131953591;

  public static final int swing_motor_error_0_detail=2131953592;

  public static final int swing_motor_error_0_reason=2131953593;

  public static final int swing_motor_error_0_remedy=2131953594;

  public static final int swing_motor_error_1=2131953595;

  public static final int swing_motor_error_10=2131953596;

  public static final int swing_motor_error_10_detail=2131953597;

  public static final int swing_motor_error_10_reason=2131953598;

  public static final int swing_motor_error_10_remedy=2131953599;

  public static final int swing_motor_error_11=2131953600;

  public static final int swing_motor_error_11_detail=2131953601;

  public static final int swing_motor_error_11_reason=2131953602;

  public static final int swing_motor_error_11_remedy=2131953603;

  public static final int swing_motor_error_12=2131953604;

  public static final int swing_motor_error_12_detail=2131953605;

  public static final int swing_motor_error_12_reason=2131953606;

  public static final int swing_motor_error_12_remedy=2131953607;

  public static final int swing_motor_error_13=2131953608;

  public static final int swing_motor_error_13_detail=2131953609;

  public static final int swing_motor_error_13_reason=2131953610;

  public static final int swing_motor_error_13_remedy=2131953611;

  public static final int swing_motor_error_14=2131953612;

  public static final int swing_motor_error_14_detail=2131953613;

  public static final int swing_motor_error_14_reason=2131953614;

  public static final int swing_motor_error_14_remedy=2131953615;

  public static final int swing_motor_error_15=2131953616;

  public static final int swing_motor_error_15_detail=2131953617;

  public static final int swing_motor_error_15_reason=2131953618;

  public static final int swing_motor_error_15_remedy=2131953619;

  public static final int swing_motor_error_16=2131953620;

  public static final int swing_motor_error_16_detail=2131953621;

  public static final int swing_motor_error_16_reason=2131953622;

  public static final int swing_motor_error_16_remedy=2131953623;

  public static final int swing_motor_error_17=2131953624;

  public static final int swing_motor_error_17_detail=2131953625;

  public static final int swing_motor_error_17_reason=2131953626;

  public static final int swing_motor_error_17_remedy=2131953627;

  public static final int swing_motor_error_18=2131953628;

  public static final int swing_motor_error_18_detail=2131953629;

  public static final int swing_motor_error_18_reason=2131953630;

  public static final int swing_motor_error_18_remedy=2131953631;

  public static final int swing_motor_error_19=2131953632;

  public static final int swing_motor_error_19_detail=2131953633;

  public static final int swing_motor_error_19_reason=2131953634;

  public static final int swing_motor_error_19_remedy=2131953635;

  public static final int swing_motor_error_1_detail=2131953636;

  public static final int swing_motor_error_1_reason=2131953637;

  public static final int swing_motor_error_1_remedy=2131953638;

  public static final int swing_motor_error_2=2131953639;

  public static final int swing_motor_error_20=2131953640;

  public static final int swing_motor_error_20_detail=2131953641;

  public static final int swing_motor_error_20_reason=2131953642;

  public static final int swing_motor_error_20_remedy=2131953643;

  public static final int swing_motor_error_2_detail=2131953644;

  public static final int swing_motor_error_2_reason=2131953645;

  public static final int swing_motor_error_2_remedy=2131953646;

  public static final int swing_motor_error_3=2131953647;

  public static final int swing_motor_error_3_detail=2131953648;

  public static final int swing_motor_error_3_reason=2131953649;

  public static final int swing_motor_error_3_remedy=2131953650;

  public static final int swing_motor_error_4=2131953651;

  public static final int swing_motor_error_4_detail=2131953652;

  public static final int swing_motor_error_4_reason=2131953653;

  public static final int swing_motor_error_4_remedy=2131953654;

  public static final int swing_motor_error_5=2131953655;

  public static final int swing_motor_error_5_detail=2131953656;

  public static final int swing_motor_error_5_reason=2131953657;

  public static final int swing_motor_error_5_remedy=2131953658;

  public static final int swing_motor_error_6=2131953659;

  public static final int swing_motor_error_6_detail=2131953660;

  public static final int swing_motor_error_6_reason=2131953661;

  public static final int swing_motor_error_6_remedy=2131953662;

  public static final int swing_motor_error_7=2131953663;

  public static final int swing_motor_error_7_detail=2131953664;

  public static final int swing_motor_error_7_reason=2131953665;

  public static final int swing_motor_error_7_remedy=2131953666;

  public static final int swing_motor_error_8=2131953667;

  public static final int swing_motor_error_8_detail=2131953668;

  public static final int swing_motor_error_8_reason=2131953669;

  public static final int swing_motor_error_8_remedy=2131953670;

  public static final int swing_motor_error_9=2131953671;

  public static final int swing_motor_error_9_detail=2131953672;

  public static final int swing_motor_error_9_reason=2131953673;

  public static final int swing_motor_error_9_remedy=2131953674;

  public static final int swing_parameter_0=2131953675;

  public static final int swing_parameter_0_unit=2131953676;

  public static final int swing_parameter_1=2131953677;

  public static final int swing_parameter_10=2131953678;

  public static final int swing_parameter_11=2131953679;

  public static final int swing_parameter_11_1=2131953680;

  public static final int swing_parameter_11_2=2131953681;

  public static final int swing_parameter_12=2131953682;

  public static final int swing_parameter_12_1=2131953683;

  public static final int swing_parameter_12_2=2131953684;

  public static final int swing_parameter_13=2131953685;

  public static final int swing_parameter_14=2131953686;

  public static final int swing_parameter_15=2131953687;

  public static final int swing_parameter_16=2131953688;

  public static final int swing_parameter_17=2131953689;

  public static final int swing_parameter_18=2131953690;

  public static final int swing_parameter_19=2131953691;

  public static final int swing_parameter_1_unit=2131953692;

  public static final int swing_parameter_2=2131953693;

  public static final int swing_parameter_20=2131953694;

  public static final int swing_parameter_21=2131953695;

  public static final int swing_parameter_22=2131953696;

  public static final int swing_parameter_22_unit=2131953697;

  public static final int swing_parameter_23=2131953698;

  public static final int swing_parameter_24=2131953699;

  public static final int swing_parameter_25=2131953700;

  public static final int swing_parameter_26=2131953701;

  public static final int swing_parameter_27=2131953702;

  public static final int swing_parameter_28=2131953703;

  public static final int swing_parameter_29=2131953704;

  public static final int swing_parameter_2_unit=2131953705;

  public static final int swing_parameter_3=2131953706;

  public static final int swing_parameter_30=2131953707;

  public static final int swing_parameter_31=2131953708;

  public static final int swing_parameter_31_unit=2131953709;

  public static final int swing_parameter_32=2131953710;

  public static final int swing_parameter_32_0=2131953711;

  public static final int swing_parameter_32_1=2131953712;

  public static final int swing_parameter_3_0=2131953713;

  public static final int swing_parameter_3_1=2131953714;

  public static final int swing_parameter_3_2=2131953715;

  public static final int swing_parameter_3_3=2131953716;

  public static final int swing_parameter_4=2131953717;

  public static final int swing_parameter_5=2131953718;

  public static final int swing_parameter_5_0=2131953719;

  public static final int swing_parameter_5_1=2131953720;

  public static final int swing_parameter_5_2=2131953721;

  public static final int swing_parameter_5_3=2131953722;

  public static final int swing_parameter_6=2131953723;

  public static final int swing_parameter_7=2131953724;

  public static final int swing_parameter_7_unit=2131953725;

  public static final int swing_parameter_8=2131953726;

  public static final int swing_parameter_9=2131953727;

  public static final int swing_parameter_description_0=2131953728;

  public static final int swing_parameter_description_1=2131953729;

  public static final int swing_parameter_description_10=2131953730;

  public static final int swing_parameter_description_11=2131953731;

  public static final int swing_parameter_description_12=2131953732;

  public static final int swing_parameter_description_13=2131953733;

  public static final int swing_parameter_description_14=2131953734;

  public static final int swing_parameter_description_15=2131953735;

  public static final int swing_parameter_description_16=2131953736;

  public static final int swing_parameter_description_17=2131953737;

  public static final int swing_parameter_description_18=2131953738;

  public static final int swing_parameter_description_19=2131953739;

  public static final int swing_parameter_description_2=2131953740;

  public static final int swing_parameter_description_20=2131953741;

  public static final int swing_parameter_description_21=2131953742;

  public static final int swing_parameter_description_22=2131953743;

  public static final int swing_parameter_description_23=2131953744;

  public static final int swing_parameter_description_24=2131953745;

  public static final int swing_parameter_description_25=2131953746;

  public static final int swing_parameter_description_26=2131953747;

  public static final int swing_parameter_description_27=2131953748;

  public static final int swing_parameter_description_28=2131953749;

  public static final int swing_parameter_description_29=2131953750;

  public static final int swing_parameter_description_3=2131953751;

  public static final int swing_parameter_description_30=2131953752;

  public static final int swing_parameter_description_31=2131953753;

  public static final int swing_parameter_description_32=2131953754;

  public static final int swing_parameter_description_4=2131953755;

  public static final int swing_parameter_description_5=2131953756;

  public static final int swing_parameter_description_6=2131953757;

  public static final int swing_parameter_description_7=2131953758;

  public static final int swing_parameter_description_8=2131953759;

  public static final int swing_parameter_description_9=2131953760;

  public static final int swing_parameter_unknown=2131953761;

  public static final int swing_statistics_item_0=2131953762;

  public static final int swing_statistics_item_1=2131953763;

  public static final int swing_statistics_item_2=2131953764;

  public static final int test_lokalise=2131953765;

  public static final int test_lokalise_code=2131953766;

  public static final int third_party=2131953767;

  public static final int third_party_libraraies=2131953768;

  public static final int time_stamp=2131953769;

  public static final int time_stamp_header=2131953770;

  public static final int title_activity_wizard=2131953771;

  public static final int tofswing=2131953772;

  public static final int try_again_pin=2131953773;

  public static final int unable_dial_number_message=2131953774;

  public static final int unable_dial_number_title=2131953775;

  public static final int unable_to_reach_door=2131953776;

  public static final int unable_to_send_mail=2131953777;

  public static final int unknown_error=2131953778;

  public static final int unknown_problem=2131953779;

  public static final int unknown_version=2131953780;

  public static final int update_all=2131953781;

  public static final int update_success=2131953782;

  public static final int updating=2131953783;

  public static final int upgrade=2131953784;

  public static final int user=2131953785;

  public static final int users=2131953786;

  public static final int validating_new_firmware=2131953787;

  public static final int value=2131953788;

  public static final int value_header=2131953789;

  public static final int value_in_list=2131953790;

  public static final int value_plural_one=2131953791;

  public static final int version=2131953792;

  public static final int wait_to_reconnect_after_restart=2131953793;

  public static final int warning=2131953794;

  public static final int web=2131953795;

  public static final int with_power_button=2131953796;

  public static final int without_power_button=2131953797;

  public static final int wizard_add_user_start_explanation=2131953798;

  public static final int wizard_add_user_start_title=2131953799;

  public static final int wizard_add_username_explanation=2131953800;

  public static final int wizard_add_username_title=2131953801;

  public static final int wizard_all_done_explanation=2131953802;

  public static final int wizard_all_done_title=2131953803;

  public static final int wizard_cannot_continiue_explanation=2131953804;

  public static final int wizard_cannot_continiue_title=2131953805;

  public static final int wizard_choose_profile_title=2131953806;

  public static final int wizard_connecting_door_explanation=2131953807;

  public static final int wizard_connecting_door_title=2131953808;

  public static final int wizard_did_work=2131953809;

  public static final int wizard_did_work_explanation=2131953810;

  public static final int wizard_door_connected_explanation=2131953811;

  public static final int wizard_door_connected_title=2131953812;

  public static final int wizard_enter_code_explanation=2131953813;

  public static final int wizard_enter_code_title=2131953814;

  public static final int wizard_exit=2131953815;

  public static final int wizard_finalizing_configuration=2131953816;

  public static final int wizard_indicator_back=2131953817;

  public static final int wizard_indicator_next=2131953818;

  public static final int wizard_indicator_skip=2131953819;

  public static final int wizard_initiate_learn_cycle=2131953820;

  public static final int wizard_learn_explanation=2131953821;

  public static final int wizard_learn_explanation_loading=2131953822;

  public static final int wizard_learn_failed=2131953823;

  public static final int wizard_name_door_explanation=2131953824;

  public static final int wizard_name_door_title=2131953825;

  public static final int wizard_nope=2131953826;

  public static final int wizard_open_app_on_owner_phone_explanation=2131953827;

  public static final int wizard_open_app_on_owner_phone_title=2131953828;

  public static final int wizard_page2_explanation=2131953829;

  public static final int wizard_page4_explanation=2131953830;

  public static final int wizard_pin_keyboard_title=2131953831;

  public static final int wizard_push_button=2131953832;

  public static final int wizard_push_button_explantion=2131953833;

  public static final int wizard_setup_pin_explanation=2131953834;

  public static final int wizard_setup_pin_title=2131953835;

  public static final int wizard_start_explanation=2131953836;

  public static final int wizard_start_explanation_swing=2131953837;

  public static final int wizard_start_title=2131953838;

  public static final int wizard_test_door=2131953839;

  public static final int wizard_test_door_explanation=2131953840;

  public static final int wizard_test_door_title=2131953841;

  public static final int wizard_yes=2131953842;

  public static final int wrong_pin=2131953843;

  public static final int wrong_pin_text=2131953844;

  public static final int x_axis=2131953845;

  public static final int y_axis=2131953846;

  public static final int z_axis=2131953847;

  public static final int zxing_app_name=2131953848;

  public static final int zxing_button_ok=2131953849;

  public static final int zxing_msg_camera_framework_bug=2131953850;

  public static final int zxing_msg_default_status=2131953851;

  static {
    OUT_OF_RANGE_FAILURE=2131952194;
    confirm_reset=2131953096;
    exit_only_mode=2131953176;
    flow_control=2131953221;
    flow_restriction=2131953233;
    mode_confirmation=2131953340;
    parameter_confirmation_without_unit=2131953409;
    set_flow_calibration_confirmation=2131953505;
    sliding_mode_overridden=2131953520;
  }
}
