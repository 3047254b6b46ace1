/*
 * Holds a no-op lambda for use where a callback is required.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

val BgVolumeBtmSheetEmptyAction = {}
