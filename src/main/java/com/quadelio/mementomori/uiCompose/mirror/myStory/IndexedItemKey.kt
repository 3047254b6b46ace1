/*
 * Turns an (index, entity) key function into an index-only one by looking up the entity at that
 * index in items, which must be in range.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.data.entities.TimelineEntity

class IndexedItemKey(
    private val key: (Int, TimelineEntity) -> Any?,
    private val items: List<TimelineEntity>
) : (Int) -> Any? {
    
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
