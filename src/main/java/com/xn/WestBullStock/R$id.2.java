package com.xn.WestBullStock;

// View resource identifier constants, mostly the ysf_ views and one zmce_ view, plus a private constructor.
public final class R$id {

    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value here without recompiling those classes leaves them on the old
     * number. The values must match the ids in the packaged resource table that layouts are
     * inflated from, or findViewById returns a different view or null. Because they are constant
     * expressions, they can also serve as case labels in a switch over a view id.
     */
    public static final int zmce_changping = 2131299172;

    /**
     * Continues from ysf_tv_product_time (2131299127). The run ends at 2131299171 on
     * ysf_work_sheet_done. zmce_changping follows at 2131299172, since "zmce_" sorts after every
     * "ysf_" name.
     */
    public static final int ysf_tv_radio_btn_title = 2131299128;
    public static final int ysf_tv_refund_label = 2131299129;
    public static final int ysf_tv_refund_state = 2131299130;
    public static final int ysf_tv_title_bar_right_btn = 2131299131;
    public static final int ysf_tv_video_progress_second = 2131299132;
    public static final int ysf_tv_watch_video_save = 2131299133;
    public static final int ysf_tv_watch_video_save_cancel = 2131299134;
    public static final int ysf_tv_work_sheet_annex = 2131299135;
    public static final int ysf_tv_work_sheet_annex_empty = 2131299136;
    public static final int ysf_tv_work_sheet_annex_label = 2131299137;
    public static final int ysf_tv_work_sheet_creator = 2131299138;
    public static final int ysf_tv_work_sheet_detail_custom_field = 2131299139;
    public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131299140;
    public static final int ysf_tv_work_sheet_detail_id = 2131299141;
    public static final int ysf_tv_work_sheet_detail_id_tag = 2131299142;
    public static final int ysf_tv_work_sheet_detail_record_operator = 2131299143;
    public static final int ysf_tv_work_sheet_detail_record_people = 2131299144;
    public static final int ysf_tv_work_sheet_detail_record_time = 2131299145;
    public static final int ysf_tv_work_sheet_detail_type = 2131299146;
    public static final int ysf_tv_work_sheet_detail_type_tag = 2131299147;
    public static final int ysf_tv_work_sheet_field_close = 2131299148;
    public static final int ysf_tv_work_sheet_field_title = 2131299149;
    public static final int ysf_tv_work_sheet_item_multiline_count = 2131299150;
    public static final int ysf_tv_work_sheet_list_empty = 2131299151;
    public static final int ysf_tv_work_sheet_list_total = 2131299152;
    public static final int ysf_tv_work_sheet_state = 2131299153;
    public static final int ysf_tv_work_sheet_submit_success_label = 2131299154;
    public static final int ysf_tv_work_sheet_time = 2131299155;
    public static final int ysf_tv_work_sheet_tip = 2131299156;
    public static final int ysf_tv_work_sheet_title = 2131299157;
    public static final int ysf_v_order_list_goods_divider = 2131299158;
    public static final int ysf_vh_leave_msg_local_parent = 2131299159;
    public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131299160;
    public static final int ysf_video_duration = 2131299161;
    public static final int ysf_video_play_button = 2131299162;
    public static final int ysf_view_evaluator_shadow = 2131299163;
    public static final int ysf_view_product_order_line = 2131299164;
    public static final int ysf_vp_dialog_product_list = 2131299165;
    public static final int ysf_vp_watch_img = 2131299166;
    public static final int ysf_watch_pic_and_video_imageView = 2131299167;
    public static final int ysf_watch_picture_view_pager = 2131299168;
    public static final int ysf_watch_video_download_parent = 2131299169;
    public static final int ysf_work_sheet_close = 2131299170;
    public static final int ysf_work_sheet_done = 2131299171;

