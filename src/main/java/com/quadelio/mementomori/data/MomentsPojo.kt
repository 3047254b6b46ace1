/*
 * Holds a moment's name, path, update status and active flag and sends them through an Android
 * Parcel, whose unnamed values must be read back in the order writeToParcel wrote them.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable

data class MomentsPojo(
    var momentName: String,
    var momentAvailablePath: String,
    var momentUpdateStatus: Int,
    var momentActive: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MomentsPojo> {
        override fun createFromParcel(parcel: Parcel) = MomentsPojo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<MomentsPojo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(momentName)
        writeString(momentAvailablePath)
        writeInt(momentUpdateStatus)
        // The Boolean goes out as 1 or 0, and reading treats any nonzero Int as true.
        writeInt(if (momentActive) 1 else 0)
    }
}
