package app.mapapi;

import com.dorrebex.android.vendor.services.maps.core.interfaces.MapType;
import org.jetbrains.annotations.NotNull;

/**
 * Gives the map type constants of the vendor.
 */
public interface MapTypeSource {
    MapType getMapType();
}
