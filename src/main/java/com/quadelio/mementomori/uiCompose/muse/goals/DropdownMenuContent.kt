/*
 * Fills the reminder dropdown with one item per entry of listOfRemindMeTime, in list order; each
 * item shows that time's text and gets its own DropdownItemClick bound to that time and to the
 * menu's expanded flag. DropdownItemText renders a lead time in white body-medium type and also
 * labels the button that opens the menu.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.listOfRemindMeTime
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.RemindMeBeforeTime
import androidx.compose.material3.Text
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal class DropdownMenuContent(private val newGoalViewModel: NewGoalViewModel,
                                   private val expandDropdown: MutableState<Boolean>
): @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {

        // An empty list leaves the menu with no items.
        listOfRemindMeTime.forEach { time ->

            DropdownMenuItem(
                text = { DropdownItemText(time = time) },
                onClick = DropdownItemClick(newGoalViewModel, time, expandDropdown)
            )
        }
    }
}

/** One reminder lead time as the dropdown and its button show it, e.g. "30 minutes". */
@Composable
internal fun DropdownItemText(time: RemindMeBeforeTime) {
    Text(text = time.time, color = white, style = MMTypography.bodyMedium)
}
