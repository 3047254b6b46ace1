/*
 * Holds one book section's number, title, read and total chapter counts, book title and author as
 * a Parcelable value.
 */
package com.quadelio.mementomori.data.books

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookIndexPojo(var sectionNumber: Int, var sectionTitle: String, var totalChapters:Int, var readChapters:Int, var bookTitle:String, var author:String): Parcelable
