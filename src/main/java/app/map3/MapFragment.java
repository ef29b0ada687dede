/*
 * A map window that shows repository-loaded objects for the visible area plus a user marker, and
 * can switch to a route view. Setup runs in a fixed order. onCreate builds converters, viewport
 * helpers and the location client. onMapReady builds the marker and route managers, installs map
 * listeners and action callbacks, then requests map settings. The settings reply creates
 * mapObjectParams and starts the first object load; after that, each camera-idle event reloads
 * objects only when the visible area leaves the loaded viewport. Actions that need an object not
 * yet on the map are parked in pendingAction and replayed after the next object update.
 */
package app.map3;

import app.action.ActionCallback;
import app.activityresult.ResultCallback;
import app.binding.Action;
import app.cache.FlagPair;
import app.map.MapHandle;
import app.map.Marker3;
import app.map2.GoogleBitmapDescriptorFactory;
import app.map2.GoogleCameraUpdateFactory;
import app.map2.GoogleMarker;
import app.map2.GoogleMarkerOptions;
import app.map4.MarkerManager;
import app.map5.CoordinateConverter;
import app.map5.MapObjectParamsFactory;
import app.map5.MapViewport;
import app.map5.RouteOverlay;
import app.map5.ViewportFactory;
import app.mapfilter.MapFilter;
import app.mapparams.MapObjectParamsUpdater;
import app.maps2.LocationHolder;
import app.maps2.SearchMenuController;
import app.maps3.RouteMenuPresenter;
import app.menu3.OptionsMenuProvider;
import app.progress3.ActivityProgressManager;
import app.query.builder.PackageInfoRequest;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.util2.AppContext;
import app.util2.ResourceUtils;

import com.dorrebex.android.modules.mapobject.MapObjectPackage;
import com.dorrebex.android.modules.mapobject.MapObjectParams;
import com.dorrebex.android.modules.mapsettings.MapSettingsPackage;
import com.dorrebex.android.modules.mapsettings.MapSettingsParams;
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.location.core.interfaces.LocationClient;
import com.dorrebex.android.vendor.services.location.core.interfaces.LocationRequest;
import com.dorrebex.datatypes.SeparatedList;

