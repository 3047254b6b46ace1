package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.timer_red
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Composable function to display a single "Do" item in a list.
 * Each item includes the "Do" text, its index in the list, and a remove button.
 *
 * @param index The index of this item in the list of "Do"s.
 * @param item The [GoalReflectionPojo] representing this "Do" item.
 * @param removeDoFromLocalList A callback function to be invoked when the remove button for this item is clicked.
 */
@Composable
internal fun AnimatedVisibilityScope.DosItemRow(
    index: Int,
    item: GoalReflectionPojo,
    removeDoFromLocalList: (GoalReflectionPojo) -> Unit
) {
    // One value sets both the row's side padding and the gap that the Spacer adds after the row.
    val dis = 16.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dis),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Numbering is 1-based for display, so index 0 shows as "1. ...".
        Text(
            text = "${index + 1}. ${item.goalReflection}",
            modifier = Modifier
                .weight(1f),
            color = dream_cream,
            style = mMTypography.bodyMedium
        )
        // dropUnlessResumed ignores clicks unless the lifecycle is at least RESUMED, so a tap
        // during a transition removes nothing. The action captures this row's item, so the
        // callback receives the object, not the index.
        CustomIconButton(
            modifier = Modifier
                .background(
                    color = black_trans_50,
                    shape = CircleShape,
                )
                .bounceClick()
                .testTag("add_dos"),
            onClick = dropUnlessResumed(block = RemoveDoAction(removeDoFromLocalList, item)),
            icon = R.drawable.remove_minus_ic_svg,
            iconTint = timer_red
        )
    }
    Spacer(
        modifier = Modifier.height(
            dis
        )
    )

}
