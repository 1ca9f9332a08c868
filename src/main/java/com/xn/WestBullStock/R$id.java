/*
 * Defines the view identifiers of an Android application as public static final int constants,
 * which code passes to calls such as findViewById to find a view declared in a layout. Every value
 * has the same upper half, 0x7f09: package byte 0x7f and type byte 0x09, so fields differ only in
 * the low 16-bit entry. The fields form two runs, the first written in hexadecimal and the second
 * in decimal. Inside each run the entry rises by one at each step through the names in ASCII
 * order. Nothing is stored at run time and no call order applies: code reads the constants
 * directly, and no instance is ever needed.
 */
package com.xn.WestBullStock;

/**
 * Every field is a compile-time constant, so javac copies its literal into each class that reads
 * it. A changed value therefore reaches a caller only when that caller is recompiled, and a stale
 * copy would look up the wrong view.
 */
public final class R$id {

    /**
     * Worked example: 0x7f0901b7 splits into package 0x7f, type 0x09 and entry 0x01b7, which is
     * 439. In this run each value is one above the one before it, so check_risk_ring on the
     * next line is entry 440.
     */
    public static final int check_pdf = 0x7f0901b7;
    public static final int check_risk_ring = 0x7f0901b8;
    /**
     * Entry 0x1b9 is 441, so the full value in decimal is 2131296256 + 441 = 2131296697. That is
     * how this id appears when it is printed as a plain int.
     */
    public static final int check_sec_confirm = 0x7f0901b9;
    /**
     * The three check_top names differ only in their last character. Since '1' < '2' < '3', they
     * take entries 0x1ba, 0x1bb and 0x1bc, which are 442 to 444.
     */
    public static final int check_top1 = 0x7f0901ba;
    public static final int check_top2 = 0x7f0901bb;
    public static final int check_top3 = 0x7f0901bc;

    /**
     * check_tuixiu comes after check_top3 because 'o' sorts before 'u' in the second letter after
     * "check_t", so it takes entry 0x1bd, which is 445.
     */
    public static final int check_tuixiu = 0x7f0901bd;
    /**
     * check_type1 follows check_tuixiu because 'u' (0x75) sorts before 'y' (0x79), which gives
     * entry 0x1be, which is 446.
     */
    public static final int check_type1 = 0x7f0901be;
    public static final int check_type2 = 0x7f0901bf;
    public static final int check_type3 = 0x7f0901c0;
    /**
     * A name that is a prefix of another sorts first. So check_type3 at 0x1c0 (448) comes before
     * check_type3_1, check_type3_2 and check_type3_3 at 0x1c1 to 0x1c3 (449 to 451).
     */
    public static final int check_type3_1 = 0x7f0901c1;
    public static final int check_type3_2 = 0x7f0901c2;
    public static final int check_type3_3 = 0x7f0901c3;
    /**
     * Entry 0x1c4 is 452. From here to check_zujin, each id is one higher: 0x1c5, 0x1c6, 0x1c7.
     */
    public static final int check_xinzi = 0x7f0901c4;
    public static final int check_yili = 0x7f0901c5;
    public static final int check_yongjin = 0x7f0901c6;
    public static final int check_zujin = 0x7f0901c7;
    /**
     * '_' (0x5F) sorts before 'b' (0x62), so every check_ name comes before checkbox. checkbox
     * therefore lands at 0x1c8, which is 456, right after check_zujin at 0x1c7.
     */
    public static final int checkbox = 0x7f0901c8;
    /**
     * checked follows checkbox because 'b' < 'e' at the sixth character, so it takes 0x1c9, which
     * is 457.
     */
    public static final int checked = 0x7f0901c9;
    /**
     * chip sorts after every "check" name because 'e' < 'i' at the third character, so it gets
     * 0x1ca, which is 458.
     */
    public static final int chip = 0x7f0901ca;
    public static final int chip_group = 0x7f0901cb;
    public static final int choice_btn = 0x7f0901cc;
    public static final int choice_close = 0x7f0901cd;
    public static final int choice_info = 0x7f0901ce;

