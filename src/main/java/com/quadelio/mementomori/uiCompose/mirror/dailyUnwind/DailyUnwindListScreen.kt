/*
 * Binds a view model's state flows to the shared JournalListLayout and supplies the daily-unwind
 * pieces it needs. Five flows are collected into Compose state, and a one-time refresh is
 * launched. The isSearching flag then picks between the full list and the filtered one. Search
 * start, stop and text changes go through small action objects built around the view model, while
 * card clicks and the FAB navigate by route string. DailyUnwindJournalNoContentView separately
 * wraps the shared empty-list view with this section's message.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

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
import com.quadelio.mementomori.uiCompose.mirror.JournalListCard
import com.quadelio.mementomori.uiCompose.mirror.JournalListLayout
import com.quadelio.mementomori.uiCompose.mirror.JournalListNoContentView
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel
import com.quadelio.mementomori.uiCompose.mirror.myStory.emptySearchResultsItem

/**
 * Daily unwind reflections: the list, searched by title and description while searching, each
 * opening its review; like and delete from the card's menu; the FAB starts a new reflection.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun DailyUnwindListScreen(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    dailyUnwindListViewModel: DailyUnwindListViewModel = hiltViewModel()
) {
    // No initial value is passed to collectAsState, so each of these flows must be a StateFlow.
    // The screen reads its current value and recomposes whenever any of them emits.
    val uiState by dailyUnwindListViewModel.uiState.collectAsState()
    val isSearching by dailyUnwindListViewModel.isSearching.collectAsState()
    val searchText by dailyUnwindListViewModel.searchText.collectAsState()
    val allItems by dailyUnwindListViewModel.allDailyUnwindList.collectAsState()
    val filteredItems by dailyUnwindListViewModel.filteredDailyUnwindReflectionList.collectAsState()
    // Keyed on Unit, so refreshScreen runs once when the screen enters composition, not on each
    // recomposition. It runs again only if the screen leaves composition and re-enters.
    LaunchedEffect(Unit) { dailyUnwindListViewModel.refreshScreen() }

    with(sharedTransitionScope) {
        // While searching, filteredItems is shown even when searchText is empty, so what an empty
        // query lists is up to the view model. Each item's id is its key, and the review route
        // embeds that id: id 7 gives DailyUnwindReview/7. The route must match a registered
        // destination, or navigate throws.
        JournalListLayout(
            animatedVisibilityScope = animatedVisibilityScope,
            sharedKey = "box/dailyUnwind",
            title = stringResource(R.string.daily_unwind),
            currentBg = uiState.currentBg,
            isSearching = isSearching,
            searchText = searchText,
            onSearchTextChange = SearchTextChangeHandler(dailyUnwindListViewModel),
            onSearching = { if (it) StartSearchAction(dailyUnwindListViewModel)() else StopSearchAction(dailyUnwindListViewModel)() },
            onBack = { navController.popBackStack() },
            items = if (isSearching) filteredItems else allItems,
            key = { it.id },
            noContent = { NoContentViewLambda(this) },
            noMatch = emptySearchResultsItem,
            fabText = { CreateNewTextLambda() },
            fabIcon = { AddIconLambda() },
            onFabClick = { navController.navigate("DailyUnwindNew") }
        ) { reflection ->
            JournalListCard(
                date = reflection.date,
                title = reflection.title,
                preview = reflection.description,
                isLiked = reflection.likeFlag == 1,
                onClick = { navController.navigate("DailyUnwindReview/${reflection.id}") }
            ) { expandDropdown -> DailyUnwindDropdownContent(reflection, dailyUnwindListViewModel, expandDropdown) }
        }
    }
}

@Composable
fun DailyUnwindJournalNoContentView(modifier: Modifier = Modifier) =
    JournalListNoContentView(R.string.you_have_no_daily_unwind_journals, modifier)
