/*
 * Handles a tap on a memento type row, taking one of three branches. The branch depends on whether
 * the user is infinite and on whether the type is "All". Both State values are read when the tap
 * happens, not when the handler is built, so the current list and user status are used. Enabling
 * branches upsert the type with both show flags set. The other branch hides the bottom sheet and
 * navigates to the "GoInfinite" route.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel

internal class MementoTypeClickAction(
    private val mementoViewModel: MementoViewModel,
    private val index: Int,
    private val navController: NavHostController,
    private val uiState: State<MementoCustomiseUiState>,
    private val mementoTypes: State<List<MementoEntity>>
) : () -> Unit {
    /**
     * The index is looked up in mementoTypes.value on each tap. If the list has shrunk below
     * index, this throws.
     */
    override fun invoke() {
        if (uiState.value.isUserInfinite) {
            // Infinite users can enable any type. This branch leaves the bottom sheet open.
            mementoViewModel.checkMementoTitle(
                mementoSelectedTitle = mementoTypes.value[index].mementoTitle
            )
            // The entity copies serialNumber, title, type and priorityFlag from the tapped row,
            // but forces mementoTitleShowFlag and mementoTypeShowFlag to 1.
            mementoViewModel.upsertMemento(
                mementoEntity = MementoEntity(
                    serialNumber = mementoTypes.value[index].serialNumber,
                    mementoTitle = mementoTypes.value[index].mementoTitle,
                    mementoType = mementoTypes.value[index].mementoType,
                    mementoTitleShowFlag = 1,
                    mementoTypeShowFlag = 1,
                    priorityFlag = mementoTypes.value[index].priorityFlag
                )
            )
            mementoViewModel.toast("Memento type \"${mementoTypes.value[index].mementoType}\" enabled :)")
        } else if (mementoTypes.value[index].mementoType == "All") {
            mementoViewModel.checkMementoTitle(
                mementoSelectedTitle = mementoTypes.value[index].mementoTitle
            )

            // For free users we only store/display all
            mementoViewModel.upsertMemento(
                mementoEntity = MementoEntity(
                    serialNumber = mementoTypes.value[index].serialNumber,
                    mementoTitle = mementoTypes.value[index].mementoTitle,
                    mementoType = mementoTypes.value[index].mementoType,
                    mementoTitleShowFlag = 1,
                    mementoTypeShowFlag = 1,
                    priorityFlag = mementoTypes.value[index].priorityFlag
                )
            )
            // Bottom sheet 1 is hidden only for free users, after the "All" upsert.
            mementoViewModel.toggleBtmSheet(
                isBtmSheetVisible = false,
                btmSheetID = 1
            )
            mementoViewModel.toast("Memento type \"${mementoTypes.value[index].mementoType}\" enabled :)")
        } else {
            // For a free user tapping a type other than "All", nothing is stored. The sheet is
            // closed before navigating away.
            mementoViewModel.toggleBtmSheet(
                isBtmSheetVisible = false,
                btmSheetID = 1
            )
            navController.navigate(route = "GoInfinite")
            mementoViewModel.toast("Mementos other than \"All\" only for Infinite users")
        }
    }
}
