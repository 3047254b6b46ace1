/*
 * Stops the view model's counter when the owning DisposableEffect leaves composition or restarts
 * with new keys.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.runtime.DisposableEffectResult
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class StopCounterOnDispose(private val myTimeViewModel: MyTimeViewModel1) :
    DisposableEffectResult {
    override fun dispose() {
        myTimeViewModel.stopCounter()
    }
}
