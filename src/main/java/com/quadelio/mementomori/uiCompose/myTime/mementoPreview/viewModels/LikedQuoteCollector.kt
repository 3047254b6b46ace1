/*
 * Maps a nullable QuotesEntity flow onto the shared preview card, writing a copy of the view
 * model's _uiState value on each emission. A null value switches the card to the liked-quote empty
 * prompt with a random-quote button, while a quote becomes the body and is stored as currentQuote.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Liked-quote counterpart of QuoteCollector. It sets isLiked to true on both
 * branches and uses its own empty-state text.
 */
class LikedQuoteCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<QuotesEntity?> {
    override suspend fun emit(it: QuotesEntity?) {
        // The null branch sets only the prompt fields, icon, button, title visibility and date
        // visibility, so currentQuote, the body text and its visibility keep the previous state's
        // values.
        if (it == null) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                titleTag = R.string.quote,
                mementoImage = R.drawable.quote_fill_ic_svg,
                isMementoPreviewTitleVisible = false,
                isLiked = true,
                noMementoDesc1 = R.string.you_have_no_liked_quotes,
                noMementoDesc2 = R.string.see_a_random_one,
                btnText = R.string.random_quote,
            )
        } else {
            // The body allows at most five lines and hides when the quote is empty.
            viewModel._uiState.value = viewModel._uiState.value.copy(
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
                isLiked = true,
            )
        }
    }
}
