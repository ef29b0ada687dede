package eu.pelravex.android.finance.communication_lib;

public final class R {
	private R() { }
	public static final class array {
		public static int packages_not_deletable = 2130903041;
		public static int packages_not_force_deletable = 2130903042;
		public static int packages_offline_cacheable = 2130903043;
		private array() { }
	}
	public static final class string {
		public static int stub = 2131824002;
		private string() { }
	}
}
