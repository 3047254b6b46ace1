/*
 * Holds seven composable lambdas as values on a single object, so each is built once and the same
 * instance is reused wherever it is needed. Each one wraps a block object with
 * composableLambdaInstance, using a fixed group key and false for the tracked flag. The result is
 * then cast to the function shape its caller invokes: a scope receiver where there is one, then
 * the Composer, then an Int of change flags.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$TaskPlayScreenKt` {
    /**
     * This entry takes a RowScope receiver, so it can be passed only where a row-scoped content
     * slot is offered.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -303554812, false, `ComposableSingletons$TaskPlayScreenKt$1`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1572393555, false, `ComposableSingletons$TaskPlayScreenKt$2`.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>
    /**
     * Unlike the row-scoped entries, this one takes an AnimatedVisibilityScope receiver, so it
     * fits the content slot of an animated-visibility block.
     */
    internal val lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1801428941, false, `ComposableSingletons$TaskPlayScreenKt$3`.INSTANCE
        ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
    internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1924517863, false, `ComposableSingletons$TaskPlayScreenKt$4`.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>
    /**
     * lambda_5 and lambda_6 take no receiver, only the Composer and the change-flag Int.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1287932169, false, `ComposableSingletons$TaskPlayScreenKt$5`.INSTANCE
        ) as Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1088636164, false, `ComposableSingletons$TaskPlayScreenKt$6`.INSTANCE
        ) as Function2<Composer, Int, Unit>
    internal val lambda_7: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            727060060, false, `ComposableSingletons$TaskPlayScreenKt$7`.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>
}
