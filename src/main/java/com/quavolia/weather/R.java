package com.quavolia.weather;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017155;

        private xml() {
        }
    }

    public static final class attr {
        public static final int rtvBgColor = 2130970245;
        public static final int rtvBorderColor = 2130970246;
        public static final int rtvBorderWidth = 2130970247;
        public static final int rtvRadius = 2130970248;
        public static final int xui_actionbar_ic_navigation_back = 2130971164;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] RoundTextView = {2130970245, 2130970246, 2130970247, 2130970248};
        public static final int RoundTextView_rtvBgColor = 0;
        public static final int RoundTextView_rtvBorderColor = 1;
        public static final int RoundTextView_rtvBorderWidth = 2;
        public static final int RoundTextView_rtvRadius = 3;

        private styleable() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_solid_blue = 2131230816;
        public static final int bg_btn_stroke_blue = 2131230817;
        public static final int bg_dialog_white_full = 2131230822;
        public static final int bg_rect_round_tag_blue = 2131230826;
        public static final int bg_rect_round_tag_btn = 2131230827;
        public static final int bg_search_city_round = 2131230828;
        public static final int bg_search_city_round_blue = 2131230829;
        public static final int bg_start = 2131230837;
        public static final int bg_start_top = 2131230838;
        public static final int bg_white_rectangle = 2131230840;
        public static final int divider_grey = 2131230865;
        public static final int home_loading = 2131230877;
        public static final int ic_launcher_background = 2131230900;
        public static final int ic_launcher_foreground = 2131230901;
        public static final int ic_navigation_back_white = 2131230909;
        public static final int icon_add_city_item = 2131230934;
        public static final int icon_add_city_position = 2131230935;
        public static final int icon_addedcity_add = 2131230936;
        public static final int icon_city_delete = 2131230938;
        public static final int icon_common_back = 2131230940;
        public static final int icon_location = 2131230941;
        public static final int icon_search_city = 2131230949;
        public static final int img_user_icon = 2131230950;
        public static final int message_loading = 2131231003;
        public static final int tab_item0 = 2131231125;
        public static final int tab_item1 = 2131231126;
        public static final int tab_item2 = 2131231127;
        public static final int tab_selector_text_color = 2131231132;

        private drawable() {
        }
    }

    public static final class id {
        public static final int First2Fragment = 2131296278;
        public static final int FirstFragment = 2131296279;
        public static final int Second2Fragment = 2131296306;
        public static final int SecondFragment = 2131296307;
        public static final int action_First2Fragment_to_Second2Fragment = 2131296355;
        public static final int action_FirstFragment_to_SecondFragment = 2131296356;
        public static final int action_Second2Fragment_to_First2Fragment = 2131296357;
        public static final int action_SecondFragment_to_FirstFragment = 2131296358;
        public static final int add_icon = 2131296383;
        public static final int bottomLine = 2131296422;
        public static final int btn_agree = 2131296446;
        public static final int char_title = 2131296479;
        public static final int cons_info = 2131296509;
        public static final int cons_location_btn = 2131296510;
        public static final int cons_privacy = 2131296511;
        public static final int cons_re = 2131296512;
        public static final int cons_search = 2131296513;
        public static final int cons_splash = 2131296514;
        public static final int cons_tex = 2131296515;
        public static final int dialog_view = 2131296564;
        public static final int fab = 2131296634;
        public static final int fl_main_content = 2131296654;
        public static final int guide01 = 2131296694;
        public static final int gv_add_city = 2131296700;
        public static final int home_feature_icon = 2131296710;
        public static final int home_loading = 2131296711;
        public static final int home_re = 2131296712;
        public static final int home_scrollView = 2131296713;
        public static final int imv_back = 2131296735;
        public static final int input_city_str = 2131296738;
        public static final int iv_add = 2131296754;
        public static final int iv_add_icon = 2131296755;
        public static final int iv_home_top = 2131296778;
        public static final int iv_home_top_news = 2131296779;
        public static final int iv_home_top_right = 2131296780;
        public static final int iv_home_top_weather = 2131296781;
        public static final int iv_loading = 2131296787;
        public static final int iv_location = 2131296788;
        public static final int iv_logo = 2131296789;
        public static final int iv_news_home = 2131296792;
        public static final int iv_search_icon = 2131296803;
        public static final int iv_weather = 2131296809;
        public static final int iv_wf_icon_0 = 2131296810;
        public static final int iv_wf_icon_1 = 2131296811;
        public static final int iv_wf_icon_2 = 2131296812;
        public static final int left_image = 2131296830;
        public static final int left_text = 2131296831;
        public static final int ll_bottom = 2131296847;
        public static final int ll_guidance = 2131296852;
        public static final int load_text = 2131296864;
        public static final int mWebView = 2131296878;
        public static final int myRecyclerView = 2131296984;
        public static final int myRecyclerView_advertising = 2131296985;
        public static final int my_IdTextView = 2131296986;
        public static final int my_NameTextView = 2131296987;
        public static final int my_PortraitImageView = 2131296988;
        public static final int my_leftImageView = 2131296989;
        public static final int my_rightTextView = 2131296990;
        public static final int nav_graph = 2131296996;
        public static final int nav_graph2 = 2131296997;
        public static final int nav_graph3 = 2131296998;
        public static final int nav_host_fragment_content_add = 2131297000;
        public static final int nav_host_fragment_content_base = 2131297001;
        public static final int pb_load_more_progress = 2131297092;
        public static final int radio_Group = 2131297121;
        public static final int radio_Home = 2131297122;
        public static final int radio_Mine = 2131297123;
        public static final int radio_News = 2131297124;
        public static final int radio_News2 = 2131297125;
        public static final int re_loading = 2131297128;
        public static final int re_webView = 2131297129;
        public static final int rev_change_city = 2131297135;
        public static final int rev_hot_city = 2131297136;
        public static final int right_arrow = 2131297146;
        public static final int right_image = 2131297149;
        public static final int right_text = 2131297151;
        public static final int rl_add_city = 2131297153;
        public static final int rl_add_point = 2131297154;
        public static final int rl_add_search = 2131297155;
        public static final int rl_home_top_news = 2131297159;
        public static final int rl_home_weather_day = 2131297160;
        public static final int rl_home_weather_hour = 2131297161;
        public static final int rl_home_weather_more = 2131297162;
        public static final int root_view = 2131297167;
        public static final int rv_addedCity = 2131297175;
        public static final int splash_container = 2131297260;
        public static final int tab_com = 2131297314;
        public static final int text_idle = 2131297346;
        public static final int text_load_tip = 2131297350;
        public static final int text_title = 2131297351;
        public static final int toolbar = 2131297373;
        public static final int tv_add_city = 2131297393;
        public static final int tv_agreement = 2131297394;
        public static final int tv_and = 2131297398;
        public static final int tv_cancel = 2131297400;
        public static final int tv_city = 2131297402;
        public static final int tv_city_info = 2131297403;
        public static final int tv_city_name = 2131297404;
        public static final int tv_confirm = 2131297406;
        public static final int tv_home_top_date = 2131297424;
        public static final int tv_home_top_nengjiandu = 2131297425;
        public static final int tv_home_top_shidu = 2131297426;
        public static final int tv_home_top_temperature = 2131297427;
        public static final int tv_home_top_weather = 2131297428;
        public static final int tv_hot_city = 2131297429;
        public static final int tv_introduce_one = 2131297432;
        public static final int tv_item_city = 2131297433;
        public static final int tv_life_0 = 2131297438;
        public static final int tv_life_1 = 2131297439;
        public static final int tv_life_2 = 2131297440;
        public static final int tv_life_3 = 2131297441;
        public static final int tv_line = 2131297442;
        public static final int tv_line_news = 2131297443;
        public static final int tv_load_more_tip = 2131297445;
        public static final int tv_location_btn = 2131297446;
        public static final int tv_not_agree = 2131297449;
        public static final int tv_protocol = 2131297455;
        public static final int tv_read_all = 2131297457;
        public static final int tv_sp_text = 2131297463;
        public static final int tv_tag = 2131297470;
        public static final int tv_temperature = 2131297472;
        public static final int tv_title = 2131297477;
        public static final int tv_weather = 2131297479;
        public static final int tv_wf_day_0 = 2131297480;
        public static final int tv_wf_day_1 = 2131297481;
        public static final int tv_wf_day_2 = 2131297482;
        public static final int tv_wf_temperature_0 = 2131297483;
        public static final int tv_wf_temperature_1 = 2131297484;
        public static final int tv_wf_temperature_2 = 2131297485;
        public static final int tv_wf_weather_0 = 2131297486;
        public static final int tv_wf_weather_1 = 2131297487;
        public static final int tv_wf_weather_2 = 2131297488;
        public static final int tv_wf_week_0 = 2131297489;
        public static final int tv_wf_week_1 = 2131297490;
        public static final int tv_wf_week_2 = 2131297491;
        public static final int view_ll = 2131297512;
        public static final int view_pager = 2131297514;
        public static final int view_right = 2131297515;
        public static final int viewpager_news = 2131297520;
        public static final int webView = 2131297527;

        private id() {
        }
    }

    public static final class color {
        public static final int activity_background = 2131099675;
        public static final int app_color_theme_1 = 2131099681;
        public static final int app_color_theme_2 = 2131099682;
        public static final int app_color_theme_3 = 2131099683;
        public static final int app_color_theme_4 = 2131099684;
        public static final int app_color_theme_5 = 2131099685;
        public static final int app_color_theme_6 = 2131099686;
        public static final int app_color_theme_7 = 2131099687;
        public static final int app_color_theme_8 = 2131099688;
        public static final int app_color_theme_9 = 2131099689;
        public static final int black = 2131099695;
        public static final int colorMainActivity_false = 2131099724;
        public static final int colorMainActivity_true = 2131099725;
        public static final int color_333333 = 2131099729;
        public static final int color_386DEB = 2131099730;
        public static final int color_54ABFD = 2131099731;
        public static final int color_999999 = 2131099732;
        public static final int color_DDF9FF = 2131099733;
        public static final int color_EBFAFE = 2131099734;
        public static final int color_EEEEEE = 2131099735;
        public static final int color_F8F8F8 = 2131099736;
        public static final int color_black_333333 = 2131099737;
        public static final int color_blue_ffe3 = 2131099738;
        public static final int color_gray_F3F4F6 = 2131099739;
        public static final int color_white_f0f8 = 2131099740;
        public static final int color_white_f5 = 2131099741;
        public static final int color_white_f8 = 2131099742;
        public static final int custom_btn_view_touch_color = 2131099746;
        public static final int custom_color_content_text = 2131099747;
        public static final int custom_color_explain_text = 2131099748;
        public static final int custom_color_main_theme = 2131099749;
        public static final int custom_color_primary_text = 2131099750;
        public static final int custom_color_title_text = 2131099751;
        public static final int half_black = 2131099843;
        public static final int purple_200 = 2131100349;
        public static final int purple_500 = 2131100350;
        public static final int purple_700 = 2131100351;
        public static final int selector_tag_color = 2131100390;
        public static final int teal_200 = 2131100408;
        public static final int teal_700 = 2131100409;
        public static final int white = 2131100444;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820613;
        public static final int first_fragment_label = 2131820647;
        public static final int hello_blank_fragment = 2131820650;
        public static final int hello_first_fragment = 2131820651;
        public static final int hello_second_fragment = 2131820652;
        public static final int hint_input_city_name = 2131820655;
        public static final int next = 2131820769;
        public static final int previous = 2131820795;
        public static final int privacy_policy_only = 2131820796;
        public static final int read_all_privacy = 2131820803;
        public static final int second_fragment_label = 2131820845;
        public static final int start_content = 2131820880;
        public static final int start_tips = 2131820881;
        public static final int title_activity_add_city = 2131820921;
        public static final int title_activity_added_city = 2131820922;
        public static final int title_activity_base = 2131820923;
        public static final int tv_city_location_name = 2131820926;
        public static final int tv_city_name = 2131820927;
        public static final int tv_hot_city_name = 2131820928;
        public static final int user_protocol_only = 2131820929;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2131886093;
        public static final int AppTheme_PopupOverlay = 2131886094;
        public static final int CustomAppTheme = 2131886390;
        public static final int CustomDialog = 2131886391;
        public static final int DefaultDialogTheme = 2131886392;
        public static final int LoadingDialog = 2131886421;
        public static final int MyButtonStyle = 2131886457;
        public static final int Theme_MyApplication = 2131886803;
        public static final int Theme_MyApplication_AppBarOverlay = 2131886804;
        public static final int Theme_MyApplication_NoActionBar = 2131886805;
        public static final int Theme_MyApplication_PopupOverlay = 2131886806;
        public static final int Theme_RXX = 2131886807;
        public static final int Theme_RXX_Fullscreen = 2131886808;
        public static final int WindowAnimStyle = 2131887257;
        public static final int loading_dialog = 2131887299;

        private style() {
        }
    }

    public static final class dimen {
        public static final int common_margin = 2131165280;
        public static final int dp_0 = 2131165486;
        public static final int dp_0_1 = 2131165487;
        public static final int dp_0_5 = 2131165488;
        public static final int dp_1 = 2131165489;
        public static final int dp_10 = 2131165490;
        public static final int dp_100 = 2131165491;
        public static final int dp_101 = 2131165492;
        public static final int dp_102 = 2131165493;
        public static final int dp_103 = 2131165494;
        public static final int dp_104 = 2131165495;
        public static final int dp_105 = 2131165496;
        public static final int dp_106 = 2131165497;
        public static final int dp_107 = 2131165498;
        public static final int dp_108 = 2131165499;
        public static final int dp_109 = 2131165500;
        public static final int dp_11 = 2131165501;
        public static final int dp_110 = 2131165502;
        public static final int dp_111 = 2131165503;
        public static final int dp_112 = 2131165504;
        public static final int dp_113 = 2131165505;
        public static final int dp_114 = 2131165506;
        public static final int dp_115 = 2131165507;
        public static final int dp_116 = 2131165508;
        public static final int dp_117 = 2131165509;
        public static final int dp_118 = 2131165510;
        public static final int dp_119 = 2131165511;
        public static final int dp_12 = 2131165512;
        public static final int dp_120 = 2131165513;
        public static final int dp_121 = 2131165514;
        public static final int dp_122 = 2131165515;
        public static final int dp_123 = 2131165516;
        public static final int dp_124 = 2131165517;
        public static final int dp_125 = 2131165518;
        public static final int dp_126 = 2131165519;
        public static final int dp_127 = 2131165520;
        public static final int dp_128 = 2131165521;
        public static final int dp_129 = 2131165522;
        public static final int dp_13 = 2131165523;
        public static final int dp_130 = 2131165524;
        public static final int dp_131 = 2131165525;
        public static final int dp_132 = 2131165526;
        public static final int dp_133 = 2131165527;
        public static final int dp_134 = 2131165528;
        public static final int dp_135 = 2131165529;
        public static final int dp_136 = 2131165530;
        public static final int dp_137 = 2131165531;
        public static final int dp_138 = 2131165532;
        public static final int dp_139 = 2131165533;
        public static final int dp_14 = 2131165534;
        public static final int dp_140 = 2131165535;
        public static final int dp_141 = 2131165536;
        public static final int dp_142 = 2131165537;
        public static final int dp_143 = 2131165538;
        public static final int dp_144 = 2131165539;
        public static final int dp_145 = 2131165540;
        public static final int dp_146 = 2131165541;
        public static final int dp_147 = 2131165542;
        public static final int dp_148 = 2131165543;
        public static final int dp_149 = 2131165544;
        public static final int dp_15 = 2131165545;
        public static final int dp_150 = 2131165546;
        public static final int dp_151 = 2131165547;
        public static final int dp_152 = 2131165548;
        public static final int dp_153 = 2131165549;
        public static final int dp_154 = 2131165550;
        public static final int dp_155 = 2131165551;
        public static final int dp_156 = 2131165552;
        public static final int dp_157 = 2131165553;
        public static final int dp_158 = 2131165554;
        public static final int dp_159 = 2131165555;
        public static final int dp_16 = 2131165556;
        public static final int dp_160 = 2131165557;
        public static final int dp_161 = 2131165558;
        public static final int dp_162 = 2131165559;
        public static final int dp_163 = 2131165560;
        public static final int dp_164 = 2131165561;
        public static final int dp_165 = 2131165562;
        public static final int dp_166 = 2131165563;
        public static final int dp_167 = 2131165564;
        public static final int dp_168 = 2131165565;
        public static final int dp_169 = 2131165566;
        public static final int dp_17 = 2131165567;
        public static final int dp_170 = 2131165568;
        public static final int dp_171 = 2131165569;
        public static final int dp_172 = 2131165570;
        public static final int dp_173 = 2131165571;
        public static final int dp_174 = 2131165572;
        public static final int dp_175 = 2131165573;
        public static final int dp_176 = 2131165574;
        public static final int dp_177 = 2131165575;
        public static final int dp_178 = 2131165576;
        public static final int dp_179 = 2131165577;
        public static final int dp_18 = 2131165578;
        public static final int dp_180 = 2131165579;
        public static final int dp_181 = 2131165580;
        public static final int dp_182 = 2131165581;
        public static final int dp_183 = 2131165582;
        public static final int dp_184 = 2131165583;
        public static final int dp_185 = 2131165584;
        public static final int dp_186 = 2131165585;
        public static final int dp_187 = 2131165586;
        public static final int dp_188 = 2131165587;
        public static final int dp_189 = 2131165588;
        public static final int dp_19 = 2131165589;
        public static final int dp_190 = 2131165590;
        public static final int dp_191 = 2131165591;
        public static final int dp_192 = 2131165592;
        public static final int dp_193 = 2131165593;
        public static final int dp_194 = 2131165594;
        public static final int dp_195 = 2131165595;
        public static final int dp_196 = 2131165596;
        public static final int dp_197 = 2131165597;
        public static final int dp_198 = 2131165598;
        public static final int dp_199 = 2131165599;
        public static final int dp_1_5 = 2131165600;
        public static final int dp_2 = 2131165601;
        public static final int dp_20 = 2131165602;
        public static final int dp_200 = 2131165603;
        public static final int dp_201 = 2131165604;
        public static final int dp_202 = 2131165605;
        public static final int dp_203 = 2131165606;
        public static final int dp_204 = 2131165607;
        public static final int dp_205 = 2131165608;
        public static final int dp_206 = 2131165609;
        public static final int dp_207 = 2131165610;
        public static final int dp_208 = 2131165611;
        public static final int dp_209 = 2131165612;
        public static final int dp_21 = 2131165613;
        public static final int dp_210 = 2131165614;
        public static final int dp_211 = 2131165615;
        public static final int dp_212 = 2131165616;
        public static final int dp_213 = 2131165617;
        public static final int dp_214 = 2131165618;
        public static final int dp_215 = 2131165619;
        public static final int dp_216 = 2131165620;
        public static final int dp_217 = 2131165621;
        public static final int dp_218 = 2131165622;
        public static final int dp_219 = 2131165623;
        public static final int dp_22 = 2131165624;
        public static final int dp_220 = 2131165625;
        public static final int dp_221 = 2131165626;
        public static final int dp_222 = 2131165627;
        public static final int dp_223 = 2131165628;
        public static final int dp_224 = 2131165629;
        public static final int dp_225 = 2131165630;
        public static final int dp_226 = 2131165631;
        public static final int dp_227 = 2131165632;
        public static final int dp_228 = 2131165633;
        public static final int dp_229 = 2131165634;
        public static final int dp_23 = 2131165635;
        public static final int dp_230 = 2131165636;
        public static final int dp_231 = 2131165637;
        public static final int dp_232 = 2131165638;
        public static final int dp_233 = 2131165639;
        public static final int dp_234 = 2131165640;
        public static final int dp_235 = 2131165641;
        public static final int dp_236 = 2131165642;
        public static final int dp_237 = 2131165643;
        public static final int dp_238 = 2131165644;
        public static final int dp_239 = 2131165645;
        public static final int dp_24 = 2131165646;
        public static final int dp_240 = 2131165647;
        public static final int dp_241 = 2131165648;
        public static final int dp_242 = 2131165649;
        public static final int dp_243 = 2131165650;
        public static final int dp_244 = 2131165651;
        public static final int dp_245 = 2131165652;
        public static final int dp_246 = 2131165653;
        public static final int dp_247 = 2131165654;
        public static final int dp_248 = 2131165655;
        public static final int dp_249 = 2131165656;
        public static final int dp_25 = 2131165657;
        public static final int dp_250 = 2131165658;
        public static final int dp_251 = 2131165659;
        public static final int dp_252 = 2131165660;
        public static final int dp_253 = 2131165661;
        public static final int dp_254 = 2131165662;
        public static final int dp_255 = 2131165663;
        public static final int dp_256 = 2131165664;
        public static final int dp_257 = 2131165665;
        public static final int dp_258 = 2131165666;
        public static final int dp_259 = 2131165667;
        public static final int dp_26 = 2131165668;
        public static final int dp_260 = 2131165669;
        public static final int dp_261 = 2131165670;
        public static final int dp_262 = 2131165671;
        public static final int dp_263 = 2131165672;
        public static final int dp_264 = 2131165673;
        public static final int dp_265 = 2131165674;
        public static final int dp_266 = 2131165675;
        public static final int dp_267 = 2131165676;
        public static final int dp_268 = 2131165677;
        public static final int dp_269 = 2131165678;
        public static final int dp_27 = 2131165679;
        public static final int dp_270 = 2131165680;
        public static final int dp_271 = 2131165681;
        public static final int dp_272 = 2131165682;
        public static final int dp_273 = 2131165683;
        public static final int dp_274 = 2131165684;
        public static final int dp_275 = 2131165685;
        public static final int dp_276 = 2131165686;
        public static final int dp_277 = 2131165687;
        public static final int dp_278 = 2131165688;
        public static final int dp_279 = 2131165689;
        public static final int dp_28 = 2131165690;
        public static final int dp_280 = 2131165691;
        public static final int dp_281 = 2131165692;
        public static final int dp_282 = 2131165693;
        public static final int dp_283 = 2131165694;
        public static final int dp_284 = 2131165695;
        public static final int dp_285 = 2131165696;
        public static final int dp_286 = 2131165697;
        public static final int dp_287 = 2131165698;
        public static final int dp_288 = 2131165699;
        public static final int dp_289 = 2131165700;
        public static final int dp_29 = 2131165701;
        public static final int dp_290 = 2131165702;
        public static final int dp_291 = 2131165703;
        public static final int dp_292 = 2131165704;
        public static final int dp_293 = 2131165705;
        public static final int dp_294 = 2131165706;
        public static final int dp_295 = 2131165707;
        public static final int dp_296 = 2131165708;
        public static final int dp_297 = 2131165709;
        public static final int dp_298 = 2131165710;
        public static final int dp_299 = 2131165711;
        public static final int dp_2_5 = 2131165712;
        public static final int dp_3 = 2131165713;
        public static final int dp_30 = 2131165714;
        public static final int dp_300 = 2131165715;
        public static final int dp_301 = 2131165716;
        public static final int dp_302 = 2131165717;
        public static final int dp_303 = 2131165718;
        public static final int dp_304 = 2131165719;
        public static final int dp_305 = 2131165720;
        public static final int dp_306 = 2131165721;
        public static final int dp_307 = 2131165722;
        public static final int dp_308 = 2131165723;
        public static final int dp_309 = 2131165724;
        public static final int dp_31 = 2131165725;
        public static final int dp_310 = 2131165726;
        public static final int dp_311 = 2131165727;
        public static final int dp_312 = 2131165728;
        public static final int dp_313 = 2131165729;
        public static final int dp_314 = 2131165730;
        public static final int dp_315 = 2131165731;
        public static final int dp_316 = 2131165732;
        public static final int dp_317 = 2131165733;
        public static final int dp_318 = 2131165734;
        public static final int dp_319 = 2131165735;
        public static final int dp_32 = 2131165736;
        public static final int dp_320 = 2131165737;
        public static final int dp_321 = 2131165738;
        public static final int dp_322 = 2131165739;
        public static final int dp_323 = 2131165740;
        public static final int dp_324 = 2131165741;
        public static final int dp_325 = 2131165742;
        public static final int dp_326 = 2131165743;
        public static final int dp_327 = 2131165744;
        public static final int dp_328 = 2131165745;
        public static final int dp_329 = 2131165746;
        public static final int dp_33 = 2131165747;
        public static final int dp_330 = 2131165748;
        public static final int dp_331 = 2131165749;
        public static final int dp_332 = 2131165750;
        public static final int dp_333 = 2131165751;
        public static final int dp_334 = 2131165752;
        public static final int dp_335 = 2131165753;
        public static final int dp_336 = 2131165754;
        public static final int dp_337 = 2131165755;
        public static final int dp_338 = 2131165756;
        public static final int dp_339 = 2131165757;
        public static final int dp_34 = 2131165758;
        public static final int dp_340 = 2131165759;
        public static final int dp_341 = 2131165760;
        public static final int dp_342 = 2131165761;
        public static final int dp_343 = 2131165762;
        public static final int dp_344 = 2131165763;
        public static final int dp_345 = 2131165764;
        public static final int dp_346 = 2131165765;
        public static final int dp_347 = 2131165766;
        public static final int dp_348 = 2131165767;
        public static final int dp_349 = 2131165768;
        public static final int dp_35 = 2131165769;
        public static final int dp_350 = 2131165770;
        public static final int dp_351 = 2131165771;
        public static final int dp_352 = 2131165772;
        public static final int dp_353 = 2131165773;
        public static final int dp_354 = 2131165774;
        public static final int dp_355 = 2131165775;
        public static final int dp_356 = 2131165776;
        public static final int dp_357 = 2131165777;
        public static final int dp_358 = 2131165778;
        public static final int dp_359 = 2131165779;
        public static final int dp_36 = 2131165780;
        public static final int dp_360 = 2131165781;
        public static final int dp_365 = 2131165782;
        public static final int dp_37 = 2131165783;
        public static final int dp_370 = 2131165784;
        public static final int dp_38 = 2131165785;
        public static final int dp_39 = 2131165786;
        public static final int dp_3_5 = 2131165787;
        public static final int dp_4 = 2131165788;
        public static final int dp_40 = 2131165789;
        public static final int dp_400 = 2131165790;
        public static final int dp_41 = 2131165791;
        public static final int dp_410 = 2131165792;
        public static final int dp_42 = 2131165793;
        public static final int dp_422 = 2131165794;
        public static final int dp_43 = 2131165795;
        public static final int dp_44 = 2131165796;
        public static final int dp_45 = 2131165797;
        public static final int dp_46 = 2131165798;
        public static final int dp_47 = 2131165799;
        public static final int dp_472 = 2131165800;
        public static final int dp_48 = 2131165801;
        public static final int dp_49 = 2131165802;
        public static final int dp_4_5 = 2131165803;
        public static final int dp_5 = 2131165804;
        public static final int dp_50 = 2131165805;
        public static final int dp_500 = 2131165806;
        public static final int dp_51 = 2131165807;
        public static final int dp_52 = 2131165808;
        public static final int dp_53 = 2131165809;
        public static final int dp_54 = 2131165810;
        public static final int dp_55 = 2131165811;
        public static final int dp_56 = 2131165812;
        public static final int dp_57 = 2131165813;
        public static final int dp_58 = 2131165814;
        public static final int dp_59 = 2131165815;
        public static final int dp_6 = 2131165816;
        public static final int dp_60 = 2131165817;
        public static final int dp_600 = 2131165818;
        public static final int dp_61 = 2131165819;
        public static final int dp_62 = 2131165820;
        public static final int dp_63 = 2131165821;
        public static final int dp_64 = 2131165822;
        public static final int dp_640 = 2131165823;
        public static final int dp_65 = 2131165824;
        public static final int dp_66 = 2131165825;
        public static final int dp_67 = 2131165826;
        public static final int dp_68 = 2131165827;
        public static final int dp_69 = 2131165828;
        public static final int dp_7 = 2131165829;
        public static final int dp_70 = 2131165830;
        public static final int dp_71 = 2131165831;
        public static final int dp_72 = 2131165832;
        public static final int dp_720 = 2131165833;
        public static final int dp_73 = 2131165834;
        public static final int dp_74 = 2131165835;
        public static final int dp_75 = 2131165836;
        public static final int dp_76 = 2131165837;
        public static final int dp_77 = 2131165838;
        public static final int dp_78 = 2131165839;
        public static final int dp_79 = 2131165840;
        public static final int dp_8 = 2131165841;
        public static final int dp_80 = 2131165842;
        public static final int dp_81 = 2131165843;
        public static final int dp_82 = 2131165844;
        public static final int dp_83 = 2131165845;
        public static final int dp_84 = 2131165846;
        public static final int dp_85 = 2131165847;
        public static final int dp_86 = 2131165848;
        public static final int dp_87 = 2131165849;
        public static final int dp_88 = 2131165850;
        public static final int dp_89 = 2131165851;
        public static final int dp_9 = 2131165852;
        public static final int dp_90 = 2131165853;
        public static final int dp_91 = 2131165854;
        public static final int dp_92 = 2131165855;
        public static final int dp_93 = 2131165856;
        public static final int dp_94 = 2131165857;
        public static final int dp_95 = 2131165858;
        public static final int dp_96 = 2131165859;
        public static final int dp_97 = 2131165860;
        public static final int dp_98 = 2131165861;
        public static final int dp_99 = 2131165862;
        public static final int dp_m_1 = 2131165863;
        public static final int dp_m_10 = 2131165864;
        public static final int dp_m_12 = 2131165865;
        public static final int dp_m_2 = 2131165866;
        public static final int dp_m_20 = 2131165867;
        public static final int dp_m_30 = 2131165868;
        public static final int dp_m_5 = 2131165869;
        public static final int dp_m_60 = 2131165870;
        public static final int dp_m_8 = 2131165871;
        public static final int sp_10 = 2131166356;
        public static final int sp_11 = 2131166357;
        public static final int sp_12 = 2131166358;
        public static final int sp_13 = 2131166359;
        public static final int sp_14 = 2131166360;
        public static final int sp_15 = 2131166361;
        public static final int sp_16 = 2131166362;
        public static final int sp_17 = 2131166363;
        public static final int sp_18 = 2131166364;
        public static final int sp_19 = 2131166365;
        public static final int sp_20 = 2131166366;
        public static final int sp_21 = 2131166367;
        public static final int sp_22 = 2131166368;
        public static final int sp_23 = 2131166369;
        public static final int sp_24 = 2131166370;
        public static final int sp_25 = 2131166371;
        public static final int sp_28 = 2131166372;
        public static final int sp_30 = 2131166373;
        public static final int sp_32 = 2131166374;
        public static final int sp_34 = 2131166375;
        public static final int sp_36 = 2131166376;
        public static final int sp_38 = 2131166377;
        public static final int sp_40 = 2131166378;
        public static final int sp_42 = 2131166379;
        public static final int sp_48 = 2131166380;
        public static final int sp_6 = 2131166381;
        public static final int sp_7 = 2131166382;
        public static final int sp_8 = 2131166383;
        public static final int sp_9 = 2131166384;
        public static final int text_margin = 2131166413;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int home_news_icon = 2131623936;
        public static final int home_top_icon = 2131623937;
        public static final int ic_launcher = 2131623941;
        public static final int ic_launcher_round = 2131623942;
        public static final int icon_add_point = 2131623956;
        public static final int icon_add_search = 2131623957;
        public static final int icon_addedcity_add = 2131623958;
        public static final int icon_back = 2131623959;
        public static final int icon_close = 2131623960;
        public static final int icon_home_city = 2131623961;
        public static final int icon_home_more_weather = 2131623962;
        public static final int icon_life_0 = 2131623963;
        public static final int icon_life_1 = 2131623964;
        public static final int icon_life_2 = 2131623965;
        public static final int icon_life_3 = 2131623966;
        public static final int icon_weather_duoyun = 2131623967;
        public static final int icon_weather_lei = 2131623968;
        public static final int icon_weather_leiyu = 2131623969;
        public static final int icon_weather_qin = 2131623970;
        public static final int icon_weather_wu = 2131623971;
        public static final int icon_weather_xue = 2131623972;
        public static final int icon_weather_yu = 2131623973;
        public static final int item_added_city_bg = 2131623974;
        public static final int mine_icon_about = 2131623975;
        public static final int mine_icon_conceal = 2131623976;
        public static final int mine_icon_portrait = 2131623977;
        public static final int mine_icon_sdk = 2131623978;
        public static final int mine_icon_user = 2131623979;
        public static final int mine_top_bg = 2131623980;
        public static final int tab_icon_arrow = 2131623982;
        public static final int tab_icon_home_0 = 2131623983;
        public static final int tab_icon_home_1 = 2131623984;
        public static final int tab_icon_mine_0 = 2131623985;
        public static final int tab_icon_mine_1 = 2131623986;
        public static final int tab_icon_news_0 = 2131623987;
        public static final int tab_icon_news_1 = 2131623988;
        public static final int xz_logo = 2131623989;
        public static final int xz_logo_round = 2131623990;

        private mipmap() {
        }
    }

    public static final class anim {
        public static final int horizontal_animation = 2130772015;
        public static final int loading_animation = 2130772016;

        private anim() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;
        public static final int nav_graph2 = 2131689473;
        public static final int nav_graph3 = 2131689474;

        private navigation() {
        }
    }

    public static final class layout {
        public static final int activity_add_city = 2131492892;
        public static final int activity_added_city = 2131492893;
        public static final int activity_base = 2131492894;
        public static final int activity_change_city = 2131492895;
        public static final int activity_main = 2131492897;
        public static final int activity_my_protocol = 2131492899;
        public static final int activity_search_input_city = 2131492903;
        public static final int activity_search_weather_city = 2131492904;
        public static final int activity_splash = 2131492905;
        public static final int activity_weather_more = 2131492906;
        public static final int adapter_flexbox_layout_item = 2131492908;
        public static final int base_title_bar = 2131492909;
        public static final int common_toolbar = 2131492911;
        public static final int content_add = 2131492912;
        public static final int content_base = 2131492913;
        public static final int dialog_agree_protocol = 2131492932;
        public static final int dialog_loading = 2131492933;
        public static final int fragment_delete_dialog = 2131492938;
        public static final int fragment_home = 2131492939;
        public static final int fragment_mine = 2131492940;
        public static final int fragment_news = 2131492941;
        public static final int fragment_news2 = 2131492942;
        public static final int fragment_news_list = 2131492943;
        public static final int fragment_simple_tab = 2131492945;
        public static final int fragment_weather_hm = 2131492947;
        public static final int fragment_weather_home = 2131492948;
        public static final int item_add_city_list = 2131492991;
        public static final int item_added_city = 2131492992;
        public static final int item_city_manage = 2131492994;
        public static final int item_info_ad = 2131492996;
        public static final int item_line_my = 2131492997;
        public static final int item_normal = 2131492998;
        public static final int item_top_my = 2131493006;
        public static final int load_more_view = 2131493008;
        public static final int message_loading = 2131493042;
        public static final int search_city_item = 2131493106;

        private layout() {
        }
    }
}
