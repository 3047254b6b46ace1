/*
 * Draws the outlined info icon, tinted white. Accessibility services read out its content
 * description, "Info Button". It takes no receiver, so any composable content can place it.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun StoicExerciseInfoIcon() {
    Icon(painterResource(id = R.drawable.ic_info_outline_blk_24), "Info Button", modifier = Modifier, tint = white)
}
