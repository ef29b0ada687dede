package eu.pelravex.mobilebanking.invest;

public final class R {

	public static final class style {
		public static int ActionBarTabStyle_Invest = 2131886086;

		public static int ActionBarTabStyle_Invest_BlueSkin = 2131886087;

		public static int ActionBar_Solid_Invest = 2131886081;

		public static int ActionBar_Solid_Invest_BlueSkin = 2131886082;

		public static int ActionBar_Solid_Invest_GreenBlueSkin = 2131886083;

		public static int ActionBar_Solid_Invest_WhiteSkin = 2131886084;

		public static int ActionButton_CloseMode_Invest = 2131886088;

		public static int ActionButton_CloseMode_Invest_BlueSkin = 2131886089;

		public static int ActionButton_CloseMode_Invest_GreenBlueSkin = 2131886090;

		public static int AlertDialog_AppCompat_Light = 2131886092;

		public static int AllReceiptListDetailsButton = 2131886093;

		public static int AppTabLayout_Blue = 2131886104;

		public static int AppTabLayout_Green = 2131886105;

		public static int AppTabTextAppearance_Blue = 2131886106;

		public static int AppTabTextAppearance_Green = 2131886107;

		public static int BrandedLaunch = 2131886386;

		public static int ButtonInvest = 2131886387;

		public static int ButtonInvest_BlueSkin = 2131886388;

		public static int ButtonSearchBtn = 2131886389;

		public static int ButtonSearchBtn_BlueSkin = 2131886390;

		public static int ContextMenuImage = 2131886395;

		public static int ContextMenuImage_BlueSkin = 2131886396;

		public static int BriroNixListItem = 2131886397;

		public static int BriroNixListItemInsideDivider = 2131886401;

		public static int BriroNixListItemInsideDivider_BlueSkin = 2131886402;

		public static int BriroNixListItemInsideDivider_WhiteSkin = 2131886403;

		public static int BriroNixListItem_BlueSkin = 2131886398;

		public static int BriroNixListItem_GreenBlueSkin = 2131886399;

		public static int BriroNixListItem_WhiteSkin = 2131886400;

		public static int DetailsInvest_FirstLine = 2131886405;

		public static int DetailsInvest_FirstLine_BlueSkin = 2131886406;

		public static int DetailsInvest_FirstLine_GreenBlueSkin = 2131886407;

		public static int DetailsInvest_FirstLine_WhiteSkin = 2131886408;

		public static int DetailsInvest_SecLine = 2131886409;

		public static int DetailsInvest_SecLine_BlueSkin = 2131886410;

		public static int DetailsInvest_SecLine_GreenBlueSkin = 2131886411;

		public static int DetailsInvest_SecLine_WhiteSkin = 2131886412;

		public static int DialogFullscreen = 2131886414;

		public static int DrawerArrowStyle = 2131886415;

		public static int DropDownListView_Invest = 2131886416;

		public static int DropDownListView_Invest_BlueSkin = 2131886417;

		public static int DropDownNav_Invest = 2131886418;

		public static int DropDownNav_Invest_BlueSkin = 2131886419;

		public static int EditTextAppTheme = 2131886420;

		public static int EditTextAppTheme_BlueSkin = 2131886421;

		public static int EditTextAppTheme_WhiteSkin = 2131886422;

		public static int ExchangItemListTextView = 2131886425;

		public static int ExchangeEvenItemList = 2131886426;

		public static int FingerprintDialogFragment = 2131886427;

		public static int Form = 2131886428;

		public static int FormItem = 2131886436;

		public static int FormItem_CheckBox = 2131886438;

		public static int FormItem_CheckBox_BlueSkin = 2131886439;

		public static int FormItem_CheckBox_GreenSkin = 2131886440;

		public static int FormItem_EditText = 2131886443;

		public static int FormItem_EditText_BlueSkin = 2131886444;

		public static int FormItem_EditText_WhiteSkin = 2131886445;

		public static int FormItem_Label = 2131886446;

		public static int FormItem_Label_BlueSkin = 2131886447;

		public static int FormItem_Label_WhiteSkin = 2131886448;

		public static int FormItem_RadioButton = 2131886450;

		public static int FormItem_RadioButton_BlueSkin = 2131886451;

		public static int FormItem_RadioButton_WhiteSkin = 2131886452;

		public static int FormItem_Seekbar = 2131886453;

		public static int FormItem_Spinner = 2131886454;

		public static int FormItem_Spinner_BlueSkin = 2131886455;

		public static int FormItem_Spinner_WhiteSkin = 2131886456;

		public static int FormItem_Text = 2131886457;

