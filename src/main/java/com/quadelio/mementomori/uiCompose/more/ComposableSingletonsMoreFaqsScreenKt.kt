/*
 * Holds the answer bodies of six FAQ entries as prebuilt composable lambdas. Each one is created
 * once as a field of a singleton object and is reused by every composition that shows it. Each
 * lambda receives the AnimatedVisibilityScope of its reveal animation, which it ignores, followed
 * by the Composer and Int flags that the Compose runtime passes to every composable call. Answers
 * one to five render one paragraph below an 8 dp gap. Answer six renders four paragraphs, and each
 * of the later three follows a 16 dp gap.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

// Answer content of the FAQ entries, shown inside AnimatedVisibility when an entry is expanded.

object ComposableSingletonsMoreFaqsScreenKt {
    /**
     * composableLambdaInstance returns a ComposableLambda, which implements the Function
     * interfaces of many arities. The cast picks Function3 so the field fits a content slot taking
     * the scope plus the Composer and Int.
     */
    internal val faq1Answer: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1933449296,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                Column {
                    // The gap sits inside the animated Column, so it is revealed and hidden
                    // together with the text and does not stay behind when the entry collapses.
                    Spacer(modifier = Modifier.height(8.dp))
                    // stringResource resolves the text against the current configuration, so the
                    // answer follows the device language. fillMaxWidth lets long answers wrap at
                    // the full available width.
                    Text(
                        text = stringResource(R.string.faq_1_response_pt_1),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                }
                // The block ends on Unit so the lambda's result is Unit, matching the return type
                // of the Function3 it is cast to.
                Unit
            }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    //////////////////////////////////////////////////////////// FAQ 2

    internal val faq2Answer: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -126381177,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                Column {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Only the string resource differs from the first answer's text, so a style or
                    // colour change meant for all answers must be repeated in every entry.
                    Text(
                        text = stringResource(R.string.faq_2_response_pt_1),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                }
                Unit
            }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    //////////////////////////////////////////////////////////// FAQ 3

    internal val faq3Answer: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1933541320,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                Column {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.faq_3_response_pt_1),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                }
                Unit
            }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    //////////////////////////////////////////////////////////// FAQ 4

    internal val faq4Answer: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -301503479,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                Column {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Each part of an answer is a separate string resource, and this answer shows
                    // only its first part.
                    Text(
                        text = stringResource(R.string.faq_4_response_pt_1),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                }
                Unit
            }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    //////////////////////////////////////////////////////////// FAQ 5

    internal val faq5Answer: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1758419018,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                Column {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.faq_5_response_pt_1),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                }
                Unit
            }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    //////////////////////////////////////////////////////////// FAQ 6

    internal val faq6Answer: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -476625781,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                Column {
                    // The sixth answer opens with the same 8 dp gap, then alternates 16 dp gaps
                    // with text so its four paragraphs read as separate blocks.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.faq_6_response_pt_1),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                    // At 16 dp, this gap is double the leading 8 dp, so paragraphs sit further
                    // apart than the answer sits from the top of its area.
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.faq_6_response_pt_2),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.faq_6_response_pt_3),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // No spacer follows the last paragraph, so the animated area ends exactly at
                    // the bottom of this text.
                    Text(
                        text = stringResource(R.string.faq_6_response_pt_4),
                        modifier = Modifier.fillMaxWidth(),
                        style = MMTypography.bodySmall,
                        color = white_trans_70
                    )
                }
                Unit
            }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
