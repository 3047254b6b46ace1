/*
 * Holds two required integer states for the explore screen's arrow icons.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

data class ExploreUiStates(
    var arrow1IconState: Int,
    var arrow2IconState: Int
)
