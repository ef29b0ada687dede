package app.location;

import app.locationapi.LocationClientFactoryApi;
import app.locationgms.LocationClient;

import android.content.Context;

import com.dorrebex.android.vendor.services.location.core.interfaces.LocationClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * GMS implementation of the [LocationClientFactoryApi] interface.
 */
public final class LocationClientFactory implements LocationClientFactoryApi {

    @NotNull
    public static final LocationClientFactory INSTANCE = new LocationClientFactory();

    private LocationClientFactory() {}

    /**
     * Creates a new [LocationClient].
     *
     * @param context the context for the client.
     * @return a new [LocationClient].
     */
    @NotNull
    @Override
    public LocationClientApi createClient(@NotNull Context context) {
        // Unlike the other factories, this returns a new client on every call, so two calls give
        // two independent clients bound to the context passed in.
        return new LocationClient(context);
    }
}
