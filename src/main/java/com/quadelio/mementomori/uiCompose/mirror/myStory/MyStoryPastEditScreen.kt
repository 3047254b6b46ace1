package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Fixed text slots for the past-story edit screen. None reads outside values, only string
 * resources.
 */
object `ComposableSingletons$MyStoryPastEditScreenKt` {
    /**
     * Done is drawn in black, unlike the other lighter text in this object.
     */
    internal var `lambda-1`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.done), color = black, style = MMTypography.labelLarge) }

    /**
     * These are plain () -> Unit slots; the RowScope lambdas here can only be called inside a Row.
     */
    internal var `lambda-2`: @Composable () -> Unit = { Text(text = stringResource(id = R.string.title), color = dream_cream_60, style = MMTypography.bodyMedium) }

    /**
     * Centered labelSmall hint, passed an empty Modifier.
     */
    internal var `lambda-3`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.or_set_approx_date), modifier = Modifier, color = white_trans_70, style = MMTypography.labelSmall, textAlign = TextAlign.Center) }

    /**
     * This lambda and the two below share white_trans_70 and bodyMedium.
     */
    internal var `lambda-4`: @Composable () -> Unit = { Text(text = stringResource(id = R.string.i_was_studying_with_mom_and_dad), color = white_trans_70, style = MMTypography.bodyMedium) }

    internal var `lambda-5`: @Composable () -> Unit = { Text(text = stringResource(id = R.string.i_remember), color = white_trans_70, style = MMTypography.bodyMedium) }

    internal var `lambda-6`: @Composable () -> Unit = { Text(text = stringResource(id = R.string.undoubtedly_the_biggest_impact), color = white_trans_70, style = MMTypography.bodyMedium) }
}
