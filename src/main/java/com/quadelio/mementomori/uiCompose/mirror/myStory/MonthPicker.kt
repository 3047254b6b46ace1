/*
 * Shows a modal dialog for choosing a year and a month, and reports the choice through callbacks.
 * MonthPicker keeps the selected month name and the working year in remembered state, seeded once
 * from currentMonth (a zero-based index into the twelve abbreviations) and currentYear. Arrow
 * icons step the year and a three-column grid of month cells sets the month. Confirm turns the
 * month name back into a one-based number, calls confirmButtonClicked and then cancelClicked;
 * cancel calls only cancelClicked. Visibility belongs to the caller through isVisible, because the
 * dialog's own dismiss request does nothing.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent

/**
 * Each property is a mutable composable lambda with a RowScope receiver that reads its text from a
 * string resource, so it can only be invoked inside a Row-scoped slot such as a button's content,
 * and being a var it can be reassigned.
 */
object MonthPickerSingletons {
    internal var cancelLabel: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.cancel_caps), color = white_trans_70, style = MMTypography.labelLarge) }

    /**
     * Full white, set against the dimmed white_trans_70 of the cancel label above.
     */
    internal var okLabel: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.ok), color = white, style = MMTypography.labelLarge) }
}


/**
 * currentMonth must be in 0..11 and currentBg a valid index into listOfPrimaryColors, because both
 * are used directly as list indexes and any other value throws. The month comes in zero-based and
 * goes out through confirmButtonClicked one-based.
 */
