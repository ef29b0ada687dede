package com.dorrebex.android.vendor.services.location.core.interfaces;

import android.os.Looper;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers location updates for a {@link LocationRequest} to listeners.
 */
public interface LocationClient {

    /**
     * Starts delivering updates matching the request to the listener on the given looper.
     */
    void requestLocationUpdates(@NotNull LocationRequest request, @NotNull LocationRequest.LocationListener listener, @NotNull Looper looper);

    /**
     * Stops the updates delivered to the listener.
     */
    void removeListener(@NotNull LocationRequest.LocationListener listener);
}
