/*
 * Wraps a navigation controller in a no-argument function that navigates to the "GoInfinite"
 * route.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

internal class EditRoutineScreenNavigateInfinite(private val navController : androidx.navigation.NavHostController) : kotlin.Function0<Unit> {
	override fun invoke() {
		this.navController.navigate("GoInfinite")
	}
}