		public static int FormItem_TextLink = 2131886462;

		public static int FormItem_TextSecondLine = 2131886463;

		public static int FormItem_TextSecondLine_BlueSkin = 2131886464;

		public static int FormItem_TextSecondLine_WhiteSkin = 2131886465;

		public static int FormItem_Text_BlueSkin = 2131886458;

		public static int FormItem_Text_WhiteSkin = 2131886459;

		public static int FormItem_Toggle = 2131886466;

		public static int FormItem_Toggle_BlueSkin = 2131886467;

		public static int FormItem_Toggle_WhiteSkin = 2131886468;

		public static int FormItem_ToolButton = 2131886469;

		public static int FormItem_ToolButton_BlueSkin = 2131886470;

		public static int Form_Background = 2131886429;

		public static int Form_BaseHeaderSecondText = 2131886430;

		public static int Form_Text = 2131886431;

		public static int Form_Text_BlueSkin = 2131886432;

		public static int Form_Text_WhiteSkin = 2131886433;

		public static int Form_Title = 2131886434;

		public static int GreenBluePopupMenuStyle = 2131886474;

		public static int ImageButtonInvest = 2131886476;

		public static int ImageButtonInvest_BlueSkin = 2131886477;

		public static int ImageButtonSearchBtn = 2131886478;

		public static int ImageButtonSearchBtn_BlueSkin = 2131886479;

		public static int InvestOverflowButtonStyle = 2131886484;

		public static int InvestOverflowButtonStyle_GreenBlueSkin = 2131886485;

		public static int InvestOverflowButtonStyle_WhiteSkin = 2131886486;

		public static int Invest_ActionBar_TitleTextStyle = 2131886480;

		public static int Invest_ActionBar_TitleTextStyle_BlueSkin = 2131886481;

		public static int Invest_ActionBar_TitleTextStyle_GreenBlueSkin = 2131886482;

		public static int Invest_ActionBar_TitleTextStyle_WhiteSkin = 2131886483;

		public static int List = 2131886488;

		public static int ListItem = 2131886501;

		public static int ListItemIconMargins = 2131886568;

		public static int ListItem_AdditionalItem = 2131886503;

		public static int ListItem_AdditionalItem_BlueSkin = 2131886504;

		public static int ListItem_AdditionalItem_GreenBlueSkin = 2131886505;

		public static int ListItem_AdditionalItem_WhiteSkin = 2131886506;

		public static int ListItem_Divider = 2131886507;

		public static int ListItem_Divider_BlueSkin = 2131886508;

		public static int ListItem_Divider_ExchangeRate = 2131886509;

		public static int ListItem_Divider_ExchangeRate_BlueSkin = 2131886510;

		public static int ListItem_Divider_ExchangeRate_WhiteSkin = 2131886511;

		public static int ListItem_Divider_Portfolio = 2131886512;

		public static int ListItem_Divider_Portfolio_BlueSkin = 2131886513;

		public static int ListItem_Divider_Portfolio_WhiteSkin = 2131886514;

		public static int ListItem_Divider_WhiteSkin = 2131886515;

		public static int ListItem_ItemBackground = 2131886517;

		public static int ListItem_ItemBackgroundNoSelector = 2131886533;

		public static int ListItem_ItemBackground_BlueSkin = 2131886518;

		public static int ListItem_ItemBackground_BlueSkinBackgroundColored = 2131886519;

		public static int ListItem_ItemBackground_Green = 2131886520;

		public static int ListItem_ItemBackground_GreenBlueSkin = 2131886521;

		public static int ListItem_ItemBackground_GreenBlueSkinBackgroundColored = 2131886522;

		public static int ListItem_ItemBackground_Portfolio = 2131886523;

		public static int ListItem_ItemBackground_Portfolio_BlueSkin = 2131886524;

		public static int ListItem_ItemBackground_Portfolio_BlueSkin_Content = 2131886525;

		public static int ListItem_ItemBackground_Portfolio_Content = 2131886526;

		public static int ListItem_ItemBackground_Portfolio_GreenBlueSkin = 2131886527;

		public static int ListItem_ItemBackground_Portfolio_GreenBlueSkin_Content = 2131886528;

		public static int ListItem_ItemBackground_Portfolio_WhiteSkin = 2131886529;

		public static int ListItem_ItemBackground_Portfolio_WhiteSkin_Content = 2131886530;

		public static int ListItem_ItemBackground_WhiteSkin = 2131886531;

		public static int ListItem_ItemBackground_WhiteSkinBackgroundColored = 2131886532;

