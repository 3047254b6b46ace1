/*
 * Renders a static help panel for the task list manager inside a bottom sheet, drawn over a
 * vertical gradient picked from the shared colour lists by the view model's current background
 * index. The only live inputs are the collected UI state, used for the gradient, and one view
 * model call from the OK button. Everything else is fixed text and icons stacked in one column.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun TaskListManagerInfoBtmSheet(taskListViewModel: TaskListViewModel) {
    // Collecting the view model's state here makes the panel recompose whenever it emits, so the
    // gradient follows background changes while the sheet is open.
    val uiState by taskListViewModel.uiState.collectAsState()
    // currentBg indexes both colour lists directly, so it must be a valid index in each or the
    // list lookup throws during composition; secondary is the top colour and primary the bottom.
    // zIndex 5 only orders drawing against siblings in the same parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[uiState.currentBg],
                        listOfPrimaryColors[uiState.currentBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart,
    ) {
        // spacedBy adds 8 dp between children, so a header with 24 dp top padding sits 32 dp below
        // the item before it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This per-child align overrides the column's Start alignment, centring only the
            // title.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = "Help: Task list manager",
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // Section headers use alpha 0.4 and body lines use 0.6 or 0.7, so headers read dimmer
            // than the text under them.
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 24.dp, start = 8.dp),
                text = "Quick lists:",
                color = dream_cream.copy(alpha = 0.4f),
                style = MMTypography.bodySmall
            )
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 8.dp),
                text = "Automatic lists to help you manage life.",
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium
            )
            // Unlike the quick lists section, this one pairs each hint with an icon row, indented
            // 16 dp instead of 8.
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 24.dp, start = 8.dp),
                text = "Custom lists:",
                color = dream_cream.copy(alpha = 0.4f),
                style = MMTypography.bodySmall
            )
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with the same colour and alpha as the text beside it, so both
                // fade together.
                Icon(painter = painterResource(id = R.drawable.ic_playlist_add_outline_blk_24),
                    contentDescription = "swipe right",
                    tint = dream_cream.copy(alpha = 0.7f))
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = "Create your own lists to categorize tasks.",
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodyMedium
                )
            }
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = R.drawable.touch_long_press_ic_svg),
                    contentDescription = "more options",
                    tint = dream_cream.copy(alpha = 0.7f))
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = "Long press on TaskList to see more options",
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodyMedium
                )
            }
            // The button only calls the view model; this composable keeps no local state, so any
            // change shows up only through uiState. Padding comes before height, so the 48 dp
            // height applies inside the 24 dp vertical padding: 24 + 48 + 24 = 96 dp in total.
            // fillMaxWidth follows the padding, so the button is 96 dp narrower than the panel.
            ExtendedFloatingActionButton(
                onClick = { taskListViewModel.toggleBtmSheet(false, 3) },
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 24.dp)
                    .height(48.dp)
                    .bounceClick()
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                backgroundBrush = Brush.verticalGradient(listOf(dream_cream, white))
            ) {
                // The label colour is fixed rather than taken from the theme, so it stays readable
                // on the cream-to-white button gradient whatever background is chosen.
                Text(text = "OK", style = MMTypography.bodyMedium, color = Color(0xff302928))
            }

        }
    }
}
