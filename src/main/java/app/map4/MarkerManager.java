/*
 * Keeps the map's markers in step with a list of MapItem objects, holding one Marker3 per item in
 * the markers map. replaceAll swaps the whole dataset: kept items reuse and refresh their marker,
 * new items get a marker built from options, and markers of dropped items are removed from the
 * map. A selected position is carried across refreshes through pendingPosition, which setSelected
 * sets and consumeSelectedPosition reads back. Icons come from the shared IconCache, and positions
 * go through the coordinate converter so item coordinates match marker positions.
 */
package app.map4;

import app.locationapi.LatLngFactory;
import app.mapapi.MarkerCreator;

import app.map.BitmapDescriptor2;
import app.map.BitmapDescriptorFactory2;
import app.map.MapHandle;
import app.map.Marker3;
import app.map.MarkerOptions2;

import androidx.annotation.Nullable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps track of markers related to {@link MapItem dataset}
 */
public class MarkerManager {

    public MapHandle map;
    public BitmapDescriptorFactory2 iconFactory;
    public LatLngFactory coordinateConverter;
    public MarkerCreator optionsFactory;

    /**
     * Keyed by MapItem, so lookups rely on the items' equals and hashCode; replaceAll replaces
     * this map rather than editing it.
     */
    public HashMap<MapItem, Marker3> markers = new HashMap<>();
    /**
     * A selected position not yet matched to a marker; it is cleared once a marker shows its info
     * window for it.
     */
    public LatLng pendingPosition;

    public MarkerManager(MapHandle map,
                         BitmapDescriptorFactory2 iconFactory,
                         LatLngFactory converter,
                         MarkerCreator optionsFactory) {
        this.map = map;
        this.coordinateConverter = converter;
        this.optionsFactory = optionsFactory;
        this.iconFactory = iconFactory;
    }

    /**
     * Builds and adds a marker only the first time an item is requested; later calls return the
     * stored marker.
     */
    public Marker3 getOrCreateMarker(MapItem item) {
        if (!markers.containsKey(item)) {
            Marker3 newMarker = createMarker(item);
            markers.put(item, newMarker);
        }
        return markers.get(item);
    }

    public final Marker3 createMarker(MapItem item) {
        MarkerOptions2 options = newMarkerOptions();
        options.position(toLatLng(item.getLatitude(), item.getLongitude()));
        // The marker is added to the map before updateMarker sets its icon, title, snippet and
        // anchor.
        Marker3 m = map.addMarker(options);
        updateMarker(item, m);
        return m;
    }

    /**
     * Each marker is removed from the map before the entries are cleared, so none stays drawn
     * without being tracked.
     */
    public void removeAll() {
        for (Marker3 m : markers.values()) {
            m.remove();
        }
        markers.clear();
    }

    public @NotNull MarkerOptions2 newMarkerOptions() {
        return optionsFactory.createMarker();
    }

    /**
     * Returns the position of the marker whose info window is shown,
     * or the pending selected position when there is none.
     */
    public final LatLng consumeSelectedPosition() {
        // Starts from the pending position, which is returned when no info window is open.
        LatLng res = pendingPosition;

        for (Marker3 m : markers.values()) {
            if (m.isInfoWindowShown()) {
                res = m.getPosition();
                m.showInfoWindow();
                // An open info window takes the place of the pending value, which is dropped.
                pendingPosition = null;
                break;
            }
        }
        return res;
    }

    /**
     * Always asks for the normal, unselected icon.
     */
    public final BitmapDescriptor2 getIcon(MapItem item) {
        return IconCache.getInstance()
                .getIcon(item.getIconID(), false, iconFactory);
    }

