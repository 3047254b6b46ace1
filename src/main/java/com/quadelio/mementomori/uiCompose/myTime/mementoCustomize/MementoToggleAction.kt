/*
 * Handles a tap on a memento card: for an unchecked memento it opens the selection bottom sheet,
 * and for a checked one it unchecks it through the view model.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel

class MementoToggleAction(
    private val pojo: MementoCustomizeListPojo,
    private val viewModel: MementoViewModel
): Function0<Unit> {
    override fun invoke() {
        // Only a flag of 0 opens the sheet, and any other value unchecks.
        if(pojo.mementoTitleShowFlag == 0) {
            /* need bottom sheet mementoDialog */
            viewModel.setMementoFilter(pojo.mementoTitle)
            viewModel.toggleBtmSheet(true, 1)
        } else /* uncheck memento */
            viewModel.uncheckMemento(pojo.mementoTitle)
    }
}
