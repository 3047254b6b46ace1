/*
 * Draws an outlined button at the start edge of a parent Box; its click handler is a
 * BtmSheetToggle built from the view model. The label shows the current task list name from
 * uiState. The BoxScope is captured at construction so that align can be used inside invoke.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

internal class TaskListOutlinedButton(private val scope: BoxScope, private val viewModel: TaskListViewModel, private val uiState: State<TaskListUiStates>){
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) =
        with(scope){
            // Width is capped at 160dp, so a long name is ellipsized by the label instead of
            // widening the button. bounceClick is applied last in the modifier chain. The border
            // is dream_cream at 30% alpha over a half-transparent black container.
            OutlinedButton(
                onClick = BtmSheetToggle(viewModel),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .widthIn(max = 160.dp)
                    .bounceClick(),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = black_trans_50)
                ,
                border = BorderStroke(1.dp, dream_cream.copy(.3f))
            ) {
                // Here this is the button's RowScope, and it is passed on so the label is laid out
                // as the button's content.
                TaskListButtonLabel(uiState).invoke(this)
            }
        }
}
