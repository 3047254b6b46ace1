package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.data.entities.TimelineEntity

/**
 * Every valid index yields null, so all items share one content type.
 */
class IndexedItemType(
    private val items: List<TimelineEntity>
) : (Int) -> Any? {
    
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index
        items[index]
        return null
    }
}
