/*
 * Handles a pick from the customize bottom sheet. It closes the sheet through the view model
 * first, then navigates to a route chosen by the item index.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class CustomizeSheetSelection(
    private val myTimeViewModel: MyTimeViewModel1,
    private val navController: NavHostController,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        myTimeViewModel.changeBtmSheetState(false)
        // Indices 0, 1 and 2 map to fixed routes, and any other value, including a negative one,
        // falls through to the memento customization route.
        when (index) {
            0 -> navController.navigate("CustomizeMyTime/0")
            1 -> navController.navigate("EditTimeProfile")
            2 -> navController.navigate("PERSONALIZE_ROUTINE")
            else -> navController.navigate("CustomizeMemento")
        }
    }
}
