/*
 * Turns the base map screen into the invest map. It uses a thumbtack user marker and a theme-aware
 * marker icon factory, and swaps in its own search and filter menu providers. It adds two buttons:
 * one recenters the camera, the other asks for a layer switch. The order matters: onCreate swaps
 * the menu providers and installs the icon factory in the shared IconCache, onViewCreated looks up
 * the buttons and drawer, and onMapReady wires the listeners, builds the nearby-objects panel and
 * styles routes. The filter menu, the panel refresh and the nearby-object parameters all read the
 * same inherited filterData and locationStore.
 */
package app.map6;

import app.map.MapHandle;
import app.map.PolylineOptions2;
import app.map.nearby.NearbyObjectsPanel;
import app.map2.GoogleBitmapDescriptorFactory;
import app.map2.GoogleUiSettings;
import app.map4.IconCache;
import app.map4.MarkerManager;
import app.map5.MapObjectParamsFactory;
import app.mapfilter.MapFilter;
import app.maps.filter.MapFilterMenuProvider;
import app.invest.actions.LocationDisabledAction;
import a.prefs.ThemeSettings;
import app.progress3.ViewProgressManager;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObjectParams;
import com.dorrebex.android.modules.mapobject.MapObjectPackage;
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.location.core.interfaces.LocationPermissionChecker;
import com.dorrebex.datatypes.SeparatedList;
import com.google.android.gms.maps.GoogleMap;

