/*
 * Carries the immersive routine screen's state: routines, current routine, background, meditation
 * text, audio playback flag and snooze time, defaulting to 20.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

import com.quadelio.mementomori.data.entities.routines.RoutineEntity

data class RoutineImmersiveUIState(
    var routineList: List<RoutineEntity> = emptyList(),
    var currentBg: Int? = null,
    var currentRoutine: RoutineEntity? = null,
    var meditationText: String = "",
    var isAudioPlaying: Boolean = true,
    var snoozeTime: Int = 20
)
