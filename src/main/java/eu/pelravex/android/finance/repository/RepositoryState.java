/*
 * Parcelable holder for a repository's parameters, a ready flag and a set of changed packages, so
 * that this state can be saved and restored through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same order: params, ready, then the package collection.
 */
package eu.pelravex.android.finance.repository;

import app.parcel.ParcelIo;
import app.parcel.ParcelTypeInfo;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.cache.notifications.ChangedPackageInfo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class RepositoryState<Result, Params> implements Parcelable {
    public Boolean ready = Boolean.FALSE;
    /**
     * getChangedPackages returns this set itself, so a caller that changes it changes the state.
     */
    public Set<ChangedPackageInfo> changedPackages = new HashSet<ChangedPackageInfo>();
    public Params params;

    public Params getParams() {
        return params;
    }

    public Collection<ChangedPackageInfo> getChangedPackages() {
        return changedPackages;
    }

    public Boolean getReady() {
        return ready;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setReady(Boolean ready) {
        this.ready = ready;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(params);
        dest.writeValue(ready);
        ParcelIo.writeCollection(changedPackages, dest);
    }

    public static final Parcelable.Creator<RepositoryState> CREATOR = new Parcelable.Creator<RepositoryState>() {
        @SuppressWarnings("unchecked")
        public RepositoryState createFromParcel(Parcel source) {
            return new RepositoryState(source);
        }

        @SuppressWarnings("unchecked")
        public RepositoryState[] newArray(int size) {
            return new RepositoryState[size];
        }
    };

    public RepositoryState() {
    }

    @SuppressWarnings("unchecked")
    public RepositoryState(Parcel in) {
        // params is read with this class's loader so that an app-defined parameter type can be
        // resolved. The cast is unchecked, so a wrong type fails only where the value is used.
        params = (Params) in.readValue(getClass().getClassLoader());
        ready = (Boolean) in.readValue(null);
        HashSet<ChangedPackageInfo> packages = new HashSet<ChangedPackageInfo>();
        // Elements are read into a new HashSet, which then replaces the default field value.
        ParcelIo.readInto(packages, in, ParcelTypeInfo.ELEMENT);
        changedPackages = packages;
    }
}
