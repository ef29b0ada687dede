/*
 * Factory contract that turns a Bitmap, a resource id, or an asset, file or path name into a
 * BitmapDescriptor2, or yields a default marker descriptor. Every factory method is declared
 * non-null.
 */
package app.map;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapDescriptorFactory2 {
    @NotNull
    BitmapDescriptor2 fromBitmap(@NotNull Bitmap bitmap);

    float getHueRed();

    float getHueOrange();

    float getHueYellow();

    float getHueGreen();

    @NotNull
    BitmapDescriptor2 fromResource(int resourceId);

    float getHueCyan();

    float getHueAzure();

    float getHueBlue();

    float getHueViolet();

    float getHueMagenta();

    @NotNull
    BitmapDescriptor2 defaultMarker();

    @NotNull
    BitmapDescriptor2 fromAsset(@NotNull String fileName);

    /**
     * The hue is a plain float; the getHue getters are the named values this interface offers for
     * it.
     */
    @NotNull
    BitmapDescriptor2 defaultMarkerWithHue(float hue);

    float getHueRose();

    @NotNull
    BitmapDescriptor2 fromFile(@NotNull String fileName);

    @NotNull
    BitmapDescriptor2 fromPath(@NotNull String path);
}
