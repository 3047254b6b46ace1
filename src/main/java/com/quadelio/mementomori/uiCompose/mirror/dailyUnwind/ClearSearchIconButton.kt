/*
 * Draws a close icon button that empties the search query by passing an empty string to the shared
 * list view model, which alone holds the text.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel

class ClearSearchIconButton(
    private val viewModel: DailyUnwindListViewModel
) {
    @Composable
    fun Content() {
        IconButton(
            onClick = dropUnlessResumed() {
                viewModel.onSearchTextChange("")
            },
            content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
        )
    }
}
