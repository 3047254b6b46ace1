/*
 * Renders the localized cancel string from resources as plain text in the theme's white, with the
 * default text style because no style is passed.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.R

internal object CancelTextLambda {
    @Composable
    operator fun invoke(rowScope: androidx.compose.foundation.layout.RowScope) {
        Text(
                text = androidx.compose.ui.res.stringResource(R.string.cancel),
                color = com.quadelio.mementomori.uiCompose.theme.white,
        )
    }
}
