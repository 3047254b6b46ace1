/*
 * Supplies the localized search text as a composable lambda, in white_trans_70 with the bodySmall
 * style.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

val PromptSearchText: @Composable () -> Unit = @Composable {
    // Setting maxLines to 1 together with Ellipsis keeps the text on one line and cuts off any
    // overflow with an ellipsis when space is narrow.
    Text(
        text = stringResource(R.string.search),
        color = white_trans_70,
        style = MMTypography.bodySmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
