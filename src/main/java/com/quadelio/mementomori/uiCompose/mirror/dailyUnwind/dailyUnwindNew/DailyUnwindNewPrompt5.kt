package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R

/**
 * All labels here use maxLines = 1 with Ellipsis, so a long translated word is cut with an
 * ellipsis instead of wrapping and growing the chip's height.
 */
private val `lambda-1`: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_frustrated),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

private val `lambda-2`: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_overwhelmed),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

private val `lambda-3`: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_lonely),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

private val `lambda-4`: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_anxious),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

private val `lambda-5`: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_unfocused),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Unlike the five above, this has no RowScope receiver, so it fits a plain () -> Unit slot rather
 * than a row-scoped one.
 */
private val `lambda-6`: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_sad),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
