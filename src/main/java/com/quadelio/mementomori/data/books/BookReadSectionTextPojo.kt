/*
 * Pairs a book title with a section number as a Parcelable value.
 */
package com.quadelio.mementomori.data.books

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookReadSectionTextPojo(var bookTitle:String, var sectionNumber: Int): Parcelable
