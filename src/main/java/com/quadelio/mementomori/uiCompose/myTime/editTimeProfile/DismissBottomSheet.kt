/*
 * No-argument callback that closes the bottom sheet by calling toggleBtmSheet(false, 1).
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

class DismissBottomSheet(private val viewModel : EditTimeProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleBtmSheet(false, 1)
    }
}
