/*
 * Describes one selectable background scene: its name, an optional drawable id, and whether it is
 * active and available. It sends these through a Parcel with a presence flag for the nullable id.
 */
package com.quadelio.mementomori.data.pojo.custom

import android.os.Parcel
import android.os.Parcelable

data class CustomScenePojo(
    var imageName: String? = null,
    var imagePath: Int? = null,
    var isActive: Boolean,
    var isAvailable: Boolean = false
) : Parcelable {
    /**
     * Reads in exactly the order `writeToParcel` wrote, with arguments evaluated left to right.
     * When the presence int is 0, the id is null and no second int is read. A null id therefore
     * takes name plus three ints, while a set id takes name plus four.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageName)
        // Presence flag first, then the value only when it is set
        val path = imagePath
        if (path == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(path)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomScenePojo> {
        override fun createFromParcel(parcel: Parcel): CustomScenePojo {
            return CustomScenePojo(parcel)
        }

        override fun newArray(size: Int): Array<CustomScenePojo?> {
            return arrayOfNulls(size)
        }
    }
}
