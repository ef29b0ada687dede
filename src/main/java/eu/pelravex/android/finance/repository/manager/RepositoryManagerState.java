/*
 * Saved-state Parcelable that holds an array of RepositoryManagerStateEntry after the superclass's
 * own state. Writing puts the super state first and the entry array after it, and the Parcel
 * constructor reads them in the same order.
 */
package eu.pelravex.android.finance.repository.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.parcel.AbsSavedState;

public class RepositoryManagerState extends AbsSavedState {
    public RepositoryManagerStateEntry[] entries;

    public RepositoryManagerStateEntry[] getEntries() {
        return entries;
    }

    public void setEntries(RepositoryManagerStateEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelableArray(entries, 0);
    }

    public static final Parcelable.Creator<RepositoryManagerState> CREATOR = new Parcelable.Creator<RepositoryManagerState>() {
        public RepositoryManagerState createFromParcel(Parcel in) {
            return new RepositoryManagerState(in);
        }

        public RepositoryManagerState[] newArray(int size) {
            return new RepositoryManagerState[size];
        }
    };

    public RepositoryManagerState() {
        // The cast selects the Parcelable overload of the super constructor when passing a null
        // super state.
        super((Parcelable) null);
    }

    public RepositoryManagerState(Parcel in) {
        super(in);
        // The parcel hands back a plain Parcelable[], so copy it into a typed array
        Parcelable[] parcelables = in.readParcelableArray(RepositoryManagerStateEntry.class.getClassLoader());
        // A null array written by writeParcelableArray reads back as null, which leaves entries
        // null.
        if (parcelables != null) {
            this.entries = new RepositoryManagerStateEntry[parcelables.length];
            // arraycopy checks each element's type, so an element that is not an entry throws
            // ArrayStoreException.
            System.arraycopy(parcelables, 0, this.entries, 0, parcelables.length);
        }
    }

    public RepositoryManagerState(Parcelable superState) {
        super(superState);
    }
}
