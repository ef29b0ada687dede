package eu.pelravex.mobilebanking;

/**
 * Resource identifier constants for the anim, array and attr nested classes.
 */
public final class R {
	private R() {
		// restrict instantiation
	}

	public static final class anim {
		private anim() {
			// restrict instantiation
		}

		public static int cascade_scale = 0x7f010018;

		public static int currency_chart_fade_in = 0x7f010019;

		public static int drop_mainmenu = 0x7f01001e;

		public static int enter_from_left = 0x7f01001f;

		public static int exit_to_left = 0x7f010020;

		public static int fade = 0x7f010021;

		public static int fade_in = 0x7f010022;

		public static int fade_out = 0x7f010023;

		public static int flip_out_scale = 0x7f010024;

		public static int flip_scale = 0x7f010025;

		public static int from_top_entrance = 0x7f010027;

		public static int hold = 0x7f010028;

		public static int layout_cascade_scale = 0x7f010029;

		public static int layout_drop_mainmenu = 0x7f01002a;

		public static int layout_fade_in = 0x7f01002b;

		public static int layout_flip_scale = 0x7f01002c;

		public static int layout_translate_left = 0x7f01002d;

		public static int layout_translate_right = 0x7f01002e;

		public static int layout_wave_scale = 0x7f01002f;

		public static int partial_fade_out_in = 0x7f01003f;

		public static int push_left_in = 0x7f010040;

		public static int push_left_out = 0x7f010041;

		public static int push_right_in = 0x7f010042;

		public static int push_right_out = 0x7f010043;

		public static int right_top_in = 0x7f010044;

		public static int rigth_top_out = 0x7f010045;

		public static int rotate = 0x7f010046;

		public static int to_top_exit = 0x7f01004c;

		public static int translate_left = 0x7f01004d;

		public static int translate_right = 0x7f01004e;

		public static int view_flipper_in = 0x7f01004f;

		public static int view_flipper_out = 0x7f010050;

		public static int wave_scale = 0x7f010051;

		public static int zoom_enter = 0x7f010052;

		public static int zoom_enter2 = 0x7f010053;

		public static int zoom_exit = 0x7f010054;

		public static int zoom_exit2 = 0x7f010055;
	}

	public static final class array {
		private array() {
			// restrict instantiation
		}

		public static int logcat_filter_items = 0x7f030000;
	}

	public static final class attr {
		public static int action_bar_background = 0x7f04002a;

		public static int actionbar_title = 0x7f04002b;

		public static int activation_button_background = 0x7f04002c;

		public static int additional_action_list_item_background = 0x7f040031;

		public static int additional_action_list_item_first_text_style = 0x7f040032;

		public static int additional_action_list_item_second_text_style = 0x7f040033;

		public static int additional_action_text_color = 0x7f040034;

		public static int adviser_email_background = 0x7f040036;

		public static int adviser_phone_background = 0x7f040037;

		public static int adviser_sms_background = 0x7f040038;

		public static int arrow_down = 0x7f040056;

		public static int arrow_top = 0x7f040057;

		public static int backgroundColor = 0x7f04006c;

		public static int balance_summary_text_label_style = 0x7f040087;

		public static int balance_summary_text_value_style = 0x7f040088;

		public static int base_tile_background = 0x7f04008e;

		public static int big_circle_big_border = 0x7f04009e;

		public static int big_circle_content = 0x7f04009f;

		public static int big_circle_gradient_start = 0x7f0400a0;

		public static int big_circle_gradient_stop = 0x7f0400a1;

		public static int big_circle_small_border_one = 0x7f0400a2;

		public static int big_circle_small_border_two = 0x7f0400a3;

		public static int big_rect_big_border = 0x7f0400a4;

		public static int big_rect_content = 0x7f0400a5;

		public static int big_rect_small_border_one = 0x7f0400a6;

		public static int big_rect_small_border_two = 0x7f0400a7;

		public static int black = 0x7f0400a8;

		public static int blue = 0x7f0400aa;

		public static int button_background = 0x7f0400d4;

		public static int center_image = 0x7f0400f7;

		public static int center_map_menu_option_selector = 0x7f0400f8;

		public static int chartAxisColor = 0x7f0400fc;

		public static int chartTextColor = 0x7f0400fd;

		public static int chart_axis_color = 0x7f0400fe;

		public static int chart_line_color = 0x7f0400ff;

		public static int chart_text_color = 0x7f040100;

		public static int checkbox_selector = 0x7f040107;

		public static int circular_shadow = 0x7f04013e;

		public static int communication_type = 0x7f04019e;

		public static int context_menu_image = 0x7f0401b8;

		public static int currency_item_background_selected = 0x7f0401d7;

		public static int currency_item_button1 = 0x7f0401d8;

		public static int currency_item_button2 = 0x7f0401d9;

		public static int dark_grey = 0x7f0401ed;

		public static int default_colors = 0x7f0401f9;

		public static int default_image = 0x7f0401fa;

		public static int default_state_partially_checked = 0x7f0401fb;

		public static int detail_list_item_green = 0x7f040208;

		public static int detail_list_item_red = 0x7f040209;

		public static int detail_list_item_style = 0x7f04020a;

		public static int detail_list_style = 0x7f04020b;

		public static int details_lable_style = 0x7f04020c;

		public static int details_value_style = 0x7f04020d;

		public static int direct_debit_history_list_item_amount_negative = 0x7f040213;

		public static int direct_debit_history_list_item_amount_positive = 0x7f040214;

		public static int divider_black = 0x7f040220;

		public static int divider_item = 0x7f040221;

		public static int drawable_transparent = 0x7f04022f;

		public static int exchange_color_const = 0x7f04025b;

		public static int exchange_color_down = 0x7f04025c;

		public static int exchange_color_up = 0x7f04025d;

		public static int facebook_icon = 0x7f04027b;

		public static int filter_active_background = 0x7f040287;

		public static int filter_menu_option_selector = 0x7f04028a;

		public static int forex_rate_down = 0x7f0402c5;

		public static int forex_rate_inactive = 0x7f0402c6;

		public static int forex_rate_no_change = 0x7f0402c7;

		public static int forex_rate_up = 0x7f0402c8;

		public static int form_background_style = 0x7f0402cb;

		public static int form_base_header_second_text = 0x7f0402cc;

		public static int form_item = 0x7f0402cd;

		public static int form_item_button_style = 0x7f0402ce;

		public static int form_item_checkbox_style = 0x7f0402cf;

		public static int form_item_checkbox_three_state_style = 0x7f0402d0;

		public static int form_item_confirm_button_style = 0x7f0402d1;

		public static int form_item_custombutton_style = 0x7f0402d2;

		public static int form_item_edittext_style = 0x7f0402d3;

		public static int form_item_error_selector = 0x7f0402d4;

		public static int form_item_info_text_selector = 0x7f0402d6;

		public static int form_item_instruction_selector = 0x7f0402d7;

		public static int form_item_panel_background = 0x7f0402d8;

		public static int form_item_radiobutton_style = 0x7f0402d9;

		public static int form_item_search_button_style = 0x7f0402da;

		public static int form_item_spinner_style = 0x7f0402dc;

		public static int form_item_text_base_style = 0x7f0402dd;

		public static int form_item_text_base_style_second_line = 0x7f0402de;

		public static int form_item_text_horizontal_style = 0x7f0402df;

		public static int form_item_text_horizontal_style_second_line = 0x7f0402e0;

		public static int form_item_text_inactive = 0x7f0402e1;

		public static int form_item_text_label_style = 0x7f0402e2;

		public static int form_item_text_link_style = 0x7f0402e3;

		public static int form_item_text_main = 0x7f0402e4;

		public static int form_item_toggle_style = 0x7f0402e5;

		public static int form_item_warning_selector = 0x7f0402e7;

		public static int form_item_white = 0x7f0402e8;

		public static int form_text_base_style = 0x7f0402eb;

		public static int form_text_title_style = 0x7f0402ec;

		public static int fragmentid = 0x7f0402ef;

		public static int generic_details_first_line = 0x7f0402f4;

		public static int generic_details_header_background = 0x7f0402f5;

		public static int generic_details_second_line = 0x7f0402f6;

		public static int gradientEndColor = 0x7f0402fa;

		public static int gradientStartColor = 0x7f0402fb;

		public static int green = 0x7f0402fc;

		public static int grey = 0x7f0402fd;

		public static int history_list_item = 0x7f04031d;

		public static int horizontal_spacing_b = 0x7f040323;

		public static int ic_action_add = 0x7f040325;

		public static int ic_actionbar_addico = 0x7f040326;

		public static int ic_augmented_aggregate = 0x7f040328;

		public static int ic_balance_summary_left_arrow = 0x7f040329;

		public static int ic_balance_summary_left_arrow_pressed = 0x7f04032a;

		public static int ic_balance_summary_left_arrow_sel = 0x7f04032b;

		public static int ic_balance_summary_right_arrow = 0x7f04032c;

		public static int ic_balance_summary_right_arrow_pressed = 0x7f04032d;

		public static int ic_balance_summary_right_arrow_sel = 0x7f04032e;

		public static int ic_broker_assets_foreign_market = 0x7f04032f;

		public static int ic_broker_assets_local_market = 0x7f040330;

		public static int ic_broker_transaction_timer = 0x7f040331;

		public static int ic_check_button_off = 0x7f040332;

		public static int ic_check_button_on = 0x7f040333;

		public static int ic_context_menu_arrow = 0x7f040334;

		public static int ic_credit_card_list_item_ico = 0x7f040336;

		public static int ic_demo = 0x7f04033b;

		public static int ic_dialog_info = 0x7f04033c;

		public static int ic_down_arrow = 0x7f04033d;

		public static int ic_dyanmic_list_grouptransferico = 0x7f04033e;

		public static int ic_dynamic_list_accico = 0x7f04033f;

		public static int ic_dynamic_list_actvico = 0x7f040340;

		public static int ic_dynamic_list_advico = 0x7f040341;

		public static int ic_dynamic_list_agreementlistico = 0x7f040342;

		public static int ic_dynamic_list_alertsico = 0x7f040343;

		public static int ic_dynamic_list_asiaindexico = 0x7f040344;

		public static int ic_dynamic_list_atmtranico = 0x7f040345;

		public static int ic_dynamic_list_bluecashico = 0x7f040346;

		public static int ic_dynamic_list_bondspotasoindexico = 0x7f040347;

		public static int ic_dynamic_list_bondspotindexico = 0x7f040348;

		public static int ic_dynamic_list_brokerserviceico = 0x7f040349;

		public static int ic_dynamic_list_cacico = 0x7f04034a;

		public static int ic_dynamic_list_calcico = 0x7f04034b;

		public static int ic_dynamic_list_cardico = 0x7f04034c;

		public static int ic_dynamic_list_cardrepayico = 0x7f04034d;

		public static int ic_dynamic_list_cardresico = 0x7f04034e;

		public static int ic_dynamic_list_cardrestrictionico = 0x7f04034f;

		public static int ic_dynamic_list_cardsingleico = 0x7f040350;

		public static int ic_dynamic_list_cardspecialico = 0x7f040351;

		public static int ic_dynamic_list_comico = 0x7f040352;

		public static int ic_dynamic_list_constranico = 0x7f040353;

		public static int ic_dynamic_list_contico = 0x7f040354;

		public static int ic_dynamic_list_crcalico = 0x7f040355;

		public static int ic_dynamic_list_createaccico = 0x7f040356;

		public static int ic_dynamic_list_credico = 0x7f040357;

		public static int ic_dynamic_list_curraccico = 0x7f040358;

		public static int ic_dynamic_list_currico = 0x7f040359;

		public static int ic_dynamic_list_currtranico = 0x7f04035a;

		public static int ic_dynamic_list_currtranleasingico = 0x7f04035b;

		public static int ic_dynamic_list_cycleprepico = 0x7f04035c;

		public static int ic_dynamic_list_cycletrnico = 0x7f04035d;

		public static int ic_dynamic_list_dealingmoduleico = 0x7f04035e;

		public static int ic_dynamic_list_debitcardico = 0x7f04035f;

		public static int ic_dynamic_list_defaultindexico = 0x7f040360;

		public static int ic_dynamic_list_define_foreign_trans_icon = 0x7f040361;

		public static int ic_dynamic_list_define_trans_autorize_icon = 0x7f040362;

		public static int ic_dynamic_list_define_trans_icon = 0x7f040363;

		public static int ic_dynamic_list_define_trans_icon_abroad = 0x7f040364;

		public static int ic_dynamic_list_define_trans_icon_inner = 0x7f040365;

		public static int ic_dynamic_list_define_trans_icon_local = 0x7f040366;

		public static int ic_dynamic_list_demoico = 0x7f040367;

		public static int ic_dynamic_list_depaccico = 0x7f040368;

		public static int ic_dynamic_list_depico = 0x7f040369;

		public static int ic_dynamic_list_depoperationico = 0x7f04036a;

		public static int ic_dynamic_list_deprevokeico = 0x7f04036b;

		public static int ic_dynamic_list_efinico = 0x7f04036c;

		public static int ic_dynamic_list_europeindexico = 0x7f04036d;

		public static int ic_dynamic_list_eventregistryico = 0x7f04036e;

		public static int ic_dynamic_list_expressloancalcico = 0x7f04036f;

		public static int ic_dynamic_list_faqico = 0x7f040370;

		public static int ic_dynamic_list_fileorderico = 0x7f040371;

		public static int ic_dynamic_list_financetoolsico = 0x7f040372;

		public static int ic_dynamic_list_forexico = 0x7f040373;

		public static int ic_dynamic_list_gpwasoindexico = 0x7f040374;

		public static int ic_dynamic_list_gpwindexico = 0x7f040375;

		public static int ic_dynamic_list_homeico = 0x7f040376;

		public static int ic_dynamic_list_inactivedebitcardico = 0x7f040377;

		public static int ic_dynamic_list_inactivestickercardico = 0x7f040378;

		public static int ic_dynamic_list_inboxico = 0x7f040379;

		public static int ic_dynamic_list_infolineico = 0x7f04037a;

		public static int ic_dynamic_list_invaccico = 0x7f04037b;

		public static int ic_dynamic_list_invagree = 0x7f04037c;

		public static int ic_dynamic_list_invagreeico = 0x7f04037d;

		public static int ic_dynamic_list_investtranico = 0x7f04037e;

		public static int ic_dynamic_list_invico = 0x7f04037f;

		public static int ic_dynamic_list_invoiceico = 0x7f040380;

		public static int ic_dynamic_list_invoicepayico = 0x7f040381;

		public static int ic_dynamic_list_invpayico = 0x7f040382;

		public static int ic_dynamic_list_invpropico = 0x7f040383;

		public static int ic_dynamic_list_invservico = 0x7f040384;

		public static int ic_dynamic_list_invshipico = 0x7f040385;

		public static int ic_dynamic_list_listblikico = 0x7f040386;

		public static int ic_dynamic_list_listbranchico = 0x7f040387;

		public static int ic_dynamic_list_listcashdepositmachineico = 0x7f040388;

		public static int ic_dynamic_list_listcashpointico = 0x7f040389;

		public static int ic_dynamic_list_loanadvico = 0x7f04038d;

		public static int ic_dynamic_list_loanadvpayico = 0x7f04038e;

		public static int ic_dynamic_list_logico = 0x7f04038f;

		public static int ic_dynamic_list_logoutico = 0x7f040390;

		public static int ic_dynamic_list_mailico = 0x7f040391;

		public static int ic_dynamic_list_mapsico = 0x7f040392;

		public static int ic_dynamic_list_masssalaryico = 0x7f040393;

		public static int ic_dynamic_list_masstransferico = 0x7f040394;

		public static int ic_dynamic_list_mortgagecalcico = 0x7f040395;

		public static int ic_dynamic_list_newconnectindexico = 0x7f040396;

		public static int ic_dynamic_list_newcycleprepico = 0x7f040397;

		public static int ic_dynamic_list_newcycletrnico = 0x7f040398;

		public static int ic_dynamic_list_newdefaccico = 0x7f040399;

		public static int ic_dynamic_list_newdefprepico = 0x7f04039a;

		public static int ic_dynamic_list_newdeftranico = 0x7f04039b;

		public static int ic_dynamic_list_newdepico = 0x7f04039c;

		public static int ic_dynamic_list_newdirectinvico = 0x7f04039d;

		public static int ic_dynamic_list_newemissionsico = 0x7f04039e;

		public static int ic_dynamic_list_newico = 0x7f04039f;

		public static int ic_dynamic_list_newinvagreeico = 0x7f0403a0;

		public static int ic_dynamic_list_newmailico = 0x7f0403a1;

		public static int ic_dynamic_list_newpaymentorderico = 0x7f0403a2;

		public static int ic_dynamic_list_newsico = 0x7f0403a3;

		public static int ic_dynamic_list_northamericaindexico = 0x7f0403a4;

		public static int ic_dynamic_list_notificationico = 0x7f0403a5;

		public static int ic_dynamic_list_offerico = 0x7f0403a6;

		public static int ic_dynamic_list_orderico = 0x7f0403a7;

		public static int ic_dynamic_list_outboxico = 0x7f0403a8;

		public static int ic_dynamic_list_own_trans_icon = 0x7f0403a9;

		public static int ic_dynamic_list_parcelico = 0x7f0403aa;

		public static int ic_dynamic_list_payico = 0x7f0403ab;

		public static int ic_dynamic_list_paymentorderhistoryico = 0x7f0403ac;

		public static int ic_dynamic_list_paymentorderico = 0x7f0403ad;

		public static int ic_dynamic_list_phonebillico = 0x7f0403ae;

		public static int ic_dynamic_list_pofico = 0x7f0403af;

		public static int ic_dynamic_list_polandindexico = 0x7f0403b0;

		public static int ic_dynamic_list_postalico = 0x7f0403b1;

		public static int ic_dynamic_list_prepaidico = 0x7f0403b2;

		public static int ic_dynamic_list_prephistico = 0x7f0403b3;

		public static int ic_dynamic_list_prepico = 0x7f0403b4;

		public static int ic_dynamic_list_prepnotpredico = 0x7f0403b5;

		public static int ic_dynamic_list_preppredauthico = 0x7f0403b6;

		public static int ic_dynamic_list_preppredico = 0x7f0403b7;

		public static int ic_dynamic_list_productico = 0x7f0403b8;

		public static int ic_dynamic_list_productslistico = 0x7f0403b9;

		public static int ic_dynamic_list_promico = 0x7f0403ba;

		public static int ic_dynamic_list_pushico = 0x7f0403bb;

		public static int ic_dynamic_list_pushlistico = 0x7f0403bc;

		public static int ic_dynamic_list_pushsettingsico = 0x7f0403bd;

		public static int ic_dynamic_list_qrlistico = 0x7f0403be;

		public static int ic_dynamic_list_qrpaymentico = 0x7f0403bf;

		public static int ic_dynamic_list_qrscannerico = 0x7f0403c0;

		public static int ic_dynamic_list_queue_trans_icon = 0x7f0403c1;

		public static int ic_dynamic_list_reject_trans_icon = 0x7f0403c2;

		public static int ic_dynamic_list_resourcesindexico = 0x7f0403c3;

		public static int ic_dynamic_list_rgrphico = 0x7f0403c4;

		public static int ic_dynamic_list_rhstrico = 0x7f0403c5;

		public static int ic_dynamic_list_rpapico = 0x7f0403c6;

		public static int ic_dynamic_list_rqrico = 0x7f0403c7;

		public static int ic_dynamic_list_rsetico = 0x7f0403c8;

		public static int ic_dynamic_list_rtrnsico = 0x7f0403c9;

		public static int ic_dynamic_list_salaryico = 0x7f0403ca;

		public static int ic_dynamic_list_selfpaymentico = 0x7f0403cb;

		public static int ic_dynamic_list_sepatranico = 0x7f0403cc;

		public static int ic_dynamic_list_setico = 0x7f0403cd;

		public static int ic_dynamic_list_setico_app_info = 0x7f0403ce;

		public static int ic_dynamic_list_setico_autologin = 0x7f0403cf;

		public static int ic_dynamic_list_setico_deactiv = 0x7f0403d0;

		public static int ic_dynamic_list_setico_langchange = 0x7f0403d1;

		public static int ic_dynamic_list_setico_menu = 0x7f0403d2;

		public static int ic_dynamic_list_setico_passchange = 0x7f0403d3;

		public static int ic_dynamic_list_setico_pinchange = 0x7f0403d4;

		public static int ic_dynamic_list_setico_quick_view = 0x7f0403d5;

		public static int ic_dynamic_list_setico_registration = 0x7f0403d6;

		public static int ic_dynamic_list_setico_tell_friend = 0x7f0403d7;

		public static int ic_dynamic_list_setico_whats_new = 0x7f0403d8;

		public static int ic_dynamic_list_signsendico = 0x7f0403d9;

		public static int ic_dynamic_list_smstranico = 0x7f0403da;

		public static int ic_dynamic_list_sorbnettranico = 0x7f0403db;

		public static int ic_dynamic_list_southamericaindexico = 0x7f0403dc;

		public static int ic_dynamic_list_startico = 0x7f0403dd;

		public static int ic_dynamic_list_stickercardico = 0x7f0403de;

		public static int ic_dynamic_list_stockico = 0x7f0403df;

		public static int ic_dynamic_list_stocksico = 0x7f0403e0;

		public static int ic_dynamic_list_submenuico = 0x7f0403e1;

		public static int ic_dynamic_list_taxtranico = 0x7f0403e2;

		public static int ic_dynamic_list_tokenico = 0x7f0403e3;

		public static int ic_dynamic_list_tranico = 0x7f0403e4;

		public static int ic_dynamic_list_transdefinedico = 0x7f0403e5;

		public static int ic_dynamic_list_transinternalico = 0x7f0403e6;

		public static int ic_dynamic_list_transoneoffico = 0x7f0403e7;

		public static int ic_dynamic_list_transoneoffleasingico = 0x7f0403e8;

		public static int ic_dynamic_list_transqueuedico = 0x7f0403e9;

		public static int ic_dynamic_list_ustranico = 0x7f0403ea;

		public static int ic_dynamic_list_walico = 0x7f0403eb;

		public static int ic_dynamic_list_westunico = 0x7f0403ec;

		public static int ic_dynamic_list_westunionico = 0x7f0403ed;

		public static int ic_dynamic_list_westunionreceiveico = 0x7f0403ee;

		public static int ic_dynamic_list_westunionstatusico = 0x7f0403ef;

		public static int ic_dynamic_list_worldindexico = 0x7f0403f0;

		public static int ic_dynamic_list_zustranico = 0x7f0403f1;

		public static int ic_equals_arrow = 0x7f0403f2;

		public static int ic_exchange_rate_central_bank = 0x7f0403f3;

		public static int ic_exchange_rate_customer_bank = 0x7f0403f4;

		public static int ic_forex_arrow_down = 0x7f0403f5;

		public static int ic_forex_arrow_no_change = 0x7f0403f6;

		public static int ic_forex_arrow_up = 0x7f0403f7;

		public static int ic_forex_change_side = 0x7f0403f8;

		public static int ic_go_to_maps = 0x7f0403f9;

		public static int ic_help_icon = 0x7f0403fa;

		public static int ic_history_arrow_down = 0x7f0403fc;

		public static int ic_history_arrow_up = 0x7f0403fd;

		public static int ic_launcher_application_icon = 0x7f0403fe;

		public static int ic_login_padlock = 0x7f0403ff;

		public static int ic_map_bar_centermap = 0x7f040400;

		public static int ic_map_bar_filter = 0x7f040401;

		public static int ic_map_bar_hideroute = 0x7f040402;

		public static int ic_map_default = 0x7f040403;

		public static int ic_map_dynamic_listbranchico = 0x7f040404;

		public static int ic_map_dynamic_listbrokerico = 0x7f040405;

		public static int ic_map_dynamic_listcashdepositmachineico = 0x7f040406;

		public static int ic_map_dynamic_listcashpointico = 0x7f040407;

		public static int ic_map_dynamic_listdiscountpointico = 0x7f040408;

