/*
 * Draws the title row of the new-goal form: an outlined text field bound to the goal title, and a
 * round star button bound to the priority. Both controls read the NewGoalUiState snapshot and send
 * edits back through NewGoalViewModel. What they show therefore changes only after the view model
 * publishes a new state. The LazyItemScope receiver means the row is emitted as an item of a lazy
 * list.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.quadelio.mementomori.navigation.NewGoalScreenArg
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Reading uiState.value here subscribes this composable to the state, so each published title or
 * priority change recomposes the row.
 */
@Composable
internal fun LazyItemScope.GoalTitleRowItem(
    uiState: State<NewGoalUiState>,
    newGoalViewModel: NewGoalViewModel,
    newGoalNavArg: NewGoalScreenArg
) {
    // The row fills the item width minus 16dp on each side and keeps 8dp between the text field
    // and the star button. Both are centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field is controlled: it always shows goalTitle from the state, and each keystroke is
        // only forwarded to updateTitle, so typed text appears only once the view model writes it
        // back. Weight 1f gives the field all the width left after the star button is measured,
        // and maxLines caps it at two lines. Focused and unfocused colors are set to the same
        // values, so gaining focus does not restyle the field.
        OutlinedTextField(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(8.dp),
            value = uiState.value.goalTitle,
            onValueChange = {
                newGoalViewModel.updateTitle(title = it)
            },
            placeholder = {
                Text(
                    text = "Add a title for your goal",
                    style = mMTypography.labelMedium
                )
            },
            maxLines = 2,
            colors = TextFieldDefaults.colors(
                unfocusedContainerColor = black_trans_50,
                focusedContainerColor = black_trans_50,
                focusedTextColor = dream_cream,
                unfocusedTextColor = dream_cream,
                focusedIndicatorColor = dream_cream.copy(alpha = 0.4f),
                unfocusedIndicatorColor = dream_cream.copy(alpha = 0.4f),
                selectionColors = TextSelectionColors(
                    handleColor = cyan_300,
                    backgroundColor = cyan_300
                ),
                cursorColor = cyan_300,
                focusedPlaceholderColor = dream_cream.copy(alpha = 0.4f),
                unfocusedPlaceholderColor = dream_cream.copy(alpha = 0.4f)
            )
        )
        // The star shows the current priority. Tapping asks the view model to flip the priority
        // and does not flip the icon here; the icon changes only when priorityStatus changes.
        CustomIconButton(
            modifier = Modifier
                .bounceClick()
                .background(
                    color = black_trans_50,
                    shape = CircleShape
                ),
            onClick = {
                newGoalViewModel.updatePriority()
            },
            icon =
                // priority status 1 marks the goal as a priority
                if (uiState.value.priorityStatus == 1) {
                    R.drawable.star_rating_favorite_priority_fill_ic_svg

                } else {
                    // Any priorityStatus other than 1, such as 0, falls back to the outline star.
                    R.drawable.star_rating_favorite_priority_ic_svg
                },
            iconTint = white
        )
    }
}
