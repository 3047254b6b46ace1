/*
 * Two composables wrap a Material IconButton around a 24dp tinted drawable in a 32dp touch target,
 * taking the click handler, icon resource ID, tint and enabled state from the caller. On each
 * click, the second one runs the caller's handler first and then plays a pulse that scales the
 * button up and back.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun CustomIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: Int, // Resource ID of the icon
    iconTint: androidx.compose.ui.graphics.Color,
    enabled: Boolean = true
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(32.dp),
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "Lock Button",
            modifier = Modifier.size(24.dp),
            tint = iconTint
        )
    }
}


@Composable
fun CustomLikeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: Int, // Resource ID of the icon
    iconTint: androidx.compose.ui.graphics.Color,
    enabled: Boolean = true
) {
    // Remembered so the scale value survives recomposition; 1f is normal size.
    val scale = remember { Animatable(1f) }
    // Coroutines launched here are cancelled when the button leaves composition.
    val scope = rememberCoroutineScope()
    IconButton(
        onClick = {
            onClick()
            scope.launch {
                // Both steps run in sequence in one coroutine: 1 to 2 over 300 ms, then back to 1,
                // a 600 ms pulse. A click mid-pulse cancels the running animation, which restarts
                // from the current value.
                scale.animateTo(
                    targetValue = 2f,
                    animationSpec = tween(300)
                )
                scale.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(300)
                )
            }
        },
        modifier = modifier
            .size(32.dp)
            .graphicsLayer {
                // Read inside the layer block, so each frame redraws without relayout; the 32dp
                // layout size stays fixed.
                scaleX = scale.value
                scaleY = scale.value
            },
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "Lock Button",
            modifier = Modifier.size(24.dp),
            tint = iconTint
        )
    }
}
