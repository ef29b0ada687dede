package app.location;

import app.locationapi.LocationRequestFactoryApi;

import com.dorrebex.android.vendor.services.location.core.interfaces.LocationRequest;
import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLocationRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GMS implementation of the [LocationRequestFactoryApi] interface.
 * This factory creates GMS-specific location request objects.
 */
public final class LocationRequestFactory implements LocationRequestFactoryApi {

    @NotNull
    public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();

    private LocationRequestFactory() {}

    /**
     * Creates a GMS-specific [LocationRequest] object.
     *
     * @param intervalMillis The desired interval in milliseconds for active location updates.
     * @param priority An optional priority for the request.
     * @param numUpdates An optional maximum number of updates to receive.
     * @return A [GoogleLocationRequest] wrapping the built request.
     */
    @NotNull
    @Override
    public LocationRequest createRequest(long intervalMillis, @Nullable Integer priority, @Nullable Integer numUpdates) {
        // Only the interval is required. Priority and the update count are set only when non-null,
        // so passing null leaves the builder's own defaults in place.
        com.google.android.gms.location.LocationRequest.Builder builder = new com.google.android.gms.location.LocationRequest.Builder(intervalMillis);

        if (priority != null) {
            builder.setPriority(priority);
        }
        if (numUpdates != null) {
            builder.setMaxUpdates(numUpdates);
        }

        com.google.android.gms.location.LocationRequest request = builder.build();
        // Callers receive the GMS request wrapped in the vendor-neutral LocationRequest type, so
        // the GMS class does not leak outward.
        return new GoogleLocationRequest(request);
    }
}
