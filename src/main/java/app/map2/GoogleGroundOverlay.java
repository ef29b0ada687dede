/*
 * Adapts a Maps SDK GroundOverlay, an image laid on the map, to the app's GroundOverlay2 interface
 * by passing each read and write straight to the native overlay. Positions and bounds are
 * converted at the edge. Native values are wrapped into the app's LatLng and LatLngBounds types
 * when read, and app values are rebuilt as native ones through LatLngConverter when written.
 * Images cross in only one direction, and only as GoogleBitmapDescriptor instances. Equality and
 * hashing come from the wrapped overlay.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.location.LatLngConverter;
import app.map.BitmapDescriptor2;
import app.map.GroundOverlay2;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.google.android.gms.maps.model.GroundOverlay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleGroundOverlay implements GroundOverlay2 {
    @NotNull
    public final GroundOverlay groundOverlay;

    public GoogleGroundOverlay(@NotNull GroundOverlay groundOverlay) {
        Intrinsics.checkNotNullParameter(groundOverlay, "groundOverlay");
        this.groundOverlay = groundOverlay;
    }

    /**
     * Bit 0 of i keeps this instance's overlay in place of the argument; the returned wrapper is
     * new but shares the native overlay.
     */
    public static GoogleGroundOverlay copy$default(GoogleGroundOverlay googleGroundOverlay, GroundOverlay groundOverlay, int i, Object obj) {
        if ((i & 1) != 0) {
            groundOverlay = googleGroundOverlay.groundOverlay;
        }
        return googleGroundOverlay.withGroundOverlay(groundOverlay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleGroundOverlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groundOverlay, ((GoogleGroundOverlay) obj).groundOverlay)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final GroundOverlay getGroundOverlay() {
        return this.groundOverlay;
    }

    @Override
    public final int hashCode() {
        return this.groundOverlay.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleGroundOverlay(groundOverlay=" + this.groundOverlay + ')';
    }

    @NotNull
    public final GoogleGroundOverlay withGroundOverlay(@NotNull GroundOverlay groundOverlay) {
        Intrinsics.checkNotNullParameter(groundOverlay, "groundOverlay");
        return new GoogleGroundOverlay(groundOverlay);
    }

    @Override
    public float getZIndex() {
        return this.groundOverlay.getZIndex();
    }

    @Override
    public float getHeight() {
        return this.groundOverlay.getHeight();
    }

    @Override
    public float getWidth() {
        return this.groundOverlay.getWidth();
    }

    @Override
    @NotNull
    public LatLngBounds getBounds() {
        com.google.android.gms.maps.model.LatLngBounds bounds = this.groundOverlay.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // MapBitmapBoundsKt turns the native bounds into the app's LatLngBounds type on each call.
        return MapBitmapBoundsKt.toGoogleLatLngBounds(bounds);
    }

    @Override
    @NotNull
    public String getId() {
        // Fails fast with an exception if the native id is null, because the return type promises
        // non-null.
        String id = this.groundOverlay.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    @Override
    @NotNull
    public LatLng getPosition() {
        com.google.android.gms.maps.model.LatLng position = this.groundOverlay.getPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
        // Wraps directly in GoogleLatLng, the same type that LatLngExtensionsKt.wrapLatLng
        // returns.
        return new GoogleLatLng(position);
    }

    @Override
    @Nullable
    public Object getTag() {
        return this.groundOverlay.getTag();
    }

    @Override
    public float getBearing() {
        return this.groundOverlay.getBearing();
    }

    @Override
    public boolean isClickable() {
        return this.groundOverlay.isClickable();
    }

    @Override
    public boolean isVisible() {
        return this.groundOverlay.isVisible();
    }

    @Override
    public void remove() {
        this.groundOverlay.remove();
    }

    @Override
    public void setZIndex(float f) {
        this.groundOverlay.setZIndex(f);
    }

    @Override
    public void setDimensions(float f) {
        // The one-argument form sets only the width, and the Maps SDK derives the height from the
        // image's aspect ratio.
        this.groundOverlay.setDimensions(f);
    }

    @Override
    public void setDimensions(float f, float f1) {
        // Sets width and height together, so the image can be stretched out of its aspect ratio.
        this.groundOverlay.setDimensions(f, f1);
    }

    @Override
    public void setPositionFromBounds(@NotNull LatLngBounds latLngBounds) {
        Intrinsics.checkNotNullParameter(latLngBounds, "latLngBounds");
        // The app's bounds are rebuilt corner by corner: southwest and northeast are converted
        // separately and passed to a new native LatLngBounds, whose constructor throws if the
        // southwest latitude lies north of the northeast one.
        this.groundOverlay.setPositionFromBounds(new com.google.android.gms.maps.model.LatLngBounds(LatLngConverter.toGoogleLatLng(latLngBounds.getSouthWest()), LatLngConverter.toGoogleLatLng(latLngBounds.getNorthEast())));
    }

    @Override
    public void setClickable(boolean clickable) {
        this.groundOverlay.setClickable(clickable);
    }

    @Override
    public void setPosition(@NotNull LatLng value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.groundOverlay.setPosition(LatLngConverter.toGoogleLatLng(value));
    }

    @Override
    public void setTag(@Nullable Object tag) {
        this.groundOverlay.setTag(tag);
    }

    @Override
    public void setVisible(boolean visible) {
        this.groundOverlay.setVisible(visible);
    }

    @Override
    public void setBearing(float f) {
        this.groundOverlay.setBearing(f);
    }

    @NotNull
    public final GroundOverlay getNativeGroundOverlay() {
        // Returns the same native overlay as getGroundOverlay, for SDK calls outside this
        // interface.
        return this.groundOverlay;
    }

    @Override
    public float getTransparency() {
        return this.groundOverlay.getTransparency();
    }

    @Override
    public void setImage(@NotNull BitmapDescriptor2 imageDescriptor) {
        Intrinsics.checkNotNullParameter(imageDescriptor, "imageDescriptor");
        // Precondition: imageDescriptor must be a GoogleBitmapDescriptor, otherwise the cast
        // throws ClassCastException. Its native bitmapDescriptor field is what reaches the
        // overlay.
        this.groundOverlay.setImage(((GoogleBitmapDescriptor) imageDescriptor).bitmapDescriptor);
    }

    @Override
    public void setTransparency(float f) {
        // The Maps SDK expects transparency from 0, fully opaque, to 1, fully transparent.
        this.groundOverlay.setTransparency(f);
    }
}
