/*
 * Gives 514 image names fixed int values that rise by exactly one from 2131623936 to 2131624449,
 * following the character-code order of the names. The class only holds these values: nothing else
 * is declared, and the private constructor stops anyone creating an instance, so every use goes
 * through a static field. Each field is static, final and set from a literal, which makes it a
 * Java constant variable. Any class that reads one gets the number copied in when that class is
 * built, so changing a value here does not reach classes that are already built until they are
 * rebuilt. Numbered runs such as down_00 to down_31 sit in adjacent slots, so an index added to
 * the first slot of a run reaches the later entries.
 */
package com.xn.WestBullStock;

/**
 * Being final, the class cannot be subclassed, and it holds no mutable state. Every field is a
 * constant that never changes at run time, so reads from any thread see the same number without
 * synchronization.
 */
public final class R$mipmap {
    /**
     * Nothing in the class calls this constructor, so no instance can exist without reflection.
     * All access goes through the static fields.
     */
    private R$mipmap() {}

    /**
     * Lowest value in the class. Every later field equals this value plus its position in the
     * sorted list, so check_sel is 2131623936 + 1 and up_31 is 2131623936 + 513.
     */
    public static final int check_nor = 2131623936;

    /**
     * "nor" sorts before "sel", so this entry sits exactly one above check_nor. Any code that
     * picks between the two by adding 0 or 1 to check_nor depends on no name sorting between them.
     */
    public static final int check_sel = 2131623937;

    /**
     * The custom_ pair sorts enlarge before shrink ('e' before 's'), which puts custom_shrink one
     * above this value, at 2131623939.
     */
    public static final int custom_enlarge = 2131623938;

    public static final int custom_shrink = 2131623939;

    /**
     * default_image and delete_homework both start with "de"; "f" sorts below "l", so
     * default_image comes first at 2131623940.
     */
    public static final int default_image = 2131623940;

    public static final int delete_homework = 2131623941;

    /**
     * Starts a run of 32 entries, down_00 to down_31, with values 2131623942 to 2131623973. The
     * two-digit zero padding keeps character order the same as numeric order, so down_00 + i
     * equals down_i for i from 0 to 31; for example, i = 7 gives 2131623949, the value of down_07.
     */
    public static final int down_00 = 2131623942;

    public static final int down_01 = 2131623943;

    public static final int down_02 = 2131623944;

    public static final int down_03 = 2131623945;

    public static final int down_04 = 2131623946;

    public static final int down_05 = 2131623947;

    public static final int down_06 = 2131623948;

    public static final int down_07 = 2131623949;

    public static final int down_08 = 2131623950;

    public static final int down_09 = 2131623951;

    public static final int down_10 = 2131623952;

    public static final int down_11 = 2131623953;

    public static final int down_12 = 2131623954;

    public static final int down_13 = 2131623955;

    public static final int down_14 = 2131623956;

    public static final int down_15 = 2131623957;

    public static final int down_16 = 2131623958;

    public static final int down_17 = 2131623959;

    public static final int down_18 = 2131623960;

    public static final int down_19 = 2131623961;

    public static final int down_20 = 2131623962;

    public static final int down_21 = 2131623963;

    public static final int down_22 = 2131623964;

    public static final int down_23 = 2131623965;

    public static final int down_24 = 2131623966;

    public static final int down_25 = 2131623967;

    public static final int down_26 = 2131623968;

    public static final int down_27 = 2131623969;

    public static final int down_28 = 2131623970;

    public static final int down_29 = 2131623971;

    public static final int down_30 = 2131623972;

    /**
     * Last entry of the down_ run. The next value, 2131623974, is eye_00, so down_00 + 32 silently
     * lands on an eye_ entry instead of failing. Any index added to down_00 has to be kept within
     * 0..31 by the caller.
     */
    public static final int down_31 = 2131623973;

    /**
     * Starts the eye_ run of 20 entries, eye_00 to eye_19, with values 2131623974 to 2131623993.
     * eye_00 + i reaches eye_i only for i from 0 to 19; at i = 20 it reaches ic_add_optional.
     */
    public static final int eye_00 = 2131623974;

