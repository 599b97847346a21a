package lt.aldeto.apps.sprayercalibrator;

public final class R {
    private R() {}

    public static final class attr {
        public static int backgroundCardColor = 2130903105;
        public static int correctData = 2130903397;
        public static int disableSliderColor = 2130903431;
        public static int dividerColor = 2130903434;
        public static int enableSliderColor = 2130903470;
        public static int pause_btn = 2130903906;
        public static int primaryTextColor = 2130903926;
        public static int secondaryTextColor = 2130903956;
        public static int sliderTextColor = 2130903995;
        public static int start_tracking = 2130904014;
        public static int stop_btn = 2130904027;
        public static int thirdTextColor = 2130904135;
        public static int wrongData = 2130904233;

        private attr() {}
    }

    public static final class color {
        public static int background = 2131034141;
        public static int buttonTextColor = 2131034158;
        public static int cardBackground = 2131034163;
        public static int cardBackgroundDark = 2131034164;
        public static int colorAccent = 2131034169;
        public static int colorAccentDark = 2131034170;
        public static int colorPrimary = 2131034171;
        public static int colorPrimaryD = 2131034172;
        public static int colorPrimaryDar = 2131034173;
        public static int colorPrimaryDark = 2131034174;
        public static int colorPrimaryLight = 2131034175;
        public static int correctData = 2131034204;
        public static int dark_green2 = 2131034206;
        public static int dark_grey2 = 2131034207;
        public static int dividerColor = 2131034250;
        public static int dividerColorDark = 2131034251;
        public static int grey = 2131034266;
        public static int main_btn_disable = 2131034682;
        public static int nozzle_type_select_btn = 2131034897;
        public static int pauseBtnBackground = 2131034898;
        public static int primaryTextColor = 2131034899;
        public static int primaryTextColorDark = 2131034900;
        public static int secondaryText = 2131034921;
        public static int secondaryTextDark = 2131034922;
        public static int separateLine = 2131034927;
        public static int sliderDisable = 2131034928;
        public static int sliderDisableDark = 2131034929;
        public static int sliderEnable = 2131034930;
        public static int sliderEnableDark = 2131034931;
        public static int startBtnBackground = 2131034932;
        public static int stopBtnBackground = 2131034933;
        public static int textColorSecondary = 2131034940;
        public static int thirdText = 2131034941;
        public static int thirdTextDark = 2131034942;
        public static int transparent = 2131034945;
        public static int warning = 2131034946;
        public static int white = 2131034947;
        public static int wrongData = 2131034949;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int button_minimum_width = 2131099734;
        public static int expanded_title_margin_bottom = 2131099809;
        public static int expanded_title_margin_end = 2131099810;
        public static int expanded_title_margin_start = 2131099811;
        public static int flat_button_padding = 2131099815;
        public static int margin_enormous = 2131100188;
        public static int margin_huge = 2131100189;
        public static int margin_large = 2131100190;
        public static int margin_medium = 2131100191;
        public static int margin_micro = 2131100192;
        public static int margin_mini = 2131100193;
        public static int margin_small = 2131100194;
        public static int notification_big_image_height = 2131100431;
        public static int notification_inbox_big_image_height = 2131100433;
        public static int raised_button_padding = 2131100445;
        public static int shadow_height = 2131100446;
        public static int shadow_margin = 2131100447;
        public static int space_large = 2131100448;
        public static int space_medium = 2131100449;
        public static int space_small = 2131100450;
        public static int txt160 = 2131100463;
        public static int txt28 = 2131100464;
        public static int txt32 = 2131100465;
        public static int txt36 = 2131100466;
        public static int txt40 = 2131100467;
        public static int txt52 = 2131100468;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_chevron_right_24dp = 2131165361;
        public static int ic_launcher_background = 2131165366;
        public static int ic_launcher_foreground = 2131165367;
        public static int ic_measure_hectares_icon = 2131165371;
        public static int ic_measure_liters_set_icon = 2131165372;
        public static int ic_measure_set_speed_icon = 2131165373;
        public static int ic_measure_time_icon = 2131165374;
        public static int ic_no_image = 2131165379;
        public static int ic_settings_24dp = 2131165381;
        public static int ic_settings_bar_pressure = 2131165382;
        public static int ic_settings_flow_rate = 2131165383;
        public static int ic_settings_speed = 2131165384;
        public static int ic_settings_volume_area = 2131165385;
        public static int ic_sprayerboom = 2131165386;
        public static int main_btn = 2131165401;
        public static int main_btn_dark = 2131165402;
        public static int notification_information = 2131165459;
        public static int splash_screen = 2131165481;
        public static int sprayer_img = 2131165482;
        public static int tipimage = 2131165484;

