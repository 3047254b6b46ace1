/*
 * Key function that ignores its item and always returns null.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
