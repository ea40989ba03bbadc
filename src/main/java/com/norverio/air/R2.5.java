package com.norverio.air;

// Drawable resource constants, mapping drawable names to their integer IDs.
public final class R2 {
    /**
     * Every field is a static final int with a literal value, so each is a compile-time constant.
     * The compiler copies the number into each class that reads it, and such classes must be
     * recompiled after any value here changes. The fields can also serve as annotation arguments
     * and switch case labels. Values run without gaps from 2655 to 3091, which is 437 names, and
     * rise by one in name order. Two fields must never share a value, or the ints cannot tell
     * their drawables apart.
     */
    public final static class drawable {
        /**
         *绿色滑动按钮滑动圆
         */
        public static final int air_green_thumb = 2655;

        /**
         *绿色滑动按钮
         */
        public static final int air_green_track = 2656;

        /**
         * air_grid (2657) and air_grid_parameters (2658) are separate entries. grid_parameters is
         * a third one at 2995, although it carries the same comment as air_grid_parameters.
         */
        public static final int air_grid = 2657;

        /**
         *并网
         */
        public static final int air_grid_parameters = 2658;

        public static final int air_hd = 2659;

        /**
         * air_home_press is 2661, one above air_home at 2660, only because no name sorts between
         * them.
         */
        public static final int air_home = 2660;

        public static final int air_home_press = 2661;

        public static final int air_house = 2662;

        public static final int air_house_2 = 2663;

        /**
         * A name with the air_ prefix and the same name without it are separate entries.
         * air_ic_album is 2664 and ic_album is 3013, so swapping one for the other selects a
         * different drawable.
         */
        public static final int air_ic_album = 2664;

        public static final int air_ic_back = 2665;

        public static final int air_ic_back_black = 2666;

        public static final int air_ic_checked = 2667;

        public static final int air_ic_close = 2668;

        public static final int air_ic_default_image = 2669;

        public static final int air_ic_delete_account = 2670;

        public static final int air_ic_download = 2671;

        public static final int air_ic_exit = 2672;

        public static final int air_ic_folder_selected = 2673;

        /**
         *绿色下拉按钮
         */
        public static final int air_ic_green_dropdown = 2674;

        /**
         * The up arrow is 2675, one above air_ic_green_dropdown at 2674. Nothing in the table
         * links the two except this ordering.
         */
        public static final int air_ic_green_dropdown_up = 2675;

        public static final int air_ic_green_save = 2676;

        public static final int air_ic_inverter_estore = 2677;

        public static final int air_ic_location = 2678;

        public static final int air_ic_map_navi = 2679;

        public static final int air_ic_more_horiz_black_24dp = 2680;

        public static final int air_ic_my_location = 2681;

        public static final int air_ic_placeholder = 2682;

        public static final int air_ic_plant_unable = 2683;

        public static final int air_ic_pull_down_red1 = 2684;

        public static final int air_ic_save = 2685;

        public static final int air_ic_scan_qr_code = 2686;

        public static final int air_ic_scan_qr_code_green = 2687;

        public static final int air_ic_search_normal = 2688;

        /**
         * The normal, pressed and selector entries are three separate IDs: 2688, 2689 and 2690.
         * Passing the selector's value is not the same as passing either state drawable.
         */
        public static final int air_ic_search_pressed = 2689;

        public static final int air_ic_search_selector = 2690;

        /**
         *首页
         */
        public static final int air_ic_tab_home = 2691;

        /**
         *设备
         */
        public static final int air_ic_tab_inverter = 2692;

        /**
         *设备按下
         */
        public static final int air_ic_tab_inverter_press = 2693;

        public static final int air_ic_tab_item = 2694;

        /**
         *模块
         */
        public static final int air_ic_tab_module_chart = 2695;

        /**
         *模块
         */
        public static final int air_ic_tab_module_home = 2696;

        /**
         *模块
         */
        public static final int air_ic_tab_module_manage = 2697;

        /**
         *电站
         */
        public static final int air_ic_tab_plant_chart = 2698;

        /**
         *电站
         */
        public static final int air_ic_tab_plant_chart_normal = 2699;

        /**
         *电站按下
         */
        public static final int air_ic_tab_plant_chart_pressed = 2700;

        /**
         *电站
         */
        public static final int air_ic_tab_plant_inverter = 2701;

        public static final int air_ic_tab_user_edit = 2702;

