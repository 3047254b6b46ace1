/*
 * Shows a modal dialog that asks the user to confirm exporting the currently selected data set as
 * a CSV file. It reads its state from the uiState flow of MoreSettingViewModel. The selected
 * option supplies part of the title and is also passed to the export call. Every way of closing
 * the dialog (back press, tap outside, Export or Cancel) calls showAlertDialog(false), so the view
 * model decides whether the dialog is shown. The background colour is chosen by indexing
 * listOfPrimaryColors with currentBg.
 */
package com.quadelio.mementomori.uiCompose.more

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * currentBg must be a valid index into listOfPrimaryColors, because the background colour is
 * looked up directly by that index.
 */
@Composable
fun ExportAlertDialog(
    moreSettingViewModel: MoreSettingViewModel,
    currentBg: Int
) {
    // collectAsState recomposes the dialog each time uiState emits, so the title follows changes
    // to selectedOption while the dialog is open.
    val uiState by moreSettingViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The rich text state is remembered across recompositions and handed to
    // exportDatabaseToCSVFile. It is created here and is not read from uiState.
    val richTextState = rememberRichTextState()

    // Back press and outside tap both call the same hide method as Cancel, so none of them starts
    // an export.
    Dialog(
        onDismissRequest = { moreSettingViewModel.showAlertDialog(false) },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(listOfPrimaryColors[currentBg]),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            Row ( modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){

                // The title joins two string resources with a fixed suffix. For example, the
                // export string, a space, the option's title and then " as CSV".
                Text(
                    text = stringResource(R.string.export) + " " + stringResource(uiState.selectedOption.titleStringResource) + " as CSV",
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )

            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.please_select_a_csv),
                modifier = Modifier.padding(16.dp),
                color = dream_cream,
                style = MMTypography.bodySmall
            )


            // Arrangement.End pushes the Export and Cancel buttons to the right edge of the
            // dialog.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top){

                // The export is started before the dialog is hidden. The delegated uiState is read
                // when the click runs, so the export receives the option that is current at that
                // moment.
                TextButton(modifier = Modifier.height(40.dp),
                    onClick = {
                        moreSettingViewModel.exportDatabaseToCSVFile(uiState.selectedOption, context,richTextState)
                        moreSettingViewModel.showAlertDialog(false)
                    }) {
                    Text(
                        text = "Export",
                        style = MMTypography.bodySmall
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // Cancel only hides the dialog and never calls the export.
                TextButton(
                    modifier = Modifier.height(40.dp),
                    onClick = {
                        moreSettingViewModel.showAlertDialog(false)
                    }
                ) {
                    Text(
                        text = "Cancel",
                        style = MMTypography.bodySmall
                    )
                }
            }

        }

    }
}
