package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuotesReflectionListUiStates

// Small helpers that read and write Compose state for the screen, card, list, top bar,
// carousel and stat row views.
private fun quoteReflectionListViewUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
/**
 * Reading value during composition subscribes the calling scope, so each reader below recomposes
 * when its state changes.
 */
private fun quoteReflectionListViewQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value

private fun quoteReflectionCarouselViewUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
internal fun quoteReflectionCarouselViewQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value
/**
 * Yields null when no index is held, so callers must handle that case.
 */
private fun quoteReflectionCarouselViewIndex(uiState: State<Int?>): Int? = uiState.value
/**
 * Overloads the reader above but writes instead. A MutableIntState holds a plain Int, so no null
 * index can be stored through this path.
 */
internal fun quoteReflectionCarouselViewIndex(mutableIntState: MutableIntState, index: Int) {
    mutableIntState.intValue = index
}

private fun quoteReflectionCardFlag(uiState: MutableState<Boolean>): Boolean = uiState.value
/**
 * The Boolean arrives through the parameter named index. Assigning value notifies every scope that
 * read this state.
 */
internal fun quoteReflectionCardFlag(mutableIntState: MutableState<Boolean>, index: Boolean) {
    mutableIntState.value = index
}
private fun quoteReflectionCardUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value

private fun quoteReflectionStatRowUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value

private fun topBarQuotesReflectionListScreenTitle(uiState: State<String>): String = uiState.value
private fun topBarQuotesReflectionListScreenUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
private fun topBarQuotesReflectionListScreenQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value
internal fun quoteReflectionListScreenUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
private fun quoteReflectionListScreenQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value
private fun quoteReflectionListScreenIndex(uiState: State<Int?>): Int? = uiState.value
private fun quoteReflectionListScreenFlag(uiState: State<Boolean>): Boolean = uiState.value

internal fun topBarQuotesReflectionListScreenFlag(uiState: State<Boolean>): Boolean = uiState.value
