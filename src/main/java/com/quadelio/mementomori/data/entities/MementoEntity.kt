package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is read-only, so changed instances come from the generated copy().
 */
@Parcelize
data class MementoEntity(
    val serialNumber: Int,
    val mementoTitle: String,
    val mementoType: String,
    val mementoTitleShowFlag : Int,
    val mementoTypeShowFlag : Int,
    val priorityFlag : Int
    ) : Parcelable
