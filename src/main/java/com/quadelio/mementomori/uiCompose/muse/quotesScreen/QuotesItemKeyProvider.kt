package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import com.quadelio.mementomori.data.entities.QuotesEntity

/**
 * Maps an index to the key of the item at that index.
 */
class QuotesItemKeyProvider(
    private val key: (QuotesEntity) -> Any,
    private val items: List<QuotesEntity>
) : (Int) -> Any {
    /**
     * The index must be within items, and the keys must be unique across items.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
