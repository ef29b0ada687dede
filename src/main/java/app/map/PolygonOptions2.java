package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder passed to MapHandle.addPolygon. Setters return PolygonOptions2 so calls can be chained.
 */
public interface PolygonOptions2 {

    @NotNull
    List<LatLng> getPoints();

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
     * strokePattern takes MapLayer values.
     */
    @NotNull
    PolygonOptions2 addAllPoints(@NotNull Iterable<? extends LatLng> points);

    /**
     * Pairs with isVisible.
     */
    @NotNull
    PolygonOptions2 visible(boolean visible);

    @NotNull
    PolygonOptions2 strokePattern(@NotNull List<? extends MapLayer> pattern);

    @NotNull
    List<List<LatLng>> getHoles();

    @NotNull
    PolygonOptions2 fillColor(int fillColor);

    @NotNull
    PolygonOptions2 addPoint(@NotNull LatLng point);

    /**
     * Nullable, while getPoints and getHoles are declared non-null.
     */
    @Nullable
    List<MapLayer> getStrokePattern();

    @NotNull
    PolygonOptions2 addHole(@NotNull Iterable<? extends LatLng> hole);

    @NotNull
    PolygonOptions2 strokeJointType(int strokeJointType);

    float getZIndex();

    boolean isGeodesic();

    boolean isClickable();
}