		public static int ic_map_dynamic_liststoreico = 0x7f04040a;

		public static int ic_map_dynamic_mapaggregatepointico = 0x7f04040b;

		public static int ic_map_dynamic_mapblikico = 0x7f04040c;

		public static int ic_map_dynamic_mapbranchico = 0x7f04040d;

		public static int ic_map_dynamic_mapbrokerico = 0x7f04040e;

		public static int ic_map_dynamic_mapcashdepositmachineico = 0x7f04040f;

		public static int ic_map_dynamic_mapcashpointico = 0x7f040410;

		public static int ic_map_dynamic_mapdiscountpointico = 0x7f040411;

		public static int ic_map_dynamic_mapoutercashpointico = 0x7f040412;

		public static int ic_map_dynamic_mapstoreico = 0x7f040415;

		public static int ic_map_nearest_list = 0x7f040416;

		public static int ic_map_nearest_tomap = 0x7f040417;

		public static int ic_map_show_route = 0x7f040418;

		public static int ic_map_thumbtack = 0x7f040419;

		public static int ic_maps_bar_search = 0x7f04041a;

		public static int ic_maps_branche = 0x7f04041b;

		public static int ic_maps_branche_selected = 0x7f04041c;

		public static int ic_maps_brokerage_house = 0x7f04041d;

		public static int ic_maps_brokerage_house_selected=0x7f04041e;

		public static int ic_maps_cashe_machine=0x7f04041f;

		public static int ic_maps_cashe_machine_selected=0x7f040422;

		public static int ic_maps_indicator_current_position=0x7f040423;

		public static int ic_maps_indicator_current_position_anim=0x7f040424;

		public static int ic_maps_mapaggregatepointico=0x7f040425;

		public static int ic_maps_object_list_branches=0x7f040426;

		public static int ic_maps_object_list_brokerage_house=0x7f040427;

		public static int ic_maps_object_list_cache_machine=0x7f040428;

		public static int ic_maps_object_list_pr=0x7f04042c;

		public static int ic_maps_pr=0x7f040431;

		public static int ic_maps_pr_selected=0x7f040432;

		public static int ic_menu_demo=0x7f040433;

		public static int ic_menu_help=0x7f040434;

		public static int ic_menu_normal=0x7f040435;

		public static int ic_menu_option_about_app=0x7f040436;

		public static int ic_menu_option_activate=0x7f040437;

		public static int ic_menu_option_blocked_trans=0x7f040438;

		public static int ic_menu_option_card_activation=0x7f040439;

		public static int ic_menu_option_card_repay=0x7f04043a;

		public static int ic_menu_option_card_restriction=0x7f04043b;

		public static int ic_menu_option_change_profile=0x7f04043c;

		public static int ic_menu_option_currency_central_bank_rate=0x7f04043d;

		public static int ic_menu_option_currency_close_graph=0x7f04043e;

		public static int ic_menu_option_currency_history=0x7f04043f;

		public static int ic_menu_option_currency_observe=0x7f040440;

		public static int ic_menu_option_cutofftimeico=0x7f040441;

		public static int ic_menu_option_debit_cards=0x7f040442;

		public static int ic_menu_option_delete_orders=0x7f040443;

		public static int ic_menu_option_edit=0x7f040444;

		public static int ic_menu_option_filter=0x7f040445;

		public static int ic_menu_option_filter_on=0x7f040446;

		public static int ic_menu_option_help=0x7f040447;

		public static int ic_menu_option_history=0x7f040448;

		public static int ic_menu_option_limits=0x7f040449;

		public static int ic_menu_option_list=0x7f04044a;

		public static int ic_menu_option_modify=0x7f04044b;

		public static int ic_menu_option_refresh=0x7f04044c;

		public static int ic_menu_option_rejected_trans=0x7f04044d;

		public static int ic_menu_option_request_checkbook=0x7f04044e;

		public static int ic_menu_option_request_printed_statement=0x7f04044f;

		public static int ic_menu_option_revoke_deposit=0x7f040450;

		public static int ic_menu_option_revoke_pending_operation=0x7f040451;

		public static int ic_menu_option_revoke_transfer=0x7f040452;

		public static int ic_menu_option_send_acc_no=0x7f040453;

		public static int ic_menu_option_send_qrcode=0x7f040454;

		public static int ic_menu_option_sign_operation=0x7f040455;

		public static int ic_menu_option_stats=0x7f040456;

		public static int ic_menu_option_stop=0x7f040457;

		public static int ic_menu_option_tell_fiend=0x7f040458;

		public static int ic_menu_option_transfer=0x7f040459;

		public static int ic_menu_option_whats_new=0x7f04045a;

		public static int ic_menu_save_in_gallery=0x7f04045b;

		public static int ic_menu_schedule_label=0x7f04045c;

		public static int ic_msg_read=0x7f04045d;

		public static int ic_msg_unread=0x7f04045e;

		public static int ic_navigation_arrow_next=0x7f04045f;

		public static int ic_navigation_arrow_previous=0x7f040460;

		public static int ic_new_deposit_icon=0x7f040461;

		public static int ic_new_deposit_icon_special=0x7f040462;

		public static int ic_notification=0x7f040463;

		public static int ic_person=0x7f040467;

		public static int ic_profile_dialog_broker_icon=0x7f040468;

		public static int ic_profile_dialog_corpo_icon=0x7f040469;

		public static int ic_profile_dialog_firm_icon=0x7f04046a;

		public static int ic_profile_dialog_personal_icon=0x7f04046b;

		public static int ic_profile_dialog_personal_non_owner_icon=0x7f04046c;

		public static int ic_scan_icon=0x7f04046d;

		public static int ic_search_icon=0x7f04046e;

		public static int ic_setting_remove_login=0x7f04046f;

		public static int ic_stock_chart_candlechart=0x7f040470;

		public static int ic_stock_chart_linechart=0x7f040471;

		public static int ic_stock_chart_vol_button=0x7f040472;

		public static int ic_stock_chart_vol_button_turn_off=0x7f040473;

		public static int ic_stocks_filter_arrow_down=0x7f040474;

		public static int ic_stocks_filter_arrow_up=0x7f040475;

		public static int ic_up_arrow=0x7f040476;

		public static int ic_viewfinder_icon=0x7f040477;

		public static int id_add_recipient=0x7f040481;

		public static int item_big_text=0x7f0404d3;

		public static int item_gradient_start=0x7f0404d4;

		public static int item_line_one=0x7f0404d5;

		public static int item_line_two=0x7f0404d6;

		public static int item_path_active=0x7f0404d7;

		public static int item_path_no_active=0x7f0404d8;

		public static int item_small_text=0x7f0404d9;

		public static int layout_xFrom_b=0x7f040544;

		public static int layout_xTo_b=0x7f040545;

		public static int layout_yFrom_b=0x7f040546;

		public static int layout_yTo_b=0x7f040547;

		public static int light_grey=0x7f04054b;

		public static int lineColor=0x7f04054d;

		public static int list_exchange_even_item_list=0x7f040562;

		public static int list_exchange_item_list_text_view=0x7f040563;

		public static int list_exchange_odd_item_list=0x7f040564;

		public static int list_header_style=0x7f040565;

		public static int list_item_background=0x7f040566;

		public static int list_item_background_no_selector=0x7f040567;

		public static int list_item_divider_style=0x7f040568;

		public static int list_item_first_column_text_style=0x7f040569;

		public static int list_item_first_text_style=0x7f04056a;

		public static int list_item_fourth_text_style=0x7f04056b;

		public static int list_item_icon_margins=0x7f04056c;

		public static int list_item_second_column_text_style=0x7f04056d;

		public static int list_item_second_text_style=0x7f04056e;

		public static int list_item_subtitle_bar_style=0x7f04056f;

		public static int list_item_text_bold_standard_style=0x7f040570;

		public static int list_item_third_text_style=0x7f040571;

		public static int list_view_background=0x7f040572;

		public static int list_view_style=0x7f040573;

		public static int loginView_control_background_style=0x7f040576;

		public static int main_menu_background=0x7f04057f;

		public static int main_menu_background_color=0x7f040580;

		public static int main_menu_background_xml=0x7f040581;

		public static int mask_password_bottom_cell_editable_color=0x7f040590;

		public static int mask_password_top_cell_color=0x7f040594;

		public static int masked_password_cell_background=0x7f040595;

		public static int masked_password_cell_focus_stroke=0x7f040596;

		public static int masked_password_cell_stroke=0x7f040597;

		public static int masked_password_cell_text=0x7f040598;

		public static int masked_password_cell_top_text=0x7f040599;

		public static int masked_password_label=0x7f04059a;

		public static int maskview_toptext_color=0x7f04059b;

		public static int menu_grid_desc_background=0x7f0405da;

		public static int menu_normal=0x7f0405db;

		public static int page_descriptor_bar_style=0x7f040647;

		public static int page_descriptor_text_style=0x7f040648;

		public static int period_button=0x7f04065a;

		public static int period_button_text=0x7f04065b;

		public static int portfolio_list_divider_style=0x7f040669;

		public static int portfolio_list_item_background=0x7f04066a;

		public static int portfolio_list_item_content_background=0x7f04066b;

		public static int portfolio_list_view_style=0x7f04066d;

		public static int progress_green=0x7f04067f;

		public static int progress_red=0x7f040680;

		public static int ratio_b=0x7f040692;

		public static int rdealer_transaction_item_const_bg=0x7f040693;

		public static int rdealer_transaction_item_down_bg=0x7f040694;

		public static int rdealer_transaction_item_up_bg=0x7f040695;

		public static int red=0x7f04069e;

		public static int s_list_item_background_even=0x7f0406af;

		public static int s_list_item_background_odd=0x7f0406b0;

		public static int search_menu_option_selector=0x7f0406c3;

		public static int search_view_text=0x7f0406c4;

		public static int selector_context_menu=0x7f0406cf;

		public static int selector_listview_item_transparent=0x7f0406d0;

		public static int sh_actionbar_bottom_selected=0x7f0406d3;

		public static int sh_divider_shape=0x7f0406d4;

		public static int sh_exchange_rate_text_green_background=0x7f0406d6;

		public static int sh_exchange_rate_text_grey_background=0x7f0406d7;

		public static int sh_exchange_rate_text_red_background=0x7f0406d8;

		public static int sh_form_item_error_background=0x7f0406d9;

		public static int sh_form_item_warning_background=0x7f0406da;

		public static int sh_login_form_style_shape=0x7f0406db;

		public static int sh_stock_rate_text_grey_background=0x7f0406dd;

		public static int shadow_slidingmenu=0x7f0406e0;

		public static int sliding_menu_header_list_item_style=0x7f040719;

		public static int sliding_menu_list_item=0x7f04071a;

		public static int stock_chart_paint_axis=0x7f040782;

		public static int stock_chart_paint_background=0x7f040783;

		public static int stock_chart_paint_gradient_under_graph=0x7f040784;

		public static int stock_chart_paint_line_down=0x7f040785;

		public static int stock_chart_paint_line_up=0x7f040786;

		public static int stock_chart_paint_one_color_line=0x7f040787;

		public static int stock_chart_paint_touchline=0x7f040788;

		public static int stock_radio_button=0x7f040789;

		public static int text_view_style=0x7f040804;

		public static int transparent_color=0x7f040868;

		public static int vertical_spacing_b=0x7f040889;

		public static int white=0x7f0408a3;
	}

	public static final class bool {
		private bool() {
			// restrict instantiation
		}

		public static int is_tablet=0x7f050007;

		public static int is_tablet_10=0x7f050008;

		public static int is_tablet_7=0x7f050009;

		public static int performance_log=0x7f05000b;
	}

	public static final class color {
		private color() {
			// restrict instantiation
		}

		public static int actionbar_text_color=0x7f06001b;

		public static int additional_action=0x7f06001c;

		public static int app_background=0x7f06001f;

		public static int background_circle=0x7f060029;

		public static int big_circle_big_border=0x7f06002e;

		public static int big_circle_content=0x7f06002f;

		public static int big_circle_gradient_start=0x7f060030;

		public static int big_circle_gradient_stop=0x7f060031;

		public static int big_circle_shadow=0x7f060032;

		public static int big_circle_shadow2=0x7f060033;

		public static int big_circle_small_border_one=0x7f060034;

		public static int big_circle_small_border_two=0x7f060035;

		public static int big_rect_big_border=0x7f060036;

		public static int big_rect_content=0x7f060037;

		public static int big_rect_small_border_one=0x7f060038;

		public static int big_rect_small_border_two=0x7f060039;

		public static int chart_axis_color=0x7f060061;

		public static int chart_text_color=0x7f060063;

		public static int chart_line_color=0x7f060062;

		public static int chartview_gradient_end_color = 0x7f060064;

		public static int dark_grey=0x7f060076;

		public static int dark_red=0x7f060077;

		public static int default_colors=0x7f06007b;

		public static int detail_list_item_green=0x7f0600aa;

		public static int detail_list_item_red=0x7f0600ab;

		public static int empty_list=0x7f0600b4;

		public static int exchange_color_const=0x7f0600b7;

		public static int exchange_color_down=0x7f0600b8;

		public static int exchange_color_even=0x7f0600b9;

		public static int exchange_color_even_old=0x7f0600ba;

		public static int exchange_color_odd=0x7f0600bb;

		public static int exchange_color_odd_old=0x7f0600bc;

		public static int exchange_color_selected=0x7f0600bd;

		public static int exchange_color_up=0x7f0600be;

		public static int exchange_stock_background_statsbar=0x7f0600c0;

		public static int exchange_stock_background_statsbar_text=0x7f0600c1;

		public static int exchange_text_on_stock_background=0x7f0600c2;

		public static int filter_active_background=0x7f0600c3;

		public static int forex_rate_down=0x7f0600c7;

		public static int forex_rate_inactive=0x7f0600c8;

		public static int forex_rate_no_change=0x7f0600c9;

		public static int forex_rate_up=0x7f0600ca;

		public static int form_item_text_color_black_selector=0x7f0600cd;

		public static int form_item_text_color_white_selector=0x7f0600ce;

		public static int form_item_text_inactive=0x7f0600cf;

		public static int form_item_text_main=0x7f0600d0;

		public static int generic_details_header_background=0x7f0600d1;

		public static int green=0x7f0600d2;

		public static int grey=0x7f0600e5;

		public static int item_big_text=0x7f0600f8;

		public static int item_gradient_start=0x7f0600f9;

		public static int item_gradient_stop=0x7f0600fa;

		public static int item_line_one=0x7f0600fb;

		public static int item_line_two=0x7f0600fc;

		public static int item_path_active=0x7f0600fd;

		public static int item_path_no_active=0x7f0600fe;

		public static int item_small_text=0x7f0600ff;

		public static int labeled_panel_label_color=0x7f060101;

		public static int light_grey=0x7f060102;

		public static int light_red=0x7f060103;

		public static int list_divider=0x7f060104;

		public static int list_item_divider=0x7f060105;

		public static int list_item_inside_divider=0x7f060106;

		public static int list_item_shadow_solid=0x7f060107;

		public static int list_item_shadow_stroke=0x7f060108;

		public static int list_item_stroke=0x7f060109;

		public static int main_menu_background_color=0x7f0602bd;

		public static int mask_password_bottom_cell_editable_color=0x7f0602c6;

		public static int mask_password_top_cell_color=0x7f0602cb;

		public static int masked_password_cell_background=0x7f0602cc;

		public static int masked_password_cell_focus_stroke=0x7f0602cd;

		public static int masked_password_cell_stroke=0x7f0602ce;

		public static int masked_password_cell_text=0x7f0602cf;

		public static int masked_password_cell_top_text=0x7f0602d0;

		public static int masked_password_label=0x7f0602d1;

		public static int maskview_toptext_color=0x7f0602d2;

		public static int middle_grey=0x7f060377;

		public static int period_button_text=0x7f0603b3;

		public static int radiogroup_colors=0x7f0603bd;

		public static int red=0x7f0603bf;

		public static int search_view_text=0x7f0603c2;

		public static int selector_background=0x7f0603ca;

		public static int splash_background=0x7f0603cb;

		public static int stock_chart_paint_axis=0x7f0603cc;

		public static int stock_chart_paint_background=0x7f0603cd;

		public static int stock_chart_paint_gradient_under_graph=0x7f0603ce;

		public static int stock_chart_paint_line_down=0x7f0603cf;

		public static int stock_chart_paint_line_up=0x7f0603d0;

		public static int stock_chart_paint_one_color_line=0x7f0603d1;

		public static int stock_chart_paint_touchline=0x7f0603d2;

		public static int subactionbar_title=0x7f0603d3;

		public static int text_tab_selected=0x7f0603dd;

		public static int text_tab_unselected=0x7f0603de;

		public static int transparent=0x7f0603e6;

		public static int white=0x7f0603f2;
	}

	public static final class dimen {
		private dimen() {
			// restrict instantiation
		}

		public static int big_space=0x7f070057;

		public static int bigger_than_standard_space=0x7f070058;

		public static int chart_view_graph_line_stroke=0x7f07005e;

		public static int corner_radius=0x7f070068;

		public static int custom_title_height=0x7f07006e;

		public static int details_padding=0x7f0700b2;

		public static int form_text_first_line_size=0x7f0700bb;

		public static int form_text_horizontal_label_size=0x7f0700bc;

		public static int form_text_second_line_size=0x7f0700bd;

		public static int form_text_standard_size=0x7f0700be;

		public static int left_list_item_space=0x7f0700ce;

		public static int list_item_divider_margin=0x7f0700cf;

		public static int list_item_divider_text_size=0x7f0700d1;

		public static int list_item_image_margin=0x7f0700d2;

		public static int list_item_padding_bottom=0x7f0700d4;

		public static int list_item_padding_left=0x7f0700d5;

		public static int list_item_padding_right=0x7f0700d6;

		public static int list_item_padding_top=0x7f0700d7;

		public static int masked_password_between_cells_margin=0x7f070269;

		public static int masked_password_bottom_margin=0x7f07026a;

		public static int masked_password_cell_height=0x7f07026b;

		public static int masked_password_cell_width=0x7f07026c;

		public static int masked_password_cell_x_offset=0x7f07026d;

		public static int masked_password_cell_y_offset=0x7f07026e;

		public static int masked_password_dot_radius=0x7f07026f;

		public static int masked_password_left_right_margin=0x7f070270;

		public static int masked_password_rect_height=0x7f070271;

		public static int masked_password_rect_width=0x7f070272;

		public static int masked_password_text_size=0x7f070273;

		public static int masked_password_text_top_size=0x7f070274;

		public static int masked_password_text_x_offset=0x7f070275;

		public static int masked_password_text_y_offset=0x7f070276;

		public static int masked_password_top_margin=0x7f070277;

		public static int page_descriptor_content_padding=0x7f070372;

		public static int simple_list_padding_bottom=0x7f070386;

		public static int simple_list_padding_left=0x7f070387;

		public static int simple_list_padding_right=0x7f070388;

		public static int simple_list_padding_top=0x7f070389;

		public static int slidingmenu_above_offset=0x7f07038a;

		public static int slidingmenu_offset=0x7f07038b;

		public static int slidingmenu_shadow=0x7f07038c;

		public static int standard_space=0x7f07038d;

		public static int tab_space=0x7f070395;

		public static int tab_space_plus1=0x7f070396;

		public static int tab_space_top=0x7f070397;

		public static int text_first_line_size=0x7f070398;

		public static int text_long_text_first_line_size=0x7f070399;

		public static int text_long_text_first_line_size_medium=0x7f07039a;

		public static int text_long_text_size=0x7f07039b;

		public static int text_medium_size=0x7f07039c;

		public static int text_second_line_size=0x7f07039d;

		public static int text_standard_size=0x7f07039e;
	}

	public static final class drawable {
		private drawable() {
			// restrict instantiation
		}

		public static int action_bar_background=0x7f08007d;

		public static int activation_button_background=0x7f08007f;

		public static int adviser_email_background=0x7f080080;

		public static int adviser_phone_background=0x7f080081;

		public static int adviser_sms_background=0x7f080082;

		public static int arrow_down=0x7f080089;

		public static int arrow_top=0x7f08008a;

		public static int base_tile_background=0x7f08008e;

		public static int bottom_shadow=0x7f0801c5;

		public static int branded_launch=0x7f0801c6;

		public static int btn_minus=0x7f0801d5;

		public static int btn_plus=0x7f0801d6;

		public static int center_image=0x7f0801f6;

		public static int center_map_menu_option_selector=0x7f0801f7;

		public static int checkbox_checked_bitmap=0x7f0801f8;

		public static int checkbox_selector=0x7f0801fb;

		public static int checkbox_unchecked_bitmap=0x7f0801fc;

		public static int checkmark_cheked_normal=0x7f0801fd;

		public static int checkmark_cheked_pressed=0x7f0801fe;

		public static int checkmark_uncheked_normal=0x7f0801ff;

		public static int checkmark_uncheked_pressed=0x7f080200;

		public static int confirm_button_background_red=0x7f080214;

		public static int confirm_button_disable_red=0x7f080215;

		public static int confirm_button_focused_red=0x7f080216;

		public static int confirm_button_pressed_red=0x7f080217;

		public static int confirm_button_selected_red=0x7f080218;

		public static int contact_info_background=0x7f080219;

		public static int corner_left=0x7f08021a;

		public static int corner_right=0x7f08021b;

		public static int currency_item_background1=0x7f08021c;

		public static int currency_item_background2=0x7f08021d;

		public static int currency_item_background_selected=0x7f08021e;

		public static int currency_item_button1=0x7f08021f;

		public static int currency_item_button2=0x7f080220;

		public static int currency_left_button=0x7f080221;

		public static int currency_right_button=0x7f080222;

		public static int current_promotion_summary_bg=0x7f080223;

		public static int deposit_offer_ranges_background=0x7f080225;

		public static int deposit_offer_ranges_spot=0x7f080226;

		public static int deposit_progress_background=0x7f080227;

		public static int detail_list_item_style=0x7f08022d;

		public static int divider_black=0x7f080231;

		public static int double_line_text_view_bottom_element=0x7f080232;

		public static int double_line_text_view_plan_visit=0x7f080233;

		public static int double_line_text_view_top_element=0x7f080234;

		public static int edit_text_button_show_all=0x7f080236;

		public static int edit_text_button_show_all_pressed=0x7f080237;

		public static int edit_text_button_show_all_selector=0x7f080238;

		public static int pelravex_filter_button_selector=0x7f08023b;

		public static int expandable_list_stocks_selector=0x7f08023d;

		public static int facebook_icon=0x7f08023e;

		public static int filter_button_background_red=0x7f08023f;

		public static int filter_button_disable_red=0x7f080240;

		public static int filter_button_focused_red=0x7f080241;

		public static int filter_button_pressed_red=0x7f080242;

		public static int filter_button_selected_red=0x7f080243;

		public static int filter_menu_option_selector=0x7f080244;

		public static int form_item_error_selector=0x7f08024a;

		public static int form_item_instruction_selector=0x7f08024b;

		public static int form_item_warning_selector=0x7f08024c;

		public static int form_style_shape_new=0x7f08024e;

		public static int grid_mask=0x7f080268;

		public static int grid_mask_bottom=0x7f080269;

		public static int grid_mask_top=0x7f08026a;

		public static int home_as_up_indicator_transparent=0x7f08026b;

		public static int ic_actionbar_addico=0x7f08026f;

		public static int ic_adviser_email=0x7f080271;

		public static int ic_adviser_email_pressed=0x7f080272;

		public static int ic_adviser_phone=0x7f080273;

		public static int ic_adviser_phone_pressed=0x7f080274;

		public static int ic_adviser_sms=0x7f080275;

		public static int ic_adviser_sms_pressed=0x7f080276;

		public static int ic_augmented_aggregate=0x7f08027d;

		public static int ic_balance_summary_left_arrow=0x7f08027e;

		public static int ic_balance_summary_left_arrow_pressed=0x7f08027f;

		public static int ic_balance_summary_left_arrow_sel=0x7f080280;

		public static int ic_balance_summary_right_arrow=0x7f080281;

		public static int ic_balance_summary_right_arrow_pressed=0x7f080282;

