package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Label content of the "share" floating action button.
 */
internal val shareLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.share),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
}

/**
 * Label content of the "share and tell" outlined button.
 */
internal val shareAndTellLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.share_and_tell),
        modifier = Modifier.fillMaxWidth(),
        color = white,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
}
