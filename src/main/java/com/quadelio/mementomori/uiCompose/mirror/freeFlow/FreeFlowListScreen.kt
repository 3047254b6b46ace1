/*
 * Wires the free-flow journal list the same way as the daily-unwind list: five view-model flows
 * feed JournalListLayout, a one-time refresh is launched, and isSearching picks between the full
 * and filtered lists. Unlike that screen, titles and notes pass through richTextPreview before
 * reaching the card. The like/delete menu is built inline, with both actions sent to the view
 * model. Navigation uses route strings built from item ids.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.JournalLikeDeleteMenu
import com.quadelio.mementomori.uiCompose.mirror.JournalListCard
import com.quadelio.mementomori.uiCompose.mirror.JournalListLayout
import com.quadelio.mementomori.uiCompose.mirror.JournalListNoContentView
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel
import com.quadelio.mementomori.uiCompose.mirror.richTextPreview

/**
 * Free-flow notes: the list, searched by title and note while searching, each opening its review;
 * like and delete from the card's menu; the FAB writes a new note.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun FreeFlowListScreen(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    freeFlowListViewModel: FreeFlowListViewModel = hiltViewModel()
) {
    // No initial value is given, so each of these is a StateFlow. The screen recomposes whenever
    // any of them emits.
    val uiState by freeFlowListViewModel.uiState.collectAsState()
    val isSearching by freeFlowListViewModel.isSearching.collectAsState()
    val searchText by freeFlowListViewModel.searchText.collectAsState()
    val allItems by freeFlowListViewModel.allFreeFlowList.collectAsState()
    val filteredItems by freeFlowListViewModel.filteredFreeFlowList.collectAsState()
    // Runs refreshScreen once per entry into composition; recomposition alone does not repeat it.
    LaunchedEffect(Unit) { freeFlowListViewModel.refreshScreen() }

    with(sharedTransitionScope) {
        // Routes such as FreeFlowReview/42 for id 42 must match a destination in the nav graph, or
        // navigate throws. The like action flips likeFlag: 0 becomes 1 and any other value becomes
        // 0, saved as a copy through editFreeFlowJournal. Because isLiked is true only for exactly
        // 1, a stored 2 shows as unliked, and a tap sets it to 0.
        JournalListLayout(
            animatedVisibilityScope = animatedVisibilityScope,
            sharedKey = "box/freeFlow",
            title = stringResource(R.string.free_flow),
            currentBg = uiState.currentBg,
            isSearching = isSearching,
            searchText = searchText,
            onSearchTextChange = FreeFlowListSearchTextChange(freeFlowListViewModel),
            onSearching = { if (it) OpenSearch(freeFlowListViewModel)() else CloseSearch(freeFlowListViewModel)() },
            onBack = { navController.popBackStack() },
            items = if (isSearching) filteredItems else allItems,
            key = { it.id },
            noContent = { FreeFlowNoContentItem(this) },
            noMatch = EmptySearchResultsItem.emptySearchResults,
            fabText = { CreateNewFabText() },
            fabIcon = { AddJournalFabIcon() },
            onFabClick = { navController.navigate("FreeFlowNew") }
        ) { freeFlow ->
            JournalListCard(
                date = freeFlow.date,
                title = richTextPreview(freeFlow.title),
                preview = richTextPreview(freeFlow.note),
                isLiked = freeFlow.likeFlag == 1,
                onClick = { navController.navigate("FreeFlowReview/${freeFlow.id}") }
            ) { expandDropdown ->
                JournalLikeDeleteMenu(
                    isLiked = freeFlow.likeFlag == 1,
                    expandDropdown = expandDropdown,
                    onLike = { freeFlowListViewModel.editFreeFlowJournal(freeFlow.copy(likeFlag = if (freeFlow.likeFlag == 0) 1 else 0)) },
                    onDelete = { freeFlowListViewModel.deleteFreeFlowJournal(freeFlow) }
                )
            }
        }
    }
}

/**
 * Wraps the shared empty-list view with the free-flow message string and passes the caller's
 * modifier through unchanged.
 */
@Composable
fun FreeFlowJournalNoContentView(modifier: Modifier = Modifier) =
    JournalListNoContentView(R.string.you_have_no_free_flow_journals, modifier)
