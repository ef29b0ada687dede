/*
 * Builds BitmapDescriptor2 values for markers by calling Google's static BitmapDescriptorFactory
 * and handing each result to MapBitmapBoundsKt.toBitmapDescriptorWrapper. Every builder checks
 * that the library returned a non-null descriptor before wrapping it, so a null never reaches
 * callers. The hue getters supply fixed colour-wheel angles in degrees, which callers pass to
 * defaultMarkerWithHue to tint the default pin.
 */
package app.map2;

import android.graphics.Bitmap;

import app.map.BitmapDescriptor2;
import app.map.BitmapDescriptorFactory2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoogleBitmapDescriptorFactory implements BitmapDescriptorFactory2 {

    @NotNull
    @Override
    public BitmapDescriptor2 fromBitmap(@NotNull Bitmap bitmap) {
        // The Kotlin null check throws on a null bitmap before the library is reached, and reports
        // the parameter as var0.
        Intrinsics.checkNotNullParameter(bitmap, "var0");
        final BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(fromBitmap);
    }

    @Override
    public float getHueRose() {
        // Hue angles are degrees on the colour wheel: red 0, orange 30, yellow 60, green 120, cyan
        // 180, azure 210, blue 240, violet 270, magenta 300 and rose 330.
        return 330.0f;
    }

    @Override
    public float getHueCyan() {
        return 180.0f;
    }

    @Override
    public float getHueRed() {
        return 0.0f;
    }

    @Override
    public float getHueBlue() {
        return 240.0f;
    }

    @NotNull
    @Override
    public BitmapDescriptor2 fromResource(int resourceId) {
        // resourceId is an Android resource identifier for an image; being an int, it needs no
        // null check.
        final BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(resourceId);
        Intrinsics.checkNotNullExpressionValue(fromResource, "fromResource(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(fromResource);
    }

    @Override
    public float getHueOrange() {
        return 30.0f;
    }

    @Override
    public float getHueAzure() {
        return 210.0f;
    }

    @Override
    public float getHueYellow() {
        return 60.0f;
    }

    @Override
    public float getHueViolet() {
        return 270.0f;
    }

    @Override
    public float getHueGreen() {
        return 120.0f;
    }

    @NotNull
    @Override
    public BitmapDescriptor2 defaultMarker() {
        // The no-argument form gives the library's default pin colour, whereas
        // defaultMarkerWithHue tints the pin instead.
        final BitmapDescriptor defaultMarker = BitmapDescriptorFactory.defaultMarker();
        Intrinsics.checkNotNullExpressionValue(defaultMarker, "defaultMarker(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(defaultMarker);
    }

    @NotNull
    @Override
    public BitmapDescriptor2 fromAsset(@NotNull String assetName) {
        Intrinsics.checkNotNullParameter(assetName, "var0");
        // The library resolves assetName against the app's assets folder.
        final BitmapDescriptor fromAsset = BitmapDescriptorFactory.fromAsset(assetName);
        Intrinsics.checkNotNullExpressionValue(fromAsset, "fromAsset(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(fromAsset);
    }

    @NotNull
    @Override
    public BitmapDescriptor2 defaultMarkerWithHue(float hue) {
        // For example, getHueAzure() returns 210, and passing that here gives an azure pin. The
        // value goes to the library unchanged, with no range check in this method.
        final BitmapDescriptor defaultMarker = BitmapDescriptorFactory.defaultMarker(hue);
        Intrinsics.checkNotNullExpressionValue(defaultMarker, "defaultMarker(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(defaultMarker);
    }

    @Override
    public float getHueMagenta() {
        return 300.0f;
    }

    @NotNull
    @Override
    public BitmapDescriptor2 fromFile(@NotNull String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "var0");
        // fileName names a file in the app's internal storage, not a full path; fromPath takes
        // absolute paths.
        final BitmapDescriptor fromFile = BitmapDescriptorFactory.fromFile(fileName);
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(fromFile);
    }

    @NotNull
    @Override
    public BitmapDescriptor2 fromPath(@NotNull String absolutePath) {
        Intrinsics.checkNotNullParameter(absolutePath, "var0");
        // absolutePath is passed to the library as is; this method makes no existence check.
        final BitmapDescriptor fromPath = BitmapDescriptorFactory.fromPath(absolutePath);
        Intrinsics.checkNotNullExpressionValue(fromPath, "fromPath(...)");
        return MapBitmapBoundsKt.toBitmapDescriptorWrapper(fromPath);
    }
}
