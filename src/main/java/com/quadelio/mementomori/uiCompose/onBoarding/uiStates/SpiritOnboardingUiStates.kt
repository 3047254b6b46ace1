/*
 * Holds one mutable integer, the state of a linear progress indicator.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.uiStates

data class SpiritOnboardingUiStates(

    var linearProgressIndicatorState: Int,

)
