/*
 * Groups the composable slot lambdas a daily-unwind top bar can plug in: three white 24 dp icons
 * for closing, going to the previous page and going to the next page, plus a centred "done" text
 * label. Each is a stored lambda value rather than a function, so a caller passes it straight in
 * as a content parameter. Being internal, they are usable only inside this module. The label's
 * RowScope receiver means it can only be invoked from a Row-scoped slot, such as button content.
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
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

object DailyUnwindNewTopBarContent {

    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_remove_close_cross_outline_blk_24),
            contentDescription = "Back Button",
            modifier = Modifier.size(24.dp),
            tint = white
        )
    }

    internal val previousPageIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_back_outline_blk_24),
            contentDescription = "Leftnav Button",
            modifier = Modifier.size(24.dp),
            tint = white
        )
    }

    /**
     * fillMaxWidth with TextAlign.Center centres the text across the full width the row gives it,
     * not just its own width.
     */
    internal val doneLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.done),
            modifier = Modifier.fillMaxWidth(),
            color = black,
            textAlign = TextAlign.Center,
            style = MMTypography.labelLarge
        )
    }

    internal val nextPageIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_forward_outline_blk_24),
            contentDescription = "right nav button",
            modifier = Modifier.size(24.dp),
            tint = white
        )
    }
}
