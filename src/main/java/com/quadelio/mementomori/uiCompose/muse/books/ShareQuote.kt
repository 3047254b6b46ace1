/*
 * Starts an ACTION_SEND activity with plain text, built from the translated text for the pager's
 * current page in quotes, followed by the book title and author.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import android.app.Activity
import android.content.Intent

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

import com.quadelio.mementomori.data.entities.BooksEntity

private class ShareQuote(
    private val context: Activity,
    private val pagerState: PagerState,
    private val currentBookEntity: BooksEntity,
    private val translatedLangListDelegate: State<List<String>>,
) : () -> Unit {
    override fun invoke() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The translated list is indexed by page, so it needs an entry for the current page,
            // or this lookup throws.
            val translatedText: String = translatedLangListDelegate.value[pagerState.currentPage]
            val bookTitle: String = currentBookEntity.bookTitle
            val authorName: String = currentBookEntity.author
            // For example, text Hi, title T and author A give "Hi", a blank line, then " - T, A".
            val shareText = "\"$translatedText\"\n\n - $bookTitle, $authorName"
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        context.startActivity(sendIntent)
    }
}