		public static int ic_balance_summary_right_arrow_sel=0x7f080283;

		public static int ic_blocked_trans_padlock=0x7f080285;

		public static int ic_bullet=0x7f080287;

		public static int ic_cc_cacico=0x7f08028f;

		public static int ic_check_button_off=0x7f080290;

		public static int ic_check_button_on=0x7f080291;

		public static int ic_context_menu_arrow=0x7f080298;

		public static int ic_context_menu_normal=0x7f080299;

		public static int ic_context_menu_pressed=0x7f08029a;

		public static int ic_crdcard_rejected_transaction=0x7f08029b;

		public static int ic_credit_card_list_item_ico=0x7f08029d;

		public static int ic_currency_left_off=0x7f08029e;

		public static int ic_currency_left_on=0x7f08029f;

		public static int ic_currency_right_off=0x7f0802a0;

		public static int ic_currency_right_on=0x7f0802a1;

		public static int ic_deposit_group_item=0x7f0802a6;

		public static int ic_down_arrow=0x7f0802a7;

		public static int ic_dynamic_form_header_overline=0x7f0802a9;

		public static int ic_dynamic_list_accico=0x7f0802ab;

		public static int ic_dynamic_list_advico=0x7f0802ae;

		public static int ic_dynamic_list_agreementlistico=0x7f0802af;

		public static int ic_dynamic_list_brokerserviceico       = 0x7f0802b3;

		public static int ic_dynamic_list_cacico                 = 0x7f0802b5;

		public static int ic_dynamic_list_cardico                = 0x7f0802b7;

		public static int ic_dynamic_list_contico                = 0x7f0802bd;

		public static int ic_dynamic_list_credico                = 0x7f0802c0;

		public static int ic_dynamic_list_currico                = 0x7f0802c4;

		public static int ic_dynamic_list_cycleprepico           = 0x7f0802c7;

		public static int ic_dynamic_list_cycletrnico            = 0x7f0802c8;

		public static int ic_dynamic_list_debitcardico           = 0x7f0802c9;

		public static int ic_dynamic_list_defaultindexico        = 0x7f0802ca;

		public static int ic_dynamic_list_define_trans_autorize_icon = 0x7f0802cc;

		public static int ic_dynamic_list_define_trans_icon      = 0x7f0802cd;

		public static int ic_dynamic_list_depico                 = 0x7f0802d0;

		public static int ic_dynamic_list_financetoolsico        = 0x7f0802d3;

		public static int ic_dynamic_list_forexico               = 0x7f0802d4;

		public static int ic_dynamic_list_gpwindexico            = 0x7f0802d6;

		public static int ic_dynamic_list_invaccico              = 0x7f0802df;

		public static int ic_dynamic_list_invico                 = 0x7f0802e2;

		public static int ic_dynamic_list_invoiceico             = 0x7f0802e3;

		public static int ic_dynamic_list_logoutico              = 0x7f0802ea;

		public static int ic_dynamic_list_mailico                = 0x7f0802eb;

		public static int ic_dynamic_list_mapsico                = 0x7f0802ec;

		public static int ic_dynamic_list_newconnectindexico     = 0x7f0802ed;

		public static int ic_dynamic_list_newcycleprepico        = 0x7f0802ee;

		public static int ic_dynamic_list_newcycletrnico         = 0x7f0802ef;

		public static int ic_dynamic_list_newdepico              = 0x7f0802f2;

		public static int ic_dynamic_list_newico                 = 0x7f0802f3;

		public static int ic_dynamic_list_own_trans_icon         = 0x7f0802fa;

		public static int ic_dynamic_list_paymentorderhistoryico = 0x7f0802fb;

		public static int ic_dynamic_list_paymentorderico        = 0x7f0802fc;

		public static int ic_dynamic_list_pofico                 = 0x7f0802ff;

		public static int ic_dynamic_list_prepaidico             = 0x7f080300;

		public static int ic_dynamic_list_prepico                = 0x7f080302;

		public static int ic_dynamic_list_preppredauthico        = 0x7f080304;

		public static int ic_dynamic_list_preppredico            = 0x7f080305;

		public static int ic_dynamic_list_productico             = 0x7f080306;

		public static int ic_dynamic_list_productslistico        = 0x7f080307;

		public static int ic_dynamic_list_pushsettingsico        = 0x7f080309;

		public static int ic_dynamic_list_qrlistico              = 0x7f08030a;

		public static int ic_dynamic_list_queue_trans_icon       = 0x7f08030c;

		public static int ic_dynamic_list_reject_trans_icon      = 0x7f080312;

		public static int ic_dynamic_list_rgrphico               = 0x7f080313;

		public static int ic_dynamic_list_rhstrico               = 0x7f080314;

		public static int ic_dynamic_list_rpapico                = 0x7f080315;

		public static int ic_dynamic_list_rqrico                 = 0x7f080316;

		public static int ic_dynamic_list_rsetico                = 0x7f080317;

		public static int ic_dynamic_list_rtrnsico               = 0x7f080318;

		public static int ic_dynamic_list_setico                 = 0x7f080319;

		public static int ic_dynamic_list_setico_app_info        = 0x7f08031a;

		public static int ic_dynamic_list_setico_autologin       = 0x7f08031b;

		public static int ic_dynamic_list_setico_deactiv         = 0x7f08031c;

		public static int ic_dynamic_list_setico_menu            = 0x7f08031d;

		public static int ic_dynamic_list_setico_passchange      = 0x7f08031e;

		public static int ic_dynamic_list_setico_pinchange       = 0x7f08031f;

		public static int ic_dynamic_list_setico_registration    = 0x7f080320;

		public static int ic_dynamic_list_setico_tell_friend     = 0x7f080321;

		public static int ic_dynamic_list_setico_whats_new       = 0x7f080322;

		public static int ic_dynamic_list_stockico               = 0x7f080326;

		public static int ic_dynamic_list_stocksico              = 0x7f080327;

		public static int ic_dynamic_list_submenuico             = 0x7f080328;

		public static int ic_dynamic_list_tokenico               = 0x7f08032b;

		public static int ic_dynamic_list_tranico                = 0x7f08032c;

		public static int ic_dynamic_list_transoneoffico         = 0x7f080330;

		public static int ic_dynamic_list_walico                 = 0x7f080334;

		public static int ic_dynamic_list_westunico              = 0x7f080336;

		public static int ic_dynamic_list_worldindexico          = 0x7f080337;

		public static int ic_equals_arrow                        = 0x7f080339;

		public static int ic_forex_arrow_down                    = 0x7f08033c;

		public static int ic_forex_arrow_no_change               = 0x7f08033d;

		public static int ic_forex_arrow_up                      = 0x7f08033e;

		public static int ic_forex_change_side                   = 0x7f08033f;

		public static int ic_form_item_error                     = 0x7f080340;

		public static int ic_form_item_error_pressed             = 0x7f080341;

		public static int ic_form_item_instruction               = 0x7f080342;

		public static int ic_form_item_instruction_pressed       = 0x7f080343;

		public static int ic_form_item_warning                   = 0x7f080344;

		public static int ic_form_item_warning_pressed           = 0x7f080345;

		public static int ic_go_to_maps                          = 0x7f080346;

		public static int ic_help_icon                           = 0x7f080348;

		public static int ic_history_arrow_down                  = 0x7f08034a;

		public static int ic_history_arrow_up                    = 0x7f08034b;

		public static int ic_invest_acc_info                     = 0x7f08034c;

		public static int ic_launcher_application_icon           = 0x7f08034e;

		public static int ic_login_padlock                       = 0x7f08034f;

		public static int ic_loyalty_program_cacico              = 0x7f080350;

		public static int ic_loyalty_program_cacinfico           = 0x7f080351;

		public static int ic_loyalty_program_cacinfoico          = 0x7f080352;

		public static int ic_loyalty_program_cacmsgico           = 0x7f080353;

		public static int ic_mandatory_asterisk                  = 0x7f080357;

		public static int ic_map_bar_centermap                   = 0x7f080358;

		public static int ic_map_bar_filter                      = 0x7f080359;

		public static int ic_map_bar_hideroute                   = 0x7f08035a;

		public static int ic_map_default                         = 0x7f08035b;

		public static int ic_map_dynamic_listbranchico           = 0x7f08035d;

		public static int ic_map_dynamic_listbrokerico           = 0x7f08035e;

		public static int ic_map_dynamic_listcashdepositmachineico = 0x7f08035f;

		public static int ic_map_dynamic_listcashpointico        = 0x7f080360;

		public static int ic_map_dynamic_listdiscountpointico    = 0x7f080361;

		public static int ic_map_dynamic_liststoreico            = 0x7f080365;

		public static int ic_map_dynamic_mapaggregatepointico    = 0x7f080366;

		public static int ic_map_dynamic_mapbranchico            = 0x7f080367;

		public static int ic_map_dynamic_mapbrokerico            = 0x7f080368;

		public static int ic_map_dynamic_mapcashdepositmachineico = 0x7f080369;

		public static int ic_map_dynamic_mapcashpointico         = 0x7f08036a;

		public static int ic_map_dynamic_mapdiscountpointico     = 0x7f08036b;

		public static int ic_map_dynamic_mapstoreico             = 0x7f08036f;

		public static int ic_map_hide_route                      = 0x7f080370;

		public static int ic_map_nearest_list                    = 0x7f080372;

		public static int ic_map_nearest_tomap                   = 0x7f080373;

		public static int ic_map_show_route                      = 0x7f080374;

		public static int ic_map_thumbtack                       = 0x7f080375;

		public static int ic_maps_bar_ar                         = 0x7f08037f;

		public static int ic_maps_bar_search                     = 0x7f080380;

		public static int ic_maps_branche                        = 0x7f080381;

		public static int ic_maps_branche_selected               = 0x7f080382;

		public static int ic_maps_brokerage_house                = 0x7f080383;

		public static int ic_maps_brokerage_house_selected       = 0x7f080384;

		public static int ic_maps_cashe_machine                  = 0x7f080385;

		public static int ic_maps_cashe_machine_selected         = 0x7f080387;

		public static int ic_maps_indicator_current_position     = 0x7f080388;

		public static int ic_maps_indicator_current_position_anim = 0x7f080389;

		public static int ic_maps_indicator_current_position_anim1 = 0x7f08038a;

		public static int ic_maps_indicator_current_position_anim2 = 0x7f08038b;

		public static int ic_maps_indicator_current_position_anim3 = 0x7f08038c;

		public static int ic_maps_mapaggregatepointico_normal    = 0x7f08038e;

		public static int ic_maps_object_list_branches           = 0x7f08038f;

		public static int ic_maps_object_list_brokerage_house    = 0x7f080390;

		public static int ic_maps_object_list_cache_machine      = 0x7f080391;

		public static int ic_maps_object_list_paid_cash_machine  = 0x7f080393;

		public static int ic_maps_object_list_pr                 = 0x7f080396;

		public static int ic_maps_paid_cash_machine              = 0x7f080397;

		public static int ic_maps_paid_cash_machine_selected     = 0x7f080398;

		public static int ic_maps_pr                             = 0x7f08039b;

		public static int ic_maps_pr_selected                    = 0x7f08039c;

		public static int ic_menu_help                           = 0x7f0803a0;

		public static int ic_menu_option_about_app               = 0x7f0803a1;

		public static int ic_menu_option_activate                = 0x7f0803a2;

		public static int ic_menu_option_blocked_trans           = 0x7f0803a3;

		public static int ic_menu_option_card_activation         = 0x7f0803a4;

		public static int ic_menu_option_card_repay              = 0x7f0803a5;

		public static int ic_menu_option_card_restriction        = 0x7f0803a6;

		public static int ic_menu_option_card_twitter            = 0x7f0803a7;

		public static int ic_menu_option_change_profile          = 0x7f0803a8;

		public static int ic_menu_option_copy_operation          = 0x7f0803a9;

		public static int ic_menu_option_currency_central_bank_rate = 0x7f0803aa;

		public static int ic_menu_option_currency_close_graph    = 0x7f0803ab;

		public static int ic_menu_option_currency_history        = 0x7f0803ac;

		public static int ic_menu_option_currency_observe        = 0x7f0803ad;

		public static int ic_menu_option_debit_cards             = 0x7f0803ae;

		public static int ic_menu_option_delete_orders           = 0x7f0803af;

		public static int ic_menu_option_edit                    = 0x7f0803b0;

		public static int ic_menu_option_facebook                = 0x7f0803b1;

		public static int ic_menu_option_filter                  = 0x7f0803b2;

		public static int ic_menu_option_filter_on               = 0x7f0803b3;

		public static int ic_menu_option_help                    = 0x7f0803b4;

		public static int ic_menu_option_history                 = 0x7f0803b5;

		public static int ic_menu_option_limits                  = 0x7f0803b6;

		public static int ic_menu_option_list                    = 0x7f0803b7;

		public static int ic_menu_option_mail                    = 0x7f0803b8;

		public static int ic_menu_option_modify                  = 0x7f0803b9;

		public static int ic_menu_option_qr_from_gallery         = 0x7f0803ba;

		public static int ic_menu_option_refresh                 = 0x7f0803bb;

		public static int ic_menu_option_rejected_trans          = 0x7f0803bc;

		public static int ic_menu_option_request_checkbook       = 0x7f0803bd;

		public static int ic_menu_option_request_printed_statement = 0x7f0803be;

		public static int ic_menu_option_revoke_deposit          = 0x7f0803bf;

		public static int ic_menu_option_revoke_pending_operation = 0x7f0803c0;

		public static int ic_menu_option_revoke_transfer         = 0x7f0803c1;

		public static int ic_menu_option_send_acc_no             = 0x7f0803c2;

		public static int ic_menu_option_send_operation          = 0x7f0803c3;

		public static int ic_menu_option_send_orders             = 0x7f0803c4;

		public static int ic_menu_option_send_qrcode             = 0x7f0803c5;

		public static int ic_menu_option_sign_and_send_operation = 0x7f0803c6;

		public static int ic_menu_option_sign_operation          = 0x7f0803c7;

		public static int ic_menu_option_sind_and_send_orders    = 0x7f0803c8;

		public static int ic_menu_option_sing                    = 0x7f0803c9;

		public static int ic_menu_option_sms                     = 0x7f0803ca;

		public static int ic_menu_option_stats                   = 0x7f0803cb;

		public static int ic_menu_option_stop                    = 0x7f0803cc;

		public static int ic_menu_option_tell_fiend              = 0x7f0803cd;

		public static int ic_menu_option_transfer                = 0x7f0803ce;

		public static int ic_menu_option_twitter                 = 0x7f0803cf;

		public static int ic_menu_option_whats_new               = 0x7f0803d0;

		public static int ic_menu_save_in_gallery                = 0x7f0803d1;

		public static int ic_menu_schedule_label                 = 0x7f0803d2;

		public static int ic_msg_read                            = 0x7f0803d3;

		public static int ic_msg_unread                          = 0x7f0803d4;

		public static int ic_new_deposit_icon                    = 0x7f0803d9;

		public static int ic_new_deposit_icon_special            = 0x7f0803da;

		public static int ic_notification                        = 0x7f0803dc;

		public static int ic_notification_indicator              = 0x7f0803dd;

		public static int ic_person                              = 0x7f0803e2;

		public static int ic_profile_dialog_broker_icon          = 0x7f0803e3;

		public static int ic_profile_dialog_corpo_icon           = 0x7f0803e4;

		public static int ic_profile_dialog_firm_icon            = 0x7f0803e5;

		public static int ic_profile_dialog_personal_icon        = 0x7f0803e6;

		public static int ic_scan_icon                           = 0x7f0803ef;

		public static int ic_search_icon                         = 0x7f0803f1;

		public static int ic_start_dialog_activate_logon_icon    = 0x7f08040c;

		public static int ic_start_dialog_contact_icon           = 0x7f08040d;

		public static int ic_start_dialog_demo_icon              = 0x7f08040e;

		public static int ic_start_dialog_map_icon               = 0x7f08040f;

		public static int ic_stat_sys_search_icon                = 0x7f080410;

		public static int ic_stock_chart_button_back             = 0x7f080411;

		public static int ic_stock_chart_candlechart             = 0x7f080412;

		public static int ic_stock_chart_linechart               = 0x7f080413;

		public static int ic_stock_chart_news                    = 0x7f080414;

		public static int ic_stock_chart_refresh                 = 0x7f080415;

		public static int ic_stock_chart_vol_button              = 0x7f080416;

		public static int ic_stock_chart_vol_button_turn_off     = 0x7f080417;

		public static int ic_stocks_filter_arrow_down            = 0x7f080418;

		public static int ic_stocks_filter_arrow_up              = 0x7f080419;

		public static int ic_tab                                 = 0x7f08041a;

		public static int ic_tab_pressed                         = 0x7f08041b;

		public static int ic_tab_selected                        = 0x7f08041c;

		public static int ic_up_arrow                            = 0x7f080422;

		public static int ic_viewfinder_icon                     = 0x7f080424;

		public static int ic_whats_new_indicator                 = 0x7f080425;

		public static int ic_whats_new_tile_indicator            = 0x7f080426;

		public static int icon                                   = 0x7f08042a;

		public static int id_add_recipient                       = 0x7f08042b;

		public static int inner_shape                            = 0x7f08042d;

		public static int ipattern                               = 0x7f08042e;

		public static int ipattern_bg                            = 0x7f08042f;

		public static int layers                                 = 0x7f080431;

		public static int layers_xhdpi                           = 0x7f080432;

		public static int link_text_color_selector               = 0x7f080433;

		public static int list_item_bottom_without_top_normal    = 0x7f080437;

		public static int list_item_bottom_without_top_pressed   = 0x7f080438;

		public static int list_item_selected_shape               = 0x7f080439;

		public static int list_item_selector                     = 0x7f08043a;

		public static int list_item_shadow                       = 0x7f08043b;

		public static int list_item_shape                        = 0x7f08043c;

		public static int list_item_style                        = 0x7f08043d;

		public static int list_item_without_top_normal           = 0x7f08043e;

		public static int list_item_without_top_pressed          = 0x7f08043f;

		public static int list_selector                          = 0x7f080442;

		public static int list_selector_normal                   = 0x7f080446;

		public static int main_menu_background_xml               = 0x7f080454;

		public static int mainmenu_listitem_button               = 0x7f080455;

		public static int map_cloud                              = 0x7f080457;

		public static int map_refresh_progress_bar               = 0x7f080459;

		public static int map_refresh_progress_bar_anim          = 0x7f08045a;

		public static int maps_view_type_background              = 0x7f08045b;

		public static int maps_view_type_background_v2           = 0x7f08045c;

		public static int menu_kontekst_normal                   = 0x7f080468;

		public static int menu_normal                            = 0x7f080469;

		public static int my_shortcuts_bg                        = 0x7f080490;

		public static int no_image                               = 0x7f080492;

		public static int no_offer_item_image                    = 0x7f080493;

		public static int offer_item_bottom_bg                   = 0x7f0804a1;

		public static int offer_item_red_bg                      = 0x7f0804a2;

		public static int online_map_cloud                       = 0x7f0804a3;

		public static int online_map_cloud_disable_normal        = 0x7f0804a4;

		public static int online_map_cloud_disable_selected      = 0x7f0804a5;

		public static int online_map_cloud_normal                = 0x7f0804a6;

		public static int online_map_cloud_selected              = 0x7f0804a7;

		public static int online_map_cloud_text_color_selector   = 0x7f0804a8;

		public static int pekao_center_image                     = 0x7f0804ac;

		public static int period_button                          = 0x7f0804ad;

		public static int period_button_normal                   = 0x7f0804ae;

		public static int period_button_pressed                  = 0x7f0804af;

		public static int period_button_selected                 = 0x7f0804b0;

		public static int pin_picture_0                          = 0x7f0804b1;

		public static int pin_picture_1                          = 0x7f0804b2;

		public static int pin_picture_2                          = 0x7f0804b3;

		public static int pin_picture_3                          = 0x7f0804b4;

		public static int pin_picture_4                          = 0x7f0804b5;

		public static int pin_picture_5                          = 0x7f0804b6;

		public static int pin_picture_6                          = 0x7f0804b7;

		public static int pin_picture_7                          = 0x7f0804b8;

		public static int pin_picture_8                          = 0x7f0804b9;

		public static int pin_picture_9                          = 0x7f0804ba;

		public static int progress_animation                     = 0x7f0804c0;

		public static int progress_green                         = 0x7f0804c2;

		public static int progress_large_white                   = 0x7f0804c4;

		public static int progress_red                           = 0x7f0804c6;

		public static int progressbar_indeterminate_holo1        = 0x7f0804c8;

		public static int progressbar_indeterminate_holo2        = 0x7f0804c9;

		public static int progressbar_indeterminate_holo3        = 0x7f0804ca;

		public static int progressbar_indeterminate_holo4        = 0x7f0804cb;

		public static int progressbar_indeterminate_holo5        = 0x7f0804cc;

		public static int progressbar_indeterminate_holo6        = 0x7f0804cd;

		public static int progressbar_indeterminate_holo7        = 0x7f0804ce;

		public static int progressbar_indeterminate_holo8        = 0x7f0804cf;

		public static int radio_button_text_color_selector       = 0x7f0804d1;

		public static int rdealer_transaction_item_amount_background = 0x7f0804d2;

		public static int rdealer_transaction_item_background_left = 0x7f0804d3;

		public static int rdealer_transaction_item_background_main = 0x7f0804d4;

		public static int rdealer_transaction_item_const_bg      = 0x7f0804d5;

		public static int rdealer_transaction_item_down_bg       = 0x7f0804d6;

		public static int rdealer_transaction_item_title_bg      = 0x7f0804d7;

		public static int rdealer_transaction_item_up_bg         = 0x7f0804d8;

		public static int rdealer_transactions_item_chart_icon   = 0x7f0804d9;

		public static int red_button_selector                    = 0x7f0804db;

		public static int s_list_item_background_even            = 0x7f0804df;

		public static int s_list_item_background_odd             = 0x7f0804e0;

		public static int search_menu_option_selector            = 0x7f0804e7;

		public static int selector_checkbox                      = 0x7f0804ec;

		public static int selector_context_menu                  = 0x7f0804ed;

		public static int selector_listview_item_transparent     = 0x7f0804ee;

		public static int sh_accountbar_bg                       = 0x7f0804f1;

		public static int sh_actionbar_bottom_selected           = 0x7f0804f2;

		public static int sh_activation_button_background        = 0x7f0804f3;

		public static int sh_activation_button_background_old    = 0x7f0804f4;

		public static int sh_activation_button_clicked_background = 0x7f0804f5;

		public static int sh_button_backround_raiffeisen_shape   = 0x7f0804f6;

		public static int sh_chart_background                    = 0x7f0804f7;

		public static int sh_currency_exchange_rate_graph_background_1 = 0x7f0804f8;

		public static int sh_divider_shape                       = 0x7f0804fa;

		public static int sh_dynamic_form_header_background      = 0x7f0804fc;

		public static int sh_exchange_rate_text_green_background = 0x7f0804fe;

		public static int sh_exchange_rate_text_grey_background  = 0x7f0804ff;

		public static int sh_exchange_rate_text_red_background   = 0x7f080500;

		public static int sh_exchange_rate_text_view_shape       = 0x7f080501;

		public static int sh_form_header_demo_shape              = 0x7f080502;

		public static int sh_form_header_title_shape             = 0x7f080503;

		public static int sh_form_item_error_background          = 0x7f080504;

		public static int sh_form_item_instruction_background    = 0x7f080505;

		public static int sh_form_item_shape                     = 0x7f080506;

		public static int sh_form_item_shape_white               = 0x7f080507;

		public static int sh_form_item_warning_background        = 0x7f080508;

		public static int sh_item_background                     = 0x7f080509;

		public static int sh_item_backround_selected             = 0x7f08050a;

		public static int sh_listitem_last_bottom_shape          = 0x7f08050d;

		public static int sh_listitem_last_bottom_shape_without_top = 0x7f08050e;

		public static int sh_listitem_shape                      = 0x7f08050f;

		public static int sh_listitem_shape_without_top          = 0x7f080510;

