/*
 * Pairs an overlay's display name and Compose color with the string saved to shared preferences.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import androidx.compose.ui.graphics.Color

data class OverlayOption(val name: String, val color: Color, val sharedPrefVal: String)
