/*
 * Contract for a geographic area described by its north-east and south-west corners and its
 * center, with a containment test and a way to extend it by a point.
 */
package com.dorrebex.android.vendor.services.maps.core.interfaces;

import android.os.Parcelable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;

public interface LatLngBounds extends Parcelable {
    @NotNull
    LatLng getNorthEast();

    @NotNull
    LatLng getCenter();

    @NotNull
    LatLng getSouthWest();

    boolean contains(@NotNull LatLng point);

    @NotNull
    LatLngBounds extend(@NotNull LatLng point);
}