        private drawable() {}
    }

    public static final class id {
        public static int action_settings = 2131230785;
        public static int actual_text_view = 2131230789;
        public static int actual_volume_text_view = 2131230790;
        public static int agrobaseText = 2131230795;
        public static int appCompatImageView = 2131230802;
        public static int appCompatImageView2 = 2131230803;
        public static int appCompatImageView3 = 2131230804;
        public static int appbar_primary = 2131230810;
        public static int area_measure = 2131230812;
        public static int button_notification_action = 2131230836;
        public static int chemicalMixLayout = 2131230849;
        public static int chemicalMixText = 2131230850;
        public static int chemicalNeed = 2131230851;
        public static int chemicalNeedLayout = 2131230852;
        public static int chemicalNeedMeasurement = 2131230853;
        public static int chemicalNeedValue = 2131230854;
        public static int container = 2131230871;
        public static int container_collapsing_header = 2131230872;
        public static int container_notification_data = 2131230873;
        public static int container_notification_details = 2131230874;
        public static int continue_btn = 2131230879;
        public static int current_speed = 2131230884;
        public static int current_speed_measure_textView = 2131230885;
        public static int current_volume_area = 2131230886;
        public static int current_volume_area_measure = 2131230887;
        public static int dayBtn = 2131230893;
        public static int feedbackBtn = 2131230938;
        public static int flow_rate_measure_unit = 2131230952;
        public static int flow_rate_view = 2131230953;
        public static int higherCalculationCheckbox = 2131230970;
        public static int higherCalculationText = 2131230971;
        public static int hour = 2131230975;
        public static int image_notification_header = 2131230984;
        public static int imperialBtn = 2131230985;
        public static int line_layout = 2131231006;
        public static int linearLayout = 2131231008;
        public static int linearLayout2 = 2131231009;
        public static int linearLayout3 = 2131231010;
        public static int linearLayout5 = 2131231011;
        public static int low_high_rate_text_view = 2131231014;
        public static int lpha_view = 2131231015;
        public static int measure_systems = 2131231042;
        public static int metricBtn = 2131231045;
        public static int mixMeasurement = 2131231048;
        public static int mixRatioEditText = 2131231049;
        public static int nightBtn = 2131231089;
        public static int night_mode = 2131231090;
        public static int nozzleSpacingEditText = 2131231097;
        public static int nozzleSpacingMeasurement = 2131231098;
        public static int nozzleSpacingText = 2131231099;
        public static int nozzle_image = 2131231100;
        public static int nozzle_indicator = 2131231101;
        public static int nozzle_name = 2131231102;
        public static int nozzle_select_text = 2131231103;
        public static int nozzle_selected_type_layout = 2131231104;
        public static int number_line = 2131231105;
        public static int numbers = 2131231106;
        public static int overlay = 2131231113;
        public static int pressure_measure = 2131231132;
        public static int pressure_view = 2131231133;
        public static int progress_edit_text = 2131231136;
        public static int real_time_calculation_btn = 2131231142;
        public static int scrollview = 2131231161;
        public static int seek_bar = 2131231186;
        public static int seek_bar_switch = 2131231187;
        public static int select_recycle = 2131231189;
        public static int separateLine = 2131231193;
        public static int separateLine1 = 2131231194;
        public static int separateLine2 = 2131231195;
        public static int set_pressure = 2131231196;
        public static int set_speed = 2131231197;
        public static int set_speed_measure_textView = 2131231198;
        public static int set_text_view = 2131231199;
        public static int set_volume_area = 2131231200;
        public static int set_volume_area_measure = 2131231201;
        public static int set_volume_text_view = 2131231202;
        public static int setting_btn = 2131231203;
        public static int sliderIcon = 2131231215;
        public static int sliders_component = 2131231216;
        public static int speed_view = 2131231224;
        public static int spray_area = 2131231227;
        public static int sprayerLengthEdittext = 2131231228;
        public static int sprayerLengthMeasurement = 2131231229;
        public static int sprayerLengthText = 2131231230;
        public static int tankCapacityLayout = 2131231264;
        public static int tankCapacityMeasurement = 2131231265;
        public static int tankCapacityText = 2131231266;
        public static int tankCapacityValue = 2131231267;
        public static int tankMixer = 2131231268;
        public static int textView = 2131231276;
        public static int textView2 = 2131231277;
        public static int text_notification_content = 2131231281;
        public static int text_notification_detailed_message = 2131231282;
        public static int time_text_view = 2131231291;
        public static int titleLayout = 2131231294;
        public static int titleText = 2131231295;
        public static int title_text_view = 2131231297;
        public static int toolbar_actionbar = 2131231299;
        public static int tracking_main_layout = 2131231303;
        public static int tracking_pause_btn = 2131231304;
        public static int tracking_stop_btn = 2131231305;
        public static int usageLayout = 2131231323;
        public static int usageMeasurement = 2131231324;
        public static int usageText = 2131231325;
        public static int usageValue = 2131231326;
        public static int waterNeed = 2131231335;
        public static int waterNeedLayout = 2131231336;
        public static int waterNeedMeasurement = 2131231337;
        public static int waterNeedValue = 2131231338;
        public static int wrapper_notification_data = 2131231345;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_notification_details = 2131427357;
        public static int activity_settings = 2131427358;
        public static int activity_splash = 2131427359;
        public static int fragment_select_line = 2131427388;
        public static int fragment_select_list = 2131427389;
        public static int fragment_tracker = 2131427390;
        public static int main_dialog = 2131427396;
        public static int nozzle_dialog = 2131427458;
        public static int view_slider_switch = 2131427469;
        public static int view_sliders = 2131427470;
        public static int view_tank_mixer = 2131427471;

