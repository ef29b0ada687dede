/*
 * Supplies the Google Maps SDK's map type constants through the app's MapType interface, so
 * callers can choose satellite, normal, hybrid, none or terrain without referring to GoogleMap
 * directly. The class holds no state, so any instance behaves like any other. Parceling writes and
 * reads exactly one int, which keeps writing and reading in step.
 */
package com.dorrebex.android.vendor.services.maps.gms.implementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.vendor.services.maps.core.interfaces.MapType;
import com.google.android.gms.maps.GoogleMap;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public final class GoogleMapType implements MapType {
    @NotNull
    public static final Parcelable.Creator<GoogleMapType> CREATOR = new MapTypeCreator();

    @Override
    public int getSatelliteType() {
        return GoogleMap.MAP_TYPE_SATELLITE;
    }

    @Override
    public int getNormalType() {
        return GoogleMap.MAP_TYPE_NORMAL;
    }

    @Override
    public int getHybridType() {
        return GoogleMap.MAP_TYPE_HYBRID;
    }

    @Override
    public int getNoneType() {
        return GoogleMap.MAP_TYPE_NONE;
    }

    @Override
    public int getTerrainType() {
        return GoogleMap.MAP_TYPE_TERRAIN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The class has no state; only a marker value is written
        out.writeInt(1);
    }

    public static final class MapTypeCreator implements Parcelable.Creator<GoogleMapType> {
        @Override
        @NotNull
        public GoogleMapType createFromParcel(@NotNull Parcel parcel) {
            // The value is read and thrown away only to consume the int written by writeToParcel,
            // so the parcel position stays aligned for any data that follows.
            parcel.readInt();
            return new GoogleMapType();
        }

        @Override
        @NotNull
        public GoogleMapType[] newArray(int size) {
            return new GoogleMapType[size];
        }
    }
}
