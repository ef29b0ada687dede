/*
 * Four corner LatLngs of what is in view, near and far, each left and right, plus a non-null
 * LatLngBounds.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import org.jetbrains.annotations.NotNull;

public interface VisibleRegion2 {


    @NotNull
    LatLng getNearLeft();

    @NotNull
    LatLng getNearRight();

    @NotNull
    LatLng getFarLeft();

    @NotNull
    LatLng getFarRight();

    @NotNull
    LatLngBounds getLatLngBounds();

}