        private layout() {}
    }

    public static final class menu {
        public static int toolbar_menu = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static int agro_logo = 2131623936;
        public static int calc_agro_logo = 2131623937;
        public static int co_spy_logo = 2131623938;
        public static int field_navigator_logo = 2131623939;
        public static int ic_launcher = 2131623940;
        public static int ic_launcher_round = 2131623941;
        public static int market_update_icon = 2131623942;
        public static int sc_logo = 2131623943;
        public static int soil_logo = 2131623944;

        private mipmap() {}
    }

    public static final class raw {
        public static int notification_sound = 2131755009;

        private raw() {}
    }

    public static final class string {
        public static int _1_full_tank_is_equal = 2131820544;
        public static int action_settings = 2131820572;
        public static int actual_tracking = 2131820573;
        public static int ago = 2131820574;
        public static int agrobase_text = 2131820575;
        public static int appId = 2131820577;
        public static int app_name = 2131820578;
        public static int bad_format = 2131820580;
        public static int catalog_download_failed_images = 2131820594;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820599;
        public static int continue_btn = 2131820641;
        public static int day_mode = 2131820642;
        public static int default_web_client_id = 2131820643;
        public static int explanation_too_short = 2131820648;
        public static int firebase_database_url = 2131820659;
        public static int full_notification = 2131820660;
        public static int gcm_defaultSenderId = 2131820661;
        public static int google_api_key = 2131820662;
        public static int google_app_id = 2131820663;
        public static int google_crash_reporting_api_key = 2131820664;
        public static int google_storage_bucket = 2131820665;
        public static int higher_calculation = 2131820667;
        public static int hour_measure_unit = 2131820668;
        public static int how_to_use = 2131820669;
        public static int how_to_use_text = 2131820670;
        public static int imperial_system = 2131820672;
        public static int just_now = 2131820674;
        public static int leave_feedback = 2131820675;
        public static int metric_system = 2131820713;
        public static int more = 2131820714;
        public static int night_mode = 2131820777;
        public static int not_available = 2131820778;
        public static int not_selected = 2131820779;
        public static int notification_ad_default_title = 2131820780;
        public static int notification_empty = 2131820781;
        public static int notification_info_default_title = 2131820782;
        public static int notifications_channel_generic = 2131820783;
        public static int notifications_channel_important = 2131820784;
        public static int notifications_channel_promotions = 2131820785;
        public static int nozzle_dialiog_text = 2131820786;
        public static int nozzle_selected = 2131820787;
        public static int nozzle_spacing_width = 2131820788;
        public static int nozzle_type = 2131820789;
        public static int pause_tracking = 2131820795;
        public static int pressure = 2131820796;
        public static int product_consumption = 2131820797;
        public static int product_mix_ration = 2131820798;
        public static int project_id = 2131820799;
        public static int rate_nozzle_list = 2131820804;
        public static int select_nozzle_type = 2131820828;
        public static int set_tracking = 2131820829;
        public static int settings = 2131820830;
        public static int sprayer_length = 2131820833;
        public static int sprayer_tank_capacity = 2131820834;
        public static int start_tracking = 2131820835;
        public static int stop_tracking = 2131820837;
        public static int tank_capacity = 2131820838;
        public static int tracking_fragment_title = 2131820839;
        public static int water_consumption = 2131820840;
        public static int yesterday = 2131820841;

