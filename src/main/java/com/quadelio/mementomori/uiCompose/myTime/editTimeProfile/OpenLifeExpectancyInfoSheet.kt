/*
 * No-argument callback that opens the bottom sheet by calling toggleBtmSheet(true, 0) on the view
 * model.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

class OpenLifeExpectancyInfoSheet(private val viewModel : EditTimeProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleBtmSheet(true, 0)
    }
}
