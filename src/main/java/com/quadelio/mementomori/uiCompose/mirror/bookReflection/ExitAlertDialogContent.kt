/*
 * Renders the exit confirmation dialog as a composable lambda, wiring CustomAlertDialog's confirm
 * action to ExitAlertDialogConfirm and its cancel action to ExitAlertDialogCancel, both built
 * around the same view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog

internal class ExitAlertDialogContent(
    private val changed: Int,
    private val bookReflectionViewModel: BookReflectionEditViewModel,
    private val navBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) { traceEventStart(1344614943, flags, -1, "com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionEdit.<anonymous>.<anonymous>.<anonymous> (BookReflectionEdit.kt:122)") }
            // Fresh confirm and cancel objects are created each time this branch runs.
            CustomAlertDialog(R.string.exit_question_mark, R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection, R.string.exit, R.string.cancel, ExitAlertDialogConfirm(bookReflectionViewModel, navBack), ExitAlertDialogCancel(bookReflectionViewModel), changed, composer, 3510, 0)
            if (isTraceInProgress()) { traceEventEnd() }
        } else {
            // Tells the composer to keep this group's earlier output instead of calling
            // CustomAlertDialog again.
            composer.skipToGroupEnd()
        }
    }
}
