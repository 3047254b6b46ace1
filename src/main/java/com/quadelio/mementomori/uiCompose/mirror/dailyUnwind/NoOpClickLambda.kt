/*
 * Implements a zero-argument Unit function whose body does nothing when invoked.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

internal object NoOpClickLambda : Function0<Unit> {
    override operator fun invoke() {
    }
}
