package eu.pelravex.android.finance.legacy.banking_maps_lib;

public final class R {
	private R() { }
	public static final class drawable {
		public static int ic_ab_map_hide_route = 2131232178;
		public static int ic_mapaggregatepointico = 2131232179;
		private drawable() { }
	}
	public static final class id {
		public static int map_fragment_container = 2131297161;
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
		public static int map_fragment = 2131493401;
		private layout() { }
	}
	public static final class string {
		public static int MAPS_API_KEY = 2131824019;
		public static int MAPS_COMPLETE_ADDRESS_FIELD = 2131822418;
		public static int MAPS_ERROR_WHILE_GEOCODING = 2131822424;
		public static int MAPS_MAP_LAYERS = 2131822437;
		public static int MAP_HIDE_ROUTE = 2131822487;
		public static int MAP_LAYER_TYPE_HYBRID = 2131822489;
		public static int MAP_LAYER_TYPE_SATELITE = 2131822490;
		public static int MAP_LAYER_TYPE_STANDARD = 2131822491;
		public static int MAP_ROUTE_NOT_FOUND = 2131822492;
		public static int MAP_SEARCH_LABEL = 2131822493;
		private string() { }
	}
}
