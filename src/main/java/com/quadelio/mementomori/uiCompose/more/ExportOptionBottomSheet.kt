/*
 * Shows a panel of export options over a gradient background, and a tap on a row closes the sheet
 * and exports one of the view model's databases. MoreSettingViewModel is shared throughout: its
 * uiState picks the background colors, its toggleBtmSheet opens or closes sheets, and it holds the
 * database instances. The rows come from exportImportItemsList, whose id picks the database and
 * whose image and title resources fill the row. Each export goes through
 * RoomDBBackupWizard.exportDataAsSQLITE3 with the row's context and the caller's RoomBackup.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.RoomDBBackupWizard
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import de.raphaelebner.roomdatabasebackup.core.RoomBackup

/**
 * The caller owns roomBackup. It is passed unchanged to every export call, so one RoomBackup
 * instance serves every row of the sheet.
 */
@Composable
fun ExportOptionsBTMSheet(
    moreSettingViewModel: MoreSettingViewModel,
    roomBackup: RoomBackup
){
    // collectAsState subscribes to the view model's state flow, so a change to currentBg
    // recomposes the sheet with new colors. A null currentBg falls back to index 0. The value is
    // used directly as an index into both color lists, so it has to be valid for both of them.
    val uiState by moreSettingViewModel.uiState.collectAsState()
    // The gradient runs top to bottom, from the secondary color to the primary color, both taken
    // at the same index. zIndex(5f) draws this box above any sibling in the same parent that has a
    // lower zIndex.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[uiState.currentBg ?: 0],
                        listOfPrimaryColors[uiState.currentBg ?: 0],
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ){
        // Stacks the header above the option rows. The 32dp bottom padding keeps the last row
        // clear of the sheet's lower edge.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp)
        ) {
            // The title and the info button share this Box, so they overlap on one line. The
            // alignments keep them apart: the title sits at the top center and the button at the
            // top end.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.more_options),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.TopCenter),
                    color = dream_cream
                        .copy(alpha = 0.6f),
                    style = mMTypography.bodySmall
                )
                // The info button calls toggleBtmSheet(true, 2). Export rows call
                // toggleBtmSheet(false, 0) instead, so the arguments tell the two actions apart.
                CustomIconButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.TopEnd)
                        .background(white_trans_30, CircleShape),
                    onClick = {
                        moreSettingViewModel.toggleBtmSheet(true, 2)
                    },
                    icon = R.drawable.info_ic_svg,
                    iconTint = white,
                )
            }
            // The index is used only to decide whether a divider follows the row. LocalContext is
            // read in composable scope for each row because the click lambda below cannot read
            // composition locals. The lambda captures this value and passes it as the activity
            // argument.
            exportImportItemsList.forEachIndexed {index, options ->
                val context = LocalContext.current
                // A transparent container lets the sheet's gradient show through each card.
                // bounceClick is applied before clickable, so both the bounce effect and the click
                // handling wrap the whole card area.
                Card(
                    colors = CardDefaults
                        .cardColors(
                            containerColor = transparent
                        ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(transparent, RoundedCornerShape(8.dp))
                        .bounceClick()
                        .clickable {
                            // The sheet is closed before the export starts, so the closing toggle
                            // is issued even if the export call fails or shows its own UI.
                            moreSettingViewModel.toggleBtmSheet(false, 0)
                            // Each option id selects the database to export
                            when(options.id){
                                // Any id other than 1 to 7 falls through to the else branch and
                                // exports stoicBookReflectionDB, so a new entry in
                                // exportImportItemsList needs its own branch above else.
                                1 -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.lifeGoalsDatabase,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                                2 -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.timelineDB,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                                // For example, a row whose id is 3 exports quoteReflectionDB, and
                                // a row whose id is 8 reaches the else branch and exports
                                // stoicBookReflectionDB.
                                3 -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.quoteReflectionDB,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                                4 -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.reflectionDB,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                                5 -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.freeFlowDB,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                                6 -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.stoicChatReflectionDB,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                                7 -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.promptJournalDB,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                                else -> {RoomDBBackupWizard.exportDataAsSQLITE3(
                                    dbInstance = moreSettingViewModel.stoicBookReflectionDB,
                                    activity = context,
                                    roomBackup = roomBackup
                                )}
                            }

                        },
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The title string is reused as the icon's contentDescription, so
                            // accessibility services announce the same text as the visible label.
                            Icon(
                                painter = painterResource(id = options.image),
                                contentDescription = stringResource(id = options.titleStringResource),
                                tint = white
                            )
                            Text(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
                                text = stringResource(id = options.titleStringResource),
                                color = white,
                                style = mMTypography.bodyMedium
                            )
                        }
                    }
                )
                // Dividers go only between rows. With eight items, indices 0 to 6 each get a
                // divider and index 7, the lastIndex, does not. An empty list draws neither rows
                // nor dividers.
                if(index != exportImportItemsList.lastIndex){
                    // The 32dp horizontal padding is double the cards' 16dp, so each divider is
                    // inset from the row edges.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp, vertical = 16.dp),
                        thickness = 1.dp,
                        color = dream_cream_20
                    )
                }
            }
        }
    }
}
