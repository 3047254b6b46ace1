/*
 * Is a no-argument callback that gives haptic feedback, sets whether the card is expanded from the
 * goal's status, then asks the view model to update that status.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel

private class GoalStatusToggle(
    val localView: View,
    val currentGoal: LifeGoalsEntity,
    val goalDetailsViewModel: GoalDetailsViewModel,
    val expandCard: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        localView.performHapticFeedback(
            HapticFeedbackConstants.CONTEXT_CLICK
        )
        // The card expands only when goalStatus reads 0 before the update call; any other value
        // collapses it.
        if (currentGoal.goalStatus == 0){
            expandCard.value = true
        } else {
            expandCard.value = false
        }
        goalDetailsViewModel.updateStatusOfGoal(currentGoal)
    }
}
