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
	}

}