    /**
     * choice_list is entry 0x1cf (463), the last of the choice_ names.
     */
    public static final int choice_list = 0x7f0901cf;
    /**
     * choose_list comes right after choice_list because "choi" < "choo", so it gets 0x1d0, which
     * is 464.
     */
    public static final int choose_list = 0x7f0901d0;
    public static final int choose_stock_list = 0x7f0901d1;
    public static final int choose_view = 0x7f0901d2;
    public static final int choose_viewpager = 0x7f0901d3;
    public static final int chronometer = 0x7f0901d4;
    /**
     * The cl_ names follow chronometer (0x1d4) because 'h' < 'l' at the second character. cl_box
     * starts them at 0x1d5, which is 469.
     */
    public static final int cl_box = 0x7f0901d5;
    public static final int cl_day = 0x7f0901d6;
    public static final int cl_flow_in = 0x7f0901d7;
    public static final int cl_flow_out = 0x7f0901d8;
    public static final int cl_institution = 0x7f0901d9;
    public static final int cl_legend = 0x7f0901da;
    public static final int cl_market_index_info = 0x7f0901db;
    public static final int cl_pg = 0x7f0901dc;
    public static final int cl_pk_progress = 0x7f0901dd;
    public static final int cl_play1 = 0x7f0901de;
    public static final int cl_play2 = 0x7f0901df;
    public static final int cl_root = 0x7f0901e0;
    public static final int cl_stock = 0x7f0901e1;
    /**
     * '_' (0x5F) sorts before 'a' (0x61), so all thirteen cl_ names fill 0x1d5 to 0x1e1 first.
     * clarity then gets 0x1e2, which is 482.
     */
    public static final int clarity = 0x7f0901e2;
    public static final int clear_text = 0x7f0901e3;
    public static final int clip_horizontal = 0x7f0901e4;
    public static final int clip_vertical = 0x7f0901e5;
    /**
     * closingPrice follows clip_vertical because "cli" < "clo", which gives 0x1e6 (486). The
     * capital 'P' inside it has no effect here.
     */
    public static final int closingPrice = 0x7f0901e6;
    public static final int collapseActionView = 0x7f0901e7;
    /**
     * combined_chart at 0x1e8 (488) comes before combinedchart at 0x1e9 (489) because '_' (0x5F)
     * sorts before 'c' (0x63). The two constants hold different ids even though their names differ
     * only by the underscore.
     */
    public static final int combined_chart = 0x7f0901e8;
    public static final int combinedchart = 0x7f0901e9;
    public static final int commissionRatio = 0x7f0901ea;
    public static final int common_horizontal_line = 0x7f0901eb;
    public static final int community_viewpager = 0x7f0901ec;
    public static final int company_list = 0x7f0901ed;
    public static final int compatible = 0x7f0901ee;
    public static final int completed = 0x7f0901ef;
    public static final int confirm_button = 0x7f0901f0;
    public static final int connectBox = 0x7f0901f1;
    public static final int container = 0x7f0901f2;
    public static final int container_et = 0x7f0901f3;
    /**
     * content takes 0x1f4 (500) because it is a prefix of the next two names. contentPanel (0x1f5)
     * then comes before content_layout (0x1f6) because 'P' (0x50) sorts before '_' (0x5F).
     */
    public static final int content = 0x7f0901f4;
    public static final int contentPanel = 0x7f0901f5;
    public static final int content_layout = 0x7f0901f6;
    public static final int content_list = 0x7f0901f7;
    public static final int content_textview = 0x7f0901f8;
    public static final int control_download_btn = 0x7f0901f9;
    public static final int controls_shadow = 0x7f0901fa;
    public static final int controls_wrapper = 0x7f0901fb;
    public static final int coordinator = 0x7f0901fc;
    public static final int cornerstone_investor_list = 0x7f0901fd;
    /**
     * The crash_error_ names run from 0x1fe (510) through 0x202 (514), in the order close, image,
     * more_info, restart, then locate.
     */
    public static final int crash_error_activity_close_button = 0x7f0901fe;
    public static final int crash_error_activity_image = 0x7f0901ff;
    /**
     * Entry 0x200 is 512. The move from 0x1ff to 0x200 is only the low half counting up, and the
     * 0x09 type byte stays the same.
     */
    public static final int crash_error_activity_more_info_button = 0x7f090200;

    /**
     * Entry 0x201 is 513, and the full value is 2131296256 + 513 = 2131296769 in decimal.
     */
    public static final int crash_error_activity_restart_button = 0x7f090201;
    public static final int crash_error_locate_more_info_button = 0x7f090202;
    public static final int create_scroll_view = 0x7f090203;
    public static final int ct_btn = 0x7f090204;
    public static final int ct_msg = 0x7f090205;
    public static final int current = 0x7f090206;
    public static final int custom = 0x7f090207;
    public static final int customPanel = 0x7f090208;
    public static final int cut = 0x7f090209;
    public static final int cv_view = 0x7f09020a;
    /**
     * Uppercase letters sort before '_'. So dateHourMinute (0x20b, 523) and dateTime (0x20c, 524)
     * both come before date_picker (0x20d, 525), and 'H' < 'T' decides between the first two.
     */
    public static final int dateHourMinute = 0x7f09020b;
    public static final int dateTime = 0x7f09020c;
    public static final int date_picker = 0x7f09020d;
    public static final int date_picker_actions = 0x7f09020e;
    /**
     * Entry 0x20f is 527. dcv_ sorts after date_ because 'a' < 'c' at the second character.
     */
    public static final int dcv_message_list_fragment_robot_evaluator = 0x7f09020f;
    public static final int dd_view = 0x7f090210;
    public static final int decor_content_parent = 0x7f090211;
    public static final int default_activity_button = 0x7f090212;
    public static final int default_mode = 0x7f090213;
    public static final int design_bottom_sheet = 0x7f090214;
    public static final int design_menu_item_action_area = 0x7f090215;
    public static final int design_menu_item_action_area_stub = 0x7f090216;
    public static final int design_menu_item_text = 0x7f090217;
    public static final int design_navigation_view = 0x7f090218;
    /**
     * detect_close at 0x219 (537) begins the detect_ names, which run through detect_top_tips at
     * 0x221.
     */
    public static final int detect_close = 0x7f090219;

    /**
     * Entry 0x21a is 538. detect_face_round follows detect_close because 'c' < 'f'.
     */
    public static final int detect_face_round = 0x7f09021a;
    public static final int detect_result_image_layout = 0x7f09021b;
    public static final int detect_result_image_layout2 = 0x7f09021c;
    public static final int detect_root_layout = 0x7f09021d;
    public static final int detect_sound = 0x7f09021e;
    public static final int detect_success_image = 0x7f09021f;
    public static final int detect_surface_layout = 0x7f090220;

