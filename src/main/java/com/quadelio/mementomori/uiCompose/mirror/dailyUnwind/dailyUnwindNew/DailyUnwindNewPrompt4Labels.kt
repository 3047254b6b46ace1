/*
 * Groups the prompt's body-text labels as composable lambdas on one object, each drawing one
 * localized string in dream_cream_40 with bodyMedium and no modifier or alignment. Three of them
 * take a RowScope receiver and one takes none, so callers choose a label by the slot type it has
 * to fill.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * These are vals on an object, so each lambda is built once, when the object is first accessed,
 * and every caller then reuses it.
 */
object DailyUnwindNewPrompt4Labels {

    /**
     * The RowScope receiver means iWillTryToLabel, iWillNotBeAbleLabel and oneIdeaAtATimeLabel can
     * only be passed where a RowScope content lambda is expected.
     */
    internal val iWillTryToLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.i_will_try_to),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }

    internal val iWillNotBeAbleLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.i_will_not_be_able),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }

    internal val oneIdeaAtATimeLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.one_idea_at_a_time),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }

    /**
     * This label has no receiver, unlike the three above, so it fits plain composable slots but
     * not RowScope ones.
     */
    internal val cutDistractionsLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.first_of_all_i_need_to_cut_distractions),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }
}
