/*
 * Appends recognized text, with HTML special characters escaped, as a new paragraph in the focused
 * editor. With no matching field id it shows a toast instead.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import android.content.Context

import androidx.compose.runtime.State

import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowEditUiStates

internal class RecognizedTextHandler(
    private val richTitleState: RichTextState,
    private val richNoteState: RichTextState,
    private val context: Context,
    private val uiState: State<FreeFlowEditUiStates>
) : (String) -> Unit {

    // Field ids: 1 = title, 2 = note
    override fun invoke(recognizedText: String) {
        val escapedText = escapeHtml(recognizedText)
        when (uiState.value.focusedTextFieldId) {
            // For example, title HTML <p>Hi</p> and the text 5 > 3 become <p>Hi</p><p>5 &gt;
            // 3</p>.
            1 -> richTitleState.setHtml(
                if (richTitleState.toHtml().isBlank()) "<p>$escapedText</p>"
                else richTitleState.toHtml() + "<p>$escapedText</p>"
            )
            2 -> richNoteState.setHtml(
                if (richNoteState.toHtml().isBlank()) "<p>$escapedText</p>"
                else richNoteState.toHtml() + "<p>$escapedText</p>"
            )
            else -> MessageWizard.showToastShort(context, "Please click on any text field")
        }
    }

    /**
     * Ampersands are replaced first; done later, they would turn the &lt; just added into
     * &amp;lt;.
     */
    private fun escapeHtml(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

}