    /**
     * detect_top_tips is 0x221 (545), the last detect_ entry, and it comes before dialog_button at
     * 0x222.
     */
    public static final int detect_top_tips = 0x7f090221;
    public static final int dialog_button = 0x7f090222;
    public static final int dimensions = 0x7f090223;
    public static final int direct = 0x7f090224;
    public static final int disableHome = 0x7f090225;
    public static final int disabled = 0x7f090226;
    /**
     * dividendLFY (0x227, 551) comes before dividendTTM (0x228, 552) because 'L' < 'T'.
     */
    public static final int dividendLFY = 0x7f090227;
    public static final int dividendTTM = 0x7f090228;
    public static final int divider = 0x7f090229;
    /**
     * downloadProgressBackground takes 0x22a (554), ahead of download_info_progress at 0x22d
     * (557), because the uppercase 'P' sorts before '_'.
     */
    public static final int downloadProgressBackground = 0x7f09022a;
    public static final int downloadProgressForeground = 0x7f09022b;
    public static final int downloadProgressText = 0x7f09022c;
    public static final int download_info_progress = 0x7f09022d;
    public static final int draw_view = 0x7f09022e;
    public static final int dropdown_menu = 0x7f09022f;
    public static final int duration = 0x7f090230;
    public static final int duration_image_tip = 0x7f090231;
    /**
     * duration_progressbar at 0x232 (562) is the last of the 'd' names. The next entry starts the
     * 'e' names.
     */
    public static final int duration_progressbar = 0x7f090232;

    /**
     * ec_view takes 0x233 (563), the first 'e' name. It sorts before "ed..." because 'c' < 'd'.
     */
    public static final int ec_view = 0x7f090233;
    /**
     * editTextMessage (0x234) comes before every edit_ name because 'T' (0x54) sorts before '_'
     * (0x5F).
     */
    public static final int editTextMessage = 0x7f090234;
    public static final int edit_address = 0x7f090235;
    public static final int edit_area = 0x7f090236;
    public static final int edit_bank_num = 0x7f090237;
    public static final int edit_card_name = 0x7f090238;
    public static final int edit_card_num = 0x7f090239;
    public static final int edit_code = 0x7f09023a;
    public static final int edit_contact = 0x7f09023b;
    public static final int edit_content = 0x7f09023c;
    public static final int edit_email = 0x7f09023d;
    public static final int edit_end = 0x7f09023e;
    /**
     * edit_eng_address is 0x23f (575). The next name, edit_gongsi_address, moves the low byte to
     * 0x40.
     */
    public static final int edit_eng_address = 0x7f09023f;

    /**
     * Entry 0x240 is 576. The three edit_gongsi_ names take 0x240 to 0x242, ordered address, name,
     * year.
     */
    public static final int edit_gongsi_address = 0x7f090240;
    public static final int edit_gongsi_name = 0x7f090241;
    public static final int edit_gongsi_year = 0x7f090242;
    public static final int edit_id_card = 0x7f090243;
    public static final int edit_ming = 0x7f090244;
    public static final int edit_money = 0x7f090245;
    public static final int edit_msg = 0x7f090246;
    /**
     * edit_name at 0x247 (583) is a prefix of edit_name1 to edit_name8, so it comes first. Those
     * eight then take 0x248 to 0x24f (584 to 591).
     */
    public static final int edit_name = 0x7f090247;
    public static final int edit_name1 = 0x7f090248;
    public static final int edit_name2 = 0x7f090249;
    public static final int edit_name3 = 0x7f09024a;
    public static final int edit_name4 = 0x7f09024b;
    public static final int edit_name5 = 0x7f09024c;
    public static final int edit_name6 = 0x7f09024d;
    public static final int edit_name7 = 0x7f09024e;
    public static final int edit_name8 = 0x7f09024f;
    /**
     * edit_new_password is 0x250 (592). It follows edit_name8 because 'a' < 'e' at the sixth
     * character.
     */
    public static final int edit_new_password = 0x7f090250;
    public static final int edit_new_password2 = 0x7f090251;
    public static final int edit_new_phone = 0x7f090252;
    public static final int edit_new_pwd = 0x7f090253;
    public static final int edit_nike_name = 0x7f090254;
    public static final int edit_num = 0x7f090255;
    public static final int edit_num2 = 0x7f090256;
    public static final int edit_num3 = 0x7f090257;
    public static final int edit_num4 = 0x7f090258;
    public static final int edit_num5 = 0x7f090259;
    /**
     * edit_only_phone is entry 0x25a (602).
     */
    public static final int edit_only_phone = 0x7f09025a;
    public static final int edit_original_pwd = 0x7f09025b;
    public static final int edit_out_money = 0x7f09025c;
    public static final int edit_password = 0x7f09025d;
    public static final int edit_password2 = 0x7f09025e;
    public static final int edit_phone = 0x7f09025f;
    public static final int edit_price = 0x7f090260;
    public static final int edit_pwd = 0x7f090261;
    public static final int edit_py_ming = 0x7f090262;
    public static final int edit_py_xing = 0x7f090263;
    public static final int edit_query = 0x7f090264;
    /**
     * The four edit_relation names hold consecutive ids 0x265 to 0x268 (613 to 616).
     */
    public static final int edit_relation1 = 0x7f090265;
    public static final int edit_relation2 = 0x7f090266;
    public static final int edit_relation3 = 0x7f090267;
    /**
     * edit_relation8 is 0x268 (616), directly after edit_relation3 at 0x267. The ids follow name
     * order, not the digit in the name, so skipping from 3 to 8 leaves no hole in the values.
     */
    public static final int edit_relation8 = 0x7f090268;
    public static final int edit_select = 0x7f090269;
    /**
     * edit_sipnner_edit (0x26a, 618) comes before edit_spinner_expand (0x26b, 619) because of its
     * spelling as written: "si" < "sp".
     */
    public static final int edit_sipnner_edit = 0x7f09026a;
    public static final int edit_spinner_expand = 0x7f09026b;
    public static final int edit_spinner_expand_above = 0x7f09026c;
    public static final int edit_start = 0x7f09026d;
    public static final int edit_sure_pwd = 0x7f09026e;
    /**
     * edit_swift_code is 0x26f (623). The next field carries the low byte over to 0x70.
     */
    public static final int edit_swift_code = 0x7f09026f;

