package com.quadelio.mementomori.uiCompose.muse.books

import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.entities.BooksEntity

internal class ReflectionNavigation(
    private val currentBookEntity: BooksEntity?,
    private val navController: NavHostController,
) : (String) -> Unit {
    /**
     * Does nothing without a current book. The selected text is put into the route, encoded, as
     * the last segment.
     */
    override fun invoke(selectedText: String) {
        currentBookEntity?.let {
            navController.navigate(
                "BookReflectionNew/${android.net.Uri.encode(it.bookTitle)}/${android.net.Uri.encode(it.author)}/${it.sectionNumber}/${it.chapterNumber}/${android.net.Uri.encode(selectedText)}"
            )
        }
    }
}
