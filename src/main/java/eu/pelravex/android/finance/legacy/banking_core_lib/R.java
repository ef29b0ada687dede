package eu.pelravex.android.finance.legacy.banking_core_lib;

public final class R {
	private R() { }
	public static final class attr {
		public static int enableAnimationAfterActionResult = 2130970805;
		private attr() { }
	}
	public static final class id {
		public static int alertTitle = 2131297959;
		public static int content_id = 2131296581;
		public static int icon = 2131296982;
		public static int message = 2131297222;
		private id() { }
	}
	public static final class layout {
		public static int alert_dialog_layout = 2131493399;
		public static int dialog = 2131492982;
		public static int splash = 2131493400;
		private layout() { }
	}
	public static final class string {
		public static int ERROR_100_MSG = 2131824004;
		public static int ERROR_101_MSG = 2131824005;
		public static int ERROR_102_MSG = 2131824006;
		public static int ERROR_103_MSG = 2131824007;
		public static int ERROR_104_MSG = 2131824008;
		public static int ERROR_105_MSG = 2131824009;
		public static int ERROR_110_MSG = 2131824010;
		public static int ERROR_111_MSG = 2131824011;
		public static int ERROR_116_MSG = 2131824012;
		public static int ERROR_127_MSG = 2131824013;
		public static int ERROR_200_MSG = 2131824014;
		public static int ERROR_302_MSG = 2131824015;
		public static int ERROR_500_MSG = 2131824016;
		public static int ERROR_CERTIFICATE_EXPIRED = 2131824003;
		public static int IDC_CONTACT_CALL_NOT_AVAILABLE = 2131822085;
		public static int INFORMATION_TITLE = 2131822120;
		public static int MSG_Question = 2131822576;
		public static int OK = 2131822684;
		public static int STATUS_INVALID_CERTIFICATE_MESSAGE = 2131823390;
		public static int STR_QUESTION_NO = 2131824017;
		public static int STR_QUESTION_YES = 2131824018;
		private string() { }
	}
}
