/*
 * Room entity for one stored quote reflection: the quote, its author name, date and year, the
 * user's reflection text and a like flag. It is also Parcelable, so writeToParcel and
 * createFromParcel must keep the same eight-field order.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName ="quote_reflection_table")
data class QuoteReflectionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var quoteID: Int,
    var date: String,
    var year: String,
    var name: String,
    var quote: String,
    var quoteReflection: String,
    var likeFlag: Int
): Parcelable {

    companion object CREATOR : Parcelable.Creator<QuoteReflectionEntity> {
        /**
         * Reads id, quoteID, then the five strings from date to quoteReflection, then likeFlag.
         */
        override fun createFromParcel(parcel: Parcel) = QuoteReflectionEntity(
            parcel.readInt(), parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<QuoteReflectionEntity>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(quoteID)
        writeString(date)
        writeString(year)
        writeString(name)
        writeString(quote)
        writeString(quoteReflection)
        // The DAO's liked-only query selects rows where this is exactly 1.
        writeInt(likeFlag)
    }

}
