package com.quadelio.mementomori.uiCompose.tasks

import android.view.View

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel

/**
 * Update the day list selection at [index], and
 * provide haptic feedback for user.
 */
class TaskRepeatDayHapticAction(
    private val localView: View,
    private val taskViewModel: TaskViewModel,
    private val index: Int
) : () -> Unit {
    /**
     * Haptic feedback fires before the day selection is updated.
     */
    override fun invoke() {
        // Haptic feedback constant 21
        localView.performHapticFeedback(21)
        taskViewModel.updateDayList(index)
    }
}