    /**
     * Entry 0x270 is 624. The edit_t names run from here to edit_type3_2 at 0x274.
     */
    public static final int edit_trade_money = 0x7f090270;
    public static final int edit_type1 = 0x7f090271;
    public static final int edit_type2 = 0x7f090272;
    public static final int edit_type3 = 0x7f090273;
    public static final int edit_type3_2 = 0x7f090274;
    /**
     * edit_work8 (0x275), edit_xing (0x276) and edit_year8 (0x277) follow one another because 'w'
     * < 'x' < 'y'.
     */
    public static final int edit_work8 = 0x7f090275;
    public static final int edit_xing = 0x7f090276;
    public static final int edit_year8 = 0x7f090277;
    public static final int edit_zhiwei = 0x7f090278;
    /**
     * emoj_tab_view (0x279) and emoj_tab_view_container (0x27a) come before emojiLayout (0x27b)
     * because '_' sorts before 'i'.
     */
    public static final int emoj_tab_view = 0x7f090279;
    public static final int emoj_tab_view_container = 0x7f09027a;
    public static final int emojiLayout = 0x7f09027b;
    public static final int emoji_button = 0x7f09027c;
    /**
     * emoticon_picker_view (0x27d, 637) comes before emotion_icon_pager because, after "emoti",
     * 'c' < 'o'.
     */
    public static final int emoticon_picker_view = 0x7f09027d;

    /**
     * Entry 0x27e is 638, one above emoticon_picker_view.
     */
    public static final int emotion_icon_pager = 0x7f09027e;
    public static final int empty_line = 0x7f09027f;
    public static final int empty_view = 0x7f090280;
    public static final int enable_service_text = 0x7f090281;
    public static final int end = 0x7f090282;
    public static final int end_padder = 0x7f090283;
    /**
     * enterAlways (0x284, 644) is a prefix of enterAlwaysCollapsed, so it comes first.
     * enterAlwaysCollapsed gets 0x285 (645).
     */
    public static final int enterAlways = 0x7f090284;
    public static final int enterAlwaysCollapsed = 0x7f090285;
    public static final int error = 0x7f090286;
    /**
     * et at 0x287 (647) is the shortest name in this stretch and sorts after error because 'r' <
     * 't'.
     */
    public static final int et = 0x7f090287;
    public static final int exitUntilCollapsed = 0x7f090288;
    public static final int expand = 0x7f090289;
    public static final int expand_activities_button = 0x7f09028a;
    public static final int expand_content_tv = 0x7f09028b;
    public static final int expand_helper_tv = 0x7f09028c;
    public static final int expand_iv = 0x7f09028d;
    public static final int expand_ll = 0x7f09028e;
    public static final int expand_root_fl = 0x7f09028f;
    public static final int expand_tv = 0x7f090290;
    /**
     * expanded_menu is 0x291 (657), the last of the 'e' names. The next entry starts the 'f'
     * names.
     */
    public static final int expanded_menu = 0x7f090291;

    /**
     * fade takes 0x292 (658).
     */
    public static final int fade = 0x7f090292;
    public static final int fee_list = 0x7f090293;
    public static final int fifteen = 0x7f090294;
    /**
     * fill (0x295, 661) is a prefix, so it comes first. Then come fillCenter, fillEnd and
     * fillStart, with uppercase letters ahead of '_'. Last come fill_horizontal (0x299) and
     * fill_vertical (0x29a).
     */
    public static final int fill = 0x7f090295;
    public static final int fillCenter = 0x7f090296;
    public static final int fillEnd = 0x7f090297;
    public static final int fillStart = 0x7f090298;
    public static final int fill_horizontal = 0x7f090299;
    public static final int fill_vertical = 0x7f09029a;
    public static final int filled = 0x7f09029b;
    public static final int filter_chip = 0x7f09029c;
    public static final int finance_view = 0x7f09029d;
    public static final int financing_record_list = 0x7f09029e;
    public static final int first_day_of_month = 0x7f09029f;
    public static final int first_image = 0x7f0902a0;
    public static final int fitCenter = 0x7f0902a1;
    public static final int fitEnd = 0x7f0902a2;
    public static final int fitStart = 0x7f0902a3;
    public static final int fitToContents = 0x7f0902a4;
    public static final int five = 0x7f0902a5;
    public static final int fiveDayChartView = 0x7f0902a6;
    /**
     * fixed is entry 0x2a7 (679).
     */
    public static final int fixed = 0x7f0902a7;

