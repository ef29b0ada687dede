package app.locationapi;

import org.jetbrains.annotations.NotNull;

/**
 * Entry point to one vendor's location services.
 */
public interface LocationConfiguration {

    @NotNull
    LocationServicesApi getServices();
}
