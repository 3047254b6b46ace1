/*
 * Renders a sheet of export options over a vertical gradient whose colours depend on the view
 * model's current background index. The sheet collects the view model's uiState as Compose state,
 * so a change of background recomposes the gradient. Each option row is drawn by ExportOptionCard.
 * Tapping a row calls showAlertDialog(true), then the caller's onItemClick, then
 * updateSelectedOption with that row's option, in that order.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * Takes the view model for both reading state and reporting the tap, and a callback the caller
 * runs on every option tap.
 */
@Composable
internal fun ReadExportOptionBtmSheet(
    moreSettingViewModel: MoreSettingViewModel,
    onItemClick: () -> Unit
) {
    val uiState = moreSettingViewModel.uiState.collectAsState()
    // A null background index falls back to 0. The same index picks from both colour lists, so it
    // must be a valid index in each; for example, 2 gives a gradient from listOfSecondaryColors[2]
    // at the top to listOfPrimaryColors[2] at the bottom.
    val currentBg = uiState.value.currentBg ?: 0

    // zIndex(5f) only orders this box against siblings in the same parent layout, drawing it above
    // any with a lower zIndex.
    Box(
        Modifier
            .fillMaxWidth().background(
                Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg],
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart,
    ) {

        // The 32dp bottom padding leaves space below the last option row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.TopCenter)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The heading is centred in its full-width box, drawn in cream at 60% alpha.
                Text(
                    text = stringResource(R.string.readable_export_options),
                    style = MMTypography.bodySmall,
                    color = dream_cream.copy(.6f),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(alignment = Alignment.TopCenter),
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            LazyColumn {
                // Builds one card per entry of exportImportItemsList, in list order; the index is
                // not used.
                itemsIndexed(exportImportItemsList) { _, option ->
                    // Opens the confirmation dialog, closes the sheet and remembers the chosen option
                    ExportOptionCard(item = option, onItemClick = {
                        moreSettingViewModel.showAlertDialog(true)
                        onItemClick()
                        moreSettingViewModel.updateSelectedOption(option)
                    })
                }

            }
        }
    }


}

// One option row: the option's icon and title, as the export sheet draws them.
@Composable
fun ExportOptionCard(item: ExportImportOptions, onItemClick: () -> Unit) {
    // bounceClick is applied before clickable on the same row, so both act on the padded
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .bounceClick()
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon's contentDescription reuses the title string, so accessibility services read
        // the same title for the icon and the text beside it.
        Icon(
            painter = painterResource(id = item.image),
            contentDescription = stringResource(id = item.titleStringResource),
            tint = white
        )
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
            text = stringResource(id = item.titleStringResource),
            color = white,
            style = mMTypography.bodyMedium
        )
    }
}
