/*
 * Builds the dropdown menu for one timeline entry, emitting one DropdownMenuItem for each entry of
 * listOfOptionsHere, in list order.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.listOfOptionsHere
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel
import com.quadelio.mementomori.uiCompose.muse.goals.DropdownItemClick

internal class MyStoryDropdownContent(
    private val timelineEntity: TimelineEntity,
    private val myStoryPastListViewModel: MyStoryPastListViewModel,
    private val expandDropdown: MutableState<Boolean>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Both the label and the click handler get the option's position along with the entry, so
        // the index ties each shown label to the action it triggers; the click handler also
        // receives the shared expandDropdown state.
        listOfOptionsHere.forEachIndexed { ind, int ->
            DropdownMenuItem(
                text = DropdownItemLabel(ind, timelineEntity, int),
                onClick = DropdownItemClick(
                    ind,
                    myStoryPastListViewModel,
                    timelineEntity,
                    expandDropdown
                )
            )
        }
    }
}
