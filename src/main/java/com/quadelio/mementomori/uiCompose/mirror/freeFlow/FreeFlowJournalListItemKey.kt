/*
 * Keys each entry by its id and ignores the index, so a key stays with its item when items move.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.data.entities.FreeFlowEntity

private object FreeFlowJournalListItemKey : (Int, FreeFlowEntity) -> Any {
    override fun invoke(index: Int, item: FreeFlowEntity): Any = item.id
}
