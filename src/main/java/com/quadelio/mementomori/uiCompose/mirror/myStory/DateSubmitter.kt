/*
 * Submits a chosen date string to the view model and shows a long toast instead if the update
 * throws.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import android.content.Context
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class DateSubmitter(
    private val myStoryEditViewModel: MyStoryPastEditViewModel,
    private val context: Context
) : (String) -> Unit {
    
    override fun invoke(date: String) {
            try {
                myStoryEditViewModel.updateMyStoryEditDate(date)
                // The picker closes only after the update succeeds, so a rejected date leaves the
                // picker open for another choice.
                myStoryEditViewModel.showDatePicker(false)
            } catch (e: Exception) {
                MessageWizard.showToastLong(context, "Date does not look like in the \"DD-MM-YYYY\" pattern. Please choose another.")
            }
        }
}
