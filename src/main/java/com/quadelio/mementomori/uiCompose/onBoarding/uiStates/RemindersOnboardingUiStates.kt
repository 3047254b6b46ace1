/*
 * Carries seven mutable fields, and the rise and relax entries each pair a Boolean switch with a
 * String text.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.uiStates

data class RemindersOnboardingUiStates (
    var progressLinearIndicatorState: Int,
    var userNameTextState: String,
    var isPermission: Boolean,
    var riseSwitchState: Boolean,
    var relaxSwitchState: Boolean,
    var riseTextState: String,
    var relaxTextState: String
)
