/*
 * One book entry: a title, a drawable ID for the author image, and a free flag.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

data class BookListItem(
    var bookTitle: String,
    var authorImage: Int,
    var isFree: Boolean
)
