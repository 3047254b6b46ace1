package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

// Data class to describe tab item
data class TabItem(
    var id: Int,
    var title: Int,
    var selectedIcon: Int
)
