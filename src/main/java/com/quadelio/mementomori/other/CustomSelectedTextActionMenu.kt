/*
 * Acts as the action-mode callback for text selected in a TextView. It inflates its menu and
 * handles the highlight and reflect items by reading the selected range straight from the TextView
 * when an item is tapped. Highlight builds a record from the selected text, its start offset and
 * the book's section and chapter fields, then passes it to the view model. Reflect hands only the
 * selected text to the navigation function.
 */
package com.quadelio.mementomori.other

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.data.highlightedText.HighlightedTextEntity
import com.quadelio.mementomori.data.highlightedText.HighlightedTextViewModel

class CustomSelectedTextActionMenu(
    private val highlightedTextViewModel: HighlightedTextViewModel,
    private val textView: TextView,
    private val book: BooksEntity,
    private val navToBookReflection: (String) -> Unit
    ) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning true lets the action mode start; returning false would cancel it.
        mode.menuInflater.inflate(R.menu.mm_selected_text_menu,menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // The selection is read at tap time, so it is whatever is selected when the item is
        // pressed, not when the menu opened.
        val selectedSpannableText = textView.text.subSequence(
            textView.selectionStart
            , textView.selectionEnd
        )
        when(item.itemId){
            R.id.highlight -> {
                // startPosition is the selection's start offset in textView's current text, so it
                // only lines up with that same text.
                val highlightedTextEntity = HighlightedTextEntity(
                    id = 0,
                    highlightedString = selectedSpannableText.toString(),
                    sectionNumber = book.sectionNumber,
                    sectionTitle = book.sectionTitle,
                    bookTitle = book.bookTitle,
                    chapterNumber = book.chapterNumber,
                    startPosition = textView.selectionStart
                )

                highlightedTextViewModel.addHighlightedText(highlightedTextEntity)
                return true
            }

            R.id.reflect -> {
                navToBookReflection(selectedSpannableText.toString())
                return true
            }
        }
        // Any other item is reported as unhandled.
        return false
    }


    override fun onDestroyActionMode(mode: ActionMode) {

    }
}
