/*
 * Fills a lazy list with three rows of two square goal cards, using entries 0–1, 2–3 and 4–5 of
 * goalsCardList in that order. Each card gets only the goals from allGoals whose goalType matches
 * its own card's goalType. The list is filtered once per card whenever a row composes. The class
 * is itself a function of LazyListScope, so an instance can be passed directly as a lazy list's
 * content. Because indexes reach 5, goalsCardList must hold at least six entries or composing the
 * last row throws.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

/**
 * Keeps the navigation callback and the goals State, and hands both unchanged to every card it
 * creates.
 */
internal class GoalsScreenLazyContent(
    private val navigateToGoal: (String) -> Unit,
    private val allGoals: State<List<LifeGoalsEntity>>,
): (LazyListScope) -> Unit {
    /**
     * Adds exactly three items, in order: the separate first-row composable, then two inline rows.
     */
    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn){


        // This row has no top padding, while the later rows add 16.dp on top, so the gap between
        // rows comes from the later rows.
        item { GoalsFirstRow(navigateToGoal,allGoals) }

        // Each row shows two cards, each with the goals matching its goal type
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) on both cards splits the row evenly and aspectRatio(1f) makes each
                // card square. Example: a 360dp-wide row minus 32dp of side padding and 16dp of
                // spacing leaves 312dp, so each card is 156dp by 156dp.
                GoalsCard(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    goal = goalsCardList[2],
                    navigateToGoal = navigateToGoal,
                    goalsList = allGoals.value.filter { it.goalType == goalsCardList[2].goalType },
                )

                GoalsCard(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    goal = goalsCardList[3],
                    navigateToGoal = navigateToGoal,
                    goalsList = allGoals.value.filter { it.goalType == goalsCardList[3].goalType },
                )
            }
        }


        item {
            // Same layout as the previous row, but for cards 4 and 5.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                GoalsCard(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    goal = goalsCardList[4],
                    navigateToGoal = navigateToGoal,
                    goalsList = allGoals.value.filter { it.goalType == goalsCardList[4].goalType },
                )

                GoalsCard(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    goal = goalsCardList[5],
                    navigateToGoal = navigateToGoal,
                    goalsList = allGoals.value.filter { it.goalType == goalsCardList[5].goalType },
                )
            }
        }
    }

}

/** The first row of the area grid: the first two areas, laid out like the rows below it. */
@Composable
private fun GoalsFirstRow(navigateToGoal: (String) -> Unit, allGoals: State<List<LifeGoalsEntity>>) {
    // Uses the same side padding, spacing and alignment as the later rows, with no top padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // take(2) supplies cards 0 and 1, so together with the inline rows, indexes 0 through 5
        // are each shown exactly once.
        goalsCardList.take(2).forEach { card ->
            GoalsCard(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f),
                goal = card,
                navigateToGoal = navigateToGoal,
                goalsList = allGoals.value.filter { it.goalType == card.goalType },
            )
        }
    }
}
