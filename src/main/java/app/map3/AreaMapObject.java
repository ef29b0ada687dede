package app.map3;

import app.map4.MarkerManager;

import com.dorrebex.android.modules.mapobject.MapObjectInArea;

import java.util.ArrayList;
import java.util.List;

/**
 * An object of the visible area, as the map objects package delivers it, shown on the map as a
 * marker. Area objects carry no description, so the marker gets no snippet.
 */
public class AreaMapObject implements MarkerManager.MapItem<MapObjectInArea> {

    public final MapObjectInArea mapObject;

    public AreaMapObject(MapObjectInArea mapObject) {
        this.mapObject = mapObject;
    }

    /**
     * Wraps every object of the package, in package order.
     */
    public static List<AreaMapObject> fromObjects(List<MapObjectInArea> objects) {
        List<AreaMapObject> result = new ArrayList<>();
        for (MapObjectInArea object : objects) {
            result.add(new AreaMapObject(object));
        }
        return result;
    }

    @Override
    public String getIconID() {
        return mapObject.getIconID();
    }

    @Override
    public String getName() {
        return mapObject.getName();
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public double getLatitude() {
        return mapObject.getLatitude().doubleValue();
    }

    @Override
    public double getLongitude() {
        return mapObject.getLongitude().doubleValue();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public String getId() {
        return mapObject.getObjID();
    }

    @Override
    public MapObjectInArea getRealItem() {
        return mapObject;
    }

    /**
     * Equal when the wrapped objects are equal, so a reload keeps the markers of objects that are
     * still in the area.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return mapObject.equals(((AreaMapObject) o).mapObject);
    }

    @Override
    public int hashCode() {
        return mapObject.hashCode();
    }
}
