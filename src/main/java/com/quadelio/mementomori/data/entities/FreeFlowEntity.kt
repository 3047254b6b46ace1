package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates and year are plain strings, and nothing here parses or checks them.
 */
@Parcelize
data class FreeFlowEntity(
        val id: Int,
        var date: String,
        var dateOfEntry: String,
        var dateLastEdit : String,
        var year : String,
        var title: String,
        var note: String,
        var likeFlag: Int
        ): Parcelable
