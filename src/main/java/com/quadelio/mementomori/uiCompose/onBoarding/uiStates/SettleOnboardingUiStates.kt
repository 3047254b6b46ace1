/*
 * Has the same shape as the routine and deserve holders: one mutable Int progress field.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.uiStates

data class SettleOnboardingUiStates (
    var linearProgressIndicatorState: Int
)
