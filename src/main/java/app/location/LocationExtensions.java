/*
 * Registers GMS location support: configureLocation passes the module built from the host to
 * LocationRegistry, together with a new LocationProviderFactory.
 */
package app.location;

import app.locationapi.LocationModule;
import app.locationhost.LocationHost;
import app.registry.LocationRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * Registers the GMS location configuration.
 */
public final class LocationExtensions {

    public static void configureLocation(@NotNull LocationHost location) {
        LocationProviderFactory factory = new LocationProviderFactory();
        LocationRegistry.register(LocationModule.provide(location), factory);
    }
}
