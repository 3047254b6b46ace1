/*
 * Holds ready-made composable lambdas for the prompt journal list screen: a new-entry label,
 * offline and blank labels, white cancel, done and delete labels, and two 20.dp icons for sorting.
 * Each value is stored once in a val and is only invoked by callers, so the same lambda instance
 * is handed out on every access. The text comes from string resources when it is composed, so it
 * follows the current configuration. The receiver type of each value decides which slots can
 * accept it: some values have no receiver, some use AnimatedVisibilityScope and one uses
 * LazyItemScope.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Every member is internal, so only code in the same module can reach these lambdas.
 */
object `ComposableSingletons$PromptJournalListScreenKt` {

    /*====================================================================*
     *
     *                      PROMPT JOURNAL LIST SCREEN
     *
     *====================================================================*/

    //region ======================== CirclePlusButton =========================
    /**==========================================
     *
     *              FAB Icon
     *
     *==========================================*/

    internal val newJournalEntryLabel: @Composable () -> Unit = @Composable {
        // This is the only label here that uses labelLarge; no color is passed, so the colour
        // comes from the style or the surrounding content colour.
        Text(
            text = stringResource(R.string.new_journal_entry_text),
            style = mMTypography.labelLarge,
        )
    }

    /**==========================================
     *
     *           FAB State toggling
     *
     *==========================================*/

    internal val offlineLabel: @Composable () -> Unit = @Composable {
        // Having no receiver, this label can go into any plain composable slot; like the new-entry
        // label, it takes its colour from its surroundings.
        Text(
            text = stringResource(R.string.offline),
            style = mMTypography.labelMedium,
        )
    }

    /**
     * Same style as offlineLabel but with no characters. It needs an AnimatedVisibilityScope
     * receiver, unlike offlineLabel.
     */
    internal val blankLabel: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        // An empty Text still lays out one line in labelMedium, so this label keeps the space that
        // a visible label would use.
        Text(
            text = "",
            style = mMTypography.labelMedium,
        )
    }
    //endregion ================================================================

    //region ================================================================

    internal val cancelItemLabel: @Composable LazyItemScope.() -> Unit = @Composable {
        // Same text and style as cancelLabel, but the LazyItemScope receiver means the two cannot
        // be swapped without changing the call site.
        Text(
            text = stringResource(R.string.cancel),
            style = mMTypography.labelMedium,
            color = white,
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this label can only be placed inside
     * AnimatedVisibility content.
     */
    internal val doneLabel: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        // White text in labelMedium matches the cancel label, so the two actions look alike.
        Text(
            text = stringResource(R.string.done),
            style = mMTypography.labelMedium,
            color = white,
        )
    }
    //endregion ================================================================

    //region ================================================================

    internal val cancelLabel: @Composable () -> Unit = @Composable {
        // This uses the same labelMedium style and white colour as deleteLabel, so the two labels
        // match when shown together.
        Text(
            text = stringResource(R.string.cancel),
            style = mMTypography.labelMedium,
            color = white,
        )
    }

    /**
     * Having no receiver, this label fits the same slots as cancelLabel.
     */
    internal val deleteLabel: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.delete),
            style = mMTypography.labelMedium,
            color = white,
        )
    }
    //endregion ================================================================

    //region =============================== Sort ===============================
    /**==========================================
     *
     *              Sort Icon
     *
     *==========================================*/

    internal val alignJustifyIcon: @Composable () -> Unit = @Composable {
        // A null content description makes accessibility services skip this icon, the painter is
        // scaled to 20.dp whatever its own size, and the tint is drawn over the drawable's
        // colours.
        Icon(
            painter = painterResource(
                id = R.drawable.ic_align_justify_48
            ),
            contentDescription = null, // decorative only
            modifier = Modifier.size(20.dp),
            tint = white_trans_70,
        )
    }

    /**==========================================
     *
     *             Sort toggling
     *
     *==========================================*/

    internal val sortIcon: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        // Same 20.dp size and tint as alignJustifyIcon, so toggling between the two icons keeps the
        // slot's size unchanged.
        Icon(
            painter = painterResource(
                id = R.drawable.ic_sort_64
            ),
            contentDescription = "Add Sort",
            modifier = Modifier.size(20.dp),
            tint = white_trans_70,
        )
    }
    //endregion ================================================================


} // end
