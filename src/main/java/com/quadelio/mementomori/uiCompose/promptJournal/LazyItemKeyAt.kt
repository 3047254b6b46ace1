/*
 * Maps an index to key(items[index]), turning a per-item key function into an index-based one.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private class LazyItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