    /**
     * fl_photo_capture_parent takes 0x2a8 (680). "fl" sorts after every "fi" name because 'i' <
     * 'l'.
     */
    public static final int fl_photo_capture_parent = 0x7f0902a8;
    public static final int folder_list = 0x7f0902a9;
    public static final int forever = 0x7f0902aa;
    public static final int frameContent = 0x7f0902ab;
    public static final int front = 0x7f0902ac;
    public static final int full_id = 0x7f0902ad;
    /**
     * full_screen (0x2ae, 686) comes before fullscreen (0x2af, 687) because '_' (0x5F) < 's'
     * (0x73). These are two separate ids despite the similar names.
     */
    public static final int full_screen = 0x7f0902ae;
    public static final int fullscreen = 0x7f0902af;
    public static final int fund_flow_list = 0x7f0902b0;
    public static final int fv_info = 0x7f0902b1;
    public static final int ghost_view = 0x7f0902b2;
    public static final int ghost_view_holder = 0x7f0902b3;
    /**
     * Entry 0x2b4 is 692. It is one of the ids between ghost_view_holder (0x2b3) and gone (0x2b5).
     */
    public static final int glide_custom_view_target_tag = 0x7f0902b4;
    public static final int gone = 0x7f0902b5;
    public static final int gq_index_view = 0x7f0902b6;
    public static final int grid_list = 0x7f0902b7;
    public static final int grid_view = 0x7f0902b8;
    public static final int group_divider = 0x7f0902b9;
    public static final int groups = 0x7f0902ba;
    public static final int guide_viewpager = 0x7f0902bb;
    /**
     * guideline (0x2bc, 700) is a prefix of guideline1 to guideline8, so it comes first. Those
     * then take 0x2bd to 0x2c4 (701 to 708).
     */
    public static final int guideline = 0x7f0902bc;
    public static final int guideline1 = 0x7f0902bd;

    /**
     * guideline2 is 0x2be (702). guideline8 at 0x2c4 closes the series.
     */
    public static final int guideline2 = 0x7f0902be;
    public static final int guideline3 = 0x7f0902bf;
    public static final int guideline4 = 0x7f0902c0;
    public static final int guideline5 = 0x7f0902c1;
    public static final int guideline6 = 0x7f0902c2;
    public static final int guideline7 = 0x7f0902c3;
    public static final int guideline8 = 0x7f0902c4;
    public static final int hangye_list = 0x7f0902c5;
    public static final int hc_index_view = 0x7f0902c6;
    public static final int hd_view = 0x7f0902c7;
    public static final int head_layout = 0x7f0902c8;
    public static final int hi_view = 0x7f0902c9;
    public static final int hideable = 0x7f0902ca;
    /**
     * highIn52week (0x2cb, 715) comes before highInHistory (0x2cc, 716) because the digit '5'
     * (0x35) sorts before 'H' (0x48).
     */
    public static final int highIn52week = 0x7f0902cb;
    public static final int highInHistory = 0x7f0902cc;
    public static final int history_fund = 0x7f0902cd;
    public static final int history_list = 0x7f0902ce;
    public static final int hk_change_view = 0x7f0902cf;
    /**
     * hms_message_text is 0x2d0 (720). The three hms_ names take 0x2d0 to 0x2d2.
     */
    public static final int hms_message_text = 0x7f0902d0;
    public static final int hms_progress_bar = 0x7f0902d1;
    public static final int hms_progress_text = 0x7f0902d2;
    public static final int home = 0x7f0902d3;
    public static final int homeAsUp = 0x7f0902d4;
    public static final int horizon1 = 0x7f0902d5;
    public static final int horizon2 = 0x7f0902d6;
    public static final int horizontal = 0x7f0902d7;
    public static final int hs_index_view = 0x7f0902d8;
    public static final int hs_view = 0x7f0902d9;
    public static final int hsl_content = 0x7f0902da;
    public static final int hsl_header = 0x7f0902db;
    /**
     * hsl_scrollview is 0x2dc (732), the last of the 'h' names.
     */
    public static final int hsl_scrollview = 0x7f0902dc;

    /**
     * ib_delete takes 0x2dd (733), the first 'i' name.
     */
    public static final int ib_delete = 0x7f0902dd;
    public static final int ic_down = 0x7f0902de;
    public static final int ic_right = 0x7f0902df;
    public static final int icon = 0x7f0902e0;
    public static final int icon_bank = 0x7f0902e1;
    public static final int icon_group = 0x7f0902e2;
    public static final int id_recycler = 0x7f0902e3;
    public static final int ifRoom = 0x7f0902e4;
    public static final int il_content = 0x7f0902e5;
    /**
     * image (0x2e6, 742), imageView (0x2e7) and imageViewPreview (0x2e8) all come before
     * image_flash (0x2e9, 745). Each shorter name is a prefix of the next, and 'V' sorts before
     * '_'.
     */
    public static final int image = 0x7f0902e6;
    public static final int imageView = 0x7f0902e7;
    public static final int imageViewPreview = 0x7f0902e8;
    public static final int image_flash = 0x7f0902e9;
    public static final int image_icon = 0x7f0902ea;

