/*
 * Value holder for one bottom-level tab: its route, two icon ids, a label and a text id, compared
 * by value.
 */
package com.quadelio.mementomori.navigation

data class TopLevelDestination(
    val route: String,
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val label: String,
    val iconTextId: Int,
)
