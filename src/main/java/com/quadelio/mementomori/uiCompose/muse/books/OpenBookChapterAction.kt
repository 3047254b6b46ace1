/*
 * Handles a tap on a chapter in a book's index. It first stores the chapter's sectionNumber as the
 * last-read preference for bookTitle through BooksViewModel. It then navigates to the BookRead
 * route with false as the first segment, which sets it apart from ContinueReadingAction. The other
 * segments follow the same order, with the text fields URI-encoded.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import android.net.Uri
import androidx.navigation.NavController

import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel

class OpenBookChapterAction(
    private val bookViewModel: BooksViewModel,
    private val currentBook: BookIndexPojo,
    private val navController: NavController
) : () -> kotlin.Unit {
    override fun invoke() {
        // This runs before navigation, so the preference is already updated when the BookRead
        // route is requested.
        bookViewModel.updateLastReadPref(
            currentBook.bookTitle,
            currentBook.sectionNumber
        )
        // The segment order must match ContinueReadingAction: flag, section number, section title,
        // total, read, book title, author.
        navController.navigate(
            "BookRead/${false}/" +
                    "${currentBook.sectionNumber}/" +
                    "${Uri.encode(currentBook.sectionTitle)}/" +
                    "${currentBook.totalChapters}/" +
                    "${currentBook.readChapters}/" +
                    "${Uri.encode(currentBook.bookTitle)}/" +
                    Uri.encode(currentBook.author)
        )
    }
}
