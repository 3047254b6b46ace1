package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

/**
 * Returning null for every index puts all rows in one content type.
 */
class DosItemContentType(private val items: List<GoalReflectionPojo>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read but no content type is assigned
        items[index]
        return null
    }
}
