/*
 * Maps an index to the key computed from that index and its item.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

class ChatReflectionItemKey<T>(
    private val items: List<T>,
    private val key: (Int, T) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