		public static int sh_login_form_style_shape              = 0x7f080511;

		public static int sh_map_cloud_shape                     = 0x7f080512;

		public static int sh_shadow_bottom                       = 0x7f080516;

		public static int sh_shadow_left                         = 0x7f080517;

		public static int sh_shadow_right                        = 0x7f080518;

		public static int sh_shadow_top                          = 0x7f080519;

		public static int sh_stock_rate_text_grey_background     = 0x7f08051a;

		public static int sh_title_bar_demo_background           = 0x7f08051b;

		public static int sh_white_shape                         = 0x7f08051c;

		public static int shadow_bottom                          = 0x7f08051d;

		public static int shadow_slidingmenu                     = 0x7f08051e;

		public static int shadow_top                             = 0x7f08051f;

		public static int simple_divider_shape                   = 0x7f080524;

		public static int slider_handle                          = 0x7f080525;

		public static int small_circle                           = 0x7f080572;

		public static int spanned_spinner                        = 0x7f080573;

		public static int spanned_spinner_disabled               = 0x7f080574;

		public static int spanned_spinner_disabled_focused       = 0x7f080575;

		public static int spanned_spinner_normal                 = 0x7f080576;

		public static int spanned_spinner_pressed                = 0x7f080577;

		public static int spanned_spinner_selected               = 0x7f080578;

		public static int spinner_white_16                       = 0x7f080583;

		public static int spinner_white_48                       = 0x7f080584;

		public static int spinner_white_76                       = 0x7f080585;

		public static int splash_logo                            = 0x7f080586;

		public static int start_dialog_background                = 0x7f080587;

		public static int start_dialog_button                    = 0x7f080588;

		public static int start_tile_background_normal           = 0x7f080589;

		public static int start_tile_background_pressed          = 0x7f08058a;

		public static int stock_radio_button_selector            = 0x7f08058b;

		public static int stocks_background                      = 0x7f08058c;

		public static int stocks_list_selector                   = 0x7f08058d;

		public static int tab_selector                           = 0x7f080594;

		public static int transaction_fx_summary_form_fragment   = 0x7f0805a3;

		public static int transparent                            = 0x7f0805a4;

		public static int view_shadow                            = 0x7f0805ae;

		public static int view_shadow_bottom                     = 0x7f0805af;

		public static int view_shadow_top                        = 0x7f0805b0;

		public static int volumen_button                         = 0x7f0805b1;
	}

	public static final class id {
		private id() {
			// restrict instantiation
		}

		public static int ImageView01          = 0x7f090006;

		public static int ImageView01Contact   = 0x7f090007;

		public static int ImageView02Contact   = 0x7f090008;

		public static int ImageView03Contact   = 0x7f090009;

		public static int LinearLayout01       = 0x7f09000b;

		public static int LinearLayout02       = 0x7f09000c;

		public static int LinearLayout03       = 0x7f09000d;

		public static int RelativeLayout01     = 0x7f090011;

		public static int RelativeLayout02     = 0x7f090012;

		public static int ScrollView01         = 0x7f090019;

		public static int SplashVendorID       = 0x7f09001a;

		public static int TextView01           = 0x7f09001d;

		public static int TextView02           = 0x7f09001e;

		public static int TextView03           = 0x7f09001f;

		public static int TextView04           = 0x7f090020;

		public static int ViewFlipper01        = 0x7f090021;

		public static int account_bar_text_layout = 0x7f090046;

		public static int account_history_amount  = 0x7f090047;

		public static int account_history_currency= 0x7f090049;

		public static int account_history_description = 0x7f09004a;

		public static int action_bar_bottom_item_imageview=0x7f0906aa;

		public static int action_bar_bottom_item_textview=0x7f0906ab;

		public static int additional_action_description=0x7f090078;

		public static int additional_action_image=0x7f090079;

		public static int additional_action_text=0x7f09007a;

		public static int balance_currency_amount_avaialble_balance=0x7f0906ac;

		public static int balance_currency_amount_booking_balance=0x7f0906ad;

		public static int balance_currency_amount_currency=0x7f0906ae;

		public static int baseform_bottom_control_bar=0x7f0900ca;

		public static int checkBox1=0x7f0906af;

		public static int contactLinearlayout=0x7f0906b0;

		public static int contact_facebook_button=0x7f0906b1;

		public static int contact_phone_button=0x7f0906b2;

		public static int contact_sms_button=0x7f0906b3;

		public static int context_menu=0x7f090147;

		public static int customTitleBar=0x7f0906b4;

		public static int cyclic_transfer_list_item_amount=0x7f0906b5;

		public static int cyclic_transfer_list_item_end_date=0x7f0906b6;

		public static int cyclic_transfer_list_item_freq=0x7f0906b7;

		public static int cyclic_transfer_list_item_name=0x7f0906b8;

		public static int cyclic_transfer_list_item_status=0x7f0906b9;

		public static int cyclic_transfer_list_item_title=0x7f0906ba;

		public static int date_time_item_date_button=0x7f0906bb;

		public static int date_time_item_text_view=0x7f0906bc;

		public static int date_time_item_time_button=0x7f0906bd;

		public static int details_linearlayout=0x7f0901d9;

		public static int double_line_icon_text_button_list_item_button=0x7f0906be;

		public static int double_line_icon_text_button_list_item_desc=0x7f0906bf;

		public static int double_line_icon_text_button_list_item_img=0x7f0906c0;

		public static int double_line_icon_text_button_list_item_text=0x7f0906c1;

		public static int double_line_icon_text_list_item_desc=0x7f0901f7;

		public static int double_line_icon_text_list_item_img=0x7f0901f9;

		public static int double_line_icon_text_list_item_text=0x7f0901fa;

		public static int drawer_layout=0x7f09020a;

		public static int dynamic_list_item_desc=0x7f0906c2;

		public static int dynamic_list_item_img=0x7f0906c3;

		public static int dynamic_list_item_name=0x7f0906c4;

		public static int eHeaderTabHostID=0x7f0906c5;

		public static int eHorizontalScrollWithPagingID=0x7f0906c6;

		public static int formLinearLayout=0x7f0902a9;

		public static int grid_item_icon=0x7f0906c7;

		public static int grid_item_text=0x7f0906c8;

		public static int icon=0x7f0902d6;

		public static int imageView1=0x7f0906c9;

		public static int input_tv=0x7f0906ca;

		public static int installment_loan_bottom_divider=0x7f0902f4;

		public static int installment_loan_checkbox=0x7f0902f5;

		public static int installment_loan_list_item_amount=0x7f0902f6;

		public static int installment_loan_list_item_description=0x7f0902f7;

		public static int installment_loan_list_item_operation=0x7f0902f8;

		public static int installment_loan_top_divider=0x7f0902fb;

		public static int investment_product_image=0x7f0906cb;

		public static int investment_product_text_first_line=0x7f0906cc;

		public static int investment_product_text_second_line=0x7f0906cd;

		public static int invoice_amount=0x7f0906ce;

		public static int invoice_creditor=0x7f0906cf;

		public static int invoice_payment_deadline=0x7f0906d0;

		public static int invoice_status=0x7f0906d1;

		public static int item_button_button=0x7f0906d2;

		public static int item_checkbox_checkbox=0x7f0906d3;

		public static int item_currency_currency_spinner=0x7f0906d4;

		public static int item_currency_currency_view=0x7f0906d5;

		public static int item_currency_edit_text=0x7f0906d6;

		public static int item_currency_text_view=0x7f0906d7;

		public static int item_date_edit_text=0x7f0906d8;

		public static int item_indicator_icon=0x7f090321;

		public static int item_integer_edit_text=0x7f0906d9;

		public static int item_integer_label=0x7f0906da;

		public static int item_mandatory=0x7f090326;

		public static int item_name=0x7f090327;

		public static int item_panel_layout_for_items=0x7f090328;

		public static int item_panel_layout_panel=0x7f090329;

		public static int item_panel_text_view_label=0x7f09032a;

		public static int item_real_edit_text=0x7f0906db;

		public static int item_real_label=0x7f0906dc;

		public static int item_secure_image=0x7f0906dd;

		public static int item_spinner_right_text_view=0x7f09032e;

		public static int item_spinner_spinner=0x7f09032f;

		public static int item_spinner_text_view=0x7f090330;

		public static int item_text_above_control=0x7f090331;

		public static int item_text_below_control=0x7f090332;

		public static int item_text_edit_text=0x7f0906de;

		public static int item_text_icon=0x7f0906df;

		public static int item_text_show_all=0x7f0906e0;

		public static int item_text_text_view=0x7f0906e1;

		public static int item_toggle_description_textview=0x7f0906e2;

		public static int item_toggle_textview=0x7f0906e3;

		public static int item_toggle_toggle=0x7f0906e4;

		public static int layout_action_bar_bottom=0x7f0906e5;

		public static int lef_sliding_menu=0x7f0906e6;

		public static int link_item_image=0x7f09034c;

		public static int listitem_divider=0x7f090351;

		public static int loan_current_debt=0x7f090356;

		public static int loan_image=0x7f09035f;

		public static int loan_next_instalment=0x7f0906e7;

		public static int main_fragment=0x7f090382;

		public static int message_base_content_webview=0x7f0906e8;

		public static int message_date=0x7f0906e9;

		public static int message_dialog_content_label=0x7f0906ea;

		public static int message_dialog_content_text=0x7f0906eb;

		public static int message_dialog_content_webview=0x7f0906ec;

		public static int message_read_icon=0x7f0906ed;

		public static int message_sender=0x7f0906ee;

		public static int message_sender_label=0x7f0906ef;

		public static int message_subject=0x7f0906f0;

		public static int mobilebanking_multi_choice_spinner_item_label=0x7f0906f1;

		public static int mobilebanking_multi_choice_spinner_item_text=0x7f0906f2;

		public static int name=0x7f0906f3;

		public static int navigation_drawer_content=0x7f09042b;

		public static int notification_listview_item_date=0x7f09044d;

		public static int notification_listview_item_descryption=0x7f09044e;

		public static int notification_listview_item_profile=0x7f09044f;

		public static int notification_listview_item_time=0x7f090450;

		public static int pelravex_action_bar_button_left=0x7f0906f4;

		public static int pelravex_action_bar_button_middle=0x7f0906f5;

		public static int pelravex_action_bar_button_right=0x7f0906f6;

		public static int pelravex_action_bar_center_image=0x7f0906f7;

		public static int pelravex_action_bar_flipper=0x7f0906f8;

		public static int pelravex_action_bar_home_button=0x7f0906f9;

		public static int pelravex_action_bar_progress=0x7f0906fa;

		public static int pelravex_action_bar_title=0x7f0906fb;

		public static int pelravex_action_bar_title_bottom=0x7f0906fc;

		public static int pelravex_double_line_left_and_right_text_list_item_bottom_right=0x7f0906fd;

		public static int pelravex_double_line_left_and_right_text_list_item_bottomline_left=0x7f0906fe;

		public static int pelravex_double_line_left_and_right_text_list_item_topline_left=0x7f0906ff;

		public static int pelravex_double_line_left_and_right_text_list_item_topline_right=0x7f090700;

		public static int pelravex_double_line_text_double_icon_list_item_first_line=0x7f090701;

		public static int pelravex_double_line_text_double_icon_list_item_image_left=0x7f090702;

		public static int pelravex_double_line_text_double_icon_list_item_image_right=0x7f090703;

		public static int pelravex_double_line_text_double_icon_list_item_second_line=0x7f090704;

		public static int pelravex_double_line_text_icon_list_item_first_line=0x7f090705;

		public static int pelravex_double_line_text_icon_list_item_image=0x7f090706;

		public static int pelravex_double_line_text_icon_list_item_second_line=0x7f090707;

		public static int pelravex_double_line_text_list_item_first_line=0x7f09023e;

		public static int pelravex_double_line_text_list_item_second_line=0x7f09023f;

		public static int pelravex_exchange_history_list_item=0x7f090708;

		public static int pelravex_exchange_history_list_item_avg=0x7f090709;

		public static int pelravex_exchange_history_list_item_date=0x7f09070a;

		public static int pelravex_exchange_history_list_item_purchase=0x7f09070b;

		public static int pelravex_exchange_history_list_item_sell=0x7f09070c;

		public static int pelravex_item_label_label=0x7f090263;

		public static int pelravex_item_label_second_label=0x7f09070d;

		public static int pelravex_item_label_second_text=0x7f09070e;

		public static int pelravex_item_label_text=0x7f090266;

		public static int pelravex_item_mask_login_label=0x7f090267;

		public static int pelravex_item_radio_group_group=0x7f09070f;

		public static int pelravex_linkitem_label_text=0x7f090269;

		public static int pelravex_message_dialog_layout=0x7f090710;

		public static int pelravex_secret_imageview=0x7f09026b;

		public static int pelravex_simple_list_item_image_view=0x7f090711;

		public static int pelravex_simple_list_item_text=0x7f090712;

		public static int pelravex_voice_serach_view_button_mic=0x7f090713;

		public static int pelravex_voice_serach_view_output=0x7f090714;

		public static int person_header_firstname=0x7f090715;

		public static int person_header_lastname=0x7f090716;

		public static int person_header_personphoto=0x7f090717;

		public static int pin_authorization_0_btn=0x7f090718;

		public static int pin_authorization_1_btn=0x7f090719;

		public static int pin_authorization_2_btn=0x7f09071a;

		public static int pin_authorization_3_btn=0x7f09071b;

		public static int pin_authorization_4_btn=0x7f09071c;

		public static int pin_authorization_5_btn=0x7f09071d;

		public static int pin_authorization_6_btn=0x7f09071e;

		public static int pin_authorization_7_btn=0x7f09071f;

		public static int pin_authorization_8_btn=0x7f090720;

		public static int pin_authorization_9_btn=0x7f090721;

		public static int pin_authorization_del_btn=0x7f090722;

		public static int pin_authorization_ok_btn=0x7f090723;

		public static int pin_view_authorization_0_btn=0x7f090724;

		public static int pin_view_authorization_1_btn=0x7f090725;

		public static int pin_view_authorization_2_btn=0x7f090726;

		public static int pin_view_authorization_3_btn=0x7f090727;

		public static int pin_view_authorization_4_btn=0x7f090728;

		public static int pin_view_authorization_5_btn=0x7f090729;

		public static int pin_view_authorization_6_btn=0x7f09072a;

		public static int pin_view_authorization_7_btn=0x7f09072b;

		public static int pin_view_authorization_8_btn=0x7f09072c;

		public static int pin_view_authorization_9_btn=0x7f09072d;

		public static int pin_view_authorization_del_btn=0x7f09072e;

		public static int question_dialog_checkbox=0x7f09072f;

		public static int question_dialog_message=0x7f090730;

		public static int question_dialog_text=0x7f090731;

		public static int search_result_description=0x7f090529;

		public static int search_result_first_line=0x7f09052a;

		public static int search_src_text=0x7f090732;

		public static int separator=0x7f090733;

		public static int sh_pelravex_divider_centered_list_item_text=0x7f090734;

		public static int sh_pelravex_divider_exchange_history_list_item_text=0x7f090735;

		public static int sh_pelravex_divider_exchange_history_list_item_text2=0x7f090736;

		public static int sh_pelravex_divider_exchange_history_list_item_text3=0x7f090737;

		public static int sh_pelravex_divider_exchange_history_list_item_text4=0x7f090738;

		public static int sh_pelravex_divider_list_item_text=0x7f09054a;

		public static int sh_pelravex_divider_list_item_text_right=0x7f09054b;

		public static int simple_list_bottom_control_bar=0x7f09055e;

		public static int simple_list_empty_content=0x7f090560;

		public static int simple_list_empty_text=0x7f090561;

		public static int simple_list_filter_view=0x7f090564;

		public static int simple_list_list_body=0x7f090565;

		public static int simple_list_top_control_bar=0x7f090567;

		public static int single_line_icon_text_list_item_img=0x7f09056c;

		public static int single_line_icon_text_list_item_text=0x7f09056d;

		public static int tile_backgorund=0x7f09062e;

		public static int tiles_view=0x7f090739;

		public static int time_item_text_view=0x7f09073a;

		public static int time_item_time_button = 0x7f090633;

		public static int time_item_time_edittext = 0x7f090634;

		public static int title = 0x7f090635;

		public static int title_bar_right_text = 0x7f090638;

		public static int title_bar_search = 0x7f090639;

		public static int title_bar_title = 0x7f09063a;

		public static int titles = 0x7f09063c;

		public static int top_control_bar = 0x7f090644;

		public static int top_control_bar_tabHost = 0x7f090645;

		public static int top_control_description = 0x7f090646;

		public static int top_control_title = 0x7f090647;

		public static int top_left = 0x7f090649;

		public static int top_right = 0x7f09064a;

		public static int top_up_amount = 0x7f09064b;

		public static int top_up_operation_state = 0x7f09064c;

		public static int top_up_phone_number_and_name = 0x7f09064d;

		public static int top_up_phone_operator = 0x7f09064e;

		public static int transparent_divider = 0x7f09066d;

		public static int triple_line_background = 0x7f09066f;

		public static int triple_line_icon_text_list_item_4th_line = 0x7f090670;

		public static int triple_line_icon_text_list_item_5th_line = 0x7f090671;

		public static int triple_line_icon_text_list_item_bottomline = 0x7f090672;

		public static int triple_line_icon_text_list_item_checkbox = 0x7f090673;

		public static int triple_line_icon_text_list_item_desc1 = 0x7f090674;

		public static int triple_line_icon_text_list_item_desc2 = 0x7f090675;

		public static int triple_line_icon_text_list_item_img = 0x7f090676;

		public static int triple_line_icon_text_list_item_middleline = 0x7f090677;

		public static int triple_line_icon_text_list_item_text = 0x7f090678;

		public static int triple_line_icon_text_list_item_topline_center = 0x7f090679;

		public static int triple_line_icon_text_list_item_topline_left = 0x7f09067a;

		public static int triple_line_icon_text_list_item_topline_right = 0x7f09067b;

		public static int twitter_pop_up_kayout = 0x7f09067c;

		public static int value_value = 0x7f09068b;

		public static int videoview = 0x7f09068e;

		public static int xml_demo = 0x7f0906a1;

		public static int xml_offline = 0x7f0906a2;

		public static int zoomButtonMinus = 0x7f0906a5;

		public static int zoomButtonPlus = 0x7f0906a6;
	}

	public static final class integer {
		private integer() {
			// restrict instantiation
		}

		public static int default_map_zoom_lvl = 0x7f0a000a;

		public static int dynamic_tiles_row = 0x7f0a0011;

		public static int map_center_latitude_1E6 = 0x7f0a0036;

		public static int map_center_longitude_1E6 = 0x7f0a0037;

		public static int orientation = 0x7f0a0054;
	}

	public static final class layout {
		private layout() {
			// restrict instantiation
		}

		public static int account_history_listview_item = 0x7f0c001c;

		public static int account_list = 0x7f0c001d;

		public static int additional_action_list_item = 0x7f0c0020;

		public static int adviser_contact_list_item = 0x7f0c0021;

		public static int adviser_list_listview_item = 0x7f0c0022;

		public static int augmented_main = 0x7f0c0036;

		public static int autologin_profile_list_item = 0x7f0c003c;

		public static int balance_currency_account_list_item = 0x7f0c003d;

		public static int balance_history_corp_list_item = 0x7f0c003e;

		public static int base_progress_view = 0x7f0c003f;

		public static int base_tile = 0x7f0c0040;

		public static int base_tiles_fragment = 0x7f0c0041;

		public static int blocked_transaction_listview_item = 0x7f0c0042;

		public static int card_blocked_transaction_listview_item_base = 0x7f0c0046;

		public static int card_history_listview_item = 0x7f0c0047;

		public static int card_loan_header_item = 0x7f0c0048;

		public static int card_loan_list_item = 0x7f0c0049;

		public static int card_loan_show_selected_button = 0x7f0c004a;

		public static int contact = 0x7f0c004c;

		public static int context_menu = 0x7f0c004d;

		public static int credit_card_listview_item_base = 0x7f0c004e;

		public static int credit_card_rejected_transaction_listview_item = 0x7f0c004f;

		public static int currency_exchange_spinner_item = 0x7f0c0051;

		public static int currency_rate_type_list_item = 0x7f0c0052;

		public static int current_promotion_item = 0x7f0c0053;

		public static int custom_title_bar = 0x7f0c0056;

		public static int custom_title_bar_layout = 0x7f0c0057;

		public static int cycle_transfers_list_item = 0x7f0c0058;

		public static int cyclic_prepaid_list_item = 0x7f0c0059;

		public static int debit_card_listview_item_base = 0x7f0c005c;

		public static int defined_recipient_list_item = 0x7f0c005d;

		public static int defined_transfer_list_item = 0x7f0c005e;

		public static int deposit_calculator_list_itemt = 0x7f0c005f;

		public static int deposit_history_listview_item = 0x7f0c0060;

		public static int deposit_offer_listview_item = 0x7f0c0062;

		public static int deposit_offer_listview_item_v2 = 0x7f0c0063;

		public static int deposit_offer_type_listview_item = 0x7f0c0066;

		public static int direct_debit_history_list_item = 0x7f0c0077;

		public static int direct_debit_list_item = 0x7f0c0078;

		public static int divider_simple = 0x7f0c007a;

		public static int dynamic_menu_list_item = 0x7f0c007b;

		public static int pelravex_account_list = 0x7f0c007e;

		public static int pelravex_action_bar = 0x7f0c007f;

		public static int pelravex_action_bar_bottom = 0x7f0c0080;

		public static int pelravex_action_bar_bottom_item = 0x7f0c0081;

		public static int pelravex_basic_grid_item = 0x7f0c0082;

		public static int pelravex_custom_title = 0x7f0c0083;

		public static int pelravex_custom_title_bar = 0x7f0c0084;

		public static int pelravex_defined_prepaid_list_item = 0x7f0c0085;

		public static int pelravex_deposit_listview_item = 0x7f0c0086;

		public static int pelravex_details_list = 0x7f0c0087;

		public static int pelravex_divider_centered_list_item = 0x7f0c0089;

		public static int pelravex_divider_exchange_history_list_item = 0x7f0c008a;

		public static int pelravex_divider_list_item = 0x7f0c008b;

		public static int pelravex_double_line_icon_text_icon_list_item = 0x7f0c008c;

		public static int pelravex_double_line_icon_text_list_item = 0x7f0c008d;

		public static int pelravex_double_line_left_and_right_text_list_item = 0x7f0c008e;

		public static int pelravex_double_line_text_double_icon_list_item = 0x7f0c008f;

		public static int pelravex_double_line_text_icon_list_item = 0x7f0c0090;

		public static int pelravex_double_line_text_list_item = 0x7f0c0091;

		public static int pelravex_double_line_text_list_item_nostyle = 0x7f0c0092;

		public static int pelravex_double_line_text_view_list_item = 0x7f0c0093;

		public static int pelravex_dynamic_form_with_tab_layout = 0x7f0c0094;

		public static int pelravex_einvoice_agreement_list_item = 0x7f0c0095;

		public static int pelravex_einvoice_proposal_list_item = 0x7f0c0096;

		public static int pelravex_exchange_header = 0x7f0c0097;

		public static int pelravex_exchange_history_list_item = 0x7f0c0098;

		public static int pelravex_exchange_rate_list_item = 0x7f0c0099;

		public static int pelravex_form_base_header = 0x7f0c009a;

		public static int pelravex_form_base_layout = 0x7f0c009b;

		public static int pelravex_form_item_blank = 0x7f0c009c;

		public static int pelravex_fragment_container = 0x7f0c009d;

		public static int pelravex_horizontal_item_label = 0x7f0c009e;

		public static int pelravex_item_button = 0x7f0c009f;

		public static int pelravex_item_checkbox = 0x7f0c00a0;

		public static int pelravex_item_checkbox_three_state = 0x7f0c00a1;

		public static int pelravex_item_confirm_button = 0x7f0c00a2;

		public static int pelravex_item_confirm_button_layout = 0x7f0c00a3;

		public static int pelravex_item_currency = 0x7f0c00a4;

