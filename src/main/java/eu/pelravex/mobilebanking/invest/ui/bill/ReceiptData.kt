/*
 * Stores one row of the "receipt" table, tying a profile and a transaction to a dated receipt
 * image URI, and lets that row pass between components through a Parcel. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, with recordId last, and CREATOR
 * rebuilds instances through that constructor.
 */
package eu.pelravex.mobilebanking.invest.ui.bill

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Model object to hold chosen user images for transaction
 *
 * @param profileId id of user profile
 * @param transactionId id of transaction
 * @param date date
 * @param uri of receipt picture
 */
@Entity(tableName = "receipt")
data class ReceiptData(

    @ColumnInfo(name = "profileHash")
    var profileId: String,
    @ColumnInfo(name = "transactionHash")
    val transactionId: String,
    @ColumnInfo(name = "date")
    val date: Date,
    @ColumnInfo(name = "uri")
    val uri: Uri,
) : Parcelable {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it; the
     * initial zero lets Room assign a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var recordId = 0L

    /**
     * The !! calls throw if a string or the URI was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readParcelable(Uri::class.java.classLoader)!!,
    ) {
        // Set after delegation because recordId is not a constructor parameter.
        recordId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(transactionId)
        // The Date goes in as Serializable, matching the cast on read.
        parcel.writeSerializable(date)
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(recordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptData> {
        override fun createFromParcel(parcel: Parcel): ReceiptData {
            return ReceiptData(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptData?> {
            return arrayOfNulls(size)
        }
    }
}
