/*
 * Gives every list index a null content type, so all entries share one type; reading items[i]
 * still throws when i is out of range.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.data.entities.FreeFlowEntity

private class FreeFlowJournalIndexedContentType(
    private val items: List<FreeFlowEntity>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        @Suppress("UNUSED_EXPRESSION")
        items[i]
        return null
    }
}
