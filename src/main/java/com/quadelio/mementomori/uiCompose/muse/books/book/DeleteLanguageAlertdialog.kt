/*
 * Shows a confirmation card that asks before deleting either a downloaded language pack or a
 * highlighted passage. It reads the pending target from bookReadViewModel's uiState:
 * deleteSelectedLang for the language case and deleteHighlightedText for the highlight case.
 * Language deletion goes through bookReadViewModel, and highlight deletion goes through
 * highLightedTextViewModel. Both buttons end by calling toggleAlertDialog(false, 0), so the dialog
 * closes whether the user cancels or confirms.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.highlightedText.HighlightedTextViewModel
import com.quadelio.mementomori.data.pojo.custom.getListOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

// alertDialogId 0 deletes the selected language pack, any other id deletes the selected highlighted text
@Composable
fun DeleteLanguageAlertDialog(
    bookReadViewModel: BookReadViewModel,
    highLightedTextViewModel: HighlightedTextViewModel,
    alertDialogId: Int
) {
    // collectAsState subscribes to uiState, so the card recomposes whenever the selection or the
    // background choice changes.
    val uiState = bookReadViewModel.uiState.collectAsState()
    // The background colour is looked up by using bgImage as an index into the secondary colour
    // list, so bgImage must lie within that list's range.
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp).clip(RoundedCornerShape(16.dp))
            .background(getListOfSecondaryColors()[uiState.value.bgImage]),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Delete?",
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // languageName is read with a safe call, so building the message never throws even when no
        // language is selected.
        val text = if(alertDialogId == 0){
            "You are about to delete ${uiState.value.deleteSelectedLang?.languageName} language pack. This will free up ~30 MB device storage and change your book language to English"
        }else{
            "You are about to delete the highlighted text"
        }
        Text(text = text, modifier = Modifier.padding(16.dp), color = dream_cream, style = MMTypography.bodySmall)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(
                modifier = Modifier.height(40.dp).bounceClick(),
                onClick = { bookReadViewModel.toggleAlertDialog(false, 0) }) {
                Text("CANCEL", color = dream_cream, style = MMTypography.bodySmall)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Confirming runs the deletion chosen by alertDialogId and then closes the dialog
            // within the same click.
            TextButton(
                modifier = Modifier.height(40.dp).bounceClick(),
                onClick = {
                    if(alertDialogId == 0){
                        // The !! requires deleteSelectedLang to be set before the dialog opens
                        // with id 0, and it throws if that value is null.
                        bookReadViewModel.deleteLangModel(uiState.value.deleteSelectedLang!!)
                    }else{
                        // This branch checks for null first, so confirming with no highlight
                        // selected just closes the dialog.
                        if(uiState.value.deleteHighlightedText != null)
                            highLightedTextViewModel.deleteHighlightedText(uiState.value.deleteHighlightedText!!)
                    }
                    bookReadViewModel.toggleAlertDialog(false, 0)
                }) {
                Text("DELETE", color = dream_cream, style = MMTypography.bodySmall)
            }
        }
    }

}
