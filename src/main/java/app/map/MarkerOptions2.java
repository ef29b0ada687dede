/*
 * Builder for a marker, passed to MapHandle.addMarker; each setter returns MarkerOptions2 so that
 * calls can be chained. MapFragmentDelegateImpl.createMarkerOptions produces one, and
 * setMarkerIcon then fills in its icon.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MarkerOptions2 {

    @NotNull
    MarkerOptions2 alpha(float alpha);

    @NotNull
    MarkerOptions2 anchor(float anchorU, float anchorV);

    @NotNull
    MarkerOptions2 snippet(@NotNull String snippet);

    @NotNull
    MarkerOptions2 position(@NotNull LatLng latLng);

    @NotNull
    MarkerOptions2 flat(boolean flat);

    float getRotation();

    boolean isDraggable();

    float getAnchorU();

    @NotNull
    MarkerOptions2 visible(boolean visible);

    @NotNull
    MarkerOptions2 zIndex(float zIndex);

    float getAnchorV();

    @Nullable
    String getSnippet();

    @NotNull
    MarkerOptions2 draggable(boolean draggable);

    @NotNull
    MarkerOptions2 rotation(float rotation);

    /**
     * Requires a non-null descriptor. MapFragmentDelegateImpl.setMarkerIcon substitutes
     * defaultMarker when its bitmap is null.
     */
    @NotNull
    MarkerOptions2 icon(@NotNull BitmapDescriptor2 icon);

    @Nullable
    BitmapDescriptor2 getIcon();

    /**
     * Declared non-null here, whereas Marker3.getPosition is nullable, so code that moves from
     * options to a placed marker must add a null check.
     */
    @NotNull
    LatLng getPosition();

    @Nullable
    String getTitle();

    float getZIndex();

    @NotNull
    MarkerOptions2 title(@NotNull String title);

    @NotNull
    MarkerOptions2 infoWindowAnchor(float anchorU, float anchorV);

    /**
     * infoWindowAnchor takes anchorU and anchorV, but its getters are named getInfoWindowAnchorX
     * and getInfoWindowAnchorY, unlike getAnchorU and getAnchorV for the marker anchor.
     */
    float getInfoWindowAnchorY();

    boolean isVisible();

    float getInfoWindowAnchorX();

    float getAlpha();

    boolean isFlat();
}
