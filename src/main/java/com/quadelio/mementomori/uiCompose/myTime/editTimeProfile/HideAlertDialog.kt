/*
 * No-argument callback that hides the alert dialog by calling toggleAlertDialog(false) on the view
 * model.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

class HideAlertDialog(private val viewModel : EditTimeProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleAlertDialog(false)
    }
}
