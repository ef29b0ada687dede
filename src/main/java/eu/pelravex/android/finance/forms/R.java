package eu.pelravex.android.finance.forms;

public final class R {
	private R() { }
	public static final class attr {
		public static int amountViewCurrencyTextStyle = 2130968644;
		public static int amountViewEditTextHeight = 2130968645;
		public static int amountViewEditTextSize = 2130968646;
		public static int amountViewLayout = 2130968647;
		public static int amountViewStyle = 2130968648;
		public static int checkBoxControlButtonSelector = 2130968833;
		public static int checkBoxControlStyle = 2130968834;
		public static int checkbox_state_partially_checked = 2130968840;
		public static int description = 2130969095;
		public static int editDateTimeResource = 2130969145;
		public static int editDateTimeStyle = 2130969146;
		public static int format = 2130969325;
		public static int formatType = 2130969326;
		public static int hintResource = 2130969369;
		public static int hintResourceDataBindingEnabled = 2130969370;
		public static int inputResource = 2130969754;
		public static int inputTextAppearance = 2130969755;
		public static int isAmountDataBindingEnabled = 2130969772;
		public static int isDataBindingEnabled = 2130969773;
		public static int isEditDateTimeDataBindingEnabled = 2130969774;
		public static int isInputDataBindingEnabled = 2130969775;
		public static int is_rtl = 2130969780;
		public static int labelResource = 2130969824;
		public static int labelStyleValue = 2130969826;
		public static int labelValue = 2130969827;
		public static int labelVisibility = 2130969828;
		public static int labeledAmountStyle = 2130969830;
		public static int labeledAutocompleteTextViewStyle = 2130969831;
		public static int labeledCheckBoxStyle = 2130969832;
		public static int labeledEditDateStyle = 2130969834;
		public static int labeledEditMonthYearStyle = 2130969835;
		public static int labeledEditTextStyle = 2130969836;
		public static int labeledEditTimeStyle = 2130969837;
		public static int labeledPanelStyle = 2130969838;
		public static int labeledPasswordStyle = 2130969839;
		public static int labeledRadioGroupStyle = 2130969840;
		public static int labeledSpinnerStyle = 2130969841;
		public static int labeledSwitchStyle = 2130969842;
		public static int labeledTextViewStyle = 2130969843;
		public static int radioButtonControlStyle = 2130970251;
		public static int showHint = 2130970354;
		public static int spinnerHint = 2130970463;
		private attr() { }
	}
	public static final class color {
		public static int validation_error_text_color = 2131100647;
		private color() { }
	}
	public static final class dimen {
		public static int activity_horizontal_margin = 2131165265;
		public static int activity_vertical_margin = 2131165266;
		public static int auto_complete_text_view_height = 2131165270;
		public static int datepicker_view_animator_height = 2131165295;
		public static int datepicker_year_label_height = 2131165296;
		public static int default_auto_complete_text_view_height = 2131165298;
		private dimen() { }
	}
	public static final class drawable {
		public static int background = 2131230861;
		public static int error_popup_background = 2131231292;
		public static int ic_alerts_and_states_error = 2131231352;
		public static int month_ripple = 2131231850;
		public static int validation_error_edit_text_background = 2131232173;
		private drawable() { }
	}
	public static final class id {
		public static int FULL = 2131296260;
		public static int LONG = 2131296266;
		public static int MEDIUM = 2131296270;
		public static int SHORT = 2131296276;
		public static int action_btn_lay = 2131296359;
		public static int amount_input = 2131296410;
		public static int cancel_action = 2131296506;
		public static int currency = 2131296607;
		public static int date_time_item_date = 2131296650;
		public static int date_time_item_time = 2131296653;
		public static int error_image = 2131296900;
		public static int error_message = 2131296901;
		public static int fragment_container = 2131296941;
		public static int gone = 2131296955;
		public static int header = 2131296967;
		public static int hour = 2131296980;
		public static int input = 2131297008;
		public static int invisible = 2131297034;
		public static int label = 2131297087;
		public static int listview = 2131297106;
		public static int minute = 2131297253;
		public static int month = 2131297279;
		public static int monthPicker = 2131297280;
		public static int ok_action = 2131297382;
		public static int picker_view = 2131297447;
		public static int radio_element_tag = 2131297514;
		public static int seconds = 2131297587;
		public static int title = 2131297845;
		public static int validation_test_1 = 2131297927;
		public static int validation_test_2 = 2131297928;
		public static int validation_test_3 = 2131297929;
		public static int visible = 2131297941;
		public static int year = 2131297955;
		public static int yearView = 2131297956;
		private id() { }
	}
	public static final class layout {
		public static int amount_view = 2131492908;
		public static int date_time_view = 2131492955;
		public static int editdate_test_activity = 2131492989;
		public static int error_popup = 2131493079;
		public static int input_amount = 2131493096;
		public static int input_autocomplete_textview = 2131493097;
		public static int input_checkbox = 2131493098;
		public static int input_edit_date = 2131493099;
		public static int input_edit_datetime = 2131493100;
		public static int input_edit_month_year = 2131493101;
		public static int input_edit_text = 2131493102;
		public static int input_edit_time = 2131493103;
		public static int input_label = 2131493104;
		public static int input_panel = 2131493105;
		public static int input_password = 2131493106;
		public static int input_radio_group = 2131493107;
		public static int input_spinner = 2131493108;
		public static int input_switch = 2131493109;
		public static int input_text_view = 2131493110;
		public static int month_picker_dialog = 2131493214;
		public static int month_picker_view = 2131493215;
		public static int month_view_header = 2131493216;
		public static int radio_item_view = 2131493304;
		public static int spinner_item_view = 2131493357;
		public static int time_picker_widget = 2131493388;
		public static int validation_test = 2131493395;
		public static int year_label_text_view = 2131493398;
		private layout() { }
	}
	public static final class string {
		public static int CANCEL = 2131820936;
		public static int ELD_STR_PageDynamicFormAmountTooBig = 2131821814;
		public static int EMPTY_FIELD = 2131821818;
		public static int FILTER_MAX_DATE = 2131821894;
		public static int FILTER_MIN_DATE = 2131821897;
		public static int MSG_AMOUNT_NO_POSITIVE = 2131822564;
		public static int MSG_CHARS_NOT_ALLOWED = 2131822565;
		public static int MSG_WRONG_ACCOUNT_NUMBER = 2131822577;
		public static int OK = 2131822684;
		public static int PAGE_DYNAMIC_FORM_AMOUNT_MUST_BE_POSITIVE = 2131822768;
		public static int PAGE_DYNAMIC_FORM_AMOUNT_TOO_BIG = 2131822769;
		public static int PAGE_DYNAMIC_FORM_AMOUNT_TOO_SMALL = 2131822770;
		public static int PAGE_DYNAMIC_FORM_NUMBER_TOO_BIG = 2131822777;
		public static int PAGE_DYNAMIC_FORM_NUMBER_TOO_SMALL = 2131822778;
		public static int PAGE_DYNAMIC_FORM_PHONE_NUMBER_TOO_LONG = 2131822780;
		public static int PAGE_DYNAMIC_FORM_PHONE_NUMBER_TOO_SHORT = 2131822781;
		public static int PAGE_DYNAMIC_FORM_TEXT_TOO_LONG = 2131822782;
		public static int PAGE_DYNAMIC_FORM_TEXT_TOO_SHORT = 2131822783;
		public static int hello = 2131823870;
		public static int lib_name = 2131823874;
		private string() { }
	}
	public static final class style {
		public static int FtqFormsDefaultAmountEditTextStyle = 2131886472;
		public static int FtqFormsDefaultAmountViewCurrencyStyle = 2131886473;
		public static int MyTheme = 2131886592;
		public static int ThreeStateCheckboxStyle = 2131887075;
		private style() { }
	}
	public static final class styleable {
		public static int AmountView_amountViewEditTextHeight;
		public static int AmountView_amountViewEditTextSize = 1;
		public static int AmountView_amountViewLayout = 2;
		public static int AmountView_isAmountDataBindingEnabled = 3;
		public static int RTL_is_rtl;
		public static int BaseLabeledTextView_android_maxLength = 3;
		public static int BaseLabeledTextView_android_maxLines = 2;
		public static int BaseLabeledTextView_android_hint = 1;
		public static int BaseLabeledTextView_android_text;
		public static int BaseLabeledTextView_android_inputType = 4;
		public static int BaseLabeledTextView_android_imeOptions = 5;
		public static int BaseLabeledTextView_inputTextAppearance = 6;
		public static int CheckBoxControl_android_checked;
		public static int CheckBoxControl_checkbox_state_partially_checked = 1;
		public static int CheckBoxControl_description = 2;
		public static int EditDateTime_editDateTimeResource;
		public static int EditDateTime_editDateTimeStyle = 1;
		public static int EditDateTime_isEditDateTimeDataBindingEnabled = 2;
		public static int EditDate_format;
		public static int EditDate_formatType = 1;
		public static int LabeledInput_inputResource;
		public static int LabeledInput_isInputDataBindingEnabled = 1;
		public static int LabeledSpinner_spinnerHint;
		public static int LabeledView_isDataBindingEnabled;
		public static int LabeledView_labelResource = 1;
		public static int LabeledView_labelStyleValue = 2;
		public static int LabeledView_labelValue = 3;
		public static int LabeledView_labelVisibility = 4;
		public static int SpinnerControl_hintResource;
		public static int SpinnerControl_hintResourceDataBindingEnabled = 1;
		public static int SpinnerControl_showHint = 2;

		public static int[] AmountView = {2130968645, 2130968646, 2130968647, 2130969772};
		public static int[] BaseLabeledTextView = {16843087, 16843088, 16843091, 16843104, 16843296, 16843364,
				2130969755};
		public static int[] CheckBoxControl = {16843014, 2130968840, 2130969095};
		public static int[] EditDate = {2130969325, 2130969326};
		public static int[] EditDateTime = {2130969145, 2130969146, 2130969774};
		public static int[] LabeledInput = {2130969754, 2130969775};
		public static int[] LabeledPanel = new int[0];
		public static int[] LabeledRadioGroup = new int[0];
		public static int[] LabeledSpinner = {2130970463};
		public static int[] LabeledView = {2130969773, 2130969824, 2130969826, 2130969827, 2130969828};
		public static int[] SpinnerControl = {2130969369, 2130969370, 2130970354};
		public static int[] RTL = {2130969780};
		private styleable() { }
	}
}