    public static final int eye_01 = 2131623975;

    public static final int eye_02 = 2131623976;

    public static final int eye_03 = 2131623977;

    public static final int eye_04 = 2131623978;

    public static final int eye_05 = 2131623979;

    public static final int eye_06 = 2131623980;

    public static final int eye_07 = 2131623981;

    public static final int eye_08 = 2131623982;

    public static final int eye_09 = 2131623983;

    public static final int eye_10 = 2131623984;

    public static final int eye_11 = 2131623985;

    public static final int eye_12 = 2131623986;

    public static final int eye_13 = 2131623987;

    public static final int eye_14 = 2131623988;

    public static final int eye_15 = 2131623989;

    public static final int eye_16 = 2131623990;

    public static final int eye_17 = 2131623991;

    public static final int eye_18 = 2131623992;

    public static final int eye_19 = 2131623993;

    /**
     * The ic_ names follow eye_ and come before every icon_ name, because '_' (character code 95)
     * sorts below 'o' (111). This run holds 62 entries, from 2131623994 to 2131624055.
     */
    public static final int ic_add_optional = 2131623994;

    public static final int ic_add_zixuan = 2131623995;

    public static final int ic_app_qr_code = 2131623996;

    public static final int ic_broken_line = 2131623997;

    public static final int ic_card_logo = 2131623998;

    public static final int ic_choice = 2131623999;

    public static final int ic_close_gray = 2131624000;

    public static final int ic_crown = 2131624001;

    /**
     * The fifteen pair sorts close before open, so ic_fifteen_open is this value plus one,
     * 2131624003.
     */
    public static final int ic_fifteen_close = 2131624002;

    public static final int ic_fifteen_open = 2131624003;

    public static final int ic_fxgg = 2131624004;

    public static final int ic_gksj = 2131624005;

    public static final int ic_gray_gradual = 2131624006;

    public static final int ic_guide_01 = 2131624007;

    public static final int ic_guide_02 = 2131624008;

    public static final int ic_guide_03 = 2131624009;

    public static final int ic_guide_04 = 2131624010;

    public static final int ic_hk_black_card = 2131624011;

    public static final int ic_hk_real_time_bg = 2131624012;

    public static final int ic_hk_real_time_privilege = 2131624013;

    public static final int ic_hk_real_time_using_bg = 2131624014;

    public static final int ic_in_money = 2131624015;

    public static final int ic_jgcc = 2131624016;

    public static final int ic_jjsj = 2131624017;

    public static final int ic_launcher = 2131624018;

    public static final int ic_lv2 = 2131624019;

    public static final int ic_market_member = 2131624020;

    public static final int ic_market_power = 2131624021;

    public static final int ic_market_power_content = 2131624022;

    public static final int ic_money_flow = 2131624023;

    public static final int ic_new_stock_calendar = 2131624024;

    /**
     * "palyer" sorts before "player" because 'a' is below 'l', so the two ic_palyer_ entries come
     * just before the ic_player_ entries. Renaming either one would shift every value between its
     * old and new places in the sort.
     */
    public static final int ic_palyer_brightness = 2131624025;

    public static final int ic_palyer_volume = 2131624026;

    /**
     * The ic_player_ entries take seven consecutive values, 2131624027 to 2131624033, in the order
     * back, center_start, enlarge, pause, replay, shrink, start.
     */
    public static final int ic_player_back = 2131624027;

    public static final int ic_player_center_start = 2131624028;

    public static final int ic_player_enlarge = 2131624029;

    public static final int ic_player_pause = 2131624030;

    public static final int ic_player_replay = 2131624031;

    public static final int ic_player_shrink = 2131624032;

    public static final int ic_player_start = 2131624033;

    public static final int ic_qjzf = 2131624034;

    public static final int ic_quick_account_open = 2131624035;

    public static final int ic_range_increase = 2131624036;

    public static final int ic_remove_optional = 2131624037;

    public static final int ic_rmbd = 2131624038;

    public static final int ic_search_gray = 2131624039;

    public static final int ic_select_stock = 2131624040;

    public static final int ic_share = 2131624041;

    public static final int ic_share_logo = 2131624042;

