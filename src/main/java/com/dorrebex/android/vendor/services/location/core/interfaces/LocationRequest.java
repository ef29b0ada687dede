package com.dorrebex.android.vendor.services.location.core.interfaces;

import android.location.Location;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Parameters of a location request.
 *
 * @see   com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLocationRequest
 */
public interface LocationRequest extends Parcelable {

    /**
     * Gets priority based on {@link LocationRequest}.
     */
    int getPriority();

    /**
     * Gets fastest interval based on {@link LocationRequest}.
     */
    long getFastestInterval();

    /**
     * Gets location request's interval.
     */
    long getInterval();

    /**
     * Gets smallest displacement between location updates.
     */
    float getSmallestDisplacement();

    /**
     * Gets number of updates.
     */
    int getNumUpdates();

    /**
     * Gets expiration time of location request.
     */
    long getExpirationTime();

    /**
     * Gets max wait time.
     */
    long getMaxWaitTime();

    /**
     * Receives delivered locations. The list is never null and may hold several Location objects
     * in one call.
     */
    interface LocationListener {
        void onLocationResult(@NotNull List<? extends Location> locations);
    }
}
