/*
 * A two-argument function that ignores the index and returns the item.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

internal object PersonalizeRoutineSecondArg : (Int, Int) -> Int {
    override fun invoke(
        index: Int,
        item: Int,
    ): Int = item
}
