package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Liked-quote counterpart of QuoteCollector. It sets isFilterLikeBehaviour to true on both
 * branches and uses its own empty-state text.
 */
class LikedQuoteCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<QuotesEntity?> {
    override suspend fun emit(it: QuotesEntity?) {
        if (it == null) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                mementoFieldName = R.string.quote,
                mementoResId = R.drawable.quote_fill_ic_svg,
                isTitleVisible = false,
                isFilterLikeBehaviour = true,
                titleAboveCard = R.string.you_have_no_liked_quotes,
                titleAboveButton = R.string.see_a_random_one,
                labelToNavigate = R.string.random_quote,
            )
        } else {
            // isOnlyDescriptionDisplayed is left as it was, since copy only changes named fields.
            // The body allows at most five lines and hides when the quote is empty.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                mementoFieldName = R.string.quote,
                mementoResId = R.drawable.quote_fill_ic_svg,
                isTitleVisible = true,
                mementoTitle = "",
                titleMaxLines = 1,
                bodyMaxLines = 5,
                isBodyVisible = it.quote.isNotEmpty(),
                mementoBody = it.quote,
                isDescriptionEmotionChartVisible = false,
                isDescriptionWinNegNetTitlesVisible = false,
                labelToVisit = true,
                labelTitle = it.name,
                labelToNavigate = R.string.visit_memento,
                currentQuoteMemento = it,
                isFilterLikeBehaviour = true,
            )
        }
    }
}
