/*
 * Adapts a selector that gives a content type per item into a lookup by index into items.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

class ItemContentTypeAt(
    private val contentTypeSelector: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeSelector(items[index])
}
