/*
 * Opens a book from the saved list by navigating to the BookRead route with true as the first path
 * segment. The remaining segments are the section number, section title, total chapters, read
 * chapters, book title and author, in that order.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import android.net.Uri
import androidx.navigation.NavController

import com.quadelio.mementomori.data.books.BookIndexPojo

class ContinueReadingAction(
    private val navController: NavController,
    private val currentIndex: BookIndexPojo
) : () -> kotlin.Unit {
    override fun invoke() {
        // Uri.encode escapes the text fields, so a title such as "A/B" becomes "A%2FB" and cannot
        // split into extra segments. The numbers are inserted as they are.
        navController.navigate(
            "BookRead/${true}/" + "${currentIndex.sectionNumber}/" +
                    "${Uri.encode(currentIndex.sectionTitle)}/" +
                    "${currentIndex.totalChapters}/" +
                    "${currentIndex.readChapters}/" +
                    "${Uri.encode(currentIndex.bookTitle)}/" +
                    Uri.encode(currentIndex.author)
        )
    }
}