    /**
     * The ic_share_ entries run qq, sina, weixin, weixin_circle. weixin_circle follows weixin
     * because a name that extends another sorts after it, giving 2131624045 and 2131624046.
     */
    public static final int ic_share_qq = 2131624043;

    public static final int ic_share_sina = 2131624044;

    public static final int ic_share_weixin = 2131624045;

    public static final int ic_share_weixin_circle = 2131624046;

    public static final int ic_splash = 2131624047;

    public static final int ic_success = 2131624048;

    public static final int ic_three_ver_line = 2131624049;

    public static final int ic_triangle_down = 2131624050;

    public static final int ic_tzbw = 2131624051;

    public static final int ic_warning = 2131624052;

    public static final int ic_xgsq = 2131624053;

    public static final int ic_xwzz = 2131624054;

    public static final int ic_zjlx = 2131624055;

    /**
     * Starts the icon_ run of 120 entries, 2131624056 to 2131624175. It sits between the ic_ and
     * img_ runs because "ico" sorts below "img" ('c' is below 'm').
     */
    public static final int icon_about = 2131624056;

    public static final int icon_advert = 2131624057;

    public static final int icon_arrow_down = 2131624058;

    public static final int icon_arrow_right = 2131624059;

    public static final int icon_ask_info = 2131624060;

    public static final int icon_audit_bank_fail = 2131624061;

    public static final int icon_bank = 2131624062;

    /**
     * Each btn pair sorts _normal before _p, so the _p value is the _normal value plus one. For
     * less, that is 2131624063 and 2131624064; for main, 2131624065 and 2131624066.
     */
    public static final int icon_btn_less_normal = 2131624063;

    public static final int icon_btn_less_p = 2131624064;

    public static final int icon_btn_main_normal = 2131624065;

    public static final int icon_btn_main_p = 2131624066;

    public static final int icon_cancellations_none = 2131624067;

    public static final int icon_cancellations_select = 2131624068;

    public static final int icon_card = 2131624069;

    public static final int icon_check_small_normal = 2131624070;

    public static final int icon_check_small_select = 2131624071;

    public static final int icon_choose = 2131624072;

    public static final int icon_choose_right = 2131624073;

    public static final int icon_choose_sure = 2131624074;

    public static final int icon_collect_bottom = 2131624075;

    public static final int icon_common_camera_bg = 2131624076;

    public static final int icon_create_act_guide = 2131624077;

    public static final int icon_create_choose = 2131624078;

    public static final int icon_date_next = 2131624079;

    public static final int icon_date_pre = 2131624080;

    /**
     * The decrease and increase triples both run grey, normal, press. So icon_decrease_press is
     * icon_decrease_grey + 2 (2131624083), and icon_increase_press is icon_increase_grey + 2
     * (2131624104).
     */
    public static final int icon_decrease_grey = 2131624081;

    public static final int icon_decrease_normal = 2131624082;

    public static final int icon_decrease_press = 2131624083;

    public static final int icon_default_bank = 2131624084;

    public static final int icon_exclaim = 2131624085;

    public static final int icon_hk_class = 2131624086;

    public static final int icon_hk_money = 2131624087;

    /**
     * The double underscore puts this name ahead of every icon_home_guide_ name, because '_' (95)
     * sorts below 'g' (103). It takes 2131624088, one below icon_home_guide_handset.
     */
    public static final int icon_home__titlebar_setting = 2131624088;

    public static final int icon_home_guide_handset = 2131624089;

    public static final int icon_home_guide_ischeck_no = 2131624090;

    public static final int icon_home_guide_ischeck_yes = 2131624091;

    public static final int icon_home_guide_light = 2131624092;

    public static final int icon_home_guide_mask = 2131624093;

    public static final int icon_home_image_agreement = 2131624094;

    public static final int icon_home_image_guide = 2131624095;

    public static final int icon_home_titlebar_back_agreement_return = 2131624096;

    public static final int icon_hot = 2131624097;

    public static final int icon_hot_bg1 = 2131624098;

    public static final int icon_hot_bg2 = 2131624099;

    public static final int icon_hot_bg3 = 2131624100;

