/*
 * Keeps composable content lambdas as fields of one object, so each is built once when the object
 * is first used. Every reader then gets that same instance on each recomposition instead of a
 * fresh lambda.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal object `ComposableSingletons$EditNotificationTimerScreenKt` {

    /**
     * Draws the cancel label in white with the custom button style. stringResource looks the text
     * up at composition time, so the label follows the current locale.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
            color = white,
            style = MementoMoriCustomTypography.button
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_5: @Composable () -> Unit = {
    }

    internal val lambda_6: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_7: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_8: @Composable RowScope.() -> Unit = {
    }
}
