/*
 * Back action that pops the top destination off the held navigation controller's back stack.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.navigation.NavHostController

class PopBackStackAction(
    private val navController: NavHostController
): () -> Unit{
    override fun invoke() {
        navController.popBackStack()
    }
}
