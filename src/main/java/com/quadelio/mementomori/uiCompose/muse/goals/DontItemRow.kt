/*
 * Renders one list entry as a full-width row with its number and text, then a round remove button,
 * then a 16 dp gap. The index, entry and callback are fixed at construction, so a changed list
 * needs new instances. Content extends AnimatedVisibilityScope, so it must be called inside an
 * AnimatedVisibility block, though it uses nothing from that scope.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.timer_red
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/** Numbered "don't" entry with a button that removes it from the local list. */
class DontItemRow(
    private val index: Int,
    private val item: GoalReflectionPojo,
    private val removeDontFromLocalList: (GoalReflectionPojo) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The index is zero-based, so index 0 shows as "1. " followed by the text; weight(1f)
            // gives the text all the width the button leaves.
            Text(
                text = (index + 1).toString() + ". " + item.goalReflection,
                modifier = Modifier.weight(1f),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, CircleShape)
                    .bounceClick()
                    .testTag("add_donts"),
                onClick = dropUnlessResumed { removeDontFromLocalList(item) },
                icon = R.drawable.remove_minus_ic_svg,
                iconTint = timer_red
            )
        }
        // The spacer sits outside the Row, so it falls into the caller's layout below this row.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
