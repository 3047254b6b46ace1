/*
 * Gives each index a content type, but it only reads items[index] and always returns null.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import com.quadelio.mementomori.data.books.BookIndexPojo

class SavedTitleItemType(
    private val items: List<BookIndexPojo>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
