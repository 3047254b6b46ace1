/*
 * Renders one goal-reflection entry as a lazy-list item, showing its row only while the shared
 * expanded flag holds true and passing the removal callback on to the row.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

class DontItemContent(
    private val items: List<GoalReflectionPojo>,
    private val column: ColumnScope,
    private val isDontsExpandedState: MutableState<Boolean>,
    private val removeDontFromLocalList: (GoalReflectionPojo) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the lazy list's item count must equal items.size.
        val pojo = items[index]
        column.AnimatedVisibility(
            visible = isDontsExpandedState.value,
            content = { with(DontItemRow(index, pojo, removeDontFromLocalList)) { Content() } }
        )
    }
}
