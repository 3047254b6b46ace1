/*
 * Returned from a DisposableEffect, so leaving composition or changing keys stops the view model's
 * counter.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.runtime.DisposableEffectResult

import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class StopCounterDisposable(private var myTimeViewModel: MyTimeViewModel1) : DisposableEffectResult{
    override fun dispose() {
        myTimeViewModel.stopCounter()
    }
}
