package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * cancelLabel, exitLabel and doneLabel take a RowScope receiver, so they only fit slots expecting
 * RowScope content. plusIcon and closeIcon have no receiver.
 */
object `ComposableSingletons$PromptJournalNewScreenKt` {

    /*====================================================================*
     *
     *                      PROMPT JOURNAL NEW SCREEN
     *
     *====================================================================*/

    //region ========================== Leading ================================

    internal val cancelLabel: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.cancel),
            color = white,
        )
    }

    internal val exitLabel: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.exit),
            color = white,
        )
    }
    //endregion ================================================================

    //region ========================== Trailing ================================

    internal val plusIcon: @Composable () -> Unit = @Composable {
        // Same size and tint as closeIcon, so swapping these two icons keeps the trailing slot the
        // same size.
        Icon(
            painter = painterResource(
                id = R.drawable.ic_add_plus_outline_blk_24
            ),
            contentDescription = "close searching",
            modifier = Modifier.size(20.dp),
            tint = white_trans_70,
        )
    }

    internal val closeIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_remove_close_cross_outline_blk_24
            ),
            contentDescription = "close searching",
            modifier = Modifier.size(20.dp),
            tint = white_trans_70,
        )
    }

    //endregion ================================================================

    //region ===================== Image Add Preview Row =======================

    internal val doneLabel: @Composable RowScope.() -> Unit = @Composable {
        // Black here, unlike the white used by the other texts in this file. The explicit color
        // overrides the container's content color.
        Text(
            text = stringResource(R.string.done),
            style = mMTypography.labelLarge,
            color = black,
        )
    }

    //endregion ================================================================

} // end
