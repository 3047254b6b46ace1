/*
 * Mutable data record pairing a book's id, name and author with an Int imageUrl.
 */
package com.quadelio.mementomori.uiCompose.muse.books

data class BookList(
    var id: Int,
    var bookName: String,
    var authorName: String,
    var imageUrl: Int,
)
