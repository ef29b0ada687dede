/*
 * A parcelize Parceler for values of any type, nulls included, that hands both reading and writing
 * to ParcelEntry.
 */
package core.parcel

import android.os.Parcel
import com.dorrebex.android.parcel.ParcelEntry
import kotlinx.parcelize.Parceler

/** Parcels any value through ParcelEntry, for @WriteWith. */
object ValueParceler : Parceler<Any?> {
    override fun create(parcel: Parcel): Any? = ParcelEntry.readObject(parcel)

    override fun Any?.write(parcel: Parcel, flags: Int) = ParcelEntry.writeObject(this, parcel)
}
