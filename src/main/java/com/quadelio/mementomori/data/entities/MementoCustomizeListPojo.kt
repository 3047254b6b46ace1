/*
 * Parcelable pair whose fields match two MementoEntity fields; it is not a Room table of its own.
 */
package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MementoCustomizeListPojo(
        var mementoTitle: String,
        var mementoTitleShowFlag: Int): Parcelable
