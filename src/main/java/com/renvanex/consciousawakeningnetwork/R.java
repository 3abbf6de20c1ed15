package com.renvanex.consciousawakeningnetwork;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int app_color = 2131099677;
        public static final int bg_color = 2131099682;
        public static final int black = 2131099683;
        public static final int ic_launcher_background = 2131099752;
        public static final int purple_200 = 2131100284;
        public static final int purple_500 = 2131100285;
        public static final int purple_700 = 2131100286;
        public static final int red = 2131100287;
        public static final int teal_200 = 2131100300;
        public static final int teal_700 = 2131100301;
        public static final int text_color = 2131100302;
        public static final int unselected_color = 2131100305;
        public static final int view_color = 2131100306;
        public static final int white = 2131100307;

        private color() {
        }
    }

    public static final class drawable {
        public static final int about_us = 2131230840;
        public static final int background_shape_rounded = 2131230843;
        public static final int bg_button = 2131230844;
        public static final int business_services = 2131230853;
        public static final int can_learn = 2131230854;
        public static final int can_radio = 2131230855;
        public static final int contact_us = 2131230856;
        public static final int corner_radius = 2131230857;
        public static final int courses = 2131230858;
        public static final int events = 2131230864;
        public static final int footer_selector = 2131230944;
        public static final int gradient = 2131230945;
        public static final int home = 2131230946;
        public static final int host = 2131230947;
        public static final int ic_about = 2131230948;
        public static final int ic_arrow_back = 2131230949;
        public static final int ic_cast = 2131230951;
        public static final int ic_close = 2131230954;
        public static final int ic_email = 2131230955;
        public static final int ic_home = 2131230956;
        public static final int ic_key = 2131230957;
        public static final int ic_launcher_background = 2131230959;
        public static final int ic_launcher_foreground = 2131230960;
        public static final int ic_live = 2131230961;
        public static final int ic_menu = 2131230965;
        public static final int ic_person = 2131230970;
        public static final int ic_phone = 2131230971;
        public static final int ic_privacy = 2131230972;
        public static final int ic_search = 2131230973;
        public static final int live_tv_schedule = 2131230975;
        public static final int loader = 2131230976;
        public static final int logo = 2131230977;
        public static final int marketplace = 2131230989;
        public static final int membership = 2131231005;
        public static final int my_account = 2131231043;
        public static final int our_programming = 2131231057;
        public static final int paid_programming = 2131231058;
        public static final int privacy_policy = 2131231059;
        public static final int radius_10 = 2131231060;
        public static final int search = 2131231061;
        public static final int selected_state = 2131231062;
        public static final int slider_1 = 2131231063;
        public static final int slider_2 = 2131231064;
        public static final int slider_3 = 2131231065;
        public static final int spacebook = 2131231066;
        public static final int splash = 2131231067;
        public static final int unselect_state = 2131231071;
        public static final int watch_live = 2131231072;
        public static final int watch_on_demand = 2131231073;

        private drawable() {
        }
    }

    public static final class id {
        public static final int SplashScreenImage = 2131361804;
        public static final int appbar = 2131361874;
        public static final int buttonLater = 2131361893;
        public static final int buttonLogin = 2131361894;
        public static final int buttonSubmit = 2131361896;
        public static final int buttonUpdate = 2131361897;
        public static final int container = 2131361924;
        public static final int drawer = 2131361966;
        public static final int editTextConPassword = 2131361972;
        public static final int editTextEmail = 2131361973;
        public static final int editTextMobile = 2131361974;
        public static final int editTextName = 2131361975;
        public static final int editTextPassword = 2131361976;
        public static final int editTextTitle = 2131361977;
        public static final int exoPlayerView = 2131361987;
        public static final int imageSlides = 2131362081;
        public static final int imageViewAbout = 2131362082;
        public static final int imageViewBack = 2131362083;
        public static final int imageViewCategory = 2131362084;
        public static final int imageViewClear = 2131362085;
        public static final int imageViewContactUs = 2131362086;
        public static final int imageViewHome = 2131362087;
        public static final int imageViewLive = 2131362088;
        public static final int imageViewLoader = 2131362089;
        public static final int imageViewLogo = 2131362090;
        public static final int imageViewSearch = 2131362091;
        public static final int imageViewSideMenuButton = 2131362092;
        public static final int layoutAbout = 2131362105;
        public static final int layoutCategory = 2131362106;
        public static final int layoutContactUs = 2131362107;
        public static final int layoutDateTime = 2131362108;
        public static final int layoutDrawerMenu = 2131362109;
        public static final int layoutFooter = 2131362110;
        public static final int layoutHome = 2131362111;
        public static final int layoutLoader = 2131362112;
        public static final int layoutRoot = 2131362113;
        public static final int layoutSearch = 2131362114;
        public static final int layoutSeriesTitle = 2131362115;
        public static final int layoutToolBar = 2131362116;
        public static final int layoutTopTitle = 2131362117;
        public static final int layoutTopicsTitle = 2131362118;
        public static final int navigation_view = 2131362196;
        public static final int recyclerViewList = 2131362235;
        public static final int recyclerViewNavMenu = 2131362236;
        public static final int recyclerViewSeries = 2131362237;
        public static final int recyclerViewTop = 2131362238;
        public static final int recyclerViewTopic = 2131362239;
        public static final int textViewAbout = 2131362346;
        public static final int textViewContactUs = 2131362347;
        public static final int textViewDate = 2131362348;
        public static final int textViewDes = 2131362349;
        public static final int textViewForgotPassword = 2131362350;
        public static final int textViewHome = 2131362351;
        public static final int textViewMsg = 2131362352;
        public static final int textViewName = 2131362353;
        public static final int textViewNoRecordFound = 2131362354;
        public static final int textViewNoVideo = 2131362355;
        public static final int textViewSearch = 2131362356;
        public static final int textViewSeriesViewAll = 2131362357;
        public static final int textViewSignIn = 2131362358;
        public static final int textViewSignUp = 2131362359;
        public static final int textViewSubscribe = 2131362360;
        public static final int textViewSubscribeTitle = 2131362361;
        public static final int textViewTime = 2131362362;
        public static final int textViewTitle = 2131362363;
        public static final int textViewToolbarTitle = 2131362364;
        public static final int textViewTopViewAll = 2131362365;
        public static final int textViewTopicViewAll = 2131362366;
        public static final int toolbar = 2131362382;
        public static final int webView = 2131362410;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_home = 2131558428;
        public static final int activity_live = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_media = 2131558431;
        public static final int activity_media_details = 2131558432;
        public static final int activity_my_account = 2131558433;
        public static final int activity_registration = 2131558434;
        public static final int activity_splash = 2131558435;
        public static final int activity_view_all = 2131558436;
        public static final int activity_web_view = 2131558437;
        public static final int fragment_about_us = 2131558465;
        public static final int fragment_contact_us = 2131558466;
        public static final int fragment_home = 2131558467;
        public static final int fragment_search = 2131558468;
        public static final int image_slides = 2131558469;
        public static final int item_loader = 2131558470;
        public static final int layout_footer = 2131558471;
        public static final int nav_drawer_menu = 2131558523;
        public static final int row_category = 2131558539;
        public static final int row_side_nav = 2131558540;
        public static final int row_view_all = 2131558541;
        public static final int toolbar_layout = 2131558546;
        public static final int update_dialog = 2131558547;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int already_have_an_account_signin = 2131820571;
        public static final int app_name = 2131820573;
        public static final int don_t_have_an_account_yet_create_an_account = 2131820586;
        public static final int hello_blank_fragment = 2131820645;
        public static final int no_internet = 2131820744;

        private string() {
        }
    }

    public static final class style {
        public static final int MyAlertDialogStyle = 2131886416;
        public static final int MyAlertDialogStyle2 = 2131886417;
        public static final int Theme_ConsciousAwakeningNetwork = 2131886649;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
