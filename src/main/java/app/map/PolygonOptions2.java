package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder passed to MapHandle.addPolygon2. Setters return PolygonOptions2 so calls can be chained.
 */
public interface PolygonOptions2 {

    @NotNull
    List<LatLng> getPoints3();

    float getStrokeWidth();

    @NotNull
    PolygonOptions2 geodesic(boolean geodesic);

    @NotNull
    PolygonOptions2 strokeWidth(float width);

    int getFillColor();

    @NotNull
    PolygonOptions2 clickable(boolean clickable);

    boolean isVisible();

    int getStrokeColor();

    @NotNull
    PolygonOptions2 zIndex(float zIndex);

    int getStrokeJointType();


    @NotNull
    PolygonOptions2 strokeColor(int strokeColor);

    /**
     * addAllPoints and addPoint take LatLng values. addHole takes an iterable of LatLng, while
     * holes takes MapLayer values.
     */
    @NotNull
    PolygonOptions2 addAllPoints(@NotNull Iterable<? extends LatLng> points);

    /**
     * Pairs with isVisible, despite the different name.
     */
    @NotNull
    PolygonOptions2 visibleFlag(boolean visible);

    @NotNull
    PolygonOptions2 holes(@NotNull List<? extends MapLayer> holes);

    @NotNull
    List<List<LatLng>> getPointsList();

    @NotNull
    PolygonOptions2 fillColor(int fillColor);

    @NotNull
    PolygonOptions2 addPoint(@NotNull LatLng point);

    /**
     * Nullable, while getPoints3 and getPointsList are declared non-null.
     */
    @Nullable
    List<MapLayer> getHoles3();

    @NotNull
    PolygonOptions2 addHole(@NotNull Iterable<? extends LatLng> hole);

    @NotNull
    PolygonOptions2 strokeJointType(int strokeJointType);

    float getZIndex();

    boolean isGeodesic();

    boolean isClickable();
}
