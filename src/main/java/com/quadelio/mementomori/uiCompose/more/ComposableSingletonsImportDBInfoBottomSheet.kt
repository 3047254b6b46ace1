/*
 * Holds one row-scoped composable lambda that draws the close label in bold black labelLarge type,
 * centred across the row. As a field of one object it is created once and reused rather than
 * rebuilt on recomposition.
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

internal object `ComposableSingletons$ImportDBInfoBottomSheetKt` {

    /**
     * The Text takes the full row width so that TextAlign.Center centres the label against the
     * row, not just inside the text's own measured width.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.close),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = black,
            fontWeight = FontWeight.Companion.Bold,
            textAlign = TextAlign.Companion.Center,
            style = MMTypography.labelLarge
        )
    }
}
