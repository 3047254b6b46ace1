/*
 * Turns a two-argument key function into an index-only lookup, fetching the item first;
 * out-of-range indexes throw.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

class DosItemKey(
    private val key: (Int, GoalReflectionPojo) -> Any,
    private val items: List<GoalReflectionPojo>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
