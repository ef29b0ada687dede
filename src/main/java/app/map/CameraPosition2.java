/*
 * Read-only camera state: a non-null target LatLng plus zoom, tilt and bearing as floats.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;

public interface CameraPosition2 {
    @NotNull
    LatLng getTarget();

    float getZoom();

    float getTilt();

    float getBearing();
}
