/*
 * Pops the top destination off the stored navigation controller's back stack.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.navigation.NavHostController

private class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
