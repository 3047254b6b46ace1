package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_70

/**
 * Top-level value, so the same lambda instance is reused on every recomposition. The ignored
 * RowScope parameter lets it fill a RowScope.() -> Unit slot such as a button's content. maxLines
 * = 1 keeps the label on one line instead of wrapping.
 */
private val lambda1: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.reset),
        color = dream_cream_70,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda2: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.yes),
        color = dream_cream_70,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda3: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.no),
        color = dream_cream_70,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

/**
 * No RowScope parameter, so this fits a plain composable slot rather than a row content slot.
 */
private val lambda4: @Composable () -> Unit = { Text(
    text = stringResource(R.string.first_of_all_i_need_to_cut_distractions),
    color = dream_cream_40,
    style = MMTypography.bodyMedium
) }
