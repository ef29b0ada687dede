package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image overlay on the map. Unlike Polyline2 and Circle2, its setters return GroundOverlay2 for
 * chaining. Position and bounds may be null.
 */
public interface GroundOverlay2 {
    float getBearing();

    float getWidth();

    float getHeight();

    boolean isClickable();

    @NotNull
    GroundOverlay2 setClickable(boolean clickable);

    @NotNull
    GroundOverlay2 setWidth(float width);

    float getTransparency();

    @NotNull
    GroundOverlay2 setVisible(boolean visible);

    float getZIndex();

    @NotNull
    GroundOverlay2 setTransparency(float transparency);

    float getAnchorU();

    float getAnchorV();

    @NotNull
    GroundOverlay2 setAnchor(float anchorU, float anchorV);

    @NotNull
    GroundOverlay2 setBearing(float bearing);

    /**
     * Sets the position using a width only. setPositionWithDimensions also takes a height.
     */
    @NotNull
    GroundOverlay2 setPositionFromWidth(@NotNull LatLng position, float width);

    @NotNull
    GroundOverlay2 setImage(@NotNull BitmapDescriptor2 image);

    @NotNull
    GroundOverlay2 setBounds(@NotNull LatLngBounds bounds);

    @NotNull
    BitmapDescriptor2 getImage2();

    @NotNull
    GroundOverlay2 setPositionWithDimensions(@NotNull LatLng position, float width, float height);

    @Nullable
    LatLng getPosition();

    @Nullable
    LatLngBounds getBounds();

    boolean isVisible();
}
