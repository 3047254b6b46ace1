/*
 * Maps a lazy-list index to the caller's content type for the string at that index.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private class ChipContentTypeLookup(
    private val contentType: (String) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
