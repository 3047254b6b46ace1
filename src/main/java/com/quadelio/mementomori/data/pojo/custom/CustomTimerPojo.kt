/*
 * A timer layout choice is a numeric id plus a preview drawable; it is Parcelable, and six presets
 * are kept in a shared mutable list.
 */
package com.quadelio.mementomori.data.pojo.custom

import android.os.Parcelable
import com.quadelio.mementomori.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomTimerPojo(
    var timerId : Int,
    var imageUrl : Int,
    var isActive : Boolean = false,
    var isAvailable : Boolean = false
) : Parcelable


/**
 * Each timerId equals its list index, e.g. index 4 holds timerId 4. Only timer 0 starts active,
 * and ids 0 to 2 are available while ids 3 to 5 are not.
 */
val customTimerList = mutableListOf(
    CustomTimerPojo(0, R.drawable.death_clock_preview_ymd, true, true),
    CustomTimerPojo(1, R.drawable.death_clock_preview_linear_progress, false, true),
    CustomTimerPojo(2, R.drawable.death_clock_preview_linear_progress_ymd, false, true),
    CustomTimerPojo(3, R.drawable.death_clock_preview_circular_progress, false, false),
    CustomTimerPojo(4, R.drawable.death_clock_preview_circular_progress_ymd, false, false),
    CustomTimerPojo(5, R.drawable.death_clock_preview_circular_progress_hms, false, false),
)
