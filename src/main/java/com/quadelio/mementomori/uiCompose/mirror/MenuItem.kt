package com.quadelio.mementomori.uiCompose.mirror

/** One row of a menu sheet: a drawable and a string resource id. */
data class MenuItem(
    val image: Int,
    val title: Int
)
