/*
 * A callable composable object that renders one entry of the view model's filter type list as
 * small cream-colored label text.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * label showing the name of a filter type
 * */
private class PersonalizeRoutineFilterLabel(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // filterTypeList holds string resource ids, resolved here through stringResource; index
        // must lie within that list, or the lookup fails.
        Text(
            text = stringResource(personalizeRoutineViewModel.filterTypeList[index]), color = dream_cream, style = MMTypography.labelSmall
        )
    }
}
