// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory of com.google.android.gms:play-services-maps
// (not served by the registry): makes BitmapDescriptors. Nothing is loaded or decoded here: each descriptor keeps its
// source (see BitmapDescriptor).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** The default marker image, red (hue 0). */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor("defaultMarker", 0.0f);
    }

    /** The default marker image in the given hue (degrees on the colour wheel). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor("defaultMarker", hue);
    }

    /** An image from the app's assets folder. */
    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor("asset", assetName);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor("bitmap", image);
    }

    /** An image file in the app's internal storage. */
    public static BitmapDescriptor fromFile(String fileName) {
        return new BitmapDescriptor("file", fileName);
    }

    /** An image at an absolute file path. */
    public static BitmapDescriptor fromPath(String absolutePath) {
        return new BitmapDescriptor("path", absolutePath);
    }

    /** A drawable resource of the app. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor("resource", resourceId);
    }
}
