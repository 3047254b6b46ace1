/*
 * Turns a per-item content-type function into an index-based lookup over a fixed list.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

class ContentTypeAt(
    private val contentType: (item: Any) -> Any,
    private val items: List<Any>
): (index: Int) -> Any {
    override fun invoke(index: Int): Any  = contentType(items[index])
}
