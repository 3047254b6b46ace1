/*
 * Holds one row-scoped composable lambda that draws the got it label in bold black labelLarge
 * type, centred over the whole row. It is built once as a field of a single object and shared by
 * every composition.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

internal object `ComposableSingletons$GraphInfoBottomSheetKt` {

    /**
     * fillMaxWidth widens the Text to the row, which is what lets TextAlign.Center place the label
     * in the row's middle rather than only within the text's own width.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.got_it),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = black,
            fontWeight = FontWeight.Companion.Bold,
            textAlign = TextAlign.Companion.Center,
            style = MMTypography.labelLarge
        )
    }
}
