/*
 * Holds at most one position per LocationType in a hash map and carries it between Android
 * components as a Parcelable. copy() gives an independent map, and equals and hashCode follow the
 * map's contents. The parcel form writes each key as its enum ordinal, so reading depends on
 * LocationType keeping its constant order.
 */
package eu.pelravex.android.finance.maps.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import java.util.HashMap;
import java.util.Map;

public class LocationData implements Parcelable {

    public Map<LocationType, LatLng> locations;

    public LocationData() {
        locations = new HashMap<>();
    }

    /**
     * Builds a new map with the same entries, so adding or removing keys in the copy leaves the
     * source alone. Both maps still share the same LatLng objects.
     */
    private LocationData(LocationData source) {
        locations = new HashMap<>();
        locations.putAll(source.locations);
    }

    @Nullable
    public LatLng getLocation(@NonNull LocationType locationType) {
        return locations.get(locationType);
    }

    /**
     * A null location is stored as a value, so getLocation returns null both for it and for an
     * absent key.
     */
    public void setLocation(@Nullable LatLng location, @NonNull LocationType locationType) {
        locations.put(locationType, location);
    }

    public LocationData copy() {
        return new LocationData(this);
    }

    public static final Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Layout is the entry count, then for each entry the key ordinal (-1 for a null key) and
        // the position. For example, {DEVICE: p} writes 1, 0, p.
        dest.writeInt(locations.size());
        for (Map.Entry<LocationType, LatLng> locationTypeLatLngEntry : locations.entrySet()) {
            dest.writeInt(locationTypeLatLngEntry.getKey() == null ? -1 : locationTypeLatLngEntry.getKey().ordinal());
            dest.writeParcelable(locationTypeLatLngEntry.getValue(), flags);
        }
    }

    public LocationData(Parcel in) {
        locations = new HashMap<>();
        int size = in.readInt();
        locations = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            int ordinal = in.readInt();
            // An ordinal outside LocationType.values() throws ArrayIndexOutOfBoundsException.
            LocationType locationType = ordinal == -1 ? null : LocationType.values()[ordinal];
            LatLng latLng = in.readParcelable(LatLng.class.getClassLoader());
            locations.put(locationType, latLng);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData rhs = (LocationData) obj;
        return locations != null ? locations.equals(rhs.locations) : rhs.locations == null;
    }

    @Override
    public int hashCode() {
        return locations != null ? locations.hashCode() : 0;
    }
}
