/*
 * Click callback that empties the search text by passing an empty string to the view model's
 * updateSearchText.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class ClearSearchAction(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel
) : () -> Unit by {
    personalizeRoutineViewModel.updateSearchText("")
}
