/*
 * An empty, non-composable click handler for callbacks that need no action.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

internal object NoOpClick {

    operator fun invoke() {
    }
}
