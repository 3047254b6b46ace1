/*
 * Builds the lazy-grid content for choosing a routine's habits: one square, tappable tile with
 * icon and caption for each entry in the UI state's habitList. A tap flips that habit's isTaken
 * flag by rebuilding the whole list and handing it to the view model, unless the selection has
 * already reached maxAllowedSelection. The selected count is read from readAllRoutineHabits, not
 * from habitList, so the two sources must stay in step for the cap to hold. After each accepted
 * tap the view model is told whether the maximum-info dialog should be shown.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Returns an extension lambda instead of emitting UI, so the caller invokes it inside a lazy
 * grid's content block.
 */
@Composable
internal fun HabitGridItems (
    uiState: State<PersonalizeRoutineUIState>,
    personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    readAllRoutineHabits: State<List<RoutineHabitEntity>?>
): LazyGridScope.() -> Unit = {
    val cornerRadius = 8

    val habitList = uiState.value.habitList

    items(habitList) { habitItem ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .bounceClick()
                    .noRippleClickable {
                        // A null habit list counts as zero selected.
                        val currentSelectedCount = readAllRoutineHabits.value?.size ?: 0

                        // Selection is capped by the routine's maximum
                        if (!habitItem.isTaken && currentSelectedCount >= uiState.value.maxAllowedSelection) {
                            // Once the count reaches the maximum, a tap on an unselected cell ends
                            // here and nothing changes; selected cells can still be deselected.
                            return@noRippleClickable
                        }

                        // Reads uiState.value again at tap time rather than the habitList captured
                        // at composition; each entry equal to the tapped item by == gets isTaken
                        // flipped, and all others are kept unchanged.
                        val updatedList = uiState.value.habitList.map { habit ->
                            if (habit == habitItem) habit.copy(isTaken = !habit.isTaken) else habit
                        }
                        personalizeRoutineViewModel.setHabitList(updatedList)

                        // habitItem is the value captured when the tile was composed, so its
                        // isTaken is the state before this tap and the negation gives the new
                        // state.
                        val isNowTaken = !habitItem.isTaken
                        // The count was read before the update, so it is adjusted by one. For
                        // example, with a maximum of 3 and 2 selected, selecting a third gives 3
                        // >= 3, which is true; deselecting at 3 gives 2 >= 3, which is false.
                        val shouldShow =
                            (currentSelectedCount + if (isNowTaken) 1 else -1) >= uiState.value.maxAllowedSelection

                        // Runs on every accepted tap, so a false result also resets the flag.
                        personalizeRoutineViewModel.setMaximumInfoDialogShown(shouldShow)
                    }
                    .clip(RoundedCornerShape(cornerRadius.dp))
                    .then(
                        if (habitItem.isTaken == true) {
                            // The border uses the same corner radius as the clip, so its outline
                            // follows the rounded edge.
                            Modifier
                                .background(white_trans_30) // Highlighted background when selected
                                .border(
                                    1.dp,
                                    dream_cream,
                                    RoundedCornerShape(cornerRadius.dp)
                                ) // Border when selected
                        } else {
                            Modifier.background(black_trans_30)
                        }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The badge in the top-end corner animates in and out as isTaken changes.
                AnimatedVisibility(
                    modifier = Modifier.align(Alignment.TopEnd),
                    visible = (habitItem.isTaken == true),
                ) {
                    MyIcons.bullet_green_simple_double("")
                }

                // The habit's drawable resource is shown centred at 64dp and tinted white, with no
                // content description.
                Icon(
                    modifier = Modifier
                        .size(64.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = habitItem.image),
                    contentDescription = "",
                    tint = white
                )
            }

            // The caption's horizontal padding reuses the corner radius value, 8dp.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = cornerRadius.dp,
                        vertical = 4.dp
                    ), // Adds space around text
                text = habitItem.habitName,
                color = white,
                textAlign = TextAlign.Center,
                style = MementoMoriCustomTypography.caption
            )
        }
    }
}
