/*
 * Converts between map and screen: a screen Point to a LatLng and back. getVisibleRegion gives the
 * corners in view.
 */
package app.map;

import android.graphics.Point;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;

public interface Projection2 {
    @NotNull
    VisibleRegion2 getVisibleRegion();

    @NotNull
    LatLng fromScreenLocation(@NotNull Point screenLocation);

    @NotNull
    Point toScreenLocation(@NotNull LatLng latLng);
}
