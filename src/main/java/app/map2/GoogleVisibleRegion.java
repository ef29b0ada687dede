/*
 * Presents a Maps SDK VisibleRegion, the part of the map the camera sees, as the app's
 * VisibleRegion2. The four corner getters read the native object's public fields and wrap each one
 * as the app's LatLng. getLatLngBounds converts the native bounds through MapBitmapBoundsKt. Each
 * call builds fresh wrappers and nothing is cached; equality and hashing follow the wrapped
 * region.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.map.VisibleRegion2;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import org.jetbrains.annotations.NotNull;

public final class GoogleVisibleRegion implements VisibleRegion2 {
    @NotNull
    public final VisibleRegion visibleRegion;

    public GoogleVisibleRegion(@NotNull VisibleRegion visibleRegion) {
        Intrinsics.checkNotNullParameter(visibleRegion, "visibleRegion");
        this.visibleRegion = visibleRegion;
    }

    /**
     * When bit 0 of i is set, the region argument is dropped in favour of this instance's region;
     * a new wrapper is returned either way.
     */
    public static GoogleVisibleRegion copy$default(GoogleVisibleRegion googleVisibleRegion, VisibleRegion visibleRegion, int i, Object obj) {
        if ((i & 1) != 0) {
            visibleRegion = googleVisibleRegion.visibleRegion;
        }
        return googleVisibleRegion.withVisibleRegion(visibleRegion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleVisibleRegion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibleRegion, ((GoogleVisibleRegion) obj).visibleRegion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.visibleRegion.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleVisibleRegion(visibleRegion=" + this.visibleRegion + ')';
    }

    @NotNull
    public final GoogleVisibleRegion withVisibleRegion(@NotNull VisibleRegion visibleRegion) {
        Intrinsics.checkNotNullParameter(visibleRegion, "visibleRegion");
        return new GoogleVisibleRegion(visibleRegion);
    }

    @Override
    @NotNull
    public LatLng getNearLeft() {
        // Reads the public field directly rather than through a getter; the null check throws at
        // once if the native corner is missing.
        com.google.android.gms.maps.model.LatLng latLng = this.visibleRegion.nearLeft;
        Intrinsics.checkNotNullExpressionValue(latLng, "nearLeft");
        return LatLngExtensionsKt.wrapLatLng(latLng);
    }

    @Override
    @NotNull
    public LatLng getNearRight() {
        com.google.android.gms.maps.model.LatLng latLng = this.visibleRegion.nearRight;
        Intrinsics.checkNotNullExpressionValue(latLng, "nearRight");
        return LatLngExtensionsKt.wrapLatLng(latLng);
    }

    @Override
    @NotNull
    public LatLng getFarLeft() {
        // Far corners lie toward the top of the screen and near corners toward the bottom.
        com.google.android.gms.maps.model.LatLng latLng = this.visibleRegion.farLeft;
        Intrinsics.checkNotNullExpressionValue(latLng, "farLeft");
        return LatLngExtensionsKt.wrapLatLng(latLng);
    }

    @Override
    @NotNull
    public LatLng getFarRight() {
        com.google.android.gms.maps.model.LatLng latLng = this.visibleRegion.farRight;
        Intrinsics.checkNotNullExpressionValue(latLng, "farRight");
        return LatLngExtensionsKt.wrapLatLng(latLng);
    }

    @Override
    @NotNull
    public LatLngBounds getLatLngBounds() {
        // The native bounds are the smallest box holding all four corners, so on a tilted camera
        // they cover more than the visible area.
        com.google.android.gms.maps.model.LatLngBounds latLngBounds = this.visibleRegion.latLngBounds;
        Intrinsics.checkNotNullExpressionValue(latLngBounds, "latLngBounds");
        return MapBitmapBoundsKt.toGoogleLatLngBounds(latLngBounds);
    }

    @NotNull
    public final VisibleRegion getNativeVisibleRegion() {
        // Returns the same reference the wrapper holds, for SDK calls that VisibleRegion2 does not
        // cover.
        return this.visibleRegion;
    }
}
