package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * column is the enclosing ColumnScope, kept so the ColumnScope form of AnimatedVisibility can be
 * called from inside a lazy item.
 */
internal class LazyItemContent(private val column: ColumnScope,
                               private val uiState: State<NewGoalUiState>,
                               private val newGoalViewModel: NewGoalViewModel
): @Composable (LazyItemScope) -> Unit {

    /**
     * The reminder section follows isRemindMeOn. When it is false, the content and its dropdown
     * state leave composition after the exit animation.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {

        // Only show on Remind me option
        column.AnimatedVisibility(
            visible = uiState.value.isRemindMeOn,
            // a class of a composable function type gets no generic invoke bridge: call its invoke directly
            content = { AnimatedVisibilityContent(uiState, newGoalViewModel)(this) }
        )

    }
}
