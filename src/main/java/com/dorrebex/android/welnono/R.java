package com.dorrebex.android.welnono;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int labeledDynamicToggleStyle = 2130969833;
        public static int textboxGroupEditTextStyle = 2130970629;

        private attr() {
        }
    }

    public static final class drawable {
        public static int ic_delete = 2131231396;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_caller = 2131296360;
        public static int action_icon = 2131296364;
        public static int action_label = 2131296366;
        public static int cancel = 2131296505;
        public static int clear = 2131296554;
        public static int delete = 2131296677;
        public static int edit_text_input_container = 2131296795;
        public static int error_image = 2131296900;
        public static int execute_collapsing_view = 2131296906;
        public static int input = 2131297008;
        public static int label = 2131297087;
        public static int next = 2131297345;
        public static int refresh = 2131297536;
        public static int save = 2131297553;
        public static int submit = 2131297793;
        public static int toggle = 2131297853;
        public static int toggle_description = 2131297854;
        public static int use_action = 2131297923;
        public static int use_action_kind_button = 2131297924;
        public static int use_contacts = 2131297925;
        public static int use_search = 2131297926;

        private id() {
        }
    }

    public static final class layout {
        public static int input_toggle = 2131493111;
        public static int panel_input_label = 2131493281;
        public static int spinner_item_dropdown_view = 2131493356;
        public static int textbox_group_edit_text = 2131493386;

        private layout() {
        }
    }

    public static final class string {
        public static int ELD_VMB_FILTER_VALUE_WRONG_RANGE = 2131821815;
        public static int FILTER_DATE_WRONG_RANGE = 2131821889;
        public static int FILTER_MONEY_WRONG_RANGE = 2131821900;
        public static int PAGE_DYNAMIC_FORM_INVALID_EMAIL = 2131822775;
        public static int PAGE_DYNAMIC_FORM_INVALID_PESEL = 2131822776;
        public static int PAGE_DYNAMIC_FORM_TOO_LESS_SELECTED = 2131822784;
        public static int PAGE_DYNAMIC_FORM_TOO_MANY_SELECTED = 2131822785;
        public static int hello = 2131823870;
        public static int lib_name = 2131823874;

        private string() {
        }
    }

    public static final class style {
        public static int MyTheme = 2131886592;
        public static int textboxGroupEditTextStyle = 2131887488;

        private style() {
        }
    }
}