    /**
     * Picks up at 2131298880, one past ysf_iv_media_selection (2131298879), and counts up by one
     * per line to 2131299127 on ysf_tv_product_time.
     */
    public static final int ysf_iv_refresh_loading_anim = 2131298880;
    public static final int ysf_iv_refund_state_icon = 2131298881;
    public static final int ysf_iv_title_bar_avatar = 2131298882;
    public static final int ysf_iv_title_bar_right_btn = 2131298883;
    public static final int ysf_iv_type = 2131298884;
    public static final int ysf_iv_video_progress_btn = 2131298885;
    public static final int ysf_iv_video_select = 2131298886;
    public static final int ysf_iv_watch_pic_and_video_start = 2131298887;
    public static final int ysf_iv_watch_video_finish = 2131298888;
    public static final int ysf_iv_work_sheet_info_arrow = 2131298889;
    public static final int ysf_layout_info = 2131298890;
    public static final int ysf_layout_item_root = 2131298891;
    public static final int ysf_leave_message_close = 2131298892;
    public static final int ysf_leave_message_done = 2131298893;
    public static final int ysf_leave_message_success_close = 2131298894;
    public static final int ysf_leave_message_text = 2131298895;
    public static final int ysf_ll_action_list_action_container = 2131298896;
    public static final int ysf_ll_bot_product_shop_parent = 2131298897;
    public static final int ysf_ll_btn_parent = 2131298898;
    public static final int ysf_ll_check_robot_answer_parent = 2131298899;
    public static final int ysf_ll_dialog_product_list_content = 2131298900;
    public static final int ysf_ll_dialog_product_list_tab_parent = 2131298901;
    public static final int ysf_ll_evaluation_bubble_remark_parent = 2131298902;
    public static final int ysf_ll_evaluation_dialog_remark_parent = 2131298903;
    public static final int ysf_ll_evaluator_bubble_solve_parent = 2131298904;
    public static final int ysf_ll_evaluator_dialog_solve_parent = 2131298905;
    public static final int ysf_ll_holder_bubble_list_parent = 2131298906;
    public static final int ysf_ll_holder_bubble_node_parent = 2131298907;
    public static final int ysf_ll_leave_msg_field_parent = 2131298908;
    public static final int ysf_ll_leave_msg_item_parent = 2131298909;
    public static final int ysf_ll_message_item_body_parent = 2131298910;
    public static final int ysf_ll_message_item_quick_container = 2131298911;
    public static final int ysf_ll_mix_reply_question_container = 2131298912;
    public static final int ysf_ll_msg_event_base_btn_parent = 2131298913;
    public static final int ysf_ll_order_detail_order_container = 2131298914;
    public static final int ysf_ll_order_detail_order_item_container = 2131298915;
    public static final int ysf_ll_product_price_and_count_parent = 2131298916;
    public static final int ysf_ll_recommend_parent = 2131298917;
    public static final int ysf_ll_refund_item_container = 2131298918;
    public static final int ysf_ll_vh_leave_msg_parent = 2131298919;
    public static final int ysf_ll_work_sheet_annex_item_parent = 2131298920;
    public static final int ysf_ll_work_sheet_annex_parent = 2131298921;
    public static final int ysf_ll_work_sheet_custom_field_parent = 2131298922;
    public static final int ysf_ll_work_sheet_field_btn_parent = 2131298923;
    public static final int ysf_ll_work_sheet_field_parent = 2131298924;
    public static final int ysf_ll_work_sheet_item_parent = 2131298925;
    public static final int ysf_ll_work_sheet_record_parent = 2131298926;
    public static final int ysf_ll_work_sheet_state = 2131298927;
    public static final int ysf_ll_work_sheet_submit_success_parent = 2131298928;
    public static final int ysf_ll_work_sheet_title_parent = 2131298929;
    public static final int ysf_ll_work_sheet_work_item_multiline_parent = 2131298930;
    public static final int ysf_logistic_line = 2131298931;
    public static final int ysf_logistic_more_layout = 2131298932;
    public static final int ysf_logistic_more_text = 2131298933;
    public static final int ysf_logistic_transport_info = 2131298934;
    public static final int ysf_lv_bot_list = 2131298935;
    public static final int ysf_lv_leave_msg_field_select = 2131298936;
    public static final int ysf_lv_pick_file_list = 2131298937;
    public static final int ysf_lv_work_sheet_field_select = 2131298938;
    public static final int ysf_media_thumbnail = 2131298939;
    public static final int ysf_message_form_expand = 2131298940;
    public static final int ysf_message_form_item_error = 2131298941;
    public static final int ysf_message_form_item_image_delete = 2131298942;
    public static final int ysf_message_form_item_image_layout = 2131298943;
    public static final int ysf_message_form_item_image_name = 2131298944;
    public static final int ysf_message_form_item_image_select = 2131298945;
    public static final int ysf_message_form_item_image_size = 2131298946;
    public static final int ysf_message_form_item_input_edit = 2131298947;
    public static final int ysf_message_form_item_label = 2131298948;
    public static final int ysf_message_form_item_required = 2131298949;
    public static final int ysf_message_form_item_text_value = 2131298950;
    public static final int ysf_message_form_request_container = 2131298951;
    public static final int ysf_message_form_title = 2131298952;
    public static final int ysf_message_form_window_close = 2131298953;
    public static final int ysf_message_form_window_item_container = 2131298954;
    public static final int ysf_message_form_window_placeholder = 2131298955;
    public static final int ysf_message_form_window_submit = 2131298956;
    public static final int ysf_message_form_window_title = 2131298957;
    public static final int ysf_message_item_alert = 2131298958;
    public static final int ysf_message_item_body = 2131298959;
    public static final int ysf_message_item_content = 2131298960;
    public static final int ysf_message_item_nickname = 2131298961;
    public static final int ysf_message_item_notification_label = 2131298962;
    public static final int ysf_message_item_portrait_left = 2131298963;
    public static final int ysf_message_item_portrait_right = 2131298964;
    public static final int ysf_message_item_progress = 2131298965;
    public static final int ysf_message_item_separator_text = 2131298966;
    public static final int ysf_message_item_time = 2131298967;
    public static final int ysf_message_item_trash_icon = 2131298968;
    public static final int ysf_message_item_trash_tips = 2131298969;
    public static final int ysf_message_mix_container = 2131298970;
    public static final int ysf_message_quick_entry_container = 2131298971;
    public static final int ysf_msl_leave_msg_parent = 2131298972;
    public static final int ysf_msl_work_sheet_parent = 2131298973;
    public static final int ysf_order_list_header_divider = 2131298974;
    public static final int ysf_order_list_order_header_content = 2131298975;
    public static final int ysf_order_status_action_container = 2131298976;
    public static final int ysf_original = 2131298977;
    public static final int ysf_originalLayout = 2131298978;
    public static final int ysf_pager = 2131298979;
    public static final int ysf_pb_msl_default_loading = 2131298980;
    public static final int ysf_pb_video_progress_bar = 2131298981;
    public static final int ysf_pl_work_sheet_list = 2131298982;
    public static final int ysf_play_audio_mode_tip_close = 2131298983;
    public static final int ysf_plv_bot_product_list_body = 2131298984;
    public static final int ysf_product_content = 2131298985;
    public static final int ysf_product_description = 2131298986;
    public static final int ysf_product_image = 2131298987;
    public static final int ysf_product_note = 2131298988;
    public static final int ysf_product_order_status = 2131298989;
    public static final int ysf_product_price = 2131298990;
    public static final int ysf_product_sku = 2131298991;
    public static final int ysf_product_tags = 2131298992;
    public static final int ysf_product_title = 2131298993;
    public static final int ysf_progress_btn = 2131298994;
    public static final int ysf_progress_dialog_message = 2131298995;
    public static final int ysf_progress_dialog_progress = 2131298996;
    public static final int ysf_ptl_bot_product_list_parent = 2131298997;
    public static final int ysf_ptl_work_sheet_list_parent = 2131298998;
    public static final int ysf_ptr_footer = 2131298999;
    public static final int ysf_ptr_footer_loading_icon = 2131299000;
    public static final int ysf_ptr_footer_pull_icon = 2131299001;
    public static final int ysf_ptr_footer_state_hint = 2131299002;
    public static final int ysf_ptr_header = 2131299003;
    public static final int ysf_ptr_header_pull_icon = 2131299004;
    public static final int ysf_ptr_header_refreshing_icon = 2131299005;
    public static final int ysf_ptr_header_state_hint = 2131299006;
    public static final int ysf_ptr_layout_bot_list = 2131299007;
    public static final int ysf_quick_entry_icon = 2131299008;
    public static final int ysf_quick_entry_text = 2131299009;
    public static final int ysf_quick_reply_list_view = 2131299010;
    public static final int ysf_recording_cancel_indicator = 2131299011;
    public static final int ysf_recording_count_down_label = 2131299012;
    public static final int ysf_recording_view_mic = 2131299013;
    public static final int ysf_rl_evaluator_bubble_btn_parent = 2131299014;
    public static final int ysf_rl_item_work_sheet_input = 2131299015;
    public static final int ysf_robot_evaluate_layout = 2131299016;
    public static final int ysf_robot_evaluate_useful = 2131299017;
    public static final int ysf_robot_evaluate_useful_text = 2131299018;
    public static final int ysf_robot_evaluate_useless = 2131299019;
    public static final int ysf_robot_evaluate_useless_text = 2131299020;
    public static final int ysf_robot_evaluation_content = 2131299021;
    public static final int ysf_selected_album = 2131299022;
    public static final int ysf_session_list_entrance = 2131299023;
    public static final int ysf_size = 2131299024;
    public static final int ysf_sl_evaluator_dialog_parent = 2131299025;
    public static final int ysf_sl_work_sheet_list_parent = 2131299026;
    public static final int ysf_tag_text = 2131299027;
    public static final int ysf_title_bar = 2131299028;
    public static final int ysf_title_bar_actions_layout = 2131299029;
    public static final int ysf_title_bar_back_area = 2131299030;
    public static final int ysf_title_bar_back_view = 2131299031;
    public static final int ysf_title_bar_title = 2131299032;
    public static final int ysf_toolbar = 2131299033;
    public static final int ysf_top_toolbar = 2131299034;
    public static final int ysf_translate_cancel_button = 2131299035;
    public static final int ysf_translated_text = 2131299036;
    public static final int ysf_tv_action_list_label = 2131299037;
    public static final int ysf_tv_activity_label = 2131299038;
    public static final int ysf_tv_announcement_text = 2131299039;
    public static final int ysf_tv_bot_list_title = 2131299040;
    public static final int ysf_tv_bot_product_detail_info = 2131299041;
    public static final int ysf_tv_bot_product_detail_money = 2131299042;
    public static final int ysf_tv_bot_product_detail_sku = 2131299043;
    public static final int ysf_tv_bot_product_detail_status = 2131299044;
    public static final int ysf_tv_bot_product_detail_title = 2131299045;
    public static final int ysf_tv_bot_product_list_empty = 2131299046;
    public static final int ysf_tv_detail = 2131299047;
    public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131299048;
    public static final int ysf_tv_dialog_bot_product_detail_done = 2131299049;
    public static final int ysf_tv_dialog_message = 2131299050;
    public static final int ysf_tv_dialog_product_list_empty = 2131299051;
    public static final int ysf_tv_dialog_product_list_tab1 = 2131299052;
    public static final int ysf_tv_dialog_product_list_tab2 = 2131299053;
    public static final int ysf_tv_dialog_product_list_tab3 = 2131299054;
    public static final int ysf_tv_dialog_product_list_tab4 = 2131299055;
    public static final int ysf_tv_dialog_product_list_title = 2131299056;
    public static final int ysf_tv_dialog_title = 2131299057;
    public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131299058;
    public static final int ysf_tv_evaluator_bubble_select_score = 2131299059;
    public static final int ysf_tv_evaluator_bubble_solve = 2131299060;
    public static final int ysf_tv_evaluator_bubble_unsolve = 2131299061;
    public static final int ysf_tv_evaluator_remark_word_count = 2131299062;
    public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131299063;
    public static final int ysf_tv_evaluator_select_score = 2131299064;
    public static final int ysf_tv_evaluator_solve = 2131299065;
    public static final int ysf_tv_evaluator_unsolve = 2131299066;
    public static final int ysf_tv_faq_list_item = 2131299067;
    public static final int ysf_tv_file_pick_back = 2131299068;
    public static final int ysf_tv_goods_count = 2131299069;
    public static final int ysf_tv_goods_name = 2131299070;
    public static final int ysf_tv_goods_price = 2131299071;
    public static final int ysf_tv_goods_sku = 2131299072;
    public static final int ysf_tv_goods_state = 2131299073;
    public static final int ysf_tv_holder_bubble_list_empty = 2131299074;
    public static final int ysf_tv_holder_bubble_list_more = 2131299075;
    public static final int ysf_tv_holder_bubble_list_title = 2131299076;
    public static final int ysf_tv_holder_bubble_node_desc = 2131299077;
    public static final int ysf_tv_holder_bubble_node_more = 2131299078;
    public static final int ysf_tv_holder_bubble_node_title = 2131299079;
    public static final int ysf_tv_holder_drawer_list = 2131299080;
    public static final int ysf_tv_holder_product_item_reselect = 2131299081;
    public static final int ysf_tv_holder_video_shadow = 2131299082;
    public static final int ysf_tv_item_bot_product_shop_name = 2131299083;
    public static final int ysf_tv_item_bot_product_sub_title = 2131299084;
    public static final int ysf_tv_item_node_desc = 2131299085;
    public static final int ysf_tv_item_node_icon = 2131299086;
    public static final int ysf_tv_item_node_line = 2131299087;
    public static final int ysf_tv_item_node_title = 2131299088;
    public static final int ysf_tv_item_recommend_attr1 = 2131299089;
    public static final int ysf_tv_item_recommend_attr2 = 2131299090;
    public static final int ysf_tv_item_recommend_title = 2131299091;
    public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131299092;
    public static final int ysf_tv_item_work_sheet_label = 2131299093;
    public static final int ysf_tv_leave_msg_field_close = 2131299094;
    public static final int ysf_tv_leave_msg_field_title = 2131299095;
    public static final int ysf_tv_leave_msg_hint = 2131299096;
    public static final int ysf_tv_leave_msg_info_label = 2131299097;
    public static final int ysf_tv_leave_msg_info_value = 2131299098;
    public static final int ysf_tv_leave_msg_local_label = 2131299099;
    public static final int ysf_tv_logistic_label = 2131299100;
    public static final int ysf_tv_logistic_title = 2131299101;
    public static final int ysf_tv_logistic_transport_message = 2131299102;
    public static final int ysf_tv_logistic_transport_time = 2131299103;
    public static final int ysf_tv_mix_reply_label = 2131299104;
    public static final int ysf_tv_msg_event_base_title = 2131299105;
    public static final int ysf_tv_msg_item_withdrawal_text = 2131299106;
    public static final int ysf_tv_msl_default_loading = 2131299107;
    public static final int ysf_tv_msl_error_info = 2131299108;
    public static final int ysf_tv_msl_network_error = 2131299109;
    public static final int ysf_tv_name = 2131299110;
    public static final int ysf_tv_network_error_pic = 2131299111;
    public static final int ysf_tv_order_detail_address = 2131299112;
    public static final int ysf_tv_order_detail_label = 2131299113;
    public static final int ysf_tv_order_detail_order = 2131299114;
    public static final int ysf_tv_order_detail_person = 2131299115;
    public static final int ysf_tv_order_detail_status = 2131299116;
    public static final int ysf_tv_order_shop_name = 2131299117;
    public static final int ysf_tv_order_state = 2131299118;
    public static final int ysf_tv_order_status_label = 2131299119;
    public static final int ysf_tv_popup_video_save = 2131299120;
    public static final int ysf_tv_popup_video_voice = 2131299121;
    public static final int ysf_tv_product_activity = 2131299122;
    public static final int ysf_tv_product_count = 2131299123;
    public static final int ysf_tv_product_number = 2131299124;
    public static final int ysf_tv_product_pay_money = 2131299125;
    public static final int ysf_tv_product_tags_text = 2131299126;
    public static final int ysf_tv_product_time = 2131299127;
    /**
     * ysf_iv_Photo sorts before ysf_iv_activity_img because uppercase letters come before
     * lowercase in ASCII. The numbers follow that byte order of the names, not the order of
     * declaration. So 2131298860 here comes straight after 2131298859 on
     * ysf_item_bot_product_info_parent, which is declared further down.
     */
    public static final int ysf_iv_Photo = 2131298860;
    public static final int ysf_iv_activity_img = 2131298861;
    public static final int ysf_iv_bot_product_detail_img = 2131298862;
    public static final int ysf_iv_capture_cancel = 2131298863;
    public static final int ysf_iv_capture_send = 2131298864;
    public static final int ysf_iv_capture_video_finish = 2131298865;
    public static final int ysf_iv_close_announcement = 2131298866;
    public static final int ysf_iv_delete = 2131298867;

