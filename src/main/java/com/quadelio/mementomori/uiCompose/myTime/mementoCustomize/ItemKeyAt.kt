/*
 * Turns a per-item key selector into a lookup by position in items.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

class ItemKeyAt(
    private val keySelector: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])
}
