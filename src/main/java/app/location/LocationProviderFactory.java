package app.location;

import app.locationapi.LocationConfiguration;
import app.locationapi.LocationServicesApi;

import org.jetbrains.annotations.NotNull;

/**
 * [LocationConfiguration] that provides the GMS [LocationServices].
 */
public final class LocationProviderFactory implements LocationConfiguration {

    /**
     * Returns the [LocationServices] instance for the GMS vendor.
     */
    @NotNull
    @Override
    public LocationServicesApi getServices() {
        // Always the same singleton, so every configuration instance shares one set of GMS
        // factories.
        return LocationServices.INSTANCE;
    }
}
