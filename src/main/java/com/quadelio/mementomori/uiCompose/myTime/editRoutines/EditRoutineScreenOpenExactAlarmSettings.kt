/*
 * Opens the system screen for allowing exact alarm scheduling, starting it from the given activity
 * when the action is invoked.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

internal class EditRoutineScreenOpenExactAlarmSettings(private val activity : android.app.Activity) : kotlin.Function0<Unit> {
	override fun invoke() {
		// The null argument passes no launch options.
		androidx.core.content.ContextCompat.startActivity(this.activity, android.content.Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").addFlags(268435456), null)
	}
}
