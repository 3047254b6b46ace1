/*
 * Builds a fixed in-memory catalogue of eight habits, ids 1 through 8, each with its own drawable
 * and a display duration kept as plain text, and exposes it to other code only through the
 * List-typed habitsList getter.
 */
package com.quadelio.mementomori.data.pojo

import com.quadelio.mementomori.R

/**
 * Every entry keeps the default source 1 and isTaken false. The three breathing habits, ids 1, 4
 * and 6, share one drawable. Durations such as "1-2 min" are free text and are never parsed.
 */
private var _habitsList = mutableListOf(
    HabitPojo(1, "Energizing Breath", image = R.drawable.air_breathe_flow_ic_svg, duration = "1-2 min"),
    HabitPojo(2, "Today's Quote", image = R.drawable.quote_fill_ic_svg, duration = "1 min"),
    HabitPojo(3, "Plan Your Day", image = R.drawable.checklist_ic_svg, duration = "5-10 min"),
    HabitPojo(4, "Focusing Breath", image = R.drawable.air_breathe_flow_ic_svg, duration = "1-3 min"),
    HabitPojo(5, "Stoic Exercise", image = R.drawable.self_improvement_meditate_ic_svg, duration = "1-5 min"),
    HabitPojo(6, "Relaxing Breath", image = R.drawable.air_breathe_flow_ic_svg, duration = "2-4 min"),
    HabitPojo(7, "Unwind Reflection", image = R.drawable.partly_cloudy_moon_night_ic_svg, duration = "3-10 min"),
    HabitPojo(8, "Study Stoic Wisdom", image = R.drawable.book_closed_ic_svg, duration = "5-10 min")
)

/**
 * The getter returns this same backing list typed as List, so callers cannot add or remove entries
 * through it, but changes to HabitPojo fields still show through.
 */
val habitsList: List<HabitPojo>
    get() = _habitsList
