/*
 * Provides a shared composable label for a button-like row slot: the got-it string, centred, in
 * black labelLarge text.
 */
package com.quadelio.mementomori.uiCompose.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

@Suppress("UNUSED_PARAMETER", "ktlint:standard:function-naming")
object ComposableSingletonsWhyAmISeeingBtmSheetKt {
    /**
     * The RowScope receiver lets this fill any Row-based content slot, and fillMaxWidth comes
     * before the 48 dp horizontal padding, so the text is inset within the full row width.
     */
    @JvmField
    var gotItLabel: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.got_it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp),
                color = black,
                textAlign = TextAlign.Center,
                style = MMTypography.labelLarge
            )
        }
}
