/*
 * Handles the keyboard action key for the same text field as DontAddClick. Non-empty text becomes
 * a new entry that is passed to the add callback, and the field is then cleared. Empty text only
 * shows a short toast.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.content.Context

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

/** Keyboard action that adds the typed "don't" text to the local list and clears the field. */
class DontKeyboardAction(
    private val addDontToLocalList: (GoalReflectionPojo) -> Unit,
    private val context: Context,
    private val dontTextState: MutableState<String>,
) : Function1<KeyboardActionScope, Unit> {
    /**
     * The scope parameter is never used, and the body matches DontAddClick.invoke step for step.
     */
    override fun invoke(scope: KeyboardActionScope) {
        if (dontTextState.value.isNotEmpty()) {
            addDontToLocalList(
                GoalReflectionPojo(
                    0,
                    6, dontTextState.value
                )
            )
            dontTextState.value = ""
        } else {
            MessageWizard.showToastShort(context, "Please enter something to add")
        }
    }
}
