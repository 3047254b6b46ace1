/*
 * Groups a task's id with its done status and repeat settings (type, interval, end date and one
 * flag per weekday), binding each property to a named task column through Room's @ColumnInfo.
 */
package com.quadelio.mementomori.data

import androidx.room.ColumnInfo

/**
 * The id is a val while every other field is a var, so callers can change status and schedule on
 * an instance before writing it back.
 */
data class TaskDoneUpdatePartialEntity (
    @ColumnInfo("task_id") val id: Int,
    @ColumnInfo("task_status") var doneFlag: Int,
    @ColumnInfo("task_repeat_flag") var repeatFlag: Int,
    @ColumnInfo("task_repeat_type") var repeatType: Int,
    @ColumnInfo("task_repeat_interval") var repeatInterval: Int,
    @ColumnInfo("task_repeat_end_date") var repeatEndDate: String,
    @ColumnInfo("task_mon") var mon: Boolean,
    @ColumnInfo("task_tue") var tue: Boolean,
    @ColumnInfo("task_wed") var wed: Boolean,
    @ColumnInfo("task_thu") var thu: Boolean,
    @ColumnInfo("task_fri") var fri: Boolean,
    @ColumnInfo("task_sat") var sat: Boolean,
    @ColumnInfo("task_sun") var sun: Boolean
)
