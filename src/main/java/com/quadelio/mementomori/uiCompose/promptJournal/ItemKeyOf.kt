/*
 * Maps a list index to the key computed from the item at that index.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private class ItemKeyOf(private val key: (Any) -> Any, private val items: List<Any>) :
  (Int) -> Any {
  override operator fun invoke(index: Int): Any = key.invoke(items[index])
}
