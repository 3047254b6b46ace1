package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70 as White_trans_70

/**
 * Close icon of the quote search field.
 */
internal val QuoteSearchCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.close_wrong_cross_circle_ic_svg),
        contentDescription = "close searching",
        tint = White_trans_70
    )
}
