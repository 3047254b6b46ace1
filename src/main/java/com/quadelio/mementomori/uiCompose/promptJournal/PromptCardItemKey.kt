/*
 * Keys an index by applying key to items[index]; bad indexes throw.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

class PromptCardItemKey(private val key : (Any?) -> Any, private val items : List<Any?>) : (Int) -> Any {
    override fun invoke(index : Int) = this.key(this.items[index])
}