		public static int ListItem_SlidingMenuHeader = 2131886534;

		public static int ListItem_SlidingMenuHeader_BlueSkin = 2131886535;

		public static int ListItem_TextFirst = 2131886537;

		public static int ListItem_TextFirst_AdditionalAction = 2131886538;

		public static int ListItem_TextFirst_AdditionalAction_GreenBlueSkin = 2131886539;

		public static int ListItem_TextFirst_AdditionalAction_WhiteSkin = 2131886540;

		public static int ListItem_TextFirst_BlueSkin = 2131886541;

		public static int ListItem_TextFirst_BlueSkinBackgroundColored = 2131886542;

		public static int ListItem_TextFirst_Green = 2131886543;

		public static int ListItem_TextFirst_GreenBlueSkin = 2131886544;

		public static int ListItem_TextFirst_GreenBlueSkinBackgroundColored = 2131886545;

		public static int ListItem_TextFirst_Schedule = 2131886546;

		public static int ListItem_TextFirst_Schedule_BlueSkin = 2131886547;

		public static int ListItem_TextFirst_Schedule_GreenBlueSkin = 2131886548;

		public static int ListItem_TextFirst_Schedule_WhiteSkin = 2131886549;

		public static int ListItem_TextFirst_WhiteSkin = 2131886550;

		public static int ListItem_TextFirst_WhiteSkinBackgroundColored = 2131886551;

		public static int ListItem_TextFourth = 2131886553;

		public static int ListItem_TextSecond = 2131886554;

		public static int ListItem_TextSecond_AdditionalAction = 2131886555;

		public static int ListItem_TextSecond_AdditionalAction_GreenBlueSkin = 2131886556;

		public static int ListItem_TextSecond_AdditionalAction_WhiteSkin = 2131886557;

		public static int ListItem_TextSecond_BlueSkin = 2131886558;

		public static int ListItem_TextSecond_BlueSkinBackgroundColored = 2131886559;

		public static int ListItem_TextSecond_Green = 2131886560;

		public static int ListItem_TextSecond_GreenBlueSkin = 2131886561;

		public static int ListItem_TextSecond_GreenBlueSkinBackgroundColored = 2131886562;

		public static int ListItem_TextSecond_WhiteSkin = 2131886563;

		public static int ListItem_TextSecond_WhiteSkinBackgroundColored = 2131886564;

		public static int ListItem_TextThird = 2131886566;

		public static int List_BlueSkinBackgroundColored = 2131886490;

		public static int List_BlueSkinBackgroundColored_Portfolio = 2131886491;

		public static int List_Green = 2131886492;

		public static int List_GreenBlueSkinBackgroundColored = 2131886494;

		public static int List_GreenBlueSkinBackgroundColored_Portfolio = 2131886495;

		public static int List_Green_Portfolio = 2131886493;

		public static int List_PortfolioSingleLineDivier = 2131886496;

		public static int List_PortfolioSingleLineDivier_GreenBlueSkin = 2131886497;

		public static int List_PortfolioSingleLineDivier_WhiteSkin = 2131886498;

		public static int List_WhiteSkinBackgroundColored = 2131886499;

		public static int List_WhiteSkinBackgroundColored_Portfolio = 2131886500;

		public static int LogoBannerStyle = 2131886569;

		public static int LogoBannerStyle_GreenBlueSkin = 2131886570;

		public static int LogoBannerStyle_WhiteSkin = 2131886571;

		public static int PageDescriptorBar = 2131886593;

		public static int PageDescriptorBarPadding = 2131886597;

		public static int PageDescriptorBar_BlueSkin = 2131886594;

		public static int PageDescriptorBar_GreenBlueSkin = 2131886595;

		public static int PageDescriptorBar_WhiteSkin = 2131886596;

		public static int PageDescriptorText = 2131886598;

		public static int Panel = 2131886599;

		public static int Panel_Background = 2131886600;

		public static int PopupMenu_Invest = 2131886615;

		public static int ProgressBar_Invest = 2131886616;

		public static int ProgressBar_Invest_BlueSkin = 2131886617;

		public static int ReceiptDetailsButton = 2131886618;

		public static int SearchViewStyle = 2131886636;

		public static int Seekbar_Invest_BlueSkin = 2131886637;

		public static int SlidingMenuListItem = 2131886700;

		public static int SlidingMenuListItem_BlueSkin = 2131886701;

		public static int SpinnerAppTheme = 2131886702;

		public static int SpinnerAppTheme_BlueSkin = 2131886703;

		public static int SpinnerAppTheme_DropDown = 2131886704;

