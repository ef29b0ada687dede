/*
 * Parcelable pair of a parameters class and a saved Parcelable instance, and the element type of
 * RepositoryManagerState's array. The class is written with writeValue and the instance with
 * writeParcelable, and the Parcel constructor reads them back in that order with this class's
 * loader.
 */
package eu.pelravex.android.finance.repository.manager;

import android.os.Parcel;
import android.os.Parcelable;

public class RepositoryManagerStateEntry implements Parcelable {
    public Class parametersClass;
    public Parcelable savedInstance;

    public Class getParametersClass() {
        return parametersClass;
    }

    public Parcelable getSavedInstance() {
        return savedInstance;
    }

    public void setParametersClass(Class parametersClass) {
        this.parametersClass = parametersClass;
    }

    public void setSavedInstance(Parcelable savedInstance) {
        this.savedInstance = savedInstance;
    }

    @Override
    public String toString() {
        return "RepositoryManagerStateEntry{" +
                "parametersClass=" + parametersClass +
                ", savedInstance=" + savedInstance +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts the Class because Class is Serializable, and reading resolves it with
        // the loader passed to readValue.
        dest.writeValue(parametersClass);
        // writeParcelable stores the instance's class name before its data, so any Parcelable type
        // round-trips as long as its class can be found when reading.
        dest.writeParcelable(savedInstance, 0);
    }

    public static final Parcelable.Creator<RepositoryManagerStateEntry> CREATOR = new Parcelable.Creator<RepositoryManagerStateEntry>() {
        public RepositoryManagerStateEntry createFromParcel(Parcel source) {
            return new RepositoryManagerStateEntry(source);
        }

        public RepositoryManagerStateEntry[] newArray(int size) {
            return new RepositoryManagerStateEntry[size];
        }
    };

    public RepositoryManagerStateEntry() {
    }

    public RepositoryManagerStateEntry(Parcel in) {
        parametersClass = (Class) in.readValue(RepositoryManagerStateEntry.class.getClassLoader());
        // The app's class loader is used to resolve savedInstance's
        // class.
        savedInstance = in.readParcelable(RepositoryManagerStateEntry.class.getClassLoader());
    }

    public RepositoryManagerStateEntry(Class parametersClass, Parcelable savedInstance) {
        this.parametersClass = parametersClass;
        this.savedInstance = savedInstance;
    }
}
