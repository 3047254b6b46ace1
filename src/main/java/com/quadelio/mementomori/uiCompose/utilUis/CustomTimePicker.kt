/*
 * Shows a time-picking dialog. TimePicker state is remembered from the initial hour and minute,
 * and the dialog takes one entry of listOfSecondaryColors as its background. The confirm button
 * passes the state's hour and minute to the selection callback before calling dismiss, so a caller
 * that hides the dialog in dismiss still receives the time first. Cancel and tapping outside only
 * dismiss. The synonym parameters chain by defaults, so hour=7 alone flows through initTimeHr and
 * timeHour to defHr and opens at 07:00.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * A dialog with a 24-hour dial, opened at [hour]:[minute], on the scene colour [currentBg] (an
 * index into listOfSecondaryColors). Confirming hands the picked hour and minute to [onConfirm] and
 * then dismisses. The screens name the values in several ways (initTimeHr/timeHour/defHr,
 * dismiss, onSaveClick/confirm/onTimeSelected, color); each synonym sets the same value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTimePicker(
    hour: Int = 0,
    minute: Int = 0,
    onDismiss: () -> Unit = {},
    title: String = "SELECT TIME",
    onConfirm: (Int, Int) -> Unit = { _, _ -> },
    currentBg: Int = 0,
    initTimeHr: Int = hour,
    initTimeMin: Int = minute,
    timeHour: Int = initTimeHr,
    timeMinute: Int = initTimeMin,
    defHr: Int = timeHour,
    defMin: Int = timeMinute,
    dismiss: () -> Unit = onDismiss,
    onSaveClick: (Int, Int) -> Unit = onConfirm,
    confirm: (Int, Int) -> Unit = onSaveClick,
    onTimeSelected: (Int, Int) -> Unit = confirm,
    color: Int = currentBg,
) {
    // The state is remembered, so later changes to the hour or minute arguments don't move the
    // dial while the dialog stays in composition.
    val state = rememberTimePickerState(initialHour = defHr, initialMinute = defMin, is24Hour = true)
    // The same colour fills the dialog and the picker's container, so the dial sits on one
    // background.
    val background = listOfSecondaryColors[color]
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onTimeSelected(state.hour, state.minute)
                    dismiss()
                },
                content = ComposableSingletonsCustomTimePicker.okLabel
            )
        },
        dismissButton = {
            TextButton(onClick = dismiss, content = ComposableSingletonsCustomTimePicker.cancelLabel)
        },
        containerColor = background,
        text = {
            Column {
                // The title is drawn as plain text above the dial, not in the dialog's title slot.
                Text(text = title, color = dream_cream, style = MMTypography.bodySmall, modifier = Modifier.padding(bottom = 16.dp))
                // Selected parts use dream_cream with black content and unselected parts use
                // black_trans_50, so the selection stands apart from the rest of the dial.
                TimePicker(
                    state = state,
                    colors = TimePickerDefaults.colors(
                        clockDialColor = black_trans_50,
                        clockDialSelectedContentColor = black,
                        clockDialUnselectedContentColor = dream_cream,
                        selectorColor = dream_cream,
                        containerColor = background,
                        timeSelectorSelectedContainerColor = dream_cream,
                        timeSelectorUnselectedContainerColor = black_trans_50,
                        timeSelectorSelectedContentColor = black,
                        timeSelectorUnselectedContentColor = white
                    )
                )
            }
        }
    )
}
