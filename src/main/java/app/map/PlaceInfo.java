/*
 * Point-of-interest data handed to OnPoiClickListener: a non-null id, name and LatLng location.
 */
package app.map;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;

public interface PlaceInfo {

    @NotNull
    String getPlaceId();

    @NotNull
    String getName();

    @NotNull
    LatLng getLocation();

}
