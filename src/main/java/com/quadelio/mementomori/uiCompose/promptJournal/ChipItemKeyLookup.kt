/*
 * Maps a lazy-list index to the caller's key for the string at that index.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private class ChipItemKeyLookup(
    private val key: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
