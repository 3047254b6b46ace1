package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import dev.chrisbanes.haze.HazeState

/**
 * List mode of the saved quotes screen: a header with the title and the stat row over the
 * background image, one card per saved quote (a tap opens the bookmark sheet), or the empty-state
 * item.
 */
@Composable
fun QuotesListView(
    savedQuotesViewModel: SavedQuotesViewModel,
    navController: NavHostController,
    lazyList: LazyListState,
    hazeState: HazeState,
) {
    val uiState = savedQuotesViewModel.uiState.collectAsState()
    val readAllData by savedQuotesViewModel.readAllDataList.collectAsState()
    // Three tenths of the screen height, as the other list screens use for their header.
    val headerHeight = (LocalConfiguration.current.screenHeightDp / 10 * 3).dp
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyList,
        contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Header: the title, then the stat row with the list/carousel toggle and the all-quotes chip.
        item {
            Column(Modifier.fillMaxWidth().height(headerHeight), verticalArrangement = Arrangement.Bottom) {
                AnimatedVisibility(visible = lazyList.firstVisibleItemIndex == 0, content = SavedQuotesTitle)
                SavedQuotesStatRow(savedQuotesViewModel, navController = navController)
            }
        }
        if (readAllData.isEmpty()) {
            item { QuotesListEmptyContent(uiState, savedQuotesViewModel)(this) }
        }
        items(
            count = readAllData.size,
            key = QuotesItemKeyProvider({ it.id }, readAllData)
        ) { index ->
            QuotesItemContent(readAllData, hazeState, savedQuotesViewModel)(this, index)
        }
        item(content = QuotesListBottomSpacer)
    }
}

/** Button of the empty saved-quotes views: opens the bookmark sheet on the quote of the day. */
fun emptyListActionClick(
    uiStateDelegate: State<QuotesUiState>,
    savedQuotesViewModel: SavedQuotesViewModel
): () -> Unit = {
    uiStateDelegate.value.quoteOfTheDay?.let {
        savedQuotesViewModel.updateCurrentClickedEntity(it, true)
        savedQuotesViewModel.updateCurrentIsSaved(it.saveFlag)
        savedQuotesViewModel.toggleBtmSheet(true)
    }
}
