package com.quadelio.mementomori.data

/**
 * Subset of TaskEntity: id plus done and repeat fields, nothing else.
 */
data class TaskDoneUpdatePartialEntity (
    val id: Int,
    var doneFlag: Int,
    var repeatFlag: Int,
    var repeatType: Int,
    var repeatInterval: Int,
    var repeatEndDate: String,
    var mon: Boolean,
    var tue: Boolean,
    var wed: Boolean,
    var thu: Boolean,
    var fri: Boolean,
    var sat: Boolean,
    var sun: Boolean
)
