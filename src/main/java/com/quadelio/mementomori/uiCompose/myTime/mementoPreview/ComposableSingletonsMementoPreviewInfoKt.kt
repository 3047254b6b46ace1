/*
 * Stores two reusable composable content lambdas for a memento info section. The first runs inside
 * an AnimatedVisibilityScope and stacks five string-resource paragraphs in a column that is
 * aligned to the top and start, with spacers between them. The second runs inside a RowScope and
 * shows one centered label across the full width. Each is a value on an object, so every caller
 * shares one instance. Both read text through stringResource, so they only work inside a
 * composition that can reach the app's resources.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream

object `ComposableSingletons$MementoPreviewInfoKt` {
    /**
     * The AnimatedVisibilityScope receiver means this block can only be passed where that scope is
     * supplied, such as the content of an AnimatedVisibility. All five paragraphs share the
     * dream_cream color and the bodySmall style.
     */
    internal val `lambda-1`: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Spacing runs 24 dp before the first paragraph, 16 dp between each pair and 40 dp
            // after the last. That adds up to 24 + 4×16 + 40 = 128 dp of fixed gap on top of the
            // text heights.
            Spacer(modifier = Modifier.height(24.dp))
            // The modifier is left unchanged, so each Text is sized by its content within the
            // column rather than stretched.
            val modifier = Modifier
            Text(
                text = stringResource(id = R.string.when_was_the_last_time),
                modifier = modifier,
                color = dream_cream,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            val modifier2 = Modifier
            Text(
                text = stringResource(id = R.string.theres_a_saying),
                modifier = modifier2,
                color = dream_cream,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            val modifier3 = Modifier
            Text(
                text = stringResource(id = R.string.memento_is_a_throwback),
                modifier = modifier3,
                color = dream_cream,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            val modifier4 = Modifier
            Text(
                text = stringResource(id = R.string.from_aurelius_to_steve_jobs),
                modifier = modifier4,
                color = dream_cream,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            val modifier5 = Modifier
            Text(
                text = stringResource(id = R.string.its_time_to_embrace_our_higher_self),
                modifier = modifier5,
                color = dream_cream,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(40.dp))
        }
    }

    /**
     * The RowScope receiver suits row-shaped slots such as a button's content. fillMaxWidth lets
     * TextAlign.Center center the label across the whole row, not just within its own text width.
     */
    internal val `lambda-2`: @Composable() (RowScope.() -> Unit) = {
        val modifier = Modifier.fillMaxWidth()
        Text(
            text = stringResource(id = R.string.lesson_learnt),
            modifier = modifier,
            color = black,
            textAlign = TextAlign.Center,
            style = MMTypography.labelLarge
        )
    }
}
