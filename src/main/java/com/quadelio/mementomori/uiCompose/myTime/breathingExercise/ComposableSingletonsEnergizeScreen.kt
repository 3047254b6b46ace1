/*
 * Holds one shared composable lambda that draws a 24 dp check-mark icon with the content
 * description "Done Button". Because it is stored in an object val, every read returns the same
 * lambda instance rather than a new one.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black

object `ComposableSingletons$EnergizeScreenKt` {
    /**
     * The integer is the group key passed to composableLambdaInstance, and false marks the lambda
     * as untracked.
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            439888903,
            false,
            @Composable {
                // tint = black replaces the drawable's own colour, so the icon always draws black
                // whatever colour the asset uses.
                Icon(
                    painter = painterResource(id = R.drawable.ic_tick_check_wht_24),
                    contentDescription = "Done Button",
                    modifier = Modifier.size(24.dp),
                    tint = black,
                )
            },
        ) as @Composable () -> Unit
}
