/*
 * Adapts the Google Maps SDK's ground overlay options builder to the app's GroundOverlayOptions2
 * interface, so shared map code can configure overlays without using SDK types. Each setter
 * forwards to the wrapped SDK object, changes it in place and returns this wrapper so calls can be
 * chained. Each getter reads back from that same object and converts SDK bounds, images and
 * coordinates into the app's wrapper types. Bounds and image arguments must be the Google
 * implementations, because they are cast to reach the underlying SDK values. The wrapped object is
 * exposed unchanged through getPlatformOptions and component1.
 */
package app.map2;

import app.location.LatLngConverter;
import app.map.BitmapDescriptor2;
import app.map.GroundOverlayOptions2;
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleLatLngBounds;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlayOptions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instances behave as value holders: equality, hash code and text form all come only from the one
 * wrapped options object.
 */
public final class GoogleGroundOverlayOptions implements GroundOverlayOptions2 {

    /**
     * This is the only state. Every setter changes it and every getter reads it, so any holder of
     * this reference, including callers of getPlatformOptions or component1, sees the changes made
     * through the setters.
     */
    @NotNull
    public final GroundOverlayOptions groundOverlayOptions;

    public GoogleGroundOverlayOptions(@NotNull GroundOverlayOptions groundOverlayOptions) {
        // Rejects a null argument at once, so the field is never null and no later method needs a
        // null check on it.
        Intrinsics.checkNotNullParameter(groundOverlayOptions, "groundOverlayOptions");
        this.groundOverlayOptions = groundOverlayOptions;
    }

    /**
     * Default-argument helper for copy, where bit 0 of the mask means the caller left out the
     * argument. With i = 1 the current options are reused, so the new wrapper shares the same
     * mutable SDK object as this one. With i = 0 the passed value is used as given.
     */
    public static /* synthetic */ GoogleGroundOverlayOptions copy$default(GoogleGroundOverlayOptions googleGroundOverlayOptions, GroundOverlayOptions groundOverlayOptions, int i, Object obj) {
        if ((i & 1) != 0) {
            groundOverlayOptions = googleGroundOverlayOptions.groundOverlayOptions;
        }
        return googleGroundOverlayOptions.copy(groundOverlayOptions);
    }

    @NotNull
    public final GroundOverlayOptions component1() {
        return this.groundOverlayOptions;
    }

