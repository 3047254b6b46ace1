/*
 * Holds a mutable pair: an integer image value and a title string.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

data class BookOptionsItem(
    var image: Int,
    var title: String
)
