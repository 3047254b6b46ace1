/*
 * Holds one grouped section row from the index queries, with its chapter and read counts, as a
 * Parcelable.
 */
package com.quadelio.mementomori.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookIndexPojo(
    var sectionNumber: Int,
    var sectionTitle: String,
    var totalChapters: Int,
    var readChapters: Int,
    var bookTitle: String,
    var author: String
) : Parcelable
