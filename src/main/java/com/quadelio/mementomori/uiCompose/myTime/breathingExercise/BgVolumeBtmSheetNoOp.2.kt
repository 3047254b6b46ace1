package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

/**
 * Single shared instance with an empty body, for callers that require a callback.
 */
object BgVolumeBtmSheetNoOp : () -> Unit {
    override fun invoke() {
    }
}
