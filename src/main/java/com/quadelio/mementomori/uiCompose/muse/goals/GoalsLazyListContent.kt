/*
 * Adds goal rows to a LazyColumn from a list already filtered by tab. An empty list yields one
 * EmptyGoalsState item; otherwise the goals are split by goalStatus into two keyed groups of
 * GoalCards. Each card shares the view model, reads currentBg from uiState (1 when null), and
 * passes its own goalId to navToEditGoal.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalDetailsStateUI
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel

// Fills the goals list: active goals first, then completed ones.
private class GoalsLazyListContent(
    private val goalsFilteredByTabs: List<LifeGoalsEntity>,
    private val goalDetailsViewModel: GoalDetailsViewModel,
    private val uiState: State<GoalDetailsStateUI>,
    private val navToEditGoal: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // The empty-state item appears only when the filtered list is empty, so a tab with goals
        // never shows it.
        if (goalsFilteredByTabs.isEmpty()) {
            lazyColumn.item { EmptyGoalsState(goalDetailsViewModel) }
        } else {
            // Any goalStatus other than 1 counts as active, so unknown or default statuses land in
            // the top group.
            val active = goalsFilteredByTabs.filter { it.goalStatus != 1 }

            // Keying by goalId lets animateItemPlacement follow a card when its status changes to
            // 1 and it moves groups. Duplicate goalIds would make LazyColumn throw, since keys
            // must be unique.
            lazyColumn.itemsIndexed(
                items = active,
                key = { _, item -> item.goalId },
            ) { _, goalItem ->
                GoalCard(
                    modifier = Modifier.animateItemPlacement(animationSpec = tween(300)),
                    goalDetailsViewModel = goalDetailsViewModel,
                    goalItem = goalItem,
                    goalId = uiState.value.currentBg ?: 1,
                    navToEditGoal = { navToEditGoal(goalItem.goalId) },
                )
            }

            val completed = goalsFilteredByTabs.filter { it.goalStatus == 1 }

            lazyColumn.itemsIndexed(
                items = completed,
                key = { _, item -> item.goalId },
            ) { _, goalItem ->
                GoalCard(
                    modifier = Modifier.animateItemPlacement(animationSpec = tween(300)),
                    goalDetailsViewModel = goalDetailsViewModel,
                    goalItem = goalItem,
                    goalId = uiState.value.currentBg ?: 1,
                    navToEditGoal = { navToEditGoal(goalItem.goalId) },
                )
            }
        }
    }
}
