/*
 * Adapts the fused location provider to LocationClientApi. requestLocationUpdates wraps the
 * listener in a LocationCallback that forwards each result's location list, records the listener
 * and callback pair in callbacks, and registers the callback with the provider. removeListener
 * finds the callback by listener and unregisters it. The map is the only link between a listener
 * and its provider callback, so registering and removing both go through it.
 */
package app.locationgms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;

import com.dorrebex.android.vendor.services.location.core.interfaces.LocationClientApi;
import com.dorrebex.android.vendor.services.location.core.interfaces.LocationRequest;
import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Location client backed by the fused location provider. Requests must be GoogleLocationRequest.
 * Each listener gets one provider callback, kept until removeListener.
 */
public final class LocationClient implements LocationClientApi {

    @NotNull
    public final FusedLocationProviderClient client;

    /**
     * Keyed by the listener's equals and hashCode, so two listeners that compare equal share one
     * entry and the later registration takes the place of the earlier one's callback.
     */
    @NotNull
    public final Map<LocationRequest.LocationListener, LocationCallback> callbacks = new HashMap<>();

    public LocationClient(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.client = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * The caller checks the location permission first.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates(@NotNull LocationRequest request, @NotNull final LocationRequest.LocationListener listener, @NotNull Looper looper) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(looper, "looper");
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(@NotNull LocationResult result) {
                listener.onLocationResult(result.getLocations());
            }
        };
        // A listener registered again keeps only its newest callback.
        removeListener(listener);
        this.callbacks.put(listener, callback);
        // The cast throws ClassCastException for any other LocationRequest implementation. The
        // provider delivers results on the given looper's thread.
        this.client.requestLocationUpdates(((GoogleLocationRequest) request).getLocationRequest(), callback, looper);
    }

    @Override
    public void removeListener(@NotNull LocationRequest.LocationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LocationCallback callback = this.callbacks.remove(listener);
        // A listener that was never registered, or is already removed, finds no callback, and the
        // provider is not called.
        if (callback != null) {
            this.client.removeLocationUpdates(callback);
        }
    }
}
