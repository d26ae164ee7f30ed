package com.dalbetia.app;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static final int black = 0x7f050027;
        public static final int black_translucent = 0x7f050028;
        public static final int blue_accent = 0x7f050029;
        public static final int blue_accent_three = 0x7f05002a;
        public static final int blue_accent_two = 0x7f05002b;
        public static final int blue_primary = 0x7f05002c;
        public static final int blue_secondary = 0x7f05002d;
        public static final int blue_tertiary = 0x7f05002e;
        public static final int colorRipple = 0x7f05003f;
        public static final int green = 0x7f05006f;
        public static final int grey = 0x7f050070;
        public static final int grey_dark = 0x7f050071;
        public static final int red = 0x7f0502ee;
        public static final int text_content = 0x7f0502fd;
        public static final int white = 0x7f050301;
        public static final int white_translucent = 0x7f050302;
        public static final int yellow = 0x7f050303;
    }

    public static final class dimen {
        private dimen() {}

        public static final int default_padding = 0x7f060065;
        public static final int divider_width = 0x7f060098;
        public static final int divider_width_large = 0x7f060099;
        public static final int huge_padding = 0x7f0600a4;
        public static final int large_padding = 0x7f0600a8;
        public static final int medium_padding = 0x7f060238;
        public static final int normal_text = 0x7f0602fd;
        public static final int related_thing_padding = 0x7f06030d;
        public static final int related_thing_padding_small = 0x7f06030e;
        public static final int special_padding_10 = 0x7f06030f;
        public static final int special_padding_12 = 0x7f060310;
    }

    public static final class drawable {
        private drawable() {}

        public static final int aini = 0x7f070078;
        public static final int aini_thumbnail = 0x7f070079;
        public static final int ashar = 0x7f07007a;
        public static final int ashar_thumbnail = 0x7f07007b;
        public static final int astri = 0x7f07007c;
        public static final int astri_thumbnail = 0x7f07007d;
        public static final int bleed_1 = 0x7f07008a;
        public static final int bleed_2 = 0x7f07008b;
        public static final int bleed_3 = 0x7f07008c;
        public static final int bleed_4 = 0x7f07008d;
        public static final int ic_baseline_arrow_back_24 = 0x7f07009c;
        public static final int ic_baseline_check_24 = 0x7f07009d;
        public static final int ic_baseline_close_24 = 0x7f07009e;
        public static final int ic_baseline_navigate_next_24 = 0x7f07009f;
        public static final int ic_baseline_pending_actions_24 = 0x7f0700a0;
        public static final int ic_baseline_person_24 = 0x7f0700a1;
        public static final int ic_baseline_play_circle_outline_24 = 0x7f0700a2;
        public static final int ic_launcher_background = 0x7f0700a6;
        public static final int ic_launcher_foreground = 0x7f0700a7;
        public static final int rounded_alert = 0x7f0700f7;
        public static final int rounded_button = 0x7f0700f8;
        public static final int rounded_button_background = 0x7f0700f9;
        public static final int rounded_button_pressed = 0x7f0700fa;
        public static final int rounded_outline_button = 0x7f0700fb;
        public static final int rounded_outline_button_pressed = 0x7f0700fc;
        public static final int rounded_success = 0x7f0700fd;
        public static final int dalbetia = 0x7f0700fe;
        public static final int dalbetia_gym_1_1 = 0x7f0700ff;
    }

    public static final class font {
        private font() {}

        public static final int acme_regular = 0x7f080000;
        public static final int lato_black = 0x7f080001;
        public static final int lato_blackitalic = 0x7f080002;
        public static final int lato_bold = 0x7f080003;
        public static final int lato_bolditalic = 0x7f080004;
        public static final int lato_italic = 0x7f080005;
        public static final int lato_light = 0x7f080006;
        public static final int lato_lightitalic = 0x7f080007;
        public static final int lato_regular = 0x7f080008;
        public static final int lato_thin = 0x7f080009;
        public static final int lato_thinitalic = 0x7f08000a;
    }

    public static final class id {
        private id() {}

        public static final int appbar = 0x7f090051;
        public static final int article_list = 0x7f090053;
        public static final int buttonNext = 0x7f09006a;
        public static final int button_about_us = 0x7f09006c;
        public static final int button_close = 0x7f09006d;
        public static final int button_done = 0x7f09006e;
        public static final int button_exit = 0x7f09006f;
        public static final int button_next = 0x7f090070;
        public static final int button_save = 0x7f090071;
        public static final int button_start = 0x7f090072;
        public static final int checkbox_skip_intro = 0x7f090081;
        public static final int container_bottom_section = 0x7f090093;
        public static final int container_category = 0x7f090094;
        public static final int container_children = 0x7f090095;
        public static final int container_dev = 0x7f090096;
        public static final int container_dialog = 0x7f090097;
        public static final int container_error = 0x7f090098;
        public static final int container_images = 0x7f090099;
        public static final int container_inner = 0x7f09009a;
        public static final int container_loading = 0x7f09009b;
        public static final int container_point = 0x7f09009c;
        public static final int container_status = 0x7f09009d;
        public static final int container_thumbnail = 0x7f09009e;
        public static final int container_video = 0x7f09009f;
        public static final int container_view = 0x7f0900a0;
        public static final int dev_list = 0x7f0900bc;
        public static final int divider = 0x7f0900c5;
        public static final int field_birthday = 0x7f0900e3;
        public static final int field_child_count = 0x7f0900e4;
        public static final int field_full_name = 0x7f0900e5;
        public static final int field_postpartum_day = 0x7f0900e6;
        public static final int field_postpartum_time = 0x7f0900e7;
        public static final int gym_date = 0x7f090103;
        public static final int gym_list = 0x7f090104;
        public static final int gym_name = 0x7f090105;
        public static final int gym_status = 0x7f090106;
        public static final int imageButton = 0x7f090113;
        public static final int image_bleed = 0x7f090114;
        public static final int image_dev = 0x7f090115;
        public static final int image_logo = 0x7f090116;
        public static final int image_point = 0x7f090117;
        public static final int image_status = 0x7f090118;
        public static final int image_thumbnail = 0x7f090119;
        public static final int inputLayoutInstruksi = 0x7f09011e;
        public static final int inputUrl = 0x7f09011f;
        public static final int main_container = 0x7f090132;
        public static final int no_gym = 0x7f090180;
        public static final int question_list = 0x7f0901a3;
        public static final int radio_answer = 0x7f0901a5;
        public static final int radio_no = 0x7f0901a6;
        public static final int radio_yes = 0x7f0901a7;
        public static final int step_indicator = 0x7f090201;
        public static final int text_age = 0x7f09021c;
        public static final int text_alert = 0x7f09021d;
        public static final int text_app_desc = 0x7f09021e;
        public static final int text_app_description = 0x7f09021f;
        public static final int text_app_name = 0x7f090220;
        public static final int text_app_version = 0x7f090221;
        public static final int text_bleed = 0x7f090222;
        public static final int text_category_name = 0x7f090223;
        public static final int text_category_number = 0x7f090224;
        public static final int text_content = 0x7f090225;
        public static final int text_detail = 0x7f090226;
        public static final int text_dev_about = 0x7f090227;
        public static final int text_dev_email = 0x7f090228;
        public static final int text_dev_name = 0x7f090229;
        public static final int text_greeting = 0x7f09022a;
        public static final int text_gym_content = 0x7f09022b;
        public static final int text_gym_name = 0x7f09022c;
        public static final int text_input_birthday = 0x7f09022d;
        public static final int text_input_child_count = 0x7f09022e;
        public static final int text_input_full_name = 0x7f090231;
        public static final int text_input_postpartum_day = 0x7f090232;
        public static final int text_input_postpartum_hour = 0x7f090233;
        public static final int text_link = 0x7f090235;
        public static final int text_point = 0x7f090236;
        public static final int text_postpartum_age = 0x7f090237;
        public static final int text_question = 0x7f090238;
        public static final int text_question_number = 0x7f090239;
        public static final int text_thumbail = 0x7f09023a;
        public static final int text_title = 0x7f09023b;
        public static final int video_wrapper = 0x7f090259;
        public static final int viewpager = 0x7f090260;
        public static final int web = 0x7f090263;
        public static final int youtube_player = 0x7f09026f;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_about_us = 0x7f0c001c;
        public static final int activity_bleeding = 0x7f0c001d;
        public static final int activity_browser = 0x7f0c001e;
        public static final int activity_dev_page = 0x7f0c001f;
        public static final int activity_gym = 0x7f0c0020;
        public static final int activity_gym_intro = 0x7f0c0021;
        public static final int activity_identity = 0x7f0c0022;
        public static final int activity_main = 0x7f0c0023;
        public static final int activity_main_gym = 0x7f0c0024;
        public static final int activity_screening = 0x7f0c0025;
        public static final int activity_splash_screen = 0x7f0c0026;
        public static final int article_item = 0x7f0c0027;
        public static final int category_item = 0x7f0c002e;
        public static final int dev_item_layout = 0x7f0c003f;
        public static final int fragment_gym_child = 0x7f0c0040;
        public static final int fragment_main_gym = 0x7f0c0041;
        public static final int fragment_youtube_player_dialog = 0x7f0c0042;
        public static final int gym_item_layout = 0x7f0c0043;
        public static final int point_image = 0x7f0c0087;
        public static final int point_item = 0x7f0c0088;
        public static final int question_image = 0x7f0c0089;
        public static final int question_item = 0x7f0c008a;
        public static final int radio_item = 0x7f0c008b;
        public static final int video_item = 0x7f0c0090;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_adaptive_back = 0x7f0e0001;
        public static final int ic_launcher_adaptive_fore = 0x7f0e0002;
    }

    public static final class string {
        private string() {}

        public static final int about_app = 0x7f11001b;
        public static final int about_us = 0x7f11001c;
        public static final int app_description = 0x7f11001e;
        public static final int app_long_description = 0x7f11001f;
        public static final int app_name = 0x7f110020;
        public static final int at_least_3_characters = 0x7f110022;
        public static final int birthday = 0x7f11002a;
        public static final int bleeding = 0x7f11002b;
        public static final int cannot_be_blank = 0x7f110032;
        public static final int child_count = 0x7f110036;
        public static final int data_not_found = 0x7f110039;
        public static final int dev_profile = 0x7f11003b;
        public static final int dev_team = 0x7f11003c;
        public static final int done = 0x7f11003d;
        public static final int email = 0x7f11003e;
        public static final int ensure_required_data_is_filled = 0x7f11003f;
        public static final int exit = 0x7f110042;
        public static final int explanation_video = 0x7f110043;
        public static final int failed_to_initiating_data = 0x7f110047;
        public static final int failed_to_load_data = 0x7f110048;
        public static final int failed_to_save_data = 0x7f110049;
        public static final int fill_child_count = 0x7f11004d;
        public static final int fill_full_name = 0x7f11004e;
        public static final int fill_name = 0x7f11004f;
        public static final int fill_nick_name = 0x7f110050;
        public static final int full_name = 0x7f110051;
        public static final int greeting = 0x7f110052;
        public static final int gym = 0x7f110053;
        public static final int hello_blank_fragment = 0x7f110054;
        public static final int identity = 0x7f110057;
        public static final int infokes = 0x7f110058;
        public static final int initiating_data = 0x7f110059;
        public static final int loading = 0x7f110064;
        public static final int loading_data = 0x7f110065;
        public static final int name = 0x7f1100c9;
        public static final int next = 0x7f1100ca;
        public static final int nick_name = 0x7f1100cb;
        public static final int no = 0x7f1100cc;
        public static final int postpartum_day = 0x7f1100d2;
        public static final int postpartum_hour = 0x7f1100d3;
        public static final int screening = 0x7f1100d4;
        public static final int dalbetia_about = 0x7f1100db;
        public static final int start = 0x7f1100dc;
        public static final int tap_to_select = 0x7f1100de;
        public static final int yes = 0x7f1100df;
    }

    public static final class style {
        private style() {}

        public static final int ButtonPrimary = 0x7f120119;
        public static final int ButtonSecondary = 0x7f12011a;
        public static final int IDCardDialog = 0x7f12011e;
        public static final int LoadingStyle = 0x7f12011f;
        public static final int TextBleedPoint = 0x7f12020b;
        public static final int TextContent = 0x7f12020c;
        public static final int TextHeader = 0x7f12020d;
        public static final int TextHuge = 0x7f12020e;
        public static final int TextInputEditTextStyle = 0x7f12020f;
        public static final int TextInputStyle = 0x7f120210;
        public static final int TextSmall = 0x7f120211;
        public static final int TextSubtitle = 0x7f120212;
        public static final int TextTitle = 0x7f120213;
        public static final int Theme_Dalbetia = 0x7f12027a;
        public static final int Theme_Dalbetia_NoAtionBar = 0x7f12027b;
    }

}
