package app.locationapi;

import app.locationsettings.SettingsChecker;

import org.jetbrains.annotations.NotNull;

/**
 * The location services of one vendor: clients, requests, settings checks and coordinates.
 */
public interface LocationServicesApi {

    @NotNull
    LocationClientFactoryApi getProviderFactory();

    @NotNull
    LocationRequestFactoryApi getRequestFactory();

    @NotNull
    SettingsChecker getSettingsChecker();

    @NotNull
    LatLngFactory getLatLngFactory();
}
