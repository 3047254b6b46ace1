/*
 * Tag text-change callback that replaces every comma with a space before storing the text, and
 * shows a short toast when the input contained a comma.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import android.content.Context

import androidx.compose.runtime.MutableState

import com.quadelio.mementomori.kosmikwizard.MessageWizard

class TagTextChange(
    private val context: Context,
    private val tagText: MutableState<String>
):
    (String) -> Unit {
    override fun invoke(it: String) {
        if (it.contains(",")) {
            MessageWizard.showToastShort(context, "comma is replaced by space which helps us separating tags")
        }

        // The stored tags string is split on commas, so "a,b" is stored as "a b" and stays one
        // tag.
        var modifiedEditText = it.replace(",", " ")
        AddPromptTagState.setTagText(tagText, modifiedEditText)
    }
}
