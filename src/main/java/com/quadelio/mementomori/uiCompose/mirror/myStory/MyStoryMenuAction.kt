/*
 * Handles a chosen bottom sheet option for the current journal: the sheet is closed first, then
 * option 1 deletes the entry and any other option flips its like flag.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.MyStoryListUiStates

private class MyStoryMenuAction(
    private val myStoryPastListViewModel: MyStoryPastListViewModel,
    private val uiState: State<MyStoryListUiStates>
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        myStoryPastListViewModel.toggleBtmSheet(false)
        // When currentJournal is null, neither branch does anything beyond closing the sheet.
        if (option == 1) {
            uiState.value.currentJournal?.let { myStoryPastListViewModel.deleteMyStory(it) }
        } else {
            uiState.value.currentJournal?.let {
                // A likeFlag of 0 becomes 1; any other value, such as 2, becomes 0, and the copy
                // is passed to editMyStory.
                if (it.likeFlag == 0) {
                    myStoryPastListViewModel.editMyStory(it.copy(likeFlag = 1))
                } else {
                    myStoryPastListViewModel.editMyStory(it.copy(likeFlag = 0))
                }
            }
        }
    }
}
