/*
 * Bundles the display state of an energizing breathing screen: label and method texts, two volume
 * slider positions, set count, total duration, background and bottom sheet visibility.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

/**
 * Every field has a default, so the state can be built with no arguments and filled in later.
 */
data class EnergizeSelectionUiState(
    var breatheTitleTextStates: String = "",
    var breatheLabelTextStates: String = "",
    var breatheMethodTextState: String = "",
    var bgVolumeSeekbarState: Float = 0f, // -- seekbar position --
    var bgGuideBellVolumeSeekbar: Float = 0f,
    var noOfSetText: Int = 0,  // --- number of exercises per energizing ---
    var totalExerciseDurationTextState: String = "", // -- total energizing exercise duration --
    var bgColor: Int = 0,
    var bgImage: Int= 0,
    var isBtmSheetVisible: Boolean = false
)
