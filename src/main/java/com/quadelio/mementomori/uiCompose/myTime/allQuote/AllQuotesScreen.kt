package com.quadelio.mementomori.uiCompose.myTime.allQuote

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Kept as a composable lambda because painterResource only runs inside composition; the white tint
 * replaces the drawable's own colours.
 */
private val bookmarkIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_bookmark_outline_blk_24),
        contentDescription = "fab_shuffle_quotes",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}

/**
 * Same 24dp white-tinted form as bookmarkIcon.
 */
private val shareIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share_outline_blk_24),
        contentDescription = "fab_shuffle_quotes",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}
