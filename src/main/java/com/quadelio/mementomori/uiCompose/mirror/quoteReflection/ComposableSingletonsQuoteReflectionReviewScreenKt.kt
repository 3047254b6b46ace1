/*
 * Holds shared composable lambdas for the quote reflection review screen as object-level fields,
 * so each use reads the same instance instead of building a new lambda.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white as White

object `ComposableSingletons$QuoteReflectionReviewScreenKt` {
    /**
     * Wraps QuoteReflectionReviewScreenLambda1 with composableLambdaInstance under a fixed key,
     * with tracking off; the unchecked cast presents it as RowScope content taking a Composer and
     * an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-749084673, false, QuoteReflectionReviewScreenLambda1()) as Function3<RowScope, Composer, Int, Unit>

    // Label of the delete text button
    internal var deleteButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.delete),
            color = White
        )
    }
}
