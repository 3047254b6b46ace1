/*
 * Draws one lazy-list item for creating a goal: a row of selectable chips above a panel that
 * animates to new content whenever the selected chip changes. The chips come from the view model's
 * listOfNewGoalChip, and a chip is highlighted when its id equals uiState's selectedChip. A
 * remembered switchTab flag is shared by the chip click handler, the cycleChips effect and
 * NewGoalAnimatedContent. Each change of its value restarts that effect.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed

import com.quadelio.mementomori.navigation.NewGoalScreenArg
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Keeps the view model, the observed state and the navigation argument so Content can be called
 * inside a lazy list without passing them in; newGoalNavArg is only passed on to
 * NewGoalAnimatedContent.
 */
class NewGoalScreenItem(
    private val newGoalViewModel: NewGoalViewModel,
    private val uiState: State<NewGoalUiState>,
    private val newGoalNavArg: NewGoalScreenArg
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered across recompositions of this item; the same MutableState object goes to
            // all three users, so each of them reads and can write one shared flag.
            val switchTab = remember { mutableStateOf(false) }

            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Keyed on the flag's value, so it runs once on first composition and again after
                // every change, cancelling the cycleChips coroutine still running from the
                // previous key.
                LaunchedEffect(key1 = switchTab.value) { cycleChips(newGoalViewModel, switchTab) }

                // The highlight is worked out again on every recomposition from
                // uiState.value.selectedChip, so the border and the text colour always follow the
                // view model's state rather than any local selection.
                newGoalViewModel.listOfNewGoalChip.forEach { chip ->
                    Text(
                        text = chip.name,
                        modifier = Modifier
                            .graphicsLayer(shadowElevation = 2f)
                            .border(
                                width = 1.dp,
                                color = if (chip.id == uiState.value.selectedChip) white else white_trans_30,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .noRippleClickable(onClick = dropUnlessResumed {
                                // dropUnlessResumed ignores clicks while the lifecycle is below
                                // RESUMED, such as during a navigation transition, so
                                // ChipSelectClick runs only on an active screen.
                                ChipSelectClick(newGoalViewModel, chip, switchTab).invoke()
                            }),
                        color = if (chip.id == uiState.value.selectedChip) white else white_trans_30,
                        style = MMTypography.labelSmall
                    )
                }

                // Takes up the leftover row width, so the chips stay packed at the start.
                Spacer(Modifier.weight(1f))

            }

            //CONTENT
            AnimatedContent(
                targetState = uiState.value.selectedChip,
                modifier = Modifier.padding(top = 16.dp),
                transitionSpec = SlideTransition(),
                label = "",
                content = { NewGoalAnimatedContent(uiState, newGoalViewModel, newGoalNavArg, switchTab)(this, it) }
            )

        }
    }
}