        /**
         *photo_camera
         */
        public static final int air_ic_take_photo = 2703;

        public static final int air_ic_uncheck = 2704;

        public static final int air_ic_yellow_save = 2705;

        public static final int air_icon_address_arrow_selected = 2706;

        public static final int air_icon_sharelist_user = 2707;

        /**
         *启动页01
         */
        public static final int air_img_start01 = 2708;

        /**
         *启动页02
         */
        public static final int air_img_start02 = 2709;

        /**
         *增加
         */
        public static final int air_increase = 2710;

        public static final int air_international_map = 2711;

        /**
         *逆变器
         */
        public static final int air_inverter = 2712;

        public static final int air_inverter_ac_system_img_en = 2713;

        public static final int air_inverter_air = 2714;

        public static final int air_inverter_and_network = 2715;

        /**
         * air_inverter_his_icon_sn_list (2716) and air_online_sn_sn_list (2763) are independent
         * values despite the similar name endings.
         */
        public static final int air_inverter_his_icon_sn_list = 2716;

        public static final int air_inverter_img = 2717;

        public static final int air_inverter_img_history = 2718;

        /**
         *跳转
         */
        public static final int air_jump = 2719;

        public static final int air_jump_air = 2720;

        /**
         *下拉箭头
         */
        public static final int air_jump_down = 2721;

        public static final int air_jump_down_white = 2722;

        public static final int air_jump_gray = 2723;

        public static final int air_jump_icon = 2724;

        /**
         *上拉箭头（白）
         */
        public static final int air_jump_up_white = 2725;

        public static final int air_layout_press = 2726;

        public static final int air_lb = 2727;

        public static final int air_left_next = 2728;

        public static final int air_line_green_dark = 2729;

        public static final int air_load = 2730;

        public static final int air_loading_anim = 2731;

        /**
         *锁
         */
        public static final int air_lock = 2732;

        public static final int air_lock_open = 2733;

        /**
         *"Go"按钮
         */
        public static final int air_login_go_white = 2734;

        /**
         *"jump"按钮
         */
        public static final int air_login_jump_down = 2735;

        /**
         *登录页logo
         */
        public static final int air_login_logo = 2736;

        public static final int air_login_password_display = 2737;

        public static final int air_login_password_hidden = 2738;

        public static final int air_map_icon = 2739;

        public static final int air_mode_settings = 2740;

        public static final int air_money_air = 2741;

        public static final int air_mrb_star_border_icon_black_36dp = 2742;

        public static final int air_mrb_star_icon_black_36dp = 2743;

        public static final int air_nav_message_icon = 2744;

        public static final int air_network_diagnosis = 2745;

        public static final int air_new_features_en = 2746;

        public static final int air_new_version_en = 2747;

        public static final int air_news = 2748;

        /**
         *提示
         */
        public static final int air_news_alarm_icon = 2749;

        /**
         * Each *_read_icon is one above its unread icon, for example 2749 and 2750 for the alarm
         * pair. The same holds for the audit, notice, push and work order pairs shown here.
         */
        public static final int air_news_alarm_read_icon = 2750;

        public static final int air_news_audit_icon = 2751;

        public static final int air_news_audit_read_icon = 2752;

        public static final int air_news_has = 2753;

        public static final int air_news_notice_icon = 2754;

        public static final int air_news_notice_read_icon = 2755;

        public static final int air_news_push_icon = 2756;

        public static final int air_news_push_read_icon = 2757;

        public static final int air_news_work_order_icon = 2758;

        public static final int air_news_work_order_read_icon = 2759;

        public static final int air_ni_close = 2760;

        public static final int air_no_alarm_news_img = 2761;

        public static final int air_no_news_img = 2762;

        public static final int air_online_sn_sn_list = 2763;

        public static final int air_open = 2764;

        public static final int air_password_closed_icon = 2765;

        public static final int air_password_icon = 2766;

        /**
         *个人中心
         */
        public static final int air_personal = 2767;

        public static final int air_personal_lock = 2768;

        public static final int air_personal_photo = 2769;

        /**
         * A pressed variant is not always its base value plus one. air_personal is 2767 but
         * air_personal_press is 2770, because air_personal_lock and air_personal_photo sort in
         * between.
         */
        public static final int air_personal_press = 2770;

        public static final int air_personal_remotely = 2771;

        public static final int air_personal_topbg = 2772;

