/*
 * Draws a close icon button that clears the search text by sending an empty string to the view
 * model.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

private class TopBarClearButton(
    private val myStoryPastListViewModel: MyStoryPastListViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // dropUnlessResumed ignores taps unless the lifecycle is at least resumed, so taps made
        // during a screen transition do nothing.
        IconButton(onClick = dropUnlessResumed {
            myStoryPastListViewModel.onSearchTextChange("")
        }) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }

}
