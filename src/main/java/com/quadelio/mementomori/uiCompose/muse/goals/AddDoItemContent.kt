/*
 * Renders the input row for adding a new Do item inside a lazy list: a number label, then a
 * single-line text field bound to the shared doText state. Typing writes straight into doText.
 * Pressing the keyboard's Done action either hands a new GoalReflectionPojo to the caller's
 * addDoToLocalList callback and clears the field, or, when the field is empty, buzzes the device
 * instead. The number shown is derived from doList, so it only advances once the caller's list
 * actually grows.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * Holds no state of its own: the typed text lives in the caller-owned doText, and the list changes
 * only through addDoToLocalList.
 */
internal class AddDoItemContent(
    private val doList: List<GoalReflectionPojo>,
    private val doText: MutableState<String>,
    private val addDoToLocalList: (GoalReflectionPojo) -> Unit,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Shows the position the new item would take, e.g. with three items already in doList
            // the label reads "4. ".
            Text(
                text = "${doList.size + 1}. ",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            BasicTextField(
                value = doText.value,
                onValueChange = { newText: String -> doText.value = newText },
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp),
                textStyle = MMTypography.bodyMedium.copy(
                    color = white
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (doText.value.isNotEmpty()) {
                            // Add to local list and clear the input
                            addDoToLocalList(GoalReflectionPojo(0, 5, doText.value))
                            // Clearing after the callback leaves the field empty for the next
                            // item; whitespace-only text passes the isNotEmpty check and is still
                            // added.
                            doText.value = String()
                        } else {
                            triggerHapticFeedback(context)
                        }
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(cyan_300),
                decorationBox = { innerTextField ->
                    if (doText.value.isEmpty()) {
                        // Placeholder drawn only while the text is empty; innerTextField is still
                        // called below it so the cursor and input keep working.
                        Text(
                            text = stringResource(R.string.add_an_item),
                            color = Color.White.copy(alpha = 0.5f),
                            style = MMTypography.bodyMedium
                        )
                    }
                    innerTextField()
                }
            )
        }
    }
}

/** A short buzz telling the user an empty item was not added. */
private fun triggerHapticFeedback(context: Context) {
    // If the system returns no Vibrator, the safe call skips the buzz silently; otherwise the
    // device vibrates once for 50 ms at the default strength.
    context.getSystemService(Vibrator::class.java)
        ?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
}