        /**
         *设备维保
         */
        public static final int air_personal_warranty = 2773;

        public static final int air_personal_warranty_scan = 2774;

        public static final int air_photo_mark_delete_icon = 2775;

        /**
         *下拉箭头
         */
        public static final int air_pick_down_pv = 2776;

        /**
         *上拉箭头
         */
        public static final int air_pick_up_pv = 2777;

        public static final int air_positioning_company_icon = 2778;

        public static final int air_power = 2779;

        public static final int air_power_edit_dropdown_delete_icon = 2780;

        public static final int air_power_energy_storage_icon = 2781;

        public static final int air_power_fault_general = 2782;

        public static final int air_power_fault_important = 2783;

        public static final int air_power_fault_urgent = 2784;

        public static final int air_power_filter_dropdown = 2785;

        public static final int air_power_grid_icon = 2786;

        public static final int air_power_grid_icon2 = 2787;

        public static final int air_power_grid_icon_white = 2788;

        public static final int air_power_grid_tree = 2789;

        public static final int air_power_offline = 2790;

        public static final int air_power_online = 2791;

        public static final int air_power_regulation = 2792;

        /**
         * Numbering follows the text order of the names, not the number in the suffix. So
         * air_progre_10 is 2794, between air_progre_1 at 2793 and air_progre_2 at 2797. A loop
         * that computes air_progre_1 + (n - 1) gets the wrong frame for every n from 2 to 12. Pick
         * each frame by its named field.
         */
        public static final int air_progre_1 = 2793;

        public static final int air_progre_10 = 2794;

        public static final int air_progre_11 = 2795;

        public static final int air_progre_12 = 2796;

        public static final int air_progre_2 = 2797;

        public static final int air_progre_3 = 2798;

        public static final int air_progre_4 = 2799;

        public static final int air_progre_5 = 2800;

        public static final int air_progre_6 = 2801;

        public static final int air_progre_7 = 2802;

        public static final int air_progre_8 = 2803;

        public static final int air_progre_9 = 2804;

        public static final int air_progressbar_bg_color = 2805;

        public static final int air_protection_parameters = 2806;

        public static final int air_pv = 2807;

        public static final int air_remotely_communication_icon = 2808;

        public static final int air_remotely_electric_meter = 2809;

        public static final int air_remotely_equipment_icon = 2810;

        public static final int air_remotely_equipment_icon2 = 2811;

        /**
         *电网图标
         */
        public static final int air_remotely_grid_icon = 2812;

        public static final int air_remotely_mode_settings = 2813;

        public static final int air_retrieve_password_display = 2814;

        public static final int air_retrieve_password_hidden = 2815;

        public static final int air_right_next = 2816;

        public static final int air_scan_code = 2817;

        /**
         *扫码
         */
        public static final int air_scan_code_icon = 2818;

        public static final int air_search_gery = 2819;

        /**
         * This checkbox entry sorts among the air_select_ names, so its value is unrelated to the
         * ic_chart_soc pair.
         */
        public static final int air_select_chart_soc_checkbox = 2820;

        public static final int air_select_checkbox_inverter_green_dropdown = 2821;

        public static final int air_selector_creat_plant_nextbtn = 2822;

        public static final int air_selector_pickerview_btn = 2823;

        public static final int air_shape_appeal_pop_bg = 2824;

        public static final int air_shape_bg_bnt_color_primary = 2825;

        public static final int air_shape_bg_bnt_gray = 2826;

        public static final int air_shape_bg_bnt_gray_cir_editext = 2827;

        public static final int air_shape_bg_bnt_radius_4dp = 2828;

        public static final int air_shape_bg_bnt_red_cir_editext_light = 2829;

        public static final int air_shape_bg_bnt_red_site = 2830;

        public static final int air_shape_bg_btn_gray_bottom = 2831;

        public static final int air_shape_bg_btn_red_bottom = 2832;

        public static final int air_shape_bg_check_update = 2833;

        public static final int air_shape_bg_corner_left_red = 2834;

        public static final int air_shape_bg_corner_left_red_light = 2835;

        public static final int air_shape_bg_corner_red_light = 2836;

        public static final int air_shape_bg_corner_right_red_light = 2837;

        public static final int air_shape_bg_corner_white = 2838;

        public static final int air_shape_bg_deep_blue_coner = 2839;

        public static final int air_shape_bg_device_info_corner_red = 2840;

