/*
 * Each emitted memento, null included, is first stored as previewMemento and then passed to
 * setUpUi, which starts collecting the matching journal source.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.data.entities.MementoEntity
import kotlinx.coroutines.flow.FlowCollector

class ShuffleMementoCollector(
    private val viewModel: MementoPreviewViewModel,
) : FlowCollector<MementoEntity?> {

    override suspend fun emit(value: MementoEntity?) {
        viewModel._uiState.value = viewModel._uiState.value.copy(previewMemento = value)
        viewModel.setUpUi(value)
    }
}
