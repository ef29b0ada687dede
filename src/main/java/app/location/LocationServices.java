package app.location;

import app.locationapi.LatLngFactory;
import app.locationapi.LocationClientFactoryApi;
import app.locationapi.LocationRequestFactoryApi;
import app.locationapi.LocationServicesApi;
import app.locationgms.SettingsProvider;
import app.locationsettings.SettingsChecker;

import org.jetbrains.annotations.NotNull;

/**
 * GMS implementation of the [LocationServicesApi] interface.
 */
public final class LocationServices implements LocationServicesApi {

    /**
     * The private constructor keeps this the only instance. Each getter below also returns a
     * shared singleton and never a new object, so repeated calls are cheap and return identical
     * references.
     */
    @NotNull
    public static final LocationServices INSTANCE = new LocationServices();

    private LocationServices() {}

    /**
     * Returns the factory for creating GMS-specific location clients.
     */
    @NotNull
    @Override
    public LocationClientFactoryApi getProviderFactory() {
        return app.location.LocationClientFactory.INSTANCE;
    }

    /**
     * Returns the factory for creating GMS-specific location requests.
     */
    @NotNull
    @Override
    public LocationRequestFactoryApi getRequestFactory() {
        return app.location.LocationRequestFactory.INSTANCE;
    }

    /**
     * Returns the GMS-specific implementation for checking location settings.
     */
    @NotNull
    @Override
    public SettingsChecker getSettingsChecker() {
        return SettingsProvider.INSTANCE;
    }

    /**
     * Returns the GMS-specific factory for creating geographic coordinates.
     */
    @NotNull
    @Override
    public LatLngFactory getLatLngFactory() {
        // Callers receive coordinates backed by Google Maps, wrapped in the vendor-neutral LatLng
        // type.
        return app.location.LatLngFactoryImpl.INSTANCE;
    }
}
