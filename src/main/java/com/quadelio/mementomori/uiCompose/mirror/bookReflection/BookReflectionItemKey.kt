/*
 * Supplies each book reflection's id as its lazy-list item key and ignores the index, so ids must
 * be distinct among the listed items.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.data.entities.BookReflectionEntity

internal object BookReflectionItemKey : (Int, BookReflectionEntity) -> Any {
    override fun invoke(index: Int, item: BookReflectionEntity) = item.id
}
