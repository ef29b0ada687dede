/*
 * Turns one nearby map object into a list row with three touch targets, and each of them ends in
 * the map fragment. Tapping the row selects the object, the point button centers the map on it,
 * and the route button asks for a route to it. Every handler first closes the panel's drawer and
 * then gives the fragment a MapObjectParam built from the same object.
 */
package app.map.nearby;

import app.map3.MapObjectParam;

import android.view.View;

import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObject;

import eu.pelravex.android.finance.maps.action.AdditionalMapAction;

public class NearbyObjectItem extends NearbyObjectListItem {

    public final NearbyObjectsPanel panel;
    public final MapNearbyObject mapNearbyObject;

    /**
     * The superclass keeps item for the icon and text, while mapNearbyObject drives the actions;
     * NearbyObjectsPanel passes the same object for both.
     */
    public NearbyObjectItem(NearbyObjectsPanel panel, MapNearbyObject item, MapNearbyObject mapNearbyObject) {
        super(item);
        this.panel = panel;
        this.mapNearbyObject = mapNearbyObject;
    }

    @Override
    public void bindActions(final NearbyObjectViewHolder holder) {
        // Listeners are set again on each bind, and setOnClickListener replaces the old one, so a
        // recycled holder always acts on the item it now shows.
        holder.pointButton.setOnClickListener(v -> onCenterClick(this,mapNearbyObject,v));

        holder.routeButton.setOnClickListener(v -> onRouteClick(this,mapNearbyObject,v));

        holder.itemView.setOnClickListener(v -> {
            panel.drawer.close();
            panel.mapFragment.onMapObjectSelected(new MapObjectParam(mapNearbyObject));
        });
    }

    public static void onCenterClick(NearbyObjectItem nearbyObjectItem,MapNearbyObject mapNearbyObject, View v) {
        nearbyObjectItem.panel.drawer.close();
        // Center and route differ only in the ResultAction; both are keyed by the object's ID and
        // carry the object as mapObject.
        AdditionalMapAction action = new AdditionalMapAction(mapNearbyObject.getObjID(), AdditionalMapAction.ResultAction.CENTER);
        action.mapObject = new MapObjectParam(mapNearbyObject);
        nearbyObjectItem.panel.mapFragment.handleAdditionalAction(action);

    }
    public static void onRouteClick(NearbyObjectItem nearbyObjectItem,MapNearbyObject mapNearbyObject, View v){
        nearbyObjectItem.panel.drawer.close();
        AdditionalMapAction action = new AdditionalMapAction(mapNearbyObject.getObjID(), AdditionalMapAction.ResultAction.FIND_ROUTE);
        action.mapObject = new MapObjectParam(mapNearbyObject);
        nearbyObjectItem.panel.mapFragment.handleAdditionalAction(action);
    }



}
