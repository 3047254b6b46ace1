/*
 * Wraps the Spotlight composable as content that takes an AnimatedVisibilityScope and hands it the
 * view model.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class SpotlightOverlay(
    private val myTimeViewModel: MyTimeViewModel1,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Spotlight(myTimeVieModel = myTimeViewModel)
    }
}
