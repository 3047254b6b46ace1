package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest free flow entry, or null. isShuffleEnabled is set to false in both branches, the
 * opposite of the Ui7 and Ui28 collectors.
 */
internal class MementoPreviewViewModelSetUpUi8Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<FreeFlowEntity?> {
    override suspend fun emit(value: FreeFlowEntity?) {
        if (value != null) {
            // No author text is set, so hasDailyPromptOrVirtueText, hasTag and
            // dailyStoicVirtueDataPromptOrQuoteAuthor keep their previous values. The title shows
            // unquoted in style 1 with up to 5 lines rather than 3.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = true,

                dateOfMemento = value.dateOfEntry,

                isShuffleEnabled = false,
                mementoIcon = R.drawable.airware_flow_ic_svg,
                hasDailyTagOrPromptOrVirtue = true,

                displayText = value.title,
                displayTextStyle = 1,
                hasClickForFullText = value.note.isNotEmpty(),
                freeFlowEntity = value,
                fullText = value.note,
                maxLinesOfDisplayText = 5,
                isLoading = false,
                hasError = false,
                memetoLabel = R.string.free_flow,
                visitMemento = R.string.visit_memento ,

            )
        } else {
            // When nothing exists, the state offers new_free_flow instead of visit_memento.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
                isShuffleEnabled = false,
                mementoIcon = R.drawable.airware_flow_ic_svg,
                createYourFirstData = R.string.you_have_no_free_flow_journals,
                createYourFirstText = R.string.create_your_first,
                hasDailyTagOrPromptOrVirtue = false,

                memetoLabel = R.string.free_flow,
                visitMemento = R.string.new_free_flow ,
            )
        }
    }
}
