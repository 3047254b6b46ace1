package com.quadelio.mementomori.data.Goals

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room builds the table from these constructor parameters. An id of 0 on insert lets autoGenerate
 * assign a new id, while an existing id falls under the DAO's REPLACE rule.
 */
@Entity(tableName = "lifeGoals")
data class LifeGoalsEntity(
    @PrimaryKey(autoGenerate = true)
    var id:Int,
    var title: String,
    var goalType: Int,
    var goalStatus: Int,
    var priorityStatus: Int,
    var startDay: Int,
    var startMonth: Int,
    var startYear: Int,
    var endDay: Int,
    var endMonth: Int,
    var endYear: Int,
    var countTimelineEdit: Int,
    var showInMyTime: Int,
    var goalTimeHour24: Int,
    var goalTimeMinute: Int,
    var reminderStatus: Int,
    var remindEarlyByMinutes: Int,
    var doOnMon: Int,
    var doOnTue: Int,
    var doOnWed: Int,
    var doOnThu: Int,
    var doOnFri: Int,
    var doOnSat: Int,
    var doOnSun: Int
    ):Parcelable {

    /**For Parcelable*/

    override fun describeContents(): Int = 0

    /**
     * Twenty-four writes, one per constructor parameter; adding a field means adding a write here
     * and a read in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(goalType)
        parcel.writeInt(goalStatus)
        parcel.writeInt(priorityStatus)
        parcel.writeInt(startDay)
        parcel.writeInt(startMonth)
        parcel.writeInt(startYear)
        parcel.writeInt(endDay)
        parcel.writeInt(endMonth)
        parcel.writeInt(endYear)
        parcel.writeInt(countTimelineEdit)
        parcel.writeInt(showInMyTime)
        parcel.writeInt(goalTimeHour24)
        parcel.writeInt(goalTimeMinute)
        parcel.writeInt(reminderStatus)
        parcel.writeInt(remindEarlyByMinutes)
        parcel.writeInt(doOnMon)
        parcel.writeInt(doOnTue)
        parcel.writeInt(doOnWed)
        parcel.writeInt(doOnThu)
        parcel.writeInt(doOnFri)
        parcel.writeInt(doOnSat)
        parcel.writeInt(doOnSun)
    }

    companion object CREATOR : Parcelable.Creator<LifeGoalsEntity> {
        override fun createFromParcel(parcel: Parcel): LifeGoalsEntity {
            // The non-null assertion on readString throws if the parcel holds a null title, which
            // writeToParcel does not produce because title is non-null.
            return LifeGoalsEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LifeGoalsEntity?> {
            return arrayOfNulls(size)
        }
    }


}

/**This class represents a entity (database table) to store LifeGoalsEntity objects*/
