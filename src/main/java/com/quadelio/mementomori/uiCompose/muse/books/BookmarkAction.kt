/*
 * Flips the current book's saved flag and writes it, with the book's unchanged read status,
 * through the view model. On success it shows a toast and asks for an in-app review. When the
 * pager has exactly one page and isSavedBook is true, it also pops the back stack after the write.
 * Any exception is caught and only a failure toast is shown.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import android.app.Activity

import androidx.compose.foundation.pager.PagerState
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.ReviewWizard
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel

internal class BookmarkAction(
    private val currentBookEntity: BooksEntity,
    private val pagerState: PagerState,
    private val isSavedBook: Boolean,
    private val bookReadViewModel: BookReadViewModel,
    private val navController: NavHostController,
    private val context: Activity,
) : () -> Unit {
    override fun invoke() {
        // Toggle the saved state of the book
        val userSaveStatus: Int = if (currentBookEntity.userSaveStatus == 0) 1 else 0
        try {
            // A pager with two or more pages, or isSavedBook false, takes the else branch and
            // stays on this screen.
            if (pagerState.pageCount == 1 && isSavedBook) {
                bookReadViewModel.updateBookLastRead(
                    BookReadStatusPartialEntity(
                        currentBookEntity.id,
                        currentBookEntity.userReadStatus, userSaveStatus
                    )
                )
                navController.popBackStack()
            } else {
                bookReadViewModel.updateBookLastRead(
                    BookReadStatusPartialEntity(
                        currentBookEntity.id,
                        currentBookEntity.userReadStatus, userSaveStatus
                    )
                )
            }
            MessageWizard.showToastShort(context, "Bookmark updated ✨")
            // The review request runs only when nothing above threw, because an exception jumps
            // straight to the catch block.
            ReviewWizard.getInAppReviewFromUser(context, context)
        } catch (e: Exception) {
            MessageWizard.showToastShort(context, "Something went wrong")
        }
    }
}
