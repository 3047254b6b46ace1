/*
 * Gathers the composable pieces of the daily unwind list screen into one object, so the same
 * instances are reused rather than rebuilt. Most fields only point at a like-named object.
 * lambda17 instead builds a small disabled icon button around lambda16, for use inside an
 * AnimatedVisibility content block.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsDailyUnwindListScreen {

    /**
     * The field numbers do not follow the object suffixes: lambda2 holds the one ending in 11, and
     * lambda10 holds the one ending in 2. Check the right-hand name before you swap or rename a
     * field.
     */
    internal val lambda1 =
        ComposableSingletonsDailyUnwindListScreen1

    internal val lambda2 =
        ComposableSingletonsDailyUnwindListScreen11

    internal val lambda3 =
        ComposableSingletonsDailyUnwindListScreen12

    internal val lambda4 =
        ComposableSingletonsDailyUnwindListScreen13

    internal val lambda5 =
        ComposableSingletonsDailyUnwindListScreen14

    internal val lambda6 =
        ComposableSingletonsDailyUnwindListScreen15

    internal val lambda7 =
        ComposableSingletonsDailyUnwindListScreen16

    internal val lambda8 =
        ComposableSingletonsDailyUnwindListScreen17

    internal val lambda9 =
        ComposableSingletonsDailyUnwindListScreen18

    internal val lambda10 =
        ComposableSingletonsDailyUnwindListScreen2

    internal val lambda11 =
        ComposableSingletonsDailyUnwindListScreen3

    internal val lambda12 =
        ComposableSingletonsDailyUnwindListScreen4

    internal val lambda13 =
        ComposableSingletonsDailyUnwindListScreen5

    internal val lambda14 =
        ComposableSingletonsDailyUnwindListScreen6

    internal val lambda15 =
        ComposableSingletonsDailyUnwindListScreen7

    internal val lambda16 =
        ComposableSingletonsDailyUnwindListScreen8

    // Disabled 20dp icon button showing lambda16 as its content
    internal val lambda17: @Composable AnimatedVisibilityScope.() -> Unit = {
        IconButton(
            onClick = {},
            modifier = Modifier.size(20.dp),
            enabled = false,
            content = lambda16
        )
    }

    internal val lambda18 =
        ComposableSingletonsDailyUnwindListScreen10
}
