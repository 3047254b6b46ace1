package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a quote onto the preview card. The quote text becomes the body and its name the label
 * title.
 */
class QuoteCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<QuotesEntity?> {
    override suspend fun emit(it: QuotesEntity?) {
        // On null, isDateVisible and currentQuoteMemento are not set and keep their earlier
        // values.
        if (it == null) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                mementoFieldName = R.string.quote,
                mementoResId = R.drawable.quote_fill_ic_svg,
                isTitleVisible = false,
                titleAboveCard = R.string.you_have_no_quotes,
                titleAboveButton = R.string.see_a_random_one,
                labelToNavigate = R.string.random_quote,
            )
        } else {
            // mementoTitle is set to an empty string even though isTitleVisible is true.
            // isOnlyDescriptionDisplayed is reset here, which LikedQuoteCollector does not do.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                mementoFieldName = R.string.quote,
                mementoResId = R.drawable.quote_fill_ic_svg,
                isTitleVisible = true,
                mementoTitle = "",
                titleMaxLines = 1,
                isOnlyDescriptionDisplayed = false,
                bodyMaxLines = 5,
                isBodyVisible = it.quote.isNotEmpty(),
                mementoBody = it.quote,
                isDescriptionEmotionChartVisible = false,
                isDescriptionWinNegNetTitlesVisible = false,
                labelToVisit = true,
                labelTitle = it.name,
                labelToNavigate = R.string.visit_memento,
                currentQuoteMemento = it,
            )
        }
    }
}
