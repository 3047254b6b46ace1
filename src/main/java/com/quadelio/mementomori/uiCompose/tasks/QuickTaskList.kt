/*
 * Mutable record with an Int id, two title fields (one Int, one String) and an Int icon, compared
 * by value.
 */
package com.quadelio.mementomori.uiCompose.tasks

data class QuickTaskList(
    var id: Int,
    var taskListTitleAsInt: Int,
    var taskListTitle: String,
    var icon: Int
)