    @Nullable
    public MapItem findById(String id) {
        for (Map.Entry<MapItem, Marker3> entry : markers.entrySet()) {
            // A linear scan that returns the first match; every tracked item needs a non-null id,
            // or equals throws.
            if (entry.getKey().getId().equals(id)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public MapItem findByMarker(Marker3 m) {
        for (Map.Entry<MapItem, Marker3> entry : markers.entrySet()) {
            // Matches by position, not by identity: with two markers at the same spot, whichever
            // the iteration reaches first is returned.
            if (entry.getValue().getPosition().equals(m.getPosition())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Marker3 findMarker(MapItem item) {
        return markers.get(item);
    }

    public void hideAll() {
        for (Marker3 m : markers.values()) {
            m.setVisible(false);
        }
    }

    public @NotNull LatLng toLatLng(double lat, double lng) {
        return coordinateConverter.createLatLng(lat, lng);
    }

    /**
     * Compares exact doubles after converting the item's coordinates, so the location must come
     * from the same conversion to match.
     */
    public final boolean isAt(MapItem item, LatLng location) {
        LatLng local = toLatLng(item.getLatitude(), item.getLongitude());
        return local.getLatitude() == location.getLatitude()
                && local.getLongitude() == location.getLongitude();
    }

    public Map.Entry<MapItem, Marker3> findEntryAt(LatLng location) {
        for (Map.Entry<MapItem, Marker3> entry : markers.entrySet()) {
            if (isAt(entry.getKey(), location)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Returns whether a tracked marker was at the location; only that marker is made visible.
     */
    public boolean showAt(LatLng location) {
        Map.Entry<MapItem, Marker3> m = findEntryAt(location);
        if (m != null) {
            m.getValue().setVisible(true);
            return true;
        }
        return false;
    }

    public void showAll() {
        for (Marker3 m : markers.values()) {
            m.setVisible(true);
        }

    }

    /**
     * Records the position first, then clears it if a marker is already there; otherwise the
     * position waits in pendingPosition for a later replaceAll.
     */
    public void setSelected(LatLng position) {
        pendingPosition = position;
        if (position != null) {
            Map.Entry<MapItem, Marker3> m = findEntryAt(position);
            if (m != null) {
                pendingPosition = null;
                m.getValue().showInfoWindow();
            }
        }
    }

    public final void updateMarker(MapItem item, Marker3 m) {
        LatLng pos = toLatLng(item.getLatitude(), item.getLongitude());
        m.setIcon(getIcon(item));
        m.setPosition(pos);
        m.setTitle(item.getName());
        m.setSnippet(item.getDescription());
        m.setAnchor(0.5f, 1.0f);
    }

    /**
     * Entire map items dataset is updated. If particular {@link MapItem item} is already presented
     * on the map then its marker stays and its details are updated.
     * For {@link MapItem items} that are missing a brand new marker is created along with its
     * {@link MarkerOptions2}.
     */
    @SuppressWarnings("unchecked")
    public void replaceAll(List<? extends MapItem> mapItems) {
        // Read before the map is swapped, so an open info window's position survives the rebuild.
        LatLng selected = consumeSelectedPosition();

        HashMap<MapItem, Marker3> oldMarkers = markers;
        // Starting a new map means only the items in mapItems end up tracked.
        markers = new HashMap<>();

        Marker3 m;
        for (MapItem<?> item : mapItems) {
            if (oldMarkers.containsKey(item)) {
                // Removing from oldMarkers leaves only the markers of dropped items there, to be
                // removed below.
                m = oldMarkers.remove(item);
                updateMarker(item, m);
            } else {
                m = createMarker(item);
            }
            markers.put(item, m);
        }

        // Applied after all markers exist, so the selection finds its marker if the item is still
        // present.
        setSelected(selected);
        // Each leftover marker belongs to an item no longer in the dataset.
        for (Marker3 marker : oldMarkers.values()) {
            marker.remove();
        }
        oldMarkers.clear();
    }

    /**
     * Item displayed on the map layer.
     */
    public interface MapItem<REAL_TYPE> extends Serializable {

        String getIconID();

        String getName();

        String getDescription();

        double getLatitude();

        double getLongitude();

        boolean isVisible();

        String getId();

        REAL_TYPE getRealItem();
    }

}