		public static int SpinnerAppTheme_DropDown_BlueSkin = 2131886705;

		public static int SpinnerAppTheme_DropDown_WhiteSkin = 2131886706;

		public static int SpinnerAppTheme_WhiteSkin = 2131886707;

		public static int SpinnerDropDownItemAppTheme = 2131886708;

		public static int SpinnerDropDownItemAppTheme_BlueSkin = 2131886709;

		public static int SpinnerDropDownItemAppTheme_WhiteSkin = 2131886710;

		public static int SpinnerTextViewItem = 2131886711;

		public static int SpinnerTextViewItem_BlueSkin = 2131886712;

		public static int SpinnerTextViewItem_WhiteSkin = 2131886713;

		public static int Theme_Invest = 2131886872;

		public static int Theme_InvestBlue = 2131886874;

		public static int Theme_InvestBlue_BackgroundColored = 2131886875;

		public static int Theme_InvestGreen = 2131886876;

		public static int Theme_InvestGreenBlue = 2131886878;

		public static int Theme_InvestGreenBlue_BackgroundColored = 2131886879;

		public static int Theme_InvestGreen_BackgroundColored = 2131886877;

		public static int Theme_InvestWhite = 2131886880;

		public static int Theme_InvestWhite_BackgroundColored = 2131886881;

		public static int Theme_Invest_Widget = 2131886873;

		public static int ToolbarTitle = 2131887076;

		public static int ToolbarTitle_BlueSkin = 2131887077;

		public static int ToolbarTitle_GreenBlue = 2131887078;

		public static int ToolbarTitle_WhiteSkin = 2131887079;

		public static int TransparentTheme = 2131887082;

		public static int button_background_default = 2131887470;

		public static int button_background_invest = 2131887471;

		public static int divider_item_default = 2131887479;

		public static int eChartView = 2131887480;

		public static int ePinKeyboardViewButton = 2131887483;

		public static int form_item_default = 2131887484;

		public static int form_item_white = 2131887485;

		public static int loginView_control_background_style_default = 2131887486;

		public static int main_menu_background_style = 2131887487;

		private style() {}
	}

	public static final class string {
		public static int VMB_CURRENCY_ISK = 2131823704;

		public static int VMB_CURRENCY_JMD = 2131823705;

		public static int VMB_CURRENCY_JOD = 2131823706;

		public static int VMB_CURRENCY_JPY = 2131823707;

		public static int VMB_CURRENCY_KES = 2131823708;

		public static int VMB_CURRENCY_KPW = 2131823709;

		public static int VMB_CURRENCY_KRW = 2131823710;

		public static int VMB_CURRENCY_KWD = 2131823711;

		public static int VMB_CURRENCY_LBP = 2131823712;

		public static int VMB_CURRENCY_LKR = 2131823713;

		public static int VMB_CURRENCY_LSL = 2131823714;

		public static int VMB_CURRENCY_LTL = 2131823715;

		public static int VMB_CURRENCY_LVL = 2131823716;

		public static int VMB_CURRENCY_MAD = 2131823717;

		public static int VMB_CURRENCY_MRO = 2131823718;

		public static int VMB_CURRENCY_MTL = 2131823719;

		public static int VMB_CURRENCY_MUR = 2131823720;

		public static int VMB_CURRENCY_MWK = 2131823721;

		public static int VMB_CURRENCY_MXN = 2131823722;

		public static int VMB_CURRENCY_MYR = 2131823723;

		public static int VMB_CURRENCY_NAD = 2131823724;

		public static int VMB_CURRENCY_NGN = 2131823725;

		public static int VMB_CURRENCY_NOK = 2131823726;

		public static int VMB_CURRENCY_NPR = 2131823727;

		public static int VMB_CURRENCY_NZD = 2131823728;

		public static int VMB_CURRENCY_OMR = 2131823729;

		public static int VMB_CURRENCY_PGK = 2131823730;

		public static int VMB_CURRENCY_PHP = 2131823731;

		public static int VMB_CURRENCY_PKR = 2131823732;

		public static int VMB_CURRENCY_PLN = 2131823733;

		public static int VMB_CURRENCY_QAR = 2131823734;

		public static int VMB_CURRENCY_RON = 2131823735;

		public static int VMB_CURRENCY_RUB = 2131823736;

		public static int VMB_CURRENCY_RWF = 2131823737;

		public static int VMB_CURRENCY_SAR = 2131823738;

		public static int VMB_CURRENCY_SCR = 2131823739;

		public static int VMB_CURRENCY_SEK = 2131823740;

		public static int VMB_CURRENCY_SGD = 2131823741;

