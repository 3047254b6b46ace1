/*
 * Maps one row of the quotes table and makes it Parcelable so it can be passed between Android
 * components, writing and reading its five fields by hand.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quotes")
data class QuotesEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val name: String,
    val quote: String,
    val saveFlag: Int,
    val randQuote: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(quote)
            writeInt(saveFlag)
            writeInt(randQuote)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuotesEntity> {
        /**
         * Reads must follow the exact order used in writeToParcel. The non-null assertions would
         * throw on a null string, but writeToParcel always writes the two non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): QuotesEntity = QuotesEntity(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<QuotesEntity?> = arrayOfNulls(size)
    }
}