    public static final int icon_in_fast_trading = 2131624101;

    public static final int icon_increase_grey = 2131624102;

    public static final int icon_increase_normal = 2131624103;

    public static final int icon_increase_press = 2131624104;

    public static final int icon_index_share = 2131624105;

    public static final int icon_item_road_bg = 2131624106;

    public static final int icon_kaihu = 2131624107;

    public static final int icon_mask_success = 2131624108;

    public static final int icon_memo_date = 2131624109;

    public static final int icon_modify_none = 2131624110;

    public static final int icon_modify_select = 2131624111;

    public static final int icon_money_detail = 2131624112;

    public static final int icon_moni = 2131624113;

    public static final int icon_must_star = 2131624114;

    public static final int icon_my_account = 2131624115;

    public static final int icon_name_demo = 2131624116;

    public static final int icon_new_stock_date = 2131624117;

    public static final int icon_new_stock_gray = 2131624118;

    public static final int icon_new_stock_red = 2131624119;

    public static final int icon_no_choose_data = 2131624120;

    public static final int icon_online = 2131624121;

    public static final int icon_order_detail = 2131624122;

    public static final int icon_overtime = 2131624123;

    public static final int icon_play_word = 2131624124;

    public static final int icon_question = 2131624125;

    public static final int icon_qujian = 2131624126;

    /**
     * "off" sorts before "on" ('f' is below 'n'), so icon_radio_on is this value plus one,
     * 2131624128.
     */
    public static final int icon_radio_off = 2131624127;

    public static final int icon_radio_on = 2131624128;

    public static final int icon_read_1 = 2131624129;

    public static final int icon_read_2 = 2131624130;

    /**
     * The recommend_title entries are not zero-padded, so they sort as 1, 10, 11, 12, 13, 2, ...,
     * 9. Adding 1 to this value gives icon_recommend_title10 (2131624132), not title2
     * (2131624136). Index arithmetic does not hold across this run.
     */
    public static final int icon_recommend_title1 = 2131624131;

    /**
     * Four slots after title1 are taken by title10 to title13, which is why title2 to title9 run
     * from 2131624136 to 2131624143.
     */
    public static final int icon_recommend_title10 = 2131624132;

    public static final int icon_recommend_title11 = 2131624133;

    public static final int icon_recommend_title12 = 2131624134;

    public static final int icon_recommend_title13 = 2131624135;

    public static final int icon_recommend_title2 = 2131624136;

    public static final int icon_recommend_title3 = 2131624137;

    public static final int icon_recommend_title4 = 2131624138;

    public static final int icon_recommend_title5 = 2131624139;

    public static final int icon_recommend_title6 = 2131624140;

    public static final int icon_recommend_title7 = 2131624141;

    public static final int icon_recommend_title8 = 2131624142;

    public static final int icon_recommend_title9 = 2131624143;

    public static final int icon_red_arrow_right = 2131624144;

    public static final int icon_road_tag_hk = 2131624145;

    public static final int icon_road_tag_leopard = 2131624146;

    public static final int icon_road_tag_sh = 2131624147;

    public static final int icon_road_tag_us = 2131624148;

    public static final int icon_road_type_audio = 2131624149;

    public static final int icon_road_type_bg = 2131624150;

    public static final int icon_road_type_video = 2131624151;

    public static final int icon_setting_quality_enter = 2131624152;

    public static final int icon_start_token1 = 2131624153;

    public static final int icon_start_token2 = 2131624154;

    public static final int icon_start_token3 = 2131624155;

    public static final int icon_stock_logo = 2131624156;

    public static final int icon_stock_num_normal = 2131624157;

    public static final int icon_stock_num_select = 2131624158;

    public static final int icon_subscription_record = 2131624159;

    public static final int icon_success_star = 2131624160;

    /**
     * The titlebar entries pair each plain name with a _p variant just one above it, as with
     * icon_titlebar_close (2131624162) and icon_titlebar_close_p (2131624163).
     */
    public static final int icon_titlebar_back_p = 2131624161;

    public static final int icon_titlebar_close = 2131624162;

    public static final int icon_titlebar_close_p = 2131624163;

