/*
 * Maps a lazy-list index to its item's key through the supplied lambda.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

class IndexedKeyLookup(
            private val key: (Any?) -> Any?,
            private val items: List<Any?>,
        ) : (Int) -> Any? { override fun invoke(index: Int): Any? = key(items[index]) }
