/*
 * Shows the help content for the task list as a bottom sheet. It reads the view model's UI state
 * and paints a vertical gradient chosen by the current background index. On that gradient it
 * places a title, an intro line and two icon-and-text rows that explain gestures on a task card.
 * State only flows in from uiState; the single call back into the view model is toggleBtmSheet,
 * made when Done is tapped.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Takes the whole view model rather than plain values because the sheet both reads uiState and
 * closes itself through the same object.
 */
@Composable
fun TaskHelpInfoBtmSheet(taskListViewModel: TaskListViewModel) {

    // collectAsState subscribes to the uiState flow, so any change to currentBg recomposes the
    // sheet with new colors. currentBg indexes both listOfSecondaryColors and listOfPrimaryColors,
    // so it must be in range for both lists or the lookup throws. For example, currentBg 0 runs
    // from the first secondary color at the top to the first primary color at the bottom.
    // zIndex(5f) draws the Box above siblings with a lower zIndex in the same parent.
    val state by taskListViewModel.uiState.collectAsState()

    //Box
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[state.currentBg],
                        listOfPrimaryColors[state.currentBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {
        //Column
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            //Title Text
            Text(
                text = "${stringResource(R.string.help)}: ${stringResource(R.string.tasks)}",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall,
            )
            //On a task card u can
            Text(
                text = stringResource(R.string.on_a_task_card__you_can),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 8.dp, top = 8.dp),
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall,
            )

            //Row 1
            Row(
                modifier = Modifier.padding(start = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon and its text share dream_cream at 0.7 alpha, a little stronger than the
                // 0.6 used by the two header texts above.
                Icon(
                    painter = painterResource(R.drawable.ic_star_outline_blk_24),
                    contentDescription = "star",
                    tint = dream_cream.copy(alpha = 0.7f)
                )

                // Horizontal padding of 16 dp sets the gap after the icon and leaves the same
                // space at the row's end.
                Text(
                    text = stringResource(R.string.tap_the_star_icon_to_mark),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodyMedium,
                )
            }
            // Repeats the first row's layout and start padding so both gesture hints line up under
            // the intro text.
            Row(
                modifier = Modifier.padding(start = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Tinted like the star icon so the two rows look alike.
                Icon(
                    painter = painterResource(R.drawable.touch_long_press_ic_svg),
                    contentDescription = "more options",
                    tint = dream_cream.copy(alpha = 0.7f)
                )

                Text(
                    text = stringResource(R.string.long_press_on_task_to_see_more),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodyMedium,
                )
            }

            //Done Button
            ExtendedFloatingActionButton(
                onClick = {
                    taskListViewModel.toggleBtmSheet(false, 2)
                },
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 24.dp)
                    .height(48.dp)
                    .bounceClick()
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(listOf(dream_cream, White))
            ) {
                // Modifiers apply in order, so padding wraps the sized content. The 48 dp height
                // sits inside 24 dp of vertical padding, giving 24 + 48 + 24 = 96 dp in total.
                // fillMaxWidth comes last, so the button's width is the parent's width minus 2 ×
                // 48 dp. The click calls toggleBtmSheet(false, 2), the sheet's only way to close
                // from its own content.
                Text(text = "Done")
            }


        }


    }
}
