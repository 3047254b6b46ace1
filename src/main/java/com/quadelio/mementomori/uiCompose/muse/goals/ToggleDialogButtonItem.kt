/*
 * Draws a full-width button in the goal editor list, with a red outline and a red "delete" label.
 * Tapping it only calls toggleDialogVisibility(true) on the view model, which asks for a dialog to
 * be shown. Nothing is removed in this code.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.timer_red

@Composable
fun LazyItemScope.ToggleDialogButtonItem(editGoalViewModel: EditGoalViewModel) {
    // The outline uses timer_red at 70% alpha and the label uses full timer_red. The 16dp padding
    // is applied before the 48dp height.
    OutlinedButton(
        onClick = { editGoalViewModel.toggleDialogVisibility(true) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, timer_red.copy(alpha = 0.7f))
    ) {
        // The label comes from R.string.delete, so it follows the app's string resources for the
        // current locale.
        Text(text = stringResource(R.string.delete), color = timer_red, style = MMTypography.labelLarge)
    }
}
