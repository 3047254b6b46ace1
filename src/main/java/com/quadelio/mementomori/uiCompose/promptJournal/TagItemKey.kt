/*
 * Maps an index to key(items[index]), throwing for indexes outside items.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

class TagItemKey(private val key : (Any?) -> Any, private val items : List<Any?>) : (Int) -> Any {
    override fun invoke(index : Int) = this.key(this.items[index])
}
