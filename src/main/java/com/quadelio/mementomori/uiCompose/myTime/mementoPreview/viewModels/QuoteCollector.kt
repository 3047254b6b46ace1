package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a quote onto the preview card. The quote text becomes the body.
 */
class QuoteCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<QuotesEntity?> {
    override suspend fun emit(it: QuotesEntity?) {
        // On null, currentQuote is not set and keeps its earlier value.
        if (it == null) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isDateVisible = false,
                titleTag = R.string.quote,
                mementoImage = R.drawable.quote_fill_ic_svg,
                isMementoPreviewTitleVisible = false,
                noMementoDesc1 = R.string.you_have_no_quotes,
                noMementoDesc2 = R.string.see_a_random_one,
                btnText = R.string.random_quote,
            )
        } else {
            // mementoPreviewTitle is set to an empty string even though isMementoPreviewTitleVisible is true.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isDateVisible = false,
                titleTag = R.string.quote,
                mementoImage = R.drawable.quote_fill_ic_svg,
                isMementoPreviewTitleVisible = true,
                mementoPreviewTitle = "",
                mementoTitleMaxLines = 1,
                mementoDescMaxLines = 5,
                isMementoPreviewDescriptionVisible = it.quote.isNotEmpty(),
                mementoPreviewDescription = it.quote,
                isEmotionTagVisible = false,
                isDailyUnwindGratitudeVisible = false,
                btnText = R.string.visit_memento,
                currentQuote = it,
            )
        }
    }
}
