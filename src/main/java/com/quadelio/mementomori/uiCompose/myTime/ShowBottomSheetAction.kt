/*
 * Opens the bottom sheet by passing true and the fixed value 2 to the view model's sheet-state
 * method.
 */
package com.quadelio.mementomori.uiCompose.myTime

import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class ShowBottomSheetAction(private val myTimeViewModel: MyTimeViewModel1) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        myTimeViewModel.changeBtmSheetState(true, 2)
    }
}
