/*
 * Holds composable lambdas for the prompt journal edit screen: three text labels for row-scoped
 * slots and two 20 dp icons tinted with white_trans_70. Each lambda is built once, when the object
 * is first accessed, and kept in a mutable internal property. Callers can pass the same instance
 * on every recomposition, and any code in the module can reassign it.
 */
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
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Composable lambdas shared by the prompt journal edit screen.
 */

@Suppress("ClassName")
internal object `ComposableSingletons$PromptJournalEditScreenKt` {
    /**
     * The RowScope receiver lets this lambda fill a slot that lays out its content in a row. The
     * string is resolved during composition, so it follows the current locale.
     */
    internal var cancelLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
            color = white,
        )
    }
    internal var exitLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.exit),
            color = white,
        )
    }
    internal var plusIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_add_plus_outline_blk_24),
                contentDescription = "close searching",
                modifier = Modifier.size(20.dp),
                tint = white_trans_70,

                )
        }
    internal var closeIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_remove_close_cross_outline_blk_24),
                contentDescription = "close searching",
                modifier = Modifier.size(20.dp),
                tint = white_trans_70,

                )
        }

    /**
     * Unlike the white labels above, this one draws black text in MMTypography.labelLarge, so it
     * needs a light background to stay readable.
     */
    internal var doneLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.done),
            color = black,
            style = MMTypography.labelLarge,
        )
    }

}
