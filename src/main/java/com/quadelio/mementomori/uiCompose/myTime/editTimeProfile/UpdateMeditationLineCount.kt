/*
 * Passes the line count from each text layout result to the view model; its (TextLayoutResult) ->
 * Unit type fits a text's onTextLayout parameter.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.ui.text.TextLayoutResult

class UpdateMeditationLineCount(private val viewModel : EditTimeProfileViewModel) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        viewModel.updateMeditationLineCount(textLayoutResult.lineCount)
    }
}
