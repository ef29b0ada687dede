package eu.pelravex.android.finance.legacy.banking_base_lib;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int packages_not_deletable = 0x7f030001;

        public static int packages_not_force_deletable = 0x7f030002;

        public static int packages_offline_cacheable = 0x7f030003;

        public static int roboguice_modules = 0x7f030004;

        public static int server_adres = 0x7f030005;

        public static int server_adres_debug = 0x7f030006;

        public static int server_bbc_adres = 0x7f030007;

        public static int server_bbc_adres_debug = 0x7f030008;

        public static int server_bbc_names = 0x7f030009;

        public static int server_bbc_names_debug = 0x7f03000a;

        public static int server_names = 0x7f03000b;

        public static int server_names_debug = 0x7f03000c;
    }
    public static final class attr {
        private attr() {}

        public static int authorization_cancel_button_style = 0x7f04005a;

        public static int authorization_confirm_button_style = 0x7f04005b;

        public static int authorization_panel_style = 0x7f04005c;

        public static int authorization_regulation_checkbox_style = 0x7f04005d;

        public static int authorization_regulation_text_style = 0x7f04005e;

        public static int authorization_token_label_style = 0x7f04005f;

        public static int confirm_button = 0x7f0401a0;

        public static int filter_criteria_labels_style = 0x7f040288;

        public static int filter_criteria_values_style = 0x7f040289;

        public static int form_background = 0x7f0402ca;

        public static int form_label = 0x7f0402e9;

        public static int form_panel = 0x7f0402ea;

        public static int mainmenu_item_background = 0x7f040582;

        public static int mainmenu_item_text_style = 0x7f040583;

        public static int mainmenu_listview_style = 0x7f040584;

        public static int mask_field = 0x7f04058c;

        public static int slidingmenu_item_background = 0x7f040754;

        public static int slidingmenu_item_text_style = 0x7f040755;

        public static int slidingmenu_listview_style = 0x7f040756;

        public static int timeline_item_style = 0x7f040825;

        public static int timeline_mini_item_style = 0x7f040826;

        public static int timeline_paging_progress_style = 0x7f040827;
    }
    public static final class color {
        private color() {}

        public static int black = 0x7f06003a;

        public static int button_red = 0x7f06005a;

        public static int custom_menu_state_pressed = 0x7f060074;

        public static int custom_menu_state_unpressed = 0x7f060075;

        public static int deposit_offer_period_line_color = 0x7f060083;

        public static int edit_text_color_selector = 0x7f0600b0;

        public static int edit_text_disabled = 0x7f0600b1;

        public static int edit_text_enabled = 0x7f0600b2;

        public static int edit_text_focused = 0x7f0600b3;

        public static int form_background_grey = 0x7f0600cb;

        public static int label_color_grey = 0x7f060100;

        public static int mask_password_cell_disabled_grey = 0x7f0602c8;

        public static int online_advisor_menu_item_color = 0x7f0603b2;

        public static int text_color_grey = 0x7f0603db;

        public static int timeline_vertical_line = 0x7f0603df;

        public static int transparent = 0x7f0603e6;

        public static int white = 0x7f0603f2;
    }
    public static final class dimen {
        private dimen() {}

        public static int authorization_vertical_margin = 0x7f070055;

        public static int login_first_step_min_height = 0x7f0700e0;

        public static int login_first_step_min_width = 0x7f0700e1;
    }
    public static final class drawable {
        private drawable() {}

        public static int base_tile_background = 0x7f08008e;

        public static int button_red_background_selector = 0x7f0801e6;

        public static int custom_menu_item_selector = 0x7f080224;

        public static int dialog_body = 0x7f08022e;

        public static int dialog_footer = 0x7f08022f;

        public static int dialog_title = 0x7f080230;

        public static int drop_shadow = 0x7f080235;

        public static int edit_text_grey_background_selector = 0x7f080239;

        public static int transparent_list_divider = 0x7f0805a5;
    }
    public static final class id {
        private id() {}

        public static int ScrollView01 = 0x7f090019;

        public static int authorization_buttons_panel = 0x7f0900a4;

        public static int authorization_cancel_button = 0x7f0900a5;

        public static int authorization_confirm_button = 0x7f0900a6;

        public static int authorization_content = 0x7f0900a7;

        public static int content = 0x7f090143;

        public static int content_view = 0x7f090146;

        public static int context_menu = 0x7f090147;

        public static int custom_menu_item_caption = 0x7f090167;

        public static int custom_menu_item_icon = 0x7f090168;

        public static int divider = 0x7f0901f1;

        public static int pelravex_item_label_divider = 0x7f090262;

        public static int empty_text_id = 0x7f090276;

        public static int header_label = 0x7f0902c9;

        public static int icon = 0x7f0902d6;

        public static int information_text_content = 0x7f0902ed;

        public static int information_text_id = 0x7f0902ee;

        public static int information_web_view = 0x7f0902ef;

        public static int internal_web_view = 0x7f0902fc;

        public static int profile_checkbox = 0x7f0904ce;

        public static int profile_description = 0x7f0904cf;

        public static int profile_image = 0x7f0904d0;

        public static int profile_name = 0x7f0904d1;

        public static int progress_view = 0x7f0904d8;

        public static int regulation_checkbox = 0x7f090502;

        public static int regulation_text = 0x7f090503;

        public static int simple_list_list_body = 0x7f090565;

        public static int single_fragment = 0x7f09056b;

        public static int submenu_label = 0x7f0905fe;

        public static int submenu_value = 0x7f0905ff;

        public static int summary = 0x7f090603;

        public static int text_view_item_caption = 0x7f090625;

        public static int text_view_item_header = 0x7f090626;

        public static int tile_backgorund = 0x7f09062e;

        public static int title = 0x7f090635;

        public static int token_label = 0x7f09063f;

        public static int token_value = 0x7f090640;

        public static int triple_line_background = 0x7f09066f;

        public static int triple_line_icon_text_list_item_desc1 = 0x7f090674;

        public static int triple_line_icon_text_list_item_desc2 = 0x7f090675;

        public static int triple_line_icon_text_list_item_img = 0x7f090676;

        public static int triple_line_icon_text_list_item_text = 0x7f090678;
    }
    public static final class layout {
        private layout() {}

        public static int account_list_item = 0x7f0c001e;

        public static int authorization_buttons_panel_layout = 0x7f0c0037;

        public static int authorization_input_text_layout = 0x7f0c0038;

        public static int authorization_manager_layout = 0x7f0c0039;

        public static int authorization_regulation_layout = 0x7f0c003a;

        public static int authorization_summary_layout = 0x7f0c003b;

        public static int base_tile = 0x7f0c0040;

        public static int bzwbk_generic_detail_list_item = 0x7f0c0044;

        public static int context_menu = 0x7f0c004d;

        public static int custom_menu_item = 0x7f0c0055;

        public static int divider_layout = 0x7f0c0079;

        public static int generic_detail_header_item = 0x7f0c00de;

        public static int generic_detail_list_item = 0x7f0c00df;

        public static int generic_details_list = 0x7f0c00e0;

        public static int information_layout = 0x7f0c00e7;

        public static int internal_web_layout = 0x7f0c00f8;

        public static int profile_list_item = 0x7f0c01af;

        public static int simple_list_layout = 0x7f0c01e0;

        public static int simple_progress = 0x7f0c01e1;

        public static int single_fragment = 0x7f0c01e4;

        public static int submenu_list_item = 0x7f0c0204;
    }
    public static final class string {
        private string() {}

        public static int ABOUT_SOFTKEY_OK = 0x7f110003;

        public static int EMPTY = 0x7f1104f8;

        public static int INFORMATION_NO_MESSAGE = 0x7f110627;

        public static int INFORMATION_TITLE = 0x7f110628;

        public static int LOREM_IPSUM = 0x7f110712;

        public static int OK = 0x7f11085c;

        public static int STATUS_INVALID_CERTIFICATE_MESSAGE = 0x7f110b1e;

        public static int SUMMARY_TITLE = 0x7f110b83;

        public static int common_class_name = 0x7f110cdb;
    }
    public static final class style {
        private style() {}

        public static int AppBaseTheme = 0x7f120017;

        public static int AppTheme = 0x7f12001c;

        public static int AuthorizationFormPanel = 0x7f12001d;

        public static int ConfirmButton = 0x7f12013a;

        public static int EditTextGrey = 0x7f120157;

        public static int ErrorForm = 0x7f120158;

        public static int FormBackground = 0x7f120163;

        public static int FormPanel = 0x7f120187;

        public static int LabelGrey = 0x7f120197;

        public static int Theme_Transparent = 0x7f120370;

        public static int dialog = 0x7f120571;

        public static int dialog_animation_fade = 0x7f120572;

        public static int dialog_base = 0x7f120573;

        public static int dialog_body = 0x7f120574;

        public static int dialog_divider_style = 0x7f120575;

        public static int dialog_title_style = 0x7f120576;
    }
}
