/*
 * Callback object that does nothing when invoked, wherever a no-argument action is required.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

internal object GuidingBellVolumeBtmSheetNoOp : () -> Unit {
    override fun invoke() {
    }
}
