/*
 * Draws the localized my-story heading, centered across the full width, in dream_cream at 60%
 * opacity with the titleSmall style.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * The AnimatedVisibilityScope receiver means callers must invoke it inside an animated-visibility
 * scope, such as AnimatedVisibility's content.
 */
@Composable
fun AnimatedVisibilityScope.MyStoryListTitle() {
    // copy(alpha = 0.6f) dims this text only and leaves the shared theme color unchanged.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        text = stringResource(R.string.my_story),
        color = dream_cream.copy(alpha = 0.6f),
        textAlign = TextAlign.Center,
        style = MMTypography.titleSmall
    )
}
