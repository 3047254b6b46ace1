/*
 * Reports whether a day was selected (true) or deselected (false).
 */
package com.quadelio.mementomori.fragments.task

interface TaskRepeatDaySelectionListener {

    fun onDaySelection(isSelected: Boolean)
}
