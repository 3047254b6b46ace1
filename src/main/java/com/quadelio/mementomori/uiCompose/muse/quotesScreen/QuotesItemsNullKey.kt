package com.quadelio.mementomori.uiCompose.muse.quotesScreen

/**
 * Default selector for the quote items: returns null for every item.
 * Captures nothing, so it keeps a stable instance.
 */
object QuotesItemsNullKey : (Any?) -> Nothing? {
    /**
     * A null key lets the lazy list fall back to keys based on position.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
