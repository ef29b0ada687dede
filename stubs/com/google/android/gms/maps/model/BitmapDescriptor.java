// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of com.google.android.gms:play-services-maps (not
// served by the registry): names an image for a marker or ground overlay. With no renderer here, it keeps where the
// image comes from (the kind of source and its value: a hue, an asset or file name, a path, a resource id or a
// bitmap) instead of a loaded image. Made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final String source;
    final Object value;

    BitmapDescriptor(String source, Object value) {
        this.source = source;
        this.value = value;
    }

    /** The width over the height of the image, where the image is a bitmap at hand; otherwise 1. */
    float aspectRatio() {
        if (value instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) value;
            if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                return bitmap.getWidth() / (float) bitmap.getHeight();
            }
        }
        return 1.0f;
    }

    @Override
    public String toString() {
        return "BitmapDescriptor{" + source + "=" + value + "}";
    }
}
