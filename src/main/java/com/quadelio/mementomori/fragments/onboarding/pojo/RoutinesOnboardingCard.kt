/*
 * Holds one routines onboarding card's image id and two lines of text.
 */
package com.quadelio.mementomori.fragments.onboarding.pojo

data class RoutinesOnboardingCard(
    var image: Int,
    var text1: String,
    var text2: String,
)
