/*
 * Shows a row of goal chips in a lazy list item, outlining and colouring the one whose id matches
 * selectedChip in uiState, with the selected chip's tab pages underneath. A remembered
 * isUserInteracted flag is shared by three things: each chip's click action, the LaunchedEffect
 * that calls cycleGoalChips, and EditGoalTabPageChange. The Column animates its own size with a
 * spring whenever its content changes height.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.DayOfWeek
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@Composable
fun LazyItemScope.EditGoalChipsItem(
    editGoalViewModel: EditGoalViewModel,
    uiState: State<EditGoalUiState>
){

    // These values match Compose's Spring.DampingRatioLowBouncy and Spring.StiffnessLow, so size
    // changes slightly overshoot and settle slowly.
    val animSpringDampingRatio = 0.75f
    val animSpringStiffness = 200f

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.animateContentSize(spring(animSpringDampingRatio, animSpringStiffness))
    )
    {
        // Remembered so the flag survives recomposition, and the same instance reaches the effect,
        // the click actions and the tab pages.
        val isUserInteracted = remember { mutableStateOf(false) }

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment= Alignment.CenterVertically,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 0.dp)
        ) {
            //do side effects on the Editgoalchips
            LaunchedEffect(isUserInteracted.value) {
                // The effect is keyed on the flag's value, so it first runs with false and is
                // cancelled and relaunched each time the flag changes.
                cycleGoalChips(editGoalViewModel, isUserInteracted)
            }

            editGoalViewModel.listOfEditGoalChip.forEach {
                // Border comes before padding in the chain, so the 8 by 4 dp padding lies inside
                // the pill outline; dropUnlessResumed ignores clicks unless the lifecycle is at
                // least RESUMED.
                Text(it.name, modifier = Modifier
                    .graphicsLayer(
                        shadowElevation = 2f,
                    )
                    .border(
                        1.dp,
                        when (it.id) {
                            // Border and text colour use the same id check, so they stay in step:
                            // if selectedChip equals chip 2's id, only chip 2 is white.
                            uiState.value.selectedChip -> white
                            else -> white_trans_30
                        },
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(8.dp, 4.dp)
                    .noRippleClickable(dropUnlessResumed(block = ChipSelectAction(editGoalViewModel, it, isUserInteracted))),
                    color = when (it.id) {
                        uiState.value.selectedChip -> white
                        else -> white_trans_30
                    },
                    style = MMTypography.labelSmall,
                    )
            }

            // The weighted spacer takes the leftover width, which keeps the chips packed at the
            // start of the row.
            Spacer(modifier = Modifier.weight(1f))
        }

        // Why? / Action pages of the selected chip
        EditGoalTabPageChange(uiState, editGoalViewModel, isUserInteracted)
    }
}
