/*
 * Maps a list index to its item's content type; an out-of-range index throws.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private class ItemContentTypeOf(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
