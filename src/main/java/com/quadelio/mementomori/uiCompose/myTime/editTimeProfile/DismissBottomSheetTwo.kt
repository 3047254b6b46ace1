/*
 * Makes the same call as DismissBottomSheet, toggleBtmSheet(false, 1), as a no-argument callback.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

class DismissBottomSheetTwo(private val viewModel : EditTimeProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleBtmSheet(false, 1)
    }
}
