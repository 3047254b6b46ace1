/*
 * Holds one shared composable lambda, gotItLabel, that renders the got_it string in black
 * labelLarge text with 48 dp of padding on the left and right. Its RowScope receiver is ignored.
 * The object keeps a single instance that every read returns.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

object `ComposableSingletons$RelaxBreathingExerciseInfoBtmSheetKt` {
    /**
     * The integer is the group key given to composableLambdaInstance, and false marks the lambda
     * untracked. Because it needs a RowScope receiver, it can only be invoked from a row-scoped
     * context.
     */
    internal val gotItLabel: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            52595194,
            false,
            @Composable { _: RowScope ->
                Text(
                    text = stringResource(id = R.string.got_it),
                    modifier = Modifier.padding(horizontal = 48.dp),
                    color = black,
                    style = MMTypography.labelLarge,
                )
            },
        ) as @Composable RowScope.() -> Unit
}