    public static final int icon_titlebar_voice1 = 2131624164;

    public static final int icon_titlebar_voice2 = 2131624165;

    public static final int icon_titlebar_voice_close = 2131624166;

    public static final int icon_titlebar_voice_close_p = 2131624167;

    /**
     * The gray triangle pair sorts down before up, so icon_triangle_gray_up is 2131624169.
     * icon_triangle_white follows at 2131624170 because 'w' is above 'g'.
     */
    public static final int icon_triangle_gray_down = 2131624168;

    public static final int icon_triangle_gray_up = 2131624169;

    public static final int icon_triangle_white = 2131624170;

    public static final int icon_tw_money = 2131624171;

    public static final int icon_usa_money = 2131624172;

    public static final int icon_wifi = 2131624173;

    public static final int icon_withdrawal_money_bg = 2131624174;

    public static final int icon_xingu = 2131624175;

    /**
     * Starts the img_ run of 140 entries, 2131624176 to 2131624315, the largest single-prefix run
     * in the class.
     */
    public static final int img_account = 2131624176;

    /**
     * As with recommend_title, the img_act_ numbers are unpadded. The order is 1, 10, 2, ..., 9,
     * so img_act_1 + 1 is img_act_10 (2131624178), and img_act_2 only starts at 2131624179.
     */
    public static final int img_act_1 = 2131624177;

    public static final int img_act_10 = 2131624178;

    public static final int img_act_2 = 2131624179;

    public static final int img_act_3 = 2131624180;

    public static final int img_act_4 = 2131624181;

    public static final int img_act_5 = 2131624182;

    public static final int img_act_6 = 2131624183;

    public static final int img_act_7 = 2131624184;

    public static final int img_act_8 = 2131624185;

    public static final int img_act_9 = 2131624186;

    public static final int img_add_bank = 2131624187;

    public static final int img_add_money_submit = 2131624188;

    public static final int img_all = 2131624189;

    public static final int img_all_order = 2131624190;

    public static final int img_arrow_down = 2131624191;

    public static final int img_arrow_normal = 2131624192;

    public static final int img_arrow_up = 2131624193;

    public static final int img_back = 2131624194;

    public static final int img_back_white = 2131624195;

    public static final int img_bank_check = 2131624196;

    public static final int img_bank_demo1 = 2131624197;

    public static final int img_bank_demo2 = 2131624198;

    public static final int img_bank_demo3 = 2131624199;

    public static final int img_bank_photo = 2131624200;

    public static final int img_banner1 = 2131624201;

    public static final int img_banner2 = 2131624202;

    public static final int img_bill = 2131624203;

    public static final int img_bill2 = 2131624204;

    public static final int img_card_back = 2131624205;

    /**
     * front sorts before reverse, and a name with a _hk suffix sorts right after its shorter base.
     * That gives front, front_hk, reverse, reverse_hk at 2131624206 to 2131624209.
     */
    public static final int img_card_front = 2131624206;

    public static final int img_card_front_hk = 2131624207;

    public static final int img_card_reverse = 2131624208;

    public static final int img_card_reverse_hk = 2131624209;

    public static final int img_card_test = 2131624210;

    public static final int img_card_zheng = 2131624211;

    /**
     * Each close/open pair sorts close first, so img_check_open (2131624213) and img_eyes_open
     * (2131624235) are each one above their close entry.
     */
    public static final int img_check_close = 2131624212;

    public static final int img_check_open = 2131624213;

    public static final int img_choose_more = 2131624214;

    public static final int img_choose_right = 2131624215;

    public static final int img_choose_self_normal = 2131624216;

    public static final int img_choose_self_select = 2131624217;

    public static final int img_close = 2131624218;

    public static final int img_close_camera = 2131624219;

    public static final int img_close_white = 2131624220;

    public static final int img_create_account_fail = 2131624221;

    public static final int img_create_act_select = 2131624222;

    public static final int img_create_act_top = 2131624223;

    public static final int img_create_no_pass = 2131624224;

    public static final int img_create_normal = 2131624225;

    public static final int img_create_passing = 2131624226;