		public static int pelravex_item_date = 0x7f0c00a5;

		public static int pelravex_item_date_time = 0x7f0c00a6;

		public static int pelravex_item_deposit_offer_progress = 0x7f0c00a7;

		public static int pelravex_item_deposit_offer_progress_item = 0x7f0c00a8;

		public static int pelravex_item_deposit_offer_range = 0x7f0c00a9;

		public static int pelravex_item_deposit_offer_range_item = 0x7f0c00aa;

		public static int pelravex_item_divider = 0x7f0c00ab;

		public static int pelravex_item_find_button = 0x7f0c00ac;

		public static int pelravex_item_icon_text_icon = 0x7f0c00ad;

		public static int pelravex_item_info_label = 0x7f0c00ae;

		public static int pelravex_item_integer = 0x7f0c00af;

		public static int pelravex_item_label = 0x7f0c00b0;

		public static int pelravex_item_label_double_column = 0x7f0c00b1;

		public static int pelravex_item_link = 0x7f0c00b2;

		public static int pelravex_item_mask_login = 0x7f0c00b4;

		public static int pelravex_item_number = 0x7f0c00b5;

		public static int pelravex_item_panel = 0x7f0c00b6;

		public static int pelravex_item_radio_group = 0x7f0c00b7;

		public static int pelravex_item_real = 0x7f0c00b8;

		public static int pelravex_item_spanned_spinner = 0x7f0c00b9;

		public static int pelravex_item_spinner = 0x7f0c00ba;

		public static int pelravex_item_text = 0x7f0c00bb;

		public static int pelravex_item_text_icon_without_style = 0x7f0c00bc;

		public static int pelravex_item_text_white = 0x7f0c00bd;

		public static int pelravex_item_text_with_image_without_style = 0x7f0c00be;

		public static int pelravex_item_text_without_style = 0x7f0c00bf;

		public static int pelravex_item_time = 0x7f0c00c0;

		public static int pelravex_item_toggle = 0x7f0c00c1;

		public static int pelravex_item_url_field = 0x7f0c00c2;

		public static int pelravex_message_dialog_layout = 0x7f0c00c3;

		public static int pelravex_radio_button = 0x7f0c00c4;

		public static int pelravex_simple_list = 0x7f0c00c5;

		public static int pelravex_simple_list_choice_object = 0x7f0c00c6;

		public static int pelravex_simple_list_define_transfer = 0x7f0c00c7;

		public static int pelravex_simple_list_exchange = 0x7f0c00c8;

		public static int pelravex_simple_list_item = 0x7f0c00c9;

		public static int pelravex_simple_list_item_image = 0x7f0c00ca;

		public static int pelravex_single_line_icon_text_list_item = 0x7f0c00cc;

		public static int pelravex_spanned_spinner_label = 0x7f0c00cd;

		public static int pelravex_spinner_label = 0x7f0c00ce;

		public static int pelravex_start_dialog_double_line_icon_text_list_item = 0x7f0c00cf;

		public static int pelravex_triple_line_icon_left_and_right_text_list_item = 0x7f0c00d0;

		public static int pelravex_triple_line_icon_left_and_right_text_list_item_big_icon = 0x7f0c00d1;

		public static int pelravex_triple_line_icon_text_list_item = 0x7f0c00d2;

		public static int pelravex_videoview = 0x7f0c00d3;

		public static int pelravex_voice_search_view = 0x7f0c00d4;

		public static int empty_item_for_adapter = 0x7f0c00d5;

		public static int empty_list_item = 0x7f0c00d6;

		public static int exchange_rate_grid = 0x7f0c00d8;

		public static int forex_history_listview_item = 0x7f0c00db;

		public static int form_item_indicator_ballance = 0x7f0c00dc;

		public static int general_order_listview_item = 0x7f0c00dd;

		public static int help_popup = 0x7f0c00e2;

		public static int horizontal_divider = 0x7f0c00e3;

		public static int indicator_ballance = 0x7f0c00e6;

		public static int investment_history_listview_item = 0x7f0c011a;

		public static int investment_product_list_item = 0x7f0c011b;

		public static int invoice_list_item = 0x7f0c011c;

		public static int invoobill_delivery_list_item = 0x7f0c011d;

		public static int invoobill_payment_list_item = 0x7f0c011e;

		public static int item_time_with_seconds = 0x7f0c011f;

		public static int left_sliding_menu = 0x7f0c0120;

		public static int listview_item_single_line_divider = 0x7f0c0121;

		public static int loan_history_listview_item = 0x7f0c0123;

		public static int loan_listview_item = 0x7f0c0124;

		public static int loan_schedule_list_item = 0x7f0c0125;

		public static int log_filter_layout = 0x7f0c0126;

		public static int loyalty_message_details_form_layout = 0x7f0c0129;

		public static int loyalty_message_listview_item = 0x7f0c012a;

		public static int loyalty_static_list_item = 0x7f0c012b;

		public static int map_nearest_object_list_item = 0x7f0c0139;

		public static int map_view_layout = 0x7f0c013b;

		public static int mbanking_progress_fullscreen = 0x7f0c014a;

		public static int message_base_details_bottom_bar = 0x7f0c014b;

		public static int message_base_details_layout = 0x7f0c014c;

		public static int message_base_listview_item = 0x7f0c014d;

		public static int mobilebanking_balance_summary = 0x7f0c014f;

		public static int mobilebanking_choice_object_item = 0x7f0c0151;

		public static int mobilebanking_concierge_client_id = 0x7f0c0152;

		public static int mobilebanking_currency_exchange_rates_current = 0x7f0c0153;

		public static int mobilebanking_forex_graph = 0x7f0c0154;

		public static int mobilebanking_forex_pairrates = 0x7f0c0155;

		public static int mobilebanking_labeled_panel = 0x7f0c0156;

		public static int mobilebanking_loyalty_message_details_bottom_bar = 0x7f0c0157;

		public static int mobilebanking_maps = 0x7f0c0158;

		public static int mobilebanking_multi_choice_spinner_item = 0x7f0c0159;

		public static int mobilebanking_order_basket_bottombar = 0x7f0c015a;

		public static int mobilebanking_page_control_bar = 0x7f0c015b;

		public static int mobilebanking_person_header = 0x7f0c015c;

		public static int mobilebanking_splash = 0x7f0c015d;

		public static int my_shortcuts_simple_list = 0x7f0c0181;

		public static int net_balance_list_item = 0x7f0c0182;

		public static int new_deposit_account_listview_item = 0x7f0c0183;

		public static int new_stock_gallery_bottom_chart = 0x7f0c0184;

		public static int new_stocks_chart_viewgroup = 0x7f0c0185;

		public static int new_stocks_chart_viewgroup_layout = 0x7f0c0186;

		public static int no_image_tile = 0x7f0c0187;

		public static int notification_listview_item = 0x7f0c018a;

		public static int offer_for_you_item = 0x7f0c0198;

		public static int offer_for_you_list_item = 0x7f0c0199;

		public static int online_map = 0x7f0c019b;

		public static int online_map_cloud = 0x7f0c019c;

		public static int online_map_list_item = 0x7f0c019d;

		public static int operation_history_list_item = 0x7f0c019f;

		public static int orders_basket_list_item = 0x7f0c01a0;

		public static int pending_operation_list_item = 0x7f0c01a3;

		public static int pin_keyboard_layout = 0x7f0c01a4;

		public static int pin_keyboard_view_layout = 0x7f0c01a5;

		public static int pin_picture_activation_layout = 0x7f0c01a6;

		public static int pin_picture_layout = 0x7f0c01a7;

		public static int portfolio_debit_card_list_item = 0x7f0c01aa;

		public static int portfolio_dynamic_menu_list_item = 0x7f0c01ac;

		public static int profile_checkbox_option = 0x7f0c01ae;

		public static int profile_listview_item_base = 0x7f0c01b0;

		public static int progress_dialog = 0x7f0c01b1;

		public static int progress_layout = 0x7f0c01b2;

		public static int progress_view_layout = 0x7f0c01b3;

		public static int qrcode_list_item = 0x7f0c01b5;

		public static int question_dialog_content_layout = 0x7f0c01b6;

		public static int queued_transfer_list_item = 0x7f0c01b7;

		public static int rdealer_timer_progress_bar = 0x7f0c01b9;

		public static int rdealer_transation_item = 0x7f0c01ba;

		public static int remove_after_loging_resources_resource_entry = 0x7f0c01bf;

		public static int rtl_pelravex_item_checkbox = 0x7f0c01c1;

		public static int rtl_pelravex_item_checkbox_three_state = 0x7f0c01c2;

		public static int rtl_pelravex_item_date = 0x7f0c01c3;

		public static int rtl_pelravex_item_date_time = 0x7f0c01c4;

		public static int rtl_pelravex_item_integer = 0x7f0c01c5;

		public static int rtl_pelravex_item_label = 0x7f0c01c6;

		public static int rtl_pelravex_item_link = 0x7f0c01c7;

		public static int rtl_pelravex_item_radio_group = 0x7f0c01c8;

		public static int rtl_pelravex_item_spanned_spinner = 0x7f0c01c9;

		public static int rtl_pelravex_item_spinner = 0x7f0c01ca;

		public static int rtl_pelravex_item_text_icon_without_style = 0x7f0c01cb;

		public static int rtl_pelravex_item_text_without_style = 0x7f0c01cc;

		public static int rtl_pelravex_radio_button = 0x7f0c01cd;

		public static int rtl_pelravex_spanned_spinner_label = 0x7f0c01ce;

		public static int rtl_pelravex_spinner_label = 0x7f0c01cf;

		public static int rtl_simple_spanned_spinner_dropdown_item = 0x7f0c01d0;

		public static int rtl_simple_spinner_dropdown_item = 0x7f0c01d1;

		public static int search_result_list_item = 0x7f0c01d3;

		public static int settings_notification_rule_list_item = 0x7f0c01d9;

		public static int settings_notification_type_list = 0x7f0c01da;

		public static int settings_notification_type_list_item = 0x7f0c01db;

		public static int settings_statistic = 0x7f0c01dc;

		public static int shortcut_list_item = 0x7f0c01dd;

		public static int showcase_fragment = 0x7f0c01de;

		public static int showcase_page_fragment = 0x7f0c01df;

		public static int simple_spanned_spinner_dropdown_item = 0x7f0c01e2;

		public static int simple_spinner_dropdown_item = 0x7f0c01e3;

		public static int single_fragment_navigation_drawer = 0x7f0c01e6;

		public static int sliding_menu_header_list_item = 0x7f0c01e7;

		public static int slidingmenu_simple_list = 0x7f0c01e9;

		public static int spiner_item = 0x7f0c01eb;

		public static int splash_vendor = 0x7f0c01f0;

		public static int standalone_search_result_list_item = 0x7f0c01f1;

		public static int start_dialog_item = 0x7f0c01f2;

		public static int stock_edit_list_layout_fragment = 0x7f0c01f3;

		public static int stock_gallery_bottom_chart = 0x7f0c01f4;

		public static int stock_gallery_bottom_list = 0x7f0c01f5;

		public static int stock_gallery_top_details = 0x7f0c01f6;

		public static int stock_list_base_header = 0x7f0c01f7;

		public static int stock_list_base_item = 0x7f0c01f8;

		public static int stocks_data_counter = 0x7f0c01f9;

		public static int stocks_details_news_list_item = 0x7f0c01fa;

		public static int stocks_edit_filter_list = 0x7f0c01fb;

		public static int stocks_edit_list = 0x7f0c01fc;

		public static int stocks_message_details = 0x7f0c01fd;

		public static int stocks_message_details_webview = 0x7f0c01fe;

		public static int stocks_multichoice_list_item = 0x7f0c01ff;

		public static int stocks_news_list = 0x7f0c0200;

		public static int stocks_statistics_list = 0x7f0c0201;

		public static int subactionbar_layout = 0x7f0c0203;

		public static int tab_indicator = 0x7f0c0207;

		public static int tabbed_fragment = 0x7f0c0208;

		public static int tenor_dialog = 0x7f0c0209;

		public static int time_picker_dialog = 0x7f0c020b;

		public static int time_picker_widget = 0x7f0c020c;

		public static int top_up_history_listview_item = 0x7f0c020d;

		public static int twitterpopup = 0x7f0c0212;

		public static int wheel_menu = 0x7f0c0215;
	}

	public static final class raw {
		private raw() {
			// restrict instantiation
		}

		public static int gestures = 0x7f100001;
	}

	public static final class string {
		private string() {
			// restrict instantiation
		}

		public static int ABOUT_FOOTER = 0x7f110000;

		public static int ABOUT_MOBILE_PAYMENT = 0x7f110001;

		public static int ABOUT_SOFTKEY_CANCEL = 0x7f110002;

		public static int ABOUT_SOFTKEY_OK = 0x7f110003;

		public static int ABOUT_TITLE = 0x7f110004;

		public static int ABROAD_TRANS_EDIT_AMOUNT_ITEM_LABEL = 0x7f110005;

		public static int ABROAD_TRANS_EDIT_CANCEL_CONFIRM = 0x7f110006;

		public static int ABROAD_TRANS_EDIT_CHOOSE_RECEIVER_MENU_LABEL = 0x7f110007;

		public static int ABROAD_TRANS_EDIT_EXECUTE_MENU_LABEL = 0x7f110008;

		public static int ABROAD_TRANS_EDIT_FORM_TITLE = 0x7f110009;

		public static int ABROAD_TRANS_EDIT_FROM_ACCOUNT_ITEM_LABEL = 0x7f11000a;

		public static int ABROAD_TRANS_EDIT_FULLTIPS_OPTION_LABEL = 0x7f11000b;

		public static int ABROAD_TRANS_EDIT_OTHER_OPTION_LABEL = 0x7f11000c;

		public static int ABROAD_TRANS_EDIT_RECEIVER_ACC_NUM_ITEM_LABEL = 0x7f11000d;

		public static int ABROAD_TRANS_EDIT_RECEIVER_ADDRESS_ITEM_LABEL = 0x7f11000e;

		public static int ABROAD_TRANS_EDIT_RECEIVER_NAME_ITEM_LABEL = 0x7f11000f;

		public static int ABROAD_TRANS_EDIT_TRANSFER_DATE_ITEM_LABEL = 0x7f110010;

		public static int ABROAD_TRANS_EDIT_TRANSFER_SUBJECT_ITEM_LABEL = 0x7f110011;

		public static int ACCOUNTS = 0x7f110012;

		public static int ACCOUNT_BY_TRANSFER_TITLE = 0x7f110013;

		public static int ACCOUNT_CHOOSE_LIST_FORM_TITLE = 0x7f110014;

		public static int ACCOUNT_HISTORY_BALANCE_AFTER_TRANSACTION = 0x7f110015;

		public static int ACCOUNT_HISTORY_BLOCKED_TRANSACTION_HIDE = 0x7f110016;

		public static int ACCOUNT_HISTORY_BLOCKED_TRANSACTION_SHOW = 0x7f110017;

		public static int ACCOUNT_HISTORY_CURRENT_BALANSE = 0x7f110018;

		public static int ACCOUNT_LISTITEM_CURRENT_BALANCE = 0x7f110019;

		public static int ACCOUNT_NUMBER_COPY = 0x7f11001a;

		public static int ACCOUNT_NUMBER_EMAIL_CONTENT = 0x7f11001b;

		public static int ACCOUNT_NUMBER_EMAIL_TITLE = 0x7f11001c;

		public static int ACCOUNT_NUMBER_SMS_CONTENT = 0x7f11001d;

		public static int ACC_BLOCK = 0x7f11001e;

		public static int ACC_DETAILS_ABROAD_TRANSFER_MENU_LABEL = 0x7f11001f;

		public static int ACC_DETAILS_ACC_NAME_ITEM_LABEL = 0x7f110020;

		public static int ACC_DETAILS_AVAILABLE_FUNDS_ITEM_LABEL = 0x7f110021;

		public static int ACC_DETAILS_BALANCE_ITEM_LABEL = 0x7f110022;

		public static int ACC_DETAILS_BLOCKED_TRANSACTION_MENU_LABEL = 0x7f110023;

		public static int ACC_DETAILS_DEBIT_CARDS_MENU_LABEL = 0x7f110024;

		public static int ACC_DETAILS_FORM_TITLE = 0x7f110025;

		public static int ACC_DETAILS_FULL_ACC_NUM_ITEM_LABEL = 0x7f110026;

		public static int ACC_DETAILS_HISTORY_MENU_LABEL = 0x7f110027;

		public static int ACC_DETAILS_INTERNAL_TRANSFER_MENU_LABEL = 0x7f110028;

		public static int ACC_DETAILS_LOCAL_TRANSFER_MENU_LABEL = 0x7f110029;

		public static int ACC_DETAILS_OPTION_UNAVAILABLE_CAPABILITY = 0x7f11002a;

		public static int ACC_DETAILS_SEND_ACC_NO_MENU_LABEL = 0x7f11002b;

		public static int ACC_DETAILS_TRANSFER_MENU_LABEL = 0x7f11002c;

		public static int ACC_DETAILS_WITH_HISTORY_TITLE = 0x7f11002d;

		public static int ACC_HISTORY_BOOKING_DATE = 0x7f11002e;

		public static int ACC_HIST_LIST_Details = 0x7f11002f;

		public static int ACC_HIST_LIST_REPEAT_PAYMENT = 0x7f110030;

		public static int ACC_HIST_LIST_REVERSE_TRANSFER = 0x7f110031;

		public static int ACC_HOLD = 0x7f110032;

		public static int ACC_LIST_ABROAD_TRANSFER_MENU_LABEL = 0x7f110033;

		public static int ACC_LIST_ACCOUNT_MENU_LABEL = 0x7f110034;

		public static int ACC_LIST_ALIAS = 0x7f110035;

		public static int ACC_LIST_AVAILABLE = 0x7f110036;

		public static int ACC_LIST_AVAILABLE_FOR_WITHDRAWAL = 0x7f110037;

		public static int ACC_LIST_BALANCE = 0x7f110038;

		public static int ACC_LIST_CURRENCY_TRANSFER_MENU_LABEL=0x7f11003c;

		public static int ACC_LIST_DEBIT_CARDS_MENU_LABEL=0x7f11003d;

		public static int ACC_LIST_DETAILS_MENU_LABEL=0x7f11003e;

		public static int ACC_LIST_HISTORY_UNAVAILABLE=0x7f110042;

		public static int ACC_LIST_INTERNAL_TRANSFER_MENU_LABEL=0x7f110043;

		public static int ACC_LIST_MENU_CHANGE_NAME=0x7f110046;

		public static int ACC_LIST_SEND_ACC_NO_EMAIL_MENU_LABEL=0x7f11004d;

		public static int ACTIVATIONWS_INVINITSTR=0x7f110056;

		public static int CANCEL=0x7f110188;

		public static int CANCEL_CHANGES_QUESTION=0x7f110d94;

		public static int CAUTION=0x7f110d95;

		public static int COMMUNICATION_CANCEL=0x7f110d96;

		public static int CONTACT_LIST_FACEBOOK_ITEM_LABEL=0x7f11024d;

		public static int CONTACT_LIST_FACEBOOK_URL=0x7f11024e;

		public static int CONTACT_LIST_FORM_TITLE=0x7f11024f;

		public static int CONTACT_LIST_INFO_MSG=0x7f110250;

		public static int CONTACT_LIST_PHONE_INFO_ITEM_LABEL=0x7f110251;

		public static int CONTACT_LIST_PHONE_ITEM_LABEL=0x7f110252;

		public static int CONTACT_LIST_PHONE_NUMBER=0x7f110253;

		public static int CONTACT_LIST_RUN_FACEBOOK_QUESTION=0x7f110254;

		public static int CONTACT_LIST_RUN_PHONE_QUESTION=0x7f110255;

		public static int CONTACT_LIST_RUN_PHONE_QUESTION_EN=0x7f110256;

		public static int CONTACT_LIST_RUN_PHONE_QUESTION_FR=0x7f110257;

		public static int CONTACT_LIST_RUN_SMS_QUESTION=0x7f110258;

		public static int CONTACT_LIST_SMS_INFO_ITEM_LABEL=0x7f110259;

		public static int CONTACT_LIST_SMS_ITEM_LABEL=0x7f11025a;

		public static int CONTACT_LIST_SMS_NUMBER=0x7f11025b;

		public static int CONTACT_LIST_SMS_VALUE=0x7f11025c;

		public static int CONTACT_NAME=0x7f11025d;

		public static int CONTACT_PHONE_NUMBER_1=0x7f11025e;

		public static int CONTACT_PHONE_NUMBER_2=0x7f11025f;

		public static int CONTACT_PLACE=0x7f110260;

		public static int CONTACT_STREET=0x7f110261;

		public static int CONTACT_SUBMIT=0x7f110262;

		public static int CONTACT_WINDOW_HEADER=0x7f110263;

		public static int CONTACT_WORKING_HOURS_TITLE=0x7f110264;

		public static int CONTACT_WORKING_HOURS_VALUE=0x7f110265;

		public static int CONTACT_WRONG_ZIP_CODE=0x7f110266;

		public static int CONTACT_ZIP_CODE=0x7f110267;

		public static int CONTEXT_LIST_TITLE=0x7f110268;

		public static int CORPO_ACCOUNTS_LABEL=0x7f110269;

		public static int CORPO_ACC_DETAILS_ACCBALANCE_ITEM_LABEL=0x7f11026a;

		public static int CORPO_ACC_DETAILS_ACC_NAME_ITEM_LABEL=0x7f11026b;

		public static int CORPO_ACC_DETAILS_AVAILABLE_FUNDS_ITEM_LABEL=0x7f11026c;

		public static int CORPO_ACC_DETAILS_AVAILABLE_LIMIT_ITEM_LABEL=0x7f11026d;

		public static int CORPO_ACC_DETAILS_BALANCED1_ITEM_LABEL=0x7f11026e;

		public static int CORPO_ACC_DETAILS_BALANCED2_ITEM_LABEL=0x7f11026f;

		public static int CORPO_ACC_DETAILS_BALANCE_ITEM_LABEL=0x7f110270;

		public static int CORPO_ACC_DETAILS_FORM_TITLE=0x7f110271;

		public static int CORPO_ACC_DETAILS_FULL_ACC_NUM_ITEM_LABEL=0x7f110272;

		public static int CORPO_ACC_DETAILS_HISTORY_MENU_LABEL=0x7f110273;

		public static int CORPO_ACC_DETAILS_LIMIT_ITEM_LABEL=0x7f110274;

		public static int CORPO_ACC_DETAILS_NETBALANCE_ACC_NUM_ITEM_LABEL=0x7f110275;

		public static int CORPO_ACC_DETAILS_NETBALANCE_MENU_LABEL=0x7f110276;

		public static int CORPO_ACC_DETAILS_OPTION_UNAVAILABLE_CAPABILITY=0x7f110277;

		public static int CORPO_ACC_DETAILS_SEND_ACC_NO_MENU_LABEL=0x7f110278;

		public static int CORPO_ACC_LIST_ACCBALANCE=0x7f110279;

		public static int CORPO_ACC_LIST_ACCOUNT_MENU_LABEL=0x7f11027a;

		public static int CORPO_ACC_LIST_BALANCE=0x7f11027b;

		public static int CORPO_ACC_LIST_DETAILS_MENU_LABEL=0x7f11027c;

		public static int CORPO_ACC_LIST_EMPTY_LIST=0x7f11027d;

		public static int CORPO_ACC_LIST_FORM_TITLE=0x7f11027e;

		public static int CORPO_ACC_LIST_HISTORY_MENU_LABEL=0x7f11027f;

		public static int CORPO_ACC_LIST_HISTORY_UNAVAILABLE=0x7f110280;

		public static int CORPO_ACC_LIST_NETBALANCE_MENU_LABEL=0x7f110281;

		public static int CORPO_ACC_LIST_SEND_ACC_NO_MENU_LABEL=0x7f110282;

		public static int CORPO_CURR_ACCOUNTIN_LIST_LABEL=0x7f110283;

		public static int CORPO_CURR_ITEM1_LIST_LABEL=0x7f110284;