        public static final int air_shape_bg_device_info_left_corner_bnt_red = 2841;

        public static final int air_shape_bg_device_info_left_corner_bnt_white = 2842;

        public static final int air_shape_bg_device_info_middle_corner_bnt_red = 2843;

        public static final int air_shape_bg_device_info_middle_corner_bnt_white = 2844;

        public static final int air_shape_bg_device_info_right_corner_bnt_red = 2845;

        public static final int air_shape_bg_device_info_right_corner_bnt_white = 2846;

        public static final int air_shape_bg_edittext = 2847;

        public static final int air_shape_bg_edittext_line = 2848;

        public static final int air_shape_bg_edittext_no_top = 2849;

        public static final int air_shape_bg_gray_conner_f4f4f4_4dp = 2850;

        public static final int air_shape_bg_green_mydialog_top = 2851;

        public static final int air_shape_bg_mydialog = 2852;

        public static final int air_shape_bg_mydialog_bottom = 2853;

        public static final int air_shape_bg_mydialog_top = 2854;

        public static final int air_shape_bg_react_blue_cir = 2855;

        public static final int air_shape_bg_red_mydialog_bottom = 2856;

        public static final int air_shape_bg_search_map = 2857;

        public static final int air_shape_bg_stroke_react = 2858;

        public static final int air_shape_chart_day_result = 2859;

        public static final int air_shape_circ_red = 2860;

        public static final int air_shape_gray_light_point = 2861;

        public static final int air_shape_gray_point = 2862;

        public static final int air_shape_green_light_point = 2863;

        public static final int air_shape_imagebtn_press = 2864;

        public static final int air_shape_orange_point = 2865;

        public static final int air_shape_orange_spinner = 2866;

        public static final int air_shape_proxy_user_swipe_divider = 2867;

        public static final int air_shape_red_point = 2868;

        public static final int air_shape_user_bg_coner = 2869;

        public static final int air_shape_white_point = 2870;

        public static final int air_show_head_toast_bg = 2871;

        public static final int air_solar_panels = 2872;

        public static final int air_standby = 2873;

        public static final int air_start_logo = 2874;

        /**
         *太阳
         */
        public static final int air_sun = 2875;

        public static final int air_switch_enerystorage = 2876;

        public static final int air_text_field = 2877;

        public static final int air_thumb_selector = 2878;

        public static final int air_touch_bg = 2879;

        public static final int air_track_selector = 2880;

        public static final int air_trans_bg = 2881;

        public static final int air_trees = 2882;

        public static final int air_unit_dropdown = 2883;

        /**
         *更新
         */
        public static final int air_update = 2884;

        /**
         *用户
         */
        public static final int air_user_icon = 2885;

        public static final int air_view_event_info_item_selector = 2886;

        public static final int air_view_num_bg_red = 2887;

        public static final int air_warning = 2888;

        public static final int air_white_radius = 2889;

        public static final int alarm_help = 2890;

        public static final int alertdialog_left_selector = 2891;

        public static final int alertdialog_right_selector = 2892;

        public static final int alertdialog_single_selector = 2893;

        /**
         * The hide and show password animations are adjacent at 2894 and 2895, but they are
         * separate IDs. Toggling between them means choosing the field, not adding or subtracting
         * one.
         */
        public static final int avd_hide_password = 2894;

        public static final int avd_show_password = 2895;

        public static final int back_right = 2896;

        public static final int battery = 2897;

        public static final int bg_alarm_takeitem_selector = 2898;

        public static final int bg_bnt_save_red_selector = 2899;

        public static final int bg_color = 2900;

        public static final int bg_edit_text_gray_stroke = 2901;

        public static final int bg_edittext_accent_left_red_round = 2902;

        public static final int bg_edittext_gray = 2903;

        public static final int bg_edittext_red_light = 2904;

        public static final int bg_edittext_red_light_accent = 2905;

        public static final int bg_edittext_red_light_left_round = 2906;

        public static final int bg_edittext_red_light_right_round = 2907;

        public static final int bg_edittext_red_light_round_soild = 2908;

        public static final int bg_item_gray_selector = 2909;

        public static final int bg_item_gray_stroke_selector_lib = 2910;

        public static final int bg_login = 2911;

        public static final int bg_pop_ups = 2912;

        public static final int bg_spinner_default = 2913;

        public static final int bg_textview_gray_round = 2914;

