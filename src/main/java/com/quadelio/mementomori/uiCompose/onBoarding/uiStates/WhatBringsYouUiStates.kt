/*
 * Holds one mutable integer, the state of a linear progress indicator.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.uiStates

data class WhatBringsYouUiStates(

    var linearProgressIndicatorState: Int,
)
