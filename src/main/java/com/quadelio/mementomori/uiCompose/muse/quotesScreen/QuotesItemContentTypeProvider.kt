package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import com.quadelio.mementomori.data.entities.QuotesEntity

/**
 * Maps an index to the content type of the item at that index.
 */
class QuotesItemContentTypeProvider(
    private val contentType: (QuotesEntity) -> Any?,
    private val items: List<QuotesEntity>
) : (Int) -> Any? {
    /**
     * An index past the end of items throws. A null content type is allowed.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
