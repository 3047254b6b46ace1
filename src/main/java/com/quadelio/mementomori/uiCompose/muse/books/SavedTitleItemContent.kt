/*
 * Draws one row of the saved-books list inside a lazy list. It reads items[index] and shows a
 * BookIndexCard with the book title and its total chapter count. The last-read marker is always
 * hidden, and tapping the card runs ContinueReadingAction. A divider follows every row except the
 * last of readSavedTitleList. Unlike the chapter-index row, this one makes no view-model calls.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.uiCompose.theme.dream_cream

class SavedTitleItemContent(
    private val items: List<BookIndexPojo>,
    private val navController: NavController,
    private val readSavedTitleList: State<List<BookIndexPojo>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This throws IndexOutOfBoundsException when index is outside items.
        val savedBook = items[index]

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            BookIndexCard(
                chapterName = savedBook.bookTitle,
                pageNum = savedBook.totalChapters.toString(),
                isLastReadIndicatorVisible = false,
                onClick = ContinueReadingAction(
                    navController,
                    savedBook
                )
            )

            // index <= size - 2 matches every index but the last. With size 3, indices 0 and 1 get
            // a divider. With an empty list the bound is -2, so no index gets one.
            if (index <= readSavedTitleList.value.size - 2) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 4.dp),
                    thickness = 1.dp,
                    color = dream_cream.copy(alpha = 0.1f)
                )
            }
        }
    }
}