    public static final int img_create_select = 2131624227;

    public static final int img_create_shenhe = 2131624228;

    public static final int img_date = 2131624229;

    public static final int img_default_head = 2131624230;

    public static final int img_down_arrow = 2131624231;

    public static final int img_edit_choose = 2131624232;

    public static final int img_exchange = 2131624233;

    public static final int img_eyes_close = 2131624234;

    public static final int img_eyes_open = 2131624235;

    public static final int img_fake_trading = 2131624236;

    public static final int img_fast_trading = 2131624237;

    public static final int img_feed_back = 2131624238;

    public static final int img_guide = 2131624239;

    public static final int img_hk_account = 2131624240;

    public static final int img_hold_status = 2131624241;

    public static final int img_in_money = 2131624242;

    public static final int img_in_money_guide = 2131624243;

    public static final int img_ipo_banner1 = 2131624244;

    public static final int img_ipo_banner2 = 2131624245;

    public static final int img_kaihu = 2131624246;

    public static final int img_kefu = 2131624247;

    public static final int img_live_check = 2131624248;

    public static final int img_login_hs = 2131624249;

    public static final int img_login_logo = 2131624250;

    public static final int img_login_qq = 2131624251;

    public static final int img_login_sino = 2131624252;

    public static final int img_login_token = 2131624253;

    public static final int img_login_wechat = 2131624254;

    public static final int img_mail = 2131624255;

    public static final int img_market_bg_green = 2131624256;

    public static final int img_market_bg_red = 2131624257;

    public static final int img_me_banner_create = 2131624258;

    public static final int img_me_banner_no = 2131624259;

    public static final int img_message_top = 2131624260;

    public static final int img_money = 2131624261;

    public static final int img_money2 = 2131624262;

    public static final int img_money_change = 2131624263;

    public static final int img_msg = 2131624264;

    public static final int img_msg_top = 2131624265;

    public static final int img_new_buy = 2131624266;

    public static final int img_new_date = 2131624267;

    public static final int img_new_stock = 2131624268;

    public static final int img_no_account = 2131624269;

    public static final int img_no_create = 2131624270;

    public static final int img_no_data = 2131624271;

    public static final int img_open = 2131624272;

    public static final int img_order_record = 2131624273;

    public static final int img_order_record2 = 2131624274;

    public static final int img_other_time = 2131624275;

    public static final int img_pdf = 2131624276;

    public static final int img_phone = 2131624277;

    public static final int img_play = 2131624278;

    public static final int img_puase = 2131624279;

    public static final int img_pwd_line = 2131624280;

    public static final int img_read_people = 2131624281;

    public static final int img_red_cycle = 2131624282;

    public static final int img_refresh = 2131624283;

    public static final int img_rili = 2131624284;

    public static final int img_ring_normal = 2131624285;

    public static final int img_ring_select = 2131624286;

    public static final int img_road_bg = 2131624287;

    public static final int img_search_delete = 2131624288;

    public static final int img_search_top = 2131624289;

    public static final int img_setting = 2131624290;

    public static final int img_share = 2131624291;

    /**
     * down sorts before up, so img_show_up is this value plus one, 2131624293.
     */
    public static final int img_show_down = 2131624292;

    public static final int img_show_up = 2131624293;

    public static final int img_simulation = 2131624294;

    public static final int img_skin = 2131624295;

    public static final int img_stock_close = 2131624296;

    public static final int img_sub_stock_bg = 2131624297;

    /**
     * The tab entries run normal0 to normal4, then select0 to select4. The selected value for
     * index i is therefore normal_i + 5: for example, img_tab_normal2 is 2131624300 and
     * img_tab_select2 is 2131624305.
     */
    public static final int img_tab_normal0 = 2131624298;

    public static final int img_tab_normal1 = 2131624299;

    public static final int img_tab_normal2 = 2131624300;

    public static final int img_tab_normal3 = 2131624301;

    public static final int img_tab_normal4 = 2131624302;

    /**
     * The first select entry is img_tab_normal0 + 5 = 2131624303. That offset of 5 holds only
     * while both groups keep exactly five entries.
     */
    public static final int img_tab_select0 = 2131624303;