		public static int CORPO_CURR_ITEM2_LIST_LABEL=0x7f110285;

		public static int CORPO_CURR_LIST_EMPTY_LIST=0x7f110286;

		public static int CORPO_CURR_LIST_FORM_TITLE=0x7f110287;

		public static int CORP_VISIBLE_ACC_APPLY=0x7f110288;

		public static int CORP_VISIBLE_ACC_GREATER_MAX=0x7f110289;

		public static int CORP_VISIBLE_ACC_LOWER_MIN=0x7f11028a;

		public static int CORP_VISIBLE_ACC_MUST_SELECT_ONE=0x7f11028b;

		public static int CRDCARD_BLOCKED_TRANSACTION_LIST_CARD_NAME=0x7f11028c;

		public static int CRDCARD_BLOCKED_TRANSACTION_LIST_COLLECTING_DATE=0x7f11028d;

		public static int CRDCARD_BLOCKED_TRANSACTION_LIST_EMPTY_LIST=0x7f11028e;

		public static int CRDCARD_BLOCKED_TRANSACTION_LIST_FORM_TITLE=0x7f11028f;

		public static int CRDCARD_BLOCKED_TRANSACTION_LIST_OPTION_UNAVAILABLE_CAPABILITY=0x7f110290;

		public static int CRDCARD_REJECTED_TRANSACTION_LIST_CARD_NAME=0x7f110291;

		public static int CRDCARD_REJECTED_TRANS_DETAILS_AMOUNT_ITEM_LABEL=0x7f110292;

		public static int CRDCARD_REJECTED_TRANS_DETAILS_FORM_TITLE=0x7f110293;

		public static int CRDCARD_REJECTED_TRANS_DETAILS_OPER_DATE_ITEM_LABEL=0x7f110294;

		public static int CRDCARD_REJECTED_TRANS_DETAILS_OPER_DETAILS_ITEM_LABEL=0x7f110295;

		public static int CRDCARD_REJECTED_TRANS_DETAILS_OPER_RECIP_ITEM_LABEL=0x7f110296;

		public static int CRDCARD_REJECTED_TRANS_DETAILS_OPER_TYPE_ITEM_LABEL=0x7f110297;

		public static int CRDCARD_REJECTED_TRANS_LIST_EMPTY_LIST=0x7f110298;

		public static int CRDCARD_REJECTED_TRANS_LIST_FILTR_MENU_LABEL=0x7f110299;

		public static int CRDCARD_REJECTED_TRANS_LIST_FORM_TITLE=0x7f11029a;

		public static int CRDCARD_REJECTED_TRANS_LIST_OPTION_UNAVAILABLE_CAPABILITY=0x7f11029b;

		public static int CRDTCARD_AVAILABLE_FUNDS=0x7f11029c;

		public static int CRDTCARD_CREDIT_CARD_NUMBER_LABEL=0x7f11029d;

		public static int CRDTCARD_DETAILS_ABROAD_TRANSFER_MENU_LABEL=0x7f11029e;

		public static int CRDTCARD_DETAILS_ACC_FULL_NUMBER_ITEM_LABEL=0x7f11029f;

		public static int CRDTCARD_DETAILS_AVAILABLE_FUNDS_ITEM_LABEL=0x7f1102a0;

		public static int CRDTCARD_DETAILS_BALANCE_ITEM_LABEL=0x7f1102a1;

		public static int CRDTCARD_DETAILS_BLOCKED_TRANSACTION_MENU_LABEL=0x7f1102a2;

		public static int CRDTCARD_DETAILS_CARD_ACTIVATE_MENU_LABEL=0x7f1102a3;

		public static int CRDTCARD_DETAILS_CARD_LIMIT_MENU_LABEL=0x7f1102a4;

		public static int CRDTCARD_DETAILS_CARD_REPAYMENT_MENU_LABEL=0x7f1102a5;

		public static int CRDTCARD_DETAILS_CARD_RESTRICTION=0x7f1102a6;

		public static int CRDTCARD_DETAILS_CARD_RESTRICTION_LOST=0x7f1102a7;

		public static int CRDTCARD_DETAILS_CARD_RESTRICTION_STOLEN=0x7f1102a8;

		public static int CRDTCARD_DETAILS_CARD_STATUS_ITEM_LABEL=0x7f1102a9;

		public static int CRDTCARD_DETAILS_FORM_TITLE=0x7f1102aa;

		public static int CRDTCARD_DETAILS_FULL_REPAYMENT_ITEM_LABEL=0x7f1102ab;

		public static int CRDTCARD_DETAILS_HISTORY_MENU_LABEL=0x7f1102ac;

		public static int CRDTCARD_DETAILS_INTERNAL_TRANSFER_MENU_LABEL=0x7f1102ad;

		public static int CRDTCARD_DETAILS_LOCAL_TRANSFER_MENU_LABEL=0x7f1102ae;

		public static int CRDTCARD_DETAILS_MIN_REPAYMENT_ITEM_LABEL=0x7f1102af;

		public static int CRDTCARD_DETAILS_MIN_REP_DATE_ITEM_LABEL=0x7f1102b0;

		public static int CRDTCARD_DETAILS_OPTION_UNAVAILABLE_CAPABILITY=0x7f1102b1;

		public static int CRDTCARD_DETAILS_REJECTED_TRANSACTION_MENU_LABEL=0x7f1102b2;

		public static int CRDTCARD_DETAILS_TRANSFER_MENU_LABEL=0x7f1102b3;

		public static int CRDTCARD_LIST_ABROAD_TRANSFER_MENU_LABEL=0x7f1102b4;

		public static int CRDTCARD_LIST_ACTIVATION_UNAVAILABLE=0x7f1102b5;

		public static int CRDTCARD_LIST_BLOCKED_TRANSACTION_MENU_LABEL=0x7f1102b6;

		public static int CRDTCARD_LIST_CARD_ACTIVATE_MENU_LABEL=0x7f1102b7;

		public static int CRDTCARD_LIST_CARD_INSTALLMENT_MENU_LABEL=0x7f1102b8;

		public static int CRDTCARD_LIST_CARD_LIMIT_MENU_LABEL=0x7f1102b9;

		public static int CRDTCARD_LIST_CARD_MENU_LABEL=0x7f1102ba;

		public static int CRDTCARD_LIST_CARD_REPAYMENT_MENU_LABEL=0x7f1102bb;

		public static int CRDTCARD_LIST_CARD_RESTRICTION=0x7f1102bc;

		public static int CRDTCARD_LIST_CARD_RESTRICTION_LOST=0x7f1102bd;

		public static int CRDTCARD_LIST_CARD_RESTRICTION_STOLEN=0x7f1102be;

		public static int CRDTCARD_LIST_CARD_STATUS=0x7f1102bf;

		public static int CRDTCARD_LIST_CHANGE_NAME_MENU_LABEL=0x7f1102c0;

		public static int CRDTCARD_LIST_DETAILS_MENU_LABEL=0x7f1102c1;

		public static int CRDTCARD_LIST_EMPTY_LIST=0x7f1102c2;

		public static int CRDTCARD_LIST_FORM_TITLE=0x7f1102c3;

		public static int CRDTCARD_LIST_HISTORY_MENU_LABEL=0x7f1102c4;

		public static int CRDTCARD_LIST_HISTORY_UNAVAILABLE=0x7f1102c5;

		public static int CRDTCARD_LIST_INTERNAL_TRANSFER_MENU_LABEL=0x7f1102c6;

		public static int CRDTCARD_LIST_LOCAL_TRANSFER_MENU_LABEL=0x7f1102c7;

		public static int CRDTCARD_LIST_REJECTED_TRANSACTION_MENU_LABEL=0x7f1102c8;

		public static int CRDTCARD_LIST_SECONDLINE=0x7f1102c9;

		public static int CRDTCARD_LIST_TRANSFER_MENU_LABEL=0x7f1102ca;

		public static int CRDTCARD_REPAY_ADD_TO_FAVOURITES=0x7f1102cb;

		public static int CRDTCARD_REPAY_DATE=0x7f1102cc;

		public static int CRDTCARD_REPAY_UPDATE_FAVOURITE=0x7f1102cd;

		public static int CRDTCRD_MSG_CARD_ACTIVATION=0x7f1102ce;

		public static int CRDT_CARD_HISTORY_EMPTY_LIST=0x7f1102cf;

		public static int CRDT_CARD_HISTORY_FORM_TITLE=0x7f1102d0;

		public static int CRDT_CARD_HISTORY_OPTION_UNAVAILABLE_CAPABILITY=0x7f1102d1;

		public static int CRDT_CARD_TRANS_CODE=0x7f1102d2;

		public static int CRDT_CARD_TRANS_DETAILS_AMOUNT_ITEM_LABEL=0x7f1102d3;

		public static int CRDT_CARD_TRANS_DETAILS_CARD_ITEM_LABEL=0x7f1102d4;

		public static int CRDT_CARD_TRANS_DETAILS_EXEC_DATE_ITEM_LABEL=0x7f1102d5;

		public static int CRDT_CARD_TRANS_DETAILS_FORM_TITLE=0x7f1102d6;

		public static int CRDT_CARD_TRANS_DETAILS_OPER_DETAILS_ITEM_LABEL=0x7f1102d7;

		public static int CRDT_CARD_TRANS_DETAILS_POSTING_DATE_ITEM_LABEL=0x7f1102d8;

		public static int CRDT_CARD_TRANS_DETAILS_TYPE_ITEM_LABEL=0x7f1102d9;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_CARD_REPAYMENT=0x7f1102da;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_CYCLIC_PREPAID=0x7f1102db;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_CYCLIC_TRANSFER=0x7f1102dc;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_DEPOSIT_END=0x7f1102dd;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_EBILL_PAYMENT=0x7f1102de;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_LOAN_REPAYMENT=0x7f1102df;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_QUEUED_TRANSFER=0x7f1102e0;

		public static int CREATE_CALENDAR_EVENT_ADD_REMINDER_TRANSFER=0x7f1102e1;

		public static int CREATE_CALENDAR_EVENT_CONFIRMATION_MESSAGE=0x7f1102e2;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_CARD_REPAY=0x7f1102e3;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_CYCLIC_PREPAID=0x7f1102e4;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_CYCLIC_TRANSFER=0x7f1102e5;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_DEPOSIT_END=0x7f1102e6;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_EBILL_PAYMENT=0x7f1102e7;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_LOAN_REPAYMENT=0x7f1102e8;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_QUEUED_TRANSFER=0x7f1102e9;

		public static int CREATE_CALENDAR_EVENT_NAME_INITIAL_VALUE_TRANSFER=0x7f1102ea;

		public static int CREATE_CALENDAR_EVENT_NO_AVAILABLE_CALENDAR=0x7f1102eb;

		public static int CREATE_CALENDAR_EVENT_NO_CALENDAR_PROVIDER=0x7f1102ec;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_DATE=0x7f1102ed;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NAME=0x7f1102ee;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE=0x7f1102ef;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE1=0x7f1102f0;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE2_CARD_REPAYMENT=0x7f1102f1;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE2_CYCLIC_PREPAID=0x7f1102f2;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE2_DEPOSIT_END=0x7f1102f3;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE2_EBILL_PAYMENT=0x7f1102f4;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE2_LOAN_REPAYMENT=0x7f1102f5;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_NOTE2_TRANSFER=0x7f1102f6;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_REMIND_ME=0x7f1102f7;

		public static int CREATE_CALENDAR_EVENT_OPTION_LABEL_REPEAT=0x7f1102f8;

		public static int CREATE_CALENDAR_EVENT_REMINDER_TYPE_1DAY_BEFORE=0x7f1102f9;

		public static int CREATE_CALENDAR_EVENT_REMINDER_TYPE_2DAYS_BEFORE=0x7f1102fa;

		public static int CREATE_CALENDAR_EVENT_REMINDER_TYPE_OTHER=0x7f1102fb;

		public static int CREATE_CALENDAR_EVENT_REMINDER_TYPE_SAME_DAY=0x7f1102fc;

		public static int CREATE_CALENDAR_EVENT_REMINDER_TYPE_WEEK_BEFORE=0x7f1102fd;

		public static int CREATE_CALENDAR_EVENT_REPEAT_EVERYDAY=0x7f1102fe;

		public static int CREATE_CALENDAR_EVENT_REPEAT_NONE=0x7f1102ff;

		public static int CREATE_CALENDAR_EVENT_REPEAT_ONCEAMONTH=0x7f110300;

		public static int CREATE_CALENDAR_EVENT_REPEAT_ONCEAWEAK=0x7f110301;

		public static int CREATE_CALENDAR_EVENT_REPEAT_OTHER=0x7f110302;

		public static int CREATE_CALENDAR_EVENT_UNCONFIRMATION_MESSAGE=0x7f110303;

		public static int CREATE_DEPOSIT_BUTTON=0x7f110304;

		public static int CREATE_DEPOSIT_CANCEL=0x7f110305;

		public static int CREATE_DEPOSIT_INFORMATION=0x7f110306;

		public static int CREATE_DEPOSIT_PROFIT=0x7f110307;

		public static int CREATE_DEPOSIT_VIEW_GRAPH=0x7f110308;

		public static int CREATE_DEPOSIT_VIEW_TABLE=0x7f110309;

		public static int CREDITCARD_LIST_AVAILABLE_FUNDS=0x7f11030a;

		public static int CREDIT_CARD_ACTIVE=0x7f11030d;

		public static int CREDIT_CARD_BLOCKED=0x7f11030e;

		public static int CREDIT_CARD_BONUS_LIMIT=0x7f11030f;

		public static int CREDIT_CARD_CARD_TYPE=0x7f110310;

		public static int CREDIT_CARD_CLOSED=0x7f110311;

		public static int CREDIT_CARD_DETAILS_WITH_HISTORY_TITLE=0x7f110312;

		public static int CREDIT_CARD_EXPIRY_DATE=0x7f110313;

		public static int CREDIT_CARD_INACTIVE=0x7f110314;

		public static int CREDIT_CARD_LIMIT=0x7f110315;

		public static int CREDIT_CARD_LIST_CARD_KIND=0x7f110316;

		public static int CREDIT_CARD_LIST_OUTSTANDING_BALANCE=0x7f110317;

		public static int CREDIT_CARD_MENU_OPTION_MORE=0x7f110318;

		public static int CREDIT_CARD_MENU_OPTION_TRANSFERS=0x7f110319;

		public static int CREDIT_CARD_NUMBER=0x7f11031a;

		public static int CREDIT_CARD_OUTSTANDING_BALANCE=0x7f11031b;

		public static int CREDIT_CARD_REFERENCES=0x7f11031c;

		public static int CREDIT_CARD_STATUS_ACTIVE=0x7f11031d;

		public static int CREDIT_CARD_STATUS_BLOCKED=0x7f11031e;

		public static int CREDIT_CARD_STATUS_CLOSED=0x7f11031f;

		public static int CREDIT_CARD_STATUS_INACTIVE=0x7f110320;

		public static int CREDIT_CARD_USER=0x7f110321;

		public static int CREDIT_CARD_VIEW_DISCOUNT=0x7f110322;

		public static int CREDIT_HISTORY_ACCOUNTING_DATE=0x7f110323;

		public static int CREDIT_HISTORY_DESCRIPTION=0x7f110324;

		public static int CREDIT_HISTORY_TURNOVER=0x7f110325;

		public static int CREDIT_HISTORY_TURNOVER_IN=0x7f110326;

		public static int CREDIT_REPAYMENT_AMOUNT_ITEM_LABEL=0x7f110327;

		public static int CREDIT_REPAYMENT_CANCEL_CONFIRM=0x7f110328;

		public static int CREDIT_REPAYMENT_CREDIT_ITEM_LABEL=0x7f110329;

		public static int CREDIT_REPAYMENT_FORM_TITLE=0x7f11032a;

		public static int CREDIT_REPAYMENT_FROM_ACCOUNT_ITEM_LABEL=0x7f11032b;

		public static int CREDIT_REPAYMENT_FULL_REP_OPTION_LABEL=0x7f11032c;

		public static int CREDIT_REPAYMENT_NEXT_INSTALMENT_DATE_ITEM_LABEL=0x7f11032d;

		public static int CREDIT_REPAYMENT_NO_ACCOUNTS_TO_REPAY=0x7f11032e;

		public static int CREDIT_REPAYMENT_OPTION_UNAVAILABLE_CAPABILITY=0x7f11032f;

		public static int CREDIT_REPAYMENT_OTHER_REP_OPTION_LABEL=0x7f110330;

		public static int CREDIT_REPAYMENT_REPAYMENT_MENU_ITEM_LABEL=0x7f110331;

		public static int CREDIT_REPAYMENT_REP_DATE_ITEM_LABEL=0x7f110332;

		public static int CREDIT_REPAYMENT_REP_KIND_ITEM_LABEL=0x7f110333;

		public static int CREDIT_SCHEDULE_LIST_PAID_AMOUNT=0x7f110334;

		public static int CURRENCIES_LIST_WINDOW_TITLE=0x7f110335;

		public static int CURRENCY_CALCULATOR_AMOUNT=0x7f110336;

		public static int CURRENCY_CALCULATOR_AMOUNT_CURRENCY=0x7f110337;

		public static int CURRENCY_CALCULATOR_BUY_CURRENCY_LABEL=0x7f110338;

		public static int CURRENCY_CALCULATOR_CALCULATE=0x7f110339;

		public static int CURRENCY_CALCULATOR_DATE=0x7f11033a;

		public static int CURRENCY_CALCULATOR_RESULT_AMOUNT=0x7f11033b;

		public static int CURRENCY_CALCULATOR_RESULT_CURRENCY=0x7f11033c;

		public static int CURRENCY_CALCULATOR_SELL_CURRENCY_LABEL=0x7f11033d;

		public static int CURRENCY_CALC_SAME_CURRENCIES=0x7f11033e;

		public static int CURRENCY_CALC_TITLE=0x7f11033f;

		public static int CURRENCY_EXCHANGE_LIST_AVARAGE_GRID_LABEL=0x7f110340;

		public static int CURRENCY_EXCHANGE_LIST_CHOOSETBL=0x7f110341;

		public static int CURRENCY_EXCHANGE_LIST_CUR_EXCHANGE_MENU_LABEL=0x7f110342;

		public static int CURRENCY_EXCHANGE_LIST_DAY_GRID_LABEL=0x7f110343;

		public static int CURRENCY_EXCHANGE_LIST_FAV_TITLE=0x7f110344;

		public static int CURRENCY_EXCHANGE_LIST_GRAPH_READ_DATA=0x7f110345;

		public static int CURRENCY_EXCHANGE_LIST_HALF_YEAR_GRID_LABEL=0x7f110346;

		public static int CURRENCY_EXCHANGE_LIST_INTEREST_GRAPH_LABEL=0x7f110347;

		public static int CURRENCY_EXCHANGE_LIST_LOCALBANK_EXCHANGE_RATE_MENU_LABEL=0x7f110348;

		public static int CURRENCY_EXCHANGE_LIST_MONTH_GRID_LABEL=0x7f110349;

		public static int CURRENCY_EXCHANGE_LIST_MSG_GRAPH_UNAVAILABLE=0x7f11034a;

		public static int CURRENCY_EXCHANGE_LIST_NBP_EXCHANGE_RATE_MENU_LABEL=0x7f11034b;

		public static int CURRENCY_EXCHANGE_LIST_PRICE_GRAPH_LABEL=0x7f11034c;

		public static int CURRENCY_EXCHANGE_LIST_PURCHASE_GRID_LABEL=0x7f11034d;

		public static int CURRENCY_EXCHANGE_LIST_QUARTER_GRID_LABEL=0x7f11034e;

		public static int CURRENCY_EXCHANGE_LIST_SELL_GRID_LABEL=0x7f11034f;

		public static int CURRENCY_EXCHANGE_LIST_TWO_MONTH_GRID_LABEL=0x7f110350;

		public static int CURRENCY_EXCHANGE_LIST_TWO_WEEK_GRID_LABEL=0x7f110351;

		public static int CURRENCY_EXCHANGE_LIST_WEEK_GRID_LABEL=0x7f110352;

		public static int CURRENCY_EXCHANGE_LIST_YEAR_GRID_LABEL=0x7f110353;

		public static int CURRENCY_EXCHANGE_LOCAL_BANK=0x7f110354;

		public static int CURRENCY_LIST_AVARAGE_GRID_LABEL=0x7f110355;

		public static int CURRENCY_LIST_CURRENCY_LABEL=0x7f110356;

		public static int CURRENCY_LIST_CURRENCY_SYMBOL_LABEL=0x7f110357;

		public static int CURRENCY_LIST_CUR_ARCHIVE_RATES_MENU_LABEL=0x7f110358;

		public static int CURRENCY_LIST_CUR_EXCHANGE_MENU_LABEL=0x7f110359;

		public static int CURRENCY_LIST_CUR_EXCHANGE_RATE_MENU_LABEL=0x7f11035a;

		public static int CURRENCY_LIST_CUR_WATCHED_CURRENCIES_MENU_LABEL=0x7f11035b;

		public static int CURRENCY_LIST_EMPTY_GRID_AND_GRAPH=0x7f11035c;

		public static int CURRENCY_LIST_FORM_TITLE=0x7f11035d;

		public static int CURRENCY_LIST_FORM_TITLE_LOCAL_BANK=0x7f11035e;

		public static int CURRENCY_LIST_FORM_TITLE_NBP=0x7f11035f;

		public static int CURRENCY_LIST_GRAPH_INVISABLE_MENU_LABEL=0x7f110360;

		public static int CURRENCY_LIST_GRAPH_READ_DATA=0x7f110361;

		public static int CURRENCY_LIST_GRAPH_VISABLE_MENU_LABEL=0x7f110362;

		public static int CURRENCY_LIST_LocalBank_EXCHANGE_RATE_MENU_LABEL=0x7f110363;

		public static int CURRENCY_LIST_MSG_GRAPH_UNAVAILABLE=0x7f110364;

		public static int CURRENCY_LIST_NBP_EXCHANGE_RATE_MENU_LABEL=0x7f110365;

		public static int CURRENCY_LIST_NBP_GRID_LABEL=0x7f110366;

		public static int CURRENCY_LIST_NO_CURRENCY=0x7f110367;

		public static int CURRENCY_LIST_PERIOD_DAY_GRAPH_LABEL=0x7f110368;

		public static int CURRENCY_LIST_PERIOD_HALF_YEAR_GRAPH_LABEL=0x7f110369;

		public static int CURRENCY_LIST_PERIOD_MONTH_GRAPH_LABEL=0x7f11036a;

		public static int CURRENCY_LIST_PERIOD_QUATER_GRAPH_LABEL=0x7f11036b;

		public static int CURRENCY_LIST_PERIOD_TWO_MONTHS_GRAPH_LABEL=0x7f11036c;

		public static int CURRENCY_LIST_PERIOD_TWO_WEEKS_GRAPH_LABEL=0x7f11036d;

		public static int CURRENCY_LIST_PERIOD_WEEK_GRAPH_LABEL=0x7f11036e;

		public static int CURRENCY_LIST_PERIOD_YEAR_GRAPH_LABEL=0x7f11036f;

		public static int CURRENCY_LIST_PURCHASE_GRID_LABEL=0x7f110370;

		public static int CURRENCY_LIST_SELL_GRID_LABEL=0x7f110371;

		public static int CURRENCY_LIST_TITLE=0x7f110372;

		public static int CURRENCY_RATES_ALL=0x7f110373;

		public static int CURRENCY_RATES_LIST_TITLE=0x7f110374;

		public static int CURRENCY_RATE_LIST_KD=0x7f110375;

		public static int CURRENCY_RATE_LIST_USD=0x7f110376;

		public static int CURRENCY_TRANSFER=0x7f110377;

		public static int CURRENCY_TRANSFER_ADD_TO_FAVOURITES=0x7f110378;

		public static int CURRENCY_TRANSFER_BUY_RATE=0x7f110379;

		public static int CURRENCY_TRANSFER_CANCEL=0x7f11037a;

