package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * A composable that shows the expand/collapse arrow of the DOs section.
 * The arrow rotates to indicate whether the section is expanded.
 *
 * @param rotateDos An [Animatable] instance that controls the rotation of the icon.
 *                  The rotation angle is determined by `rotateDos.value`.
 */
@Composable
internal fun DosExpandIcon(rotateDos: Animatable<Float, AnimationVector1D>) {
    // The arrow is drawn rotated by whatever angle rotateDos holds. Reading rotateDos.value here
    // makes this icon recompose on each animation frame while the rotation runs.
    Icon(
        painter = painterResource(id = R.drawable.expand_less_collapse_arrow_up_ic_svg),
        contentDescription = "",
        modifier = Modifier.rotate(rotateDos.value),
        tint = white
    )
}