    public static final int img_tab_select1 = 2131624304;

    public static final int img_tab_select2 = 2131624305;

    public static final int img_tab_select3 = 2131624306;

    public static final int img_tab_select4 = 2131624307;

    public static final int img_take_photo = 2131624308;

    public static final int img_trading = 2131624309;

    public static final int img_trading2 = 2131624310;

    public static final int img_up_money = 2131624311;

    public static final int img_wifi = 2131624312;

    public static final int img_withdrawal = 2131624313;

    public static final int img_xn_money = 2131624314;

    public static final int img_zichan = 2131624315;

    /**
     * The iocn_ names come after every img_ name because 'o' sorts above 'm', and before left_
     * because 'i' is below 'l'.
     */
    public static final int iocn_bank = 2131624316;

    public static final int iocn_order_msg = 2131624317;

    /**
     * Starts the left_ run of 32 entries, 2131624318 to 2131624349. It is laid out like down_,
     * with the same 00 to 31 padding, so left_i equals left_00 + i, and left_00 is 376 above
     * down_00.
     */
    public static final int left_00 = 2131624318;

    public static final int left_01 = 2131624319;

    public static final int left_02 = 2131624320;

    public static final int left_03 = 2131624321;

    public static final int left_04 = 2131624322;

    public static final int left_05 = 2131624323;

    public static final int left_06 = 2131624324;

    public static final int left_07 = 2131624325;

    public static final int left_08 = 2131624326;

    public static final int left_09 = 2131624327;

    public static final int left_10 = 2131624328;

    public static final int left_11 = 2131624329;

    public static final int left_12 = 2131624330;

    public static final int left_13 = 2131624331;

    public static final int left_14 = 2131624332;

    public static final int left_15 = 2131624333;

    public static final int left_16 = 2131624334;

    public static final int left_17 = 2131624335;

    public static final int left_18 = 2131624336;

    public static final int left_19 = 2131624337;

    public static final int left_20 = 2131624338;

    public static final int left_21 = 2131624339;

    public static final int left_22 = 2131624340;

    public static final int left_23 = 2131624341;

    public static final int left_24 = 2131624342;

    public static final int left_25 = 2131624343;

    public static final int left_26 = 2131624344;

    public static final int left_27 = 2131624345;

    public static final int left_28 = 2131624346;

    public static final int left_29 = 2131624347;

    public static final int left_30 = 2131624348;

    /**
     * Last entry of the left_ run. One more step reaches mouth_00 (2131624350), so an index past
     * 31 does not stay in this run.
     */
    public static final int left_31 = 2131624349;

    /**
     * Starts the mouth_ run of 24 entries, mouth_00 to mouth_23, with values 2131624350 to
     * 2131624373. mouth_00 + 23 is the last valid value.
     */
    public static final int mouth_00 = 2131624350;

    public static final int mouth_01 = 2131624351;

    public static final int mouth_02 = 2131624352;

    public static final int mouth_03 = 2131624353;

    public static final int mouth_04 = 2131624354;

    public static final int mouth_05 = 2131624355;

    public static final int mouth_06 = 2131624356;

    public static final int mouth_07 = 2131624357;

    public static final int mouth_08 = 2131624358;

    public static final int mouth_09 = 2131624359;

    public static final int mouth_10 = 2131624360;

    public static final int mouth_11 = 2131624361;

    public static final int mouth_12 = 2131624362;

    public static final int mouth_13 = 2131624363;

    public static final int mouth_14 = 2131624364;

    public static final int mouth_15 = 2131624365;

    public static final int mouth_16 = 2131624366;

    public static final int mouth_17 = 2131624367;

    public static final int mouth_18 = 2131624368;

    public static final int mouth_19 = 2131624369;

    public static final int mouth_20 = 2131624370;

    public static final int mouth_21 = 2131624371;

    public static final int mouth_22 = 2131624372;

    public static final int mouth_23 = 2131624373;

    /**
     * The player_mask pair sorts bottom before top, which gives 2131624374 and 2131624375. It sits
     * between the mouth_ and refreshing_frame_ runs.
     */
    public static final int player_mask_bottom = 2131624374;

