/*
 * Turns a click into a new entry built from the shared text and passed to the add callback, or
 * into a short toast when the text is empty.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.content.Context

import androidx.compose.runtime.MutableState

import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

/** Click handler that adds the typed "don't" text to the local list and clears the field. */
class DontAddClick(
    private val addDontToLocalList: (GoalReflectionPojo) -> Unit,
    private val context: Context,
    private val dontTextState: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        // Only the empty string is rejected, so whitespace-only text is still added.
        if (dontTextState.value.isNotEmpty()) {
            addDontToLocalList(
                GoalReflectionPojo(
                    0,
                    6, dontTextState.value
                )
            )
            // Clearing resets the field, so a second click cannot add the same text again.
            dontTextState.value = ""
        } else {
            MessageWizard.showToastShort(context, "Please enter something to add")
        }
    }
}
