/*
 * Shows a reminder-time picker only while the goal's remind-me switch is on, as an outlined button
 * that opens a dropdown of preset times. The button's label is read from uiState.remindBefore, not
 * from the item that was picked, so it changes only when the view model's state changes. Choosing
 * an entry passes it to updateRemindBefore on the view model and closes the menu. The only local
 * state is the remembered expanded flag.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.listOfRemindMeTime
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * Takes the enclosing ColumnScope as a parameter because the column form of AnimatedVisibility is
 * an extension on ColumnScope, which the LazyItemScope receiver alone does not provide. Reading
 * uiState.value in the body makes this recompose when the state changes.
 */
@Composable
fun LazyItemScope.RemindMeAnimatedItem(
    scope: ColumnScope,
    uiState: State<EditGoalUiState>,
    editGoalViewModel: EditGoalViewModel
) {
    // When isRemindMeOn becomes false, the content animates out and leaves composition, so the
    // expanded flag is discarded and is false again the next time the content shows. The menu
    // background is listOfSecondaryColors at index currentBg, or at index 1 when currentBg is
    // null.
    scope.AnimatedVisibility(
        visible = uiState.value.isRemindMeOn,
        content = {
            val expanded = remember { mutableStateOf(false) }
            OutlinedButton(
                onClick = { expanded.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 32.dp)
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = dream_cream.copy(alpha = 0.4f)
                )
            ) { DropdownItemText(uiState.value.remindBefore) }

            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                // Places the menu 160dp short of the screen's right edge
                offset = DpOffset(
                    (LocalConfiguration.current.screenWidthDp - 160).dp,
                    0.dp
                ),
                modifier = Modifier.drawBehind { drawRect(listOfSecondaryColors[uiState.value.currentBg ?: 1]) }
                    .width(100.dp)
            ) {
                // Builds one menu item for each entry in listOfRemindMeTime, in list order. Each
                // click sends that exact entry to the view model and then collapses the menu.
                listOfRemindMeTime.forEach { time ->
                    DropdownMenuItem(
                        text = { DropdownItemText(time) },
                        onClick = {
                            editGoalViewModel.updateRemindBefore(time)
                            expanded.value = false
                        }
                    )
                }
            }
        }
    )
}
