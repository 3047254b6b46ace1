package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest quote reflection, or null, onto the preview state. isLiked is set to false,
 * clearing a mark left by a liked collector.
 */
internal class QuoteReflectionCollector(private val viewModel: MementoPreviewViewModel) : FlowCollector<QuoteReflectionEntity?> {
    override suspend fun emit(value: QuoteReflectionEntity?) {
        if (value != null) {

            // The quote gets literal quotes, and the reflection becomes the description, shown
            // only when non-empty. name fills the small description, the line shared with virtue
            // names and book authors.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isMementoPreviewTitleVisible = true,

                date = value.date,
                isDateVisible = true,
                mementoImage = R.drawable.quote_fill_ic_svg,
                currentQuoteReflection = value,

                isSmallDescriptionVisible = true,
                smallDescMaxLines = 2,
                mementoPreviewTitle = "\"${value.quote}\"",
                mementoPreviewDescription = value.quoteReflection,
                isMementoPreviewDescriptionVisible = value.quoteReflection.isNotEmpty(),
                mementoTitleMaxLines = 3,
                titleTag = R.string.quote_reflection,
                btnText = R.string.visit_memento ,
                smallMementoDesc = value.name,
            )
        } else {

            // currentQuoteReflection and the previous title are not cleared here.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isDateVisible = false,
                isMementoPreviewTitleVisible = false,
                mementoImage = R.drawable.quote_fill_ic_svg,
                noMementoDesc1 = R.string.you_have_no_quote_reflections,
                noMementoDesc2 = R.string.create_your_first,

                titleTag = R.string.quote_reflection,
                btnText = R.string.create_quote_reflection ,
                )
        }
    }
}
