/*
 * Renders one goal-reflection entry as a lazy-list item whose row animates in and out with the
 * shared expanded flag, passing the removal callback to the row unchanged.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

class DosItemContent(
    private val items: List<GoalReflectionPojo>,
    private val column: ColumnScope,
    private val isDosExpandedState: MutableState<Boolean>,
    private val removeDoFromLocalList: (GoalReflectionPojo) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val pojo = items[index]
        // Reading the state's value here makes this item recompose and animate whenever the flag
        // changes.
        column.AnimatedVisibility(
            visible = isDosExpandedState.value,
            content = { DosItemRow(index, pojo, removeDoFromLocalList) }
        )
    }
}
