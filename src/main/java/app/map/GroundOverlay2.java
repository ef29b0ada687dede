package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image overlay on the map. Like Polyline2 and Circle2, its setters apply at once and return
 * nothing. Position and bounds may be null.
 */
public interface GroundOverlay2 {
    float getBearing();

    float getWidth();

    float getHeight();

    boolean isClickable();

    void setClickable(boolean clickable);

    void setDimensions(float width);

    float getTransparency();

    void setVisible(boolean visible);

    float getZIndex();

    void setTransparency(float transparency);

    @Nullable
    Object getTag();

    void setTag(@Nullable Object tag);

    @NotNull
    String getId();

    void setBearing(float bearing);

    /**
     * Moves the overlay by its anchor. setDimensions sets its width, and also its height.
     */
    void setPosition(@NotNull LatLng position);

    void setImage(@NotNull BitmapDescriptor2 image);

    void setPositionFromBounds(@NotNull LatLngBounds bounds);

    void setZIndex(float zIndex);

    void setDimensions(float width, float height);

    void remove();

    @Nullable
    LatLng getPosition();

    @Nullable
    LatLngBounds getBounds();

    boolean isVisible();
}
