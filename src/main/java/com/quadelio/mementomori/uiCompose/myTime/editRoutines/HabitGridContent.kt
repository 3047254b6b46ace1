/*
 * Adds the habit-picker cells to a lazy grid, one per habit in the filtered list. Each cell is a
 * square tile with the habit's icon, plus a caption below it. Clicks are handed to
 * HabitTakeAction, together with the view model and the two State holders. The tile itself never
 * changes any state. Its colours, border and check mark come only from element.isTaken in the list
 * passed in at construction.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.pojo.HabitPojo
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Implementing (LazyGridScope) -> Unit lets an instance be passed wherever grid content is
 * expected. The list is fixed when the object is built, so showing a different list needs a new
 * instance.
 */
internal class HabitGridContent(
    private val filteredHabitList: List<HabitPojo>,
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    private val uiStateDelegate: State<PersonalizeRoutineUIState>,
    private val readAllRoutineHabitsDelegate: State<List<RoutineHabitEntity>>
) : (LazyGridScope) -> Unit {
    override fun invoke(
        gridScope: LazyGridScope
    ) {
        // Creates one grid cell per list entry, and an empty list produces no cells.
        gridScope.items(filteredHabitList) { element ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Together, fillMaxWidth and aspectRatio(1f) make the tile square, with its height
                // equal to the cell width, so a 100dp wide cell gives a 100dp tall tile.
                val squareClickableModifier =
                    bounceClick(
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                    ).noRippleClickable(
                        onClick = HabitTakeAction(
                            element,
                            personalizeRoutineViewModel,
                            uiStateDelegate,
                            readAllRoutineHabitsDelegate
                        )
                    )
                // The clip is applied before the background so that the fill stays inside the
                // rounded 8dp corners.
                val tileModifier = squareClickableModifier.clip(RoundedCornerShape(8.dp)).then(
                    if (element.isTaken) {
                        // For a taken habit, the tile gets a lighter translucent fill and a cream
                        // outline. The outline reuses the 8dp shape so that it follows the clipped
                        // corners.
                        Modifier.background(
                            color = white_trans_30
                        ).border(
                            width = 1.dp,
                            color = dream_cream,
                            shape = RoundedCornerShape(8.dp)
                        )
                    } else {
                        // For a habit that is not taken, the tile gets a darker translucent fill
                        // and no outline.
                        Modifier.background(
                            color = black_trans_30
                        )
                    }
                )
                Box(
                    modifier = tileModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The fully qualified name calls the top-level AnimatedVisibility instead of
                    // the ColumnScope extension that the enclosing Column brings into scope. This
                    // shows animatedDoneCheckIcon in the top-right corner only while isTaken is
                    // true.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = element.isTaken,
                        modifier = Modifier.align(Alignment.TopEnd),
                        content = animatedDoneCheckIcon
                    )
                    // The habit image is drawn at a fixed 64dp in the centre of the tile and
                    // tinted white.
                    Icon(
                        modifier = Modifier.size(64.dp).align(Alignment.Center),
                        painter = painterResource(element.image),
                        contentDescription = "",
                        tint = white
                    )
                }
                val text = element.habitName
                val caption = MementoMoriCustomTypography.caption
                val textColor = white
                val center = TextAlign.Center
                val textModifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)
                // The habit name is centred across the full cell width, with 8dp horizontal and
                // 4dp vertical padding.
                Text(
                    text = text,
                    modifier = textModifier,
                    color = textColor,
                    textAlign = center,
                    style = caption
                )
            }
        }
    }
}
