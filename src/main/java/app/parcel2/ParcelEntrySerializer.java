/*
 * A Parceler for arbitrary objects that hands both directions to the ParcelEntry helper: write
 * calls writeObject and create calls readObject on the same parcel. Only the parcel is checked for
 * null; values of any kind, null included, go straight to writeObject.
 */
package app.parcel2;

import kotlinx.parcelize.Parceler;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;

import com.dorrebex.android.parcel.ParcelEntry;

public final class ParcelEntrySerializer implements Parceler<Object> {
    public static final ParcelEntrySerializer INSTANCE = new ParcelEntrySerializer();

    private ParcelEntrySerializer() {
    }

    @Override
    public void write(Object value, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ParcelEntry.writeObject(value, parcel);
    }

    @Override
    public Object create(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return ParcelEntry.readObject(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // the default implementation always throws
        Parceler.DefaultImpls.newArray(this, size);
        throw null;
    }
}
