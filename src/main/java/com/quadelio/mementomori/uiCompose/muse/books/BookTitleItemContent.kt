/*
 * Draws one row of a book's chapter index inside a lazy list, given the row's index into items.
 * Each call reads items[index], pushes that book's title and author to BooksViewModel as the
 * header, asks it for the last-read chapter, and then shows a BookIndexCard. The card's last-read
 * marker depends on uiState.value.lastRead, and tapping it runs OpenBookChapterAction. A divider
 * follows the card unless the row is the last entry of readBookTitleIndex, which is a separate
 * list from items.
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
import com.quadelio.mementomori.uiCompose.muse.uiStates.BookIndexUiStates
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream

class BookTitleItemContent(
    private val items: List<BookIndexPojo>,
    private val bookViewModel: BooksViewModel,
    private val uiState: State<BookIndexUiStates>,
    private val navController: NavController,
    private val readBookTitleIndex: State<List<BookIndexPojo>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A Kotlin List throws IndexOutOfBoundsException here if index is outside items.
        val currentBook = items[index]
        // Both view-model calls run during composition, so they repeat every time this row
        // recomposes.
        bookViewModel.updateHeader(currentBook.bookTitle, currentBook.author)
        bookViewModel.getLastRead(currentBook.bookTitle)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            BookIndexCard(
                chapterName = "${currentBook.sectionNumber}. ${currentBook.sectionTitle}",
                pageNum = "${currentBook.readChapters} / ${currentBook.totalChapters}",
                isLastReadIndicatorVisible = currentBook.sectionNumber == uiState.value.lastRead,
                onClick = OpenBookChapterAction(
                    bookViewModel,
                    currentBook,
                    navController
                )
            )

            // The size comes from readBookTitleIndex, not items. With size 5, indices 0 to 3 get a
            // divider and index 4 does not. With an empty list the bound is -1, so every index
            // gets one.
            if (index != readBookTitleIndex.value.size - 1) {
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
