/*
 * Controls a marker already on the map, covering its position, text, icon, anchors, rotation,
 * alpha, z-order, visibility, drag and flat flags, an opaque tag and its info window. Every
 * object-valued getter, including getPosition, is declared nullable, so callers check before use,
 * while setPosition requires a non-null LatLng.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Marker3 {

    void setTitle(@Nullable String title);

    @Nullable
    String getId();

    float getZIndex();

    @Nullable
    String getSnippet();

    boolean isVisible();

    @Nullable
    String getTitle();

    void setRotation(float rotation);

    void setAlpha(float alpha);

    void setAnchor(float anchorU, float anchorV);

    void showInfoWindow();

    boolean isInfoWindowShown();

    void hideInfoWindow();

    @Nullable
    Object getTag();

    void setDraggable(boolean draggable);

    void setFlat(boolean flat);

    void setInfoWindowAnchor(float anchorU, float anchorV);

    @Nullable
    LatLng getPosition();

    void setSnippet(@Nullable String snippet);

    float getRotation();

    boolean isDraggable();

    boolean isFlat();

    void setPosition(@NotNull LatLng latLng);

    void setTag(@Nullable Object tag);

    float getAlpha();

    void remove();

    /**
     * Accepts null, unlike MarkerOptions2.icon, which requires a non-null descriptor.
     */
    void setIcon(@Nullable BitmapDescriptor2 icon);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);
}
