/*
 * Hides the alert dialog first, then pops the current destination off the navigation back stack.
 * Both steps are bundled into a single () -> Unit callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.navigation.NavController
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel

class FreeFlowNewHideAlertAndPopAction(
    private val viewModel: FreeFlowNewViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.showAlertDialog(
            false
        )
        navController.popBackStack()
    }
}
