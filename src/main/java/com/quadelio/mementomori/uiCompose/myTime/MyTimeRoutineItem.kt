/*
 * Draws one routine as a card in a lazy list and lets the user open it to see that routine's
 * habits for the current schedule. The expanded state lives in uiState. Each styling branch
 * compares currentExpandedRoutine with this routine's id, and the toggle strip at the bottom
 * writes that id back through myTimeViewModel.updateExpandedRoutine, so the view model holds the
 * single expanded flag. Habits are filtered from routineHabitsList and sorted once per
 * composition. That list feeds both the collapsed progress dots and the expanded habit rows.
 * Tapping a habit row hands its pojo to navigateToHabits, and scrollBehavior only decides whether
 * the dots show.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.data.pojo.habitsList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.allRoutineLogoList
import com.quadelio.mementomori.uiCompose.myTime.uiStates.MyTimeUiState
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.bg_bubble_shadow
import com.quadelio.mementomori.uiCompose.theme.bg_bubble_smudge
import com.quadelio.mementomori.uiCompose.theme.bg_bubble_smudge_brighter
import com.quadelio.mementomori.uiCompose.theme.bg_bubble_violet
import com.quadelio.mementomori.uiCompose.theme.bg_trans_shadow
import com.quadelio.mementomori.uiCompose.theme.bg_trans_smudge
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.first_paved_purple
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

// Card of one routine in the my-time list: header row, expandable habit list and the expand toggle.
@OptIn(ExperimentalMaterial3Api::class)
class MyTimeRoutineItem(
    private val colorCode: Int,
    private val routine: RoutineEntity,
    private val uiState: State<MyTimeUiState>,
    private val routineHabitsList: List<RoutineHabitStatusPojo>,
    private val myTimeViewModel: MyTimeViewModel1,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val navigateToHabits: (RoutineHabitStatusPojo) -> Unit,
    private val haptic: HapticFeedback
) {
    /**
     * Being an operator invoke, the caller builds the item with its data and then calls it like a
     * function with the lazy item scope. Everything below reads uiState.value during composition,
     * so any change to currentExpandedRoutine recomposes this card. The expanded check is repeated
     * inline at each use rather than stored in a local.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {


        // Stacks a painted backdrop under the content column. The backdrop takes its size from the
        // column through matchParentSize, so it never sizes the box itself.
        Box(
            modifier = Modifier
        ) {
            // Backdrop layer with the same 16dp side padding and 8dp rounding as the column, so
            // its gradient sits exactly behind the card. colorCode indexes listOfPrimaryColors
            // directly and must be within that list's range here and at every later use.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                dream_cream.copy(0.1f),
                                listOfPrimaryColors[this@MyTimeRoutineItem.colorCode]

                            )

                        ),

                    )
            )
            // Content column, drawn above the backdrop through zIndex. When expanded, the border
            // gains a middle cream stop and the fill switches from flat black_trans_40 to the
            // cream-to-primary gradient. animateContentSize eases the height change when the habit
            // list opens or closes.
            Column(
                modifier = Modifier
                    .zIndex(4f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(
                        brush = Brush.linearGradient(
                            if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId)
                            listOf(
                                dream_cream.copy(0.0f),
                                dream_cream.copy(0.3f),
                                listOfPrimaryColors[this@MyTimeRoutineItem.colorCode].copy(0.1f)
                            )
                            else
                                listOf(
                                    dream_cream.copy(0.0f),
                                    listOfPrimaryColors[this@MyTimeRoutineItem.colorCode].copy(0.1f)
                                )

                        ),
                        width = 1.dp,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        brush = Brush.linearGradient(

                            if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId)

                                listOf(
                                    dream_cream.copy(0.1f),
                                    listOfPrimaryColors[this@MyTimeRoutineItem.colorCode]
                                )
                            else
                                listOf(
                                    black_trans_40,
                                    black_trans_40
                                )
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .animateContentSize()

            ) {

                // Keeps habits that belong to this routine and share its interval type, then
                // narrows them by schedule. Interval type 2 keeps only habits flagged for the view
                // model's currentDay, and every other interval type keeps habits whose
                // habitPosition is nonzero. The result is sorted by HabitPositionComparator and
                // recomputed on every recomposition. For example, a type 2 routine on currentDay 3
                // keeps a habit with doHabitOnWed = 1 and drops one with doHabitOnWed = 0,
                // whatever its position.
                val expandedHabitsList = routineHabitsList.filter { habitsPojo ->
                    when(routine.routineIntervalType){

                        // Day-based routine: a habit passes only when it is scheduled for
                        // currentDay, and habitPosition is not checked in this branch.
                        2 -> {

                            // Both the id and the interval type must match, so a habit of this
                            // routine stored with a different interval type is left out.
                            habitsPojo.routineId == routine.routineId
                                    && routine.routineIntervalType == habitsPojo.habitIntervalType
                                    && when(myTimeViewModel.currentDay){

                                // Any nonzero day flag counts as scheduled, not only 1.
                                1 -> habitsPojo.doHabitOnMon != 0

                                2 -> habitsPojo.doHabitOnTue != 0

                                3 -> habitsPojo.doHabitOnWed != 0

                                4 -> habitsPojo.doHabitOnThu != 0

                                5 -> habitsPojo.doHabitOnFri != 0

                                // Days 1 to 6 map to Monday through Saturday. Any other value,
                                // such as 7 or 0, falls through to the Sunday flag.
                                6 -> habitsPojo.doHabitOnSat != 0

                                else -> habitsPojo.doHabitOnSun != 0

                            }
                        }
                        else -> habitsPojo.routineId == routine.routineId
                                    && routine.routineIntervalType == habitsPojo.habitIntervalType
                                    && habitsPojo.habitPosition != 0
                    }
                }.sortedWith(HabitPositionComparator(routine, myTimeViewModel))


                // Header row. Its bottom corners are square while collapsed, so it joins the
                // toggle strip below into one block. They are rounded while expanded, when the
                // habit list sits between the two.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            brush = Brush.linearGradient(
                                if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId)
                                    listOf(
                                        dream_cream.copy(0.0f),
                                        dream_cream.copy(0.3f),
                                        listOfPrimaryColors[this@MyTimeRoutineItem.colorCode]
                                    )
                                else
                                    listOf(
                                        dream_cream.copy(0.0f),
                                        listOfPrimaryColors[this@MyTimeRoutineItem.colorCode]
                                    )
                            ),
                            width = 1.dp,
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomEnd = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp,
                                bottomStart = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp
                            )
                        )
                        .background(
                            brush = Brush.linearGradient(
                                colors = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId)
                                    listOf(
                                        dream_cream.copy(0.1f),
                                        listOfPrimaryColors[this@MyTimeRoutineItem.colorCode].copy(0.1f)

                                    )
                                else
                                    listOf(
                                        black_trans_40,
                                        black_trans_40
                                    )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomEnd = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp,
                                bottomStart = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp
                            )
                        )
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // The logo is looked up by routineLogoId. find returns null when no entry
                    // matches, and the !! then throws, so every routine needs a logo id present in
                    // allRoutineLogoList. The icon and the title are both dimmed to 0.6 alpha
                    // while collapsed.
                    Icon(
                        painter = painterResource(
                            allRoutineLogoList.find { logo ->
                                logo.id == routine.routineLogoId
                            }!!.url
                        ),
                        contentDescription = "Routine Logo",
                        modifier = Modifier.size(32.dp),
                        tint = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId)
                            dream_cream
                        else dream_cream.copy(0.6f)
                    )
                    // Fixed 72dp slot that takes the row's remaining width. The title is aligned
                    // to the vertical center and the progress dots to the bottom start of the same
                    // box.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(72.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Single line with no overflow argument, so Compose's default clipping
                        // applies to a long title instead of an ellipsis.
                        Text(
                            text = routine.routineTitle,
                            color = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId)
                                dream_cream
                            else dream_cream.copy(0.6f),
                            style = MMTypography.titleLarge,
                            modifier = Modifier
                                .padding(4.dp)
                                .align(Alignment.CenterStart),
                            maxLines = 1

                        )
                        // Progress dots show only while the top app bar is collapsed by at most 30
                        // percent. At collapsedFraction 0.2 they are visible, and at 0.5 they fade
                        // out. The fraction is read during composition, so scrolling the bar
                        // re-evaluates this check.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = scrollBehavior.state.collapsedFraction <= 0.3,
                            enter = fadeIn(),
                            exit = fadeOut(),
                            modifier = Modifier
                                .padding(4.dp)
                                .align(Alignment.BottomStart),

                        ) {

                            // One dot per filtered habit, each preceded by an 8dp gap, so the
                            // first dot is also inset from the title's edge.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // Capped at seven dots: ten habits draw seven, three draw three,
                                // and none draws an empty row. Dots follow the sorted order, so
                                // the first seven habits in comparator order are the ones
                                // represented.
                                repeat(
                                    if (expandedHabitsList.size > 7)
                                        7
                                    else expandedHabitsList.size
                                ) { index ->

                                    Spacer(modifier = Modifier.width(8.dp))
                                    // 12dp circle, since 6dp corners on a 12dp box make it fully
                                    // round.
                                    Box(
                                        modifier = Modifier
                                            .size(12.dp)
                                            .clip(RoundedCornerShape(6.dp))
                                            .background(
                                                brush = Brush.radialGradient(
                                                    colors =
                                                    when {

                                                        // A habit done today gets the violet dot.
                                                        expandedHabitsList[index].habitDoneFlag == 1 -> listOf(
                                                            first_paved_purple,
                                                            bg_bubble_violet
                                                        )

                                                        else -> listOf(
                                                            black_trans_70,
                                                            white_trans_10
                                                        )
                                                    }
                                                ),
                                            ),
                                    )
                                }
                            }

                        }
                    }

                }

                // Habit list, visible only while this routine is the expanded one. It slides in
                // from a quarter of its own height above, driven by a low-bouncy, low-stiffness
                // spring. For content 400px tall it starts 100px up. No exit is given, so the
                // library default exit applies.
                AnimatedVisibility(
                    visible = this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId,
                    enter = slideInVertically(

                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessLow
                        ),
                        initialOffsetY = { -it / 4 },


                        ),
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // Column of habit rows followed by HabitsContent, both fed by the same
                    // filtered list so their contents stay in step.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {

                        // One clickable row per filtered habit. Only the first row gets the
                        // black_trans_40 fill, and the rest stay transparent. The test tag embeds
                        // habitId, so two entries with the same habitId produce the same tag.
                        repeat(expandedHabitsList.size){ index ->

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        color =
                                        if (index != 0) Color.Transparent
                                        else black_trans_40
                                    )
                                    .testTag("habit_${expandedHabitsList[index].habitId}")
                                    .noRippleClickable {
                                        // Passes the tapped habit's pojo as is, and the callback
                                        // decides where to go.
                                        navigateToHabits(expandedHabitsList[index])
                                    }
                                    .padding(horizontal = 0.dp, vertical = 0.dp)
                                    .animateContentSize(),

                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // Plain dark dot that ignores habitDoneFlag, unlike the header
                                // dots.
                                Box(
                                    modifier = Modifier
                                        .size(12.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(
                                            brush = Brush.radialGradient(
                                                colors = listOf(black_trans_70, white_trans_10)
                                            ),
                                        ),
                                )


                                // Horizontal gap between the dot and the habit name.
                                Spacer(modifier = Modifier.width(8.dp))

                                // The display name is fetched from habitsList by habitId. first
                                // throws NoSuchElementException when no entry matches, so every
                                // listed habit id must exist in habitsList. Names wrap to two
                                // lines and then end with an ellipsis.
                                Text(
                                    text = habitsList.first { it.habitId == expandedHabitsList[index].habitId }.habitName,
                                    color = dream_cream,
                                    style = MMTypography.titleMedium,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                )

                                // A zero-width 72dp spacer sets the row's minimum height, keeping
                                // habit rows as tall as the header slot.
                                Spacer(modifier = Modifier.height(72.dp))
                            }
                        }
                        // HabitsContent is built with the same list, view model and navigation
                        // callback, then invoked with the AnimatedVisibility scope. It is
                        // therefore shown and hidden together with the rows above.
                        HabitsContent(expandedHabitsList, myTimeViewModel, navigateToHabits)(this@AnimatedVisibility)

                    }

                }

                // Expand toggle strip at the bottom of the card. Its top corners are square while
                // collapsed so it meets the header flush, and rounded while expanded. Its border
                // always uses the three-stop gradient, unlike the header's.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            brush = Brush.linearGradient(
                                listOf(
                                    dream_cream.copy(0.0f),
                                    dream_cream.copy(0.3f),
                                    listOfPrimaryColors[this@MyTimeRoutineItem.colorCode].copy(0.1f)
                                )
                            ),
                            width = 1.dp,
                            shape = RoundedCornerShape(
                                topStart = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp,
                                topEnd = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    dream_cream.copy(0.1f),
                                    listOfPrimaryColors[this@MyTimeRoutineItem.colorCode]
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp,
                                topEnd = if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 8.dp else 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .noRippleClickable {
                            // The haptic tick fires before the state update, on every tap in
                            // either direction.
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            // Toggles the state: passing 0 clears the expanded routine, otherwise
                            // this routine's id becomes the expanded one. The view model keeps a
                            // single id, so expanding this card collapses whichever card was open
                            // before.
                            myTimeViewModel.updateExpandedRoutine(
                                if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId) 0
                                else this@MyTimeRoutineItem.routine.routineId
                            )
                        }
                ) {

                    // The arrow points up while this card is expanded and down while it is
                    // collapsed, following the same uiState check as the rest of the card.
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(
                            if (this@MyTimeRoutineItem.uiState.value.currentExpandedRoutine == this@MyTimeRoutineItem.routine.routineId)
                                R.drawable.expand_less_collapse_arrow_up_ic_svg
                            else R.drawable.expand_more_arrow_down_ic_svg
                        ),
                        contentDescription = "",
                        tint = white_trans_70
                    )
                }

            }




        }
        // 16dp gap after each card, placed outside the card's box, spacing consecutive list items
        // apart.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
