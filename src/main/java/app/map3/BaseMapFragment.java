/*
 * Hosts a map provided through a child fragment and passes the ready map to subclasses through
 * onMapReady. onCreate gets the map module and the location factory from the injected
 * MultipleApisProvider. It keeps the map components, the map type source and the location services
 * in shared public fields. The fragment lifecycle runs onActivityCreated after onCreate; there the
 * map child fragment is added or reused, and a callback is attached that stores the handle before
 * calling onMapReady. The provider must be injected before onCreate runs, because onCreate uses it
 * directly.
 */
package app.map3;

import app.fragment.FragmentExtensions;
import app.location.LocationProviderFactory;
import app.location.LocationServices;
import app.map.MapHandle;
import app.map.OnMapReadyCallback;
import app.map2.MapsInitializerAdapter;
import app.mapapi.MapModule;
import app.mapapi.MapTypeSource;
import app.mapapi.MapSource;
import app.vendor.MultipleApisProvider;
import app.window.SimpleWindow2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public abstract class BaseMapFragment extends SimpleWindow2 implements OnMapReadyCallback {

    public Fragment mapFragment;
    public MapHandle googleMap;
    public MapTypeSource mapDependencies;
    public MapSource mapComponent;

    @Inject
    public MultipleApisProvider vendorServicesMultipleApisProvider;

    public LocationServices vendorServices;

    public int getLayoutResId() {
        return eu.pelravex.android.finance.legacy.banking_maps_lib.R.layout.map_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child lives in map_fragment_container under the tag "MAP_FRAGMENT", and
        // createFragment from the map component is passed as its factory.
        mapFragment =
                FragmentExtensions.getOrAddFragmentInContainer(
                        getChildFragmentManager(), "MAP_FRAGMENT",
                        eu.pelravex.android.finance.legacy.banking_maps_lib.R.id.map_fragment_container,
                        mapComponent.getFragmentAdapter()::createFragment);

        mapComponent.getFragmentAdapter().attach(
                mapFragment, googleMap -> {
                    // The handle is stored before onMapReady runs, so overrides can already read
                    // googleMap.
                    this.googleMap = googleMap;
                    onMapReady(googleMap);
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapComponent and vendorServices are set here, so they exist before onActivityCreated and
        // any subclass onCreate that runs after super.onCreate.
        MapModule mapSource = (MapModule) vendorServicesMultipleApisProvider
                .getApiHolder(MapModule.class).getApi();
        LocationProviderFactory locationApi = (LocationProviderFactory) vendorServicesMultipleApisProvider
                .getApiHolder(LocationProviderFactory.class).getApi();
        mapComponent = mapSource.getMapComponents();
        mapDependencies = mapSource.getMapTypeProvider();
        vendorServices = (LocationServices) locationApi.getServices();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Any exception from map initialization is caught, so super.onViewCreated still runs and
        // the view is still created.
        try {
            new MapsInitializerAdapter().initialize(requireContext());
        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
