/*
 * Turns an (index, entity) key function into one that takes only an index, by looking up the
 * entity in items.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.data.entities.FreeFlowEntity

private class FreeFlowListScreenIndexedKey(
    private val key: (Int, FreeFlowEntity) -> Any,
    private val items: List<FreeFlowEntity>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
