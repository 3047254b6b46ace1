/*
 * Composable function object drawing a back-arrow icon button that closes mood settings by
 * clearing the view model's flag.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel

class TopBarNavigationIcon(private val freeFlowListViewModel: FreeFlowListViewModel): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = dropUnlessResumed {
                freeFlowListViewModel.changingIsMoodSettingsOpen(false)
            }
        ) {
            // The AutoMirrored arrow flips in right-to-left layouts.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Navigation icon"
            )
        }
    }
}
