/*
 * Handles a route request by holding the shared progress manager, running a DirectionsLoader task
 * on the requested RouteDefinition, and releasing the manager when the result comes back. Each
 * execute must be matched by one deliverResult, so that every acquire has a release.
 */
package app.maps.actions;

import app.maps3.DirectionsLoader;
import app.map3.MapServicesKt;
import app.progress3.DelegatingProgressManager;
import app.maps.adapter.LatLngBoundsBuilderFactory;
import app.location.LatLngFactoryImpl;
import app.action8.AsyncTaskPresenter;

import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.android.finance.maps.route.RouteDefinition;

import org.jetbrains.annotations.Nullable;

public class FindRouteAction extends AsyncTaskPresenter<MapActions.FindRoute, RouteDefinition> {

    @Override
    public void execute(MapActions.FindRoute action) {
        MapServicesKt.getMapComponent().getMapComponents();
        MapServicesKt.getMapApi().getServices();

        // The cast requires the action helper to supply a DelegatingProgressManager; any other
        // type throws ClassCastException.
        DelegatingProgressManager progressManager = (DelegatingProgressManager) getActionHelper().getProgressManager();
        progressManager.acquire();

        LatLngFactoryImpl mapObjectBuilderFactory = LatLngFactoryImpl.INSTANCE;
        LatLngBoundsBuilderFactory latLngBoundsBuilderFactory = LatLngBoundsBuilderFactory.INSTANCE;
        executeTask(new DirectionsLoader(mapObjectBuilderFactory, latLngBoundsBuilderFactory), new RouteDefinition[]{action.getValue()});
    }

    @Override
    public void deliverResult(@Nullable RouteDefinition routeDefinition) {
        DelegatingProgressManager progressManager = (DelegatingProgressManager) getActionHelper().getProgressManager();
        // Released before setResult, and also when routeDefinition is null, so the progress
        // manager is never left held after a result arrives.
        progressManager.release();

        setResult(routeDefinition);
    }
}
