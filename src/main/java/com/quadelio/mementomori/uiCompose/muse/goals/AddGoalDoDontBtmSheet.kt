/*
 * Renders a goal's "do" and "don't" lists in a bottom sheet, drawn over a vertical gradient picked
 * by the currentBg index. The caller owns both lists and changes them only through the four add
 * and remove callbacks. This composable keeps only UI state, remembered across recompositions: an
 * expanded flag, a draft text and an arrow-rotation Animatable for each section. One LazyColumn
 * lays out, in order, the dos header, the do rows, the do entry row, the don'ts header, the don't
 * rows and the don't entry row. AddDontField builds that last row and passes the draft state and
 * callback on to shared helpers.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import android.content.Context
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.SolidColor
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * Stateless for list data: the lists come in as read-only List values, and any edit is only
 * reported through the callbacks, so the caller must pass updated lists for new rows to show.
 */
@Composable
fun AddGoalDoDontBtmSheet(
    dosList: List<GoalReflectionPojo>,
    dontsList: List<GoalReflectionPojo>,
    addDoToLocalList: (GoalReflectionPojo) -> Unit,
    removeDoFromLocalList: (GoalReflectionPojo) -> Unit,
    addDontToLocalList: (GoalReflectionPojo) -> Unit,
    removeDontFromLocalList: (GoalReflectionPojo) -> Unit,
    currentBg: Int,
) {

    // Read once at this level and handed to both entry rows (AddDoItemContent and AddDontField).
    val context = LocalContext.current

    // currentBg indexes both listOfSecondaryColors and listOfPrimaryColors, so it must be a valid
    // index in each list or the lookup throws; the secondary color sits at the top and the primary
    // at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 0.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.goal_actions),
                    color = dream_cream.copy(
                        alpha = 0.6f
                    ),
                    style = MMTypography.bodySmall
                )
            }

            Spacer(Modifier.height(24.dp))

            // Both sections start expanded, and the remembered state survives recomposition but
            // not leaving the composition.
            val isDosExpanded = remember { mutableStateOf(true) }
            val doText = remember { mutableStateOf("") }

            var rotateDos = remember { Animatable(0f) }

            // Rotate the expand arrow whenever the section is opened or closed
            LaunchedEffect(isDosExpanded.value) {
                // Example: on first composition the flag is true and the Animatable starts at 0f,
                // so the arrow turns from 0 to 180 degrees over 300 ms; collapsing it turns back
                // to 0. A key change cancels a running animation, which then restarts from the
                // current angle.
                val targetRotation = if (isDosExpanded.value) 180f else 0f
                rotateDos.animateTo(
                    targetValue = targetRotation,
                    animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                )
            }

            // The don'ts get their own flag, draft and Animatable, so each section expands and
            // keeps its text on its own.
            val isDontsExpanded = remember { mutableStateOf(true) }
            val dontText = remember { mutableStateOf("") }
            var rotateDonts = remember { Animatable(0f) }

            LaunchedEffect(isDontsExpanded.value) {
                val targetRotation = if (isDontsExpanded.value) 180f else 0f
                rotateDonts.animateTo(
                    targetValue = targetRotation,
                    animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                )
            }

            // weight(1f) gives the list the height left after the title and spacer, and
            // animateContentSize smooths size changes when rows are added, removed or collapsed.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {

                item { DosHeaderItem(dosList, isDosExpanded, rotateDos) }

                // The element is ignored; the helper gets the whole list plus the index, the outer
                // Column scope and the expanded flag, and the function it returns is called at
                // once with the lazy item scope and index.
                itemsIndexed(dosList) { index, _ ->
                    DosItemContent(dosList, this@Column, isDosExpanded, removeDoFromLocalList)(this, index)
                }

                // Placed after the do rows, so the entry row always follows the last do.
                item { AddDoItemContent(dosList, doText, addDoToLocalList, context)(this) }

                item { AddDontsHeaderContent(dontsList, isDontsExpanded, rotateDonts)(this) }

                itemsIndexed(dontsList) { index, _ ->
                    DontItemContent(dontsList, this@Column, isDontsExpanded, removeDontFromLocalList)(this, index)
                }

                item {
                    // Called directly, unlike the other items, which invoke a returned function.
                    AddDontField(dontsList, dontText, addDontToLocalList, context)
                }
            }
        }
    }
}

/**
 * Entry row for a new don't: the keyboard's done action and the add button both go through the
 * same rule (DontKeyboardAction, DontAddClick).
 */
@Composable
private fun AddDontField(
    dontsList: List<GoalReflectionPojo>,
    dontText: MutableState<String>,
    addDontToLocalList: (GoalReflectionPojo) -> Unit,
    context: Context
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the number the new entry will get, e.g. with three don'ts it reads "4. ".
        Text(text = "${dontsList.size + 1}. ", color = dream_cream, style = MMTypography.bodyMedium)
        // The field shows dontText, the same state passed to the change, done and add helpers, so
        // all of them read and write one draft.
        BasicTextField(
            value = dontText.value,
            onValueChange = DontTextChange(dontText),
            modifier = Modifier.weight(1f),
            textStyle = MMTypography.bodyMedium.copy(color = white),
            keyboardActions = KeyboardActions(onDone = DontKeyboardAction(addDontToLocalList, context, dontText)),
            singleLine = true,
            cursorBrush = SolidColor(cyan_300)
        )
        // Built from the same callback, context and draft as the done action, so tapping the
        // button acts like pressing done.
        CustomIconButton(
            onClick = DontAddClick(addDontToLocalList, context, dontText),
            icon = R.drawable.add_plus_ic_svg,
            iconTint = white
        )
    }
}
