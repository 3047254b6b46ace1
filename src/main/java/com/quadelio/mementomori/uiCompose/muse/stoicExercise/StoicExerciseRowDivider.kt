/*
 * Draws a horizontal divider that spans the full width, is 1 dp thick and uses the translucent
 * white theme color.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.white_trans_10

@Composable
fun AnimatedVisibilityScope.StoicExerciseRowDivider() {
    Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = white_trans_10)
}
