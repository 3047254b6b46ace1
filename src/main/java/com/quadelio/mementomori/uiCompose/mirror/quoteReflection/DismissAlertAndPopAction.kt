/*
 * Hides the alert dialog through the view model, then pops the navigation back stack to leave the
 * screen, as one no-argument callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel

internal class DismissAlertAndPopAction(private val viewModel: QuoteReflectionEditViewModel, private val navController: NavHostController) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.toggleAlertDialog(false)
        navController.popBackStack()
    }
}
