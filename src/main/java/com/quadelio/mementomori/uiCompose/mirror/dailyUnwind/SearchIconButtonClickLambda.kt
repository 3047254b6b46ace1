/*
 * Supplies a zero-argument Unit function that returns at once without any effect.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

internal object SearchIconButtonClickLambda : Function0<Unit> {
    override operator fun invoke() {
    }
}
