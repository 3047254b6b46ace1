/*
 * A timer background style is a name plus two color resource IDs, and three presets live in a
 * shared mutable list.
 */
package com.quadelio.mementomori.data.pojo.custom

import com.quadelio.mementomori.R

data class CustomTimerBackground(
    var name : String, var bgColor: Int, var textColor: Int, var isActive : Boolean = false, var isAvailable: Boolean = true
)



/**
 * Each preset relies on the defaults, so none starts active and all are available.
 */
val customTimerBackgroundList = mutableListOf<CustomTimerBackground>(
    CustomTimerBackground("Transparent", R.color.white, R.color.black_trans_50),
    CustomTimerBackground("Subtle Dark", R.color.grey, R.color.white),
    CustomTimerBackground("Deeper Dark", R.color.black_trans_50, R.color.white)
)
