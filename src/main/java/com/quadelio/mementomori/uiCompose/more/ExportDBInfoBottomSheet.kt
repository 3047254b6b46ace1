/*
 * Shows a bottom sheet of fixed help text about exporting journal data, drawn over a vertical
 * gradient picked from the current theme index in the view model's UI state. The function collects
 * that state, picks two theme colours for the background, and stacks a scrolling-free column of
 * text above a bottom-pinned close button inside one Box. The only state it reads is currentBg,
 * and the only action it triggers is a call back into MoreSettingViewModel when the button is
 * tapped.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton

/**
 * Needs the same MoreSettingViewModel instance that controls the sheet's visibility, since both
 * the theme index and the close action go through it.
 */
@Composable
fun ExportDBInfoBottomSheet(moreSettingViewModel: MoreSettingViewModel) {
    // collectAsState subscribes to uiState, so a change to currentBg while the sheet is open
    // recomposes it with the new gradient.
    val state = moreSettingViewModel.uiState.collectAsState()
    // A null currentBg falls back to index 0. The value indexes both colour lists, so it must be a
    // valid index in each. For example, currentBg 3 runs from listOfSecondaryColors[3] at the top
    // to listOfPrimaryColors[3] at the bottom.
    val currentTheme = state.value.currentBg ?: 0
    // Both Columns are children of this Box, so they overlap. zIndex 5f draws the Box above
    // siblings in its parent that have a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentTheme],
                        listOfPrimaryColors[currentTheme],
                    ),
                ),
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 90dp bottom padding keeps the last paragraph clear of the close button, which sits
        // in the same Box at BottomCenter. The button takes 48dp plus 16dp of bottom padding, 64dp
        // in all, leaving 26dp spare.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 90.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // align(CenterHorizontally) overrides the Column's Start alignment for this title
            // only. The 0.6 alpha marks headings, matching the Export and Note labels below.
            Text(
                text = "Info: Data Export (Backup Creation)",
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // The 32dp top padding separates the body from the title. Later paragraphs use 8dp,
            // and section labels use 16dp.
            Text(
                text = "As Memento Mori keeps all your data offline for privacy, you need to sync data manually when changing device.",
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                style = MMTypography.bodySmall,
                color = dream_cream,
            )

            Text(
                text = "Export",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MMTypography.bodyMedium,
                color = dream_cream.copy(alpha = 0.6f),
                fontWeight = FontWeight.Bold,
            )

            // Each concatenated piece after the first starts with a space, so the sentences don't
            // run together when joined.
            Text(
                text = "In the export menu, tap on the journal you want to export." +
                        " Once done, close the app, and go to file manager within phone or connected to the PC." +
                        " Here, in the internal storage (not SD card), go to:",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                style = MMTypography.bodySmall,
                color = dream_cream,
            )

            // Copying bodySmall with only fontStyle changed keeps its size and spacing while
            // italicising the path. Bold comes from the separate fontWeight argument.
            Text(
                text = "Android > data > com.quadelio.mementomori > files > backup.",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                style = MMTypography.bodySmall.copy(fontStyle = FontStyle.Italic),
                color = dream_cream,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = "Here, you can see all the exported data (SQLITE3 files).",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                style = MMTypography.bodySmall,
                color = dream_cream,
            )

            Text(
                text = "Note",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MMTypography.bodyMedium,
                color = dream_cream.copy(alpha = 0.6f),
                fontWeight = FontWeight.Bold,
            )

            // The embedded \n characters break the numbered notes onto separate lines inside one
            // Text, rather than using three composables.
            Text(
                text = "1. Restart the app after each data export, i.e., 2 exports need 2 restart, one after each export \n" +
                        "2. Uninstalling the app also deletes data backups from the mentioned location. Be careful and do not uninstall before import to new device is completed.\n" +
                        "3. If app crashes, restart and try again.",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                style = MMTypography.bodySmall,
                color = dream_cream,
            )

            // Only this paragraph adds bottom padding, giving 8dp before the Column's own 90dp
            // reserve.
            Text(
                text = "If you are stuck in data export/import process, feel free to contact me at support@app.example :)",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                style = MMTypography.bodySmall,
                color = dream_cream,
            )
        }

        // Close button pinned to the bottom of the sheet
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The button has no label content, so it renders as a 48dp full-width bar with a
            // rounded 8dp shape, a cream-to-white gradient and a bounce effect on press.
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .bounceClick()
                    .advancedShadow(
                        dream_cream,
                        shadowRadius = 16.dp,
                    ),
                onClick = dropUnlessResumed {
                    // dropUnlessResumed ignores the tap unless the lifecycle is at least RESUMED,
                    // so taps during a transition don't call toggleBtmSheet again. The arguments
                    // false and 2 are passed through unchanged.
                    moreSettingViewModel.toggleBtmSheet(false, 2)
                },
                shape = RoundedCornerShape(8.dp),
                backgroundColor =
                Brush.verticalGradient(
                    listOf(
                        dream_cream,
                        white,
                    ),
                ),
            ) {
            }
        }
    }
}
