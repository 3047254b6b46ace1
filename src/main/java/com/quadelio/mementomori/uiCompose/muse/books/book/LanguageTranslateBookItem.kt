/*
 * Holds a mutable pair: a language name string and an integer image value.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

data class LanguageTranslateBookItem(
    var language : String,
    var image : Int
)
