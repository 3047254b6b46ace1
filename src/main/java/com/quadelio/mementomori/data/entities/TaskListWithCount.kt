/*
 * Pairs a task list with every task whose tasklist_title matches its own title.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.Embedded
import androidx.room.Relation

data class TaskListWithCount(
    @Embedded var taskListEntity: TaskListEntity,
    @Relation(
        parentColumn = "tasklist_title",
        entityColumn = "tasklist_title"
    )
    var tasks: List<TaskEntity>
)
