package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Private to this file, so these names do not clash with the same names in other files of the
 * package. No maxLines is set here, so a long translated label wraps onto extra lines.
 */
private val lambda1: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.reset),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda2: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.yes),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda3: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.no),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

/**
 * Renders exactly like lambda2, as lambda5 does lambda3; editing one of a pair leaves the other
 * unchanged.
 */
private val lambda4: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.yes),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda5: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.no),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

/**
 * No RowScope parameter, so this fits a plain composable slot rather than a row content slot.
 */
private val lambda6: @Composable () -> Unit = { Text(
    text = stringResource(R.string.i_will_try_to),
    color = white_trans_30,
    style = MMTypography.bodyMedium
) }
