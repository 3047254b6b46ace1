/*
 * Shows a modal dialog for choosing one year between 1900 and the current year from a three-column
 * grid. The choice lives in remembered state that starts at initialYear and leaves the dialog only
 * through onConfirm; Cancel and outside taps call onDismiss alone. Confirm calls onConfirm and
 * then onDismiss, so a caller sees both. On first composition the grid scrolls to its last cell,
 * the current year.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import java.time.LocalDate

/**
 * The RowScope receiver fits row-scoped content slots. This label uses white_trans_70, dimmer than
 * okButtonText's white.
 */
private val cancelButtonText: @Composable() (RowScope.() -> Unit) = @Composable {
    Text(
        text = stringResource(id = R.string.cancel_caps),
        color = white_trans_70,
        style = MMTypography.labelLarge,
    )
}
/**
 * Full white, unlike cancelButtonText, so this label stands out beside it.
 */
private val okButtonText: @Composable() (RowScope.() -> Unit) = @Composable {
    Text(
        text = stringResource(id = R.string.ok),
        color = white,
        style = MMTypography.labelLarge,
    )
}


/**
 * There is no visibility parameter; callers compose it only while it should be open. currentBg
 * indexes listOfPrimaryColors for the dialog background, so it must be a valid index.
 */
@Composable
fun YearPicker(
    title: String = "Set Year",
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
    currentBg: Int = 0,
    initialYear: Int = LocalDate.now().year,
) {

    // The list is rebuilt on each recomposition from today's year. Its size is currentYear − 1900
    // + 1, and its last index, size − 1, always holds the current year.
    val currentYear = LocalDate.now().year
    val years = (1900..currentYear).toList()

    // usePlatformDefaultWidth keeps the dialog at the platform's standard dialog width instead of
    // the full screen width.
    val properties = DialogProperties(
        usePlatformDefaultWidth = true
    )

    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(listOfPrimaryColors[currentBg],
                    RoundedCornerShape(16.dp)
                )
        ) {

            // Remembered inside the dialog content, so the selection goes back to initialYear each
            // time the dialog leaves composition and returns. An initialYear outside 1900 to the
            // current year outlines no cell, yet Confirm still returns it if no cell is tapped.
            var selectedYear by remember {
                mutableStateOf(initialYear)
            }

            Box(Modifier.fillMaxWidth()) {

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = title,
                style = MMTypography.titleLarge,
                color = dream_cream
            )
            }

            // The grid state is hoisted so the LaunchedEffect in the button row can scroll the
            // grid.
            val yearState = rememberLazyGridState()

            // weight(1f) gives the grid only the height left after the title and the button row,
            // so the buttons stay on screen while the years scroll.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 16.dp),
                state = yearState,
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each cell animates its border over 500 ms to dream_cream when it becomes the
                // selected year and back to transparent when it stops being selected, so only one
                // cell ends up outlined.
                items(years) { year ->

                    val borderColor by animateColorAsState(
                        targetValue = if (year == selectedYear) dream_cream else transparent,
                        animationSpec = tween(
                            durationMillis = 500,
                            easing = LinearOutSlowInEasing
                        ), label = ""
                    )

                    // A tap only updates selectedYear; nothing reaches the caller until Confirm.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .bounceClick()
                            .noRippleClickable {
                                selectedYear = year
                            }
                            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            textAlign = TextAlign.Center,
                            style = MMTypography.bodyMedium,
                            text = year.toString(), color = dream_cream
                        )
                    }
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.End)
            ) {
                // Cancel passes onDismiss straight through, so the selection is simply dropped.
                TextButton(modifier = Modifier.height(40.dp), onClick = onDismiss) {
                    Text(
                        text = "Cancel",
                        style = MMTypography.bodyMedium,
                        color = dream_cream
                    )
                }

                Spacer(Modifier.width(8.dp))
                // Confirm reports the year first and then calls onDismiss, so the caller's dismiss
                // logic also runs after every confirm.
                TextButton(modifier = Modifier
                    .height(40.dp),
                    onClick = {
                        onConfirm(selectedYear)
                        onDismiss()
                    }) {
                    Text(
                        text = "Confirm",
                        style = MMTypography.bodyMedium,
                        color = dream_cream
                    )
                }

                // Keyed on Unit, this runs once each time the dialog enters composition and
                // scrolls to index years.size − 1, the current year. It does not follow
                // selectedYear or initialYear.
                LaunchedEffect(Unit) {
                    yearState.animateScrollToItem(years.size - 1)
                }
            }
        }
    }
}
