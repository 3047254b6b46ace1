/*
 * Describes a philosopher by id, name, title, lifetime text and brief, and makes it Parcelable. As
 * a plain class rather than a data class, it compares by reference and has no generated copy or
 * toString.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable

class PhilosophersEntity(
    val id: Int,
    val name: String,
    val title: String,
    val lived: String,
    val brief: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PhilosophersEntity> {
        /**
         * The Int id is read first, then the four strings, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = PhilosophersEntity(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PhilosophersEntity>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(title)
        writeString(lived)
        writeString(brief)
    }
}
