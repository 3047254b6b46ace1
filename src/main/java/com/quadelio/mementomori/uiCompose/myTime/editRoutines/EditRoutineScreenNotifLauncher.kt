/*
 * Provides one shared activity-result callback whose body does nothing with the result it
 * receives.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

internal object EditRoutineScreenNotifLauncher : kotlin.Function1<androidx.activity.result.ActivityResult, Unit> {
	override fun invoke(it : androidx.activity.result.ActivityResult) {
	}
}
