package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * Each value is created once with the object and then shared by every caller.
 */
object ComposableSingletonsDailyUnwindNewPrompt4Kt {

    /**
     * The RowScope receiver means lambda1 to lambda3 can only be passed where a RowScope content
     * lambda is expected.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.i_will_try_to),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.i_will_not_be_able),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.one_idea_at_a_time),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }

    /**
     * This one has no receiver, so unlike the others it fits a plain () -> Unit slot.
     */
    internal val lambda4: @Composable () -> Unit = {
        Text(
            stringResource(R.string.first_of_all_i_need_to_cut_distractions),
            color = dream_cream_40,
            style = MMTypography.bodyMedium
        )
    }
}
