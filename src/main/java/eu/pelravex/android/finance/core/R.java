package eu.pelravex.android.finance.core;

public final class R {
	private R() { }
	public static final class id {
		public static int alertTitle = 2131297959;
		public static int content_id = 2131296581;
		private id() { }
	}
	public static final class layout {
		public static int dialog = 2131492982;
		public static int progress_view_layout = 2131493299;
		private layout() { }
	}
	public static final class style {
		public static int dialog_animation_fade = 2131887474;
		private style() { }
	}
}
