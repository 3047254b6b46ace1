/*
 * Holds the idea tab's background image resource, defaulting to the tall waterfall drawable.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import com.quadelio.mementomori.R

data class IdeaTabUiStates(
    var bgImageScene: Int = R.drawable.bg_waterfall_tall
)
