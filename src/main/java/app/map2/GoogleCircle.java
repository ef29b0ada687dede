/*
 * Exposes a live Maps SDK Circle through the app's Circle2 interface. Each getter reads the native
 * circle at call time and each setter writes straight through, so changes show on the map and no
 * local state is kept. Coordinates are converted at the boundary: native LatLng values are wrapped
 * on the way out, and app LatLng values go through LatLngConverter on the way in. Stroke patterns
 * are translated item by item between PatternItem and MapLayer in both directions.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.location.LatLngConverter;
import app.map.Circle2;
import app.map.MapLayer;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleCircle implements Circle2 {
    @NotNull
    public final Circle circle;

    public GoogleCircle(@NotNull Circle circle) {
        Intrinsics.checkNotNullParameter(circle, "circle");
        this.circle = circle;
    }

    /**
     * Bit 0 of i picks this instance's circle over the circle argument; the result is a new
     * wrapper, and both wrappers drive the same native circle.
     */
    public static GoogleCircle copy$default(GoogleCircle googleCircle, Circle circle, int i, Object obj) {
        if ((i & 1) != 0) {
            circle = googleCircle.circle;
        }
        return googleCircle.withCircle(circle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleCircle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circle, ((GoogleCircle) obj).circle)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Circle getCircle() {
        return this.circle;
    }

    @Override
    public final int hashCode() {
        return this.circle.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleCircle(circle=" + this.circle + ')';
    }

    @NotNull
    public final GoogleCircle withCircle(@NotNull Circle circle) {
        Intrinsics.checkNotNullParameter(circle, "circle");
        return new GoogleCircle(circle);
    }

    @Override
    public int getFillColor() {
        return this.circle.getFillColor();
    }

    @Override
    @NotNull
    public String getId() {
        // The null check turns a null id from the native circle into an immediate exception
        // instead of letting it escape as a non-null String.
        String id = this.circle.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    @Override
    @NotNull
    public LatLng getCenter() {
        com.google.android.gms.maps.model.LatLng center = this.circle.getCenter();
        Intrinsics.checkNotNullExpressionValue(center, "getCenter(...)");
        // A new wrapper is built on each call, so two calls do not return the same object.
        return LatLngExtensionsKt.wrapLatLng(center);
    }

    @Override
    public double getRadius() {
        return this.circle.getRadius();
    }

    @Override
    @Nullable
    public Object getTag() {
        return this.circle.getTag();
    }

    @Override
    @Nullable
    public List<MapLayer> getStrokePattern() {
        List<PatternItem> strokePattern = this.circle.getStrokePattern();
        // A null native pattern is returned as null rather than as an empty list, so callers can
        // tell the two apart.
        if (strokePattern != null) {
            Iterable<PatternItem> iterable = (Iterable) strokePattern;
            // collectionSizeOrDefault uses the real size when given a collection, so a three-item
            // pattern gets capacity 3; 10 is only a fallback for an iterable that is not a
            // collection.
            ArrayList<MapLayer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PatternItem patternItem : iterable) {
                // A null item in the native list fails here with an exception before any
                // conversion.
                Intrinsics.checkNotNull(patternItem);
                arrayList.add(OverlayWrapKt.toPatternItemWrapper(patternItem));
            }
            return arrayList;
        }
        return null;
    }

    @Override
    public float getStrokeWidth() {
        return this.circle.getStrokeWidth();
    }

    @Override
    public int getStrokeColor() {
        return this.circle.getStrokeColor();
    }

    @Override
    public float getZIndex() {
        return this.circle.getZIndex();
    }

    @Override
    public void remove() {
        // Takes the circle off the map; this wrapper still holds the native circle afterwards.
        this.circle.remove();
    }

    @Override
    public boolean isClickable() {
        return this.circle.isClickable();
    }

    @Override
    public boolean isVisible() {
        return this.circle.isVisible();
    }

    @Override
    public void setCenter(@NotNull LatLng value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // LatLngConverter builds a native LatLng from the app's type before it reaches the circle.
        this.circle.setCenter(LatLngConverter.toGoogleLatLng(value));
    }

    @Override
    public void setClickable(boolean clickable) {
        this.circle.setClickable(clickable);
    }

    @Override
    public void setFillColor(int i) {
        this.circle.setFillColor(i);
    }

    @Override
    public void setRadius(double d) {
        this.circle.setRadius(d);
    }

    @Override
    public void setStrokePattern(@Nullable List<? extends MapLayer> list) {
        Circle nativeCircle = this.circle;
        ArrayList arrayList = null;
        // Null also stays null on the way in, and OverlayUnwrapKt maps each MapLayer back to a
        // native PatternItem in list order.
        if (list != null) {
            Iterable<MapLayer> iterable = (Iterable) list;
            ArrayList patternItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MapLayer patternItem : iterable) {
                patternItems.add(OverlayUnwrapKt.toPatternItem(patternItem));
            }
            arrayList = patternItems;
        }
        nativeCircle.setStrokePattern(arrayList);
    }

    @Override
    public void setStrokeColor(int i) {
        this.circle.setStrokeColor(i);
    }

    @Override
    public void setStrokeWidth(float f) {
        this.circle.setStrokeWidth(f);
    }

    @Override
    public void setTag(@Nullable Object tag) {
        this.circle.setTag(tag);
    }

    @Override
    public void setVisible(boolean visible) {
        this.circle.setVisible(visible);
    }

    @Override
    public void setZIndex(float f) {
        this.circle.setZIndex(f);
    }

    /**
     * Returns the same reference as getCircle, giving callers the native circle for SDK calls that
     * this interface does not cover.
     */
    @NotNull
    public final Circle getNativeCircle() {
        return this.circle;
    }
}
