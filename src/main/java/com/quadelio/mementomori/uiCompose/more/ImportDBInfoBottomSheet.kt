/*
 * Draws an informational bottom sheet that explains how to restore exported backups on a new
 * device and closes through the shared settings view model. The sheet reads the view model's UI
 * state only to choose its background colors. A single Box stacks two columns: the instruction
 * text pinned to the top and a Close button pinned to the bottom. The text column's bottom padding
 * reserves the band the button occupies, so the two do not overlap.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow

@Composable
fun ImportDBInfoBottomSheet(moreSettingViewModel: MoreSettingViewModel){
    // collectAsState recomposes this sheet on each new uiState emission, so a change of the
    // current background recolors the gradient while the sheet is open.
    val uiState by moreSettingViewModel.uiState.collectAsState()
    // A null currentBg falls back to index 0. The same index is used in both color lists, so it
    // must be a valid position in each list.
    val currentThemeIndex = uiState.currentBg ?: 0

    // The Box has no fixed height and wraps its tallest child. That child is the text column,
    // including its 90dp bottom padding, so the button column below has that band to sit in.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentThemeIndex],
                        listOfPrimaryColors[currentThemeIndex]
                    )
                )
            )
            .zIndex(5F),
        contentAlignment = Alignment.TopStart
    ) {
        // The 90dp bottom padding leaves room for the button column aligned to the bottom. That
        // column takes 48dp for the button plus a 16dp spacer, 64dp in total, which leaves about
        // 26dp of gap above the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 90.dp)
        ) {
            // The heading is centered within the column, both by its own alignment and by the
            // centered text. The body lines below are start-aligned with the same 16dp side
            // insets.
            Text(
                text = "Info: Data Import (Backup Restore)",
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall
            )

            // Only the first step carries a 32dp top padding, which separates the numbered steps
            // from the heading.
            Text(
                text = "1. Install and sign-in to Memento Mori on your new device",
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = "2. Copy the exported backup files from older device to this location on new device:",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // The folder path is the only body line at full opacity, and it is bold and italic.
            // This makes it stand out from the 60% alpha lines around it.
            Text(
                text = "Android > data > com.quadelio>mementomori > files > backup",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream,
                fontWeight = FontWeight.Bold,
                style = MMTypography.bodySmall.copy(
                    fontStyle = FontStyle.Italic
                )
            )
            Text(
                text = "3. Now, reopen Memento Mori on new device, go to Import menu and select the data you want to import",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // The fixed 16dp spacers split the text into three groups: steps, notes, and the
            // contact line.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Note",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.titleSmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "1. You need to restart the app after every single database import operation.",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = "2. If the app crashes during import, just restart and try. It happens sometimes.",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = "3. Any data created on the new device will be deleted when you restore from older backup",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // This line introduces the three lines that follow, each pairing a section label with
            // the prefix of its backup file name.
            Text(
                text = "4. Backups have this name format:",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = "My Story (timeline_database-...)",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = "Unwind Reflection (reflections_database-...)",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = "Quote Reflection (quote_reflection-...)",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "If you are stuck in data export/import process, feel free to contact me at help@mail.example :)",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
        }

        // The padding comes after the alignment, so the button column is inset 32dp from each side
        // while still being pinned to the Box's bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(start = 32.dp, end = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Closing is handed off entirely to the view model with the arguments false and 0.
            // This composable keeps no visibility state of its own.
            ExtendedFloatingActionButton(
                onClick = {
                    moreSettingViewModel.toggleBtmSheet(false,0)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .advancedShadow(
                        color = dream_cream,
                        blurRadius = 16.dp
                    ),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    colors = listOf(dream_cream, white)
                )
            ) {
                Text(
                    text = "Close",
                    fontWeight = FontWeight.Bold,
                    style = MMTypography.labelLarge
                )
            }
            // The trailing spacer keeps the button 16dp above the Box's bottom edge. It counts
            // toward the 64dp the text column's padding must cover.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
