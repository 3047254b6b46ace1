/*
 * Renders one dropdown item per entry of listOfOptionsHere for a single reflection and sends like,
 * unlike or delete actions to the view model. Every click, whatever its index, ends by collapsing
 * the menu through the shared expanded state.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.listOfOptionsHere
import com.quadelio.mementomori.uiCompose.theme.white

@Suppress("FunctionName")
@Composable
internal fun ColumnScope.DailyUnwindDropdownContent(
    reflectionsEntity: ReflectionsEntity,
    dailyUnwindListViewModel: DailyUnwindListViewModel,
    expandDropdown: MutableState<Boolean>
) {
    // Behaviour depends on position, so the order of listOfOptionsHere matters: index 1 deletes,
    // and any other index toggles the like flag.
    listOfOptionsHere.forEachIndexed { index, option ->
        DropdownMenuItem(
            text = {
                Text(
                    text = if (index == 0) {
                        // The first option toggles between like and unlike
                        if (reflectionsEntity.likeFlag == 1) {
                            stringResource(R.string.unlike)
                        } else {
                            stringResource(option)
                        }
                    } else {
                        stringResource(option)
                    },
                    color = white
                )
            },
            onClick = {
                if (index == 1) {
                    dailyUnwindListViewModel.deleteDailyUnwindReflection(reflectionsEntity)
                } else if (reflectionsEntity.likeFlag == 0) {
                    // The copy keeps every other field and changes only likeFlag: 0 becomes 1,
                    // while any value other than 0 goes to the branch below and becomes 0.
                    dailyUnwindListViewModel.editDailyUnwindLikeFlag(reflectionsEntity.copy(likeFlag = 1))
                } else {
                    dailyUnwindListViewModel.editDailyUnwindLikeFlag(reflectionsEntity.copy(likeFlag = 0))
                }
                expandDropdown.value = false
            }
        )
    }
}
