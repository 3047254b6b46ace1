/*
 * A composable that shows a CustomAlertDialog built from exit-prompt string resources, with its
 * confirm and cancel actions wired to the view model and to navigation; the it value is passed
 * through as the last argument.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.Composable

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog

class ExitDialogContent(
  private val it: Int,
  private val bookReflectionViewModel: BookReflectionNewViewModel,
  private val navBack: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CustomAlertDialog(
      R.string.exit_question_mark,
      R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection,
      R.string.exit,
      R.string.cancel,
      {
        // On confirm, the dialog is hidden before navBack runs, so the dialog flag is cleared even
        // though the screen is being left.
        bookReflectionViewModel.toggleAlertDialog(false)
        navBack()
      },
      {
        // Cancel only hides the dialog and leaves the user on the screen.
        bookReflectionViewModel.toggleAlertDialog(false)
      },
      it
    )
  }
}
