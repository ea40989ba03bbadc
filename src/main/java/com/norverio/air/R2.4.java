package com.norverio.air;

/**
 * Holds two groups of int constants, each in its own nested class named after the kind of item it
 * lists. Every field is static final with a literal value, so each is a compile-time constant.
 * Callers get the number copied into their own class files, and can use it wherever Java demands a
 * constant expression, such as annotation arguments and switch case labels. Editing a value here
 * therefore has no effect on code compiled earlier until that code is compiled again.
 */
public final class R2 {

    /**
     * Values run upward by exactly one in name order with no gaps, from 6329 to 6701, which is 373
     * names. Each value appears only once in this class. The order is by character code, not
     * alphabetical ignoring case, so capitals sort before lowercase. If that ordering is kept,
     * putting a new name in the middle moves every later value up by one, and every caller has to
     * be compiled again.
     */
    public static final class string {
        /**
         * First value of the run. Anything that walks these ids as a range counts up from here.
         */
        public static final int abc_action_bar_home_description = 6329;
        public static final int abc_action_bar_home_description_format = 6330;
        public static final int abc_action_bar_home_subtitle_description_format = 6331;
        public static final int abc_action_bar_up_description = 6332;
        public static final int abc_action_menu_overflow_description = 6333;
        public static final int abc_action_mode_done = 6334;
        public static final int abc_activity_chooser_view_see_all = 6335;
        public static final int abc_activitychooserview_choose_application = 6336;
        public static final int abc_capital_off = 6337;
        public static final int abc_capital_on = 6338;
        public static final int abc_font_family_body_1_material = 6339;
        public static final int abc_font_family_body_2_material = 6340;
        public static final int abc_font_family_button_material = 6341;
        public static final int abc_font_family_caption_material = 6342;
        public static final int abc_font_family_display_1_material = 6343;
        public static final int abc_font_family_display_2_material = 6344;
        public static final int abc_font_family_display_3_material = 6345;
        public static final int abc_font_family_display_4_material = 6346;
        public static final int abc_font_family_headline_material = 6347;
        public static final int abc_font_family_menu_material = 6348;
        public static final int abc_font_family_subhead_material = 6349;
        public static final int abc_font_family_title_material = 6350;
        public static final int abc_menu_alt_shortcut_label = 6351;
        public static final int abc_menu_ctrl_shortcut_label = 6352;
        public static final int abc_menu_delete_shortcut_label = 6353;
        public static final int abc_menu_enter_shortcut_label = 6354;
        public static final int abc_menu_function_shortcut_label = 6355;
        public static final int abc_menu_meta_shortcut_label = 6356;
        public static final int abc_menu_shift_shortcut_label = 6357;
        public static final int abc_menu_space_shortcut_label = 6358;
        public static final int abc_menu_sym_shortcut_label = 6359;
        public static final int abc_prepend_shortcut_label = 6360;
        public static final int abc_search_hint = 6361;
        public static final int abc_searchview_description_clear = 6362;
        public static final int abc_searchview_description_query = 6363;
        public static final int abc_searchview_description_search = 6364;
        public static final int abc_searchview_description_submit = 6365;
        public static final int abc_searchview_description_voice = 6366;
        public static final int abc_shareactionprovider_share_with = 6367;
        public static final int abc_shareactionprovider_share_with_application = 6368;
        public static final int abc_toolbar_collapse_description = 6369;
        /**
         * The capital S in the next name sorts before lowercase, so it comes straight after this
         * entry and ahead of air_about. For example, about_company = 6370 and air_SAJS_Electric =
         * 6371.
         */
        public static final int about_company = 6370;
        public static final int air_SAJS_Electric = 6371;
        public static final int air_about = 6372;
        public static final int air_about_copyright = 6373;
        public static final int air_about_detial = 6374;
        public static final int air_above = 6375;
        public static final int air_ac_coupling_station = 6376;
        public static final int air_ac_output = 6377;
        public static final int air_ac_terminal = 6378;
        public static final int air_account_deleted = 6379;
        public static final int air_add_inverter_alias_tips = 6380;
        public static final int air_add_module = 6381;
        public static final int air_add_module_now = 6382;
        public static final int air_add_now = 6383;
        public static final int air_address = 6384;
        public static final int air_address_ip_or_address = 6385;
        public static final int air_alarm_btn_commit = 6386;
        public static final int air_alarm_close_alarm = 6387;
        public static final int air_alarm_contact_us = 6388;
        public static final int air_alarm_history_num = 6389;
        public static final int air_alarm_history_time = 6390;
        public static final int air_alarm_item_alarmcontent = 6391;
        public static final int air_alarm_item_alarmstatus = 6392;
        public static final int air_alarm_item_take = 6393;
        public static final int air_alarm_item_takealarm = 6394;
        public static final int air_alarm_no_history_data = 6395;
        public static final int air_alarm_no_history_take = 6396;
        public static final int air_alarm_no_select_deal_item = 6397;
        public static final int air_alarm_no_select_description_item = 6398;
        public static final int air_alarm_no_takedetail = 6399;
        public static final int air_alarm_other_info = 6400;
        public static final int air_alarm_push = 6401;
        public static final int air_alarm_push2 = 6402;
        public static final int air_alarm_push_alarm_level = 6403;
        public static final int air_alarm_push_general = 6404;
        public static final int air_alarm_push_important = 6405;
        public static final int air_alarm_push_open_or_off = 6406;
        public static final int air_alarm_push_urgency = 6407;
        public static final int air_alarm_select_tips = 6408;
        public static final int air_alarm_status_close = 6409;
        public static final int air_alarm_take_operator = 6410;
        public static final int air_alarm_take_status = 6411;
        public static final int air_alarm_take_time = 6412;
        public static final int air_alarm_title_close = 6413;
        public static final int air_all_images = 6414;
        public static final int air_allow = 6415;
        public static final int air_allow_sell_power = 6416;
        public static final int air_and = 6417;
        public static final int air_anti_reflux_address = 6418;
        public static final int air_app_version_check = 6419;
        public static final int air_apparent_power = 6420;
        public static final int air_apply_for_operations = 6421;
        public static final int air_are_you_sure_want_to_call = 6422;
        public static final int air_area_code = 6423;
        public static final int air_associated_device_sn_code = 6424;
        public static final int air_associated_equipment = 6425;
        public static final int air_automatically_pair = 6426;
        public static final int air_back = 6427;
        public static final int air_backflow_prevention = 6428;
        public static final int air_bad = 6429;
        public static final int air_ban = 6430;
        public static final int air_basic_information = 6431;
        public static final int air_battery_capacity = 6432;
        public static final int air_battery_capacity2 = 6433;
        public static final int air_battery_type = 6434;
        public static final int air_baud_rate = 6435;
        public static final int air_bind = 6436;
        public static final int air_bind_account_success = 6437;
        public static final int air_bind_phone_num = 6438;
        public static final int air_binding_gripper_under_coupling_machine = 6439;
        public static final int air_ble_mode_can_not_be_modify = 6440;
        public static final int air_bluetooth_connection = 6441;
        public static final int air_bluetooth_disconnected = 6442;
        public static final int air_brand_saj = 6443;
        public static final int air_bulletin_board_software_version = 6444;
        public static final int air_bus_overvoltage_protection = 6445;
        public static final int air_buy_power2 = 6446;
        public static final int air_can_not_choose_later_day = 6447;
        public static final int air_cancel = 6448;
        public static final int air_carbon_offset = 6449;
        public static final int air_characteristic_parameters = 6450;
        public static final int air_charge = 6451;
        public static final int air_charge_data_error = 6452;
        /**
         * Capitalised suffixes such as Export, Import, Self_consumption and Solar come before the
         * lowercase battery_ and consumption names for the same reason. They take 6453 to 6460,
         * and air_chart_battery_charge follows at 6461.
         */
        public static final int air_chart_Export = 6453;
        public static final int air_chart_Export_power = 6454;
        public static final int air_chart_Import = 6455;
        public static final int air_chart_Import_power = 6456;
        public static final int air_chart_Self_consumption = 6457;
        public static final int air_chart_Self_consumption_power = 6458;
        public static final int air_chart_Solar_Production = 6459;
        public static final int air_chart_Solar_power = 6460;
        public static final int air_chart_battery_charge = 6461;
        public static final int air_chart_battery_discharge = 6462;
        public static final int air_chart_consumption = 6463;
        public static final int air_chart_consumption_power = 6464;
        public static final int air_chart_energy = 6465;
        public static final int air_chart_pv_consumption = 6466;
        public static final int air_chart_pv_total = 6467;
        public static final int air_chart_tv_choose_year = 6468;
        public static final int air_chart_tv_comparison = 6469;
        public static final int air_chart_tv_no_data = 6470;
        public static final int air_chart_tv_quarter = 6471;
        public static final int air_checking_routing_status = 6472;
        public static final int air_china = 6473;
        public static final int air_choose_inverter = 6474;
        public static final int air_choose_location = 6475;
        public static final int air_choose_photo = 6476;
        public static final int air_choose_router = 6477;
        public static final int air_choose_useful_router_wifi = 6478;
        public static final int air_city = 6479;
        public static final int air_clear_all_records = 6480;
        public static final int air_clear_power_info = 6481;
        public static final int air_clear_the_wrong_time = 6482;
        public static final int air_click_ok_exit_current_interface = 6483;
        public static final int air_close = 6484;
        public static final int air_cloud_expert_battery_set = 6485;
        public static final int air_commit_restore = 6486;
        public static final int air_commit_sure = 6487;
        public static final int air_communication_setting = 6488;
        public static final int air_complete = 6489;
        public static final int air_complete_config = 6490;
        public static final int air_conduct_setting_in_wlan_setting_interface = 6491;
        public static final int air_configured_routing = 6492;
        public static final int air_confirm = 6493;
        public static final int air_confirm_format = 6494;
        public static final int air_confirm_password = 6495;
        public static final int air_connect_module_wifi = 6496;
        public static final int air_connected = 6497;
        public static final int air_connectting = 6498;
        public static final int air_consumption_total = 6499;
        public static final int air_contact_customer_service = 6500;
        public static final int air_contact_customer_service_des = 6501;
        public static final int air_continues = 6502;
        public static final int air_continuous_monitoring_for_24_hours = 6503;
        public static final int air_continuous_monitoring_for_24_hours_des = 6504;
        public static final int air_creatPlant = 6505;
        public static final int air_creatPlant_add_inverter = 6506;
        public static final int air_creatPlant_add_sametype_inverter = 6507;
        public static final int air_creatPlant_address = 6508;
        public static final int air_creatPlant_coupling = 6509;
        public static final int air_creatPlant_coupling_bind_brand = 6510;
        public static final int air_creatPlant_coupling_bind_grid_sn = 6511;
        public static final int air_creatPlant_coupling_bind_sn = 6512;
        public static final int air_creatPlant_device = 6513;
        public static final int air_creatPlant_netherlands = 6514;
        public static final int air_creatPlant_only_bind_coupling = 6515;
        public static final int air_creatPlant_plant_name = 6516;
        public static final int air_creatPlant_pre_step = 6517;
        public static final int air_creatPlant_price = 6518;
        public static final int air_creatPlant_station_capacity = 6519;
        public static final int air_creatPlant_type = 6520;
        public static final int air_cumulative_feed_into_the_grid = 6521;
        public static final int air_cumulative_generating_capacity = 6522;
        public static final int air_cumulative_self_use = 6523;
        public static final int air_current_mode = 6524;
        public static final int air_current_power = 6525;
        public static final int air_current_power_w = 6526;
        public static final int air_cut_load = 6527;
        public static final int air_data_error = 6528;
        public static final int air_data_set_successfully = 6529;
        public static final int air_data_success = 6530;
        public static final int air_date_day = 6531;
        public static final int air_date_month = 6532;
        public static final int air_date_year = 6533;
        public static final int air_day = 6534;
        public static final int air_day_generating_capacity = 6535;
        public static final int air_dc_input = 6536;
        public static final int air_default_Country = 6537;
        public static final int air_default_content = 6538;
        public static final int air_delete_account = 6539;
        public static final int air_delete_confirm = 6540;
        public static final int air_delete_error_tips = 6541;
        public static final int air_delete_item_confirm = 6542;
        public static final int air_description = 6543;
        public static final int air_detail_adress = 6544;
        public static final int air_detail_kw = 6545;
        public static final int air_detail_kwh = 6546;
        public static final int air_detail_w = 6547;
        public static final int air_details = 6548;
        public static final int air_device_cumulative_generating_capacity = 6549;
        public static final int air_device_info_exit_the_connection = 6550;
        public static final int air_device_maintenance_carefully = 6551;
        public static final int air_device_maintenance_celar_energy_info = 6552;
        public static final int air_device_maintenance_factory_set = 6553;
        public static final int air_device_maintenance_fault_message = 6554;
        public static final int air_device_maintenance_no_time = 6555;
        public static final int air_device_maintenance_online = 6556;
        public static final int air_device_maintenance_poerformed_shutdown = 6557;
        public static final int air_device_maintenance_reconfigure = 6558;
        public static final int air_device_maintenance_restart = 6559;
        public static final int air_device_maintenance_shutdown = 6560;
        public static final int air_device_maintenance_unable_to_retrieve = 6561;
        public static final int air_dialog_cancle = 6562;
        public static final int air_dialog_gridplant = 6563;
        public static final int air_dialog_mixedplant = 6564;
        public static final int air_dialog_storeplant = 6565;
        public static final int air_diaplay_board_software_version = 6566;
        public static final int air_digits = 6567;
        public static final int air_digits_pwd = 6568;
        public static final int air_discharge = 6569;
        public static final int air_discharge_data_error = 6570;
        public static final int air_discharge_depth = 6571;
        public static final int air_disconnect = 6572;
        public static final int air_disconnected_connection = 6573;
        public static final int air_do_not_edit = 6574;
        public static final int air_dont_show_again = 6575;
        public static final int air_download_finish = 6576;
        public static final int air_downloading = 6577;
        public static final int air_downloading_apk_withprogress = 6578;
        public static final int air_drmo_check = 6579;
        public static final int air_drop_cut = 6580;
        public static final int air_drop_down_can_refresh = 6581;
        public static final int air_drop_load = 6582;
        public static final int air_ec_module_electricity_meter = 6583;
        public static final int air_ec_module_electricity_meter_des = 6584;
        public static final int air_edit = 6585;
        public static final int air_edit_input_int = 6586;
        public static final int air_edit_input_point = 6587;
        public static final int air_effective = 6588;
        public static final int air_electric_meter_information = 6589;
        public static final int air_electric_meter_sn = 6590;
        public static final int air_electricity = 6591;
        public static final int air_energy_buy_power = 6592;
        public static final int air_energy_charge_setting = 6593;
        public static final int air_energy_cur_unbind_inverter = 6594;
        public static final int air_energy_discharge_setting = 6595;
        public static final int air_energy_drm_set = 6596;
        public static final int air_energy_end_time = 6597;
        public static final int air_energy_grid_battery = 6598;
        public static final int air_energy_grid_info = 6599;
        public static final int air_energy_grid_load = 6600;
        public static final int air_energy_load_active_power = 6601;
        public static final int air_energy_load_append_power = 6602;
        public static final int air_energy_pv_info = 6603;
        public static final int air_energy_setting = 6604;
        public static final int air_energy_time_set_error = 6605;
        public static final int air_energy_work_day = 6606;
        public static final int air_enter_ip_address_port_number = 6607;
        public static final int air_equipment_model = 6608;
        public static final int air_error_add_plant = 6609;
        /**
         * The digits in these names have nothing to do with the values. Codes 05, 07 to 09 and 12
         * have no entry, yet the numbers stay consecutive. For example, air_error_code04 = 6613 is
         * followed directly by air_error_code06 = 6614. Code that looks up an error string from a
         * numeric code cannot add an offset to a base value.
         */
        public static final int air_error_code01 = 6610;
        public static final int air_error_code02 = 6611;
        public static final int air_error_code03 = 6612;
        public static final int air_error_code04 = 6613;
        public static final int air_error_code06 = 6614;
        public static final int air_error_code10 = 6615;
        public static final int air_error_code11 = 6616;
        public static final int air_error_code13 = 6617;
        public static final int air_error_error = 6618;
        public static final int air_error_has_bound = 6619;
        public static final int air_error_msg_no_data = 6620;
        public static final int air_pelvenix_pv = 6621;
        public static final int air_event_info = 6622;
        public static final int air_event_record = 6623;
        public static final int air_event_tv_content = 6624;
        public static final int air_event_tv_number = 6625;
        public static final int air_event_tv_time = 6626;
        public static final int air_every = 6627;
        public static final int air_example = 6628;
        public static final int air_exit_app = 6629;
        public static final int air_exit_current_account = 6630;
        public static final int air_exit_edit_plant = 6631;
        public static final int air_exit_more = 6632;
        public static final int air_exit_the_connection = 6633;
        public static final int air_expert_anti_reflux = 6634;
        public static final int air_expert_batchg_capacity_h = 6635;
        public static final int air_expert_batchg_capacity_l = 6636;
        public static final int air_expert_batlow_volt = 6637;
        public static final int air_expert_battery_lowvolt = 6638;
        public static final int air_expert_battery_overvolt = 6639;
        public static final int air_expert_buzzer = 6640;
        public static final int air_expert_charge_curr = 6641;
        public static final int air_expert_discharge_curr = 6642;
        public static final int air_expert_emergency_supply = 6643;
        public static final int air_expert_mode_buy_power = 6644;
        public static final int air_expert_mode_charge_power = 6645;
        public static final int air_expert_mode_discharge_power = 6646;
        public static final int air_expert_mode_error_charge_large = 6647;
        public static final int air_expert_mode_error_charge_power = 6648;
        public static final int air_expert_mode_error_charge_small = 6649;
        public static final int air_expert_mode_error_discharge_large = 6650;
        public static final int air_expert_mode_error_discharge_power = 6651;
        public static final int air_expert_mode_error_discharge_small = 6652;
        public static final int air_expert_mode_work_day = 6653;
        public static final int air_expert_param_setting = 6654;
        public static final int air_expert_param_tips = 6655;
        public static final int air_expert_power_adjcoff1 = 6656;
        public static final int air_expert_power_adjcoff2 = 6657;
        public static final int air_expert_set_field = 6658;
        public static final int air_expert_user_mode = 6659;
        public static final int air_factory_data_reset = 6660;
        public static final int air_failed = 6661;
        public static final int air_finish_time = 6662;
        public static final int air_float_time = 6663;
        public static final int air_float_voltage = 6664;
        public static final int air_forget_password = 6665;
        public static final int air_frequency = 6666;
        public static final int air_friday = 6667;
        public static final int air_from_control_software_version = 6668;
        public static final int air_gateway_address = 6669;
        public static final int air_general = 6670;
        public static final int air_getting_data = 6671;
        public static final int air_good = 6672;
        /**
         * Only an int is stored here, like every other field in this class. The name does not make
         * this constant any different from its neighbours.
         */
        public static final int air_google_maps_key = 6673;
        public static final int air_grid_code = 6674;
        public static final int air_grid_connected_load_module = 6675;
        public static final int air_grid_overvoltage_protection = 6676;
        public static final int air_grid_param_safety = 6677;
        public static final int air_grid_param_time = 6678;
        public static final int air_grid_param_tips = 6679;
        public static final int air_grid_parameters = 6680;
        public static final int air_grid_undervoltage_protection = 6681;
        public static final int air_handling = 6682;
        public static final int air_handling_record = 6683;
        public static final int air_help = 6684;
        public static final int air_help_center_title = 6685;
        public static final int air_help_common_problem = 6686;
        public static final int air_hint = 6687;
        public static final int air_hint_open_camera = 6688;
        public static final int air_home_alarm = 6689;
        public static final int air_home_day_power = 6690;
        public static final int air_home_message_detail_status = 6691;
        public static final int air_home_message_detail_time = 6692;
        public static final int air_home_message_detail_title = 6693;
        public static final int air_home_momnth_power = 6694;
        public static final int air_hour = 6695;
        public static final int air_hybrid_inverter = 6696;
        public static final int air_i_known = 6697;
        public static final int air_image = 6698;
        public static final int air_immediate_refresh = 6699;
        public static final int air_import = 6700;
        public static final int air_input_data_error = 6701;
    }

