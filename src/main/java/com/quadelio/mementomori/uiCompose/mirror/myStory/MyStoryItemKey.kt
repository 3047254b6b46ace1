/*
 * Uses each timeline entity's id as its list key, ignoring the index.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.data.entities.TimelineEntity

private object MyStoryItemKey : (Int, TimelineEntity) -> Any? {
    override fun invoke(index: Int, item: TimelineEntity): Any? = item.id
}
