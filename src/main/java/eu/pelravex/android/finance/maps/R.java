package eu.pelravex.android.finance.maps;

public final class R {
	private R() { }
	public static final class id {
		public static int alertTitle = 2131297959;
		public static int content_id = 2131296581;
		public static int mapview = 2131297961;
		private id() { }
	}
	public static final class integer {
		public static int center_location_zoom = 2131361880;
		public static int find_location_zoom = 2131361881;
		public static int map_center_latitude_1E6 = 2131361846;
		public static int map_center_longitude_1E6 = 2131361847;
		private integer() { }
	}
	public static final class layout {
		public static int dialog = 2131492982;
		public static int map_fragment = 2131493401;
		private layout() { }
	}
	public static final class string {
		public static int MAPS_MAP_LAYERS = 2131822437;
		public static int MAP_LAYER_TYPE_HYBRID = 2131822489;
		public static int MAP_LAYER_TYPE_SATELITE = 2131822490;
		public static int MAP_LAYER_TYPE_STANDARD = 2131822491;
		private string() { }
	}
}