		public static int CURRENCY_TRANSFER_CONFIRAMTION_HISTORY_BUTTON=0x7f11037b;

		public static int CURRENCY_TRANSFER_CONFIRAMTION_RECIVE_AMOUNT_LABEL=0x7f11037c;

		public static int CURRENCY_TRANSFER_CONFIRAMTION_RENEW_BUTTON=0x7f11037d;

		public static int CURRENCY_TRANSFER_CONFIRAMTION_SEND_AMOUNT_LABEL=0x7f11037e;

		public static int CURRENCY_TRANSFER_DATA=0x7f11037f;

		public static int CURRENCY_TRANSFER_DATE_OF_EXECUTION=0x7f110380;

		public static int CURRENCY_TRANSFER_DESTINATION_ACCOUNT_NAME=0x7f110381;

		public static int CURRENCY_TRANSFER_DESTINATION_ACCOUNT_NUMBER=0x7f110382;

		public static int CURRENCY_TRANSFER_EXECUTE=0x7f110383;

		public static int CURRENCY_TRANSFER_FROM_ACCOUNT=0x7f110384;

		public static int CURRENCY_TRANSFER_I_WILL_RECEIVE=0x7f110385;

		public static int CURRENCY_TRANSFER_MENU_OPTION=0x7f110386;

		public static int CURRENCY_TRANSFER_MINIMUM_AMOUNT=0x7f110387;

		public static int CURRENCY_TRANSFER_SELECT_DESTINATION_ACCOUNT=0x7f110388;

		public static int CURRENCY_TRANSFER_SELL_RATE=0x7f110389;

		public static int CURRENCY_TRANSFER_SEND=0x7f11038a;

		public static int CURRENCY_TRANSFER_TITLE=0x7f11038b;

		public static int CURRENCY_TRANSFER_TO_ACCOUNT=0x7f11038c;

		public static int CURRENT_ORDERS_EMPTY_LIST_TEXT=0x7f11038d;

		public static int CURRENT_PASSWORD_HINT=0x7f11038e;

		public static int CURRENT_PASSWORD_IS_TOO_SHORT=0x7f11038f;

		public static int CURRNECY_RATES_LAST_UPDATE_INFO=0x7f110390;

		public static int CURRNECY_RATES_UPDATE_HEADER=0x7f110391;

		public static int CURR_ARCHIVE_BUY=0x7f110392;

		public static int CURR_ARCHIVE_CURRENCY_APPLY=0x7f110393;

		public static int CURR_ARCHIVE_CURRENCY_PERIOD=0x7f110394;

		public static int CURR_ARCHIVE_DATE_MAX=0x7f110395;

		public static int CURR_ARCHIVE_DATE_MIN=0x7f110396;

		public static int CURR_ARCHIVE_EMPTY_LIST=0x7f110397;

		public static int CURR_ARCHIVE_EXCHANGE_RATE_DATE=0x7f110398;

		public static int CURR_ARCHIVE_FIND_MENU_LABEL=0x7f110399;

		public static int CURR_ARCHIVE_FORM_TITLE=0x7f11039a;

		public static int CURR_ARCHIVE_NBP=0x7f11039b;

		public static int CURR_ARCHIVE_SELL=0x7f11039c;

		public static int CURR_EXCHANGE_RATE_DATE=0x7f11039d;

		public static int CYCLE_TRANSFER_ACTIVATE_QUESTION=0x7f11039e;

		public static int CYCLE_TRANSFER_DELETE_QUESTION=0x7f11039f;

		public static int CYCLE_TRANSFER_DETAILS_MENU_ACTIVATE=0x7f1103a0;

		public static int CYCLE_TRANSFER_DETAILS_MENU_DELETE=0x7f1103a1;

		public static int CYCLE_TRANSFER_DETAILS_MENU_MANAGE=0x7f1103a2;

		public static int CYCLE_TRANSFER_DETAILS_MENU_MODIFY=0x7f1103a3;

		public static int CYCLE_TRANSFER_DETAILS_MENU_SUSPEND=0x7f1103a4;

		public static int CYCLE_TRANSFER_LIST_EMPTY=0x7f1103a5;

		public static int CYCLE_TRANSFER_LIST_END_DATE_LABEL=0x7f1103a6;

		public static int CYCLE_TRANSFER_LIST_FORM_TITLE=0x7f1103a7;

		public static int CYCLE_TRANSFER_LIST_FREQ_LABEL=0x7f1103a8;

		public static int CYCLE_TRANSFER_LIST_MENU_ACTIVATE=0x7f1103a9;

		public static int CYCLE_TRANSFER_LIST_MENU_DELETE=0x7f1103aa;

		public static int CYCLE_TRANSFER_LIST_MENU_DETAILS=0x7f1103ab;

		public static int CYCLE_TRANSFER_LIST_MENU_MANAGE=0x7f1103ac;

		public static int CYCLE_TRANSFER_LIST_MENU_MODIFY=0x7f1103ad;

		public static int CYCLE_TRANSFER_LIST_MENU_SUSPEND=0x7f1103ae;

		public static int CYCLE_TRANSFER_LIST_NEW_ITEM_LABEL=0x7f1103af;

		public static int CYCLE_TRANSFER_LIST_STATUS_LABEL=0x7f1103b0;

		public static int CYCLE_TRANSFER_LIST_TITLE_LABEL=0x7f1103b1;

		public static int CYCLE_TRANSFER_STATUS_ACTIVE=0x7f1103b2;

		public static int CYCLE_TRANSFER_STATUS_AUTO_STOP=0x7f1103b3;

		public static int CYCLE_TRANSFER_STATUS_AUTO_SUSPEND=0x7f1103b4;

		public static int CYCLE_TRANSFER_STATUS_DELETED=0x7f1103b5;

		public static int CYCLE_TRANSFER_STATUS_INACTIVE=0x7f1103b6;

		public static int CYCLE_TRANSFER_STATUS_SUSPENDED=0x7f1103b7;

		public static int CYCLE_TRANSFER_SUSPEND_QUESTION=0x7f1103b8;

		public static int CYCLIC_PREPAID_DETAILS_MENU_ACTIVATE=0x7f1103b9;

		public static int CYCLIC_PREPAID_DETAILS_MENU_DELETE=0x7f1103ba;

		public static int CYCLIC_PREPAID_DETAILS_MENU_MODIFY=0x7f1103bb;

		public static int CYCLIC_PREPAID_DETAILS_MENU_SUSPEND=0x7f1103bc;

		public static int CYCLIC_PREPAID_LIST_ACTIVE_QUESTION=0x7f1103bd;

		public static int CYCLIC_PREPAID_LIST_DELETE_QUESTION=0x7f1103be;

		public static int CYCLIC_PREPAID_LIST_EMPTY=0x7f1103bf;

		public static int CYCLIC_PREPAID_LIST_ITEM_AMOUNT_LABEL=0x7f1103c0;

		public static int CYCLIC_PREPAID_LIST_ITEM_CYCLIC_END_LABEL=0x7f1103c1;

		public static int CYCLIC_PREPAID_LIST_ITEM_FREQ_LABEL=0x7f1103c2;

		public static int CYCLIC_PREPAID_LIST_ITEM_NAME_LABEL=0x7f1103c3;

		public static int CYCLIC_PREPAID_LIST_ITEM_OPERATOR_LABEL=0x7f1103c4;

		public static int CYCLIC_PREPAID_LIST_ITEM_PHONE_NUMBER_LABEL=0x7f1103c5;

		public static int CYCLIC_PREPAID_LIST_ITEM_STATUS_LABEL=0x7f1103c6;

		public static int CYCLIC_PREPAID_LIST_LINKED_ACCOUNT=0x7f1103c7;

		public static int CYCLIC_PREPAID_LIST_MENU_ACTIVATE=0x7f1103c8;

		public static int CYCLIC_PREPAID_LIST_MENU_DELETE=0x7f1103c9;

		public static int CYCLIC_PREPAID_LIST_MENU_DETAILS=0x7f1103ca;

		public static int CYCLIC_PREPAID_LIST_MENU_MODIFY=0x7f1103cb;

		public static int CYCLIC_PREPAID_LIST_MENU_SUSPEND=0x7f1103cc;

		public static int CYCLIC_PREPAID_LIST_NEW_ITEM=0x7f1103cd;

		public static int CYCLIC_PREPAID_LIST_STATUS_ACTIVE=0x7f1103ce;

		public static int CYCLIC_PREPAID_LIST_STATUS_SUSPENDED=0x7f1103cf;

		public static int CYCLIC_PREPAID_LIST_TITLE=0x7f1103d0;

		public static int CYCLIC_PREPAID_SUSPEND_QUESTION=0x7f1103d1;

		public static int CYCLIC_TRANSFER_DETAILS_WINDOW_TITLE=0x7f1103d2;

		public static int ChangeProfileText=0x7f1103d4;

		public static int DASHBOARD_ALL_HISTORY_BUTTON=0x7f1103d7;

		public static int DASHBOARD_FAVORITE_HISTORY_UNAVAILABLE=0x7f1103d8;

		public static int DASHBOARD_FINANCES_CHART_LEGEND_LIABILITIES_LABEL=0x7f1103d9;

		public static int DASHBOARD_FINANCES_CHART_LEGEND_SAVINGS_LABEL=0x7f1103da;

		public static int DASHBOARD_FINANCES_CHART_TITLE=0x7f1103db;

		public static int DASHBOARD_NO_FAVORITES_LIST=0x7f1103dc;

		public static int DASHBOARD_NO_FAVORITE_PRODUCT_MESSAGE=0x7f1103dd;

		public static int DASHBOARD_NO_FAVORITE_PRODUCT_TITLE=0x7f1103de;

		public static int DASHBOARD_NO_RECENT_OPERATIONS_MESSAGE=0x7f1103df;

		public static int DASHBOARD_RECENT_OPERATIONS_TITLE=0x7f1103e0;

		public static int DASHBOARD_TITLE=0x7f1103e1;

		public static int DATA_COUNTER_CLEAR=0x7f1103e2;

		public static int DATA_COUNTER_CLEAR_DATE=0x7f1103e3;

		public static int DATA_COUNTER_FORM_TITLE=0x7f1103e4;

		public static int DATA_COUNTER_IMPRECISE_MEASUREMENT=0x7f1103e5;

		public static int DATA_COUNTER_RECEIVED=0x7f1103e6;

		public static int DATA_COUNTER_SEND=0x7f1103e7;

		public static int DAY=0x7f1103e8;

		public static int DAYS=0x7f1103e9;

		public static int DBTCARDS_DETAILS_FULL_NUMBER=0x7f1103ea;

		public static int DBTCARDS_Status=0x7f1103eb;

		public static int DBTCARD_DETAILS_ACCOUNT_ITEM_LABEL=0x7f1103ec;

		public static int DBTCARD_DETAILS_AVAILABLE_FUNDS_ITEM_LABEL=0x7f1103ed;

		public static int DBTCARD_DETAILS_BALANCE_ITEM_LABEL=0x7f1103ee;

		public static int DBTCARD_DETAILS_CARD_BLOCKED_TRANSACTIONS=0x7f1103ef;

		public static int DBTCARD_DETAILS_CARD_ITEM_LABEL=0x7f1103f0;

		public static int DBTCARD_DETAILS_CARD_LIMIT_MENU_LABEL=0x7f1103f1;

		public static int DBTCARD_DETAILS_CARD_OWNER_ITEM_LABEL=0x7f1103f2;

		public static int DBTCARD_DETAILS_CARD_RESTRICTION=0x7f1103f3;

		public static int DBTCARD_DETAILS_CARD_RESTRICTION_LOST=0x7f1103f4;

		public static int DBTCARD_DETAILS_CARD_RESTRICTION_STOLEN=0x7f1103f5;

		public static int DBTCARD_DETAILS_CARD_TYPE=0x7f1103f6;

		public static int DBTCARD_DETAILS_CURRENCY_ITEM_LABEL=0x7f1103f7;

		public static int DBTCARD_DETAILS_FORM_TITLE=0x7f1103f8;

		public static int DBTCARD_DETAILS_OPTION_UNAVAILABLE_CAPABILITY=0x7f1103f9;

		public static int DBTCARD_LIST_CARD_BLOCKED_TRANSACTIONS=0x7f1103fa;

		public static int DBTCARD_LIST_CARD_LIMIT_MENU_LABEL=0x7f1103fb;

		public static int DBTCARD_LIST_CARD_MENU_LABEL=0x7f1103fc;

		public static int DBTCARD_LIST_CARD_RESTRICTION=0x7f1103fd;

		public static int DBTCARD_LIST_CARD_RESTRICTION_LOST=0x7f1103fe;

		public static int DBTCARD_LIST_CARD_RESTRICTION_STOLEN=0x7f1103ff;

		public static int DBTCARD_LIST_CHANGE_NAME_MENU_LABEL=0x7f110400;

		public static int DBTCARD_LIST_DETAILS_MENU_LABEL=0x7f110401;

		public static int DBTCARD_LIST_DETAILS_UNVAILABLE=0x7f110402;

		public static int DBTCARD_LIST_EMPTY_LIST=0x7f110403;

		public static int DBTCARD_LIST_FORM_TITLE=0x7f110404;

		public static int DBTCARD_LIST_HISTORY_MENU_LABEL=0x7f110405;

		public static int DBTCARD_LIST_NO_ACCOUNT_NAVI_TITLE=0x7f110406;

		public static int DEBIT_CARD_DETAILS_WITH_HISTORY_TITLE=0x7f110408;

		public static int DEBIT_CARD_EXPIRY_DATE=0x7f110409;

		public static int DEBIT_CARD_LIST_CARD_ACTIVATE_MENU_LABEL=0x7f11040a;

		public static int DEFAULT_BANNER_URL=0x7f11040b;

		public static int DEFAULT_PROFILE=0x7f11040c;

		public static int DEFAULT_SETTINGS=0x7f11040d;

		public static int DEFINED_PREPAID_LIST_DELETE_QUESTION=0x7f11040e;

		public static int DEFINED_PREPAID_LIST_EMPTY_LIST=0x7f11040f;

		public static int DEFINED_PREPAID_LIST_ITEM_OPERATOR=0x7f110410;

		public static int DEFINED_PREPAID_LIST_ITEM_PHONE_NUMBER=0x7f110411;

		public static int DEFINED_PREPAID_LIST_MENU_CYCLIC_PREPAID=0x7f110412;

		public static int DEFINED_PREPAID_LIST_MENU_DELETE=0x7f110413;

		public static int DEFINED_PREPAID_LIST_MENU_EDIT=0x7f110414;

		public static int DEFINED_PREPAID_LIST_MENU_EXECUTE=0x7f110415;

		public static int DEFINED_PREPAID_LIST_TITLE=0x7f110416;

		public static int DEFINED_RECIPIENT_LED_BY=0x7f110417;

		public static int DEFINED_RECIPIENT_LIST_DETAILS_MENU_LABEL=0x7f110418;

		public static int DEFINED_RECIPIENT_LIST_EMPTY_LIST=0x7f110419;

		public static int DEFINED_RECIPIENT_OWNER=0x7f11041a;

		public static int DEFINED_RECIPIENT_TITLE=0x7f11041b;

		public static int DEFINED_TRANSFER_CHOOSE_CURRENCY=0x7f11041c;

		public static int DEFINED_TRANSFER_CURRENCY=0x7f11041d;

		public static int DEFINED_TRANSFER_MENU_ACTIVE=0x7f11041e;

		public static int DEFINED_TRANSFER_STATUS_ACTIVE=0x7f11041f;

		public static int DEFINED_TRANSFER_STATUS_INACTIVE=0x7f110420;

		public static int DEF_TRANSFERS_EMPTY_LIST=0x7f110d97;

		public static int DEF_TRANSFERS_FORM_TITLE=0x7f110d98;

		public static int DETAILS_COPY=0x7f110d99;

		public static int DYNAMIC_DETAILS_COPY_INFO=0x7f110d9a;

		public static int EINVOICE_DETAILS_TITLE=0x7f110d9b;

		public static int EINVOICE_REALISATION=0x7f110d9c;

		public static int ELD_VMB_FILTER_VALUE_WRONG_RANGE=0x7f1104f7;

		public static int EMPTY_FIELD=0x7f1104fa;

		public static int EMPTY_LIST=0x7f110d9d;

		public static int ERROR_FORM_TITLE=0x7f110d9e;

		public static int EXIT_QUESTION=0x7f110d9f;

		public static int FILTER_BUTTON_CLEAR=0x7f110da0;

		public static int FILTER_DATE_WRONG_RANGE=0x7f110541;

		public static int FILTER_MAX_DATE=0x7f110546;

		public static int FILTER_MIN_DATE=0x7f110549;

		public static int FILTER_MONEY_WRONG_RANGE=0x7f11054c;

		public static int FORM_ITEM_CURRENCY_MAX=0x7f110da1;

		public static int FORM_ITEM_CURRENCY_MIN=0x7f110da2;

		public static int FORM_ITEM_EMPTY_ERROR=0x7f110da3;

		public static int FORM_ITEM_INTEGER_MAX=0x7f110da4;

		public static int FORM_ITEM_INTEGER_MIN=0x7f110da5;

		public static int FORM_ITEM_REAL_MAX=0x7f110da6;

		public static int FORM_ITEM_REAL_MIN=0x7f110da7;

		public static int FORM_ITEM_TEXT_MIN=0x7f110da8;

		public static int FUNDS_AVAILABLE_FOR_ORDER=0x7f1105bd;

		public static int FUNDS_AVAILABLE_FOR_WITHDRAWAL=0x7f1105be;

		public static int GSM_NOT_AVAILABLE=0x7f1105ee;

		public static int HELP_MENU_LABEL=0x7f110da9;

		public static int ID_NO=0x7f11060c;

		public static int ID_YES=0x7f11060e;

		public static int INFORMATION_DEFAULT_TITLE=0x7f110626;

		public static int INFORMATION_NO_MESSAGE=0x7f110627;

		public static int INFORMATION_TITLE=0x7f110628;

		public static int INTERNET_CONNECTION_IS_UNAVAILABLE=0x7f110651;

		public static int INVESTMENT_PRODUCTS_CHANGE_NAME_MENU_LABEL=0x7f11065e;

		public static int INVESTMENT_PRODUCTS_DETAILS_MENU_LABEL=0x7f11065f;

		public static int INVESTMENT_PRODUCTS_HISTORY_MENU_LABEL=0x7f110660;

		public static int INVESTMENT_PRODUCTS_HISTORY_UNAVAILABLE=0x7f110661;

		public static int INVESTMENT_PRODUCTS_LIST_DetailsUnavailable=0x7f110665;

		public static int ITEM_DATE_MAX_DATE=0x7f110680;

		public static int ITEM_DATE_MIN_DATE=0x7f110681;

		public static int ITEM_TIME_MAX_TIME=0x7f110682;

		public static int ITEM_TIME_MIN_TIME=0x7f110683;

		public static int LANG_CODE=0x7f110686;

		public static int LOAN_DETAILS_CAPITAL_ITEM_LABEL=0x7f1106a3;

		public static int LOAN_HISTORY_LIST_MENU_LABEL=0x7f1106ae;

		public static int LOAN_LIST_CHANGE_NAME_MENU_LABEL=0x7f1106b8;

		public static int LOAN_LIST_DETAILS_MENU_LABEL=0x7f1106bb;

		public static int LOAN_LIST_MSG_DETAILS_UNVAILABLE=0x7f1106bd;

		public static int LOAN_LIST_NEXT_INSTALMENT_LABEL=0x7f1106c0;

		public static int LOGIN_BTN_ALL=0x7f110daa;

		public static int LOGIN_BTN_EDITABLE=0x7f110dab;

		public static int LOGOUT_QUESTION=0x7f110711;

		public static int MAIN_VIEW_HELP_MENU_LABEL=0x7f110740;

		public static int MAIN_VIEW_MSG_MENU_NO_CLICK=0x7f110744;

		public static int MAPS_FILTER_CONFIRM=0x7f11075b;

		public static int MAPS_FILTER_POPUP_HINT_TEXT=0x7f11075c;

		public static int MAPS_FILTER_SELECTED_EMPTY_LIST_CATEGORIES=0x7f11075d;

		public static int MAPS_FILTER_SERVICES=0x7f11075e;

		public static int MAPS_FIND_ON_MAP=0x7f11075f;

		public static int MAPS_FIND_POSITION_IMPOSIBLE=0x7f110760;

		public static int MAPS_FOUND_OBJECT_ADDRESS=0x7f110761;

		public static int MAPS_FOUND_OBJECT_TITLE=0x7f110762;

		public static int MAPS_FOUND_POINTS_TITLE=0x7f110763;

		public static int MAPS_LOCALISATION_DISABLED=0x7f110764;

		public static int MAPS_MAP_LAYERS=0x7f110765;

		public static int MAPS_NEAREST_ME=0x7f110766;

		public static int MAPS_NEAR_ABOVE_ADDRESS=0x7f110767;

		public static int MAPS_NEED_TO_INSTALL_PLAY_SERVICES=0x7f110768;

		public static int MAPS_NEED_TO_UPDATE_PLAY_SERVICES=0x7f110769;

		public static int MAPS_NOT_SUPPORTED=0x7f11076a;

		public static int MAPS_NO_COMMISSION_CASH_MACHINES_LABEL=0x7f11076b;

		public static int MAPS_NO_INTERNET_CONNECTION=0x7f11076c;

		public static int MAPS_OBJECT_DETAILS_ADDRESS=0x7f11076d;

		public static int MAPS_OBJECT_DETAILS_BASE_INFO_LABEL=0x7f11076e;

		public static int MAPS_OBJECT_DETAILS_CLOSE=0x7f11076f;

		public static int MAPS_OBJECT_DETAILS_DISCOUNT=0x7f110770;

		public static int MAPS_OBJECT_DETAILS_DISTANCE_FORMAT=0x7f110771;

		public static int MAPS_OBJECT_DETAILS_FRIDAY=0x7f110772;

		public static int MAPS_OBJECT_DETAILS_MONDAY=0x7f110773;

		public static int MAPS_OBJECT_DETAILS_NAME_LABEL=0x7f110774;

		public static int MAPS_OBJECT_DETAILS_NO_DATA_ABOUT_OPENING_HOURS=0x7f110775;

		public static int MAPS_OBJECT_DETAILS_OPENING_HOURS=0x7f110776;

		public static int MAPS_OBJECT_DETAILS_SATURDAY=0x7f110777;

		public static int MAPS_OBJECT_DETAILS_SERVICES=0x7f110778;

		public static int MAPS_OBJECT_DETAILS_SHOW_MAP=0x7f110779;

		public static int MAPS_OBJECT_DETAILS_SUNDAY=0x7f11077a;

		public static int MAPS_OBJECT_DETAILS_THURSDAY=0x7f11077b;

		public static int MAPS_OBJECT_DETAILS_TUESDAY=0x7f11077c;

		public static int MAPS_OBJECT_DETAILS_TWENTY_FOUR_HOURS=0x7f11077d;

		public static int MAPS_OBJECT_DETAILS_WEDNESDAY=0x7f11077e;

		public static int MAPS_OBJECT_DETAILS_WINDOW_TITLE=0x7f11077f;

		public static int MAPS_OBJECT_DETAIL_WINDOW_SHOW_ON_MAP=0x7f110780;

		public static int MAPS_OBJECT_DETAIL_WINDOW_SHOW_ROUTE=0x7f110781;

		public static int MAPS_OBJECT_LIST_TITLE=0x7f110782;

		public static int MAPS_OPERATION_REQUIRE_INTERNET_CONNECTION=0x7f110783;

		public static int MAPS_SATELLITE=0x7f110784;

		public static int MAPS_SHOW_MAP=0x7f110785;

		public static int MAPS_SHOW_ON_MAP=0x7f110786;

		public static int MAPS_THERE_IS_NO_STARTING_POINT=0x7f110787;

		public static int MAPS_TITLE=0x7f110788;

		public static int MAPS_TRAFFIC=0x7f110789;

		public static int MAPS_TURN_ON=0x7f11078a;

		public static int MAPS_UNKNOWN_ERROR=0x7f11078b;

