/*
 * Click callback for one tab: it plays a text-handle haptic tick, then asks the view model to make
 * this tab index active.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class TabSelectAction(
    private val haptic: HapticFeedback,
    private val customizeMyTimeViewModel: CustomizeMyTimeViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        customizeMyTimeViewModel.changeActiveTab(index)
    }
}
