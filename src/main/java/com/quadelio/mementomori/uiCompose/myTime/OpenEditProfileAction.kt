/*
 * Opens the profile editor. It navigates to the edit route, then closes the bottom sheet through
 * the view model.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class OpenEditProfileAction(
    private val navController: NavHostController,
    private val myTimeViewModel: MyTimeViewModel1,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("EditTimeProfile")
        myTimeViewModel.changeBtmSheetState(false)
    }
}