@Composable
fun MonthPicker(
    isVisible: Boolean,
    title : String = "Set Month",
    currentMonth : Int,
    currentYear : Int,
    confirmButtonClicked : (currentMonth : Int, currentYear : Int) -> Unit,
    cancelClicked : () -> Unit,
    currentBg : Int = 0
) {
    // Index order matches zero-based month numbers, so index 0 is January; the abbreviations serve
    // both as cell labels and as the selection key.
    val months = listOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")
    // Stores the month name, not its index. remember has no key, so currentMonth is read only on
    // the first composition; a later change to currentMonth does not move the selection while this
    // composable stays in composition.
    val monthIs = remember { mutableStateOf(months[currentMonth]) }

    // Seeded once like the month: a new currentYear is ignored until MonthPicker leaves
    // composition and enters it again.
    val yearIs = remember { mutableIntStateOf(currentYear) }
    // This one source goes to every clickable below, and each of them passes indication = null, so
    // taps draw no ripple or pressed effect.
    val interactionSource = remember { MutableInteractionSource() }

    // When false nothing is drawn, but the remembered month and year survive, so showing the
    // dialog again in the same composition resumes the last selection rather than the inputs.
    if (isVisible) {
        // usePlatformDefaultWidth = true keeps the dialog at the platform's standard dialog width
        // instead of stretching it to the screen edges.
        val dialogProperties = DialogProperties(
            usePlatformDefaultWidth = true,
            )
        // onDismissRequest is empty, so an outside tap or a back press leaves the dialog open; it
        // disappears only when the caller sets isVisible to false, for example from the cancel or
        // confirm callbacks.
        AlertDialog(
            onDismissRequest = { },
            text = {
                    Column(
                        modifier = Modifier
                            .background(listOfPrimaryColors[currentBg]),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        Text(
                            text = "Set Memory year and month",
                            style = MMTypography.bodySmall,
                            color = dream_cream,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(
                                    bottom = 12.dp
                                )
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable(
                                        interactionSource = interactionSource, indication = null
                                    ) {
                                        // No lower or upper limit is applied; each tap moves the
                                        // working year by exactly one, from Y to Y - 1, and the
                                        // right arrow below does the reverse.
                                        yearIs.intValue = yearIs.intValue -1
                                    },
                                painter = painterResource(id = R.drawable.ic_arrow_left_back_outline_blk_24),
                                contentDescription = null,
                                tint = white
                            )
                            // Shows the working year, which differs from currentYear after any
                            // arrow tap.
                            Text(
                                text = yearIs.intValue.toString(),
                                style = MMTypography.titleMedium,
                                color = dream_cream,
                                modifier = Modifier.padding(horizontal = 20.dp)
                            )
                            Icon(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    ) {
                                        yearIs.intValue = yearIs.intValue + 1
                                    },
                                painter = painterResource(id = R.drawable.ic_arrow_right_forward_outline_blk_24),
                                contentDescription = null,
                                tint = white

                            )
                        }
                        Card(
                            modifier = Modifier
                                .padding(
                                    top = 30.dp
                                )
                                .fillMaxWidth(),
                            colors = CardDefaults.cardColors(
                                containerColor = transparent
                            )
                        ) {
                            // With at most three items per row, the twelve months fill four rows
                            // of three, spaced evenly across the width.
                            FlowRow(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalArrangement = Arrangement.Center,
                                maxItemsInEachRow = 3
                            ) {

                                // Each pass calls animateDpAsState once. The month list never
                                // changes, so every month keeps the same animation state across
                                // recompositions.
                                for (mon in months) {
                                    // Selection is by name equality, and the twelve names are
                                    // distinct, so at most one cell is current at a time.
                                    val isCurrent = (monthIs.value == mon)

                                    // Selecting a month grows its circle from 0 to 60 dp over 500
                                    // ms, and the previously selected month animates back toward 0
                                    // dp. Its fill turns transparent at once, so only the growing
                                    // circle is visible.
                                    val borderSize: Dp by animateDpAsState(
                                        targetValue = if (isCurrent) 60.dp else 0.dp,
                                        animationSpec = tween(
                                            durationMillis = 500,
                                            easing = LinearOutSlowInEasing
                                        ), label = ""
                                    )

                                    // The fixed 60 dp outer box is the tap target and sets the
                                    // cell size no matter how far the inner circle has animated,
                                    // so the grid does not reflow during the animation.
                                    Box(
                                        modifier = Modifier
                                            .size(60.dp)
                                            .clickable(
                                                interactionSource = interactionSource,
                                                indication = null
                                            ) {
                                                // Only the highlight changes here; nothing reaches
                                                // the caller until confirm.
                                                monthIs.value = mon
                                            }
                                            .background(transparent),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Declared before the Text, so the label is drawn on top
                                        // of the cream circle; that is why the label switches to
                                        // black on the current month.
                                        Box(
                                            modifier = Modifier
                                                .size(borderSize)
                                                .background(
                                                    color = if (isCurrent) dream_cream else transparent,
                                                    shape = CircleShape
                                                )
                                        )
                                        Text(
                                            text = mon,
                                            style = MMTypography.titleSmall,
                                            color = if (isCurrent) black else white,
                                        )
                                    }
                                }
                            }
                        }
                    }
            },
            confirmButton = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Hands control straight to cancelClicked and leaves the remembered month and
                    // year as they are.
                    OutlinedButton(
                        onClick = cancelClicked,
                        modifier = Modifier
                            .height(40.dp)
                            .background(transparent),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, transparent),
                    ) {
                        Text(
                            text = "cancel",
                            style = MMTypography.labelMedium,
                            color = dream_cream,
                        )
                    }
                    // The month name goes back to a one-based number through its list index plus
                    // one; for example MAR is index 2 and is reported as 3. confirmButtonClicked
                    // runs before cancelClicked, so the caller gets the value before its hide
                    // logic runs, and the caller's cancel handler also runs after every confirm.
                    OutlinedButton(
                        onClick = {
                            confirmButtonClicked(
                                months.indexOf(monthIs.value) + 1, yearIs.intValue
                            )
                            cancelClicked()
                        },
                        modifier = Modifier.height(40.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = transparent
                        ),
                        border = BorderStroke(1.dp, transparent),
                    ) {
                        Text(
                            text = "confirm",
                            style = MMTypography.labelMedium,
                            color = dream_cream,
                        )
                    }
                }
            },
            containerColor = listOfPrimaryColors[currentBg],
            properties = dialogProperties
        )
    }
}
