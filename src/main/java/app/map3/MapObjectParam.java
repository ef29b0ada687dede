package app.map3;

import app.map4.MarkerManager;

import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObject;

/**
 * A nearby object from the nearby list, shown on the map as a marker. The coordinates come as
 * degrees; the object's id is its server object id.
 */
public class MapObjectParam implements MarkerManager.MapItem<MapNearbyObject> {

    public final MapNearbyObject mapNearbyObject;

    public MapObjectParam(MapNearbyObject mapNearbyObject) {
        this.mapNearbyObject = mapNearbyObject;
    }

    @Override
    public String getIconID() {
        return mapNearbyObject.getIconID();
    }

    @Override
    public String getName() {
        return mapNearbyObject.getName();
    }

    @Override
    public String getDescription() {
        return mapNearbyObject.getDescription();
    }

    @Override
    public double getLatitude() {
        return mapNearbyObject.getLatitude().doubleValue();
    }

    @Override
    public double getLongitude() {
        return mapNearbyObject.getLongitude().doubleValue();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public String getId() {
        return mapNearbyObject.getObjID();
    }

    @Override
    public MapNearbyObject getRealItem() {
        return mapNearbyObject;
    }

    /**
     * Equal when the wrapped objects are equal, so the marker manager reuses the marker of an
     * object it already shows.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return mapNearbyObject.equals(((MapObjectParam) o).mapNearbyObject);
    }

    @Override
    public int hashCode() {
        return mapNearbyObject.hashCode();
    }
}
