package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A polygon already on the map, as returned by MapHandle.addPolygon. The outline is a LatLng list,
 * holes are LatLng lists and the stroke pattern is a MapLayer list.
 */
public interface Polygon2 {

    /**
     * The stroke pattern is nullable both when read and when set. Points are declared non-null.
     */
    @Nullable
    java.util.List<MapLayer> getStrokePattern();

    void setStrokePattern(@Nullable List<? extends MapLayer> strokePattern);

    boolean isGeodesic();

    void setTag(@Nullable Object tag);

    void setStrokeWidth(float width);

    boolean isClickable();

    void setGeodesic(boolean geodesic);

    void setStrokeColor(int color);

    void setFillColor(int color);

    @Nullable
    String getId();

    void setPoints(@NotNull List<? extends LatLng> points);

    @NotNull
    List<LatLng> getPoints();

    void remove();

    float getStrokeWidth();

    void setVisible(boolean visible);

    void setClickable(boolean clickable);

    int getStrokeColor();

    int getStrokeJointType();

    void setZIndex(float zIndex);

    @Nullable
    Object getTag();

    boolean isVisible();

    int getFillColor();

    /**
     * Takes a list of LatLng lists, while setPoints takes a single list.
     */
    void setHoles(@NotNull List<? extends List<? extends LatLng>> holes);

    @NotNull
    List<List<LatLng>> getHoles();

    void setStrokeJointType(int jointType);

    float getZIndex();

    /**
     * Listed in the contract. Java requires that equal polygons return equal hash codes, so
     * override both together.
     */
    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();
}
