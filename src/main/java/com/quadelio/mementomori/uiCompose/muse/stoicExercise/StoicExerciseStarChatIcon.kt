/*
 * Draws the outlined star chat icon, tinted white. It takes no receiver, so any composable content
 * can place it.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun StoicExerciseStarChatIcon() {
    Icon(painterResource(id = R.drawable.ic_star_chat_review_outline_blk_24), "Nav back", tint = white)
}
