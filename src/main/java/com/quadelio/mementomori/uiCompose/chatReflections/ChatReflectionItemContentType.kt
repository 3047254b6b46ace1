/*
 * Gives every valid index a null content type; invalid indices throw.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

class ChatReflectionItemContentType<T>(private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index].let { null }
    }
}
