package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest free flow entry, or null. isLiked is set to false in both branches, the
 * opposite of QuoteReflectionLikedCollector and BookReflectionLikedCollector.
 */
internal class FreeFlowCollector(private val viewModel: MementoPreviewViewModel) : FlowCollector<FreeFlowEntity?> {
    override suspend fun emit(value: FreeFlowEntity?) {
        if (value != null) {
            // No author text is set, so isSmallDescriptionVisible and smallMementoDesc keep
            // their previous values. The title shows unquoted with up to 5 lines rather than 3.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isMementoPreviewTitleVisible = true,

                date = value.dateOfEntry,
                isDateVisible = true,

                isLiked = false,
                mementoImage = R.drawable.airware_flow_ic_svg,

                mementoPreviewTitle = value.title,
                isMementoPreviewDescriptionVisible = value.note.isNotEmpty(),
                currentFreeFlow = value,
                mementoPreviewDescription = value.note,
                mementoTitleMaxLines = 5,
                titleTag = R.string.free_flow,
                btnText = R.string.visit_memento ,

            )
        } else {
            // When nothing exists, the state offers new_free_flow instead of visit_memento.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                isMementoPreviewTitleVisible = false,
                isLiked = false,
                mementoImage = R.drawable.airware_flow_ic_svg,
                noMementoDesc1 = R.string.you_have_no_free_flow_journals,
                noMementoDesc2 = R.string.create_your_first,

                titleTag = R.string.free_flow,
                btnText = R.string.new_free_flow ,
            )
        }
    }
}
