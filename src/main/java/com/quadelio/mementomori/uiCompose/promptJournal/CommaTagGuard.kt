/*
 * Text-change handler for the tag field that turns commas into spaces, with a short message to the
 * user when any are found.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import android.content.Context

import androidx.compose.runtime.MutableState

import com.quadelio.mementomori.kosmikwizard.MessageWizard

class CommaTagGuard(
    private val context: Context,
    private val tagText: MutableState<String>
) :
    ((String) -> Unit) {

    override fun invoke(it: String) {
        // Replace any commas in the tag input with spaces
        if (it.contains(",")) {
            MessageWizard.showToastShort(
                context,
                "comma is replaced by space which helps us separating tags"
            )
        }
        // Tags are stored joined by commas, so a comma inside one tag would split it into two when
        // the string is separated again.
        writeTagText(tagText, it.replace(",", " "))
    }

}
