package app.mapapi;

import app.location.Location2;
import app.vendor.ApiHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Finds the holder of the map API on a services host. The same host always gives the same holder,
 * so a MapModule registered there is what BaseMapFragment later reads.
 */
public final class CacheUtil {

    private CacheUtil() {
    }

    @NotNull
    public static ApiHolder<MapModule> get(@NotNull Location2 services) {
        return services.getApiHolder(MapModule.class);
    }
}
