/*
 * Shows an editable goal title beside a star button that toggles the goal's priority. Both read
 * the shared EditGoalUiState and write back only through EditGoalViewModel. Each keystroke is sent
 * to updateTitle, and the field then shows whatever goalTitle holds. A star tap calls
 * updatePriority, and the icon is picked again from priorityStatus when the state changes and the
 * row recomposes.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Reading uiState.value during composition subscribes this row to the state, so any change the
 * view model makes to goalTitle or priorityStatus redraws both the text field and the star icon.
 */
@Composable
internal fun EditGoalTitleItem(uiState: State<EditGoalUiState>, viewModel: EditGoalViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field is controlled: its text comes from goalTitle, not local memory, so typed
        // characters appear only once updateTitle has stored them. weight(1f) gives the field all
        // the width left after the icon button and the 8dp gap.
        OutlinedTextField(
            value = uiState.value.goalTitle,
            onValueChange = {
                viewModel.updateTitle(it)
            },
            placeholder = { Text(text = uiState.value.goalTitle) },
            maxLines = 2,
            modifier = Modifier
                .weight(1f),
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.colors(
                cursorColor = cyan_300,
                focusedContainerColor = black_trans_50,
                focusedIndicatorColor = dream_cream.copy(0.4f),
                unfocusedContainerColor = black_trans_50,
                unfocusedTextColor = dream_cream,
                focusedTextColor = dream_cream,
                unfocusedIndicatorColor = dream_cream.copy(0.4f),
                selectionColors = TextSelectionColors(
                    handleColor = cyan_300,
                    backgroundColor = cyan_300
                ),
                focusedPlaceholderColor = dream_cream.copy(0.4f),
                unfocusedPlaceholderColor = dream_cream.copy(0.4f)
            )
        )
        // Filled star marks a priority goal
        val image = if (uiState.value.priorityStatus == 1) {
            // Only a priorityStatus of exactly 1 selects the filled star; every other value,
            // including 0 or 2, falls to the outline icon below.
            R.drawable.star_rating_favorite_priority_fill_ic_svg
        } else {
            R.drawable.star_rating_favorite_priority_ic_svg
        }
        // The click passes no value, so updatePriority alone decides the new status; the button
        // only reports the tap and shows the icon chosen above.
        CustomIconButton(
            modifier = Modifier
                .bounceClick().background(black_trans_50, CircleShape),
            onClick = {
                viewModel.updatePriority()
            },
            icon = image,
            iconTint = white
        )
    }
}
