/*
 * Dismisses the post-update dialog. It resets the first-open-after-update status in the view
 * model's shared preferences, then hides the dialog by setting its state to false.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

private class DismissNewVersionDialog(
    private val myTimeViewModel: MyTimeViewModel1,
    private val openNewVersionDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        PreferenceWizard.resetFirstOpenPostUpdateStatus(myTimeViewModel.sharedPref)
        openNewVersionDialog.value = false
    }
}
