/*
 * Writes a List into a Parcel with ParcelIo.writeCollection. On read, it builds a new ArrayList
 * and passes it to ParcelIo.readInto with ParcelTypeInfo.INSTANCE. The result is always an
 * ArrayList, whatever List type was written, and the typed write rejects a null list.
 */
package app.parcel2;

import kotlinx.parcelize.Parceler;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelIo;
import app.parcel.ParcelTypeInfo;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ListParcelSerializer implements Parceler {
    public static final ListParcelSerializer INSTANCE = new ListParcelSerializer();

    private ListParcelSerializer() {
    }

    @Override
    public void write(Object value, Parcel parcel, int flags) {
        write((List) value, parcel, flags);
    }

    public void write(List value, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ParcelIo.writeCollection(value, parcel);
    }

    @Override
    public List create(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readInto receives this list, and the same list is then returned, so its contents come
        // from that call.
        ArrayList result = new ArrayList();
        ParcelIo.readInto(result, parcel, ParcelTypeInfo.INSTANCE);
        return result;
    }

    public List<Object>[] newTypedArray(int size) {
        // the default implementation always throws
        Parceler.DefaultImpls.newArray(this, size);
        throw null;
    }

    @Override
    public Object[] newArray(int size) {
        // the default implementation always throws
        Parceler.DefaultImpls.newArray(this, size);
        throw null;
    }
}
