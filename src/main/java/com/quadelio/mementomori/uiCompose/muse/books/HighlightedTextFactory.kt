/*
 * Builds a selectable TextView whose text-selection menu is a CustomSelectedTextActionMenu. That
 * menu is bound to the highlight view model, the view itself, the book at the given index, and a
 * ReflectionNavigation, which opens the reflection route for the current book with the selected
 * text.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import android.content.Context
import android.widget.TextView

import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.data.highlightedText.HighlightedTextViewModel
import com.quadelio.mementomori.other.CustomSelectedTextActionMenu

internal class HighlightedTextFactory(
    private val highLightedTextViewModel: HighlightedTextViewModel,
    private val booksEntityList: List<BooksEntity>?,
    private val index: Int,
    private val currentBookEntity: BooksEntity?,
    private val navController: NavHostController,
) : (Context) -> TextView {
    override fun invoke(ctx: Context): TextView {
        val textView = TextView(ctx).apply {
            setTextIsSelectable(true)
            // Adds 20 px to every line's height and keeps the multiplier at 1.
            setLineSpacing(20f, 1f)
            val text = this.text
            // booksEntityList must be non-null and index must be within its range, or creating the
            // view throws.
            val bookEntity = booksEntityList!![index]
            customSelectionActionModeCallback =
                CustomSelectedTextActionMenu(
                    highLightedTextViewModel,
                    this,
                    bookEntity,
                    ReflectionNavigation(currentBookEntity, navController)
                )
        }
        return textView
    }
}
