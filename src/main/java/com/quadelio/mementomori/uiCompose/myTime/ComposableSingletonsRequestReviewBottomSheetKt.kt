/*
 * Provides two black labels for row-scoped slots, both in the large label style and both filling
 * the full width of the row.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

/**
 * postReviewLabel uses a literal label, and letsGoLabel reads its label from resources.
 */
internal object ComposableSingletonsRequestReviewBottomSheetKt {
    /**
     * fillMaxWidth combined with TextAlign.Center centers the text across the whole slot instead
     * of sizing the label to its words.
     */
    var postReviewLabel: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = "Sure, I'll Post a Review :)",
            modifier = Modifier.fillMaxWidth(),
            color = black,
            style = MMTypography.labelLarge,
            textAlign = TextAlign.Center
        )
    }
    /**
     * Styled like postReviewLabel, so swapping between the two keeps the same width and centering.
     */
    var letsGoLabel: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.lets_go),
            modifier = Modifier.fillMaxWidth(),
            color = black,
            textAlign = TextAlign.Center,
            style = MMTypography.labelLarge,
        )
    }
}
