/*
 * Suspends for as long as the given flow runs, passing every emitted random memento to
 * ShuffleMementoCollector.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.data.entities.MementoEntity
import kotlinx.coroutines.flow.Flow

suspend fun MementoPreviewViewModel.collectShuffledMemento(readRandomMemento : Flow<MementoEntity?>){
    readRandomMemento.collect(ShuffleMementoCollector(this))
}