    /**
     * image_preview is 0x2eb (747). The image_view_ names follow from 0x2ed because 'p' < 'v'.
     */
    public static final int image_preview = 0x7f0902eb;
    public static final int image_switch = 0x7f0902ec;
    public static final int image_view_crop = 0x7f0902ed;
    public static final int image_view_logo = 0x7f0902ee;
    public static final int image_view_state_aspect_ratio = 0x7f0902ef;
    public static final int image_view_state_rotate = 0x7f0902f0;
    public static final int image_view_state_scale = 0x7f0902f1;
    /**
     * imgEmoji (0x2f2, 754) comes before all img_ names because 'E' (0x45) sorts before '_'
     * (0x5F).
     */
    public static final int imgEmoji = 0x7f0902f2;
    /**
     * img_TTM takes 0x2f3 (755), ahead of img_add_select at 0x2f4, because the uppercase 'T'
     * (0x54) sorts before the lowercase 'a' (0x61).
     */
    public static final int img_TTM = 0x7f0902f3;
    public static final int img_add_select = 0x7f0902f4;
    public static final int img_advert = 0x7f0902f5;
    public static final int img_anim = 0x7f0902f6;
    public static final int img_arrow = 0x7f0902f7;
    public static final int img_arrow_right = 0x7f0902f8;
    public static final int img_bank_check = 0x7f0902f9;
    public static final int img_bank_icon = 0x7f0902fa;
    public static final int img_bg = 0x7f0902fb;
    public static final int img_big = 0x7f0902fc;
    public static final int img_cancellations = 0x7f0902fd;
    public static final int img_card_test = 0x7f0902fe;
    public static final int img_change = 0x7f0902ff;
    public static final int img_change_ratio = 0x7f090300;
    public static final int img_chengjiao = 0x7f090301;
    public static final int img_chengjiao_delete = 0x7f090302;
    public static final int img_choose = 0x7f090303;
    /**
     * img_circle1 to img_circle4 take 0x304 to 0x307 (772 to 775).
     */
    public static final int img_circle1 = 0x7f090304;
    public static final int img_circle2 = 0x7f090305;
    public static final int img_circle3 = 0x7f090306;
    public static final int img_circle4 = 0x7f090307;
    public static final int img_credentials = 0x7f090308;
    public static final int img_day_choose = 0x7f090309;
    public static final int img_english_choose = 0x7f09030a;
    public static final int img_face_live = 0x7f09030b;
    public static final int img_feed_back = 0x7f09030c;
    public static final int img_first_high_zhangdie_rate = 0x7f09030d;
    public static final int img_first_yingkui = 0x7f09030e;
    /**
     * img_first_zhangdie_num is 0x30f (783). The next field carries the low byte over to 0x10.
     */
    public static final int img_first_zhangdie_num = 0x7f09030f;

    /**
     * Entry 0x310 is 784. "rate" sorts after "num" because 'n' < 'r'.
     */
    public static final int img_first_zhangdie_rate = 0x7f090310;
    public static final int img_follow_sys_choose = 0x7f090311;
    public static final int img_green_up = 0x7f090312;
    public static final int img_guben = 0x7f090313;
    public static final int img_guben_delete = 0x7f090314;
    public static final int img_gujia = 0x7f090315;
    public static final int img_gujia_delete = 0x7f090316;
    public static final int img_head = 0x7f090317;
    /**
     * img_high52 is 0x318 (792).
     */
    public static final int img_high52 = 0x7f090318;

    /**
     * img_high52_delete (0x319, 793) has img_high52 as a prefix, so it comes right after it. The
     * same prefix pattern places each _delete id one above its base name.
     */
    public static final int img_high52_delete = 0x7f090319;
    public static final int img_hold_money = 0x7f09031a;
    public static final int img_huanshou = 0x7f09031b;
    public static final int img_huanshou_delete = 0x7f09031c;
    public static final int img_in_type = 0x7f09031d;
    public static final int img_index_delete = 0x7f09031e;
    public static final int img_industry_delete = 0x7f09031f;
    public static final int img_issue_price = 0x7f090320;
    public static final int img_item = 0x7f090321;
    public static final int img_jingtai = 0x7f090322;
    public static final int img_jingtai_delete = 0x7f090323;
    public static final int img_listed_date = 0x7f090324;
    public static final int img_lizi = 0x7f090325;
    public static final int img_logo = 0x7f090326;
    public static final int img_low52 = 0x7f090327;
    public static final int img_low52_delete = 0x7f090328;
    public static final int img_market_logo = 0x7f090329;
    public static final int img_mid = 0x7f09032a;
    public static final int img_modify = 0x7f09032b;
    public static final int img_msg = 0x7f09032c;
    public static final int img_new_price = 0x7f09032d;
    public static final int img_night_choose = 0x7f09032e;
    public static final int img_order_msg = 0x7f09032f;
    public static final int img_out_type = 0x7f090330;
    public static final int img_price = 0x7f090331;
    public static final int img_price_index = 0x7f090332;
    public static final int img_price_industry = 0x7f090333;
    public static final int img_rate = 0x7f090334;
    public static final int img_rate_right = 0x7f090335;
    public static final int img_red_up = 0x7f090336;
    public static final int img_rise_right = 0x7f090337;
    public static final int img_shangshi = 0x7f090338;
    public static final int img_shangshi_delete = 0x7f090339;
    public static final int img_shijing = 0x7f09033a;
    public static final int img_shijing_delete = 0x7f09033b;
    public static final int img_shizhi = 0x7f09033c;
    public static final int img_shizhi_delete = 0x7f09033d;
    public static final int img_simplified_choose = 0x7f09033e;
    public static final int img_sml = 0x7f09033f;
    public static final int img_status = 0x7f090340;
    public static final int img_tab = 0x7f090341;
    public static final int img_time_back = 0x7f090342;
    public static final int img_total = 0x7f090343;
    public static final int img_total_zhangdie_rate = 0x7f090344;
    public static final int img_traditional_choose = 0x7f090345;
    public static final int img_ttm_delete = 0x7f090346;
    public static final int img_turn_over_delete = 0x7f090347;
    public static final int img_turnover = 0x7f090348;
    public static final int img_zhangdie = 0x7f090349;
    public static final int img_zhangdie_delete = 0x7f09034a;
    public static final int img_zhangdie_index = 0x7f09034b;
    public static final int img_zhangdie_industry = 0x7f09034c;

