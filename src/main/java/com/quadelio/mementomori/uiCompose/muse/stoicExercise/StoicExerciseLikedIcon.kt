/*
 * Draws the filled heart icon, tinted white, as the "Liked" marker.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun AnimatedVisibilityScope.StoicExerciseLikedIcon() {
    Icon(painterResource(id = R.drawable.ic_heart_love_like_favorite_fill_blk_24), "Liked", tint = white)
}
