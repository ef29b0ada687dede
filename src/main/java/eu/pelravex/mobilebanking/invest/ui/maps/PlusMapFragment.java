/*
 * A map screen built on BankingMapFragment. On creation it replaces the base filter and location
 * listeners with its own, registers a marker producer, and listens for marker-updated actions.
 * When the map is ready it checks the location providers, turns on the my-location layer if
 * permission is granted, wires the two overlay buttons and styles the route polylines. Produced
 * markers go to markerManager and are posted again on the action bus together with the map
 * settings. drawerController only exists after onMapReady, so applyFilter must not run before it.
 */
package eu.pelravex.mobilebanking.invest.ui.maps;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObjectParams;
import com.dorrebex.android.modules.mapobject.MapObjectPackage;
import com.dorrebex.android.modules.mapsettings.MapSettingsData;
import com.dorrebex.datatypes.SeparatedList;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import eu.pelravex.android.finance.base.common.progress.ProgressIndicator;
import eu.pelravex.android.finance.maps.BankingMapFragment;
import eu.pelravex.android.finance.maps.action.AdditionalMapAction;
import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.android.finance.maps.location.LocationPermissionChecker;
import eu.pelravex.android.finance.maps.location.LocationType;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.maps.filter.MapFilterController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import distance.DistanceConverter;
import drawer.DrawerController;
import locationsettings.LocationSettingsMissingAction;
import mapfilter.FilterData;
import markers.MapMarkers;
import markers.MarkerRegistry;
import markerstyle.MarkerStyleBuilder;

public class PlusMapFragment extends BankingMapFragment {

    /**
     * Zoom level used when the camera is centred on the last known location.
     */
    private static final float DEFAULT_ZOOM = 14.0f;

    private View changeLayersView;
    private View setDefaultPositionView;
    private SlidingDrawer slidingDrawer;
    /**
     * Holds the first non-null location fix; once it is set, later calls reuse it instead of
     * asking the location manager again.
     */
    private LatLng lastLocation;
    private DrawerController drawerController;

    /**
     * The arguments bundle is empty because this screen takes no parameters.
     */
    public static PlusMapFragment newInstance() {
        Bundle args = new Bundle();
        PlusMapFragment fragment = new PlusMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.MAPS_TITLE);
        // Listens for the same MarkersUpdatedAction that onMarkersProduced posts.
        getActionBus().on(MapActions.MarkersUpdatedAction.class)
                .register(new MarkersActionListener(this));

        // The base listeners are removed before their replacements are added, so the base versions
        // no longer get map events. locationListener is then reassigned, so later uses of the
        // field reach the Plus listener.
        mapListeners.remove(filterListener);
        mapListeners.remove(locationListener);
        locationListener = new PlusLocationListener(getMapContext(), this);
        mapListeners.add(locationListener);
        // The lambda reads the filterData field each time it is called, so the controller always
        // sees the current filter even after the field is reassigned.
        MapFilterController filterController = new MapFilterController(getMapContext(), () -> filterData, this);
        mapListeners.add(filterController);

