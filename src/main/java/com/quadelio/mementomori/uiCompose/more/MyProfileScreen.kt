package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

@Composable
fun MyProfileScreen(navController: NavHostController, hazeState: HazeState,
                    model: MyProfileViewModel = hiltViewModel()) {
    // Both effects use keys that never change, so each runs when the screen enters composition,
    // for example after returning from the span picker, and not on later recompositions. This one
    // re-reads the span, background and infinite state.
    LaunchedEffect (Lifecycle.Event.ON_RESUME) {
        model.changeSpanButtonState()
        model.getCurrentBg()
        model.isUserInfinite()
    }

    // The time tab is reset to the first tab each time this runs, and the streak and session
    // values are reloaded.
    LaunchedEffect(Unit) {
        model.changeTimeTab(0)
        model.getCurrentStreak()
        model.getMementoSessionsCount()
        model.getLongestStreak()
    }

    val uiState by model.uiState.collectAsState()

    // The sheet skips the partial state and always opens fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // 0 shows the stats info sheet, anything else the graph info sheet
    var bottomSheetId by remember {
        mutableIntStateOf(0)
    }

    // Unlike bottomSheetId, this flag survives configuration changes, so an open sheet is shown
    // again after recreation.
    var isBtmSheetOpen by rememberSaveable {
        mutableStateOf(false)
    }

    if (isBtmSheetOpen) {
        ModalBottomSheet(
            onDismissRequest = {
                isBtmSheetOpen = false
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp
            ),
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg ?: 0], dream_cream)
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                if (bottomSheetId == 0) {
                    // A null background falls back to index 0, the same index used for the header
                    // strip colour.
                    StatsInfoBottomSheet({
                        isBtmSheetOpen = false

                    }, uiState.currentBg?: 0)
                }
                else {
                    GraphInfoBottomSheet({
                        isBtmSheetOpen = false
                    }, uiState.currentBg?: 0)
                }
            }
        )
    }

    // The transparent background lets whatever is behind show through. haze(hazeState) makes this
    // box the blur source for elements that share the same HazeState.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(transparent)
            .haze(hazeState),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier,
        ) {
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )
            }

            item {
                MyProfileTopBar(navController, model)
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }

            item {
                Text(
                    text = stringResource(R.string.txt_stats_and_graph),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 18.sp,
                    modifier = Modifier.padding(PaddingValues(horizontal = 24.dp))
                )
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                )
            }

            item {
                MyProfileStatsCard(
                    model.currentStreak,
                    model.mementoSessionsCount,
                    model.longestStreak,
                    spanName = model.spanBtnState,
                    {
                        // The id is stored even though no sheet opens here. A sheet opened later
                        // still uses the last stored id.
                        bottomSheetId = it
                        navController.navigate(SpanPickerDest) },
                    {
                        // The card chooses the id. Per the note above, 0 shows the stats info and
                        // any other value shows the graph info.
                        bottomSheetId = it
                        isBtmSheetOpen = true
                    }
                )
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }

            item {
                MyProfileStatsGraphCard(
                    model.currentStreak,
                    model.mementoSessionsCount,
                    model.longestStreak,
                    model.getListOfDays(),
                    model.  getListOfUsageGraphPoints(),
                    spanName = model.spanBtnState,
                    {
                        bottomSheetId = it
                        navController.navigate(SpanPickerDest) },
                    {
                        bottomSheetId = it
                        isBtmSheetOpen = true
                    }
                )
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }

            // Together with the spacer above, this leaves 172dp of empty space after the graph
            // card.
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(148.dp)
                )
            }
        }
    }
}
