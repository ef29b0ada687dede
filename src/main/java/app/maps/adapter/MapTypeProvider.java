/*
 * Supplies a new Google map type object on each getMapType call. The provider keeps no state, so
 * any instance behaves like any other.
 */
package app.maps.adapter;

import app.mapapi.MapTypeSource;

import com.dorrebex.android.vendor.services.maps.core.interfaces.MapType;
import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleMapType;

import org.jetbrains.annotations.NotNull;

public final class MapTypeProvider implements MapTypeSource {
    @NotNull
    @Override
    public MapType getMapType() {
        return new GoogleMapType();
    }
}
