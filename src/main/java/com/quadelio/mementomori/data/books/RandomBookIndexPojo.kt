/*
 * Holds the same section, chapter-count, title and author fields as the book index value plus a
 * text string, as one Parcelable.
 */
package com.quadelio.mementomori.data.books

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RandomBookIndexPojo(var sectionNumber: Int, var sectionTitle: String,
                               var totalChapters:Int, var readChapters:Int,
                               var bookTitle:String, var author:String,var text:String): Parcelable
