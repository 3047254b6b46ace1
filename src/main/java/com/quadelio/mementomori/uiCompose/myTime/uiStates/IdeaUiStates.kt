/*
 * Holds one required integer tab state for the idea screen, with no default.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

data class IdeaUiStates(
    var isTabbedState: Int
)
