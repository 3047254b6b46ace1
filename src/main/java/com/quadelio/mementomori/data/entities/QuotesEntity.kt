/*
 * Maps the Room table Quotes to a parcelable data class so rows can travel in bundles.
 */
package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * protectedFlag defaults to 1 and date defaults to null when omitted.
 */
@Parcelize
@Entity(tableName = "Quotes")
data class QuotesEntity  (
    @PrimaryKey (autoGenerate = true) val id: Int,
    val name: String,
    val quote: String,
    val saveFlag: Int,
    val randQuote: Int,
    val protectedFlag: Int = 1,
    val date: String? = null
) : Parcelable
