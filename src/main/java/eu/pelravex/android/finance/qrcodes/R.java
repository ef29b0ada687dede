package eu.pelravex.android.finance.qrcodes;

public final class R {
	private R() { }
	public static final class id {
		public static int cameraPreview = 2131297960;
		private id() { }
	}
	public static final class layout {
		public static int camera_scan_fragment = 2131493402;
		private layout() { }
	}
}
