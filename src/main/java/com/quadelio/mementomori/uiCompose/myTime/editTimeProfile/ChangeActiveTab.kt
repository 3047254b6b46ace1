/*
 * Binds one tab index into a no-argument callback that activates that tab.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

class ChangeActiveTab(private val viewModel: EditTimeProfileViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        viewModel.changeActiveTab(index)
    }
}
