/*
 * Collects the settings for a circle: centre, radius, fill and stroke colours, stroke width and
 * pattern, z-index, visibility and clickability. These are the same properties a Circle2 exposes,
 * paired here with getters that read them back.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Settings for a circle. The setters return CircleOptions2 for chaining. getCenter is nullable,
 * unlike Circle2.getCenter, so options can lack a centre.
 */
public interface CircleOptions2 {
    float getStrokeWidth();

    boolean isClickable();

    @NotNull
    CircleOptions2 setVisible(boolean visible);

    @NotNull
    CircleOptions2 setStrokeWidth(float strokeWidth);

    /**
     * Colours are plain ints here, as they are in Circle2.
     */
    int getFillColor();

    @NotNull
    CircleOptions2 setClickable(boolean clickable);

    int getStrokeColor();

    @Nullable
    List<MapLayer> getStrokePattern();

    float getZIndex();

    @Nullable
    LatLng getCenter();

    @NotNull
    CircleOptions2 setZIndex(float zIndex);

    @NotNull
    CircleOptions2 setFillColor(int fillColor);

    /**
     * Unlike Circle2.setStrokePattern, this parameter is annotated non-null, yet getStrokePattern
     * is still declared nullable, so readers must check.
     */
    @NotNull
    CircleOptions2 setStrokePattern(@NotNull List<? extends MapLayer> strokePattern);

    @NotNull
    CircleOptions2 setStrokeColor(int strokeColor);

    @NotNull
    CircleOptions2 setRadius(double radius);

    @NotNull
    CircleOptions2 setCenter(@NotNull LatLng center);

    boolean isVisible();

    double getRadius();
}
