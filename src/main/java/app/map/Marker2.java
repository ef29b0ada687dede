/*
 * Handle to a map marker covering position, optional bounds, icon, alpha, rotation, anchor,
 * z-index, drag and visibility flags, a nullable tag and a non-null id. Its setters return
 * nothing.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Marker2 {
    float getAlpha();

    float getAnchorU();

    float getAnchorV();

    boolean isDraggable();

    void setAlpha(float alpha);

    void setTag(@Nullable Object tag);

    float getRotation();

    void setDraggable(boolean draggable);

    float getZIndex();

    void setPosition(@NotNull LatLng position);

    void setRotation(float rotation);

    void setZIndex(float zIndex);

    void setIcon(@NotNull BitmapDescriptor2 icon);

    /**
     * A marker can carry LatLngBounds as well as its single position, and getBounds returns them
     * non-null.
     */
    void setBounds(@NotNull LatLngBounds latLngBounds);

    /**
     * This sets only U; setAnchor sets U and V together, and both are read back through getAnchorU
     * and getAnchorV.
     */
    void setAnchorU(float anchorU);

    void setAnchor(float anchorU, float anchorV);

    @NotNull
    LatLngBounds getBounds();

    @NotNull
    String getId();

    @NotNull
    LatLng getPosition();

    @Nullable
    Object getTag();

    boolean isVisible();

    void remove();

    void setVisible(boolean visible);
}
