/*
 * Top-level menu entries for editing a time profile, built from string and drawable resource ids;
 * JvmName sets the class name Java callers see.
 */
@file:JvmName("EditTimeProfileMenuKt")

package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import com.quadelio.mementomori.R

/**
 * Ids run 1 to 3 in list order, and entries 1 and 3 share the clock icon.
 */
var editProfileItemList = mutableListOf(
    EditTimeProfileMenu(1, R.string.basics, R.drawable.ic_time_clock_schedule_outline_blk_24),
    EditTimeProfileMenu(2, R.string.meditation, R.drawable.ic_meditate_self_improvement_outline_blk_24),
    EditTimeProfileMenu(3, R.string.style, R.drawable.ic_time_clock_schedule_outline_blk_24)
)
