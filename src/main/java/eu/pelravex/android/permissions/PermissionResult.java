/*
 * Keeps the outcome of a permission request as a map from permission name to an integer result
 * code, where 0 counts as granted. The object is built from parallel name and result arrays or
 * from a Parcel. It is written back through ParcelIo, so both parcel paths use the same map
 * format. The granted and denied lists split the map's keys between them, and iteration walks
 * those same keys.
 */
package eu.pelravex.android.permissions;

import app.parcel.ParcelIo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PermissionResult implements Parcelable, Serializable, Iterable<String> {
    /**
     * Rebuilds the object through the Parcel constructor, which reads the map that writeToParcel
     * stored.
     */
    public static final Creator<PermissionResult> CREATOR = new Creator<PermissionResult>() {
        @Override
        public PermissionResult createFromParcel(Parcel in) {
            return new PermissionResult(in);
        }

        @Override
        public PermissionResult[] newArray(int size) {
            return new PermissionResult[size];
        }
    };
    public Map<String, Integer> grantResults = new HashMap<>();

    /**
     * Pairs permissions[i] with results[i], and a length mismatch throws before any entry is
     * stored. A repeated name keeps its last result, so {"A","A"} with {0,-1} stores A as -1
     * (denied).
     */
    public PermissionResult(String[] permissions, int[] results) {
        if (permissions.length != results.length) {
            throw new IllegalArgumentException("Size of permissions names must be same as size of results");
        }
        for (int i = 0; i < permissions.length; i++) {
            this.grantResults.put(permissions[i], Integer.valueOf(results[i]));
        }
    }

    public PermissionResult(Parcel in) {
        this.grantResults = ParcelIo.readIntegerMap(in);
    }

    /**
     * Order follows HashMap iteration, not the order of the request.
     */
    public List<String> getGrantedPermissions() {
        ArrayList<String> granted = new ArrayList<>(1);
        for (Map.Entry<String, Integer> entry : this.grantResults.entrySet()) {
            if (isGranted(entry.getValue())) {
                granted.add(entry.getKey());
            }
        }
        return granted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NonNull
    public Iterator<String> iterator() {
        return this.grantResults.keySet().iterator();
    }

    public List<String> getDeniedPermissions() {
        ArrayList<String> denied = new ArrayList<>(1);
        for (Map.Entry<String, Integer> entry : this.grantResults.entrySet()) {
            if (!isGranted(entry.getValue())) {
                denied.add(entry.getKey());
            }
        }
        return denied;
    }

    /**
     * An empty map counts as not all granted. Otherwise one non-zero code is enough for false, so
     * {A:0, B:-1} gives false.
     */
    public boolean areAllGranted() {
        if (this.grantResults.isEmpty()) {
            return false;
        }
        for (Integer value : this.grantResults.values()) {
            if (value.intValue() != 0) {
                return false;
            }
        }
        return true;
    }

    // 0 is the "granted" result code
    public final boolean isGranted(Integer result) {
        return result != null && result.intValue() == 0;
    }

    /**
     * A permission missing from the map gives null from get, and isGranted treats null as not
     * granted.
     */
    public boolean isPermissionGranted(String permission) {
        return isGranted(this.grantResults.get(permission));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelIo.writeIntegerMap(this.grantResults, dest);
    }
}
