/*
 * Shows a bottom-sheet panel of import choices, one row per entry in exportImportItemsList, whose
 * colours follow the background index held in the view model's UI state. Tapping a row maps the
 * entry's id to one of the view model's Room databases and passes it, with the current Context and
 * the given RoomBackup, to RoomDBBackupWizard.importDataFromSQLITE3. A header pairs a centred
 * title with an info button that asks the view model to toggle a bottom sheet. Rows are separated
 * by dividers, with none after the last row. The composable keeps no state of its own and
 * recomposes whenever uiState emits.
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
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.RoomDBBackupWizard
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

import de.raphaelebner.roomdatabasebackup.core.RoomBackup

/**
 * Takes the view model, which holds the UI state and the database handles, and a RoomBackup
 * instance that is forwarded to every import call without being changed.
 */
@Composable
fun ImportOptionBottomSheet(moreSettingViewModel: MoreSettingViewModel, roomBackup: RoomBackup) {
    // collectAsState subscribes to the uiState flow, so a new background index recomposes the
    // sheet with the new gradient.
    val currentBg by moreSettingViewModel.uiState.collectAsState()
    // A null background index falls back to 0, the first colour pair. Any value used here must be
    // a valid index into both colour lists, or the lookups below throw IndexOutOfBoundsException.
    val intBg = currentBg.currentBg ?: 0
    // The Context is read once during composition and captured by the click lambdas below, because
    // the composition local can't be read from inside a click handler.
    val context = LocalContext.current

    // The vertical gradient runs from the secondary colour at the top to the primary colour at the
    // bottom. zIndex(5f) draws this box above lower-z siblings in the same parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[intBg],
                        listOfPrimaryColors[intBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Header with title and info button
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The title and the info button are layered in one full-width Box rather than laid
                // out side by side. The title is aligned top-centre and the button top-end, so the
                // title stays centred whatever the button's width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.import_options),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .align(Alignment.TopCenter),
                        color = dream_cream.copy(.6f),
                        fontWeight = FontWeight.Bold,
                        style = MMTypography.bodySmall
                    )

                    // The click passes true and 4 to toggleBtmSheet. The trailing white argument
                    // is given positionally, so its meaning depends on CustomIconButton's
                    // parameter order.
                    CustomIconButton(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(horizontal = 16.dp)
                            .background(
                                white_trans_30,
                                shape = CircleShape
                            ),
                        onClick = { moreSettingViewModel.toggleBtmSheet(true, 4) },
                        icon = R.drawable.info_ic_svg,
                        white
                    )

                }
            }

            // The index is used only to decide whether a divider follows. An empty list renders
            // just the header.
            exportImportItemsList.forEachIndexed { index, importItem ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(transparent, RoundedCornerShape(8.dp))
                        .bounceClick()
                        .clickable {
                            // The id is converted with toInt() and matched against fixed cases.
                            // Ids 1 to 7 each choose a named database, and every other value, for
                            // example 0 or 8, falls through to the else branch. Reordering the
                            // list doesn't change which database an entry imports into, but
                            // changing an entry's id does.
                            when (importItem.id.toInt()) {
                                1 -> {
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.lifeGoalsDatabase,
                                        context,
                                        roomBackup
                                    )
                                }

                                2 -> {
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.timelineDB,
                                        context,
                                        roomBackup
                                    )
                                }

                                3 -> {
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.quoteReflectionDB,
                                        context,
                                        roomBackup
                                    )
                                }

                                4 -> {
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.reflectionDB,
                                        context,
                                        roomBackup
                                    )
                                }

                                5 -> {
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.freeFlowDB,
                                        context,
                                        roomBackup
                                    )
                                }

                                6 -> {
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.stoicChatReflectionDB,
                                        context,
                                        roomBackup
                                    )
                                }

                                7 -> {
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.promptJournalDB,
                                        context,
                                        roomBackup
                                    )
                                }

                                else -> {
                                    // Any id outside 1 to 7 imports into stoicBookReflectionDB, so
                                    // an unexpected id silently targets this database instead of
                                    // failing.
                                    RoomDBBackupWizard.importDataFromSQLITE3(
                                        moreSettingViewModel.stoicBookReflectionDB,
                                        context,
                                        roomBackup
                                    )
                                }
                            }
                        },
                    colors = CardDefaults.cardColors(containerColor = transparent)

                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The title string doubles as the icon's content description, so screen
                        // readers announce the same text that is shown beside the icon.
                        Icon(
                            painter = painterResource(id = importItem.image),
                            contentDescription = stringResource(id = importItem.titleStringResource),
                            tint = white
                        )
                        // Vertical padding of 4dp gives each row a little height around the text.
                        // The 16dp start padding separates the text from the icon.
                        Text(
                            text = stringResource(id = importItem.titleStringResource),
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
                            color = white,
                            style = MMTypography.bodyMedium
                        )
                    }
                }

                // Dividers go only between rows. For example, a list of 8 entries gets 7 dividers,
                // and a single entry gets none.
                if (index != exportImportItemsList.lastIndex) {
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
