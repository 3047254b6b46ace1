/*
 * Paints the area a RecyclerView row uncovers while it is swiped. Going left shows a background
 * and a delete icon, and going right shows a background and an edit icon. Each frame loads both
 * icons, centres them by row height, paints the matching background, draws the icons inside a clip
 * of the uncovered strip, and restores the canvas before the superclass runs. onSwiped is left to
 * subclasses.
 */
package com.quadelio.mementomori.fragments.task

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

/**
 * Only left and right swipes are enabled, and the zero drag flag rules out reordering.
 */
abstract class SwipeToPin: ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * These are set on every onChildDraw, so reading them before the first draw throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteIcon: Drawable
    lateinit var editIcon: Drawable

    val leftSwipeBackground = ColorDrawable(Color.parseColor("#DC1D4D"))
    val rightSwipeBackground = ColorDrawable(Color.parseColor("#66BB6A"))

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        val itemView = viewHolder.itemView

        editIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_edit_pencil_white_24)!!
        deleteIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_baseline_delete_sweep_white_24)!!

        // For example, an 80 px row with a 24 px icon leaves 28 px above, below and beside the
        // icon.
        val leftImageMargin = (itemView.height - deleteIcon.intrinsicHeight) /2
        val righImageMargin = (itemView.height - editIcon.intrinsicHeight) / 2

        if (dX < 0) {   // swiping to left (DELETE)
            leftSwipeBackground.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            deleteIcon.setBounds(
                itemView.right - leftImageMargin - deleteIcon.intrinsicWidth,
                itemView.top + leftImageMargin,
                itemView.right - leftImageMargin,
                itemView.bottom - leftImageMargin
            )
        } else {        // swiping to right (EDIT)
            // The background runs from the row's left edge to x = dX, so it grows as the swipe
            // moves.
            rightSwipeBackground.setBounds(itemView.left, itemView.top, dX.toInt(), itemView.bottom)
            editIcon.setBounds(
                itemView.left + righImageMargin,
                itemView.top + righImageMargin,
                itemView.left + righImageMargin + editIcon.intrinsicWidth,
                itemView.bottom - righImageMargin
            )
        }

        if (dX < 0) leftSwipeBackground.draw(c) else rightSwipeBackground.draw(c)

        c.save()

        if (dX < 0) {
            c.clipRect(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        } else {
            c.clipRect(itemView.left, itemView.top, dX.toInt(), itemView.bottom)
        }

        // Both icons are drawn, but the clip keeps their painting inside the strip the swipe has
        // uncovered.
        deleteIcon.draw(c)
        editIcon.draw(c)

        c.restore()

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false reports that no move happened.
        return false
    }
}
