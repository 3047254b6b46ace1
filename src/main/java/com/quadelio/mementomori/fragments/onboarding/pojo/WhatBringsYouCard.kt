/*
 * Pairs a drawable resource id with a string resource id for one choice.
 */
package com.quadelio.mementomori.fragments.onboarding.pojo

data class WhatBringsYouCard(
    var image: Int,
    var label: Int
)
