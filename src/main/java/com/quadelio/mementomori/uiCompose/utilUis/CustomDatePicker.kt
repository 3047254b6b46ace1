/*
 * Shows a Material 3 date picker dialog, colored from the app theme, and hands the chosen day back
 * as formatted text. The picker state holds the selection; the confirm button formats it with the
 * given pattern and passes the text to onConfirm. The dialog then closes through onDismiss.
 * currentBg picks the background color from listOfSecondaryColors for both the dialog and the
 * picker.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The opt-in is needed because the Material 3 date picker APIs used here are marked experimental.
 * currentBg must be a valid index into listOfSecondaryColors, or composition throws. dateFormat is
 * a SimpleDateFormat pattern applied only when the user confirms.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDatePicker(
    initialTime: Long,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    title: String = "Select Date Here",
    currentBg: Int = 0,
    dateFormat: String = "yyyy-MM-dd"
) {
    val context = LocalContext.current
    // The picker opens with initialTime already selected and shows the calendar grid rather than
    // text input. The state is remembered, so a later change to initialTime does not reset a
    // selection in progress.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialTime,
        initialDisplayMode = DisplayMode.Picker
    )

    // Reading the selection during composition means any change recomposes this scope. The confirm
    // handler and the headline then capture the current value.
    val selectedDateMillis = state.selectedDateMillis
    // The derived state flips only when the selection moves between null and non-null, so the
    // confirm button stays disabled until a day is picked.
    val confirmEnabled by remember { derivedStateOf { state.selectedDateMillis != null } }
    // The formatter is remembered so the headline does not build a new one on every recomposition.
    val formatter = remember { DatePickerDefaults.dateFormatter() }

    // Tapping outside the dialog and pressing Cancel both go through onDismiss. onConfirm is only
    // reached through the confirm button.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = confirmEnabled,
                onClick = {
                    try {
                        // Building the formatter here throws IllegalArgumentException for an
                        // invalid pattern. The catch below handles that, so onConfirm is not
                        // called.
                        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
                        // The picker reports the chosen day as midnight UTC. Formatting in a zone
                        // west of UTC would shift that instant back into the previous day.
                        sdf.timeZone = TimeZone.getTimeZone("UTC") // use UTC to avoid time shifts
                        // DateFormat.format accepts a Long as epoch milliseconds. A null value is
                        // not a Date or a Number, so it would throw.
                        val selectedDate = sdf.format(selectedDateMillis)
                        // The caller gets the formatted text before the dialog is asked to close.
                        onConfirm(selectedDate)
                        // Closing happens only after a successful format. On failure the dialog
                        // stays open.
                        onDismiss()
                    } catch (e: Exception){
                        // Any exception from building the formatter or formatting the date ends up
                        // here. The user gets a long toast, and no value is passed on.
                        MessageWizard.showToastLong(context, "Please pick the date in \"DD-MM-YYYY\" pattern.")
                    }
                },
                content = ComposableSingletonsCustomDatePicker.okLabel
            )
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                content = ComposableSingletonsCustomDatePicker.cancelLabel
            )
        },
        modifier = Modifier.scale(scale = 0.9f),
        properties = DialogProperties(
            usePlatformDefaultWidth = true),
        colors = DatePickerDefaults.colors(containerColor = listOfSecondaryColors[currentBg]),
        content = {
            val colors = DatePickerDefaults.colors(
                containerColor = listOfSecondaryColors[currentBg],   // dialog background
                titleContentColor = dream_cream,       // title & headline text
                headlineContentColor = dream_cream,
                weekdayContentColor = dream_cream.copy(alpha = 0.6f),        // "M T W T F S S" row
                subheadContentColor = white,        // month-year text
                navigationContentColor = white,    // arrows

                // --- Years ---
                yearContentColor = white,
                disabledYearContentColor = dream_cream,
                currentYearContentColor = white,
                selectedYearContentColor = black,
                selectedYearContainerColor = dream_cream,

                // --- Days ---
                dayContentColor = dream_cream,
                selectedDayContainerColor = dream_cream.copy(alpha = 0.6f),
                selectedDayContentColor = black,
                disabledDayContentColor = white,
                disabledSelectedDayContainerColor = dream_cream,
                todayContentColor = dream_cream.copy(alpha = 0.6f),
                todayDateBorderColor = dream_cream.copy(alpha = 0.6f),

                dateTextFieldColors = TextFieldDefaults.colors(
                    unfocusedContainerColor = black_trans_50,
                    focusedContainerColor = black_trans_50,
                    focusedLabelColor = dream_cream.copy(alpha = 0.6f),
                    unfocusedLabelColor = dream_cream.copy(alpha = 0.6f),
                    focusedPlaceholderColor = dream_cream.copy(alpha = 0.6f),
                    unfocusedPlaceholderColor = dream_cream.copy(alpha = 0.6f),
                    focusedTextColor = dream_cream,
                    unfocusedTextColor = dream_cream,
                    //Borders
                    unfocusedIndicatorColor = dream_cream.copy(alpha = 0.6f),
                    focusedIndicatorColor = dream_cream.copy(alpha = 0.6f))
            )
            DatePicker(
                state = state,
                title = { Text(text = title, style = MMTypography.bodySmall, modifier = Modifier.padding(start = 24.dp, top = 16.dp)) },
                headline = {
                    DatePickerDefaults.DatePickerHeadline(
                        selectedDateMillis = selectedDateMillis,
                        displayMode = DisplayMode.Picker,
                        dateFormatter = formatter,
                        modifier = Modifier.wrapContentHeight()
                            .padding(start = 16.dp)
                    )
                },
                colors = colors
            )
        }

    )
}