        private string() {}
    }

    public static final class style {
        public static int AppThemeDark = 2131886090;
        public static int AppThemeLight = 2131886091;
        public static int FullscreenTheme = 2131886367;
        public static int MainActivityThemeDark = 2131886368;
        public static int MainActivityThemeLight = 2131886369;
        public static int main_menu_btn = 2131887201;
        public static int main_menu_btn_darkj = 2131887202;
        public static int pause_btn = 2131887203;
        public static int pause_btn_dark = 2131887204;
        public static int stop_btn = 2131887205;
        public static int stop_btn_dark = 2131887206;

        private style() {}
    }

    public static final class styleable {
        public static int CTAppTheme_backgroundCardColor = 0;
        public static int CTAppTheme_correctData = 1;
        public static int CTAppTheme_dividerColor = 2;
        public static int CTAppTheme_pause_btn = 3;
        public static int CTAppTheme_primaryTextColor = 4;
        public static int CTAppTheme_secondaryTextColor = 5;
        public static int CTAppTheme_start_tracking = 6;
        public static int CTAppTheme_stop_btn = 7;
        public static int CTAppTheme_thirdTextColor = 8;
        public static int CTAppTheme_wrongData = 9;
        public static int SliderTheme_disableSliderColor = 0;
        public static int SliderTheme_enableSliderColor = 1;
        public static int SliderTheme_sliderTextColor = 2;
        public static int[] CTAppTheme = {2130903105, 2130903397, 2130903434, 2130903906, 2130903926, 2130903956, 2130904014, 2130904027, 2130904135, 2130904233};
        public static int[] SliderTheme = {2130903431, 2130903470, 2130903995};

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2132017152;

        private xml() {}
    }
}
