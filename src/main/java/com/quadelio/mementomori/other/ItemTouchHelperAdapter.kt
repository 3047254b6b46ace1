/*
 * Contract for an adapter to react to item moves, dismissals and move completion.
 */
package com.quadelio.mementomori.other

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)
    fun onItemMoveClear()
}
