/*
 * Moves one entry of habitOrder from the dragged position to the drop position, then assigns a new
 * list so that readers of the state see the change.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.MutableState
import org.burnoutcrew.reorderable.ItemPosition

internal class PersonalizeRoutineMoveHandler(
    private val habitOrder: MutableState<List<Int>>,
) : Function2<ItemPosition, ItemPosition, Unit> {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        val data = habitOrder.value.toMutableList()
        // The entry is removed first and then inserted at the target index, so [a, b, c] moved
        // from 0 to 2 gives [b, c, a].
        data.add(to.index, data.removeAt(from.index))
        habitOrder.value = data
    }
}
