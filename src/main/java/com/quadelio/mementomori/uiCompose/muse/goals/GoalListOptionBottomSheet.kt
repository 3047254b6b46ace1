/*
 * Renders the goal glimpse options as a column of radio rows. It reads the selected id from the
 * view model's state and writes a choice back through updateGoalGlimpseId. The selection follows
 * uiState, so a tapped button turns on only after the view model emits the new id.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * The goals list's options sheet (sheet id 1): picks where the goal glimpse draws its random goal
 * from, in the view model's order 0 all, 1 active, 2 starred.
 */
@Composable
fun GoalListOptionBottomSheet(goalListViewModel: GoalListViewModel, bgIndex: Int) {
    // Reading .value in composition still subscribes, so a changed goalGlimpseId recomposes the
    // sheet.
    val uiState = goalListViewModel.uiState.collectAsState().value
    // bgIndex indexes both colour lists, so it must be in range for each of them, or the lookup
    // throws IndexOutOfBoundsException.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(listOfSecondaryColors[bgIndex], listOfPrimaryColors[bgIndex])))
            .padding(start = 12.dp, end = 12.dp, bottom = 24.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp),
            text = stringResource(R.string.goal_glimpse),
            color = dream_cream,
            style = MMTypography.labelSmall
        )
        // Each label's list position is the id it saves, so reordering this list changes what
        // every option stores. Only the third label comes from a string resource.
        listOf("All", "Active", stringResource(R.string.starred)).forEachIndexed { id, label ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An id outside 0 to 2 leaves every button unselected.
                RadioButton(selected = uiState.goalGlimpseId == id, onClick = { goalListViewModel.updateGoalGlimpseId(id) })
                Text(text = label, color = dream_cream, style = MMTypography.bodyMedium)
            }
        }
    }
}
