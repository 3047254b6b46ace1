/*
 * Renders the reminder lead-time picker: an outlined button labelled with the current remindBefore
 * from the UI state, and a dropdown menu that the button opens. The expanded flag is remembered
 * local state that DropdownMenuContent also receives, so choosing an item both updates the view
 * model and closes the menu. The menu's background is painted from listOfSecondaryColors at the
 * state's currentBg index, with index 1 when that is null.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * Reads uiState.value only inside invoke, so the button label and the menu background follow state
 * changes on recomposition.
 */
internal class AnimatedVisibilityContent(private val uiState: State<NewGoalUiState>,
                                         private val newGoalViewModel: NewGoalViewModel
): @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

        // Survives recomposition; the button sets it true, and dismissal or an item click sets it
        // false.
        val expandDropdown = remember { mutableStateOf(false) }

        // Dropdown button
        OutlinedButton(
            onClick = { expandDropdown.value = true },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 32.dp)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(
                width = 1.dp,
                color = dream_cream.copy(alpha = 0.4f)
            ),
            content = { DropdownItemText(uiState.value.remindBefore) }
        )

        // dropdown menu, calculate offset from start
        val configuration = LocalConfiguration.current
        val screenWidthDp = configuration.screenWidthDp
        // Shifts the menu's start by the screen width minus 160 dp, toward the right edge; on a
        // 360 dp wide screen that gives x = 200 dp.
        val menuOffset = DpOffset(x = (screenWidthDp-160).dp, y = 0.dp)

        // dropdown menu itself
        DropdownMenu(
            expanded = expandDropdown.value,
            onDismissRequest = { expandDropdown.value = false },
            modifier = Modifier
                .drawBehind { drawRect(listOfSecondaryColors[uiState.value.currentBg ?: 1]) },
            offset = menuOffset,
            // a class of a composable function type gets no generic invoke bridge: call its invoke directly
            content = { DropdownMenuContent(newGoalViewModel, expandDropdown )(this) }
        )
        
    }
}
