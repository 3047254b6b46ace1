/*
 * Provides one shared composable lambda with an empty body, taking only the Composer and Int
 * flags, for a slot that must be filled but draws nothing.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsMoreTabbedScreenKt {
    // Empty content slot
    internal val emptyContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1788531655,
            false,
            @Composable {
            }) as Function2<Composer, Int, Unit>
}
