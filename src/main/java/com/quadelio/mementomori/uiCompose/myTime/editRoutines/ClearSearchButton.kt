/*
 * Composable icon button whose click empties the search text and leaves search mode as it is.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class ClearSearchButton(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel
) {
    @Composable
    operator fun invoke() =
        IconButton(
            onClick = ClearSearchAction(personalizeRoutineViewModel),
            content = closeSearchIcon
        )
}
