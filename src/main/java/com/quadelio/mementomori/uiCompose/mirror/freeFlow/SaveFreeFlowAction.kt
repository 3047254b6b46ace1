/*
 * Saves the edited free flow entry. When the UI state's title is not blank, it sends the view
 * model a copy of the current entity holding both editors' HTML, then shows a saved toast and pops
 * back. A blank title only shows a toast. Any exception in these steps is caught and shown as an
 * update error toast.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import android.content.Context

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowEditUiStates

internal class SaveFreeFlowAction(
    private val context: Context,
    private val navController: NavHostController,
    private val uiState: State<FreeFlowEditUiStates>,
    private val freeFlowEditViewModel: FreeFlowEditViewModel,
    private val richTitleState: RichTextState,
    private val richNoteState: RichTextState,
) : () -> Unit {

    override fun invoke() {
        try {
            // The check reads the title text in the UI state, while the saved title is the title
            // editor's HTML.
            if (uiState.value.title.isNotBlank()) {
                // date comes from uiState, while dateLastEdit is today formatted yyyy-MM-dd. With a
                // null currentEntity nothing is sent, but the toast and pop still run.
                uiState.value.currentEntity?.also { entity: FreeFlowEntity ->
                    freeFlowEditViewModel.editFreeFlowReflection(
                        entity.copy(
                            date = uiState.value.date,
                            dateLastEdit = DateTimeWizard.getLocalDateAsString(
                                date = DateTimeWizard.getCurrentLocalDate(),
                                format = "yyyy-MM-dd"
                            ),
                            title = richTitleState.toHtml(),
                            note = richNoteState.toHtml()
                        )
                    )
                }
                MessageWizard.showToastShort(context, context.resources.getString(R.string.free_flow_saved))
                navController.popBackStack()
            } else MessageWizard.showToastShort(context, "Title can't be empty")
        } catch (e: Exception) {
            // An exception thrown before popBackStack skips it, so the screen stays open after the
            // error toast.
            MessageWizard.showToastShort(context, context.resources.getString(R.string.journal_updating_error))
        }
    }

}
