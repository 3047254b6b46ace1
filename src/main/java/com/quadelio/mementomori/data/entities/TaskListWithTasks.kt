/*
 * Loads a task list together with all tasks whose tasklist_title equals the list's title.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.Embedded
import androidx.room.Relation

data class TaskListWithTasks(
    @Embedded val taskListEntity: TaskListEntity,
    @Relation(
        parentColumn = "tasklist_title",
        entityColumn = "tasklist_title"
    )
    val tasks: List<TaskEntity>
)
