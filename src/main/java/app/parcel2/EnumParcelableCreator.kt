/*
 * Lets enum types be read back from a Parcel, delegating the read to readEnum with the stored enum
 * class.
 */
package app.parcel2

import app.parcel.readEnum
import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * Helper class for enums to simplify their parcelling
 */
class EnumParcelableCreator<E : Enum<E>>(private val enumClass: Class<E>) : Parcelable.Creator<E> {
    constructor(enumClass: KClass<E>) : this(enumClass.java)

    override fun createFromParcel(source: Parcel): E? {
        return readEnum(source, enumClass)
    }

    /**
     * Reflection gives the array the enum's own element type, with every slot null.
     */
    override fun newArray(size: Int): Array<E?> {
        @Suppress("UNCHECKED_CAST")
        return java.lang.reflect.Array.newInstance(enumClass, size) as Array<E?>
    }
}
