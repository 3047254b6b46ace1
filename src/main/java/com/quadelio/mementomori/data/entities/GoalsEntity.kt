package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from these four constructor properties.
 */
@Parcelize
data class GoalsEntity(
        val id: Int,
        var goal: String,
        var want: String,
        var dontwant: String
) : Parcelable