        // The marker producer is built with a default marker style and registered with the shared
        // MarkerRegistry singleton.
        PlusMarkerProducer markerProducer = new PlusMarkerProducer(new MarkerStyleBuilder().build());
        MarkerRegistry.getInstance().register(markerProducer);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeLayersView = view.findViewById(R.id.map_change_layers);
        setDefaultPositionView = view.findViewById(R.id.map_set_default_position);
        slidingDrawer = (SlidingDrawer) view.findViewById(R.id.map_sliding_drawer);
    }

    @Override
    protected final void initProgress() {
        // The indicator is created inside the map context's progress container and bound to
        // mapObjectsRepository, so loading that repository drives it.
        ProgressIndicator indicator = ProgressIndicator.create(getView(), getMapContext().getProgressContainer());
        setProgressIndicator(indicator);
        getMapContext().getProgressBinder().bind(indicator, mapObjectsRepository);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // Created here rather than in onViewCreated; applyFilter calls refresh on it.
        drawerController = new DrawerController(slidingDrawer, this);

        LocationManager service = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network must be on. For example, if GPS is on and network is off, the
        // result is false and LocationSettingsMissingAction is posted.
        boolean locationEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!locationEnabled) {
            getActionBus().post(new LocationSettingsMissingAction());
        }

        // The my-location layer is enabled only when location permission has been granted.
        if (LocationPermissionChecker.hasPermission()) {
            googleMap.setMyLocationEnabled(true);
        }

        setDefaultPositionView.setOnClickListener(new DefaultPositionClickListener(this));
        changeLayersView.setOnClickListener(new ChangeLayersClickListener(this));

        // The background line is set first and the foreground line second; both are geodesic and
        // use their own colour and width resources.
        PolylineOptions options = new PolylineOptions();
        options.geodesic(true);
        options.visible(true);
        options.color(getResources().getColor(R.color.map_route_background_color));
        options.width(getResources().getDimension(R.dimen.map_route_background_width));
        getRouteManager().setBackgroundPolyline(options);

        PolylineOptions options1 = new PolylineOptions();
        options1.geodesic(true);
        options1.visible(true);
        options1.color(getResources().getColor(R.color.map_route_foreground_color));
        options1.width(getResources().getDimension(R.dimen.map_route_foreground_width));
        getRouteManager().setForegroundPolyline(options1);

        // The built-in toolbar and my-location button are hidden; setDefaultPositionView handles
        // returning to the user's position instead.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    final void registerActionListeners() {
        if (lastLocation == null) {
            lastLocation = locationManager.getLastKnownLocation();
        }
        if (lastLocation != null) {
            // The camera moves only if a location is known; otherwise nothing happens.
            animateCamera(lastLocation, DEFAULT_ZOOM);
        }
    }

    final void loadMapSettings() {
        // The user can choose between normal and satellite, and the map's current type is passed
        // as the selected one.
        ArrayList<Integer> predefinedMapTypes = new ArrayList<>();
        predefinedMapTypes.add(GoogleMap.MAP_TYPE_NORMAL);
        predefinedMapTypes.add(GoogleMap.MAP_TYPE_SATELLITE);
        MapActions.ChangeMapTypeAction changeMapTypesAction = new MapActions.ChangeMapTypeAction(googleMap.getMapType(), predefinedMapTypes);
        getActionBus().post(changeMapTypesAction);
    }

    public final void onMarkersProduced(MapMarkers.Product markerProduct) {
        // Markers are updated before the action is posted, so listeners see the map already
        // refreshed.
        markerManager.update(markerProduct);
        getActionBus().post(new MapActions.MarkersUpdatedAction(markerProduct.getMarkers(), mapSettingsPackage));
    }

    @Override
    protected final void updateUserMarker(LatLng location, LocationType locationType) {
        super.updateUserMarker(location, locationType);
        // The base call may leave userMarker null, so the custom thumbtack icon is applied only
        // when a marker exists.
        if (userMarker != null) {
            userMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_thumbtack));
        }
    }

    /**
     * Applies the same background and foreground route styling that onMapReady sets.
     */
    private void addRoutePolylines() {
        PolylineOptions backgroundPolyline = new PolylineOptions();
        backgroundPolyline.geodesic(true);
        backgroundPolyline.visible(true);
        backgroundPolyline.color(getResources().getColor(R.color.map_route_background_color));
        backgroundPolyline.width(getResources().getDimension(R.dimen.map_route_background_width));
        getRouteManager().setBackgroundPolyline(backgroundPolyline);

        PolylineOptions foregroundPolyline = new PolylineOptions();
        foregroundPolyline.geodesic(true);
        foregroundPolyline.visible(true);
        foregroundPolyline.color(getResources().getColor(R.color.map_route_foreground_color));
        foregroundPolyline.width(getResources().getDimension(R.dimen.map_route_foreground_width));
        getRouteManager().setForegroundPolyline(foregroundPolyline);
    }

    private boolean isLocationEnabled() {
        LocationManager service = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Returns true only when both the GPS and network providers are enabled.
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onMapObjectsUpdate(MapObjectPackage data) {
        // Any exception from the base update is logged and swallowed, so it does not reach whoever
        // delivered the package.
        try {
            super.onMapObjectsUpdate(data);
        } catch (Exception e) {
            log.e(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected final void applyFilter(FilterData filterData) {
        super.applyFilter(filterData);
        drawerController.refresh();
    }

    public final boolean getMenuHelper() {
        // True only when the map settings have loaded and a last known location exists, which are
        // two of the inputs moveToUser reads.
        return mapSettingsPackage != null && locationManager.getLastKnownLocation() != null;
    }

    /**
     * Needs filterData, mapSettingsPackage and a last known location to be non-null. The category
     * ids are joined through SeparatedList.toString, favourites are not restricted, and the search
     * distance is taken from the loaded settings.
     */
    public final MapNearbyObjectParams moveToUser() {
        MapNearbyObjectParams params = new MapNearbyObjectParams();
        SeparatedList categories = new SeparatedList(filterData.getCategoryIds());
        params.setCategoryIds(categories.toString());
        params.setFavoritesOnly(false);
        params.setPhrase(filterData.getPhrase());
        params.setLatitude(BigDecimal.valueOf(locationManager.getLastKnownLocation().latitude));
        params.setLongitude(BigDecimal.valueOf(locationManager.getLastKnownLocation().longitude));
        params.setDistance(DistanceConverter.fromSettings(((MapSettingsData) mapSettingsPackage.getData()).getSettings()));
        return params;
    }

    @Override
    public final void handleAction(AdditionalMapAction additionalAction) {
        super.handleAction(additionalAction);
    }

    /**
     * Same behaviour as handleAction, but package-private and not overridable, so classes in this
     * package can trigger the base action handling.
     */
    final void performAction(AdditionalMapAction additionalAction) {
        super.handleAction(additionalAction);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.plus_map_fragment;
    }
}
