/*
 * Chaining builder for a line before it is drawn. Points accumulate through addPoint and
 * addPoints. Width, colour, stroke colour, caps, pattern, z-index, geodesic, click and visibility
 * are set by calls that each return the options for the next call.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PolylineOptions2 {
    float getWidth();

    @NotNull
    List<LatLng> getPoints();

    float getZIndex();

    boolean isClickable();

    @NotNull
    PolylineOptions2 setGeodesic(boolean geodesic);

    @NotNull
    PolylineOptions2 setWidth(float width);

    int getColor();

    @NotNull
    PolylineOptions2 setClickable(boolean clickable);

    /**
     * Holds a stroke colour beside the plain colour, which Polyline2 does not expose.
     */
    int getStrokeColor();

    @Nullable
    List<MapLayer> getPattern();

    boolean isVisible();

    boolean isGeodesic();

    @NotNull
    Cap2 getStartCap();

    @NotNull
    Cap2 getEndCap();

    @NotNull
    PolylineOptions2 setColor(int color);

    @NotNull
    PolylineOptions2 setStartCap(@NotNull Cap2 startCap);

    /**
     * The pattern parameter is annotated non-null here, though getPattern may return null.
     */
    @NotNull
    PolylineOptions2 setPattern(@NotNull List<? extends MapLayer> pattern);

    @NotNull
    PolylineOptions2 addPoints(@NotNull Iterable<? extends LatLng> iterable);

    @NotNull
    PolylineOptions2 setVisible(boolean visible);

    /**
     * clear returns void, so it cannot sit inside a chain of calls and needs its own statement.
     */
    void clear();

    @NotNull
    PolylineOptions2 setStrokeColor(int strokeColor);

    @NotNull
    PolylineOptions2 setZIndex(float zIndex);

    @NotNull
    PolylineOptions2 addPoint(@NotNull LatLng latLng);

    @NotNull
    PolylineOptions2 setEndCap(@NotNull Cap2 endCap);
}
