/*
 * Exposes a Maps SDK PointOfInterest as the app's read-only PlaceInfo. Its three accessors read
 * the public fields of the SDK object. The coordinate is converted to the app LatLng type. Each
 * result is checked for null at runtime, so a PlaceInfo consumer never receives null from these
 * accessors.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import app.map.PlaceInfo;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GooglePointOfInterest implements PlaceInfo {

    @NotNull
    public final PointOfInterest pointOfInterest;

    public GooglePointOfInterest(@NotNull PointOfInterest pointOfInterest) {
        Intrinsics.checkNotNullParameter(pointOfInterest, "pointOfInterest");
        this.pointOfInterest = pointOfInterest;
    }

    @Override
    @NotNull
    public LatLng getLocation() {
        com.google.android.gms.maps.model.LatLng latLng = this.pointOfInterest.latLng;
        // Reads the public latLng field and throws if it is null. The conversion through
        // wrapLatLng runs again on every call.
        Intrinsics.checkNotNullExpressionValue(latLng, "latLng");
        return LatLngExtensionsKt.wrapLatLng(latLng);
    }

    @Override
    @NotNull
    public String getName() {
        String name = this.pointOfInterest.name;
        // The check throws on null instead of returning it, which keeps the NotNull contract on
        // this getter; the same applies to placeId below.
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return name;
    }

    @Override
    @NotNull
    public String getPlaceId() {
        String placeId = this.pointOfInterest.placeId;
        Intrinsics.checkNotNullExpressionValue(placeId, "placeId");
        return placeId;
    }

    @NotNull
    public final PointOfInterest component1() {
        return this.pointOfInterest;
    }

    @NotNull
    public final PointOfInterest getPointOfInterest() {
        return this.pointOfInterest;
    }

    @NotNull
    public final GooglePointOfInterest copy(@NotNull PointOfInterest pointOfInterest) {
        Intrinsics.checkNotNullParameter(pointOfInterest, "pointOfInterest");
        return new GooglePointOfInterest(pointOfInterest);
    }

    /**
     * With mask bit 0 set, the current point of interest is reused for the new wrapper.
     */
    public static GooglePointOfInterest copy$default(GooglePointOfInterest googlePointOfInterest, PointOfInterest pointOfInterest, int mask, Object obj) {
        if ((mask & 1) != 0) {
            pointOfInterest = googlePointOfInterest.pointOfInterest;
        }
        return googlePointOfInterest.copy(pointOfInterest);
    }

    @Override
    @NotNull
    public String toString() {
        return "GooglePointOfInterest(pointOfInterest=" + this.pointOfInterest + ")";
    }

    @Override
    public int hashCode() {
        return this.pointOfInterest.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Equal only to another GooglePointOfInterest whose wrapped object is equal.
            return (obj instanceof GooglePointOfInterest) && Intrinsics.areEqual(this.pointOfInterest, ((GooglePointOfInterest) obj).pointOfInterest);
        }
        return true;
    }
}
