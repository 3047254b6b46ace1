/*
 * Holds the fixed content slots of the daily unwind edit top bar: close, back and forward icons,
 * plus a centered done label. Each one is a val on an object, so a single lambda instance is built
 * at first use and then passed around unchanged. The icons are white and 24dp, and the label is
 * black.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography

internal object DailyUnwindEditTopBarContent {

    /**
     * The white tint recolors the drawable, so the close, back and forward icons all come out the
     * same color whatever colors their drawables carry.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_remove_close_cross_outline_blk_24),
            contentDescription = "Back Button",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
    }

    val previousPageIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_back_outline_blk_24),
            contentDescription = "Leftnav Button",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
    }

    /**
     * The RowScope receiver matches the content slot of a Material Button. fillMaxWidth with
     * TextAlign.Center keeps the text centered across the whole row, not just within its own
     * width.
     */
    val doneLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.done),
            modifier = Modifier.fillMaxWidth(),
            color = black,
            textAlign = TextAlign.Center,
            style = MementoMoriCustomTypography.button,
        )
    }

    val nextPageIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_forward_outline_blk_24),
            contentDescription = "right nav button",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
    }
}