		public static int VMB_CURRENCY_SOS = 2131823742;

		public static int VMB_CURRENCY_SYP = 2131823743;

		public static int VMB_CURRENCY_SZL = 2131823744;

		public static int VMB_CURRENCY_THB = 2131823745;

		public static int VMB_CURRENCY_TND = 2131823746;

		public static int VMB_CURRENCY_TRY = 2131823747;

		public static int VMB_CURRENCY_TZS = 2131823748;

		public static int VMB_CURRENCY_UAH = 2131823749;

		public static int VMB_CURRENCY_USD = 2131823750;

		public static int VMB_CURRENCY_UZS = 2131823751;

		public static int VMB_CURRENCY_XCD = 2131823752;

		public static int VMB_CURRENCY_YER = 2131823753;

		public static int VMB_CURRENCY_ZAR = 2131823754;

		public static int VMB_CYCLIC_PREPAID_DETAILS_UNAVAILABLE = 2131823755;

		public static int VMB_CYCLIC_TRANS_DETAILS_UNAVAILABLE = 2131823756;

		public static int VMB_DEF_TRANSFER_EDIT_CHARGES_TO_BE_PAID_BY_ITEM_LABEL = 2131823757;

		public static int VMB_INVALID_DATE_ON_DEVICE = 2131823758;

		public static int VMB_NEW_DEPOSIT_INTEREST_SPECIAL_ITEM_LABEL = 2131823759;

		public static int VMB_PINCHOOSING_PIN_NOT_STRONG_ENOUGH = 2131823760;

		public static int VMB_SEARCH_DIALOG_TITLE = 2131823761;

		public static int VMB_STOCK_LEAVE_MESSAGE = 2131823762;

		public static int WEEK = 2131823763;

		public static int WEEKS = 2131823764;

		public static int WEEKS_LESS_THAN_FIVE = 2131823765;

		public static int WHATS_NEW_EMPTY = 2131823766;

		public static int WHATS_NEW_TITLE = 2131823767;

		public static int YEAR = 2131823784;

		public static int YEARS = 2131823785;

		public static int YEARS_LESS_THAN_FIVE = 2131823786;

		public static int default_web_client_id = 2131823854;

		public static int firebase_database_url = 2131823864;

		public static int gcm_defaultSenderId = 2131823865;

		public static int google_api_key = 2131823866;

		public static int google_app_id = 2131823867;

		public static int google_crash_reporting_api_key = 2131823868;

		public static int google_storage_bucket = 2131823869;

		public static int map_key = 2131823891;

		public static int path_cross_1 = 2131823977;

		public static int path_cross_2 = 2131823978;

		public static int path_ridge_1 = 2131823983;

		public static int path_ridge_2 = 2131823984;

		public static int path_ridge_3 = 2131823985;

		public static int path_ridge_4 = 2131823986;

		public static int path_ridge_5 = 2131823987;

		public static int path_tick = 2131823988;

		public static int project_id = 2131823989;

		private string() {}
	}

	public static final class styleable {
		public static int[] ValueBar = { 2130969080, 2130969822, 2130970059,
				2130970077, 2130970496, 2130970748 };

		public static int ValueBar_defaultValue = 0;

		public static int ValueBar_label = 1;

		public static int ValueBar_max = 2;

		public static int ValueBar_min = 3;

		public static int ValueBar_step = 4;

		public static int ValueBar_unit = 5;

		public static int[] eu_pelravex_mobilebanking_ui_chartview_eChartView = {
				16842901, 16842904, 2130968828, 2130968829, 2130969338,
				2130969339, 2130969933 };

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_android_textColor = 1;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_android_textSize = 0;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_chartAxisColor = 2;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_chartTextColor = 3;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_gradientEndColor = 4;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_gradientStartColor = 5;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_lineColor = 6;

		public static int[] sdSlidingDrawer = { 2130970296, 2130970297,
				2130970298, 2130970299, 2130970300, 2130970301, 2130970302 };

		public static int sdSlidingDrawer_sdAllowSingleTap = 0;

		public static int sdSlidingDrawer_sdAnimateOnClick = 1;

		public static int sdSlidingDrawer_sdBottomOffset = 2;

		public static int sdSlidingDrawer_sdContent = 3;

		public static int sdSlidingDrawer_sdHandle = 4;

		public static int sdSlidingDrawer_sdOrientation = 5;

		public static int sdSlidingDrawer_sdTopOffset = 6;

		private styleable() {}
	}

	public static final class xml {
		public static int network_security_config = 2132017152;

		public static int provider_paths = 2132017153;

		private xml() {}
	}
}
