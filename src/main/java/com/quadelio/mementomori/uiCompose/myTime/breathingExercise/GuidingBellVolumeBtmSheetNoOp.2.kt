package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

/**
 * Stateless shared object; invoking it has no effect, so repeated calls are harmless.
 */
object GuidingBellVolumeBtmSheetNoOp : () -> Unit {
    override fun invoke() {
    }
}
