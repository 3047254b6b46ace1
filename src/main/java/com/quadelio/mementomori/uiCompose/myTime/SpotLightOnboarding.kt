/*
 * Holds two string resource IDs, one title and one description.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.annotation.StringRes

data class SpotLightOnboarding(
    @StringRes val title: Int,
    @StringRes val description: Int,
)
