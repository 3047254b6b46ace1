package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as QuoteReflectionCollector, for liked quote reflections: isLiked is set to true
 * whether or not a reflection exists.
 */
internal class QuoteReflectionLikedCollector(private val viewModel: MementoPreviewViewModel) : FlowCollector<QuoteReflectionEntity?> {
    override suspend fun emit(value: QuoteReflectionEntity?) {
        if (value != null) {
            // A quote Know thyself shows as "Know thyself" in at most 3 lines, with name on the
            // 2-line small description. An empty quoteReflection leaves the description empty
            // and hidden.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isMementoPreviewTitleVisible = true,

                date = value.date,
                isDateVisible = true,
                isLiked = true,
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
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                isMementoPreviewTitleVisible = false,
                isLiked = true,
                mementoImage = R.drawable.quote_fill_ic_svg,
                noMementoDesc1 = R.string.you_have_no_quote_reflections,
                noMementoDesc2 = R.string.create_your_first,

                titleTag = R.string.quote_reflection,
                btnText = R.string.create_quote_reflection ,
                )
        }
    }
}
