/*
 * Wraps a live Maps SDK Polyline as the app's Polyline2, so a drawn line can be read and changed
 * through app types. Simple properties pass straight through. Points, caps and pattern entries are
 * converted between SDK and app types on each get and set. The getters wrap SDK objects, while the
 * setters unwrap by casting back to GoogleCap or GooglePatternItem. Every setter acts directly on
 * the SDK polyline, and remove forwards to it.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.location.LatLngConverter;
import app.map.Cap2;
import app.map.MapLayer;
import app.map.Polyline2;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GooglePolyline implements Polyline2 {

    @NotNull
    public final Polyline polyline;

    public GooglePolyline(@NotNull Polyline polyline) {
        Intrinsics.checkNotNullParameter(polyline, "polyline");
        this.polyline = polyline;
    }

    @Override
    public boolean isClickable() {
        return this.polyline.isClickable();
    }

    @Override
    public boolean isGeodesic() {
        return this.polyline.isGeodesic();
    }

    @Override
    public boolean isVisible() {
        return this.polyline.isVisible();
    }

    @Override
    public void setClickable(boolean clickable) {
        this.polyline.setClickable(clickable);
    }

    @Override
    public void setGeodesic(boolean geodesic) {
        this.polyline.setGeodesic(geodesic);
    }

    @Override
    public void setVisible(boolean visible) {
        this.polyline.setVisible(visible);
    }

    @Override
    public int getColor() {
        return this.polyline.getColor();
    }

    @Override
    public int getJointType() {
        return this.polyline.getJointType();
    }

    @Override
    @NotNull
    public Cap2 getEndCap() {
        Cap endCap = this.polyline.getEndCap();
        Intrinsics.checkNotNullExpressionValue(endCap, "getEndCap(...)");
        // A new GoogleCap is built around the SDK cap on each call.
        return OverlayWrapKt.toCapWrapper(endCap);
    }

    @Override
    @NotNull
    public String getId() {
        String id = this.polyline.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    @Override
    @NotNull
    public List<LatLng> getPoints() {
        List<com.google.android.gms.maps.model.LatLng> points = this.polyline.getPoints();
        Intrinsics.checkNotNullExpressionValue(points, "getPoints(...)");
        // Builds a new list sized to match the SDK points and wraps each point in order; a
        // polyline with 4 vertices gives a 4-element list. The list is separate from the SDK's, so
        // moving the line requires setPoints.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (com.google.android.gms.maps.model.LatLng latLng : points) {
            // A null point in the SDK list throws instead of being wrapped.
            Intrinsics.checkNotNull(latLng);
            arrayList.add(LatLngExtensionsKt.wrapLatLng(latLng));
        }
        return CollectionExtensionsKt.toUnmodifiableList(arrayList);
    }

    @Override
    @Nullable
    public List<MapLayer> getPattern() {
        List<PatternItem> pattern = this.polyline.getPattern();
        // An SDK pattern of null is returned as null, not as an empty list. Otherwise each
        // PatternItem is wrapped in a GooglePatternItem, keeping the order.
        if (pattern != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pattern, 10));
            for (PatternItem next : pattern) {
                Intrinsics.checkNotNull(next);
                arrayList.add(OverlayWrapKt.toPatternItemWrapper(next));
            }
            return CollectionExtensionsKt.toUnmodifiableList(arrayList);
        }
        return null;
    }

    @NotNull
    public final Polyline component1() {
        return this.polyline;
    }

    @NotNull
    public final Polyline getPolyline() {
        return this.polyline;
    }

    @Override
    public float getWidth() {
        return this.polyline.getWidth();
    }

    @Override
    public float getZIndex() {
        return this.polyline.getZIndex();
    }

    @Override
    @NotNull
    public Cap2 getStartCap() {
        Cap startCap = this.polyline.getStartCap();
        Intrinsics.checkNotNullExpressionValue(startCap, "getStartCap(...)");
        return OverlayWrapKt.toCapWrapper(startCap);
    }

    @Override
    @Nullable
    public Object getTag() {
        return this.polyline.getTag();
    }

    @Override
    public void remove() {
        this.polyline.remove();
    }

    @Override
    @NotNull
    public final String toString() {
        return "GooglePolyline(polyline=" + this.polyline + ")";
    }

    @Override
    public final void setColor(int color) {
        this.polyline.setColor(color);
    }

    @Override
    public final void setEndCap(@NotNull Cap2 cap2) {
        Intrinsics.checkNotNullParameter(cap2, "var1");
        // The cap must be a GoogleCap; any other Cap2 implementation fails the cast with
        // ClassCastException. The same rule holds for setStartCap.
        this.polyline.setEndCap(((GoogleCap) cap2).cap);
    }

    @Override
    public final void setPattern(@Nullable List<? extends MapLayer> list) {
        Polyline polyline2 = this.polyline;
        ArrayList<PatternItem> arrayList = null;
        // A null list reaches the SDK as null. A null entry stays null in the SDK list, and each
        // non-null entry must be a GooglePatternItem. For example, [dash, null, gap] becomes three
        // SDK entries with the middle one null.
        if (list != null) {
            Iterable<MapLayer> iterable = (Iterable) list;
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MapLayer item : iterable) {
                arrayList.add(item != null ? ((GooglePatternItem) item).patternItem : null);
            }
        }
        polyline2.setPattern(arrayList);
    }

    @Override
    public final void setPoints(@NotNull List<? extends LatLng> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        Polyline polyline2 = this.polyline;
        Iterable<LatLng> iterable = (Iterable) list;
        // Builds a new SDK list, converting each point through LatLngConverter in order, and
        // passes it to the SDK in a single call. The whole point set is therefore replaced, not
        // appended to.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LatLng point : iterable) {
            arrayList.add(LatLngConverter.toGoogleLatLng(point));
        }
        polyline2.setPoints(arrayList);
    }

    @Override
    public final void setStartCap(@NotNull Cap2 cap2) {
        Intrinsics.checkNotNullParameter(cap2, "var1");
        this.polyline.setStartCap(((GoogleCap) cap2).cap);
    }

    @Override
    public final void setJointType(int jointType) {
        this.polyline.setJointType(jointType);
    }

    @Override
    public final void setTag(@NotNull Object tag) {
        // Rejects null with an exception. getTag is nullable because a polyline may have no tag.
        Intrinsics.checkNotNullParameter(tag, "var1");
        this.polyline.setTag(tag);
    }

    @Override
    public final void setWidth(float width) {
        this.polyline.setWidth(width);
    }

    @Override
    public final void setZIndex(float zIndex) {
        this.polyline.setZIndex(zIndex);
    }

    @NotNull
    public final GooglePolyline copy(@NotNull Polyline polyline2) {
        Intrinsics.checkNotNullParameter(polyline2, "polyline");
        return new GooglePolyline(polyline2);
    }

    /**
     * With mask bit 0 set, the current SDK polyline is reused, so the copy controls the same drawn
     * line.
     */
    public static GooglePolyline copy$default(GooglePolyline googlePolyline, Polyline polyline2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            polyline2 = googlePolyline.polyline;
        }
        return googlePolyline.copy(polyline2);
    }

    @Override
    public int hashCode() {
        return this.polyline.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Equal only to another GooglePolyline whose wrapped polyline is equal.
            return (obj instanceof GooglePolyline) && Intrinsics.areEqual(this.polyline, ((GooglePolyline) obj).polyline);
        }
        return true;
    }
}
