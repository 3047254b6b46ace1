/*
 * Defines the fixed, ordered list of five top-level destinations; the JVM name lets Java callers
 * reach it through the class NavigationActionsKt.
 */
@file:JvmName("NavigationActionsKt")

package com.quadelio.mementomori.navigation

import com.quadelio.mementomori.R

/**
 * Each entry passes a name, two drawables (the same one twice for Tasks), a label that matches the
 * name except for My Time, and a zero.
 */
val TOP_LEVEL_DESTINATIONS: List<TopLevelDestination> = listOf(
    TopLevelDestination(
        "MyTime",
        R.drawable.hourglass_fill_ic_svg,
        R.drawable.hourglass_ic_svg,
        "My Time",
        0
    ),
    TopLevelDestination(
        "Muse",
        R.drawable.ic_spa_lotus_fill_blk_24,
        R.drawable.ic_spa_relax_lotus_thn_otln_48,
        "Muse",
        0
    ),
    TopLevelDestination(
        "Tasks",
        R.drawable.checklist_ic_svg,
        R.drawable.checklist_ic_svg,
        "Tasks",
        0
    ),
    TopLevelDestination(
        "Mirror",
        R.drawable.ic_eye_mirror,
        R.drawable.ic_visibility_eye_outline_blk_24,
        "Mirror",
        0
    ),
    TopLevelDestination(
        "More",
        R.drawable.ic_more_infinite,
        R.drawable.ic_infinite_inclusive_loop_outline_blk_24,
        "More",
        0
    )

)
