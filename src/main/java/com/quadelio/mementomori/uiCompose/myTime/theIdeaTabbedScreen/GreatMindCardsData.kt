package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

//Data class definition for the cards, we just need card image and author name for this one
data class GreatMindCardsData(
    var cardImage: Int, var authorName: String
)
