package eu.pelravex.android.finance.legacy.banking_certification;

public final class R {
	private R() { }
	public static final class string {
		public static int ERROR_CERTIFICATE_EXPIRED = 2131824003;
		public static int INFORMATION_TITLE = 2131822120;
		public static int OK = 2131822684;
		private string() { }
	}
}
