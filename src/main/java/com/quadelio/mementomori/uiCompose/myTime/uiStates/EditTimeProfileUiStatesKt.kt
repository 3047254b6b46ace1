/*
 * Lists the overlay choices, each pairing a short label with a theme color and a longer name.
 */
@file:JvmName("EditTimeProfileUiStatesKt")

package com.quadelio.mementomori.uiCompose.myTime.uiStates

import com.quadelio.mementomori.uiCompose.theme.black_dark_mid
import com.quadelio.mementomori.uiCompose.theme.black_subtle_background
import com.quadelio.mementomori.uiCompose.theme.transparent

/**
 * Entries run from transparent to the deepest dark shade.
 */
val overlayColorOptions = listOf(
	OverlayOption("Light", transparent, "Transparent"),
	OverlayOption("Medium", black_subtle_background, "Subtle Dark"),
	OverlayOption("Dark", black_dark_mid, "Deeper Dark")
)
