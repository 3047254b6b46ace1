/*
 * Zero-argument callback object that closes the bottom sheet through the view model, passing false
 * and 2.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel

class CloseBtmSheetAction(private val rechargeViewModel:RechargeViewModel): () -> Unit {
    override fun invoke() {
        rechargeViewModel.toggleBtmSheet(false, 2)
    }
}
