/*
 * Shows bank map objects on a Google map and reloads them as the camera moves. When the map is
 * ready, onMapReady creates the marker and route managers, registers action and request listeners,
 * and loads map settings. The first settings update builds the filter and the object query
 * parameters. From then on, each camera state that differs from the last loaded one sends a
 * network query for the visible bounds, and the result replaces the markers. Point and marker
 * actions go through handleAction, which can center the camera, request a route or refresh
 * objects, while the work mode switches between camera-driven object display and route display.
 */
package eu.pelravex.android.finance.maps;

import android.location.Address;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import app.AppContextHolder;
import com.dorrebex.android.actions.ActionListener;
import com.dorrebex.android.modules.mapobject.MapObjectData;
import com.dorrebex.android.modules.mapobject.MapObjectPackage;
import com.dorrebex.android.modules.mapobject.MapObjectParams;
import com.dorrebex.android.modules.mapobject.MapPointsStick;
import com.dorrebex.android.modules.mapsettings.MapAdditionalSettings;
import com.dorrebex.android.modules.mapsettings.MapSettingsData;
import com.dorrebex.android.modules.mapsettings.MapSettingsPackage;
import com.dorrebex.android.modules.mapsettings.MapSettingsParams;
import com.dorrebex.datatypes.SeparatedList;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import eu.pelravex.android.finance.base.common.progress.ProgressDialogs;
import eu.pelravex.android.finance.maps.action.AdditionalMapAction;
import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.android.finance.maps.location.LocationHelper;
import eu.pelravex.android.finance.maps.location.LocationMenuHandler;
import eu.pelravex.android.finance.maps.location.LocationType;
import eu.pelravex.android.finance.maps.location.MapLocationManager;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;
import fetch.FetchPolicy;
import filter.FilterData;
import injection.Injector;
import mapping.LatLngConverter;
import mapping.MapFilterState;
import mapping.MapSettingsMapper;
import mapping.MapStates;
import mapping.RouteManager;
import markers.MapMarkers;
import menu.MenuHandler;
import repository.DynamicRepository;
import request.RequestListener;
import route.MapMenuHandler;
import route.RouteRequest;

import java.math.BigDecimal;
import java.util.Map;

public class BankingMapFragment extends BaseMapFragment implements MapWorkModeController {
	public static final String FILTER_TAG = "MAP_FILTER";
	public static final String FILTER_REQUEST_TAG = "MAP_FILTER_REQUEST";
	public static final String ROUTE_MANAGER_TAG = "ROUTE_MANAGER";
	public static final String MAP_SETTINGS_REPOSITORY_TAG = "MAP_SETTINGS_REPOSITORY";
	public static final String MAP_OBJECT_REPOSITORY_TAG = "MAP_OBJECT_REPOSITORY";
	/**
	 * Resource coordinates are integers in millionths of a degree; dividing by this gives degrees,
	 * e.g. 52229676 / 1000000 = 52.229676.
	 */
	protected static final double COORDINATE_SCALE = 1000000;

	/**
	 * Read once when the class is initialised, from application resources reached through
	 * AppContextHolder, so that context must be available before the class is first used.
	 */
	public static final float FIND_LOCATION_ZOOM = AppContextHolder.get().getResources().getInteger(R.integer.find_location_zoom);

	public static final String MAP_SETTINGS_PARAM_TAG = "MAP_SETTINGS_PARAM";

	/**
	 * newInstance stores this value in the arguments under the same tag, and onCreate turns it
	 * into mapSettingsParams.
	 */
	@Parameter(MAP_SETTINGS_PARAM_TAG)
	protected String mapSettingsParam;

	@RepositoryInstance(tag = MAP_SETTINGS_REPOSITORY_TAG)
	protected DynamicRepository mapSettingsRepository;
	@SaveState("MAP_SETTINGS_PACKAGE")
	protected MapSettingsPackage mapSettingsPackage;
	protected MapSettingsParams mapSettingsParams;

	@RepositoryInstance(tag = MAP_OBJECT_REPOSITORY_TAG)
	protected DynamicRepository mapObjectsRepository;
	/**
	 * Null until the first map-settings update. It marks whether initFilter has run, and
	 * applyMapState loads nothing while it is null.
	 */
	@SaveState("MAP_OBJECT_PARAMS")
	protected MapObjectParams mapObjectParams;
	@SaveState("FILTER_DATA")
	protected FilterData filterData = new FilterData();
	/**
	 * Defaults to showing map objects; setMapWorkMode changes it and rebuilds the options menu.
	 */
	@SaveState("MAP_WORK_MODE")
	protected MapWorkMode mapWorkMode = MapWorkMode.MAP_OBJECTS;

	private ActionListener<MapActions.PointAction, AdditionalMapAction> pointActionListener = new PointActionListener(this);

