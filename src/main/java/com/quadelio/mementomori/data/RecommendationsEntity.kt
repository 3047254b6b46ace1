/*
 * Defines the Room recommendations table, where each row has a caller-chosen id, a title and a
 * name, and makes rows Parcelable so they can be passed in a Bundle.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recommendations")
class RecommendationsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val title: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Write order must match the reads in createFromParcel: id, title, then name.
            writeInt(id)
            writeString(title)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendationsEntity> {
        override fun createFromParcel(parcel: Parcel): RecommendationsEntity {
            return RecommendationsEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecommendationsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
