package app.parcel

import android.os.Parcel

/**
 * Reads an enum written by [ParcelIo.writeEnum]; null when a null was written.
 */
fun <E : Enum<E>> readEnum(parcel: Parcel, enumClass: Class<E>): E? = ParcelIo.readEnum(parcel, enumClass)
