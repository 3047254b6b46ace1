/*
 * Callback that hides the quote reflection view model's alert dialog and then pops the navigation
 * back stack, so the user leaves the current screen.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel

private class DismissAlertAndPopBackAction(
        private val quoteReflectionViewModel: QuoteReflectionViewModel,
        private val navController: NavHostController
    ) : () -> Unit {
        override fun invoke() {
            quoteReflectionViewModel.toggleAlertDialog(false)
            navController.popBackStack()
        }
    }
