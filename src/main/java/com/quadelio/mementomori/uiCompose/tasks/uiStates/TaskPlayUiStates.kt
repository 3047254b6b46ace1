/*
 * Bundles the state of playing one task: its entity, title, durations, background, view state, and
 * dialog and button flags.
 */
package com.quadelio.mementomori.uiCompose.tasks.uiStates

import com.quadelio.mementomori.data.entities.TaskEntity

/**
 * Every field has a default, so TaskPlayUiStates() starts with the buttons hidden and nothing
 * playing.
 */
data class TaskPlayUiStates(
    var currentBg: Int? = null,
    var timeToGetReady:Long = 6,
    var totalTaskDuration: Int = 0,
    var remainingTaskDuration: Int = 0,
    var viewState: Int = 0 ,
    var isAlertDialogOpen: Boolean = false,
    var timeToGoText: String = "",
    var taskTitle: String = "",
    var isTaskPlaying: Boolean = false,
    var hideBtnContainer: Boolean = true,
    var currentTask: TaskEntity? = null
)
