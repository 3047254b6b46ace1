/*
 * Maps a lazy-list index to its item's content type through the supplied lambda.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

class IndexedContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? { override fun invoke(index: Int): Any? = contentType(items[index]) }
