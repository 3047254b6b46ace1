/*
 * No-argument callback that pops the navigation back stack; the returned boolean is ignored.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.navigation.NavHostController

class PopBackStack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
