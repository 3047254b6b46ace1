/*
 * Keeps three shared composable lambdas in one object: a centred, full-width i_am_ready label in
 * black labelLarge text, and white 24 dp minus and plus icons. Each lambda is built once when the
 * object initialises, so every read of a val returns the same instance.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white

object `ComposableSingletons$EnergizeSelectionScreenKt` {
    /**
     * Takes a RowScope receiver, named _ and never used, so it can go where a row-scoped slot is
     * expected. fillMaxWidth combined with TextAlign.Center centres the label across the full
     * available width, not just within the text's own bounds.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            1065043680,
            false,
            @Composable { _: RowScope ->
                Text(
                    text = stringResource(id = R.string.i_am_ready),
                    modifier = Modifier.fillMaxWidth(),
                    color = black,
                    textAlign = TextAlign.Center,
                    style = MMTypography.labelLarge,
                )
            },
        ) as @Composable RowScope.() -> Unit
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            -1334164496,
            false,
            @Composable {
                // tint = white overrides the drawable's own colour, so this minus icon draws white
                // at 24 dp.
                Icon(
                    painter = painterResource(id = R.drawable.ic_remove_minus_outline_blk_24),
                    contentDescription = "minus button",
                    modifier = Modifier.size(24.dp),
                    tint = white,
                )
            },
        ) as @Composable () -> Unit
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            -1874359271,
            false,
            @Composable {
                // Mirrors the minus icon using the plus drawable and the description "plus
                // Button", also tinted white, so the two render as a matching pair.
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_plus_outline_blk_24),
                    contentDescription = "plus Button",
                    modifier = Modifier.size(24.dp),
                    tint = white,
                )
            },
        ) as @Composable () -> Unit
}
