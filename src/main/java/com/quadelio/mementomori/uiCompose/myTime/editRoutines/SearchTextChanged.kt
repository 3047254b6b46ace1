/*
 * Text-change callback that forwards each new string, unchanged, to the view model's
 * updateSearchText.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class SearchTextChanged(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel
) : (String) -> Unit by {
    personalizeRoutineViewModel.updateSearchText(it)
}