    public static final int player_mask_top = 2131624375;

    /**
     * This run counts from 01, not 00, so frame n is refreshing_frame_01 + (n - 1); for example, n
     * = 10 gives 2131624385. The padding keeps refreshing_frame_10 after refreshing_frame_09.
     */
    public static final int refreshing_frame_01 = 2131624376;

    public static final int refreshing_frame_02 = 2131624377;

    public static final int refreshing_frame_03 = 2131624378;

    public static final int refreshing_frame_04 = 2131624379;

    public static final int refreshing_frame_05 = 2131624380;

    public static final int refreshing_frame_06 = 2131624381;

    public static final int refreshing_frame_07 = 2131624382;

    public static final int refreshing_frame_08 = 2131624383;

    public static final int refreshing_frame_09 = 2131624384;

    public static final int refreshing_frame_10 = 2131624385;

    /**
     * Starts the right_ run of 32 entries, 2131624386 to 2131624417, with right_i equal to
     * right_00 + i for i from 0 to 31.
     */
    public static final int right_00 = 2131624386;

    public static final int right_01 = 2131624387;

    public static final int right_02 = 2131624388;

    public static final int right_03 = 2131624389;

    public static final int right_04 = 2131624390;

    public static final int right_05 = 2131624391;

    public static final int right_06 = 2131624392;

    public static final int right_07 = 2131624393;

    public static final int right_08 = 2131624394;

    public static final int right_09 = 2131624395;

    public static final int right_10 = 2131624396;

    public static final int right_11 = 2131624397;

    public static final int right_12 = 2131624398;

    public static final int right_13 = 2131624399;

    public static final int right_14 = 2131624400;

    public static final int right_15 = 2131624401;

    public static final int right_16 = 2131624402;

    public static final int right_17 = 2131624403;

    public static final int right_18 = 2131624404;

    public static final int right_19 = 2131624405;

    public static final int right_20 = 2131624406;

    public static final int right_21 = 2131624407;

    public static final int right_22 = 2131624408;

    public static final int right_23 = 2131624409;

    public static final int right_24 = 2131624410;

    public static final int right_25 = 2131624411;

    public static final int right_26 = 2131624412;

    public static final int right_27 = 2131624413;

    public static final int right_28 = 2131624414;

    public static final int right_29 = 2131624415;

    public static final int right_30 = 2131624416;

    public static final int right_31 = 2131624417;

    /**
     * Starts the up_ run of 32 entries, 2131624418 to 2131624449, with up_i equal to up_00 + i.
     * For example, up_31 is 2131624418 + 31.
     */
    public static final int up_00 = 2131624418;

    public static final int up_01 = 2131624419;

    public static final int up_02 = 2131624420;

    public static final int up_03 = 2131624421;

    public static final int up_04 = 2131624422;

    public static final int up_05 = 2131624423;

    public static final int up_06 = 2131624424;

    public static final int up_07 = 2131624425;

    public static final int up_08 = 2131624426;

    public static final int up_09 = 2131624427;

    public static final int up_10 = 2131624428;

    public static final int up_11 = 2131624429;

    public static final int up_12 = 2131624430;

    public static final int up_13 = 2131624431;

    public static final int up_14 = 2131624432;

    public static final int up_15 = 2131624433;

    public static final int up_16 = 2131624434;

    public static final int up_17 = 2131624435;

    public static final int up_18 = 2131624436;

    public static final int up_19 = 2131624437;

    public static final int up_20 = 2131624438;

    public static final int up_21 = 2131624439;

    public static final int up_22 = 2131624440;

    public static final int up_23 = 2131624441;

    public static final int up_24 = 2131624442;

    public static final int up_25 = 2131624443;

    public static final int up_26 = 2131624444;

    public static final int up_27 = 2131624445;

    public static final int up_28 = 2131624446;

    public static final int up_29 = 2131624447;

    public static final int up_30 = 2131624448;

    /**
     * Highest value in the class. It is 513 above check_nor, so the 514 fields hold 514 distinct
     * values with no gaps and no duplicates.
     */
    public static final int up_31 = 2131624449;
}
