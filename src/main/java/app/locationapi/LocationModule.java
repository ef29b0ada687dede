package app.locationapi;

import app.location.LocationProviderFactory;
import app.locationhost.LocationHost;
import app.vendor.ApiHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Finds the holder of the location API on a services host. The same host always gives the same
 * holder, so a factory registered there is what the map screens later read.
 */
public final class LocationModule {

    private LocationModule() {
    }

    @NotNull
    public static ApiHolder<LocationProviderFactory> provide(@NotNull LocationHost location) {
        return location.getApiHolder(LocationProviderFactory.class);
    }
}
