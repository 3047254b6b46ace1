/*
 * Holds a white yes label and a white no label as row-scoped composable lambdas in one object, so
 * each is created once and shared by every composition.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

internal object `ComposableSingletons$ExportAlertDialogKt` {

    /**
     * The RowScope receiver matches the content slot type of Material buttons.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.yes),
            color = white
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.no),
            color = white
        )
    }
}
