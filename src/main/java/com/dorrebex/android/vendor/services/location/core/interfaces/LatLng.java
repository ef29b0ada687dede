package com.dorrebex.android.vendor.services.location.core.interfaces;

import android.os.Parcelable;

/**
 * Latitude and longitude pair.
 *
 * @see   com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng
 */
public interface LatLng extends Parcelable {

    /**
     * Gets the latitude of this {@link LatLng}.
     */
    double getLatitude();

    /**
     * Gets the longitude of this {@link LatLng}.
     */
    double getLongitude();

}