        public static final int bg_toolbar_spinner = 2915;

        public static final int bg_upgrade = 2916;

        public static final int bg_wifi_mode_device_list = 2917;

        public static final int bluetooth_icon = 2918;

        public static final int border_gray_round = 2919;

        public static final int bs_selectable = 2920;

        /**
         * The checkbox and radio state drawables and their transition animations take one value
         * each, in name order. Each transition therefore falls between its two state entries, so a
         * state's neighbor in value is not always the other state.
         */
        public static final int btn_checkbox_checked_mtrl = 2921;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2922;

        public static final int btn_checkbox_unchecked_mtrl = 2923;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2924;

        public static final int btn_radio_off_mtrl = 2925;

        public static final int btn_radio_off_to_on_mtrl_animation = 2926;

        public static final int btn_radio_on_mtrl = 2927;

        public static final int btn_radio_on_to_off_mtrl_animation = 2928;

        public static final int cancel = 2929;

        public static final int characteristic_parameters = 2930;

        public static final int charge_settings_added_icon = 2931;

        public static final int click_press = 2932;

        /**
         *关闭
         */
        public static final int close = 2933;

        public static final int close_check_wifi = 2934;

        public static final int common_full_open_on_phone = 2935;

        /**
         * The Google sign-in button names are numbered the same way as every other name here, from
         * this table's name order.
         */
        public static final int common_google_signin_btn_icon_dark = 2936;

        public static final int common_google_signin_btn_icon_dark_focused = 2937;

        public static final int common_google_signin_btn_icon_dark_normal = 2938;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2939;

        public static final int common_google_signin_btn_icon_disabled = 2940;

        public static final int common_google_signin_btn_icon_light = 2941;

        public static final int common_google_signin_btn_icon_light_focused = 2942;

        public static final int common_google_signin_btn_icon_light_normal = 2943;

        public static final int common_google_signin_btn_icon_light_normal_background = 2944;

        public static final int common_google_signin_btn_text_dark = 2945;

        public static final int common_google_signin_btn_text_dark_focused = 2946;

        public static final int common_google_signin_btn_text_dark_normal = 2947;

        public static final int common_google_signin_btn_text_dark_normal_background = 2948;

        public static final int common_google_signin_btn_text_disabled = 2949;

        public static final int common_google_signin_btn_text_light = 2950;

        public static final int common_google_signin_btn_text_light_focused = 2951;

        public static final int common_google_signin_btn_text_light_normal = 2952;

        public static final int common_google_signin_btn_text_light_normal_background = 2953;

        /**
         *通信连接icon
         */
        public static final int communication_connection_icon = 2954;

        /**
         *RS485图标
         */
        public static final int communication_rs485_icon = 2955;

        public static final int communication_system_configuration_icon = 2956;

        public static final int communication_wifi_icon = 2957;

        /**
         * In these values cursor_n equals cursor + n for n from 1 to 5, because 2958 + 3 = 2961 =
         * cursor_3. This holds only while no other name sorts between them.
         */
        public static final int cursor = 2958;

        public static final int cursor_1 = 2959;

        public static final int cursor_2 = 2960;

        public static final int cursor_3 = 2961;

        public static final int cursor_4 = 2962;

        public static final int cursor_5 = 2963;

        /**
         *日期
         */
        public static final int date = 2964;

        public static final int day_seclect = 2965;

        /**
         * The design_* names also take their values from this same sequence. Like every other
         * field, each is a constant copied into callers.
         */
        public static final int design_bottom_navigation_item_background = 2966;

        public static final int design_fab_background = 2967;

        public static final int design_ic_visibility = 2968;

        public static final int design_ic_visibility_off = 2969;

        public static final int design_password_eye = 2970;

        public static final int design_snackbar_background = 2971;

        /**
         *设备信息
         */
        public static final int device_information = 2972;

        public static final int drop_out = 2973;

        public static final int dropdown = 2974;

        public static final int energy_chart_arrow_down = 2975;

        public static final int energy_chart_arrow_left = 2976;

        public static final int energy_chart_arrow_right = 2977;

        /**
         *光标
         */
        public static final int energy_cursor = 2978;

        public static final int equipment_clear_icon = 2979;

        public static final int equipment_connection_icon = 2980;

        public static final int equipment_dots = 2981;

        /**
         *恢复出厂设置icon
         */
        public static final int equipment_restore_factory = 2982;

