/*
 * Turns an (index, item) key function into an index-only function by looking up items[index] and
 * passing both to key.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import com.quadelio.mementomori.data.books.BookIndexPojo

class BookTitleItemKey(
    private val key: (Int, BookIndexPojo) -> Any,
    private val items: List<BookIndexPojo>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }

}
