/*
 * A key function that ignores its argument and always returns null.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private object ChipItemKeyNull : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
