package com.zalnonix.fasteight;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int order_safe = 2130772016;

    public static final int slide_flipper_l_r_enter = 2130772039;

    public static final int slide_flipper_l_r_exit = 2130772040;

    public static final int slide_flipper_r_l_enter = 2130772041;

    public static final int slide_flipper_r_l_exit = 2130772042;

    public static final int slide_in_left = 2130772045;

    public static final int slide_in_right = 2130772046;

    public static final int slide_out_left = 2130772048;

    public static final int slide_out_right = 2130772049;
  }

  public static final class array {
    private array() {}

    public static final int city_tag = 2130903042;
  }

  public static final class attr {
    private attr() {}

    public static final int AutoFitTextViewStyle = 2130968576;

    public static final int aftv_enable = 2130968616;

    public static final int aftv_minTextSize = 2130968617;

    public static final int aftv_precision = 2130968618;

    public static final int bg_color = 2130968705;

    public static final int cdbt_countDown = 2130968820;

    public static final int cdbt_countDownFormat = 2130968821;

    public static final int cdbt_countDownInterval = 2130968822;

    public static final int cdbt_enableCountDown = 2130968823;

    public static final int frameColor = 2130969120;

    public static final int header = 2130969131;

    public static final int headerHeight = 2130969132;

    public static final int headerVisibleHeight = 2130969134;

    public static final int isLastComplete = 2130969194;

    public static final int isShowAnimation = 2130969202;

    public static final int isShowFrame = 2130969203;

    public static final int marginWidth = 2130969395;

    public static final int maxCount = 2130969428;

    public static final int radius = 2130969598;

    public static final int space = 2130969706;

    public static final int text_color = 2130969890;

    public static final int text_size = 2130969891;
  }

  public static final class color {
    private color() {}

    public static final int a05c16 = 2131099648;

    public static final int af884f = 2131099679;

    public static final int af9153 = 2131099680;

    public static final int black = 2131099716;

    public static final int black33 = 2131099721;

    public static final int black_alpha_66 = 2131099732;

    public static final int black_alpha_aa = 2131099733;

    public static final int cf9827 = 2131099750;

    public static final int colorAccent = 2131099753;

    public static final int colorPrimary = 2131099754;

    public static final int colorPrimaryDark = 2131099755;

    public static final int color_006aff = 2131099756;

    public static final int color_1566fe = 2131099757;

    public static final int color_1dc275 = 2131099758;

    public static final int color_247cff = 2131099759;

    public static final int color_25d6ff = 2131099760;

    public static final int color_282e3f = 2131099761;

    public static final int color_3287ff = 2131099763;

    public static final int color_333333 = 2131099764;

    public static final int color_3960ff = 2131099766;

    public static final int color_474959 = 2131099769;

    public static final int color_51c7dd = 2131099770;

    public static final int color_549efe = 2131099772;

    public static final int color_7D = 2131099774;

    public static final int color_80e7c07c = 2131099776;

    public static final int color_8f = 2131099777;

    public static final int color_8f8f8f = 2131099778;

    public static final int color_97 = 2131099779;

    public static final int color_99 = 2131099780;

    public static final int color_DFDFDF = 2131099782;

    public static final int color_de = 2131099787;

    public static final int color_e7c07c = 2131099789;

    public static final int color_f47e14 = 2131099790;

    public static final int color_f4f4f4 = 2131099791;

    public static final int color_ff474959 = 2131099792;

    public static final int color_ffd100 = 2131099793;

    public static final int color_ffdb26 = 2131099794;

    public static final int color_ffeff1f4 = 2131099795;

    public static final int color_gray = 2131099796;

    public static final int color_gray_66 = 2131099797;

    public static final int color_main_page_light = 2131099798;

    public static final int color_text_divide = 2131099802;

    public static final int color_text_hint = 2131099803;

    public static final int color_text_main = 2131099804;

    public static final int color_text_second = 2131099805;

    public static final int color_transparent = 2131099806;

    public static final int contact_edit_et_bg = 2131099807;

    public static final int d9 = 2131099808;

    public static final int e2e2e2 = 2131099863;

    public static final int e4e4e4 = 2131099864;

    public static final int e6e6e6 = 2131099865;

    public static final int ea = 2131099866;

    public static final int f0940b = 2131099871;

    public static final int f8f8f8 = 2131099872;

    public static final int ff024 = 2131099873;

    public static final int ff1360a8 = 2131099874;

    public static final int ff1677ff = 2131099875;

    public static final int ff242629 = 2131099876;

    public static final int ff4040 = 2131099877;

    public static final int ff45ad48 = 2131099878;

    public static final int ff49 = 2131099879;

    public static final int ff515151 = 2131099880;

    public static final int ff58cf6d = 2131099881;

    public static final int ff886C08 = 2131099882;

    public static final int ff8f8f8f = 2131099883;

    public static final int ff949494 = 2131099884;

    public static final int ff98 = 2131099885;

    public static final int ffe53538 = 2131099886;

    public static final int fffbed = 2131099887;

    public static final int home_menu_1 = 2131099904;

    public static final int home_menu_2 = 2131099905;

    public static final int home_menu_3 = 2131099906;

    public static final int home_menu_4 = 2131099907;

    public static final int main_bg = 2131099928;

    public static final int main_bg_30 = 2131099929;

    public static final int main_color = 2131099930;

    public static final int red = 2131100105;

    public static final int txt_lost_choosed_status = 2131100147;

    public static final int vip_867f76 = 2131100180;

    public static final int vip__text_color_sel = 2131100181;

    public static final int vip_hint = 2131100182;

    public static final int vip_money_text_color_nor = 2131100183;

    public static final int vip_title_text_color_nor = 2131100184;

    public static final int vip_titlebar_bg = 2131100185;

    public static final int white = 2131100186;
  }

  public static final class dimen {
    private dimen() {}

    public static final int card_elevation = 2131165285;

    public static final int design_bottom_sheet_peek_height_min = 2131165320;

    public static final int dp_0 = 2131165354;

    public static final int dp_0_1 = 2131165355;

    public static final int dp_0_2 = 2131165356;

    public static final int dp_0_5 = 2131165357;

    public static final int dp_1 = 2131165358;

    public static final int dp_10 = 2131165359;

    public static final int dp_11 = 2131165360;

    public static final int dp_119 = 2131165361;

    public static final int dp_11_5 = 2131165362;

    public static final int dp_12 = 2131165363;

    public static final int dp_124 = 2131165364;

    public static final int dp_13 = 2131165365;

    public static final int dp_13_5 = 2131165366;

    public static final int dp_14 = 2131165367;

    public static final int dp_14_5 = 2131165368;

    public static final int dp_15 = 2131165369;

    public static final int dp_16 = 2131165370;

    public static final int dp_160 = 2131165371;

    public static final int dp_17 = 2131165372;

    public static final int dp_18 = 2131165373;

    public static final int dp_19 = 2131165374;

    public static final int dp_196 = 2131165375;

    public static final int dp_19_5 = 2131165376;

    public static final int dp_2 = 2131165377;

    public static final int dp_20 = 2131165378;

    public static final int dp_22 = 2131165379;

    public static final int dp_23 = 2131165380;

    public static final int dp_24 = 2131165381;

    public static final int dp_25 = 2131165382;

    public static final int dp_26 = 2131165383;

    public static final int dp_27 = 2131165384;

    public static final int dp_28 = 2131165385;

    public static final int dp_29 = 2131165386;

    public static final int dp_3 = 2131165387;

    public static final int dp_30 = 2131165388;

    public static final int dp_307 = 2131165389;

    public static final int dp_31 = 2131165390;

    public static final int dp_32 = 2131165391;

    public static final int dp_33 = 2131165392;

    public static final int dp_35 = 2131165393;

    public static final int dp_36 = 2131165394;

    public static final int dp_4 = 2131165395;

    public static final int dp_40 = 2131165396;

    public static final int dp_44 = 2131165397;

    public static final int dp_44_5 = 2131165398;

    public static final int dp_48 = 2131165399;

    public static final int dp_5 = 2131165400;

    public static final int dp_50 = 2131165401;

    public static final int dp_55 = 2131165402;

    public static final int dp_56 = 2131165403;

    public static final int dp_5_5 = 2131165404;

    public static final int dp_6 = 2131165405;

    public static final int dp_60 = 2131165406;

    public static final int dp_64 = 2131165407;

    public static final int dp_7 = 2131165408;

    public static final int dp_72_5 = 2131165409;

    public static final int dp_79 = 2131165410;

    public static final int dp_7_5 = 2131165411;

    public static final int dp_8 = 2131165412;

    public static final int dp_80 = 2131165413;

    public static final int dp_84 = 2131165414;

    public static final int dp_86 = 2131165415;

    public static final int dp_9 = 2131165416;

    public static final int dp_92 = 2131165417;

    public static final int dp_95 = 2131165418;

    public static final int dp_96 = 2131165419;

    public static final int dp_97 = 2131165420;

    public static final int dp_99 = 2131165421;

    public static final int dp_main_bottom = 2131165422;

    public static final int service_tab_height = 2131165737;

    public static final int sp_text_big14 = 2131165772;

    public static final int sp_text_big15 = 2131165773;

    public static final int sp_text_big16 = 2131165774;

    public static final int sp_text_big17 = 2131165775;

    public static final int sp_text_big18 = 2131165776;

    public static final int sp_text_big19 = 2131165777;

    public static final int sp_text_big20 = 2131165778;

    public static final int sp_text_big21 = 2131165779;

    public static final int sp_text_big22 = 2131165780;

    public static final int sp_text_big23 = 2131165781;

    public static final int sp_text_big24 = 2131165782;

    public static final int sp_text_big25 = 2131165783;

    public static final int sp_text_big26 = 2131165784;

    public static final int sp_text_big27 = 2131165785;

    public static final int sp_text_big28 = 2131165786;

    public static final int sp_text_big29 = 2131165787;

    public static final int sp_text_big30 = 2131165788;

    public static final int sp_text_big31 = 2131165789;

    public static final int sp_text_big32 = 2131165790;

    public static final int sp_text_big33 = 2131165791;

    public static final int sp_text_big34 = 2131165792;

    public static final int sp_text_normal = 2131165793;

    public static final int sp_text_small10 = 2131165794;

    public static final int sp_text_small11 = 2131165795;

    public static final int sp_text_small12 = 2131165796;

    public static final int sp_text_small13 = 2131165797;

    public static final int toolbar = 2131165822;

    public static final int toolbar_height = 2131165823;

    public static final int toolbar_marginTop = 2131165824;

    public static final int toolbar_sub = 2131165825;
  }

  public static final class drawable {
    private drawable() {}

    public static final int amap_bus = 2131230806;

    public static final int amap_car = 2131230807;

    public static final int amap_man = 2131230808;

    public static final int amap_through = 2131230809;

    public static final int banner_indicator_focus = 2131230813;

    public static final int banner_indicator_nornal = 2131230814;

    public static final int bg_02a7f0_r4 = 2131230816;

    public static final int bg_11141a_r100 = 2131230817;

    public static final int bg_16_whrite = 2131230818;

    public static final int bg_1dc275_e0fff1_r6_s1 = 2131230819;

    public static final int bg_3287ff_eaf3ff_r6_s1 = 2131230820;

    public static final int bg_39a0ff_r_12 = 2131230821;

    public static final int bg_5bcbdf_l_r6 = 2131230822;

    public static final int bg_5bcbdf_r_r6 = 2131230823;

    public static final int bg_8f96a3_r100 = 2131230824;

    public static final int bg_be8fbff_s51c7dd_r6_s1 = 2131230825;

    public static final int bg_be8fbff_sfff_r6_s1 = 2131230826;

    public static final int bg_cancel_order_r100 = 2131230827;

    public static final int bg_cbdod6_r8 = 2131230828;

    public static final int bg_ccc_l_r6 = 2131230829;

    public static final int bg_ccc_r_r6 = 2131230830;

    public static final int bg_conner_meng = 2131230831;

    public static final int bg_corner18_solidf5f6fa = 2131230832;

    public static final int bg_cr10_solid549efe = 2131230833;

    public static final int bg_d6ebff_r6 = 2131230834;

    public static final int bg_dash_line = 2131230835;

    public static final int bg_ddebff_r15 = 2131230836;

    public static final int bg_ddfaff_r2 = 2131230837;

    public static final int bg_ddfff1_s12bc78_r6_s1 = 2131230838;

    public static final int bg_e0faff_r6 = 2131230842;

    public static final int bg_e3e9ff_r2 = 2131230843;

    public static final int bg_e3fbff_fffff_gradient = 2131230844;

    public static final int bg_e4fffb_s51c7dd_r6_s1 = 2131230845;

    public static final int bg_eff0f3_r100 = 2131230846;

    public static final int bg_eff0f3_r11 = 2131230847;

    public static final int bg_eff1f4_r12 = 2131230848;

    public static final int bg_eff1f4_r6 = 2131230849;

    public static final int bg_eff1f4_r8 = 2131230850;

    public static final int bg_eff1f4_t_r20 = 2131230851;

    public static final int bg_effcff_r6 = 2131230852;

    public static final int bg_f3f3f3_r11 = 2131230853;

    public static final int bg_f5faff_r6 = 2131230854;

    public static final int bg_f7f8fa_r100 = 2131230855;

    public static final int bg_ff4040_fff5f5_r6_s1 = 2131230856;

    public static final int bg_ff4040_r4 = 2131230857;

    public static final int bg_ffe8d3_r15 = 2131230858;

    public static final int bg_ffeff1f4_r22 = 2131230859;

    public static final int bg_fff0ef_r6 = 2131230860;

    public static final int bg_fff1de_fffff_gradient = 2131230861;

    public static final int bg_home_city = 2131230862;

    public static final int bg_home_img = 2131230863;

    public static final int bg_item_vip_record = 2131230864;

    public static final int bg_join = 2131230866;

    public static final int bg_join_button = 2131230867;

    public static final int bg_kt_main_btn = 2131230868;

    public static final int bg_kt_main_btn_sel = 2131230869;

    public static final int bg_kt_radio_button = 2131230870;

    public static final int bg_line_activity = 2131230871;

    public static final int bg_line_text_bg = 2131230872;

    public static final int bg_login = 2131230873;

    public static final int bg_main_bg_r100 = 2131230874;

    public static final int bg_main_bg_r100_alph50 = 2131230875;

    public static final int bg_main_r_10 = 2131230876;

    public static final int bg_main_r_12 = 2131230877;

    public static final int bg_main_r_6 = 2131230878;

    public static final int bg_main_top_r12 = 2131230879;

    public static final int bg_mine_real_no = 2131230880;

    public static final int bg_mine_real_yes = 2131230881;

    public static final int bg_mine_recommended = 2131230882;

    public static final int bg_mine_vip_no = 2131230883;

    public static final int bg_mine_vip_yes = 2131230884;

    public static final int bg_order_status_code_success = 2131230885;

    public static final int bg_ordersafe = 2131230886;

    public static final int bg_point_hint = 2131230887;

    public static final int bg_promotion_qrcode = 2131230888;

    public static final int bg_r100_white = 2131230889;

    public static final int bg_r10_white = 2131230890;

    public static final int bg_r12_f6f6f6 = 2131230891;

    public static final int bg_r12_white = 2131230892;

    public static final int bg_r18_f6f6f6 = 2131230893;

    public static final int bg_r22_0079fc = 2131230894;

    public static final int bg_r22_51c7dd = 2131230895;

    public static final int bg_r22_efeff1 = 2131230896;

    public static final int bg_r22_f6f6f6 = 2131230897;

    public static final int bg_r4_af9153 = 2131230898;

    public static final int bg_r4_f8f8f8 = 2131230899;

    public static final int bg_r7_f4f4f6 = 2131230900;

    public static final int bg_r8_000000 = 2131230901;

    public static final int bg_r8_efeff1 = 2131230902;

    public static final int bg_r8_white = 2131230903;

    public static final int bg_r_r10_main = 2131230904;

    public static final int bg_rbottom10_solidwhite = 2131230905;

    public static final int bg_recommended = 2131230906;

    public static final int bg_round_5b61f7 = 2131230907;

    public static final int bg_stok_grau = 2131230908;

    public static final int bg_vip_card_nor = 2131230909;

    public static final int bg_vip_card_sel = 2131230910;

    public static final int bg_vip_gift_status_01 = 2131230911;

    public static final int bg_vip_gift_status_02 = 2131230912;

    public static final int bg_vip_open = 2131230913;

    public static final int bg_white_t_r20 = 2131230914;

    public static final int cb_created_order_baoche = 2131230936;

    public static final int circle_bg_2ad786 = 2131230937;

    public static final int circle_bg_4b8eff = 2131230938;

    public static final int circle_bg_af9153 = 2131230939;

    public static final int circle_bg_b7b8ba = 2131230940;

    public static final int circle_bg_d8f9ff = 2131230941;

    public static final int circle_bg_dcf9ff = 2131230942;

    public static final int circle_bg_eff1f4 = 2131230943;

    public static final int circle_bg_ff4040_ff8f8f = 2131230944;

    public static final int circle_bg_ffe1e1 = 2131230945;

    public static final int circle_bg_main = 2131230946;

    public static final int circle_bg_white = 2131230947;

    public static final int circle_black = 2131230948;

    public static final int circle_line_white = 2131230949;

    public static final int circle_tag_bg_afb4db_r15 = 2131230950;

    public static final int colrnors9_solida8000000 = 2131230954;

    public static final int cooperate_tag_back_price = 2131230955;

    public static final int cooperate_tag_back_price2 = 2131230956;

    public static final int corner12_solid247cff = 2131230957;

    public static final int corner20_solidf4f4f4 = 2131230958;

    public static final int corner3_solid1566fe = 2131230959;

    public static final int corner3_solid_51c7dd = 2131230960;

    public static final int corner5_manbg = 2131230961;

    public static final int corner5_sf4f4f4 = 2131230962;

    public static final int custtexture = 2131230963;

    public static final int dir1 = 2131230976;

    public static final int dir10 = 2131230977;

    public static final int dir11 = 2131230978;

    public static final int dir12 = 2131230979;

    public static final int dir13 = 2131230980;

    public static final int dir14 = 2131230981;

    public static final int dir15 = 2131230982;

    public static final int dir16 = 2131230983;

    public static final int dir2 = 2131230984;

    public static final int dir3 = 2131230985;

    public static final int dir4 = 2131230986;

    public static final int dir5 = 2131230987;

    public static final int dir6 = 2131230988;

    public static final int dir7 = 2131230989;

    public static final int dir8 = 2131230990;

    public static final int dir9 = 2131230991;

    public static final int driver_check_input_shape = 2131230992;

    public static final int empty_photo = 2131230996;

    public static final int ic_cooperate_checkbox = 2131231006;

    public static final int ic_launcher_background = 2131231008;

    public static final int ic_launcher_foreground = 2131231009;

    public static final int ic_recommend_ding = 2131231014;

    public static final int ic_sfc_checkbox = 2131231015;

    public static final int icon_collect_checkbox = 2131231016;

    public static final int icon_mine_photo_foreground = 2131231017;

    public static final int icon_seekbar = 2131231018;

    public static final int loading = 2131231022;

    public static final int marker_up = 2131231023;

    public static final int pay_invoice = 2131231062;

    public static final int pay_radio_bg = 2131231063;

    public static final int point_back_price_1 = 2131231064;

    public static final int point_back_price_2 = 2131231065;

    public static final int pop_login_title_bg = 2131231066;

    public static final int ps_checkbox_selector_custom = 2131231080;

    public static final int ps_ic_placeholder = 2131231103;

    public static final int ps_image_placeholder = 2131231113;

    public static final int ps_num_oval_custom = 2131231117;

    public static final int rating_bar = 2131231132;

    public static final int rating_barhotel = 2131231133;

    public static final int round10_10_black = 2131231152;

    public static final int round10_50_black = 2131231153;

    public static final int round10_80_black = 2131231154;

    public static final int round10_dcf9ff = 2131231155;

    public static final int round10_efefef = 2131231156;

    public static final int round10_eff1f4 = 2131231157;

    public static final int round10_ff4040 = 2131231158;

    public static final int round10_main_1dc275 = 2131231159;

    public static final int round10_main_bg = 2131231160;

    public static final int round10_main_top = 2131231161;

    public static final int round4_efefef = 2131231162;

    public static final int round4_main_bg = 2131231163;

    public static final int round_10_00868f = 2131231164;

    public static final int round_10_33white = 2131231165;

    public static final int round_10_eff0f3 = 2131231166;

    public static final int round_10_eff0f3_top = 2131231167;

    public static final int round_10_eff1f4_top = 2131231168;

    public static final int round_10_f8 = 2131231169;

    public static final int round_10_f94 = 2131231170;

    public static final int round_10_line_dispatch_hint = 2131231171;

    public static final int round_10_r10_white = 2131231172;

    public static final int round_10_white = 2131231173;

    public static final int round_10_white_bottom = 2131231174;

    public static final int round_10_white_top = 2131231175;

    public static final int round_12_eff0f3_top = 2131231176;

    public static final int round_15_66_black = 2131231177;

    public static final int round_20_white = 2131231178;

    public static final int round_20_white_bottom = 2131231179;

    public static final int round_5_97 = 2131231180;

    public static final int round_5_f59a23 = 2131231181;

    public static final int round_6_main = 2131231182;

    public static final int round_8_fda784_fd4e4c = 2131231183;

    public static final int round_8_ffe9e8 = 2131231184;

    public static final int round_8_main = 2131231185;

    public static final int round_8_main_start_guide_stoke1 = 2131231186;

    public static final int round_8_white = 2131231187;

    public static final int round_line_51c7dd = 2131231188;

    public static final int stroke_r4_af9153 = 2131231283;
  }

  public static final class id {
    private id() {}

    public static final int a1 = 2131296289;

    public static final int a2 = 2131296290;

    public static final int a3 = 2131296291;

    public static final int a4 = 2131296292;

    public static final int add = 2131296350;

    public static final int address = 2131296351;

    public static final int age = 2131296352;

    public static final int all = 2131296355;

    public static final int all_price = 2131296357;

    public static final int appraise = 2131296364;

    public static final int appraise_now = 2131296365;

    public static final int arrow = 2131296368;

    public static final int av = 2131296375;

    public static final int avi = 2131296376;

    public static final int back = 2131296377;

    public static final int back_price = 2131296378;

    public static final int back_sex = 2131296379;

    public static final int balance = 2131296380;

    public static final int banner = 2131296381;

    public static final int banner_image = 2131296383;

    public static final int bg = 2131296391;

    public static final int bg1 = 2131296392;

    public static final int bg_header = 2131296393;

    public static final int bg_name = 2131296394;

    public static final int bottom = 2131296398;

    public static final int bottom_banner = 2131296399;

    public static final int bottom_line = 2131296400;

    public static final int bottom_text = 2131296402;

    public static final int boy = 2131296417;

    public static final int btn = 2131296418;

    public static final int btnChoose = 2131296421;

    public static final int btnClear = 2131296422;

    public static final int btnClose = 2131296423;

    public static final int btnNext = 2131296424;

    public static final int btn_bank = 2131296427;

    public static final int btn_qrcode = 2131296430;

    public static final int btn_withdraw = 2131296434;

    public static final int buy = 2131296436;

    public static final int calendarView = 2131296439;

    public static final int call = 2131296440;

    public static final int cancel = 2131296442;

    public static final int cancel_order = 2131296445;

    public static final int cancel_search = 2131296446;

    public static final int cancle = 2131296447;

    public static final int car = 2131296448;

    public static final int car2 = 2131296449;

    public static final int carNo = 2131296450;

    public static final int car_no = 2131296451;

    public static final int car_types = 2131296452;

    public static final int card = 2131296453;

    public static final int card_img = 2131296454;

    public static final int card_name = 2131296455;

    public static final int card_no = 2131296456;

    public static final int card_type = 2131296457;

    public static final int cardview = 2131296458;

    public static final int cb = 2131296461;

    public static final int cb2 = 2131296462;

    public static final int cbAli = 2131296463;

    public static final int cbBalance = 2131296464;

    public static final int cbWechat = 2131296465;

    public static final int cb_all = 2131296466;

    public static final int cb_rule = 2131296468;

    public static final int cbysf = 2131296469;

    public static final int center = 2131296470;

    public static final int change_date = 2131296476;

    public static final int change_phone = 2131296477;

    public static final int checkbox = 2131296478;

    public static final int choose_end = 2131296485;

    public static final int city = 2131296491;

    public static final int city_name = 2131296494;

    public static final int city_tag = 2131296496;

    public static final int cl = 2131296499;

    public static final int cl1 = 2131296500;

    public static final int cl2 = 2131296501;

    public static final int cl3 = 2131296502;

    public static final int cl_1 = 2131296503;

    public static final int cl_2 = 2131296504;

    public static final int cl_3 = 2131296505;

    public static final int cl_amount = 2131296506;

    public static final int cl_avs = 2131296507;

    public static final int cl_bottom = 2131296508;

    public static final int cl_content = 2131296509;

    public static final int cl_driver_desc = 2131296510;

    public static final int cl_empty = 2131296511;

    public static final int cl_empty2 = 2131296512;

    public static final int cl_gift = 2131296513;

    public static final int cl_img_bg = 2131296514;

    public static final int cl_old = 2131296515;

    public static final int cl_query = 2131296516;

    public static final int cl_re = 2131296517;

    public static final int cl_rv_1 = 2131296518;

    public static final int cl_search_content = 2131296519;

    public static final int cl_search_main = 2131296520;

    public static final int cl_search_other = 2131296521;

    public static final int cl_service = 2131296522;

    public static final int cl_stop_time = 2131296523;

    public static final int cl_top = 2131296524;

    public static final int clear_code = 2131296525;

    public static final int close = 2131296530;

    public static final int code = 2131296533;

    public static final int code_err = 2131296534;

    public static final int code_success = 2131296535;

    public static final int collect = 2131296537;

    public static final int collect_status = 2131296538;

    public static final int comment = 2131296543;

    public static final int commit = 2131296544;

    public static final int company = 2131296545;

    public static final int conslayout = 2131296547;

    public static final int content = 2131296551;

    public static final int content1 = 2131296552;

    public static final int content2 = 2131296553;

    public static final int content_view = 2131296557;

    public static final int cooperate_status = 2131296562;

    public static final int count = 2131296565;

    public static final int coupon = 2131296568;

    public static final int cover = 2131296569;

    public static final int create = 2131296570;

    public static final int create_time = 2131296571;

    public static final int create_time2 = 2131296572;

    public static final int csCharter = 2131296573;

    public static final int csEnd = 2131296574;

    public static final int csFlipper = 2131296575;

    public static final int csNum = 2131296576;

    public static final int csOrder = 2131296577;

    public static final int csStart = 2131296578;

    public static final int csTop = 2131296579;

    public static final int cs_withdraw = 2131296580;

    public static final int culture = 2131296581;

    public static final int current_time = 2131296586;

    public static final int custom = 2131296587;

    public static final int cv1 = 2131296590;

    public static final int cv2 = 2131296591;

    public static final int cv_empty = 2131296592;

    public static final int da_count = 2131296593;

    public static final int da_down = 2131296594;

    public static final int da_up = 2131296595;

    public static final int day = 2131296599;

    public static final int default_item_city_name_tv = 2131296604;

    public static final int del = 2131296606;

    public static final int desc = 2131296609;

    public static final int desc1 = 2131296610;

    public static final int desc2 = 2131296611;

    public static final int desc_1 = 2131296612;

    public static final int desc_2 = 2131296613;

    public static final int desc_3 = 2131296614;

    public static final int dest_more = 2131296620;

    public static final int dispatch_desc = 2131296634;

    public static final int distance = 2131296635;

    public static final int distancecreen = 2131296636;

    public static final int divide = 2131296637;

    public static final int dot = 2131296639;

    public static final int down = 2131296640;

    public static final int driver_in = 2131296649;

    public static final int driver_name = 2131296650;

    public static final int ed_hotelname = 2131296656;

    public static final int edcontent1 = 2131296657;

    public static final int edcontent2 = 2131296658;

    public static final int edit = 2131296659;

    public static final int edit1 = 2131296660;

    public static final int edit2 = 2131296661;

    public static final int edit_id = 2131296662;

    public static final int edit_name = 2131296663;

    public static final int edt = 2131296665;

    public static final int edtWhere = 2131296666;

    public static final int edt_comment = 2131296667;

    public static final int edt_content = 2131296668;

    public static final int edt_cotent = 2131296669;

    public static final int empty1 = 2131296671;

    public static final int empty2 = 2131296672;

    public static final int empty3 = 2131296673;

    public static final int empty_retry_view = 2131296674;

    public static final int empty_view = 2131296675;

    public static final int empty_view_tv = 2131296676;

    public static final int end = 2131296677;

    public static final int end_address = 2131296679;

    public static final int end_area = 2131296680;

    public static final int end_city = 2131296681;

    public static final int end_name = 2131296682;

    public static final int end_name2 = 2131296683;

    public static final int end_time = 2131296685;

    public static final int endarea = 2131296686;

    public static final int endcity = 2131296687;

    public static final int endlayout = 2131296688;

    public static final int error_retry_view = 2131296691;

    public static final int error_view = 2131296692;

    public static final int et = 2131296694;

    public static final int et1 = 2131296695;

    public static final int et2 = 2131296696;

    public static final int et3 = 2131296697;

    public static final int et4 = 2131296698;

    public static final int et5 = 2131296699;

    public static final int et6 = 2131296700;

    public static final int et7 = 2131296701;

    public static final int et8 = 2131296702;

    public static final int et9 = 2131296703;

    public static final int etAddress = 2131296704;

    public static final int etBusinessAddress = 2131296705;

    public static final int etBusinessName = 2131296706;

    public static final int etBusinessZi = 2131296707;

    public static final int etDate = 2131296708;

    public static final int etId = 2131296709;

    public static final int etName = 2131296710;

    public static final int etPhone = 2131296711;

    public static final int etRemark = 2131296712;

    public static final int etSearch = 2131296713;

    public static final int etWechat = 2131296714;

    public static final int et_content = 2131296715;

    public static final int et_desc = 2131296716;

    public static final int et_main = 2131296717;

    public static final int et_phone = 2131296718;

    public static final int fast_banner = 2131296724;

    public static final int flClose = 2131296733;

    public static final int flFrom = 2131296734;

    public static final int fl_bottom = 2131296735;

    public static final int forget = 2131296742;

    public static final int forget_pwd = 2131296743;

    public static final int found = 2131296744;

    public static final int frameLayout2 = 2131296748;

    public static final int framelayout = 2131296749;

    public static final int fyBack = 2131296751;

    public static final int fyBanner = 2131296752;

    public static final int fyBottom = 2131296753;

    public static final int fySb = 2131296754;

    public static final int fy_delete = 2131296755;

    public static final int fy_done = 2131296756;

    public static final int fy_edit = 2131296757;

    public static final int get_code = 2131296758;

    public static final int get_pic_code = 2131296759;

    public static final int gif = 2131296762;

    public static final int gift = 2131296763;

    public static final int gift_count = 2131296764;

    public static final int gift_down = 2131296765;

    public static final int gift_up = 2131296766;

    public static final int girl = 2131296767;

    public static final int go = 2131296769;

    public static final int gotoCreateOrder = 2131296771;

    public static final int goto_hint = 2131296772;

    public static final int goto_order_details = 2131296773;

    public static final int gotos = 2131296774;

    public static final int guide_view = 2131296780;

    public static final int h_line = 2131296782;

    public static final int header = 2131296783;

    public static final int hint = 2131296786;

    public static final int hint2 = 2131296787;

    public static final int hint_main = 2131296788;

    public static final int hotelview = 2131296794;

    public static final int hour = 2131296795;

    public static final int hs = 2131296796;

    public static final int hs1 = 2131296797;

    public static final int icAdd = 2131296800;

    public static final int icPhoneCall = 2131296801;

    public static final int icTime = 2131296802;

    public static final int icon = 2131296803;

    public static final int idCard = 2131296805;

    public static final int img = 2131296818;

    public static final int img1 = 2131296819;

    public static final int img2 = 2131296820;

    public static final int img3 = 2131296821;

    public static final int img_arrow = 2131296823;

    public static final int img_bg = 2131296824;

    public static final int img_code = 2131296825;

    public static final int img_loading = 2131296830;

    public static final int imgp1 = 2131296833;

    public static final int imgp2 = 2131296834;

    public static final int include_toolbar = 2131296839;

    public static final int info = 2131296843;

    public static final int invoice = 2131296845;

    public static final int invoice_now = 2131296846;

    public static final int item = 2131296850;

    public static final int itemTypeIcon = 2131296855;

    public static final int itemTypeIconlayout = 2131296856;

    public static final int itemTypeName = 2131296857;

    public static final int item_layout = 2131296858;

    public static final int item_rv = 2131296862;

    public static final int iv = 2131296864;

    public static final int iv2 = 2131296865;

    public static final int ivAdd = 2131296866;

    public static final int ivDefault = 2131296867;

    public static final int ivEmpty = 2131296869;

    public static final int ivIcon = 2131296870;

    public static final int ivMinus = 2131296872;

    public static final int ivSuccess = 2131296875;

    public static final int iv_address = 2131296876;

    public static final int iv_arrow = 2131296877;

    public static final int iv_back = 2131296878;

    public static final int iv_bg = 2131296879;

    public static final int iv_bottom = 2131296881;

    public static final int iv_bt = 2131296882;

    public static final int iv_car = 2131296883;

    public static final int iv_card = 2131296884;

    public static final int iv_check = 2131296885;

    public static final int iv_circle = 2131296886;

    public static final int iv_circle1 = 2131296887;

    public static final int iv_code = 2131296888;

    public static final int iv_collect = 2131296889;

    public static final int iv_dispatch_arrow = 2131296890;

    public static final int iv_down = 2131296891;

    public static final int iv_empty = 2131296892;

    public static final int iv_empty1 = 2131296893;

    public static final int iv_empty2 = 2131296894;

    public static final int iv_empty3 = 2131296895;

    public static final int iv_empty4 = 2131296896;

    public static final int iv_empty5 = 2131296897;

    public static final int iv_empty6 = 2131296898;

    public static final int iv_form = 2131296899;

    public static final int iv_function = 2131296900;

    public static final int iv_gift = 2131296901;

    public static final int iv_gift_status = 2131296902;

    public static final int iv_img = 2131296903;

    public static final int iv_info = 2131296904;

    public static final int iv_item_nine_photo_flag = 2131296905;

    public static final int iv_item_nine_photo_photo = 2131296906;

    public static final int iv_left = 2131296911;

    public static final int iv_new = 2131296912;

    public static final int iv_phone = 2131296913;

    public static final int iv_right = 2131296920;

    public static final int iv_search = 2131296921;

    public static final int iv_select = 2131296922;

    public static final int iv_service_why = 2131296923;

    public static final int iv_sex = 2131296924;

    public static final int iv_status = 2131296925;

    public static final int iv_time = 2131296927;

    public static final int iv_time2 = 2131296928;

    public static final int iv_tips = 2131296929;

    public static final int iv_tipspic = 2131296930;

    public static final int iv_title = 2131296931;

    public static final int iv_toast = 2131296932;

    public static final int iv_top = 2131296933;

    public static final int iv_type = 2131296934;

    public static final int iv_weather = 2131296935;

    public static final int iv_weather1 = 2131296936;

    public static final int key = 2131296939;

    public static final int language = 2131296941;

    public static final int layout = 2131296944;

    public static final int layout1 = 2131296945;

    public static final int layout_public = 2131296947;

    public static final int layout_tip = 2131296950;

    public static final int left = 2131296951;

    public static final int left_imbt = 2131296953;

    public static final int left_layout = 2131296954;

    public static final int left_money = 2131296955;

    public static final int line = 2131296957;

    public static final int line1 = 2131296958;

    public static final int line2 = 2131296959;

    public static final int line3 = 2131296960;

    public static final int lineB = 2131296961;

    public static final int lineLeft = 2131296962;

    public static final int lineRight = 2131296963;

    public static final int lineT = 2131296964;

    public static final int line_empty = 2131296965;

    public static final int line_empty2 = 2131296966;

    public static final int line_name = 2131296967;

    public static final int line_seat = 2131296968;

    public static final int line_status = 2131296969;

    public static final int line_time = 2131296970;

    public static final int ll = 2131296975;

    public static final int ll_1 = 2131296976;

    public static final int ll_2 = 2131296977;

    public static final int ll_3 = 2131296978;

    public static final int ll_add = 2131296979;

    public static final int ll_add_person = 2131296980;

    public static final int ll_all_order = 2131296981;

    public static final int ll_all_price = 2131296982;

    public static final int ll_banner = 2131296983;

    public static final int ll_baoche = 2131296984;

    public static final int ll_bottom = 2131296986;

    public static final int ll_bottom2 = 2131296987;

    public static final int ll_boy = 2131296988;

    public static final int ll_cancel = 2131296989;

    public static final int ll_car = 2131296990;

    public static final int ll_car_types = 2131296991;

    public static final int ll_card = 2131296992;

    public static final int ll_choose_seat = 2131296993;

    public static final int ll_city = 2131296994;

    public static final int ll_comment = 2131296995;

    public static final int ll_content = 2131296996;

    public static final int ll_coupon = 2131296997;

    public static final int ll_delete = 2131296998;

    public static final int ll_delete_add = 2131296999;

    public static final int ll_desc = 2131297000;

    public static final int ll_empty = 2131297001;

    public static final int ll_empty2 = 2131297002;

    public static final int ll_gift = 2131297003;

    public static final int ll_gift_count = 2131297004;

    public static final int ll_gigt_price = 2131297005;

    public static final int ll_girl = 2131297006;

    public static final int ll_hint = 2131297007;

    public static final int ll_img = 2131297008;

    public static final int ll_ing = 2131297009;

    public static final int ll_layout = 2131297010;

    public static final int ll_location = 2131297011;

    public static final int ll_menus_0 = 2131297012;

    public static final int ll_menus_1 = 2131297013;

    public static final int ll_menus_2 = 2131297014;

    public static final int ll_menus_3 = 2131297015;

    public static final int ll_menus_4 = 2131297016;

    public static final int ll_menus_5 = 2131297017;

    public static final int ll_more = 2131297018;

    public static final int ll_no_real_name = 2131297019;

    public static final int ll_notice = 2131297020;

    public static final int ll_open_vip = 2131297021;

    public static final int ll_operate = 2131297022;

    public static final int ll_over = 2131297023;

    public static final int ll_over_appraise = 2131297024;

    public static final int ll_photo = 2131297025;

    public static final int ll_point = 2131297028;

    public static final int ll_price = 2131297029;

    public static final int ll_pwd = 2131297030;

    public static final int ll_realname = 2131297031;

    public static final int ll_right = 2131297032;

    public static final int ll_right2 = 2131297033;

    public static final int ll_root = 2131297034;

    public static final int ll_scenic = 2131297035;

    public static final int ll_seat = 2131297036;

    public static final int ll_start_city = 2131297037;

    public static final int ll_tab = 2131297038;

    public static final int ll_time = 2131297040;

    public static final int ll_title = 2131297041;

    public static final int ll_top = 2131297043;

    public static final int ll_vip = 2131297044;

    public static final int lle_left = 2131297046;

    public static final int lle_right = 2131297047;

    public static final int login = 2131297058;

    public static final int login_code = 2131297059;

    public static final int login_code_ok = 2131297060;

    public static final int login_type = 2131297061;

    public static final int lost = 2131297062;

    public static final int ly = 2131297063;

    public static final int ly110 = 2131297064;

    public static final int ly120 = 2131297065;

    public static final int lyCenter = 2131297066;

    public static final int lyFilter = 2131297067;

    public static final int lyScenic = 2131297068;

    public static final int lyTime = 2131297069;

    public static final int lyType = 2131297070;

    public static final int lyView = 2131297071;

    public static final int ly_content = 2131297072;

    public static final int ly_qrcode_bank = 2131297073;

    public static final int ly_tab = 2131297074;

    public static final int lycb1 = 2131297075;

    public static final int lycb2 = 2131297076;

    public static final int main = 2131297078;

    public static final int map = 2131297079;

    public static final int mapView = 2131297080;

    public static final int min = 2131297108;

    public static final int money = 2131297118;

    public static final int month = 2131297120;

    public static final int more = 2131297128;

    public static final int msv = 2131297130;

    public static final int name = 2131297160;

    public static final int navi = 2131297161;

    public static final int nestedScrollView = 2131297167;

    public static final int no_network_view = 2131297174;

    public static final int notice = 2131297179;

    public static final int now = 2131297184;

    public static final int nsv = 2131297186;

    public static final int num = 2131297187;

    public static final int ok = 2131297189;

    public static final int old_price = 2131297190;

    public static final int old_price2 = 2131297191;

    public static final int open_name = 2131297198;

    public static final int options1 = 2131297199;

    public static final int options2 = 2131297200;

    public static final int options3 = 2131297201;

    public static final int optionspicker = 2131297202;

    public static final int orderClass = 2131297203;

    public static final int order_no = 2131297204;

    public static final int order_price = 2131297205;

    public static final int p1 = 2131297211;

    public static final int p2 = 2131297212;

    public static final int pager = 2131297214;

    public static final int parent_layout = 2131297219;

    public static final int pay = 2131297224;

    public static final int payrv = 2131297225;

    public static final int person = 2131297229;

    public static final int person_num = 2131297230;

    public static final int person_num_hint = 2131297231;

    public static final int phone = 2131297232;

    public static final int phone_err = 2131297233;

    public static final int photo = 2131297234;

    public static final int pic = 2131297235;

    public static final int pic_code = 2131297236;

    public static final int pic_code_err = 2131297237;

    public static final int pic_tips = 2131297238;

    public static final int pickUpTime = 2131297239;

    public static final int point = 2131297241;

    public static final int point_count = 2131297242;

    public static final int point_count2 = 2131297243;

    public static final int point_desc = 2131297244;

    public static final int point_name = 2131297245;

    public static final int point_tag = 2131297246;

    public static final int price = 2131297250;

    public static final int price2 = 2131297251;

    public static final int price_desc = 2131297252;

    public static final int price_doubt = 2131297253;

    public static final int pricescreen = 2131297254;

    public static final int pwd = 2131297275;

    public static final int pwd_err = 2131297276;

    public static final int pwd_sure = 2131297277;

    public static final int qr_code = 2131297278;

    public static final int qrcode = 2131297279;

    public static final int rb1 = 2131297283;

    public static final int rb2 = 2131297284;

    public static final int re_end_name = 2131297285;

    public static final int re_select = 2131297286;

    public static final int re_start_name = 2131297287;

    public static final int realname = 2131297288;

    public static final int reason_line = 2131297289;

    public static final int rebook_desc = 2131297290;

    public static final int rebook_details = 2131297291;

    public static final int record = 2131297292;

    public static final int refresh = 2131297297;

    public static final int remark = 2131297298;

    public static final int reset = 2131297299;

    public static final int result = 2131297300;

    public static final int rg = 2131297302;

    public static final int right = 2131297303;

    public static final int right_imbt = 2131297306;

    public static final int right_layout = 2131297307;

    public static final int right_money = 2131297308;

    public static final int right_parent = 2131297309;

    public static final int right_tv = 2131297311;

    public static final int rlAdd = 2131297313;

    public static final int rlAvatar = 2131297314;

    public static final int rlChoose = 2131297315;

    public static final int rlSb = 2131297316;

    public static final int rl_activity = 2131297317;

    public static final int rl_alipay = 2131297318;

    public static final int rl_balance = 2131297319;

    public static final int rl_content = 2131297320;

    public static final int rl_desc2 = 2131297321;

    public static final int rl_empty = 2131297322;

    public static final int rl_iv_code = 2131297323;

    public static final int rl_law_provision = 2131297324;

    public static final int rl_qrcode = 2131297326;

    public static final int rl_top = 2131297329;

    public static final int rl_wechat = 2131297330;

    public static final int rl_ysfpay = 2131297331;

    public static final int roomname = 2131297332;

    public static final int rv = 2131297345;

    public static final int rv1 = 2131297346;

    public static final int rv2 = 2131297347;

    public static final int rv3 = 2131297348;

    public static final int rvSearch = 2131297349;

    public static final int rv_1 = 2131297350;

    public static final int rv_2 = 2131297351;

    public static final int rv_history = 2131297352;

    public static final int rv_list = 2131297353;

    public static final int rv_menus = 2131297354;

    public static final int rv_menus_1 = 2131297355;

    public static final int rv_menus_2 = 2131297356;

    public static final int rv_menus_3 = 2131297357;

    public static final int rv_menus_4 = 2131297358;

    public static final int rv_menus_5 = 2131297359;

    public static final int rv_rulese = 2131297363;

    public static final int rv_title = 2131297364;

    public static final int rv_type = 2131297366;

    public static final int ryCarTime = 2131297367;

    public static final int ryCarType = 2131297368;

    public static final int ryEnd = 2131297369;

    public static final int ryLeft = 2131297370;

    public static final int ryRight = 2131297371;

    public static final int ryStart = 2131297372;

    public static final int save = 2131297375;

    public static final int save_center = 2131297376;

    public static final int sb = 2131297380;

    public static final int search = 2131297390;

    public static final int search_content = 2131297395;

    public static final int seat = 2131297402;

    public static final int seat_desc = 2131297403;

    public static final int second = 2131297404;

    public static final int see = 2131297405;

    public static final int see_pwd = 2131297406;

    public static final int seekbar = 2131297407;

    public static final int sel_card = 2131297408;

    public static final int selectVehicleModel = 2131297411;

    public static final int select_seat = 2131297414;

    public static final int server_num = 2131297419;

    public static final int service = 2131297420;

    public static final int service_price = 2131297421;

    public static final int setting = 2131297422;

    public static final int sex = 2131297423;

    public static final int share = 2131297424;

    public static final int shutleType = 2131297434;

    public static final int shutleType2 = 2131297435;

    public static final int sidebar = 2131297436;

    public static final int srcoll = 2131297465;

    public static final int star = 2131297482;

    public static final int starscreen = 2131297483;

    public static final int start = 2131297484;

    public static final int start_address = 2131297488;

    public static final int start_area = 2131297489;

    public static final int start_city = 2131297490;

    public static final int start_name = 2131297491;

    public static final int start_name2 = 2131297492;

    public static final int start_time = 2131297493;

    public static final int start_time2 = 2131297494;

    public static final int startarea = 2131297495;

    public static final int startcity = 2131297496;

    public static final int startlayout = 2131297497;

    public static final int startweather = 2131297498;

    public static final int startweather1 = 2131297499;

    public static final int startweathertemp = 2131297500;

    public static final int startweathertemp1 = 2131297501;

    public static final int startwind = 2131297502;

    public static final int startwind1 = 2131297503;

    public static final int status = 2131297509;

    public static final int status_bar = 2131297510;

    public static final int status_view = 2131297513;

    public static final int stop_time = 2131297515;

    public static final int sure = 2131297522;

    public static final int surelayout = 2131297523;

    public static final int t = 2131297525;

    public static final int t1 = 2131297526;

    public static final int t2 = 2131297527;

    public static final int tab = 2131297528;

    public static final int tab_time = 2131297530;

    public static final int table_layout = 2131297531;

    public static final int tag = 2131297532;

    public static final int tag_type = 2131297543;

    public static final int text = 2131297551;

    public static final int textsee = 2131297571;

    public static final int time = 2131297572;

    public static final int timepicker = 2131297573;

    public static final int title = 2131297574;

    public static final int title2 = 2131297575;

    public static final int title_1 = 2131297577;

    public static final int title_1_1 = 2131297578;

    public static final int title_2 = 2131297579;

    public static final int title_3 = 2131297580;

    public static final int title_bar = 2131297581;

    public static final int title_icon = 2131297584;

    public static final int title_layout = 2131297585;

    public static final int title_service_1 = 2131297586;

    public static final int title_service_2 = 2131297587;

    public static final int top = 2131297592;

    public static final int topBanner = 2131297593;

    public static final int top_banner = 2131297595;

    public static final int top_guide_line = 2131297596;

    public static final int trl = 2131297608;

    public static final int turn = 2131297609;

    public static final int turn2 = 2131297610;

    public static final int tv = 2131297611;

    public static final int tv1 = 2131297612;

    public static final int tv2 = 2131297613;

    public static final int tv3 = 2131297614;

    public static final int tv4 = 2131297615;

    public static final int tv5 = 2131297616;

    public static final int tvAgree = 2131297617;

    public static final int tvAlternate = 2131297618;

    public static final int tvAlternateLine = 2131297619;

    public static final int tvCar = 2131297621;

    public static final int tvCarInfo = 2131297622;

    public static final int tvCharter = 2131297623;

    public static final int tvChoose = 2131297625;

    public static final int tvChooseEnd = 2131297626;

    public static final int tvChooseStart = 2131297627;

    public static final int tvCity = 2131297628;

    public static final int tvContent = 2131297629;

    public static final int tvEmpty = 2131297630;

    public static final int tvEndAddress = 2131297631;

    public static final int tvEndAddress2 = 2131297632;

    public static final int tvEndArea = 2131297633;

    public static final int tvEndCity = 2131297634;

    public static final int tvEndCityName = 2131297635;

    public static final int tvEndName = 2131297636;

    public static final int tvEndName2 = 2131297637;

    public static final int tvFilterPeople = 2131297638;

    public static final int tvFilterTime = 2131297639;

    public static final int tvFreeNo = 2131297640;

    public static final int tvIntroduce = 2131297641;

    public static final int tvLeftText = 2131297642;

    public static final int tvLineTitle = 2131297643;

    public static final int tvName = 2131297644;

    public static final int tvNum = 2131297645;

    public static final int tvNumCar = 2131297646;

    public static final int tvPassengers = 2131297647;

    public static final int tvPayStatus = 2131297648;

    public static final int tvPoint = 2131297649;

    public static final int tvPosition = 2131297650;

    public static final int tvPrice = 2131297651;

    public static final int tvRealStart = 2131297652;

    public static final int tvRebook = 2131297653;

    public static final int tvRightText = 2131297654;

    public static final int tvScenicDetail = 2131297655;

    public static final int tvScenicName = 2131297656;

    public static final int tvSeat = 2131297657;

    public static final int tvSet = 2131297658;

    public static final int tvStartAddress = 2131297659;

    public static final int tvStartAddress2 = 2131297660;

    public static final int tvStartArea = 2131297661;

    public static final int tvStartCity = 2131297662;

    public static final int tvStartCityName = 2131297663;

    public static final int tvStartCityName2 = 2131297664;

    public static final int tvStartName = 2131297665;

    public static final int tvStartName2 = 2131297666;

    public static final int tvTag = 2131297667;

    public static final int tvTagTime = 2131297668;

    public static final int tvTagTime2 = 2131297669;

    public static final int tvTime = 2131297670;

    public static final int tvTitle = 2131297671;

    public static final int tvTnum = 2131297672;

    public static final int tv_address = 2131297673;

    public static final int tv_agreement = 2131297674;

    public static final int tv_amount = 2131297675;

    public static final int tv_balance = 2131297677;

    public static final int tv_bank = 2131297678;

    public static final int tv_baoche = 2131297679;

    public static final int tv_baoche_hint = 2131297680;

    public static final int tv_begin = 2131297681;

    public static final int tv_cancel = 2131297683;

    public static final int tv_car = 2131297684;

    public static final int tv_car_type = 2131297685;

    public static final int tv_choose_order = 2131297686;

    public static final int tv_code_success = 2131297687;

    public static final int tv_collect = 2131297688;

    public static final int tv_content = 2131297690;

    public static final int tv_cooperate_status = 2131297691;

    public static final int tv_count = 2131297692;

    public static final int tv_date = 2131297696;

    public static final int tv_date_mid = 2131297697;

    public static final int tv_datestr = 2131297698;

    public static final int tv_day = 2131297699;

    public static final int tv_dayun = 2131297700;

    public static final int tv_desc = 2131297701;

    public static final int tv_done = 2131297702;

    public static final int tv_empty = 2131297704;

    public static final int tv_empty2 = 2131297705;

    public static final int tv_empty22 = 2131297706;

    public static final int tv_empty3 = 2131297707;

    public static final int tv_empty4 = 2131297708;

    public static final int tv_empty5 = 2131297709;

    public static final int tv_end = 2131297710;

    public static final int tv_err = 2131297711;

    public static final int tv_expand_remain_mask = 2131297712;

    public static final int tv_form = 2131297714;

    public static final int tv_gift_count = 2131297715;

    public static final int tv_gift_cout = 2131297716;

    public static final int tv_gift_name = 2131297717;

    public static final int tv_gift_old_price = 2131297718;

    public static final int tv_gift_price = 2131297719;

    public static final int tv_gift_tag = 2131297720;

    public static final int tv_hour = 2131297721;

    public static final int tv_id = 2131297722;

    public static final int tv_income = 2131297723;

    public static final int tv_income_amount = 2131297724;

    public static final int tv_income_title = 2131297725;

    public static final int tv_income_unit = 2131297726;

    public static final int tv_left = 2131297730;

    public static final int tv_length = 2131297731;

    public static final int tv_length_hint = 2131297732;

    public static final int tv_line = 2131297733;

    public static final int tv_line_status = 2131297734;

    public static final int tv_liunian = 2131297735;

    public static final int tv_menu_title1 = 2131297737;

    public static final int tv_menu_title2 = 2131297738;

    public static final int tv_menu_title3 = 2131297739;

    public static final int tv_menu_title4 = 2131297740;

    public static final int tv_menu_title5 = 2131297741;

    public static final int tv_month = 2131297742;

    public static final int tv_more = 2131297743;

    public static final int tv_name = 2131297744;

    public static final int tv_order = 2131297745;

    public static final int tv_orderNo = 2131297746;

    public static final int tv_order_amount = 2131297747;

    public static final int tv_order_no = 2131297748;

    public static final int tv_order_unit = 2131297749;

    public static final int tv_person_all = 2131297750;

    public static final int tv_person_num = 2131297751;

    public static final int tv_phone = 2131297752;

    public static final int tv_plant = 2131297759;

    public static final int tv_price = 2131297760;

    public static final int tv_psw = 2131297763;

    public static final int tv_query = 2131297764;

    public static final int tv_reason = 2131297765;

    public static final int tv_rebate = 2131297766;

    public static final int tv_refresh = 2131297767;

    public static final int tv_right = 2131297768;

    public static final int tv_rmb = 2131297769;

    public static final int tv_settlement = 2131297771;

    public static final int tv_start = 2131297772;

    public static final int tv_status = 2131297773;

    public static final int tv_time = 2131297775;

    public static final int tv_tip = 2131297776;

    public static final int tv_tips = 2131297777;

    public static final int tv_title = 2131297778;

    public static final int tv_title2 = 2131297779;

    public static final int tv_title3 = 2131297780;

    public static final int tv_toast = 2131297781;

    public static final int tv_type = 2131297783;

    public static final int tv_weather = 2131297784;

    public static final int tv_weather1 = 2131297785;

    public static final int tv_year = 2131297786;

    public static final int tvname = 2131297787;

    public static final int type = 2131297798;

    public static final int type_desc = 2131297799;

    public static final int unit = 2131297806;

    public static final int unit_1 = 2131297807;

    public static final int unit_2 = 2131297808;

    public static final int up = 2131297810;

    public static final int v = 2131297816;

    public static final int v2 = 2131297817;

    public static final int v_drag = 2131297818;

    public static final int v_tag = 2131297819;

    public static final int v_white = 2131297820;

    public static final int value = 2131297821;

    public static final int value_1 = 2131297822;

    public static final int value_2 = 2131297823;

    public static final int value_3 = 2131297824;

    public static final int value_4 = 2131297825;

    public static final int versionchecklib_version_dialog_cancel = 2131297829;

    public static final int versionchecklib_version_dialog_commit = 2131297830;

    public static final int vertical_banner = 2131297832;

    public static final int verticaltvsafe = 2131297834;

    public static final int viewMargin = 2131297837;

    public static final int viewSb = 2131297838;

    public static final int view_bg = 2131297840;

    public static final int viewz1 = 2131297848;

    public static final int vip = 2131297849;

    public static final int vip_open = 2131297850;

    public static final int vip_status = 2131297851;

    public static final int vp_fragment = 2131297854;

    public static final int web = 2131297859;

    public static final int webview = 2131297860;

    public static final int withdrawal = 2131297863;

    public static final int withdrawal_all = 2131297864;

    public static final int xiao_count = 2131297877;

    public static final int xiao_down = 2131297878;

    public static final int xiao_up = 2131297879;

    public static final int xrv = 2131297880;

    public static final int xrv2 = 2131297881;

    public static final int xrvBanner = 2131297882;

    public static final int xrvCity = 2131297883;

    public static final int xrvPrice = 2131297884;

    public static final int xrv_date = 2131297885;

    public static final int xrv_pic = 2131297886;

    public static final int year = 2131297887;

    public static final int flipper = 2131297888;

    public static final int kefu = 2131297889;

    public static final int line_line = 2131297890;

    public static final int ll_left_city = 2131297891;

    public static final int progress = 2131297892;

    public static final int ivLeft = 2131297893;

    public static final int ivRight = 2131297894;

    public static final int rv_search = 2131297895;

    public static final int sv = 2131297896;

    public static final int tv_city = 2131297897;
  }

  public static final class layout {
    private layout() {}

    public static final int acccc = 2131492892;

    public static final int act_call_police = 2131492893;

    public static final int act_cancel_substitutes_order = 2131492894;

    public static final int act_charter_bus = 2131492895;

    public static final int act_choose_line = 2131492896;

    public static final int act_collect_list = 2131492897;

    public static final int act_companycar = 2131492898;

    public static final int act_complaint = 2131492899;

    public static final int act_complaint_new = 2131492900;

    public static final int act_complaint_order = 2131492901;

    public static final int act_contact_edit = 2131492902;

    public static final int act_contact_list = 2131492903;

    public static final int act_cooperate_add_card = 2131492904;

    public static final int act_cooperate_all_order = 2131492905;

    public static final int act_cooperate_back_price = 2131492906;

    public static final int act_cooperate_card_manager = 2131492907;

    public static final int act_cooperate_forget_pay_pwd = 2131492908;

    public static final int act_cooperate_login = 2131492909;

    public static final int act_cooperate_main = 2131492910;

    public static final int act_cooperate_money_more = 2131492911;

    public static final int act_cooperate_select_date = 2131492912;

    public static final int act_cooperate_withdrawal = 2131492913;

    public static final int act_create_order = 2131492914;

    public static final int act_create_order_new = 2131492915;

    public static final int act_culture = 2131492916;

    public static final int act_driver_checkin = 2131492917;

    public static final int act_emergency_contact = 2131492918;

    public static final int act_feed_back = 2131492919;

    public static final int act_gift_details = 2131492920;

    public static final int act_help = 2131492921;

    public static final int act_help_center = 2131492922;

    public static final int act_help_rich = 2131492923;

    public static final int act_home_all_func = 2131492924;

    public static final int act_hoteldetail = 2131492925;

    public static final int act_hotellist = 2131492926;

    public static final int act_hotellist2 = 2131492927;

    public static final int act_invoice = 2131492928;

    public static final int act_join = 2131492929;

    public static final int act_journey_record = 2131492930;

    public static final int act_kt_base = 2131492931;

    public static final int act_law_provision = 2131492932;

    public static final int act_lf_main = 2131492933;

    public static final int act_line = 2131492934;

    public static final int act_login = 2131492935;

    public static final int act_lost_detail = 2131492936;

    public static final int act_lost_more = 2131492937;

    public static final int act_lost_publish = 2131492938;

    public static final int act_lost_search = 2131492939;

    public static final int act_main = 2131492940;

    public static final int act_modify_promotion_psw = 2131492941;

    public static final int act_multiple_select_date = 2131492942;

    public static final int act_my_welfare = 2131492943;

    public static final int act_notice_list = 2131492944;

    public static final int act_order_details = 2131492945;

    public static final int act_order_details2 = 2131492946;

    public static final int act_order_pay_success = 2131492947;

    public static final int act_person_edit = 2131492948;

    public static final int act_promotion_add_card = 2131492949;

    public static final int act_promotion_balance_list = 2131492950;

    public static final int act_promotion_bank_manage = 2131492951;

    public static final int act_promotion_home = 2131492952;

    public static final int act_promotion_line_incom = 2131492953;

    public static final int act_promotion_line_rebate = 2131492954;

    public static final int act_promotion_qrcode = 2131492955;

    public static final int act_promotion_withdraw = 2131492956;

    public static final int act_promotion_withdraw_history = 2131492957;

    public static final int act_rebook = 2131492958;

    public static final int act_rebook_details = 2131492959;

    public static final int act_rebook_home = 2131492960;

    public static final int act_recommended = 2131492961;

    public static final int act_rich_web = 2131492962;

    public static final int act_route_index = 2131492963;

    public static final int act_scenic_detail = 2131492964;

    public static final int act_search_order_point = 2131492965;

    public static final int act_select_city = 2131492966;

    public static final int act_select_date = 2131492967;

    public static final int act_select_line = 2131492968;

    public static final int act_select_order_point = 2131492969;

    public static final int act_select_start_end = 2131492970;

    public static final int act_share_journey = 2131492971;

    public static final int act_single_select_date = 2131492972;

    public static final int act_splash = 2131492973;

    public static final int act_ticket = 2131492974;

    public static final int act_veridied = 2131492975;

    public static final int act_vip = 2131492976;

    public static final int act_vip_record = 2131492977;

    public static final int act_web = 2131492978;

    public static final int act_web_notice = 2131492979;

    public static final int act_welfare = 2131492980;

    public static final int act_welfare_details = 2131492981;

    public static final int activity_test = 2131492984;

    public static final int bga_pp_item_nine_photo = 2131492994;

    public static final int collect_empty_view = 2131493002;

    public static final int cooperate_line_empty_view = 2131493003;

    public static final int create_order_empty_view = 2131493004;

    public static final int custom_empty_view = 2131493006;

    public static final int custom_error_view = 2131493007;

    public static final int custom_info_window = 2131493008;

    public static final int custom_loading_view = 2131493009;

    public static final int default_item_city = 2131493014;

    public static final int dialog_custom_update_apk2 = 2131493031;

    public static final int dialog_progress = 2131493032;

    public static final int frag_cooperate_line = 2131493037;

    public static final int frag_cooperate_money = 2131493038;

    public static final int frag_cooperate_money_1 = 2131493039;

    public static final int frag_cooperate_money_2 = 2131493040;

    public static final int frag_home = 2131493041;

    public static final int frag_lost_home = 2131493042;

    public static final int frag_lost_mine = 2131493043;

    public static final int frag_mine2 = 2131493044;

    public static final int frag_order_list = 2131493045;

    public static final int frag_promotion_balance_list = 2131493046;

    public static final int frag_promotion_withdraw_history = 2131493047;

    public static final int item_avatar = 2131493050;

    public static final int item_banner_home_fast = 2131493051;

    public static final int item_banner_home_fast_item = 2131493052;

    public static final int item_cancel_order = 2131493053;

    public static final int item_cancel_order_contact = 2131493054;

    public static final int item_choose_line = 2131493055;

    public static final int item_choose_line2 = 2131493056;

    public static final int item_choose_line_point = 2131493057;

    public static final int item_collect_list = 2131493059;

    public static final int item_collect_list_new = 2131493060;

    public static final int item_complaint_order = 2131493061;

    public static final int item_contact_list = 2131493062;

    public static final int item_cooperate_all_order = 2131493063;

    public static final int item_cooperate_back_price = 2131493064;

    public static final int item_cooperate_card_manger = 2131493065;

    public static final int item_cooperate_line = 2131493066;

    public static final int item_cooperate_money_record = 2131493067;

    public static final int item_cooperate_money_tab = 2131493068;

    public static final int item_coupon = 2131493069;

    public static final int item_create_order_contact = 2131493070;

    public static final int item_custom_order_point = 2131493071;

    public static final int item_custom_order_point_new = 2131493072;

    public static final int item_custom_order_search = 2131493073;

    public static final int item_default_banner = 2131493074;

    public static final int item_distancepop = 2131493077;

    public static final int item_edit_contact_tab = 2131493078;

    public static final int item_emergency_contact = 2131493079;

    public static final int item_feedback = 2131493080;

    public static final int item_get_coupon = 2131493081;

    public static final int item_help_center = 2131493082;

    public static final int item_home_all_func = 2131493083;

    public static final int item_home_banner_img = 2131493084;

    public static final int item_home_list_rv1 = 2131493085;

    public static final int item_home_list_rv2 = 2131493086;

    public static final int item_home_list_rv2_item = 2131493087;

    public static final int item_home_menu = 2131493088;

    public static final int item_home_rv_img = 2131493089;

    public static final int item_home_title_menu = 2131493090;

    public static final int item_horizontal_banner = 2131493091;

    public static final int item_hotel = 2131493092;

    public static final int item_hoteldetail = 2131493093;

    public static final int item_hotelroom = 2131493094;

    public static final int item_invoice = 2131493095;

    public static final int item_item_home_all_func = 2131493096;

    public static final int item_law_provision = 2131493097;

    public static final int item_layout_pop_order_details_appraise = 2131493098;

    public static final int item_line_filter_time = 2131493099;

    public static final int item_line_income_date = 2131493100;

    public static final int item_line_ticket = 2131493101;

    public static final int item_lost_banner = 2131493102;

    public static final int item_lost_home_item = 2131493103;

    public static final int item_lost_mine_item = 2131493104;

    public static final int item_lost_more_item = 2131493105;

    public static final int item_lost_pic = 2131493106;

    public static final int item_lost_pop_line_item = 2131493107;

    public static final int item_lost_search = 2131493108;

    public static final int item_mine_menu = 2131493109;

    public static final int item_mine_menu2 = 2131493110;

    public static final int item_my = 2131493111;

    public static final int item_my_welfare = 2131493112;

    public static final int item_notice_list = 2131493113;

    public static final int item_order_details_point = 2131493114;

    public static final int item_order_details_seat_cancel_order = 2131493115;

    public static final int item_order_list = 2131493116;

    public static final int item_order_price_details = 2131493117;

    public static final int item_pay = 2131493118;

    public static final int item_pay1 = 2131493119;

    public static final int item_point_hint = 2131493120;

    public static final int item_pop = 2131493121;

    public static final int item_pop_alternate = 2131493122;

    public static final int item_pop_check_line_detai_n = 2131493123;

    public static final int item_pop_create_order_refund_new = 2131493124;

    public static final int item_pop_dispatch_hint = 2131493125;

    public static final int item_pop_line_coupon_banner = 2131493126;

    public static final int item_pop_main_ad_banner = 2131493127;

    public static final int item_pop_order_details_price_new = 2131493128;

    public static final int item_pop_order_details_price_new2 = 2131493129;

    public static final int item_popr_select_seat3 = 2131493130;

    public static final int item_popr_select_seat4 = 2131493131;

    public static final int item_promotion_balance_layout = 2131493132;

    public static final int item_promotion_card_manger = 2131493133;

    public static final int item_promotion_line_income = 2131493134;

    public static final int item_promotion_rebate = 2131493135;

    public static final int item_promotion_withdraw_layout = 2131493136;

    public static final int item_promotion_withdraw_station = 2131493137;

    public static final int item_rebook_detalis_list = 2131493138;

    public static final int item_recommend_fliper_time = 2131493139;

    public static final int item_recommend_item_driver = 2131493140;

    public static final int item_recommend_tab = 2131493141;

    public static final int item_recommend_trip = 2131493142;

    public static final int item_recommend_trip2 = 2131493143;

    public static final int item_recommend_trip3 = 2131493144;

    public static final int item_reconmended_list = 2131493145;

    public static final int item_reconmended_list_item = 2131493146;

    public static final int item_route_index_city = 2131493147;

    public static final int item_scenic_detail_price = 2131493148;

    public static final int item_scenic_spot = 2131493149;

    public static final int item_search_content = 2131493150;

    public static final int item_search_order_search = 2131493151;

    public static final int item_select_city = 2131493152;

    public static final int item_select_city_item = 2131493153;

    public static final int item_select_contact = 2131493154;

    public static final int item_select_cooperate_card = 2131493155;

    public static final int item_select_line = 2131493156;

    public static final int item_select_line_tab = 2131493157;

    public static final int item_select_line_tab2 = 2131493158;

    public static final int item_select_lost_tab = 2131493159;

    public static final int item_select_order_point = 2131493160;

    public static final int item_select_order_tab = 2131493161;

    public static final int item_select_order_time_tab = 2131493162;

    public static final int item_select_start_end_left = 2131493163;

    public static final int item_select_start_end_right = 2131493164;

    public static final int item_select_start_end_right_item = 2131493165;

    public static final int item_star_pop = 2131493166;

    public static final int item_substitutes_order_list = 2131493167;

    public static final int item_ticket = 2131493168;

    public static final int item_title_year_month_day_hour = 2131493169;

    public static final int item_vertical_banner = 2131493170;

    public static final int item_vip = 2131493171;

    public static final int item_vip_menus = 2131493172;

    public static final int item_vip_record = 2131493173;

    public static final int item_weather = 2131493174;

    public static final int item_welfare = 2131493175;

    public static final int item_welfare_details_coupon = 2131493176;

    public static final int item_welfare_details_coupon2 = 2131493177;

    public static final int item_welfare_details_photo = 2131493178;

    public static final int layout_actionbar = 2131493179;

    public static final int layout_custom_main_time = 2131493181;

    public static final int layout_help_center_banner = 2131493197;

    public static final int layout_toast_pic = 2131493205;

    public static final int layout_update_force2 = 2131493206;

    public static final int line = 2131493207;

    public static final int line_empty_view = 2131493208;

    public static final int lost_home_empty_view = 2131493210;

    public static final int marker = 2131493211;

    public static final int my_welfare_empty_view = 2131493256;

    public static final int order_details_point_down = 2131493273;

    public static final int order_details_point_up = 2131493274;

    public static final int order_list_empty_view = 2131493275;

    public static final int pop = 2131493280;

    public static final int pop_alternate = 2131493281;

    public static final int pop_alternate_info = 2131493282;

    public static final int pop_area = 2131493283;

    public static final int pop_cancel_order = 2131493284;

    public static final int pop_charter_choose_car = 2131493285;

    public static final int pop_check_line_detai_n = 2131493286;

    public static final int pop_check_line_detail = 2131493287;

    public static final int pop_comment = 2131493289;

    public static final int pop_confirm_founded = 2131493290;

    public static final int pop_coupon = 2131493291;

    public static final int pop_coupon_hint = 2131493292;

    public static final int pop_coupon_zero = 2131493293;

    public static final int pop_create_order_change_contact = 2131493294;

    public static final int pop_create_order_hint = 2131493295;

    public static final int pop_create_order_refund = 2131493296;

    public static final int pop_create_order_refund_new = 2131493297;

    public static final int pop_distance = 2131493298;

    public static final int pop_emergency_contact = 2131493299;

    public static final int pop_get_coupon = 2131493300;

    public static final int pop_gift_success = 2131493301;

    public static final int pop_guji_list = 2131493302;

    public static final int pop_img_code = 2131493303;

    public static final int pop_input_withdrawal_pwd = 2131493304;

    public static final int pop_line_coupon = 2131493307;

    public static final int pop_line_dispatch_hint = 2131493308;

    public static final int pop_lost_choose_line = 2131493309;

    public static final int pop_lost_clue = 2131493310;

    public static final int pop_lost_found_function = 2131493311;

    public static final int pop_main_ad = 2131493312;

    public static final int pop_navitips = 2131493313;

    public static final int pop_new_folder = 2131493314;

    public static final int pop_order_details_appraise = 2131493315;

    public static final int pop_order_details_price_cancle = 2131493316;

    public static final int pop_order_details_price_new = 2131493317;

    public static final int pop_order_details_qecode = 2131493318;

    public static final int pop_order_details_seat = 2131493319;

    public static final int pop_order_details_seat_new = 2131493320;

    public static final int pop_order_price_details = 2131493321;

    public static final int pop_pay = 2131493322;

    public static final int pop_person_edit_input = 2131493323;

    public static final int pop_person_edit_language = 2131493324;

    public static final int pop_person_edit_sex = 2131493325;

    public static final int pop_point_hint = 2131493326;

    public static final int pop_promition = 2131493327;

    public static final int pop_recommend_line_point_filter = 2131493328;

    public static final int pop_recommend_line_seat_filter = 2131493329;

    public static final int pop_recommend_line_time_filter = 2131493330;

    public static final int pop_recommend_se_point_filter = 2131493331;

    public static final int pop_select_contact = 2131493332;

    public static final int pop_select_cooperate_card = 2131493333;

    public static final int pop_select_date = 2131493334;

    public static final int pop_select_line_person_count = 2131493335;

    public static final int pop_select_order_point_guide = 2131493336;

    public static final int pop_select_seat = 2131493337;

    public static final int pop_select_start_guide = 2131493338;

    public static final int pop_splash = 2131493339;

    public static final int pop_star = 2131493340;

    public static final int pop_ticket_line_filter = 2131493341;

    public static final int pop_tips = 2131493342;

    public static final int pop_vip_pay = 2131493343;

    public static final int pop_weather = 2131493344;

    public static final int promotion_line_empty_view = 2131493345;

    public static final int recommended_empty_view = 2131493368;

    public static final int recommended_net_view = 2131493369;

    public static final int search_content = 2131493370;

    public static final int search_empty_view = 2131493371;

    public static final int select_start_end_empty_view = 2131493375;

    public static final int welfare_empty_view = 2131493406;

    public static final int act_custom_order_point = 2131493407;

    public static final int act_recommend_trip = 2131493408;

    public static final int frag_mine = 2131493409;

    public static final int pop_compress = 2131493410;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int anim_order_list_empty_bg = 2131623936;

    public static final int anim_order_list_empty_car = 2131623937;

    public static final int anim_order_list_empty_hint = 2131623938;

    public static final int bg_auto_share = 2131623939;

    public static final int bg_call_police = 2131623940;

    public static final int bg_collect_list_item = 2131623941;

    public static final int bg_company = 2131623942;

    public static final int bg_cooperate = 2131623943;

    public static final int bg_cooperate2 = 2131623944;

    public static final int bg_cooperate_money = 2131623945;

    public static final int bg_cooperate_money_2 = 2131623946;

    public static final int bg_create_order_hint = 2131623947;

    public static final int bg_driver_checkin = 2131623948;

    public static final int bg_emergency_contact = 2131623949;

    public static final int bg_help_center = 2131623950;

    public static final int bg_home_left = 2131623951;

    public static final int bg_home_menu_01 = 2131623952;

    public static final int bg_home_menu_02 = 2131623953;

    public static final int bg_home_menu_03 = 2131623954;

    public static final int bg_home_menu_04 = 2131623955;

    public static final int bg_home_right = 2131623956;

    public static final int bg_home_rv = 2131623957;

    public static final int bg_hoteldetailmap = 2131623958;

    public static final int bg_item_welfare_details_coupon = 2131623959;

    public static final int bg_join_1 = 2131623960;

    public static final int bg_join_2 = 2131623961;

    public static final int bg_journey_record = 2131623962;

    public static final int bg_lost_found = 2131623963;

    public static final int bg_lost_home_empty = 2131623964;

    public static final int bg_lost_home_header = 2131623965;

    public static final int bg_lost_lost = 2131623966;

    public static final int bg_lost_mine_header = 2131623967;

    public static final int bg_mine_bottom_logo = 2131623968;

    public static final int bg_mine_photo_bottom = 2131623969;

    public static final int bg_order_list_safe = 2131623970;

    public static final int bg_promotion_header = 2131623971;

    public static final int bg_promotion_header_2 = 2131623972;

    public static final int bg_promotion_home = 2131623973;

    public static final int bg_promotion_line_income = 2131623974;

    public static final int bg_promotion_qrcode_1 = 2131623975;

    public static final int bg_promotion_qrcode_2 = 2131623976;

    public static final int bg_radiobutton_selected = 2131623977;

    public static final int bg_radiobutton_unselected = 2131623978;

    public static final int bg_recommend_item_driver = 2131623979;

    public static final int bg_recommended = 2131623980;

    public static final int bg_recommended_mine = 2131623981;

    public static final int bg_recommended_qrcode = 2131623982;

    public static final int bg_recommended_stoke = 2131623983;

    public static final int bg_recommneded_1 = 2131623984;

    public static final int bg_recommneded_2 = 2131623985;

    public static final int bg_update_apk = 2131623986;

    public static final int bg_verified = 2131623987;

    public static final int bg_verified_1 = 2131623988;

    public static final int bg_verified_success = 2131623989;

    public static final int bg_vip_bottom = 2131623990;

    public static final int bg_vip_creater_order_open = 2131623991;

    public static final int bg_vip_title = 2131623992;

    public static final int bg_vip_title2 = 2131623993;

    public static final int bg_vip_title3 = 2131623994;

    public static final int bg_welfare_details_1 = 2131623995;

    public static final int bg_welfare_details_2 = 2131623996;

    public static final int bg_welfare_details_3 = 2131623997;

    public static final int bg_welfare_details_bottom = 2131623998;

    public static final int bg_welfare_details_item = 2131623999;

    public static final int bg_welfare_details_top = 2131624000;

    public static final int class_stationtips = 2131624011;

    public static final int company_z1 = 2131624013;

    public static final int company_z2 = 2131624014;

    public static final int companyv1 = 2131624015;

    public static final int companyv2 = 2131624016;

    public static final int companyv3 = 2131624017;

    public static final int empty_data = 2131624018;

    public static final int empty_image_default = 2131624019;

    public static final int empty_photo = 2131624020;

    public static final int et_login_clear = 2131624021;

    public static final int home_func_title_bg_1 = 2131624022;

    public static final int home_func_title_bg_2 = 2131624023;

    public static final int home_func_title_bg_3 = 2131624024;

    public static final int home_func_title_bg_4 = 2131624025;

    public static final int home_func_title_bg_5 = 2131624026;

    public static final int home_func_title_bg_6 = 2131624027;

    public static final int hotellistbg = 2131624028;

    public static final int ic_add_pic_default = 2131624029;

    public static final int ic_address = 2131624030;

    public static final int ic_arrow_right_14 = 2131624031;

    public static final int ic_arrow_right_black_14 = 2131624032;

    public static final int ic_arrow_right_gray_16 = 2131624033;

    public static final int ic_back_black = 2131624034;

    public static final int ic_back_white = 2131624035;

    public static final int ic_btn_filter_jian = 2131624036;

    public static final int ic_btn_fliter_add = 2131624037;

    public static final int ic_cb_check_18 = 2131624038;

    public static final int ic_cb_uncheck_18 = 2131624039;

    public static final int ic_charter_car_type = 2131624040;

    public static final int ic_charter_time = 2131624041;

    public static final int ic_close = 2131624042;

    public static final int ic_close_black = 2131624043;

    public static final int ic_close_new = 2131624044;

    public static final int ic_complait_holder = 2131624045;

    public static final int ic_create_order_hint = 2131624046;

    public static final int ic_delete = 2131624047;

    public static final int ic_emergency_add = 2131624048;

    public static final int ic_emergency_contact_avatar = 2131624049;

    public static final int ic_emergency_contact_avatar_default = 2131624050;

    public static final int ic_help_bg = 2131624051;

    public static final int ic_help_center_cer = 2131624052;

    public static final int ic_help_center_connect = 2131624053;

    public static final int ic_help_center_kefu = 2131624054;

    public static final int ic_help_center_police = 2131624055;

    public static final int ic_help_center_share = 2131624056;

    public static final int ic_help_center_ts = 2131624057;

    public static final int ic_help_center_voice = 2131624058;

    public static final int ic_kt_order_pay_alipay = 2131624059;

    public static final int ic_kt_order_pay_balance = 2131624060;

    public static final int ic_kt_order_pay_wechat = 2131624061;

    public static final int ic_kt_order_pay_yunsf = 2131624062;

    public static final int ic_kt_recharge_alipay = 2131624063;

    public static final int ic_kt_recharge_wechat = 2131624064;

    public static final int ic_launcher_round = 2131624066;

    public static final int ic_line_filter_peo = 2131624067;

    public static final int ic_line_filter_time = 2131624068;

    public static final int ic_line_icon_car = 2131624069;

    public static final int ic_line_icon_ly = 2131624070;

    public static final int ic_line_icon_pt = 2131624071;

    public static final int ic_lost_found_delete = 2131624072;

    public static final int ic_lost_found_do = 2131624073;

    public static final int ic_lost_found_done = 2131624074;

    public static final int ic_lost_found_edit = 2131624075;

    public static final int ic_lost_found_function = 2131624076;

    public static final int ic_lost_found_reject = 2131624077;

    public static final int ic_lost_pop_time = 2131624078;

    public static final int ic_order_110 = 2131624079;

    public static final int ic_order_120 = 2131624080;

    public static final int ic_order_selected = 2131624081;

    public static final int ic_order_unselected = 2131624082;

    public static final int ic_pay_success_phone = 2131624083;

    public static final int ic_person_click = 2131624084;

    public static final int ic_pop_close = 2131624085;

    public static final int ic_pop_close_web = 2131624086;

    public static final int ic_pop_confirm_found = 2131624087;

    public static final int ic_pop_confirm_receive = 2131624088;

    public static final int ic_promotion_bank = 2131624089;

    public static final int ic_promotion_edit_search = 2131624090;

    public static final int ic_promotion_item_bank_unlink = 2131624091;

    public static final int ic_promotion_item_bank_visible = 2131624092;

    public static final int ic_promotion_line_point = 2131624093;

    public static final int ic_promotion_qrcode = 2131624094;

    public static final int ic_promotion_unlink_bank_tips = 2131624095;

    public static final int ic_publish_lost_contact = 2131624096;

    public static final int ic_publish_lost_line = 2131624097;

    public static final int ic_publish_lost_phone = 2131624098;

    public static final int ic_publish_lost_photo = 2131624099;

    public static final int ic_publish_lost_time = 2131624100;

    public static final int ic_recommend_bu = 2131624101;

    public static final int ic_recommend_detail_item_line = 2131624102;

    public static final int ic_recommend_ding = 2131624103;

    public static final int ic_recommend_gray_arrow = 2131624104;

    public static final int ic_recommend_item_down = 2131624105;

    public static final int ic_recommend_item_up = 2131624106;

    public static final int ic_recommend_white_arrow_left = 2131624107;

    public static final int ic_recommend_white_arrow_right = 2131624108;

    public static final int ic_right_arrow_gray_32 = 2131624109;

    public static final int ic_right_gray_arrow_12 = 2131624110;

    public static final int ic_star = 2131624111;

    public static final int ic_star_none = 2131624112;

    public static final int ic_starhotel = 2131624113;

    public static final int ic_sy_login_see_new = 2131624114;

    public static final int ic_sy_login_see_nor_new = 2131624115;

    public static final int ic_upload_pic = 2131624116;

    public static final int ic_upload_pic_del = 2131624117;

    public static final int ic_white_arrow_12 = 2131624118;

    public static final int icon_add_order_da = 2131624122;

    public static final int icon_add_order_down_p = 2131624123;

    public static final int icon_add_order_up_p = 2131624124;

    public static final int icon_add_order_xiao = 2131624125;

    public static final int icon_arrow = 2131624126;

    public static final int icon_back_price_line = 2131624127;

    public static final int icon_boy = 2131624128;

    public static final int icon_call_police = 2131624129;

    public static final int icon_call_police_phone = 2131624130;

    public static final int icon_cb_created_order_checked = 2131624131;

    public static final int icon_cb_created_order_nor = 2131624132;

    public static final int icon_checkbox_nor = 2131624133;

    public static final int icon_checkbox_sel = 2131624134;

    public static final int icon_collect_guide = 2131624135;

    public static final int icon_collect_list_empty = 2131624136;

    public static final int icon_collect_list_item_empty = 2131624137;

    public static final int icon_collect_list_nor = 2131624138;

    public static final int icon_collect_list_sel = 2131624139;

    public static final int icon_collect_nor = 2131624140;

    public static final int icon_collect_sel = 2131624141;

    public static final int icon_cooperate_back = 2131624142;

    public static final int icon_cooperate_card_manager_add = 2131624143;

    public static final int icon_cooperate_card_manager_del = 2131624144;

    public static final int icon_cooperate_line = 2131624145;

    public static final int icon_cooperate_line_empty = 2131624146;

    public static final int icon_cooperate_line_logout = 2131624147;

    public static final int icon_cooperate_line_sel = 2131624148;

    public static final int icon_cooperate_login_text = 2131624149;

    public static final int icon_cooperate_money = 2131624150;

    public static final int icon_cooperate_money_sel = 2131624151;

    public static final int icon_cooperate_order_person_count = 2131624152;

    public static final int icon_cooperate_phone = 2131624153;

    public static final int icon_cooperate_pwd = 2131624154;

    public static final int icon_cooperate_remember_nor = 2131624155;

    public static final int icon_cooperate_remember_sel = 2131624156;

    public static final int icon_cooperate_withdrawal_status_01 = 2131624157;

    public static final int icon_cooperate_withdrawal_status_02 = 2131624158;

    public static final int icon_cooperate_withdrawal_status_03 = 2131624159;

    public static final int icon_coupon_zero = 2131624160;

    public static final int icon_create_order_add = 2131624161;

    public static final int icon_create_order_close = 2131624162;

    public static final int icon_create_order_empty1 = 2131624163;

    public static final int icon_create_order_empty2 = 2131624164;

    public static final int icon_create_order_empty3 = 2131624165;

    public static final int icon_create_order_empty4 = 2131624166;

    public static final int icon_create_order_empty5 = 2131624167;

    public static final int icon_create_order_empty6 = 2131624168;

    public static final int icon_create_order_empty7 = 2131624169;

    public static final int icon_create_order_empty_img = 2131624170;

    public static final int icon_create_order_refund_01 = 2131624171;

    public static final int icon_create_order_refund_02 = 2131624172;

    public static final int icon_create_order_refund_03 = 2131624173;

    public static final int icon_create_order_refund_04 = 2131624174;

    public static final int icon_create_order_refund_05 = 2131624175;

    public static final int icon_create_order_refund_06 = 2131624176;

    public static final int icon_create_order_refund_07 = 2131624177;

    public static final int icon_create_order_refund_08 = 2131624178;

    public static final int icon_create_order_refund_09 = 2131624179;

    public static final int icon_fee_why = 2131624180;

    public static final int icon_girl = 2131624181;

    public static final int icon_home_ad_close = 2131624182;

    public static final int icon_home_anim_car = 2131624183;

    public static final int icon_home_bottom_empty = 2131624184;

    public static final int icon_home_left = 2131624185;

    public static final int icon_home_menu_01 = 2131624186;

    public static final int icon_home_menu_02 = 2131624187;

    public static final int icon_home_menu_03 = 2131624188;

    public static final int icon_home_menu_04 = 2131624189;

    public static final int icon_home_menu_left = 2131624190;

    public static final int icon_home_menu_right = 2131624191;

    public static final int icon_home_notice = 2131624192;

    public static final int icon_home_reve_no = 2131624193;

    public static final int icon_home_rever = 2131624194;

    public static final int icon_home_right = 2131624195;

    public static final int icon_item_welfare_details_coupon_hot = 2131624196;

    public static final int icon_iwelfare_details_back = 2131624197;

    public static final int icon_join_title = 2131624198;

    public static final int icon_line_099 = 2131624199;

    public static final int icon_line_activity = 2131624200;

    public static final int icon_line_dispatch_hint = 2131624201;

    public static final int icon_line_time = 2131624202;

    public static final int icon_lost_home_select = 2131624203;

    public static final int icon_lost_home_unselect = 2131624204;

    public static final int icon_lost_mine_select = 2131624205;

    public static final int icon_lost_mine_unselect = 2131624206;

    public static final int icon_main_menu1 = 2131624207;

    public static final int icon_main_menu1_sel = 2131624208;

    public static final int icon_main_menu2 = 2131624209;

    public static final int icon_main_menu2_sel = 2131624210;

    public static final int icon_main_menu3 = 2131624211;

    public static final int icon_main_menu3_sel = 2131624212;

    public static final int icon_mine_car = 2131624213;

    public static final int icon_mine_car_2 = 2131624214;

    public static final int icon_mine_car_2_right = 2131624215;

    public static final int icon_mine_collect = 2131624216;

    public static final int icon_mine_company = 2131624217;

    public static final int icon_mine_cooperate = 2131624218;

    public static final int icon_mine_menu_1_01 = 2131624219;

    public static final int icon_mine_menu_1_02 = 2131624220;

    public static final int icon_mine_menu_1_03 = 2131624221;

    public static final int icon_mine_menu_1_04 = 2131624222;

    public static final int icon_mine_menu_1_05 = 2131624223;

    public static final int icon_mine_menu_2_01 = 2131624224;

    public static final int icon_mine_menu_2_02 = 2131624225;

    public static final int icon_mine_menu_2_03 = 2131624226;

    public static final int icon_mine_menu_2_04 = 2131624227;

    public static final int icon_mine_menu_3_01 = 2131624228;

    public static final int icon_mine_menu_3_02 = 2131624229;

    public static final int icon_mine_menu_3_03 = 2131624230;

    public static final int icon_mine_menu_3_04 = 2131624231;

    public static final int icon_mine_menu_4_01 = 2131624232;

    public static final int icon_mine_menu_4_02 = 2131624233;

    public static final int icon_mine_menu_4_03 = 2131624234;

    public static final int icon_mine_menu_4_04 = 2131624235;

    public static final int icon_mine_menu_5_01 = 2131624236;

    public static final int icon_mine_menu_5_02 = 2131624237;

    public static final int icon_mine_menu_5_03 = 2131624238;

    public static final int icon_mine_menu_5_04 = 2131624239;

    public static final int icon_mine_menus_1_01 = 2131624240;

    public static final int icon_mine_menus_1_02 = 2131624241;

    public static final int icon_mine_menus_1_03 = 2131624242;

    public static final int icon_mine_menus_1_04 = 2131624243;

    public static final int icon_mine_menus_2_01 = 2131624244;

    public static final int icon_mine_menus_2_02 = 2131624245;

    public static final int icon_mine_menus_2_03 = 2131624246;

    public static final int icon_mine_menus_2_04 = 2131624247;

    public static final int icon_mine_menus_3_01 = 2131624248;

    public static final int icon_mine_menus_3_02 = 2131624249;

    public static final int icon_mine_menus_3_03 = 2131624250;

    public static final int icon_mine_menus_3_04 = 2131624251;

    public static final int icon_mine_menus_4_01 = 2131624252;

    public static final int icon_mine_menus_4_02 = 2131624253;

    public static final int icon_mine_menus_4_03 = 2131624254;

    public static final int icon_mine_menus_4_04 = 2131624255;

    public static final int icon_mine_menus_4_05 = 2131624256;

    public static final int icon_mine_menus_4_06 = 2131624257;

    public static final int icon_mine_menus_4_07 = 2131624258;

    public static final int icon_mine_promote = 2131624259;

    public static final int icon_mine_real_no = 2131624260;

    public static final int icon_mine_real_yes = 2131624261;

    public static final int icon_mine_vip = 2131624262;

    public static final int icon_mine_vip_sel = 2131624263;

    public static final int icon_my_01 = 2131624264;

    public static final int icon_my_02 = 2131624265;

    public static final int icon_my_03 = 2131624266;

    public static final int icon_my_04 = 2131624267;

    public static final int icon_my_05 = 2131624268;

    public static final int icon_my_06 = 2131624269;

    public static final int icon_my_07 = 2131624270;

    public static final int icon_my_08 = 2131624271;

    public static final int icon_my_09 = 2131624272;

    public static final int icon_my_10 = 2131624273;

    public static final int icon_my_11 = 2131624274;

    public static final int icon_my_12 = 2131624275;

    public static final int icon_my_13 = 2131624276;

    public static final int icon_my_arrow = 2131624277;

    public static final int icon_my_location = 2131624278;

    public static final int icon_my_welfare_new = 2131624279;

    public static final int icon_my_welfare_new2 = 2131624280;

    public static final int icon_no_error = 2131624281;

    public static final int icon_order_details_call = 2131624282;

    public static final int icon_order_details_cancel = 2131624283;

    public static final int icon_order_details_center = 2131624284;

    public static final int icon_order_details_code = 2131624285;

    public static final int icon_order_details_current_location = 2131624286;

    public static final int icon_order_details_navi = 2131624287;

    public static final int icon_order_details_photo = 2131624288;

    public static final int icon_order_details_rebook = 2131624289;

    public static final int icon_order_details_share = 2131624290;

    public static final int icon_order_details_titlle_1 = 2131624291;

    public static final int icon_order_details_titlle_2 = 2131624292;

    public static final int icon_order_details_titlle_arraow = 2131624293;

    public static final int icon_order_gift_count = 2131624294;

    public static final int icon_order_list_empty = 2131624295;

    public static final int icon_order_list_rebook = 2131624296;

    public static final int icon_order_list_save = 2131624297;

    public static final int icon_order_list_status_0 = 2131624298;

    public static final int icon_order_list_status_1 = 2131624299;

    public static final int icon_order_list_status_2 = 2131624300;

    public static final int icon_order_list_time = 2131624301;

    public static final int icon_pay_ok = 2131624302;

    public static final int icon_person = 2131624303;

    public static final int icon_person_edit = 2131624304;

    public static final int icon_point_down = 2131624305;

    public static final int icon_point_end = 2131624306;

    public static final int icon_point_hint_1 = 2131624307;

    public static final int icon_point_hint_2 = 2131624308;

    public static final int icon_point_hint_3 = 2131624309;

    public static final int icon_point_navi = 2131624310;

    public static final int icon_point_start = 2131624311;

    public static final int icon_point_up = 2131624312;

    public static final int icon_pop_select_start_guide = 2131624313;

    public static final int icon_radio = 2131624314;

    public static final int icon_radio_selector = 2131624315;

    public static final int icon_rebook_mark = 2131624316;

    public static final int icon_recommend_empty_photo = 2131624317;

    public static final int icon_recommended_bottom = 2131624318;

    public static final int icon_recommned_empty = 2131624319;

    public static final int icon_scenic_theme_bg = 2131624320;

    public static final int icon_search_order_point_01 = 2131624321;

    public static final int icon_search_order_point_clear = 2131624322;

    public static final int icon_seat_enable = 2131624323;

    public static final int icon_seat_nor = 2131624324;

    public static final int icon_seat_sel = 2131624325;

    public static final int icon_select_city_search = 2131624326;

    public static final int icon_select_line_person_count_down = 2131624327;

    public static final int icon_select_line_person_count_up = 2131624328;

    public static final int icon_select_order_point_nor = 2131624329;

    public static final int icon_select_order_point_nors = 2131624330;

    public static final int icon_select_order_point_sel = 2131624331;

    public static final int icon_select_point = 2131624332;

    public static final int icon_select_point_down = 2131624333;

    public static final int icon_select_point_hint_bg = 2131624334;

    public static final int icon_select_point_my_location = 2131624335;

    public static final int icon_select_point_navi = 2131624336;

    public static final int icon_select_point_search = 2131624337;

    public static final int icon_select_point_status_down = 2131624338;

    public static final int icon_select_point_status_up = 2131624339;

    public static final int icon_select_start_end_left = 2131624340;

    public static final int icon_startend_point_hint = 2131624341;

    public static final int icon_vip_back = 2131624342;

    public static final int icon_vip_creater_order_open = 2131624343;

    public static final int icon_vip_creater_order_open_text = 2131624344;

    public static final int icon_vip_item_rb = 2131624345;

    public static final int icon_vip_item_tl = 2131624346;

    public static final int icon_vip_menu_01 = 2131624347;

    public static final int icon_vip_menu_02 = 2131624348;

    public static final int icon_vip_menu_03 = 2131624349;

    public static final int icon_vip_menu_04 = 2131624350;

    public static final int icon_vip_menu_05 = 2131624351;

    public static final int icon_vip_menu_06 = 2131624352;

    public static final int icon_vip_real_draw_left = 2131624353;

    public static final int icon_vip_wx_pay = 2131624354;

    public static final int icon_welfare = 2131624355;

    public static final int icon_welfare_details_add = 2131624356;

    public static final int icon_welfare_details_end = 2131624357;

    public static final int icon_welfare_details_start = 2131624358;

    public static final int icon_welfare_empty = 2131624359;

    public static final int img = 2131624360;

    public static final int img_1 = 2131624361;

    public static final int img_join_top = 2131624367;

    public static final int invoice_add = 2131624368;

    public static final int iv_address = 2131624369;

    public static final int iv_arrow = 2131624370;

    public static final int iv_bgweather = 2131624371;

    public static final int iv_company1 = 2131624372;

    public static final int iv_company2 = 2131624373;

    public static final int iv_culturebottom = 2131624374;

    public static final int iv_gpinfo = 2131624375;

    public static final int iv_hand = 2131624376;

    public static final int iv_mylocation = 2131624377;

    public static final int iv_navigation = 2131624378;

    public static final int iv_phone = 2131624379;

    public static final int iv_recommend_arrow_long = 2131624380;

    public static final int iv_safe = 2131624381;

    public static final int iv_screen = 2131624382;

    public static final int iv_screenselect = 2131624383;

    public static final int iv_screenselect1 = 2131624384;

    public static final int iv_search = 2131624385;

    public static final int iv_weather = 2131624386;

    public static final int iv_weather1 = 2131624387;

    public static final int iv_weather10 = 2131624388;

    public static final int iv_weather11 = 2131624389;

    public static final int iv_weather12 = 2131624390;

    public static final int iv_weather2 = 2131624391;

    public static final int iv_weather3 = 2131624392;

    public static final int iv_weather4 = 2131624393;

    public static final int iv_weather5 = 2131624394;

    public static final int iv_weather6 = 2131624395;

    public static final int iv_weather7 = 2131624396;

    public static final int iv_weather8 = 2131624397;

    public static final int iv_weather9 = 2131624398;

    public static final int iv_weathertitle = 2131624399;

    public static final int logo = 2131624400;

    public static final int marker_down = 2131624401;

    public static final int marker_point = 2131624402;

    public static final int marker_up = 2131624403;

    public static final int mine_setting = 2131624404;

    public static final int my_bg = 2131624405;

    public static final int scenic_icon1 = 2131624406;

    public static final int scenic_icon2 = 2131624407;

    public static final int scenic_icon3 = 2131624408;

    public static final int seemore = 2131624409;

    public static final int share_img = 2131624410;

    public static final int tggz = 2131624411;

    public static final int tipsnavi = 2131624412;
  }

  public static final class string {
    private string() {}

    public static final int _tips_comment = 2131820545;

    public static final int act_home_all_title = 2131820573;

    public static final int app_id_wx = 2131820576;

    public static final int app_name = 2131820577;

    public static final int cbcx_phone = 2131820614;

    public static final int check = 2131820618;

    public static final int help_110 = 2131820679;

    public static final int help_120 = 2131820680;

    public static final int help_tip1 = 2131820681;

    public static final int help_tip2 = 2131820682;

    public static final int help_tip3 = 2131820683;

    public static final int help_tip4 = 2131820684;

    public static final int kefu = 2131820696;

    public static final int lost_tips = 2131820713;

    public static final int monytips = 2131820747;
  }

  public static final class style {
    private style() {}

    public static final int AnimationActivity = 2131886093;

    public static final int BaseAppTheme = 2131886324;

    public static final int CooperateCheckBox = 2131886328;

    public static final int CustomCheckBoxTheme = 2131886329;

    public static final int MyCheckBox = 2131886367;

    public static final int TabLayoutTheme = 2131886441;

    public static final int TransparentDialog = 2131886668;

    public static final int Widget_MaterialRatingBar_HomeRatingBar = 2131886880;

    public static final int rounded_style = 2131886907;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AutoFitTextView = {
      2130968616, 2130968617, 2130968618
    };

    public static final int AutoFitTextView_aftv_enable = 0;

    public static final int AutoFitTextView_aftv_minTextSize = 1;

    public static final int AutoFitTextView_aftv_precision = 2;

    public static final int[] AvatarView = {
      2130969120, 2130969194, 2130969202, 2130969203, 2130969395, 2130969428,
      2130969598, 2130969706
    };

    public static final int AvatarView_frameColor = 0;

    public static final int AvatarView_isLastComplete = 1;

    public static final int AvatarView_isShowAnimation = 2;

    public static final int AvatarView_isShowFrame = 3;

    public static final int AvatarView_marginWidth = 4;

    public static final int AvatarView_maxCount = 5;

    public static final int AvatarView_radius = 6;

    public static final int AvatarView_space = 7;

    public static final int[] CircleView = {
      2130968705
    };

    public static final int CircleView_bg_color = 0;

    public static final int[] CountDownButton = {
      2130968820, 2130968821, 2130968822, 2130968823
    };

    public static final int CountDownButton_cdbt_countDown = 0;

    public static final int CountDownButton_cdbt_countDownFormat = 1;

    public static final int CountDownButton_cdbt_countDownInterval = 2;

    public static final int CountDownButton_cdbt_enableCountDown = 3;

    public static final int[] PullScrollView = {
      2130969131, 2130969132, 2130969134
    };

    public static final int PullScrollView_header = 0;

    public static final int PullScrollView_headerHeight = 1;

    public static final int PullScrollView_headerVisibleHeight = 2;

    public static final int[] VerticalTextView = {
      2130969890, 2130969891
    };

    public static final int VerticalTextView_text_color = 0;

    public static final int VerticalTextView_text_size = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 2132017154;
  }
}