	private ActionListener<MapActions.MarkerAction, AdditionalMapAction> markerActionListener = new MarkerActionListener(this);

	protected MapMarkers markerManager;

	protected LocationMenuHandler locationListener;
	protected LocationHelper locationHelper;
	protected MapLocationManager locationManager;

	/**
	 * Marker for the user's own location; updateUserMarker creates, moves or removes it.
	 */
	protected Marker userMarker;

	protected RouteManager routeManager;
	protected MenuHandler filterListener;

	/**
	 * Camera state of the last object load; applyMapState compares new states against it to skip
	 * reloads when nothing changed.
	 */
	protected MapFilterState mapFilter = new MapFilterState();

	protected ActionListener<MapActions.FilterAction, FilterData> filterChangeListener = new FilterActionListener(this);

	protected ActionListener<MapActions.AddressAction, Address> addressListener = new AddressActionListener(this);

	static private BankingMapFragment newInstance(String mapSettingsParam){
		Bundle args = new Bundle();
		args.putSerializable(MAP_SETTINGS_PARAM_TAG, mapSettingsParam);

		BankingMapFragment fragment = new BankingMapFragment();
		fragment.setArguments(args);

		return fragment;
	}


	protected RequestListener filterRequestListener = new FilterRequestListener(this);

	protected ActionListener<MapActions.RouteAction, RouteRequest> routeListener = new RouteActionListener(this);

	protected ActionListener<MapActions.ZoomAction, Integer> zoomListener = new ZoomActionListener(this);

	/**
	 * Kept as a field so setMapWorkMode can detach it in route mode and attach the same instance
	 * again for objects.
	 */
	private GoogleMap.OnCameraChangeListener cameraChangeListener = new MapCameraChangeListener(this);


	/**
	 * Obsluga akcji dotyczacej punktu ma mapie
	 */
	protected void handleAction(AdditionalMapAction action) {
		// A null action is ignored. The point comes from the action itself; if the action has no
		// point and carries a non-empty marker id, the marker manager looks the point up by that
		// id.
		if (action != null) {
			LatLng latLng;
			MapMarkers.MapPoint locationData = action.getPoint();
			final String markerId = action.getMarkerId();
			if (locationData == null && !TextUtils.isEmpty(markerId)) {
				locationData = markerManager.findPoint(markerId);
			}
			switch (action.getType()) {
			// Ensures a marker exists at the target, then performs a RouteAction from the current
			// location to it, which the registered routeListener receives.
			case FIND_ROUTE:
				latLng = LatLngConverter.toLatLng(locationData);
				if (markerManager.findMarker(latLng) == null) {
					markerManager.addPoint(locationData);
				}
				RouteRequest mapRequest = new RouteRequest(locationManager.getCurrentLocation(), latLng);
				getActions().perform(new MapActions.RouteAction(mapRequest));
				break;
			// Selects the marker at the point and zooms to the center_location_zoom resource
			// value.
			case CENTER:	
				latLng = LatLngConverter.toLatLng(locationData);
				markerManager.select(latLng);
				animateCamera(latLng, getResources().getInteger(R.integer.center_location_zoom));
				break;
			// Refreshes objects, which reloads only if the camera state differs from the last
			// load.
			case DO_NOTHING:
				refreshObjects();
				break;
			}
		}
	}

	protected final void animateTo(LatLng latLng) {
		animateCamera(latLng, FIND_LOCATION_ZOOM);
	}

	protected final void animateCamera(LatLng latLng, float zoom) {
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
	}

	/**
	 * Expects mapObjectParams to have been built by initFilter. It stores the filter and copies
	 * the selected types, as a separated list, and the additional settings into the query. It then
	 * reloads for the last loaded camera state if the map exists; without a map only the
	 * parameters change.
	 */
	protected void applyFilter(FilterData filterData) {
		this.filterData = filterData;
		mapObjectParams.setTypes(new SeparatedList(";", 1, filterData.getSelectedTypes()).toString());
		mapObjectParams.setAdditionalSettings(filterData.getAdditionalSettings());
		if (googleMap != null){
			loadMapObjects(mapFilter);	
		}
	}

	

	/**
	 * Metoda wymusza odświezenie placow
	 */
	public final void refreshObjects() {
		// Builds the state from the current view and camera and passes it to applyMapState, so an
		// unchanged camera triggers no load.
		applyMapState(MapStates
				.of(mapView, googleMap));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.inject(this, this);
		this.locationManager = new MapLocationManager();
		// Published in the scope's object store under LOCATION_MANAGER so other components in the
		// same scope can reach it.
		getScope().getObjectStore().put("LOCATION_MANAGER", this.locationManager);

		mapSettingsParams = new MapSettingsParams(mapSettingsParam);

		locationListener = new LocationMenuHandler(getScope(), this);
		filterListener = new MapMenuHandler(getScope(), this);
		
		menuHelper.addHandler(locationListener);
		menuHelper.addHandler(filterListener);

		locationHelper = new LocationHelper(getActivity());
	}

