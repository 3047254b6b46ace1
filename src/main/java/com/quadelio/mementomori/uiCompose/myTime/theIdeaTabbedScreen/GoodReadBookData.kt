package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

/*
Data class for the definition for good read book data, for a book we need a book image, book title, author name
 */

data class GoodReadBookData(
    var bookImg: Int,
    var bookTitle: String,
    var authorName: String
)
