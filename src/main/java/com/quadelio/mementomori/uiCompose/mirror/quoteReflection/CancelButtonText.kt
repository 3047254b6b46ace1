/*
 * Shows the localized cancel string as white text, and is called with a RowScope argument from a
 * row.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object CancelButtonText {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The color comes from the theme's white, and no style is passed.
        Text(
            text = stringResource(id = R.string.cancel),
            color = white,
        )
    }
}