	private LatLng getMapCenter(){
		double lat = getResources().getInteger(R.integer.map_center_latitude_1E6) / COORDINATE_SCALE;
		double lng = getResources().getInteger(R.integer.map_center_longitude_1E6) / COORDINATE_SCALE;
		return new LatLng(lat, lng);
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initProgress();
		initMap(savedInstanceState);
	}
	private void initMap(Bundle savedInstanceState){
		// Requests the map with MapReadyCallback only on a fresh start; after recreation this
		// extra request is skipped.
		if (savedInstanceState == null){
			mapView.getMapAsync(new MapReadyCallback(this));
		}
	}

	protected final void bindMap(GoogleMap map) {
		// Asks for a location fix; UserLocationCallback receives the result together with the map.
		locationHelper.requestLocation(new UserLocationCallback(this, map));
	}

	protected void updateUserMarker(LatLng position, LocationType locationType) {
		// Any non-user location type removes the user marker if one is shown.
		if (locationType != LocationType.USER && userMarker != null) {
			userMarker.remove();
			userMarker = null;
		}
		// For the user type the marker is created once and moved afterwards; a null position
		// leaves an existing marker where it is.
		if (position != null && locationType == LocationType.USER) {
			if (userMarker == null) {
				MarkerOptions options = new MarkerOptions();
				options.position(position);
				options.icon(BitmapDescriptorFactory.defaultMarker());

				userMarker = googleMap.addMarker(options);
				// Anchors the bottom center of the icon on the position, so the pin's tip points
				// at it.
				userMarker.setAnchor(.5f, 1.0f);
			} else {
				userMarker.setPosition(position);
			}
		}
	}

	private void applyMapState(MapFilterState mapState) {
		if (!mapFilter.sameAs(mapState)) {
			// While settings are not loaded, nothing happens and mapFilter keeps its old value.
			// The same state therefore still counts as new once onMapSettingsUpdateUpdate has
			// built the parameters.
			if (mapObjectParams != null) {
				mapFilter = MapStates.copyOf(mapState);
				loadMapObjects(mapFilter);
			}
		}
	}

	protected void initProgress() {
		// Assumes the host activity is an AppCompatActivity; the dialog is attached to the scope's
		// progress handler.
		progressDialog = ProgressDialogs.create((AppCompatActivity) getActivity());
		
		getScope().getProgressHandler().attach(progressDialog, null);
	}

	private void loadMapObjects(MapFilterState mapState) {
		mapObjectParams.setZoom(mapState.getZoom());
		// The southwest corner gives the minimum and the northeast corner the maximum latitude and
		// longitude of the visible region.
		LatLngBounds bounds = mapState.getVisibleRegion().latLngBounds;
		mapObjectParams.setMinLatitude(BigDecimal.valueOf(bounds.southwest.latitude));
		mapObjectParams.setMinLongitude(BigDecimal.valueOf(bounds.southwest.longitude));
		mapObjectParams.setMaxLatitude(BigDecimal.valueOf(bounds.northeast.latitude));
		mapObjectParams.setMaxLongitude(BigDecimal.valueOf(bounds.northeast.longitude));
		// Objects are requested with FetchPolicy.NETWORK, whereas settings use CACHED; the result
		// arrives in onMapObjectsUpdate.
		mapObjectsRepository.load(new eu.pelravex.android.finance.communication.query.ParamsQuery(mapObjectParams),
				FetchPolicy.NETWORK);
	}

	@RepositoryUpdate(tag = MAP_SETTINGS_REPOSITORY_TAG)
	public void onMapSettingsUpdateUpdate(MapSettingsPackage mapSettingsPackage) {
		// Runs on every settings update. initFilter acts only on the first one, and the following
		// applyMapState starts the first object load if the camera state is new.
		this.mapSettingsPackage = mapSettingsPackage;
		initFilter(mapSettingsPackage);
		applyMapState(MapStates.of(
				mapView, googleMap));
	}

	@RepositoryUpdate(tag = MAP_OBJECT_REPOSITORY_TAG)
	public void onMapObjectsUpdate(MapObjectPackage mop) {
		// Takes the table keyed MOI from the package data and replaces the marker manager's
		// objects with its converted rows.
		markerManager.setObjects(MapObjectConverter.convert((TableImpl) ((MapObjectData) mop
				.getData()).getTables().get("MOI")));
	}

