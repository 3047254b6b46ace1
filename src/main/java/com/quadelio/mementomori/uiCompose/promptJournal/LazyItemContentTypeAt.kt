/*
 * Turns a per-item content type function into an index-based one by looking up items[index].
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private class LazyItemContentTypeAt(
    private val contentType: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
