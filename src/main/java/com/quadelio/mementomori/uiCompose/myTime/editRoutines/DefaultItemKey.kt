package com.quadelio.mementomori.uiCompose.myTime.editRoutines

/**
 * Default per-item function that yields null for every item.
 */
object DefaultItemKey : (Any?) -> Void? {
    /**
     * A Void? result can only be null, so no item ever gets a key here.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