    @NotNull
    public final GoogleGroundOverlayOptions copy(@NotNull GroundOverlayOptions groundOverlayOptions) {
        Intrinsics.checkNotNullParameter(groundOverlayOptions, "groundOverlayOptions");
        return new GoogleGroundOverlayOptions(groundOverlayOptions);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleGroundOverlayOptions)) {
            return false;
        }
        GoogleGroundOverlayOptions googleGroundOverlayOptions = (GoogleGroundOverlayOptions) obj;
        // Delegates to the wrapped options' own equality, which matches hashCode, so two wrappers
        // compare equal whenever their options do, including when both share one instance.
        return Intrinsics.areEqual(this.groundOverlayOptions, googleGroundOverlayOptions.groundOverlayOptions);
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setAnchor(float anchorU, float anchorV) {
        this.groundOverlayOptions.anchor(anchorU, anchorV);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setBearing(float bearing) {
        this.groundOverlayOptions.bearing(bearing);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setBounds(@NotNull LatLngBounds bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Only a GoogleLatLngBounds can be passed here. Any other LatLngBounds implementation
        // fails with a ClassCastException at this cast before the SDK is called.
        this.groundOverlayOptions.positionFromBounds(((GoogleLatLngBounds) bounds).latLngBounds);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setClickable(boolean isClickable) {
        this.groundOverlayOptions.clickable(isClickable);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setImage(@NotNull BitmapDescriptor2 imageDescriptor) {
        Intrinsics.checkNotNullParameter(imageDescriptor, "imageDescriptor");
        // The same cast rule as setBounds applies: the descriptor must be a GoogleBitmapDescriptor
        // so that its SDK bitmap descriptor can be read.
        this.groundOverlayOptions.image(((GoogleBitmapDescriptor) imageDescriptor).bitmapDescriptor);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setPositionFromWidth(@NotNull LatLng location, float width) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Passes only a width and leaves the height to the SDK, which derives it from the image's
        // aspect ratio. The location is converted to the SDK's LatLng type first.
        this.groundOverlayOptions.position(LatLngConverter.toGoogleLatLng(location), width);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setPositionWithDimensions(@NotNull LatLng location, float width, float height) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.groundOverlayOptions.position(LatLngConverter.toGoogleLatLng(location), width, height);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setTransparency(float transparency) {
        this.groundOverlayOptions.transparency(transparency);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setVisible(boolean isVisible) {
        this.groundOverlayOptions.visible(isVisible);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public GroundOverlayOptions2 setZIndex(float zIndex) {
        this.groundOverlayOptions.zIndex(zIndex);
        return this;
    }

    @Override // app.map.GroundOverlayOptions2
    public float getAnchorU() {
        return this.groundOverlayOptions.getAnchorU();
    }

    @Override // app.map.GroundOverlayOptions2
    public float getAnchorV() {
        return this.groundOverlayOptions.getAnchorV();
    }

    @Override // app.map.GroundOverlayOptions2
    public float getBearing() {
        return this.groundOverlayOptions.getBearing();
    }

    @Override // app.map.GroundOverlayOptions2
    @Nullable
    public LatLngBounds getBounds() {
        // The SDK value is null when no bounds are set, and that null is returned as is rather
        // than converted.
        com.google.android.gms.maps.model.LatLngBounds bounds = this.groundOverlayOptions.getBounds();
        if (bounds != null) {
            return MapBitmapBoundsKt.toGoogleLatLngBounds(bounds);
        }
        return null;
    }

    @Override // app.map.GroundOverlayOptions2
    @NotNull
    public BitmapDescriptor2 getImage() {
        BitmapDescriptor image = this.groundOverlayOptions.getImage();
        // Throws a NullPointerException if the SDK returns no image, for example when setImage was
        // never called, because this method promises a non-null result.
        Intrinsics.checkNotNullExpressionValue(image, "getImage(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(image);
    }

    @Override // app.map.GroundOverlayOptions2
    @Nullable
    public LatLng getPosition() {
        // Uses the same null pass-through as getBounds: only a non-null SDK location is wrapped
        // into the app's LatLng type.
        com.google.android.gms.maps.model.LatLng location = this.groundOverlayOptions.getLocation();
        if (location != null) {
            return LatLngExtensionsKt.wrapLatLng(location);
        }
        return null;
    }

    @Override // app.map.GroundOverlayOptions2
    public float getTransparency() {
        return this.groundOverlayOptions.getTransparency();
    }

    @Override // app.map.GroundOverlayOptions2
    public float getWidth() {
        return this.groundOverlayOptions.getWidth();
    }

    public int hashCode() {
        return this.groundOverlayOptions.hashCode();
    }

    @Override // app.map.GroundOverlayOptions2
    public boolean isClickable() {
        return this.groundOverlayOptions.isClickable();
    }

    @Override // app.map.GroundOverlayOptions2
    public boolean isVisible() {
        return this.groundOverlayOptions.isVisible();
    }

    /**
     * Returns the same instance as component1, not a copy, so changes made directly on the SDK
     * object also show through this wrapper's getters.
     */
    @NotNull
    public final GroundOverlayOptions getPlatformOptions() {
        return this.groundOverlayOptions;
    }

    @NotNull
    public String toString() {
        return "GoogleGroundOverlayOptions(groundOverlayOptions=" + this.groundOverlayOptions + ")";
    }

    @Override // app.map.GroundOverlayOptions2
    public float getHeight() {
        return this.groundOverlayOptions.getHeight();
    }

    @Override // app.map.GroundOverlayOptions2
    public float getZIndex() {
        return this.groundOverlayOptions.getZIndex();
    }
}
