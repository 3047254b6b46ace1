package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.data.entities.FreeFlowEntity

private object FreeFlowListScreenItemKey : (Int, FreeFlowEntity) -> Any {
    /**
     * Keys rows by id, ignoring index, so reordering keeps row state.
     */
    override fun invoke(index: Int, item: FreeFlowEntity): Any = item.id
}
