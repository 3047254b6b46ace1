/*
 * Callback object that does nothing when invoked, wherever a no-argument action is required.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

internal object EnergizeSelectionContainerNoOp : () -> Unit {
    override fun invoke() {
    }
}
