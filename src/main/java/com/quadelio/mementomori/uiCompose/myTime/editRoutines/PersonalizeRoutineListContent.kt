/*
 * Renders the routine's habits as draggable rows and serves as the content lambda for a
 * LazyListScope. The row order comes from habitOrder, whose values index into the UI state's habit
 * list. Each index is resolved to a catalogue habit, which supplies the row's icon and name. Every
 * row is wrapped in ReorderableItem with the shared reorderable state, so the drag state drives
 * the row's shadow and tint. The minus button passes the row's index, the view model and the UI
 * state to a habit update handler.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.habitsList
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Content block for a reorderable lazy list. habitOrder holds the display order as indices into
 * uiState's habitsInRoutineList. If the sizes differ, no rows are emitted.
 */
internal class PersonalizeRoutineListContent(
    private val uiState: State<PersonalizeRoutineUIState>,
    private val habitOrder: MutableState<List<Int>>,
    private val reorderableState: ReorderableLazyListState,
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
) : Function1<LazyListScope, Unit> {
    /**
     * The takeIf result only acts as a gate and is never read. Inside let, the name habitsList
     * refers to the imported catalogue, not to the routine's list.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Only render once the reorder order is in sync with the routine's habits
        uiState.value
            .habitsInRoutineList
            .takeIf { habitsList ->
                habitsList.size == habitOrder.value.size
            }
            ?.let {
                // Items are the index values themselves and also serve as keys, so a row keeps its
                // identity when its position changes. For habitOrder [2, 0, 1], the rows show
                // routine habits 2, 0 and 1 with keys 2, 0 and 1. The indices must be unique,
                // because lazy list keys may not repeat.
                lazyListScope.itemsIndexed(
                    items = habitOrder.value,
                    key = { _, item -> item },
                ) { _, item ->
                    ReorderableItem(reorderableState, item) { isDragging ->
                        val elevation = animateDpAsState(if (isDragging) 16.dp else 0.dp, label = "")
                        // At rest, alpha 0 keeps the row background invisible. While the row is
                        // dragged, the background fades to 30% dream_cream and the elevation rises
                        // to 16dp.
                        val alpha = animateFloatAsState(if (isDragging) 0.3f else 0f, label = "")

                        // Each item is an index into the routine's habits
                        val habits = habitsList.first { habits ->
                            habits.habitId == uiState.value.habitsInRoutineList[item].habitId
                        }
                        // The habit shown is found by matching the habitId at that routine index
                        // against the imported catalogue. first throws if no catalogue entry has
                        // that id.
                        Row(
                            modifier = Modifier
                                .shadow(elevation.value)
                                .fillMaxWidth()
                                .background(dream_cream.copy(alpha = alpha.value), RoundedCornerShape(4.dp)),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The image resource and the name come from the catalogue entry, not
                            // from the routine entry.
                            Icon(painterResource(habits.image), "", Modifier.size(20.dp), dream_cream)
                            Text(
                                text = habits.habitName,
                                modifier = Modifier.weight(1f),
                                color = dream_cream,
                                style = MMTypography.bodyMedium,
                            )
                            // The handler receives the row's index into habitsInRoutineList, not
                            // its habitId or its current display position.
                            IconButton(
                                modifier = Modifier.size(32.dp),
                                onClick = PersonalizeRoutineHabitUpdate(
                                    item,
                                    personalizeRoutineViewModel,
                                    uiState,
                                ),
                                content = {
                                    Icon(
                                        painterResource(R.drawable.remove_minus),
                                        "",
                                        Modifier.size(24.dp),
                                        dream_cream,
                                    )
                                },
                            )
                            // This icon is drawn in white, while the rest of the row uses
                            // dream_cream. It has no click or drag modifier of its own here.
                            Icon(
                                painterResource(R.drawable.drag_indicator_dots_ic_svg),
                                "",
                                Modifier.size(24.dp),
                                white,
                            )
                        }
                    }
                }
            }
    }
}
