/*
 * Builds a no-argument action that navigates back through the supplied callback and then launches
 * the stored intent through an activity-result launcher.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

internal class EditRoutineScreenNotifAction(private val navBack : kotlin.Function0<Unit>, private val launcher : androidx.activity.compose.ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>, private val intent : android.content.Intent) : kotlin.Function0<Unit> {
	override fun invoke() {
		// Runs before the launch, so the back navigation is requested first.
		this.navBack()
		this.launcher.launch(this.intent)
	}
}
