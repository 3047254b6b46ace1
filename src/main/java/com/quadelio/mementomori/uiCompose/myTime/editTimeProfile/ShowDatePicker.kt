/*
 * Callback that asks the view model to show the date picker.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

class ShowDatePicker(private val viewModel: EditTimeProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showDatePicker(true)
    }
}
