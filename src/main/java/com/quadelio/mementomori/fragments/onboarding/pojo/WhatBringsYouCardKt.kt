/*
 * Fixes the JVM class name for these top-level declarations, so Java callers reach the list
 * through WhatBringsYouCardKt.
 */
@file:JvmName("WhatBringsYouCardKt")

package com.quadelio.mementomori.fragments.onboarding.pojo

import com.quadelio.mementomori.R

/**
 * The five choices keep this order. As a var the reference can be reassigned, but listOf gives a
 * read-only list.
 */
var listOfWhatBringsYouItem = listOf(
    WhatBringsYouCard(R.drawable.goal_target_circle_ic_svg,R.string.achieve_my_goals),
    WhatBringsYouCard(R.drawable.book_closed_ic_svg,R.string.learn_more_on_stoicism),
    WhatBringsYouCard(R.drawable.psychiatry_plant_grow_ic_svg,R.string.emotional_and_mental_welling),
    WhatBringsYouCard(R.drawable.ic_outline_wb_sunny_24_white,R.string.build_a_balanced_life),
    WhatBringsYouCard(R.drawable.interests_passions_category_ic_svg,R.string.something_else)
)
