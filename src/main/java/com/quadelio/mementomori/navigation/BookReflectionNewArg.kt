/*
 * Bundles a book's title, author, section, chapter and selected text into one immutable value.
 */
package com.quadelio.mementomori.navigation

data class BookReflectionNewArg(
    val bookTitle: String,
    val author: String,
    val sectionNumber: Int,
    val chapterNumber: Int,
    val selectedText: String,
)
