/*
 * Wraps a Google Maps PolylineOptions behind the vendor-neutral PolylineOptions2. Getters read the
 * wrapped options and convert the values into wrapper types: points through LatLngExtensionsKt,
 * caps and pattern items through OverlayWrapKt. Setters convert back through LatLngConverter and
 * OverlayUnwrapKt and write into the same object, so getPolylineOptions hands the built result to
 * the map.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import app.location.LatLngConverter;
import app.map.Cap2;
import app.map.MapLayer;
import app.map.PolylineOptions2;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder wrapper. Every mutator changes the wrapped PolylineOptions in place and returns this, so
 * a chain like addPoint(a).addPoint(b).setColor(c) builds one options object. A polyline has one
 * colour, so the stroke colour is that colour.
 */
public final class GoogleOptions implements PolylineOptions2 {

    @NotNull
    public final PolylineOptions polylineOptions;

    /**
     * Keeps the given object, not a copy, so changes made here and through the caller's own
     * reference land in one PolylineOptions.
     */
    public GoogleOptions(@NotNull PolylineOptions polylineOptions) {
        Intrinsics.checkNotNullParameter(polylineOptions, "polylineOptions");
        this.polylineOptions = polylineOptions;
    }

    /**
     * Returns the object the setters have been changing, ready to pass to the Google map.
     */
    @NotNull
    public final PolylineOptions getPolylineOptions() {
        return this.polylineOptions;
    }

    @Override
    public float getWidth() {
        return this.polylineOptions.getWidth();
    }

    @Override
    @NotNull
    public List<LatLng> getPoints() {
        // Each Google point is wrapped into a new list in the same order. The returned list is
        // unmodifiable, so points are added through addPoint or addPoints, not through this list.
        List<com.google.android.gms.maps.model.LatLng> points = this.polylineOptions.getPoints();
        ArrayList<LatLng> result = new ArrayList<>(points.size());
        for (com.google.android.gms.maps.model.LatLng point : points) {
            result.add(LatLngExtensionsKt.wrapLatLng(point));
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public float getZIndex() {
        return this.polylineOptions.getZIndex();
    }

    @Override
    public boolean isClickable() {
        return this.polylineOptions.isClickable();
    }

    @Override
    @NotNull
    public PolylineOptions2 setGeodesic(boolean geodesic) {
        this.polylineOptions.geodesic(geodesic);
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 setWidth(float width) {
        this.polylineOptions.width(width);
        return this;
    }

    @Override
    public int getColor() {
        return this.polylineOptions.getColor();
    }

    @Override
    @NotNull
    public PolylineOptions2 setClickable(boolean clickable) {
        this.polylineOptions.clickable(clickable);
        return this;
    }

    @Override
    public int getStrokeColor() {
        // Same value as getColor: after setColor(0xFF0000FF), getStrokeColor also returns
        // 0xFF0000FF.
        return this.polylineOptions.getColor();
    }

    @Override
    @Nullable
    public List<MapLayer> getPattern() {
        List<PatternItem> pattern = this.polylineOptions.getPattern();
        // When the wrapped options have no pattern, this returns null rather than an empty list.
        if (pattern == null) {
            return null;
        }
        ArrayList<MapLayer> result = new ArrayList<>(pattern.size());
        for (PatternItem item : pattern) {
            result.add(OverlayWrapKt.toPatternItemWrapper(item));
        }
        return result;
    }

    @Override
    public boolean isVisible() {
        return this.polylineOptions.isVisible();
    }

    @Override
    public boolean isGeodesic() {
        return this.polylineOptions.isGeodesic();
    }

    @Override
    @NotNull
    public Cap2 getStartCap() {
        return OverlayWrapKt.toCapWrapper(this.polylineOptions.getStartCap());
    }

    @Override
    @NotNull
    public Cap2 getEndCap() {
        return OverlayWrapKt.toCapWrapper(this.polylineOptions.getEndCap());
    }

    @Override
    @NotNull
    public PolylineOptions2 setColor(int color) {
        this.polylineOptions.color(color);
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 setStartCap(@NotNull Cap2 startCap) {
        Intrinsics.checkNotNullParameter(startCap, "startCap");
        // OverlayUnwrapKt.toCap turns the wrapper back into a Google Cap, and getStartCap reverses
        // this through OverlayWrapKt.toCapWrapper.
        this.polylineOptions.startCap(OverlayUnwrapKt.toCap(startCap));
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 setPattern(@NotNull List<? extends MapLayer> pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // Converted into a new list that replaces the whole wrapped pattern. An empty list is
        // passed on as an empty pattern.
        ArrayList<PatternItem> items = new ArrayList<>(pattern.size());
        for (MapLayer item : pattern) {
            items.add(OverlayUnwrapKt.toPatternItem(item));
        }
        this.polylineOptions.pattern(items);
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 addPoints(@NotNull Iterable<? extends LatLng> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "iterable");
        // Points are appended in iteration order after any already present. A GoogleLatLng is
        // unwrapped, and any other LatLng is copied by its coordinates. An empty iterable changes
        // nothing.
        for (LatLng point : iterable) {
            this.polylineOptions.add(LatLngConverter.toGoogleLatLng(point));
        }
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 setVisible(boolean visible) {
        this.polylineOptions.visible(visible);
        return this;
    }

    /**
     * Removes every point; the other settings stay.
     */
    @Override
    public void clear() {
        this.polylineOptions.getPoints().clear();
    }

    @Override
    @NotNull
    public PolylineOptions2 setStrokeColor(int strokeColor) {
        // Writes the single colour, so setColor and setStrokeColor overwrite each other:
        // setStrokeColor(a) and then setColor(b) leaves b.
        this.polylineOptions.color(strokeColor);
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 setZIndex(float zIndex) {
        this.polylineOptions.zIndex(zIndex);
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 addPoint(@NotNull LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // Adds one point at the end, so addPoint(a).addPoint(b) makes a line from a to b.
        this.polylineOptions.add(LatLngConverter.toGoogleLatLng(latLng));
        return this;
    }

    @Override
    @NotNull
    public PolylineOptions2 setEndCap(@NotNull Cap2 endCap) {
        Intrinsics.checkNotNullParameter(endCap, "endCap");
        this.polylineOptions.endCap(OverlayUnwrapKt.toCap(endCap));
        return this;
    }
}
