/*
 * Value object that pairs a package key with a timestamp. It compares by both fields and is
 * parcelable, so it can travel in the cache notification broadcast.
 */
package eu.pelravex.android.finance.cache.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageKey;

public class ChangedPackageInfo implements Parcelable {
    public final PackageKey packageKey;
    public final long timestamp;

    public ChangedPackageInfo(PackageKey packageKey, long timestamp) {
        this.packageKey = packageKey;
        this.timestamp = timestamp;
    }

    public PackageKey getPackageKey() {
        return packageKey;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a ChangedPackageInfo, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ChangedPackageInfo that = (ChangedPackageInfo)o;
        if (timestamp != that.timestamp) return false;
        // A null packageKey equals only another null packageKey.
        return packageKey != null ? packageKey.equals(that.packageKey) : that.packageKey == null;
    }

    @Override
    public int hashCode() {
        int result = packageKey != null ? packageKey.hashCode() : 0;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, then mixes
        // that with the key hash using the usual 31 multiplier. For example, timestamp 0x100000001
        // has high word 1 and low word 1, which fold to 0.
        result = 31 * result + (int)(timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ChangedPackageInfo{" + "packageKey='" + packageKey + '\'' + ", timestamp=" + timestamp + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key first, then timestamp; the Parcel constructor reads in this order, so both must
        // change together.
        dest.writeParcelable(packageKey, 0);
        dest.writeLong(timestamp);
    }

    public ChangedPackageInfo(Parcel in) {
        this.packageKey = in.readParcelable(PackageKey.class.getClassLoader());
        this.timestamp = in.readLong();
    }

    public static final Parcelable.Creator<ChangedPackageInfo> CREATOR = new Parcelable.Creator<ChangedPackageInfo>() {
        @Override
        public ChangedPackageInfo createFromParcel(Parcel source) {
            return new ChangedPackageInfo(source);
        }

        @Override
        public ChangedPackageInfo[] newArray(int size) {
            return new ChangedPackageInfo[size];
        }
    };
}
