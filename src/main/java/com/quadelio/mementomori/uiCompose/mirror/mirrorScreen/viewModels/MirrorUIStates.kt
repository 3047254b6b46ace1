/*
 * These defaults show until the first refresh: background 0, and the meditation text visible but
 * empty.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels

data class MirrorUIStates(
    var currentBg : Int = 0,
    var isMeditationTextVisible : Boolean = true,
    var meditationText : String = "",
)