    /**
     * img_zhangfu is 0x34d (845). It follows img_zhangdie_industry (0x34c, 844) because "zhangd" <
     * "zhangf".
     */
    public static final int img_zhangfu = 0x7f09034d;
    /**
     * index_list takes 0x34e (846). "in" sorts after every "img" name because 'm' < 'n'.
     */
    public static final int index_list = 0x7f09034e;
    public static final int indus_viewpager = 0x7f09034f;
    public static final int info = 0x7f090350;
    public static final int info_list = 0x7f090351;
    public static final int information_list = 0x7f090352;
    public static final int invisible = 0x7f090353;
    public static final int italic = 0x7f090354;
    /**
     * item_btn_buy is 0x355 (853), the first of the item_ names.
     */
    public static final int item_btn_buy = 0x7f090355;
    public static final int item_btn_prospectus = 0x7f090356;
    public static final int item_img_road_bg = 0x7f090357;
    public static final int item_img_tag = 0x7f090358;
    public static final int item_img_type = 0x7f090359;
    public static final int item_industry_name = 0x7f09035a;
    public static final int item_lay_have_money = 0x7f09035b;
    public static final int item_lay_road_bg = 0x7f09035c;
    public static final int item_margin_charge = 0x7f09035d;
    public static final int item_margin_end_time = 0x7f09035e;
    public static final int item_margin_money = 0x7f09035f;
    public static final int item_margin_start_time = 0x7f090360;
    public static final int item_margin_use_day = 0x7f090361;
    /**
     * item_popupwindows_Photo (0x362, 866) comes before item_popupwindows_camera (0x363, 867)
     * because 'P' (0x50) sorts before 'c' (0x63).
     */
    public static final int item_popupwindows_Photo = 0x7f090362;
    public static final int item_popupwindows_camera = 0x7f090363;
    public static final int item_popupwindows_cancel = 0x7f090364;
    public static final int item_stock_name = 0x7f090365;
    /**
     * item_touch_helper_previous_elevation is 0x366 (870). It comes before the item_txt_ names
     * because 'o' < 'x'.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f090366;

    /**
     * item_txt_bank_name takes 0x367 (871). From here each item_txt_ field is one above the field
     * before it.
     */
    public static final int item_txt_bank_name = 0x7f090367;

    public static final int item_txt_bank_num = 0x7f090368;

    public static final int item_txt_buy_num = 0x7f090369;

    public static final int item_txt_buy_status = 0x7f09036a;

    public static final int item_txt_buy_type = 0x7f09036b;

    public static final int item_txt_company = 0x7f09036c;

    public static final int item_txt_company_business = 0x7f09036d;

    public static final int item_txt_company_name = 0x7f09036e;

    /**
     * The four item_txt_cornerstone_ ids run from 0x36f (879) to 0x372 (882), ordered name, num,
     * rate, time.
     */
    public static final int item_txt_cornerstone_name = 0x7f09036f;

    public static final int item_txt_cornerstone_num = 0x7f090370;

    public static final int item_txt_cornerstone_rate = 0x7f090371;

    public static final int item_txt_cornerstone_time = 0x7f090372;

    public static final int item_txt_cost = 0x7f090373;

    public static final int item_txt_deadline_time = 0x7f090374;

    public static final int item_txt_entrance_fee = 0x7f090375;

    /**
     * item_txt_gain_loss_num (0x376, 886) comes before item_txt_gain_loss_rate (0x377, 887)
     * because 'n' < 'r'.
     */
    public static final int item_txt_gain_loss_num = 0x7f090376;

    public static final int item_txt_gain_loss_rate = 0x7f090377;

    public static final int item_txt_history_time = 0x7f090378;

    public static final int item_txt_history_title = 0x7f090379;

    /**
     * item_txt_hk_code at 0x37a (890) is the second-to-last hexadecimal id. "code" sorts before
     * "name" because 'c' < 'n'.
     */
    public static final int item_txt_hk_code = 0x7f09037a;

    /**
     * Last entry: 0x7f09037b is entry 0x037b, which is 891. With check_pdf at entry 439, this
     * run covers entries 439 through 891, so 453 consecutive ids.
     */
    public static final int item_txt_hk_name = 0x7f09037b;

    // The second run: view resource identifier constants, mostly the ysf_ views and one zmce_ view.

    public static final int zmce_changping = 2131299172;

    /**
     * Subtracting 2131296256 (0x7F090000) gives entry 2872, so this is 0x7F090B38. The decimal
     * fields together fill every entry from 2599 to 2916 exactly once: 44 + 1 + 248 + 8 + 5 + 12 =
     * 318 fields. The lowest of them, 2599, is far above the highest hexadecimal entry, 891, so no
     * two constants share a value.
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
    /**
     * ysf_work_sheet_close (2131299170) and ysf_work_sheet_done (2131299171) end the ysf_ names.
     * The next value, 2131299172, belongs to zmce_changping, because 'y' < 'z'.
     */
    public static final int ysf_work_sheet_close = 2131299170;
    /**
     * Entry 2915 is 0x7F090B63. The largest value in the class, 2131299172 (0x7F090B64), is still
     * below Integer.MAX_VALUE, 2147483647. The top byte 0x7f is under 0x80, so no constant here is
     * negative.
     */
    public static final int ysf_work_sheet_done = 2131299171;