        public static final int equipment_sn_icon = 2983;

        public static final int equipment_switch_icon = 2984;

        public static final int equipment_timing_icon = 2985;

        /**
         *故障图标
         */
        public static final int fault_icon = 2986;

        public static final int googleg_disabled_color_18 = 2987;

        public static final int googleg_standard_color_18 = 2988;

        public static final int gray_circle_bg = 2989;

        public static final int gray_square_circle_bg_white_stroke = 2990;

        public static final int gray_thumb = 2991;

        public static final int gray_track = 2992;

        /**
         * green_thumb (2993) and green_track (2994) are distinct from air_green_thumb (2655) and
         * air_green_track (2656). Code meant for one set must not mix in IDs from the other.
         */
        public static final int green_thumb = 2993;

        public static final int green_track = 2994;

        /**
         *并网
         */
        public static final int grid_parameters = 2995;

        /**
         * The run frames are not a grid that can be computed. Group 2 has only two entries, so
         * ic_ac_sys_run_3_1 is 3002, one past ic_ac_sys_run_2_2 at 3001. A formula that assumes
         * three frames per group would return 3003 instead.
         */
        public static final int ic_ac_sys_run_0 = 2996;

        public static final int ic_ac_sys_run_1_1 = 2997;

        public static final int ic_ac_sys_run_1_2 = 2998;

        public static final int ic_ac_sys_run_1_3 = 2999;

        public static final int ic_ac_sys_run_2_1 = 3000;

        public static final int ic_ac_sys_run_2_2 = 3001;

        public static final int ic_ac_sys_run_3_1 = 3002;

        public static final int ic_ac_sys_run_3_2 = 3003;

        public static final int ic_ac_sys_run_3_3 = 3004;

        public static final int ic_ac_sys_run_4_1 = 3005;

        public static final int ic_ac_sys_run_4_2 = 3006;

        public static final int ic_ac_sys_run_4_3 = 3007;

        public static final int ic_ac_sys_run_5_1 = 3008;

        public static final int ic_ac_sys_run_5_2 = 3009;

        public static final int ic_ac_sys_run_5_3 = 3010;

        public static final int ic_action_close = 3011;

        /**
         *新增
         */
        public static final int ic_add_red = 3012;

        public static final int ic_album = 3013;

        public static final int ic_album_tick_blue = 3014;

        public static final int ic_apn = 3015;

        public static final int ic_arrow_down_white = 3016;

        public static final int ic_attachment_camera = 3017;

        /**
         *返回
         */
        public static final int ic_back = 3018;

        public static final int ic_backup_mode = 3019;

        public static final int ic_battery_green = 3020;

        public static final int ic_battery_red = 3021;

        public static final int ic_battry_info_down = 3022;

        public static final int ic_battry_info_up = 3023;

        public static final int ic_bg_count_down = 3024;

        public static final int ic_bg_item_shadow_of_red = 3025;

        public static final int ic_blue_loading = 3026;

        /**
         *逆变器
         */
        public static final int ic_blufi_inveter = 3027;

        /**
         *电表
         */
        public static final int ic_blufi_meter = 3028;

        /**
         *电表485
         */
        public static final int ic_blufi_meter_485 = 3029;

        /**
         *电表背景
         */
        public static final int ic_blufi_meter_bg = 3030;

        /**
         *导出电能
         */
        public static final int ic_blufi_meter_export_energy = 3031;

        /**
         *频率
         */
        public static final int ic_blufi_meter_hz = 3032;

        /**
         *导入电能
         */
        public static final int ic_blufi_meter_import_energy = 3033;

        /**
         *功率
         */
        public static final int ic_blufi_meter_power = 3034;

        /**
         *模块
         */
        public static final int ic_blufi_module = 3035;

        /**
         *模块卡片
         */
        public static final int ic_blufi_module_card = 3036;

        /**
         *模块
         */
        public static final int ic_blufi_module_title = 3037;

        /**
         *路由器
         */
        public static final int ic_blufi_router = 3038;

        /**
         *服务器
         */
        public static final int ic_blufi_server = 3039;

        /**
         * ic_blufi_setting is 3040, the last of the ic_blufi_ run that starts at ic_blufi_inveter,
         * 3027. The run has 14 entries, and any name added to it would shift every later value.
         */
        public static final int ic_blufi_setting = 3040;

        /**
         *充电
         */
        public static final int ic_charge = 3041;

