/*
 * Supplies two white text labels for the review screen, one for a leading slot and one for a
 * trailing slot, each stored once as a lambda.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Both values take a RowScope receiver, so they only fit slots that are typed as RowScope content.
 */
object `ComposableSingletons$PromptJournalReviewScreenKt` {

    /*====================================================================*
     *
     *                      PROMPT JOURNAL REVIEW SCREEN
     *
     *====================================================================*/

    //region ============================ Leading ===============================
    internal val cancelLabel: @Composable RowScope.() -> Unit = @Composable {
        // No style is passed here, so the text uses the surrounding default text style.
        Text(
            text = stringResource(R.string.cancel),
            color = white,
        )
    }
    //endregion ================================================================

    //region ========================= Trailing (Edit) =========================
    internal val deleteLabel: @Composable RowScope.() -> Unit = @Composable {
        // This has the same white colour and default style as cancelLabel, so both ends of the row
        // match.
        Text(
            text = stringResource(R.string.delete),
            color = white,
        )
    }
    //endregion ================================================================

} // end
