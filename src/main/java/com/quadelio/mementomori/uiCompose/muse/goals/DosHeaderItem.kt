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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.green_700
import com.quadelio.mementomori.uiCompose.theme.mMTypography

/**
 * A Composable function that displays the header item for the "DOs" section.
 * This header includes a title indicating the number of DOs, and an expand/collapse icon button.
 *
 * @param dosList The list of [GoalReflectionPojo] representing the "DOs" associated with the goal.
 * @param isDosExpanded A [MutableState] Boolean that tracks whether the "DOs" section is currently expanded or collapsed.
 * @param rotateDos An [Animatable] Float value used to animate the rotation of the expand/collapse icon.
 */
@Composable
internal fun LazyItemScope.DosHeaderItem(
    dosList: List<GoalReflectionPojo>,
    isDosExpanded: MutableState<Boolean>,
    rotateDos: Animatable<Float, AnimationVector1D>
) {
    // Padding is 16dp horizontally (8 * 2) and 12dp vertically (8 + 4).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(green_700)
            .padding(horizontal = 8.dp * 2, vertical = 8.dp + 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the free width, which pushes the button to the end. An
        // empty list shows only the label rather than "(0)". Three DOs show the label followed by
        // "(3)" with no space in between.
        Text(
            text = "${stringResource(R.string.dos_sentence_case)}" +
                    if (dosList.isEmpty()) ""
                    else "(${dosList.size})",
            modifier = Modifier.weight(1f),
            color = dream_cream,
            style = mMTypography.titleSmall,
        )
        // remember without keys builds the handler once and keeps the first isDosExpanded passed
        // in. Toggling stays correct across recompositions because the handler reads the state's
        // current value on every click.
        IconButton(
            onClick = remember { ToggleDosExpanded(isDosExpanded) },
            modifier = Modifier.size(32.dp),
        ) {
            DosExpandIcon(rotateDos)
        }
    }
}
