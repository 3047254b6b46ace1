package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.peach_pastel
import com.quadelio.mementomori.uiCompose.theme.white

internal val doneIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Done,
        contentDescription = "",
        tint = peach_pastel
    )
}

/**
 * painterResource may only run during composition, so the drawable is resolved inside the lambda
 * rather than held as a field.
 */
internal val checkIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
        contentDescription = "",
        tint = peach_pastel
    )
}

/**
 * The RowScope receiver lets this fill a button's content slot. fillMaxWidth is what makes
 * TextAlign.Center take effect, because a wrap-content Text has no spare width to centre in.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        modifier = Modifier
            .fillMaxWidth(),
        color = white,
        style = MementoMoriCustomTypography.button,
        textAlign = TextAlign.Center
    )
}
