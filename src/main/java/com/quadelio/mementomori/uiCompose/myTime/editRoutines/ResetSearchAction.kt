/*
 * Leaves search mode and empties the query, turning the search state off before it clears the text
 * through the view model.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class ResetSearchAction(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel
) : () -> Unit by {
    with(personalizeRoutineViewModel) {
        toggleSearchState(false)
        updateSearchText("")
    }
}
