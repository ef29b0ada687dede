/*
 * Handle to a drawn circle whose setters return nothing, unlike the chaining CircleOptions2. It
 * exposes centre, radius, fill and stroke styling, z-index, visibility and clickability, plus a
 * nullable caller tag and a non-null id. remove is part of the contract.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Circle2 {
    float getStrokeWidth();

    void setStrokeWidth(float strokeWidth);

    void setTag(@Nullable Object tag);

    int getFillColor();

    void setClickable(boolean clickable);

    int getStrokeColor();

    @Nullable
    List<MapLayer> getStrokePattern();

    float getZIndex();

    @NotNull
    LatLng getCenter();

    /**
     * Null is allowed here, matching the nullable getStrokePattern, and any list of MapLayer
     * subtypes is accepted.
     */
    void setStrokePattern(@Nullable List<? extends MapLayer> strokePattern);

    void setFillColor(int fillColor);

    void setStrokeColor(int strokeColor);

    void setZIndex(float zIndex);

    void remove();

    boolean isClickable();

    void setVisible(boolean visible);

    void setRadius(double radius);

    void setCenter(@NotNull LatLng center);

    boolean isVisible();

    @NotNull
    String getId();

    double getRadius();

    @Nullable
    Object getTag();
}
