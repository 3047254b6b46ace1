/*
 * Shows the my-story journal list by collecting the view model's flows, refreshing once, and
 * handing state and callbacks to JournalListLayout, which draws each story through the card lambda
 * with a like/delete menu. Searching switches the list to the filtered flow. Like and delete go
 * back to the view model as an edited or removed story, and navigation goes through
 * NavHostController routes.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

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
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

/**
 * Stories of the past: the list, searched by title, setup, details and lesson while searching,
 * each opening its review; like and delete from the card's menu; the FAB writes a new story.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MyStoryListScreen(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    myStoryPastListViewModel: MyStoryPastListViewModel = hiltViewModel()
) {
    // Each collectAsState recomposes the screen when its flow emits, so the layout always gets the
    // latest lists and search state.
    val uiState by myStoryPastListViewModel.uiState.collectAsState()
    val isSearching by myStoryPastListViewModel.isSearching.collectAsState()
    val searchText by myStoryPastListViewModel.searchText.collectAsState()
    val allItems by myStoryPastListViewModel.allMyStoryList.collectAsState()
    val filteredItems by myStoryPastListViewModel.filteredMyStoryList.collectAsState()
    // Keyed on Unit, the refresh runs once when the screen enters composition, not on
    // recomposition. Leaving the screen and coming back runs it again.
    LaunchedEffect(Unit) { myStoryPastListViewModel.refreshScreen() }

    // Inside this block the SharedTransitionScope is the implicit receiver for the layout call and
    // its sharedKey.
    with(sharedTransitionScope) {
        // onSearching builds a start or stop action and invokes it at once, and key = id keeps
        // rows tied to their stories as the list changes. The like toggle maps likeFlag 0 to 1 and
        // any other value to 0 (so 1 becomes 0), while isLiked is true only for exactly 1.
        JournalListLayout(
            animatedVisibilityScope = animatedVisibilityScope,
            sharedKey = "box/myStory",
            title = stringResource(R.string.my_story),
            currentBg = uiState.currentBg,
            isSearching = isSearching,
            searchText = searchText,
            onSearchTextChange = SearchTextChangeHandler(myStoryPastListViewModel),
            onSearching = { if (it) StartSearchingAction(myStoryPastListViewModel)() else StopSearchingAction(myStoryPastListViewModel)() },
            onBack = { navController.popBackStack() },
            items = if (isSearching) filteredItems else allItems,
            key = { it.id },
            noContent = { MyStoryNoContentItem() },
            noMatch = emptySearchResultsItem,
            fabText = createNewFabText,
            fabIcon = addJournalFabIcon,
            onFabClick = { navController.navigate("MyStoryNew") }
        ) { story ->
            JournalListCard(
                // The memory's own date, as its review shows it
                date = story.dateOfEntry,
                title = story.title,
                preview = story.setup,
                isLiked = story.likeFlag == 1,
                onClick = { navController.navigate("MyStoryReview/${story.id}") }
            ) { expandDropdown ->
                JournalLikeDeleteMenu(
                    isLiked = story.likeFlag == 1,
                    expandDropdown = expandDropdown,
                    onLike = { myStoryPastListViewModel.editMyStory(story.copy(likeFlag = if (story.likeFlag == 0) 1 else 0)) },
                    onDelete = { myStoryPastListViewModel.deleteMyStory(story) }
                )
            }
        }
    }
}

/**
 * Passes the my-story empty-list string to the shared view. MyStoryNoContentItem adds its 64dp top
 * padding through the modifier.
 */
@Composable
fun MyStoryJournalNoContentView(modifier: Modifier = Modifier) =
    JournalListNoContentView(R.string.you_have_no_my_story_journals, modifier)