import eu.pelravex.android.finance.maps.action.AdditionalMapAction;
import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.android.finance.maps.location.LocationType;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.maps.SlidingDrawer;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MapFragment extends app.map3.MapFragment {
    /**
     * Zoom level used by the recenter button when it animates the camera.
     */
    public static final float DEFAULT_ZOOM = 14.0F;

    public SlidingDrawer slidingDrawer;

    public View changeLayersButton;

    public View setDefaultPositionButton;

    public NearbyObjectsPanel routeOverlay;

    /**
     * Last non-null location seen when the recenter button was clicked; stays null until a click
     * happens while a fix is known.
     */
    public LatLng lastLocation;


    /**
     * An empty Bundle is attached so getArguments() returns a non-null bundle for this fragment.
     */
    public static MapFragment newInstance() {
        final Bundle args = new Bundle();
        final MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.plus_map_fragment;
    }

    @Override
    public void updateUserMarker(LatLng currentLocation, LocationType locationType) {
        // The base call runs first because it creates or moves userMarker; the icon is replaced
        // only when a marker exists afterwards.
        super.updateUserMarker(currentLocation, locationType);
        if (userMarker != null) {
            userMarker.setIcon(new GoogleBitmapDescriptorFactory().fromResource(eu.pelravex.mobilebanking.R.drawable.ic_map_thumbtack));
        }
    }

    @Override
    public void setupToolbar() {
        // The progress manager is bound to views inside this fragment's view, so getView() must
        // already return the inflated layout.
        final ViewProgressManager progressManager =
                ViewProgressManager.createFromDefaultIds(
                        getView(),
                        getManager().getStateManager()
                );

        setProgressManager(progressManager);

        // The same progress manager is handed to the result handler along with
        // mapObjectsRepository.
        getManager().getResultHandler().setCommunicationMode(progressManager, mapObjectsRepository);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWindowTitleRes(R.string.MAPS_TITLE);

        // Every MapSettingsAction callback is routed into handleAdditionalAction; the first
        // callback argument is ignored.
        getActionProvider()
                .forAction(MapActions.MapSettingsAction.class)
                .setCallback((unused, action) -> handleAdditionalAction(action));

        // The inherited settings and search providers are removed first, so the replacement search
        // handler below is the only search provider registered.
        menuManager.removeMenuProvider(settingsObserver);
        menuManager.removeMenuProvider(searchMenuController);

        searchMenuController = new MapSearchMenuHandler(getManager(), this);
        menuManager.addMenuProvider(searchMenuController);

        // The supplier reads the current filter each time it is asked
        MapFilterMenuProvider filterMenuProvider = new MapFilterMenuProvider(getManager(), () -> this.filterData, this);

        menuManager.addMenuProvider(filterMenuProvider);

        // The marker icon factory depends on the theme read at creation time, and it is set on the
        // process-wide IconCache instance.
        String themeSelection = new ThemeSettings().getTheme();
        ThemedMarkerIconProvider iconProvider = new ThemedMarkerIconProvider(themeSelection);

        IconCache markerCache = IconCache.getInstance();
        markerCache.setFactory(iconProvider);
    }

    @Override
    public void onViewCreated(View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These views are needed by the listeners set in onMapReady, so this lookup must happen
        // before the map becomes ready.
        changeLayersButton = view.findViewById(R.id.map_change_layers);
        setDefaultPositionButton = view.findViewById(R.id.map_set_default_position);
        slidingDrawer = view.findViewById(R.id.map_sliding_drawer);
    }

    @Override
    public void onMapReady(final MapHandle map) {
        super.onMapReady(map);

        // routeOverlay is created only here, so applyFilter depends on onMapReady having run
        // first.
        routeOverlay = new NearbyObjectsPanel(slidingDrawer, this);

        // When location is off, the LocationDisabledAction is executed, but map setup continues
        // regardless.
        if (!isLocationEnabled()) {
            getActionProvider().execute(new LocationDisabledAction());
        }

        // The my-location layer is turned on only with granted permission; the built-in location
        // button is disabled at the end of this method in favour of the custom recenter button.
        if (LocationPermissionChecker.instance.isPermissionGranted(requireContext())) {
            map.setMyLocationEnabled(true);
        }

        // The listener refreshes lastLocation on each click and keeps the previous fix only when
        // no current one is available.
        setDefaultPositionButton.setOnClickListener(view -> {
            LatLng currentLocation = this.locationStore.getLocation();
            if (currentLocation != null) {
                this.lastLocation = currentLocation;
            }

            if (this.lastLocation != null) {
                // Example: a first click with fix A stores A and animates to A at zoom 14; a later
                // click with no fix reuses A; if no fix was ever seen, the click does nothing.
                this.animateCamera(this.lastLocation, DEFAULT_ZOOM);
            }

        });

        // The offered layer types are always normal and satellite; the map's current type is
        // passed as the selection.
        changeLayersButton.setOnClickListener(view -> {
            ArrayList<Integer> mapTypes = new ArrayList<>();

            mapDependencies.getMapType();
            mapTypes.add(GoogleMap.MAP_TYPE_NORMAL);
            mapDependencies.getMapType();
            mapTypes.add(GoogleMap.MAP_TYPE_SATELLITE);

            // The action carries the map's current type as the selection together with the offered
            // type list.
            MapActions.MapLayersAction action = new MapActions
                    .MapLayersAction(map.getMapType(), mapTypes);

            getActionProvider().execute(action);
        });

        // Route styling is applied once the map is ready, before the map toolbar and location
        // button are switched off.
        applyRouteStyle();

        ((GoogleUiSettings) map.getUiSettings()).setMapToolbarEnabled(false);
        ((GoogleUiSettings) map.getUiSettings()).setMyLocationButtonEnabled(false);
    }

    @Override
    public void applyFilter(MapFilter filterData) {
        super.applyFilter(filterData);
        // The nearby-objects panel is reloaded after a filter change, but only if it is currently
        // open.
        routeOverlay.refreshIfOpen();
    }

    /**
     * Builds nearby-object search parameters from the current filter, location and settings.
     * Selected ids are joined by SeparatedList, onlyOpen is always false, the point name is the
     * search text, and services are hex-encoded from the settings table. It reads both
     * locationStore.getLocation() and mapSettingsPackage, so callers should check isReadyToSearch
     * first.
     */
    public MapNearbyObjectParams buildNearbyObjectParams() {
        final MapNearbyObjectParams params = new MapNearbyObjectParams();

        String types = new SeparatedList(filterData.getSelectedIds()).toString();

        params.setCategories(types);

        params.setOnlyOpen(Boolean.FALSE);
        params.setPointName(filterData.getSearchText());


        // BigDecimal.valueOf goes through Double.toString, so a latitude of 52.23 becomes exactly
        // 52.23 rather than its long binary expansion.
        params.setLatitude(BigDecimal.valueOf(locationStore.getLocation().getLatitude()));

        params.setLongitude(BigDecimal.valueOf(locationStore.getLocation().getLongitude()));

        params.setServices(MapObjectParamsFactory.createHex(
                mapSettingsPackage.getData().getObjectServiceTable())
        );

        return params;
    }

    public boolean isReadyToSearch() {
        // Searching needs both the settings package and a current fix; either one missing returns
        // false.
        return mapSettingsPackage != null && locationStore.getLocation() != null;
    }

    public final boolean isLocationEnabled() {
        LocationManager service = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Both providers must be on; for example GPS on with network off returns false, which
        // makes onMapReady execute LocationDisabledAction.
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER) && service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void applyRouteStyle() {
        // Route colour and width come from resources, and the resulting line options are set on
        // the route manager used for drawing routes.
        PolylineOptions2 routeOptions = routeManager.createLineOptions(
                getResources().getColor(R.color.map_route_foreground_color),
                getResources().getDimension(R.dimen.map_route_foreground_width)
        );
        getRouteManager().setLineOptions(routeOptions);
    }

    @Override
    public void handleAdditionalAction(AdditionalMapAction action) {
        super.handleAdditionalAction(action);
    }

    public void onMapObjectSelected(MarkerManager.MapItem mapObject) {
        // The object's position is marked as selected on the map first, then a settings action
        // opens for the object's id with the current settings package.
        mapManager.setSelected(locationConverter.toLatLng(mapObject));

        final MapActions.MapSettingsAction mapSettingsAction = new MapActions.MapSettingsAction(mapObject.getId(), mapSettingsPackage);

        getActionProvider().execute(mapSettingsAction);
    }

    @Override
    public void onMapObjectsUpdate(MapObjectPackage argMapObjectsPackage) {
        // Any exception from the base update is caught and its stack trace printed, so it does not
        // propagate out of this callback.
        try {
            super.onMapObjectsUpdate(argMapObjectsPackage);
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

}