		public static int MAPS_UNKOWN_ERROR=0x7f11078c;

		public static int MAPS__OBJECT_DETAILS_DISTANCE_LABEL=0x7f11078d;

		public static int MAP_ACTIONBAR_FIND=0x7f11078e;

		public static int MAP_ACTIONBAR_FIND_ADDRESS=0x7f11078f;

		public static int MAP_ACTIONBAR_HIDE_ROUTE=0x7f110790;

		public static int MAP_AUGUMENTED_REALITY=0x7f110791;

		public static int MAP_DETAILS_LABEL=0x7f110792;

		public static int MAP_EXTRA_INFO=0x7f110794;

		public static int MAP_FILTER_WINDOW_TITLE=0x7f110795;

		public static int MAP_FIND_ME=0x7f110796;

		public static int MAP_HIDE_ROUTE=0x7f110797;

		public static int MAP_KM=0x7f110798;

		public static int MAP_LAYER_TYPE_HYBRID=0x7f110799;

		public static int MAP_LAYER_TYPE_SATELITE=0x7f11079a;

		public static int MAP_LAYER_TYPE_STANDARD=0x7f11079b;

		public static int MAP_ROUTE_NOT_FOUND=0x7f11079c;

		public static int MAP_SEARCH_LABEL=0x7f11079d;

		public static int MAP_SERVER_SETTING_UNAVAILABLE=0x7f11079e;

		public static int MAP_TITLE=0x7f11079f;

		public static int MAP_WWW_NO_MOBILE_VERSION=0x7f1107a0;

		public static int MARGIN_HISTORY_TITLE=0x7f1107a1;

		public static int MAX_SHORTCUTS_NUMBER=0x7f1107a2;

		public static int MENU_ABOUT=0x7f1107a3;

		public static int MENU_CONTACT=0x7f1107a4;

		public static int MENU_DAILY_SHOPPING=0x7f1107a5;

		public static int MENU_DISCOUNTS=0x7f1107a6;

		public static int MENU_HEADER_TITLE=0x7f1107a7;

		public static int MENU_HELP_LABEL=0x7f1107a8;

		public static int MENU_MAP=0x7f1107aa;

		public static int MENU_MY_DATA=0x7f1107ab;

		public static int MENU_MY_WIZZ_POINTS=0x7f1107ac;

		public static int MENU_OPTION_FILTER=0x7f1107ad;

		public static int MENU_OTHER_SERVICES=0x7f1107ae;

		public static int MENU_PRODUCTS=0x7f1107af;

		public static int MENU_PURCHASE_HISTORY=0x7f1107b2;

		public static int MENU_SECTION_MY_FINANCES=0x7f1107b3;

		public static int MENU_SECTION_MY_SHOPPING=0x7f1107b4;

		public static int MENU_SECTION_OTHER=0x7f1107b5;

		public static int MENU_SECTION_WIZZAIR=0x7f1107b6;

		public static int MENU_SETTINGS=0x7f1107b7;

		public static int MENU_SHOPPING=0x7f1107b8;

		public static int MENU_SHOPPING_LIST=0x7f1107b9;

		public static int MENU_TICKETS=0x7f1107ba;

		public static int MENU_WALLET=0x7f1107bb;

		public static int MESSAGE_DETAILS_WINDOW_TITLE=0x7f1107bc;

		public static int MESSAGE_EMPTY_LIST_TEXT=0x7f1107bd;

		public static int MESSAGE_LIST_CONTEXT_MENU_DETAILS=0x7f1107be;

		public static int MESSAGE_LIST_DELETE_QUESTION=0x7f1107bf;

		public static int MESSAGE_LIST_FORM_TITLE=0x7f1107c0;

		public static int MESSAGE_LIST_MENUT_DELETE=0x7f1107c1;

		public static int MESSAGE_LIST_MENU_DETAILS=0x7f1107c2;

		public static int MESSAGE_LIST_MENU_REPLY=0x7f1107c3;

		public static int MESSAGE_LIST_MSG_EMPTY_LIST=0x7f1107c4;

		public static int MESSAGE_LIST_NEW_MESSAGE=0x7f1107c5;

		public static int MESSAGE_LIST_TITLE=0x7f1107c6;

		public static int MESSAGE_OK=0x7f1107c7;

		public static int MESSAGE_VIEW_DATE=0x7f1107c8;

		public static int MESSAGE_VIEW_FROM=0x7f1107c9;

		public static int MESSAGE_VIEW_TITLE=0x7f1107ca;

		public static int MOBILE_PAYMENT_HISTORY_EMPTY_LIST=0x7f1107cb;

		public static int MOBILE_PAYMENT_HISTORY_TITLE=0x7f1107cc;

		public static int MOBILE_PAYMENT_TITLE=0x7f1107cd;

		public static int MOBILE_PIN_CANCEL_BUTTON=0x7f1107ce;

		public static int MOBILE_PIN_CONFIRM_BUTTON=0x7f1107cf;

		public static int MOBILE_PIN_CONFIRM_PIN=0x7f1107d0;

		public static int MOBILE_PIN_CURRENT_PASSWORD=0x7f1107d1;

		public static int MOBILE_PIN_CURRENT_PIN_PLACEHOLDER=0x7f1107d2;

		public static int MOBILE_PIN_CURRENT_TOO_SHORT=0x7f1107d3;

		public static int MOBILE_PIN_INFORMATION=0x7f1107d4;

		public static int MOBILE_PIN_NEW_PIN=0x7f1107d5;

		public static int MOBILE_PIN_NEW_PIN_INFO=0x7f1107d6;

		public static int MOBILE_PIN_NOT_THE_SAME=0x7f1107d7;

		public static int MOBILE_PIN_TITLE=0x7f1107d8;

		public static int MOBILE_PIN_TOO_SHORT=0x7f1107d9;

		public static int MOBILE_PIN_WINDOW_CONFIRM_PIN_PLACEHOLDER=0x7f1107da;

		public static int MOBILE_PIN_WINDOW_PIN=0x7f1107db;

		public static int MOBILE_PIN_WINDOW_PIN_PLACEHOLDER=0x7f1107dc;

		public static int MOBILE_PIN_WINDOW_TITLE=0x7f1107dd;

		public static int MOBILE_PIN_WRONG_FORMAT=0x7f1107de;

		public static int MONTH=0x7f1107df;

		public static int MONTHS=0x7f1107e0;

		public static int MONTHS_LESS_THAN_FIVE=0x7f1107e1;

		public static int MORE_ACTIONS_BUTTON=0x7f1107e2;

		public static int MSG_ACCOUNT_THE_SAME_ACCOUNT=0x7f1107e3;

		public static int MSG_AMOUNT_NO_POSITIVE=0x7f1107e4;

		public static int MSG_CREDITS_WRONG_DATE_TOO_EARLY=0x7f1107e6;

		public static int MSG_CREDITS_WRONG_DATE_TOO_LATE=0x7f1107e7;

		public static int MSG_DATE_AFTER_TRANSFER_DELAY=0x7f1107e8;

		public static int MSG_DATE_BEFORE_ACTUAL_DATE=0x7f1107e9;

		public static int MSG_EMPTY_FIELD_OR_WHITESPACES_ONLY=0x7f1107ea;

		public static int MSG_FIRST_APN_SELECTION=0x7f1107eb;

		public static int MSG_INACTIVITY1=0x7f1107ec;

		public static int MSG_INACTIVITY2=0x7f1107ed;

		public static int MSG_INCORRECT_CHARS_ENTERED=0x7f1107ee;

		public static int MSG_NO_APN=0x7f1107ef;

		public static int MSG_Question=0x7f1107f0;

		public static int MSG_WRONG_ACCOUNT_NUMBER=0x7f1107f1;

		public static int MSG_WRONG_DATE_RANGE=0x7f1107f2;

		public static int MY_PRODUCTS_CARD_REPAYMENT=0x7f1107f3;

		public static int MY_PRODUCTS_CREATE_DEPOSIT=0x7f1107f4;

		public static int MY_PRODUCTS_CURRENCY_CALCULATOR=0x7f1107f5;

		public static int MY_PRODUCTS_PHONE_TOP_UP=0x7f1107f6;

		public static int MY_PRODUCTS_QR_TRANSFER=0x7f1107f7;

		public static int MY_PRODUCTS_TRANSFER=0x7f1107f8;

		public static int NEAREST_OBJECTS_LIST=0x7f1107fc;

		public static int NET_BALANCE_LIST_ACCOUNTANT_BALANCE_LIST_LABEL=0x7f1107fd;

		public static int NET_BALANCE_LIST_AVAILABLE_BALANCE_LIST_LABEL=0x7f1107fe;

		public static int NET_BALANCE_LIST_BALANCE_LIST_LABEL=0x7f1107ff;

		public static int NET_BALANCE_LIST_FORM_TITLE=0x7f110800;

		public static int NET_BALANCE_LIST_NET_BALANCE_LIST_LABEL=0x7f110801;

		public static int NEWDEPOSIT_FORM_FROM=0x7f110802;

		public static int NEWDEPOSIT_FORM_TO=0x7f110803;

		public static int NEW_DEPOSIT_ACCOUNT_LIST_TITLE=0x7f110804;

		public static int NEW_DEPOSIT_ACCOUNT_SELECT=0x7f110805;

		public static int NEW_DEPOSIT_CANCEL_CONFIRM=0x7f110806;

		public static int NEW_DEPOSIT_CAPABILITY=0x7f110807;

		public static int NEW_DEPOSIT_CREATE_DEPOSIT_MENU_LABEL=0x7f110808;

		public static int NEW_DEPOSIT_DEPOSIT_INFO=0x7f110809;

		public static int NEW_DEPOSIT_FATCASelectCountries_ITEM_LABEL=0x7f11080a;

		public static int NEW_DEPOSIT_FORM_TITLE=0x7f11080b;

		public static int NEW_DEPOSIT_FROM_ACCOUNT_ITEM_LABEL=0x7f11080c;

		public static int NEW_DEPOSIT_HINT=0x7f11080d;

		public static int NEW_DEPOSIT_INTEREST_ACCOUNT_OPTION_LABEL=0x7f11080e;

		public static int NEW_DEPOSIT_INTEREST_CAPITALIZATION_OPTION_LABEL=0x7f11080f;

		public static int NEW_DEPOSIT_INTEREST_ITEM_LABEL=0x7f110810;

		public static int NEW_DEPOSIT_INTEREST_RATE_ITEM_LABEL=0x7f110811;

		public static int NEW_DEPOSIT_KIND_ITEM_LABEL=0x7f110812;

		public static int NEW_DEPOSIT_LABEL_AVAILABLE_FUNDS=0x7f110813;

		public static int NEW_DEPOSIT_LABEL_AVAILABLE_PERIODS=0x7f110814;

		public static int NEW_DEPOSIT_LABEL_MAX_AMOUNT=0x7f110815;

		public static int NEW_DEPOSIT_LABEL_MIN_AMOUNT=0x7f110816;

		public static int NEW_DEPOSIT_MSG_NO_ACC_IN_CURR=0x7f110817;

		public static int NEW_DEPOSIT_MSG_NO_ACC_MAKE_DEPOSIT=0x7f110818;

		public static int NEW_DEPOSIT_MSG_NO_DEPOSIT_OFFER=0x7f110819;

		public static int NEW_DEPOSIT_MSG_NO_DEPOSIT_OFFERS=0x7f11081a;

		public static int NEW_DEPOSIT_NAME_ITEM_LABEL=0x7f11081b;

		public static int NEW_DEPOSIT_NO_FOUNDS_IN_YOUR_ACCOUNT=0x7f11081c;

		public static int NEW_DEPOSIT_NO_MAX_AMOUNT=0x7f11081d;

		public static int NEW_DEPOSIT_PERIOD=0x7f11081e;

		public static int NEW_DEPOSIT_SELECT_OFFER_MENU_LABEL=0x7f11081f;

		public static int NEW_DEPOSIT_TYPE_ITEM_LABEL=0x7f110820;

		public static int NEW_DEPOSIT_TYPE_NOTRENEWABLE_OPTION_LABEL=0x7f110821;

		public static int NEW_DEPOSIT_TYPE_RENEWABLE_OPTION_LABEL=0x7f110822;

		public static int NEW_DEPOSIT_TYPE_WINDOW_TITLE=0x7f110823;

		public static int NEW_DEPOSIT_TaxDutiesOutsidePoland_ITEM_LABEL=0x7f110824;

		public static int NEW_DEPOSIT_VALUE_ITEM_LABEL=0x7f110825;

		public static int NEW_PASSWORD_EDIT_CANCEL_CONFIRM=0x7f110826;

		public static int NEW_PASSWORD_EDIT_NEW_PASS_COPY_ITEM_LABEL=0x7f110827;

		public static int NEW_PASSWORD_EDIT_NEW_PASS_ITEM_LABEL=0x7f110828;

		public static int NEW_PASSWORD_HINT=0x7f110829;

		public static int NEW_PASSWORD_TITLE=0x7f11082a;

		public static int NEXT=0x7f11082b;

		public static int NON_AUTHORIZED_ORDERS_ALL_BATCHES=0x7f11082c;

		public static int NON_AUTHORIZED_ORDERS_AUTHORIZE_AGAIN=0x7f11082d;

		public static int NON_AUTHORIZED_ORDERS_AUTHORIZE_ALL=0x7f11082e;

		public static int NON_AUTHORIZED_ORDERS_AUTHORIZE_PARTIALLY=0x7f11082f;

		public static int NON_AUTHORIZED_ORDERS_CLOSE=0x7f110830;

		public static int NON_AUTHORIZED_ORDERS_CLOSED_BATCHES=0x7f110831;

		public static int NON_AUTHORIZED_ORDERS_DESELECT_ALL=0x7f110832;

		public static int NON_AUTHORIZED_ORDERS_DESELECT_ERRORS=0x7f110833;

		public static int NON_AUTHORIZED_ORDERS_ERROR_TITLE=0x7f110834;

		public static int NON_AUTHORIZED_ORDERS_ID_PACKAGE=0x7f110835;

		public static int NON_AUTHORIZED_ORDERS_LIST_EDIT_MODE=0x7f110836;

		public static int NON_AUTHORIZED_ORDERS_LIST_EXIT_FROM_EDITION=0x7f110837;

		public static int NON_AUTHORIZED_ORDERS_LIST_OF_ORDERS=0x7f110838;

		public static int NON_AUTHORIZED_ORDERS_MOVE=0x7f110839;

		public static int NON_AUTHORIZED_ORDERS_NUMBER_OF_ORDERS=0x7f11083a;

		public static int NON_AUTHORIZED_ORDERS_NUMBER_OF_ORDERS_SUFFIX=0x7f11083b;

		public static int NON_AUTHORIZED_ORDERS_OPEN_BATCHES=0x7f11083c;

		public static int NON_AUTHORIZED_ORDERS_OPERATION_TITLE=0x7f11083d;

		public static int NON_AUTHORIZED_ORDERS_OPERATION_TYPE=0x7f11083e;

		public static int NON_AUTHORIZED_ORDERS_RECIPIENT=0x7f11083f;

		public static int NON_AUTHORIZED_ORDERS_REFUSE_AUTHORIZATION=0x7f110840;

		public static int NON_AUTHORIZED_ORDERS_REVOKE_AUTHORIZATION=0x7f110841;

		public static int NON_AUTHORIZED_ORDERS_SELECT_ALL=0x7f110842;

		public static int NON_AUTHORIZED_ORDERS_VALUE=0x7f110843;

		public static int NOTIFIACTIONS_DISABLED=0x7f110844;

		public static int NOTIFICATION_BAR_TITLE=0x7f110845;

		public static int NOTIFICATION_CONTEXT=0x7f110846;

		public static int NOTIFICATION_FOR_OTHER_PROFILE=0x7f110847;

		public static int NOTIFICATION_TITLE=0x7f110848;

		public static int NO_PRODUCTS_INDICATOR=0x7f110849;

		public static int NO_SD_CARD_MSG=0x7f11084b;

		public static int OBSERVED_ACCOUNTS_ADD_TO=0x7f11084c;

		public static int OBSERVED_ACCOUNTS_REMOVE_FROM=0x7f11084d;

		public static int OBSERVED_ACCOUNTS_TITLE=0x7f11084e;

		public static int OBSERVED_ACC_EMPTY_LIST=0x7f11084f;

		public static int ODER_EXPLANATION_TITLE=0x7f110850;

		public static int OFFER_LIST_CALL_TO_MORE_DETAILS=0x7f110851;

		public static int OFFER_LIST_EMPTY=0x7f110852;

		public static int OFFER_LIST_MAKE_CALL_INFO=0x7f110853;

		public static int OFFER_LIST_MAKE_CALL_MENU_LABEL=0x7f110854;

		public static int OFFER_LIST_MAKE_CALL_YES_NO=0x7f110855;

		public static int OFFER_LIST_OPEN_PHONE_URL_INFO=0x7f110856;

		public static int OFFER_LIST_OPEN_URL_INFO=0x7f110857;

		public static int OFFER_LIST_OPEN_URL_MENU_LABEL=0x7f110858;

		public static int OFFER_LIST_OUR_OFFER_TITLE=0x7f110859;

		public static int OFFER_LIST_TITLE=0x7f11085a;

		public static int OFFER_SET_PIN=0x7f11085b;

		public static int OK=0x7f11085c;

		public static int OK_BUTTON_LABEL=0x7f11085d;

		public static int ONEOFF_TRANS_EDIT_ACCOUNT_SELECT=0x7f11085e;

		public static int ONEOFF_TRANS_EDIT_AMOUNT_ITEM_LABEL=0x7f11085f;

		public static int ONEOFF_TRANS_EDIT_CANCEL_CONFIRM=0x7f110860;

		public static int ONEOFF_TRANS_EDIT_CHOOSE_RECEIVER_MENU_LABEL=0x7f110861;

		public static int ONEOFF_TRANS_EDIT_EXECUTE_MENU_LABEL=0x7f110862;

		public static int ONEOFF_TRANS_EDIT_FORM_TITLE=0x7f110863;

		public static int ONEOFF_TRANS_EDIT_FROM_ACCOUNT_ITEM_LABEL=0x7f110864;

		public static int ONEOFF_TRANS_EDIT_FULLTIPS_OPTION_LABEL=0x7f110865;

		public static int ONEOFF_TRANS_EDIT_MSG_NO_SOURCE_ACCOUNT=0x7f110866;

		public static int ONEOFF_TRANS_EDIT_OTHER_OPTION_LABEL=0x7f110867;

		public static int ONEOFF_TRANS_EDIT_RECEIVER_ACC_NUM_ITEM_LABEL=0x7f110868;

		public static int ONEOFF_TRANS_EDIT_RECEIVER_ADDRESS_ITEM_LABEL=0x7f110869;

		public static int ONEOFF_TRANS_EDIT_RECEIVER_NAME_ADDRESS_ITEM_LABEL=0x7f11086a;

		public static int ONEOFF_TRANS_EDIT_RECEIVER_NAME_ITEM_LABEL=0x7f11086b;

		public static int ONEOFF_TRANS_EDIT_TRANSFER_DATE_ITEM_LABEL=0x7f11086c;

		public static int ONEOFF_TRANS_EDIT_TRANSFER_MONEY_TRANSFER_INFO=0x7f11086d;

		public static int OPERATION_SIGN_MENU_LABEL=0x7f110dac;

		public static int OPTION_IS_NOT_AVAILABLE=0x7f110dad;

		public static int PAGE_DYNAMIC_FORM_AMOUNT_MUST_BE_POSITIVE=0x7f1108b0;

		public static int PAGE_DYNAMIC_FORM_AMOUNT_TOO_BIG=0x7f1108b1;

		public static int PAGE_DYNAMIC_FORM_AMOUNT_TOO_SMALL=0x7f1108b2;

		public static int PAGE_DYNAMIC_FORM_CANCEL_QUESTION=0x7f110dae;

		public static int PAGE_DYNAMIC_FORM_INVALID_EMAIL=0x7f1108b7;

		public static int PAGE_DYNAMIC_FORM_INVALID_PESEL=0x7f1108b8;

		public static int PAGE_DYNAMIC_FORM_NUMBER_TOO_BIG=0x7f1108b9;

		public static int PAGE_DYNAMIC_FORM_NUMBER_TOO_SMALL=0x7f1108ba;

		public static int PAGE_DYNAMIC_FORM_PASSWORDS_NOT_THE_SAME=0x7f110daf;

		public static int PAGE_DYNAMIC_FORM_PHONE_NUMBER_TOO_SHORT=0x7f1108bd;

		public static int PAGE_DYNAMIC_FORM_TEXT_TOO_SHORT=0x7f1108bf;

		public static int PORTFOLIO_BALANCE_ITEM_LABEL=0x7f110936;

		public static int PREPAID_EDIT_CHOOSE_NUMBER_MENU_LABEL=0x7f110979;

		public static int PROGRESS_DIALOG_LABEL=0x7f1109a2;

		public static int QR_CODE_PERMISSION_CHECKER_CHECKBOX=0x7f1109bd;

		public static int QR_CODE_PERMISSION_CHECKER_MESSAGE=0x7f1109be;

		public static int QR_CODE_PERMISSION_CHECKER_OK_BUTTON=0x7f1109bf;

		public static int QR_CODE_PERMISSION_CHECKER_WONDOW_TITLE=0x7f1109c0;

		public static int QR_CODE_TITLE_ACCOUNTS=0x7f1109c6;

		public static int QR_CODE_TITLE_LOANS=0x7f1109c8;

		public static int QTN_COMM_WARN_OPERATION_NOT_CONFIRMED=0x7f1109d7;

		public static int QTN_REFRESH_DIALOG_MENU_LABEL=0x7f110db0;

		public static int REQUEST_CHECKBOOK_TITLE=0x7f110db1;

		public static int SCHEDULE_MENU_LABEL=0x7f110db2;

		public static int SEARCH=0x7f110db3;

		public static int SETTINGS_CHANGE_APPEARANCE_NOT_SUPPORTED_IN_DEMO=0x7f110db4;

		public static int SETTINGS_CHANGE_APPEARANCE_RESTART_APP=0x7f110db5;

		public static int SKYPE_NOT_FOUND=0x7f110db6;

		public static int STATEMENT_CONTEXT_MENU_LABEL=0x7f110db7;

		public static int YEAR=0x7f110ca8;

		public static int YEARS=0x7f110ca9;

		public static int YEARS_LESS_THAN_FIVE=0x7f110caa;
	}

	public static final class style {
		private style() {
			// restrict instantiation
		}

		public static int eChartView=0x7f120578;
	}

	public static final class styleable {
		private styleable() {
			// restrict instantiation
		}

		public static int[] TilesViewBanking={0x7f040323, 0x7f040692, 0x7f040889};

		public static int[] TilesViewBanking_LayoutParams={0x7f040544, 0x7f040545, 0x7f040546, 0x7f040547};

		public static int TilesViewBanking_LayoutParams_layout_xFrom_b=0;

		public static int TilesViewBanking_LayoutParams_layout_xTo_b=1;

		public static int TilesViewBanking_LayoutParams_layout_yFrom_b=2;

		public static int TilesViewBanking_LayoutParams_layout_yTo_b=3;

		public static int TilesViewBanking_horizontal_spacing_b=0;

		public static int TilesViewBanking_ratio_b=1;

		public static int TilesViewBanking_vertical_spacing_b=2;

		public static int[] eFragmentSelfResolver={0x7f0402ef};

		public static int eFragmentSelfResolver_fragmentid=0;

		public static int[] ePinKeyboardView={0x7f04006c};

		public static int ePinKeyboardView_backgroundColor=0;

		public static int[] eu_pelravex_mobilebanking_ui_chartview_eChartView={0x01010095, 0x01010098, 0x7f0400fc, 0x7f0400fd, 0x7f0402fa, 0x7f0402fb, 0x7f04054d};

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_android_textSize=0;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_chartAxisColor=2;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_chartTextColor=3;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_gradientEndColor=4;

		public static int eu_pelravex_mobilebanking_ui_chartview_eChartView_gradientStartColor=5;
	}
}