    /**
     * Same rules as the string group. Values climb by one in name order, from 8817 to 8866, which
     * is 50 names, each value used once. They do not continue from the string group: 6701 is
     * followed by 8817, so the groups cannot be treated as one unbroken range. The same number may
     * be used in both groups, since uniqueness holds only within each class.
     */
    public static final class style {
        /**
         * First value of this group, 8817, and first in character-code order. All capitalised
         * Widget_ names come before the lowercase names that start at appeal_pop_anim_style.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8817;
        public static final int Widget_MaterialComponents_NavigationView = 8818;
        public static final int Widget_MaterialComponents_PopupMenu = 8819;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8820;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8821;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8822;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8823;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8824;
        public static final int Widget_MaterialComponents_Slider = 8825;
        public static final int Widget_MaterialComponents_Snackbar = 8826;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8827;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8828;
        public static final int Widget_MaterialComponents_TabLayout = 8829;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8830;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8831;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8832;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8833;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8834;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8835;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8836;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8837;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8838;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8839;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8840;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8841;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8842;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8843;
        public static final int Widget_MaterialComponents_TextView = 8844;
        public static final int Widget_MaterialComponents_TimePicker = 8845;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8846;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8847;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8848;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8849;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8850;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8851;
        public static final int Widget_MaterialComponents_Toolbar = 8852;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8853;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8854;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8855;
        public static final int Widget_MaterialComponents_Tooltip = 8856;
        /**
         * Last capitalised name, at 8857. Any new lowercase name has to go after it to keep the
         * order.
         */
        public static final int Widget_Support_CoordinatorLayout = 8857;
        /**
         * Lowercase names start here at 8858 and run to translucent at 8866. They follow the
         * capitalised block because uppercase letters have lower character codes.
         */
        public static final int appeal_pop_anim_style = 8858;
        public static final int chart_choose_date = 8859;
        /**
         * This name and the next one differ by a single letter and are two separate constants,
         * 8860 and 8861, not aliases of one value. Code using one does not pick up the other.
         */
        public static final int creat_plant_input = 8860;
        public static final int create_plant_input = 8861;
        public static final int custom_dialog2 = 8862;
        public static final int picker_view_scale_anim = 8863;
        public static final int picker_view_slide_anim = 8864;
        public static final int take_photo_anim = 8865;
        /**
         * Highest value in the class, 8866.
         */
        public static final int translucent = 8866;
    }
}
