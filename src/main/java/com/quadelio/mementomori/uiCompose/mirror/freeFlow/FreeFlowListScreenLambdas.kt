/*
 * Defines shared top-level composable lambdas for a list screen. Most have empty bodies and are
 * typed with receivers: none, LazyItemScope, AnimatedVisibilityScope or RowScope. A value can
 * therefore be passed only to a content slot whose receiver type matches. Because they are
 * top-level values, each lambda object is created once and reused on every recomposition instead
 * of being rebuilt. Only disabledIconButton draws anything: a disabled icon button whose content
 * is another empty lambda.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable () -> Unit = @Composable {
}

/**
 * The LazyItemScope receiver fits a lazy-list item content slot; the body emits no UI, so the item
 * takes no space.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = @Composable lambda@{
}

internal val lambda3: @Composable LazyItemScope.() -> Unit = @Composable lambda@{
}

internal val lambda4: @Composable () -> Unit = @Composable {
}

internal val lambda5: @Composable () -> Unit = @Composable {
}

/**
 * The AnimatedVisibilityScope receiver fits AnimatedVisibility's content slot; with an empty body
 * there is nothing to animate.
 */
internal val lambda6: @Composable AnimatedVisibilityScope.() -> Unit = @Composable lambda@{
}

internal val lambda7: @Composable () -> Unit = @Composable {
}

internal val lambda8: @Composable () -> Unit = @Composable {
}

internal val lambda9: @Composable () -> Unit = @Composable {
}

internal val lambda10: @Composable () -> Unit = @Composable {
}

/**
 * The RowScope receiver fits row-based slots such as button content.
 */
internal val lambda11: @Composable RowScope.() -> Unit = @Composable lambda@{
}

internal val lambda12: @Composable LazyItemScope.() -> Unit = @Composable lambda@{
}

internal val lambda13: @Composable LazyItemScope.() -> Unit = @Composable lambda@{
}

internal val lambda14: @Composable () -> Unit = @Composable {
}

internal val lambda15: @Composable () -> Unit = @Composable {
}

/**
 * Serves as disabledIconButton's content; being empty, that button shows only its 20dp
 * footprint.
 */
internal val disabledIconButtonContent: @Composable () -> Unit = @Composable {
}

/**
 * Because enabled is false, the empty onClick can never run. The zIndex of 0.5 draws it above
 * siblings at the default 0 but below any at 1 or more, within the same parent only.
 */
internal val disabledIconButton: @Composable AnimatedVisibilityScope.() -> Unit = @Composable lambda@{
    // Disabled, non-interactive icon button layered above neighbouring content
    IconButton(
        onClick = {},
        modifier = Modifier
            .size(20.dp)
            .zIndex(0.5f),
        enabled = false,
        content = disabledIconButtonContent
    )
}

internal val lambda18: @Composable () -> Unit = @Composable {
}
