package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel

/**
 * This action sets the state for the visibility of an alertDialog to true.
 */
internal class ShowAlertDialogAction(private val moreSettingViewModel: MoreSettingViewModel) {
    /**
     * This action only ever passes true, so it never hides the dialog.
     */
    operator fun invoke() {
        moreSettingViewModel.showAlertDialog(true)
    }
}
