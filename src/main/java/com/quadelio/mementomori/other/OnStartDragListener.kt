/*
 * Contract for asking that a given RecyclerView row start being dragged.
 */
package com.quadelio.mementomori.other

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun requestDrag(viewHolder: RecyclerView.ViewHolder)
}