    /**
     * 2131298880 is entry 2624 (0x7F090A40). It is one above ysf_iv_media_selection, 2131298879,
     * because "ysf_iv_m" < "ysf_iv_r". The fields from here through ysf_tv_product_time are 248
     * consecutive values.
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
    /**
     * ysf_layout_info, 2131298890, comes after every ysf_iv_ name because 'i' < 'l'.
     */
    public static final int ysf_layout_info = 2131298890;
    public static final int ysf_layout_item_root = 2131298891;
    public static final int ysf_leave_message_close = 2131298892;
    public static final int ysf_leave_message_done = 2131298893;
    public static final int ysf_leave_message_success_close = 2131298894;
    public static final int ysf_leave_message_text = 2131298895;
    /**
     * ysf_ll_action_list_action_container is 2131298896. The "ll" names come after "la" and "le"
     * because 'a' < 'e' < 'l'.
     */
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
    /**
     * ysf_logistic_line, 2131298931, follows the last ysf_ll_ name because 'l' < 'o' at the second
     * letter.
     */
    public static final int ysf_logistic_line = 2131298931;
    public static final int ysf_logistic_more_layout = 2131298932;
    public static final int ysf_logistic_more_text = 2131298933;
    public static final int ysf_logistic_transport_info = 2131298934;
    public static final int ysf_lv_bot_list = 2131298935;
    public static final int ysf_lv_leave_msg_field_select = 2131298936;
    public static final int ysf_lv_pick_file_list = 2131298937;
    public static final int ysf_lv_work_sheet_field_select = 2131298938;
    public static final int ysf_media_thumbnail = 2131298939;
    /**
     * ysf_message_form_expand at 2131298940 starts the ysf_message_ names, which run to
     * 2131298971.
     */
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
    /**
     * ysf_original (2131298977) is a prefix of ysf_originalLayout, so it comes first, and
     * ysf_originalLayout gets 2131298978.
     */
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
    /**
     * 2131299000 is entry 2744, or 0x7F090AB8. The round decimal number has no special meaning and
     * is simply the next entry after ysf_ptr_footer.
     */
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
    /**
     * ysf_toolbar (2131299033) comes before ysf_top_toolbar (2131299034) because "too" < "top".
     */
    public static final int ysf_toolbar = 2131299033;
    public static final int ysf_top_toolbar = 2131299034;
    public static final int ysf_translate_cancel_button = 2131299035;
    public static final int ysf_translated_text = 2131299036;
    /**
     * ysf_tv_action_list_label, 2131299037, follows ysf_translated_text because 'r' < 'v'. The
     * ysf_tv_ names run from here to 2131299157.
     */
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
    /**
     * The four ysf_tv_dialog_product_list_tab ids are 2131299052 to 2131299055, in digit order.
     */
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
    /**
     * 2131299127 is entry 2871 (0x7F090B37), exactly one below ysf_tv_radio_btn_title. "product"
     * sorts before "radio", so that block continues this one without a break.
     */
    public static final int ysf_tv_product_time = 2131299127;
    /**
     * 2131298860 is entry 2604 (0x7F090A2C). ysf_iv_Photo is the first ysf_iv_ name because its
     * uppercase 'P' sorts before every lowercase letter.
     */
    public static final int ysf_iv_Photo = 2131298860;
    public static final int ysf_iv_activity_img = 2131298861;
    public static final int ysf_iv_bot_product_detail_img = 2131298862;
    public static final int ysf_iv_capture_cancel = 2131298863;
    public static final int ysf_iv_capture_send = 2131298864;
    public static final int ysf_iv_capture_video_finish = 2131298865;
    public static final int ysf_iv_close_announcement = 2131298866;
    /**
     * ysf_iv_delete is 2131298867 (entry 2611). The next value, 2131298868, belongs to
     * ysf_iv_dialog_product_list_close because "de" < "di".
     */
    public static final int ysf_iv_delete = 2131298867;

    /**
     * Lowest value in this run: 2131298855, that is 0x7F090A27.
     */
    public static final int ysf_image_preview_image = 2131298855;
    /**
     * ysf_image_preview_progress and ysf_image_preview_view_pager take 2131298856 and 2131298857,
     * ahead of ysf_image_view, because 'p' < 'v'.
     */
    public static final int ysf_image_preview_progress = 2131298856;
    public static final int ysf_image_preview_view_pager = 2131298857;
    public static final int ysf_image_view = 2131298858;
    /**
     * 2131298859 is entry 2603 (0x7F090A2B). ysf_item_ sorts before ysf_iv_ because 't' < 'v', so
     * the next value, 2131298860, is ysf_iv_Photo.
     */
    public static final int ysf_item_bot_product_info_parent = 2131298859;
    /**
     * 2131298868 is entry 2612 (0x7F090A34). It continues the ysf_iv_ names that stopped at
     * ysf_iv_delete.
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
    /**
     * 2131298879 is entry 2623 (0x7F090A3F). The value after it, 2131298880, is
     * ysf_iv_refresh_loading_anim.
     */
    public static final int ysf_iv_media_selection = 2131298879;

    /**
     * As the only constructor, this private one replaces the default public constructor Java would
     * otherwise add, so no code outside the class can create an instance. Callers only ever read
     * the static fields.
     */
    private R$id() {}
}
