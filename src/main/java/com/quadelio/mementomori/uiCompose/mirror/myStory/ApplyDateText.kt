package com.quadelio.mementomori.uiCompose.mirror.myStory

import android.content.Context
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * MyStoryNewViewModel.updateDateText()
 * MyStoryNewViewModel.showDatePicker(false)
 * Shows a toast if the Date cannot be applied.
 * **/
internal class ApplyDateText(
    val myStoryNewViewModel: MyStoryNewViewModel,
    val context: Context
) : (String) -> Unit {
    override fun invoke(date: String) {
        // The picker is hidden only if updateDateText returns normally. If it throws, the picker
        // stays open for another choice.
        try {
            //update the date field
            myStoryNewViewModel.updateDateText(date)

            //dismiss date picker
            myStoryNewViewModel.showDatePicker(false)
        } catch (e: Exception) {


            // Catches any Exception from either call and shows a long toast instead of rethrowing.
            MessageWizard.showToastLong(
                context,
                "Date does not look like " +
                        "in the \"DD-MM-YYYY\" pattern. Please choose another."
            )
        }
    }
}
