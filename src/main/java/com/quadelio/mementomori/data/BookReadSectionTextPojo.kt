/*
 * Parcelable pair of book title and section number that identifies one section.
 */
package com.quadelio.mementomori.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookReadSectionTextPojo(
    var bookTitle: String,
    var sectionNumber: Int) : Parcelable
