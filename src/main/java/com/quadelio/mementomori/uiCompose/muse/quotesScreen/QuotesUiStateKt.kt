/*
 * Case-insensitive search matching for quote entities.
 */
@file:JvmName("QuotesUiStateKt")

package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import com.quadelio.mementomori.data.entities.QuotesEntity

fun QuotesEntity.doesMatchSearchQuery(query: String): Boolean {
    val matchingCombination = listOf(
        this.quote, this.name
    )

    // True if the quote or name contains the query; an empty query matches all.
    return matchingCombination.any {
        it.contains(query, ignoreCase = true)
    }
}
