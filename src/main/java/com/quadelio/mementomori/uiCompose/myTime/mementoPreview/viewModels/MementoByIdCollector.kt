/*
 * Stores each emitted MementoEntity, or null, in the view model's _uiState as mementoEntity and
 * leaves every other card field unchanged.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.data.entities.MementoEntity

import kotlinx.coroutines.flow.FlowCollector

class MementoByIdCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<MementoEntity?> {
    override suspend fun emit(it: MementoEntity?) {
        viewModel._uiState.value = viewModel._uiState.value.copy(mementoEntity = it)
    }
}
