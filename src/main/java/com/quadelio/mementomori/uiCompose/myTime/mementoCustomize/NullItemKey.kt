/*
 * Selector that returns null for any item, fitting ItemContentTypeAt's selector type.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
