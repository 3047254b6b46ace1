/*
 * Supplies a fixed page count of 100 through a function that takes no arguments.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

internal object PersonalizeRoutinePageCount : Function0<Int> {
    override fun invoke(): Int {
        return 100
    }
}
