/*
 * Presents a mutable Maps SDK MarkerOptions through the app's MarkerOptions2 builder interface.
 * The getters read straight from the wrapped options and convert the icon and position into app
 * types. Each setter changes the wrapped options in place and returns this same wrapper, so calls
 * can be chained. Because the setters write through, anyone holding this wrapper or the underlying
 * MarkerOptions sees the changes. Equality follows the wrapped options.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import app.location.LatLngConverter;
import app.map.BitmapDescriptor2;
import app.map.MarkerOptions2;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleMarkerOptions implements MarkerOptions2 {

    @NotNull
    public final MarkerOptions markerOptions;

    public GoogleMarkerOptions(@NotNull MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        this.markerOptions = markerOptions;
    }

    @Override
    @Nullable
    public BitmapDescriptor2 getIcon() {
        // A missing icon gives null rather than a wrapper. Otherwise the SDK descriptor is wrapped
        // through MapBitmapBoundsKt.
        BitmapDescriptor iconDescriptor = this.markerOptions.getIcon();
        if (iconDescriptor != null) {
            return MapBitmapBoundsKt.toBitmapDescriptorWrapper(iconDescriptor);
        }
        return null;
    }

    @Override
    public float getAlpha() {
        return this.markerOptions.getAlpha();
    }

    @Override
    public float getAnchorU() {
        return this.markerOptions.getAnchorU();
    }

    @Override
    public float getAnchorV() {
        return this.markerOptions.getAnchorV();
    }

    @Override
    public float getInfoWindowAnchorX() {
        // The app calls these X and Y, but X reads the SDK's U info-window anchor and Y reads its
        // V anchor.
        return this.markerOptions.getInfoWindowAnchorU();
    }

    @Override
    public float getInfoWindowAnchorY() {
        return this.markerOptions.getInfoWindowAnchorV();
    }

    @NotNull
    public final MarkerOptions component1() {
        return this.markerOptions;
    }

    @NotNull
    public final MarkerOptions getMarkerOptions() {
        return this.markerOptions;
    }

    @Override
    @NotNull
    public LatLng getPosition() {
        com.google.android.gms.maps.model.LatLng latLng = this.markerOptions.getPosition();
        // Throws if the SDK returns a null position. A non-null position is converted to the app
        // LatLng through wrapLatLng.
        Intrinsics.checkNotNullExpressionValue(latLng, "getPosition(...)");
        return LatLngExtensionsKt.wrapLatLng(latLng);
    }

    @Override
    public float getRotation() {
        return this.markerOptions.getRotation();
    }

    @Override
    @Nullable
    public String getSnippet() {
        return this.markerOptions.getSnippet();
    }

    @Override
    @Nullable
    public String getTitle() {
        return this.markerOptions.getTitle();
    }

    @Override
    public float getZIndex() {
        return this.markerOptions.getZIndex();
    }

    @Override
    @NotNull
    public MarkerOptions2 alpha(float alpha) {
        // Like every setter below, this changes the wrapped options and returns this same
        // instance. A chain such as alpha(0.5f).rotation(90f) therefore builds up on one object.
        this.markerOptions.alpha(alpha);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 anchor(float u, float v) {
        this.markerOptions.anchor(u, v);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 draggable(boolean draggable) {
        this.markerOptions.draggable(draggable);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 flat(boolean flat) {
        this.markerOptions.flat(flat);
        return this;
    }

    @Override
    public boolean isDraggable() {
        return this.markerOptions.isDraggable();
    }

    @Override
    public boolean isFlat() {
        return this.markerOptions.isFlat();
    }

    @Override
    public boolean isVisible() {
        return this.markerOptions.isVisible();
    }

    @Override
    @NotNull
    public MarkerOptions2 icon(@NotNull BitmapDescriptor2 iconDescriptor) {
        Intrinsics.checkNotNullParameter(iconDescriptor, "iconDescriptor");
        // Accepts only a GoogleBitmapDescriptor; any other BitmapDescriptor2 implementation fails
        // the cast with ClassCastException. The SDK receives the descriptor that this wrapper
        // holds.
        this.markerOptions.icon(((GoogleBitmapDescriptor) iconDescriptor).bitmapDescriptor);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 infoWindowAnchor(float u, float v) {
        this.markerOptions.infoWindowAnchor(u, v);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 position(@NotNull LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // Converts the app LatLng to the SDK type through LatLngConverter before storing it.
        // getPosition converts it back with wrapLatLng.
        this.markerOptions.position(LatLngConverter.toGoogleLatLng(latLng));
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 rotation(float rotation) {
        this.markerOptions.rotation(rotation);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 snippet(@NotNull String snippet) {
        // Null is rejected with an exception. The getters are still nullable because a snippet or
        // title may never have been set.
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.markerOptions.snippet(snippet);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 title(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.markerOptions.title(title);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 visible(boolean visible) {
        this.markerOptions.visible(visible);
        return this;
    }

    @Override
    @NotNull
    public MarkerOptions2 zIndex(float zIndex) {
        this.markerOptions.zIndex(zIndex);
        return this;
    }

    @NotNull
    public final GoogleMarkerOptions copy(@NotNull MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        return new GoogleMarkerOptions(markerOptions);
    }

    /**
     * With mask bit 0 set, the existing markerOptions is reused, so the copy shares the same
     * mutable builder object.
     */
    public static GoogleMarkerOptions copy$default(GoogleMarkerOptions googleMarkerOptions, MarkerOptions markerOptions, int mask, Object obj) {
        if ((mask & 1) != 0) {
            markerOptions = googleMarkerOptions.markerOptions;
        }
        return googleMarkerOptions.copy(markerOptions);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleMarkerOptions(markerOptions=" + this.markerOptions + ")";
    }

    @Override
    public int hashCode() {
        return this.markerOptions.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Equal only to another GoogleMarkerOptions whose wrapped options are equal.
            return (obj instanceof GoogleMarkerOptions) && Intrinsics.areEqual(this.markerOptions, ((GoogleMarkerOptions) obj).markerOptions);
        }
        return true;
    }
}
