package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70 as White_trans_70

/**
 * Placeholder text of the quote search field.
 */
internal val QuoteSearchPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_quotes),
        color = White_trans_70,
        style = MMTypography.bodyMedium
    )
}
