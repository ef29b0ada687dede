/*
 * Groups the action types that the map screens dispatch, each a small holder for its input. Most
 * extend ValueResult and pass their input to the super constructor, so getValue returns it, as
 * getQuery does for the settings query. Several carry a DefaultResolver annotation that names the
 * class handling them. FindRoute instead implements Action2 and Parcelable so its route definition
 * can travel through a Parcel.
 */
package eu.pelravex.android.finance.maps.action;

import app.action.dispatch.ValueResult;
import app.mapfilter.MapFilter;
import app.maps.ChangeLayerAction;
import app.maps.actions.AddressSearchAction;
import app.maps.actions.FindRouteAction;
import app.action.Action2;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObjectParams;
import com.dorrebex.android.modules.mapsettings.MapSettingsPackage;
import com.dorrebex.android.vendor.services.maps.core.interfaces.MapType;

import eu.pelravex.android.finance.maps.route.RouteDefinition;

import java.util.ArrayList;
import java.util.List;

public class MapActions {

    public static class MapSettingsAction extends ValueResult<String, AdditionalMapAction> {
        public MapSettingsPackage settingsPackage;

        public MapSettingsAction(String query, MapSettingsPackage settingsPackage) {
            super(query);
            this.settingsPackage = settingsPackage;
        }

        public MapSettingsPackage getSettingsPackage() {
            return settingsPackage;
        }

        public String getQuery() {
            return getValue();
        }
    }

    @DefaultResolver(ChangeLayerAction.class)
    public static class MapLayersAction extends ValueResult<Integer, Integer> {
        public final List<Integer> layers = new ArrayList<Integer>();

        public MapLayersAction(MapType mapType, Integer layersMask) {
            // Starts from an empty list and then appends the flags 1, 2 and 4, one bit each. A
            // mask combines them, so a mask of 5 selects layers 1 and 4.
            this(layersMask, new ArrayList<Integer>());
            // Layer flags offered for every map type
            addLayer(1);
            addLayer(2);
            addLayer(4);
        }

        public MapLayersAction(Integer mapLayersMask, List<Integer> layers) {
            super(mapLayersMask);
            // Copies the given elements into this action's own final list, so later changes to the
            // caller's list do not reach it. getLayers hands out that live list, not a copy.
            this.layers.addAll(layers);
        }

        public void addLayer(int layer) {
            layers.add(layer);
        }

        public List<Integer> getLayers() {
            return layers;
        }

    }

    @DefaultResolver(AddressSearchAction.class)
    public static class SearchAddress extends ValueResult<String, Address> {

        public SearchAddress(String query) {
            super(query);
        }
    }

    @DefaultResolver(FindRouteAction.class)
    public static class FindRoute implements Action2<RouteDefinition>, Parcelable {

        public RouteDefinition routeDefinition;

        public FindRoute(RouteDefinition routeDefinition) {
            this.routeDefinition = routeDefinition;
        }

        public RouteDefinition getValue() {
            return routeDefinition;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The Parcel constructor reads this single field back from the same position. Any
            // field added must be written here and read there in the same order.
            parcel.writeParcelable(routeDefinition, 0);
        }

        public FindRoute(Parcel parcel) {
            // Reading with RouteDefinition's class loader lets the parcel find that class when it
            // unmarshals.
            routeDefinition = parcel.readParcelable(RouteDefinition.class.getClassLoader());
        }

        /**
         * Android's Parcelable contract looks up this static CREATOR to rebuild FindRoute
         * instances and arrays from a Parcel.
         */
        public static final Parcelable.Creator<FindRoute> CREATOR = new Parcelable.Creator<FindRoute>() {
            @Override
            public FindRoute createFromParcel(Parcel parcel) {
                return new FindRoute(parcel);
            }

            @Override
            public FindRoute[] newArray(int size) {
                return new FindRoute[size];
            }

        };
    }

    public static class NearbyObjectAction extends ValueResult<MapNearbyObjectParams, AdditionalMapAction> {

        public NearbyObjectAction(MapNearbyObjectParams value) {
            super(value);
        }
    }

    public static class MapObjectAction extends ValueResult<MapFilter, MapFilter> {

        public MapObjectAction(MapFilter value) {
            super(value);
        }
    }

}
