/*
 * Shows the user's book reflections inside JournalListLayout, with state from a
 * BookReflectionListViewModel that Hilt supplies by default. The view model provides the full and
 * filtered lists, the search flag and the search text. The screen passes the filtered list while
 * searching and the full list otherwise. Opening and closing search goes through StartSearching or
 * StopSearching, whose result is then invoked. A card opens "BookReflectionReview/{id}", the FAB
 * navigates to "BookList", and each card's menu comes from DropdownOptionsContent, which receives
 * that card's open flag.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.JournalListCard
import com.quadelio.mementomori.uiCompose.mirror.JournalListLayout
import com.quadelio.mementomori.uiCompose.mirror.JournalListNoContentView
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel
import com.quadelio.mementomori.uiCompose.mirror.myStory.emptySearchResultsItem
import com.quadelio.mementomori.uiCompose.mirror.richTextPreview
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Reflections on book passages: the list, searched while searching, each opening its review; like
 * and delete from the card's menu. A reflection starts from a passage in a book, so the FAB opens
 * the books.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BookReflectionListScreen(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    bookReflectionListViewModel: BookReflectionListViewModel = hiltViewModel()
) {
    // Each collected flow recomposes the screen when it emits, so switching lists or updating the
    // text shows up at once.
    val uiState by bookReflectionListViewModel.uiState.collectAsState()
    val isSearching by bookReflectionListViewModel.isSearching.collectAsState()
    val searchText by bookReflectionListViewModel.searchText.collectAsState()
    val allItems by bookReflectionListViewModel.allBookReflectionList.collectAsState()
    val filteredItems by bookReflectionListViewModel.filteredBookReflectionList.collectAsState()
    // LaunchedEffect(Unit) calls refreshScreen once when this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { bookReflectionListViewModel.refreshScreen() }

    // JournalListLayout is an extension on SharedTransitionScope, so it has to be called inside
    // this scope.
    with(sharedTransitionScope) {
        // Rows use the reflection id as their key, so ids must be unique. The preview is the
        // reflection text passed through richTextPreview. likeFlag equal to 1 counts as liked, and
        // any other value shows as not liked.
        JournalListLayout(
            animatedVisibilityScope = animatedVisibilityScope,
            sharedKey = "box/bookReflection",
            title = stringResource(R.string.book_reflection),
            currentBg = uiState.currentBg,
            isSearching = isSearching,
            searchText = searchText,
            onSearchTextChange = bookReflectionListViewModel::onSearchTextChange,
            onSearching = { if (it) StartSearching(bookReflectionListViewModel)() else StopSearching(bookReflectionListViewModel)() },
            onBack = { navController.popBackStack() },
            items = if (isSearching) filteredItems else allItems,
            key = { it.id },
            noContent = { JournalListNoContentView(R.string.you_have_no_book_reflections, Modifier.padding(top = 64.dp)) },
            noMatch = emptySearchResultsItem,
            fabText = { Text(stringResource(R.string.create_new), Modifier.padding(4.dp), color = white, maxLines = 1, style = MMTypography.labelLarge) },
            fabIcon = { Icon(painterResource(R.drawable.add_plus_ic_svg), "Add new journal Button", Modifier.size(24.dp), tint = white) },
            onFabClick = { navController.navigate("BookList") }
        ) { reflection ->
            JournalListCard(
                date = reflection.dateOfEntry,
                title = reflection.bookTitle,
                preview = richTextPreview(reflection.quotedTextReflection),
                isLiked = reflection.likeFlag == 1,
                onClick = { navController.navigate("BookReflectionReview/${reflection.id}") }
            ) { expandDropdown -> with(DropdownOptionsContent(reflection, bookReflectionListViewModel, expandDropdown)) { invoke() } }
        }
    }
}