	private void initFilter(MapSettingsPackage mapSettingsPackage) {
		// Runs only while parameters are missing. Once they exist, including when restored from
		// saved state, later settings updates keep the current filter and parameters.
		if (mapObjectParams == null) {
			// The filter is initialised from the settings' filters and the first row of the MSP
			// table.
			filterData.init(((MapSettingsData) mapSettingsPackage.getData()).getFilters(),
					(MapAdditionalSettings) ((TableImpl) ((MapSettingsData) mapSettingsPackage.getData()).getTables()
							.get("MSP")).getFirst());

			MapObjectParams params = new MapObjectParams();
			params.setTypes(new SeparatedList(filterData.getSelectedTypes()).toString());
			// Objects are requested without details.
			params.setIncludeDetails(Boolean.valueOf(false));
			params.setSettings(MapSettingsMapper.map(((MapSettingsData) mapSettingsPackage.getData()).getSettings()));
			params.setPointsStick(MapPointsStick.STICK72KM);
			mapObjectParams = params;
		}
	}

	@Override
	public final void setMapWorkMode(MapWorkMode mode) {
		// Requires onMapReady to have run, since googleMap, markerManager and routeManager are
		// used directly.
		mapWorkMode = mode;
		// Rebuilds the options menu so its items match the new mode.
		getActivity().supportInvalidateOptionsMenu();
		switch (mapWorkMode) {
		case MAP_OBJECTS:
			// Reattaching the camera listener restores camera-driven reloads; refreshObjects then
			// loads for the current view.
			googleMap.setOnCameraChangeListener(cameraChangeListener);
			markerManager.showMarkers();

			routeManager.hideRoute();

			refreshObjects();

			break;
		case ROUTE:
			// Detached so that moving the camera while a route is shown does not reload objects.
			googleMap.setOnCameraChangeListener(null);

			routeManager.showRoute();

			markerManager.hideMarkers();
			//wymuszenie bycia na wierzchu markera docelowego
			Map.Entry<MapMarkers.MapPoint, Marker> endEntry = markerManager
					.findMarker(routeManager.getRequest().getDestination());
			// The destination marker is made visible again after all markers are hidden; the
			// lookup can return null, so the result is checked.
			if (endEntry != null) {
				endEntry.getValue().setVisible(true);
			}
			break;
		}
	}

	@Override
	public final MapWorkMode getMapWorkMode() {
		return mapWorkMode;
	}

	public final RouteManager getRouteManager() {
		return routeManager;
	}

	private MapMarkers getMarkerManager() {
		return markerManager;
	}

	private void moveToUser() {
		if (locationManager.getLocation(LocationType.USER) != null) {
			locationManager.setLocation(null, LocationType.USER);
			// Clears the USER location, then pans without changing zoom to whatever
			// getCurrentLocation returns after that.
			googleMap.animateCamera(CameraUpdateFactory.newLatLng(locationManager.getCurrentLocation()));
		}
	}


	@Override
	public void onMapReady(GoogleMap map) {
		// The managers are created before settings are loaded below, so the repository callbacks
		// find markerManager and googleMap already set.
		this.googleMap = map;
		this.markerManager = new MapMarkers(map);
		this.routeManager = new RouteManager(map);
		// Shares the route manager through the scope's object store under ROUTE_MANAGER_TAG.
		getScope().getObjectStore().put(ROUTE_MANAGER_TAG, routeManager);

		googleMap.setOnCameraChangeListener(cameraChangeListener);
		googleMap.setOnMapLongClickListener(new MapLongClickListener(this));
		googleMap.setOnInfoWindowClickListener(new InfoWindowClickListener(this));
		googleMap.setOnMarkerClickListener(new MarkerClickListener(this));

		setHasOptionsMenu(true);
		registerActionListeners();
		// Settings may come from cache; their arrival calls onMapSettingsUpdateUpdate and, through
		// it, the first object load.
		mapSettingsRepository.load(new eu.pelravex.android.finance.communication.query.ParamsQuery(mapSettingsParams), FetchPolicy.CACHED);
		locationManager.setListener(new LocationChangeListener(this));

	}

	private void loadMapSettings() {
		mapSettingsRepository.load(new eu.pelravex.android.finance.communication.query.ParamsQuery(mapSettingsParams), FetchPolicy.CACHED);
	}

	private void registerActionListeners() {
		// Binds each action type to its own listener on this window's actions. Requests tagged
		// FILTER_REQUEST_TAG go to filterRequestListener through the scope's request handler.
		getActions().forType(MapActions.AddressAction.class).addListener(addressListener);
		getActions().forType(MapActions.RouteAction.class).addListener(routeListener);
		getActions().forType(MapActions.ZoomAction.class).addListener(zoomListener);
		getActions().forType(MapActions.FilterAction.class).addListener(filterChangeListener);
		getActions().forType(MapActions.MarkerAction.class).addListener(markerActionListener);
		getActions().forType(MapActions.PointAction.class).addListener(pointActionListener);
		getScope().getRequestHandler().register(FILTER_REQUEST_TAG, filterRequestListener);
	}

}
