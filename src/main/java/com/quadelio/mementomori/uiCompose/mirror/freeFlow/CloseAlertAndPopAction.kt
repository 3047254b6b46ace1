/*
 * Clears the alert dialog flag in the view model and then pops the navigation back stack, as a
 * no-argument function object.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel

internal class CloseAlertAndPopAction(
    private val freeFlowEditViewModel: FreeFlowEditViewModel,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        freeFlowEditViewModel.toggleAlertDialog(false)
        navController.popBackStack()
    }

}
