/*
 * Draws the header bar for the Don'ts section: a red row holding a title with the item count and
 * an arrow button. Tapping the button only inverts the shared isDontsExpanded state. The arrow's
 * angle is read from the rotateDonts animatable on each composition, so the arrow turns only as
 * far as that animatable is moved outside this class.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.timer_red
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.MMTypography

internal class AddDontsHeaderContent(
    private val dontsList: List<GoalReflectionPojo>,
    private val isDontsExpanded: MutableState<Boolean>,
    private val rotateDonts: Animatable<Float, AnimationVector1D>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(timer_red)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is appended with no space, and only when the list has entries. For
            // example, two items give the title followed by "(2)", while an empty list shows the
            // bare title.
            Text(
                text = stringResource(R.string.donts_sentence_case) +
                    (if (dontsList.isEmpty()) "" else "(${dontsList.size})"),
                style = MMTypography.titleSmall,
                color = dream_cream,
                modifier = Modifier.weight(1f)
            )
            // Only inverts the shared flag; whoever owns isDontsExpanded decides what showing or
            // hiding the list means.
            IconButton(
                onClick = {
                    isDontsExpanded.value = !isDontsExpanded.value
                },
                modifier = Modifier.size(32.dp)
            ) {
                // Reads rotateDonts.value during composition, so the arrow redraws at whatever
                // angle that animatable currently holds; this class never starts or changes the
                // animation itself.
                Icon(
                    painter = painterResource(R.drawable.expand_less_collapse_arrow_up_ic_svg),
                    contentDescription = "",
                    modifier = Modifier.rotate(rotateDonts.value),
                    tint = white
                )
            }
        }
    }
}
