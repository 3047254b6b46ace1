package com.quadelio.mementomori.data.pojo

import com.quadelio.mementomori.R

/**
 * Mutable habit record: id and name are required; source, taken flag, drawable and duration have
 * defaults.
 */
data class HabitPojo(
    var habitId: Int,
    var habitName: String,
    var source: Int = 1,
    var isTaken: Boolean = false,
    var image: Int = R.drawable.ic_air_flow_breathe_outline_blk_24,
    var duration: String = ""
)
