package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize serialises every property; likeFlag and randFlag are zero when callers omit them.
 */
@Parcelize
data class StoicExerciseEntity(
    val serialNumber: Int,
    val title: String,
    val quote: String,
    val source:String,
    val name: String,
    val commentByProf: String,
    val theme: String,
    val myPerspective: String,
    val likeFlag:Int=0,
    val randFlag:Int=0
) : Parcelable