import eu.pelravex.android.finance.maps.MapWorkMode;
import eu.pelravex.android.finance.maps.action.AdditionalMapAction;
import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.android.finance.maps.location.LocationType;
import eu.pelravex.android.finance.maps.route.RouteDefinition;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class MapFragment extends BaseMapFragment implements MapController {

    public static final String MAP_FILTER_KEY = "MAP_FILTER";
    public static final String MAP_FILTER_REQUEST_KEY = "MAP_FILTER_REQUEST";
    public static final String ROUTE_MANAGER_KEY = "ROUTE_MANAGER";

    public static final String MAP_SETTINGS_REPOSITORY_KEY = "MAP_SETTINGS_REPOSITORY";
    public static final String MAP_OBJECT_REPOSITORY_KEY = "MAP_OBJECT_REPOSITORY";
    /**
     * Divisor for resource integers that hold degrees times one million; for example 52230000
     * becomes 52.23.
     */
    public static final double COORDINATE_SCALE = 1000000.;

    @SaveState("MAP_SETTINGS_PACKAGE")
    protected MapSettingsPackage mapSettingsPackage;

    @SaveState("MAP_OBJECT_PARAMS")
    protected MapObjectParams mapObjectParams;

    @RepositoryInstance(tag = MAP_SETTINGS_REPOSITORY_KEY)
    protected TargetedPackageMapQuery mapSettingsRepository;

    @Parameter("MAP_SETTINGS_PARAM")
    protected String mapSettingsParam;

    /**
     * Kept even before params exist, so a filter chosen early is merged into the params by
     * initMapObjectParams.
     */
    @SaveState("FILTER_DATA")
    protected MapFilter filterData = new MapFilter();

    /**
     * Change it through setMapWorkMode, which also swaps the camera listener and overlays;
     * assigning the field alone leaves the map display as it was.
     */
    @SaveState("MAP_WORK_MODE")
    protected MapWorkMode mapWorkMode = MapWorkMode.MAP_OBJECTS;

    @RepositoryInstance(tag = MAP_OBJECT_REPOSITORY_KEY)
    protected TargetedPackageMapQuery mapObjectsRepository;

    public static final String MAP_SETTINGS_PARAM_KEY = "MAP_SETTINGS_PARAM";

    /**
     * Read from resources when the class is initialized, so ResourceUtils must be usable before
     * MapFragment is first loaded.
     */
    public static final float FIND_LOCATION_ZOOM = ResourceUtils
            .getResources3().getInteger(eu.pelravex.android.finance.legacy.banking_maps_lib.R.integer.find_location_zoom);

    public CoordinateConverter locationConverter;
    public ViewportFactory mapObjectsBuilder;
    public MapSettingsParams settingsParams;
    public LocationClient locationClient;
    public LocationHolder locationStore;
    public SearchMenuController searchMenuController;
    public OptionsMenuProvider settingsObserver;

    /**
     * The viewport whose objects were last requested; a visible area that stays inside it triggers
     * no reload.
     */
    public MapViewport mapObjectLoader;
    public MarkerManager mapManager;
    public RouteOverlay routeManager;

    /**
     * Marker for the USER location only; it is null whenever no such marker is on the map.
     */
    public Marker3 userMarker;

    public View mapContainer;
    // Runs once after the next map objects update
    public Action pendingAction = Action.EMPTY_ACTION;
    /**
     * Results of both MapSettingsAction and NearbyObjectAction go through handleAdditionalAction,
     * which ignores a null result.
     */
    public ActionCallback<MapActions.MapSettingsAction, AdditionalMapAction> mapObjectSelectedHandler =
            (action, data) -> handleAdditionalAction(data);
    public ActionCallback<MapActions.NearbyObjectAction, AdditionalMapAction> additionalActionHandler =
            (action, data) -> handleAdditionalAction(data);
    public ActionCallback<MapActions.MapObjectAction, MapFilter> filterChangedHandler = new ActionCallback<MapActions.MapObjectAction, MapFilter>() {
        @Override
        public void onResult(MapActions.MapObjectAction action, MapFilter mapFilter) {
            // A null filter leaves the current filter and params as they are.
            if (mapFilter != null) {
                applyFilter(mapFilter);
            }
        }
    };
    public ActionCallback<MapActions.SearchAddress, Address> geocodeHandler = new ActionCallback<MapActions.SearchAddress, Address>() {
        @Override
        public void onResult(MapActions.SearchAddress action, Address address) {
            if (address != null) {
                // A geocoded address moves the camera at FIND_LOCATION_ZOOM; a null address shows
                // a short error toast instead.
                moveToLocation(vendorServices.getLatLngFactory().createLatLng(address.getLatitude(), address.getLongitude()));
            } else {
                Toast.makeText(AppContext.getInstance(), getString(eu.pelravex.android.finance.legacy.banking_maps_lib.R.string.MAPS_ERROR_WHILE_GEOCODING), Toast.LENGTH_SHORT).show();
            }
        }
    };

    public ResultCallback filterResultHandler = new ResultCallback() {
        @Override
        public void onResult(int resultCode, Intent data) {
            // Only result code 9067 is acted on; any other code leaves the filter unchanged.
            if (resultCode == 9067) {
                MapFilter mapFilter = (MapFilter) data.getSerializableExtra("FILTER_DATA_BUNDLE_TAG");
                applyFilter(mapFilter);
            }
        }
    };
    public ActionCallback<MapActions.FindRoute, RouteDefinition> routeFoundHandler = new ActionCallback<MapActions.FindRoute, RouteDefinition>() {
        @Override
        public void onResult(MapActions.FindRoute action, RouteDefinition data) {
            // Results that arrive after the fragment has detached are dropped, because getString
            // needs an attached context.
            if (getActivity() != null) {
                if (data != null) {
                    // The definition must be set before switching to ROUTE, because that mode
                    // reads its end point to show the target marker.
                    routeManager.setRouteDefinition(data);
                    setMapWorkMode(MapWorkMode.ROUTE);
                } else {
                    Toast.makeText(getActivity(), getString(eu.pelravex.android.finance.legacy.banking_maps_lib.R.string.MAP_ROUTE_NOT_FOUND), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    public ActionCallback<MapActions.MapLayersAction, Integer> mapTypeHandler = new ActionCallback<MapActions.MapLayersAction, Integer>() {
        @Override
        public void onResult(MapActions.MapLayersAction mapLayersAction, Integer mapType) {
            // A value of -1 is skipped and leaves the current map type.
            if (mapType != -1) {
                googleMap.setMapType(mapType);
            }
        }
    };

    /**
     * Camera-idle callback for MAP_OBJECTS mode; ROUTE mode removes it, so panning does not reload
     * objects.
     */
    public MapHandle.OnCameraIdleListener refreshCallback = this::refreshMapObjects;

    public MapFragment() {
    }

    public static MapFragment newInstance(String mapSettings) {
        Bundle args = new Bundle();
        args.putSerializable(MAP_SETTINGS_PARAM_KEY, mapSettings);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MapWorkMode getMapWorkMode() {
        return mapWorkMode;
    }

    @Override
    public void setMapWorkMode(MapWorkMode mapWorkMode) {
        // The field is set before the menu is invalidated and the listeners are swapped, so
        // anything reading getMapWorkMode sees the new mode. googleMap, mapManager and
        // routeManager must exist, and they are set only in onMapReady.
        this.mapWorkMode = mapWorkMode;
        getActivity().invalidateOptionsMenu();
        switch (mapWorkMode) {
            case MAP_OBJECTS:
                // Back in MAP_OBJECTS the idle listener is restored and refreshMapObjects runs at
                // once, instead of waiting for the camera to move.
                googleMap.setOnCameraIdleListener(refreshCallback);
                mapManager.showAll();
                routeManager.clearOverlays();
                refreshMapObjects();
                break;
            case ROUTE:
                // ROUTE hides every object marker except the one at the route end; the route
                // definition must already be set for getEnd to work.
                googleMap.setOnCameraIdleListener(null);
                routeManager.redraw();
                mapManager.hideAll();
                mapManager.showAt(routeManager.getRouteDefinition().getEnd());
                break;
        }
    }

    public void onMapObjectPackage(MapObjectPackage objects) {
    }

    public void setupToolbar() {
        // The host activity must be an AppCompatActivity, or this cast throws.
        setProgressManager(ActivityProgressManager.getInstance((AppCompatActivity) getActivity()));
    }

    public void centerWhenLocated(MapHandle googleMap) {
        // Waits for one device fix, then moves the camera to the location the store reports.
        requestDeviceLocation(() -> animateToUserLocation(this, googleMap));
    }

    public void clearUserLocation() {
        // Acts only when a USER location is set; afterwards the camera jumps to the location the
        // store then reports.
        if (locationStore.getLocationFor(LocationType.USER) != null) {
            locationStore.setLocation(null, LocationType.USER);
            googleMap.moveCamera(new GoogleCameraUpdateFactory().newLatLng(locationStore.getLocation()));
        }
    }

    public final void requestDeviceLocation(Action onCompleted) {
        LocationRequest request =
                vendorServices
                        .getRequestFactory()
                        .createRequest(1000L, 100, 1);

        LocationRequest.LocationListener findHandler =
                new LocationRequest.LocationListener() {

                    @Override
                    public void onLocationResult(@NonNull List<? extends Location> locations) {
                        // The listener removes itself on the first callback, so each request takes
                        // only one fix; locations.get(0) expects that callback to carry at least
                        // one location.
                        locationClient.removeListener(this);

                        // Stored before onCompleted runs, so the completion action sees the
                        // updated store.
                        locationStore.setLocation(
                                locationConverter.toLatLng(locations.get(0)), LocationType.DEVICE);

                        onCompleted.run();
                    }
                };
        // Callbacks are delivered on the main looper, so the listener can touch the map and camera
        // directly.
        locationClient.requestLocationUpdates(request, findHandler, Looper.getMainLooper());
    }

    @Override
    public void onMapReady(MapHandle googleMap) {
        this.googleMap = googleMap;
        // The managers are built before any listener is installed, because the listeners below and
        // the action handlers all use them.
        mapManager =
                new MarkerManager(
                        googleMap,
                        new GoogleBitmapDescriptorFactory(),
                        vendorServices.getLatLngFactory(),
                        mapComponent.getMarkerFactory());
        this.routeManager = new RouteOverlay(googleMap, mapComponent.getPolylineFactory(), mapComponent.getPolygonFactory());
        // Registered with the window's state manager under ROUTE_MANAGER_KEY, as the location
        // store is in onCreate.
        getManager().getStateManager().register(ROUTE_MANAGER_KEY, this.routeManager);
        this.googleMap.setOnCameraIdleListener(refreshCallback);
        this.googleMap.setOnMapLongClickListener(
                (latLng) -> {
                    // A long press sets the user location. In ROUTE mode it also asks for a new route
                    // from the store's location to the same end, and the answer comes back through
                    // routeFoundHandler.
                    locationStore.setLocation(latLng, LocationType.USER);
                    if (getMapWorkMode() == MapWorkMode.ROUTE) {
                        RouteDefinition routeDefinition = routeManager.getRouteDefinition();
                        routeDefinition = new RouteDefinition(locationStore.getLocation(), routeDefinition
                                .getEnd());
                        getActionProvider().execute(new MapActions.FindRoute(routeDefinition));
                    }
                });
        this.googleMap.setOnInfoWindowClickListener(
                (marker) -> {
                    MarkerManager.MapItem entry = mapManager.findByMarker(marker);
                    // Info-window clicks on entries that are not found or not visible do nothing.
                    if (entry != null && entry.isVisible()) {
                        getActionProvider().execute(new MapActions.MapSettingsAction(entry.getId(), mapSettingsPackage));
                    }
                });
        this.googleMap.setOnMarkerClickListener(new MarkerClickListener(this));
        this.setHasOptionsMenu(true);
        // Action callbacks are in place before the settings load starts and before refreshMap asks
        // for a device fix.
        registerActionHandlers();
        loadMapSettings();
        // Location changes reported by the store now drive updateUserMarker.
        locationStore.addListener(this::updateUserMarker);
        // Shows the fixed default center first, then recenters once a device fix arrives.
        refreshMap();
    }

    public void refreshMap() {
        if (googleMap != null) {
            googleMap.animateCamera(
                    new GoogleCameraUpdateFactory()
                            .newLatLngZoom(getMapCenter(), getFindLocationZoom()));
            centerWhenLocated(googleMap);
        }
    }

    /**
     * Before settings have loaded only the filter is stored, and params are later built from it.
     * The selected ids become one ";"-separated categories string.
     */
    public void applyFilter(MapFilter filterData) {
        this.filterData = filterData;
        if (mapObjectParams == null) {
            return;
        }

        mapObjectParams.setCategories(new SeparatedList(";", 1, filterData.getSelectedIds()).toString());
        mapObjectParams.setPointName(filterData.getSearchText());
        if (googleMap != null) {
            reloadMapObjects(this.mapObjectLoader);
        }
    }

    public void moveToLocation(LatLng location) {
        animateCamera(location, FIND_LOCATION_ZOOM);
    }

    public void animateCamera(LatLng location, float zoom) {
        // Uses moveCamera, so the camera jumps to the target without animating.
        googleMap.moveCamera(new GoogleCameraUpdateFactory().newLatLngZoom(location, zoom));
    }

    public void updateMapObjectLoader(MapViewport mapViewport) {
        // Reloads only when the new visible area is not inside the loaded viewport and params
        // exist, so nothing loads before the settings reply. The stored viewport is built by
        // zoomViewport with factor 1.5, so pans that stay inside it send no request.
        if (!mapObjectLoader.containsViewport(mapViewport) && mapObjectParams != null) {
            this.mapObjectLoader = mapObjectsBuilder.zoomViewport(mapViewport, 1.5, locationConverter);
            reloadMapObjects(this.mapObjectLoader);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repository fields are bound first, because loadMapSettings and reloadMapObjects use them
        // later. super.onCreate has already filled vendorServices and mapComponent, which the
        // helpers below need.
        RepositoryInstanceBinder.bindInstances(this, this);
        this.locationStore = new LocationHolder();
        this.locationConverter = new CoordinateConverter(
                vendorServices.getLatLngFactory(),
                mapComponent.getBoundsFactory());
        this.mapObjectsBuilder = new ViewportFactory(mapComponent.getVisibleRegionFactory());
        this.mapObjectLoader = new MapViewport(mapComponent, vendorServices);

        getManager().getStateManager().register("LOCATION_MANAGER", locationStore);
        // Built from the @Parameter string; loadMapSettings sends these params to the settings
        // repository.
        this.settingsParams = new MapSettingsParams(mapSettingsParam);
        this.searchMenuController = new SearchMenuController(getManager(), this);
        this.settingsObserver = new RouteMenuPresenter(getManager(), this);
        menuManager.addMenuProvider(searchMenuController);
        menuManager.addMenuProvider(settingsObserver);
        // The client is created here, but it is only asked for updates in requestDeviceLocation.
        this.locationClient = vendorServices.getProviderFactory().createClient(requireContext());
    }

    public final void reloadMapObjects(MapViewport viewport) {
        // Needs a non-null mapObjectParams, and both callers check for it first. The params object
        // is changed in place with the viewport's stick value and bounds before it is sent.
        mapObjectParams.setMapPointsStick(viewport.getStick());
        MapObjectParamsUpdater.apply(mapObjectParams, viewport.getRegion().getLatLngBounds());
        mapObjectsRepository.execute(new PackageInfoRequest(mapObjectParams), FlagPair.FIRST_ONLY);
    }

    @RepositoryUpdate(tag = MAP_OBJECT_REPOSITORY_KEY)
    public void onMapObjectsUpdate(MapObjectPackage data) {
        this.mapManager.replaceAll(AreaMapObject.fromObjects(data.getData().getObjects()));
        // pendingAction is cleared before it runs. An action that parks itself again, as
        // handleAdditionalAction does when its object is still missing, then stays queued for the
        // next update instead of being wiped.
        Action currentAction = pendingAction;
        pendingAction = Action.EMPTY_ACTION;
        currentAction.run();
    }

    @RepositoryUpdate(tag = MAP_SETTINGS_REPOSITORY_KEY)
    public void onMapSettingsUpdateUpdate(MapSettingsPackage data) {
        this.mapSettingsPackage = data;
        // Params are built only on the first settings reply; this call then starts the first
        // object load, which updateMapObjectLoader refused while params were null.
        initMapObjectParams(mapSettingsPackage);
        updateMapObjectLoader(mapObjectsBuilder.createViewport(mapContainer, googleMap));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for createViewport, which receives it together with the map on each refresh.
        mapContainer = view.findViewById(eu.pelravex.android.finance.legacy.banking_maps_lib.R.id.map_fragment_container);
    }

    public LatLng getMapCenter() {
        // Integer resources cannot hold fractions, so the degrees are stored scaled by one million
        // and divided back here.
        return vendorServices.getLatLngFactory().createLatLng(
                getResources().getInteger(eu.pelravex.android.finance.legacy.banking_maps_lib.R.integer.map_center_latitude_1E6) / COORDINATE_SCALE, getResources().getInteger(eu.pelravex.android.finance.legacy.banking_maps_lib.R.integer.map_center_longitude_1E6)
                / COORDINATE_SCALE);
    }

    public float getFindLocationZoom() {
        return FIND_LOCATION_ZOOM;
    }

    public MarkerManager getMapManager() {
        return mapManager;
    }

    public RouteOverlay getRouteManager() {
        return routeManager;
    }

    public void initMapObjectParams(MapSettingsPackage settingsData) {
        // Later settings replies leave the existing params and filter untouched. On the first
        // reply the filter is updated from the category table before params are built from both.
        if (mapObjectParams == null) {
            filterData.update(settingsData.getData().getObjectCategoryTable(), settingsData.getData().getAdditionalSettingsTable().getFirst(),
                    true);
            mapObjectParams = MapObjectParamsFactory.createParams(settingsData, filterData);
        }
    }

    public void refreshMapObjects() {
        updateMapObjectLoader(mapObjectsBuilder.createViewport(mapContainer, googleMap));
    }

    public static void animateToUserLocation(MapFragment from, MapHandle googleMap) {
        // Uses the store's current location at FIND_LOCATION_ZOOM.
        googleMap.moveCamera(new GoogleCameraUpdateFactory()
                .newLatLngZoom(from.locationStore.getLocation(), FIND_LOCATION_ZOOM));
    }

    public static boolean clearSelection(MapFragment fragment, Marker3 marker) {
        // Deselects any selected entry whichever marker was clicked, and returns false.
        fragment.mapManager.setSelected(null);
        return false;
    }

    public void updateUserMarker(LatLng location, LocationType type) {
        // A location of any type other than USER removes the user marker.
        if (type != LocationType.USER) {
            if (userMarker != null) {
                userMarker.remove();
                userMarker = null;
            }
        }
        // A USER location creates the marker once and moves it after that; a USER update with a
        // null location leaves an existing marker in place.
        if (location != null && type == LocationType.USER) {
            if (userMarker == null) {
                GoogleMarkerOptions markerOptions = (GoogleMarkerOptions) mapComponent.getMarkerFactory().createMarker();
                markerOptions.position(location);
                markerOptions.icon(new GoogleBitmapDescriptorFactory().defaultMarker());
                // The marker is anchored at (0.5, 1.0) right after it is added, which puts the
                // icon's bottom centre on the location.
                userMarker = googleMap.addMarker(markerOptions);
                ((GoogleMarker) userMarker).setAnchor(0.5f, 1.0f);
            } else {
                userMarker.setPosition(location);
            }
        }
    }

    public void handleAdditionalAction(AdditionalMapAction action) {
        if (action == null) {
            return;
        }
        // An action carries either the object or only its id. The id is looked up only among
        // markers already on the map, so mapItem can still be null here.
        MarkerManager.MapItem mapItem = action.getMapObject();
        if (mapItem == null && !TextUtils.isEmpty(action.getObjectId())) {
            mapItem = mapManager.findById(action.getObjectId());
        }
        switch (action.getResultAction()) {
            case CENTER:
                // When the object is not on the map yet, the action is parked and retried after
                // the next object update; a later parked action replaces this one.
                if (mapItem == null) {
                    pendingAction = () -> handleAdditionalAction(action);
                    return;
                }
                LatLng location = locationConverter.toLatLng(mapItem);
                mapManager.setSelected(location);
                animateCamera(location, getResources().getInteger(eu.pelravex.android.finance.legacy.banking_maps_lib.R.integer.center_location_zoom));
                break;
            case FIND_ROUTE:
                if (mapItem == null) {
                    pendingAction = () -> handleAdditionalAction(action);
                    return;
                }
                LatLng routeEnd = locationConverter.toLatLng(mapItem);
                // Adds a marker for the target when none exists at its position, so ROUTE mode has
                // one to show at the route end.
                if (mapManager.findEntryAt(routeEnd) == null) {
                    mapManager.getOrCreateMarker(mapItem);
                }
                // The route starts at the store's current location, and the result comes back
                // through routeFoundHandler.
                RouteDefinition routeDefinition = new RouteDefinition(locationStore.getLocation(), routeEnd);
                getActionProvider().execute(new MapActions.FindRoute(routeDefinition));
                break;
            case DO_NOTHING:
                // DO_NOTHING still refreshes the objects for the current viewport.
                refreshMapObjects();
                break;
            default:
                break;
        }
    }

    public void registerActionHandlers() {
        getActionProvider().forAction(MapActions.SearchAddress.class).setCallback(geocodeHandler);
        getActionProvider().forAction(MapActions.FindRoute.class).setCallback(routeFoundHandler);
        getActionProvider().forAction(MapActions.MapLayersAction.class).setCallback(mapTypeHandler);
        getActionProvider().forAction(MapActions.MapObjectAction.class).setCallback(filterChangedHandler);
        getActionProvider().forAction(MapActions.NearbyObjectAction.class).setCallback(additionalActionHandler);
        getActionProvider().forAction(MapActions.MapSettingsAction.class).setCallback(mapObjectSelectedHandler);

        getManager().getErrorHandler().register(MAP_FILTER_REQUEST_KEY, filterResultHandler);
    }

    public void loadMapSettings() {
        // The reply arrives in onMapSettingsUpdateUpdate through the MAP_SETTINGS_REPOSITORY_KEY
        // tag.
        mapSettingsRepository.execute(new PackageInfoRequest(settingsParams), FlagPair.DEFAULT);
    }
}
