/*
 * Parcelable contract exposing the integer codes for the satellite, hybrid, none, terrain and
 * normal map types.
 */
package com.dorrebex.android.vendor.services.maps.core.interfaces;

import android.os.Parcelable;

public interface MapType extends Parcelable {

    int getSatelliteType();

    int getHybridType();

    int getNoneType();

    int getTerrainType();

    int getNormalType();
}
