/*
 * Turns a per-item key function into an index-based lookup over items.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

class KeyedItemAt(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