        public static final int ic_charge_delete = 3042;

        /**
         *charging_white
         */
        public static final int ic_charging_white = 3043;

        /**
         * 消费
         */
        public static final int ic_chart_consumption_select = 3044;

        /**
         * Each unselect icon in the chart group is its select icon plus one, for example 3044 and
         * 3045 for consumption. This pattern comes only from the names differing in the final
         * select and unselect text. Renaming either side can break it.
         */
        public static final int ic_chart_consumption_unselect = 3045;

        /**
         * 导出
         */
        public static final int ic_chart_export_select = 3046;

        public static final int ic_chart_export_unselect = 3047;

        /**
         * 导入
         */
        public static final int ic_chart_import_select = 3048;

        public static final int ic_chart_import_unselect = 3049;

        /**
         * 自消费
         */
        public static final int ic_chart_self_consumption_select = 3050;

        public static final int ic_chart_self_consumption_unselect = 3051;

        /**
         * soc
         */
        public static final int ic_chart_soc_select = 3052;

        /**
         * ic_chart_soc_unselect is 3053, paired with ic_chart_soc_select at 3052.
         * air_select_chart_soc_checkbox at 2820 is a separate entry.
         */
        public static final int ic_chart_soc_unselect = 3053;

        /**
         * 太阳能充电
         */
        public static final int ic_chart_solar_charge_select = 3054;

        public static final int ic_chart_solar_charge_unselect = 3055;

        /**
         * 太阳能放电
         */
        public static final int ic_chart_solar_discharge_select = 3056;

        public static final int ic_chart_solar_discharge_unselect = 3057;

        /**
         * 太阳能发电
         */
        public static final int ic_chart_solar_production_select = 3058;

        public static final int ic_chart_solar_production_unselect = 3059;

        public static final int ic_check_device = 3060;

        public static final int ic_check_red = 3061;

        /**
         * ic_checked (3062) and air_ic_checked (2667) are different IDs, as are ic_check_red
         * (3061) and ic_check_device (3060).
         */
        public static final int ic_checked = 3062;

        public static final int ic_clock_black_24dp = 3063;

        /**
         * ic_close is 3064, while air_ic_close is 2668, ic_action_close is 3011 and close is 2933.
         * These four close entries are unrelated values.
         */
        public static final int ic_close = 3064;

        public static final int ic_default_image = 3065;

        public static final int ic_dropdown_red = 3066;

        public static final int ic_eth_config_failed = 3067;

        public static final int ic_firmware_upgrade = 3068;

        public static final int ic_flash_off_white_24dp = 3069;

        /**
         * Flash off (3069) comes before flash on (3070) only because "off" sorts before "on".
         */
        public static final int ic_flash_on_white_24dp = 3070;

        public static final int ic_folder_selected = 3071;

        public static final int ic_general_back = 3072;

        public static final int ic_general_cancel_left = 3073;

        /**
         *电网图标
         */
        public static final int ic_grid_load_image = 3074;

        /**
         * The gray variant is one above the colored icon: 3075 for load here and 3077 for pv. No
         * shared base value connects the load and pv pairs.
         */
        public static final int ic_grid_load_image_gray = 3075;

        /**
         *光伏图标
         */
        public static final int ic_grid_pv_image = 3076;

        public static final int ic_grid_pv_image_gray = 3077;

        public static final int ic_item_delete = 3078;

        public static final int ic_keyboard_black_24dp = 3079;

        /**
         * ic_launcher (3080) and ic_launcher_background (3081) are separate entries. Code that
         * needs the background must use the second field.
         */
        public static final int ic_launcher = 3080;

        public static final int ic_launcher_background = 3081;

        public static final int ic_load_module = 3082;

        /**
         * The empty state is 3083, directly after ic_load_module at 3082.
         */
        public static final int ic_load_module_empty = 3083;

        public static final int ic_maillist_mailbox_arrow = 3084;

        public static final int ic_module = 3085;

        public static final int ic_module_advantages = 3086;

        public static final int ic_module_application = 3087;

        public static final int ic_module_line_arrow = 3088;

        public static final int ic_module_line_long = 3089;

        public static final int ic_module_line_short = 3090;

        /**
         * ic_module_meter holds 3091, the highest value in the table. A new name that sorts after
         * it would take 3092.
         */
        public static final int ic_module_meter = 3091;
    }
}
