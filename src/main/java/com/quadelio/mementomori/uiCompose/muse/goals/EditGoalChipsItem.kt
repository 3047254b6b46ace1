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

    // 0.75 and 200 equal Spring.DampingRatioLowBouncy and Spring.StiffnessLow: a slow size change
    // with slight overshoot.
    val animSpringDampingRatio = 0.75f
    val animSpringStiffness = 200f

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.animateContentSize(spring(animSpringDampingRatio, animSpringStiffness))
    )
    {
        // Starts false, so the effect also runs once on first composition and again whenever this
        // lazy item re-enters composition.
        var chipEffectFlag by remember { mutableStateOf(false) }

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment= Alignment.CenterVertically,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 0.dp)
        ) {
            //do side effects on the Editgoalchips
            LaunchedEffect(chipEffectFlag) {
                editGoalViewModel.editGoalChipsEffect(chipEffectFlag)
            }

            editGoalViewModel.listOfEditGoalChip.forEach {
                Text(it.name, modifier = Modifier
                    .graphicsLayer(
                        shadowElevation = 2f,
                    )
                    .border(
                        1.dp,
                        when (it.id) {
                            // The chip whose id equals selectedChip gets a solid border; the text
                            // color below follows the same rule.
                            uiState.value.selectedChip -> white
                            else -> white_trans_30
                        },
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(8.dp, 4.dp)
                    .noRippleClickable(dropUnlessResumed {

                        //send this event to the viewmodel and update
                        //the state, Then do all the side effects in the effect
                        editGoalViewModel.changeSelectedChip(it.id)

                        // Flipping the flag changes the LaunchedEffect key, which cancels the
                        // running effect and starts it again; only the change matters, as the
                        // value just alternates.
                        chipEffectFlag = !chipEffectFlag

                        // These run synchronously in the click, before the restarted effect runs
                        // after recomposition.
                        editGoalViewModel.loadRoutines()
                        editGoalViewModel.unCheckRoutinesBeforeNewDate()

                    }),
                    color = when (it.id) {
                        uiState.value.selectedChip -> white
                        else -> white_trans_30
                    },
                    style = MMTypography.labelSmall,
                    )
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        //the content
        AnimatedContent(
            uiState.value.selectedChip,
            transitionSpec = editGoalChipsTransition,
            label = "",
            modifier = Modifier.padding(top = 16.dp)
        ) { selectedChip ->

            when (selectedChip) {
                // Only chips 0 and 1 have content; any other selectedChip value shows nothing.
                0 -> {
                    //route of the day
                    EditGoalRow(
                        uiState,
                        editGoalViewModel,
                        fontSize = 16
                    )
                }
                1 -> {
                    //routine of the week
                    Column {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(horizontal = 16.dp)

                        ) {
                            // Each day cell is 32dp wide, but the border comes after 4dp side
                            // padding, so the box is 24x32dp with 18dp left for text.
                            DayOfWeek.entries.forEach { day ->
                                Text(
                                    day.name.uppercase(),
                                    textAlign = TextAlign.Center,
                                    color = when (day.dayNum) {
                                        // Only the day whose dayNum equals radioDay is
                                        // highlighted.
                                        uiState.value.radioDay -> white
                                        else -> white_trans_30
                                    },
                                    modifier = Modifier
                                        .width(32.dp)
                                        .padding(horizontal = 4.dp)
                                        .border(
                                            1.dp,
                                            when (day.dayNum) {
                                                uiState.value.radioDay -> white
                                                else -> white_trans_30
                                            }
                                        )
                                        .height(32.dp)
                                        .padding(horizontal = 3.dp, vertical = 6.dp)
                                        .withStartCollapseAnimation(
                                            collapseProgress = 0f,
                                            animDurationMillis = 222
                                        )
                                        .noRippleClickable(
                                            {
                                                // Checked items are cleared before the selected day
                                                // changes.
                                                editGoalViewModel.uncheckItems()
                                                editGoalViewModel.updateDays(day.dayNum)
                                            }

                                        )
                                )
                            }
                        }
                        Spacer(Modifier.height(16.dp))

                        EditGoalRow(
                            uiState,
                            editGoalViewModel,
                            fontSize = 14
                        )
                    }
                }
            }
        }
    }
}
