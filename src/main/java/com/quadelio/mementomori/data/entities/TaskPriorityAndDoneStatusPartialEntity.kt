/*
 * Maps only task_id, priority, status and repeat flag from the tasks table onto a smaller class
 * keyed by the existing id.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tasks")
data class TaskPriorityAndDoneStatusPartialEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo("task_id") val id: Int,
    @ColumnInfo("task_priority") var priority: Int,
    @ColumnInfo("task_status") var doneFlag: Int,
    @ColumnInfo("task_repeat_flag") var repeatFlag: Int,
)
