package com.quadelio.mementomori.uiCompose.mirror.bookReflection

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

/** Composable lambdas shared by the new book reflection screen. */
internal object `ComposableSingletons$BookReflectionNewKt` {

    // Drop down arrow icon
    internal val dropDownIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_down_expand_outline_blk_24),
            "Drop Down Button",
            Modifier.size(24.dp),
            white
        )
    }

    // "Done" label of the floating action button
    internal val doneLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.done),
            color = black,
            style = MMTypography.labelLarge
        )
    }
}
