/*
 * Handle to a drawn line. It holds an ordered list of LatLng points and its styling: width,
 * colour, joint type, start and end caps and a dash pattern of MapLayer items. Geodesic, click and
 * visibility flags sit beside them, and the setters return nothing.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Polyline2 {

    float getWidth();

    void setVisible(boolean visible);

    @NotNull
    List<LatLng> getPoints();

    float getZIndex();

    boolean isGeodesic();

    void setWidth(float width);

    /**
     * Unlike Circle2 and Marker2, this tag parameter is annotated non-null, while getTag stays
     * nullable.
     */
    void setTag(@NotNull Object tag);

    int getColor();

    @NotNull
    String getId();

    @Nullable
    List<MapLayer> getPattern();

    @Nullable
    Object getTag();

    void setGeodesic(boolean geodesic);

    /**
     * The joint type is a plain int code in both the getter and setJointType.
     */
    int getJointType();

    boolean isVisible();

    boolean isClickable();

    @NotNull
    Cap2 getStartCap();

    @NotNull
    Cap2 getEndCap();

    void setPattern(@Nullable List<? extends MapLayer> pattern);

    void setColor(int color);

    void setStartCap(@NotNull Cap2 startCap);

    void setJointType(int jointType);

    void setClickable(boolean clickable);

    void setEndCap(@NotNull Cap2 endCap);

    void remove();

    void setZIndex(float zIndex);

    /**
     * Takes the whole point list at once, whereas PolylineOptions2 grows its points with addPoint
     * and addPoints.
     */
    void setPoints(@NotNull List<? extends LatLng> points);
}
