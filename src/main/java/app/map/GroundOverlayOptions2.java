/*
 * Describes a ground overlay in vendor-neutral types: image, anchor, bearing, transparency,
 * z-index, visibility and clickability, each with a setter and a getter. setBounds,
 * setPositionFromWidth and setPositionWithDimensions are the three setters that place it.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Settings for a ground overlay. The setters return GroundOverlayOptions2 for chaining.
 */
public interface GroundOverlayOptions2 {
    @NotNull
    GroundOverlayOptions2 setAnchor(float anchorU, float anchorV);

    @NotNull
    GroundOverlayOptions2 setBearing(float bearing);

    @NotNull
    GroundOverlayOptions2 setBounds(@NotNull LatLngBounds bounds);

    @NotNull
    GroundOverlayOptions2 setClickable(boolean clickable);

    @NotNull
    GroundOverlayOptions2 setImage(@NotNull BitmapDescriptor2 imageDescriptor);

    @NotNull
    GroundOverlayOptions2 setPositionFromWidth(@NotNull LatLng location, float width);

    @NotNull
    GroundOverlayOptions2 setPositionWithDimensions(@NotNull LatLng location, float width, float height);

    @NotNull
    GroundOverlayOptions2 setTransparency(float transparency);

    @NotNull
    GroundOverlayOptions2 setVisible(boolean visible);

    @NotNull
    GroundOverlayOptions2 setZIndex(float zIndex);

    float getAnchorU();

    float getAnchorV();

    float getBearing();

    /**
     * Nullable, as getPosition is, so check each before use. getImage is declared not null.
     */
    @Nullable
    LatLngBounds getBounds();

    @NotNull
    BitmapDescriptor2 getImage();

    @Nullable
    LatLng getPosition();

    float getTransparency();

    float getWidth();

    boolean isClickable();

    boolean isVisible();

    /**
     * Height has its own getter, but setPositionWithDimensions is the only setter that takes a
     * height.
     */
    float getHeight();

    float getZIndex();
}
