/*
 * Provides the "today I" label for the daily unwind edit prompt as one stored composable lambda,
 * styled with the theme's body text and a cream color.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40

object DailyUnwindEditPrompt6Labels {

    /**
     * The text is resolved from a string resource at composition time.
     */
    private val _todayILabel: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.today_i),
            style = MMTypography.bodyMedium,
            color = dream_cream_40
        )
    }

    /**
     * Callers in the module share this single lambda instance.
     */
    internal val todayILabel = _todayILabel

}
