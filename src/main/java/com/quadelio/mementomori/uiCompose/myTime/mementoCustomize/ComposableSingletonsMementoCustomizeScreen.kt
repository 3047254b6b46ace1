/*
 * Holds two composable lambdas as top-level values, so each is created once and the same instance
 * is reused wherever it is passed as slot content. One is a tick icon for animated content and the
 * other is a text label for row content.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * The AnimatedVisibilityScope receiver means this can only run as AnimatedVisibility content.
 * Because padding comes before size and background, the 32dp tinted circle is drawn inside an 8dp
 * margin, for 48dp in all.
 */
internal val doneCheckIcon: @Composable() AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.check_tick_done_ic_svg),
        contentDescription = "",
        modifier = Modifier
            .padding(8.dp)
            .size(32.dp)
            .background(black_trans_70, CircleShape),
        tint = dream_cream
    )
}

/**
 * The RowScope receiver lets this fill a Row-based slot. The text is read from string resources
 * during composition, so it follows the current configuration. The 48dp horizontal padding widens
 * the label's area.
 */
internal val gotItLabel: @Composable() RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.got_it),
        modifier = Modifier.padding(horizontal = 48.dp),
        color = black,
        style = MMTypography.labelLarge
    )
}