    /**
     * Lowest value in the class: 2131298855, that is 0x7F090A27.
     */
    public static final int ysf_image_preview_image = 2131298855;
    public static final int ysf_image_preview_progress = 2131298856;
    public static final int ysf_image_preview_view_pager = 2131298857;
    public static final int ysf_image_view = 2131298858;
    public static final int ysf_item_bot_product_info_parent = 2131298859;
    /**
     * Resumes the ysf_iv_ run one past ysf_iv_delete (2131298867), two blocks up. No two constants
     * in this class share a number, so a new one cannot reuse any value already present.
     */
    public static final int ysf_iv_dialog_product_list_close = 2131298868;
    public static final int ysf_iv_file_icon = 2131298869;
    public static final int ysf_iv_goods_img = 2131298870;
    public static final int ysf_iv_high_light_view = 2131298871;
    public static final int ysf_iv_item_bot_product_shop_img = 2131298872;
    public static final int ysf_iv_item_recommend_empty = 2131298873;
    public static final int ysf_iv_item_recommend_img = 2131298874;
    public static final int ysf_iv_item_work_sheet_list_urge = 2131298875;
    public static final int ysf_iv_leave_msg_info_arrow = 2131298876;
    public static final int ysf_iv_leave_msg_video_tag = 2131298877;
    public static final int ysf_iv_logistic_icon = 2131298878;
    public static final int ysf_iv_media_selection = 2131298879;

    /**
     * With the class final and this constructor private, nothing outside can create or subclass
     * R$id. It only holds the static constants.
     */
    private R$id() {}
}
