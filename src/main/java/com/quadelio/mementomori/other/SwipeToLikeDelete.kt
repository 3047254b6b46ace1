package com.quadelio.mementomori.other

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.quadelio.mementomori.R

/*
* This class takes care of the swipe behavior of the recycler view.
*
* @property leftSwipeBackground the color drawing
* @property deleteIcon the image drawing
* @property rightSwipeBackground the color drawing
* @property editIcon the image drawing
* */
abstract class SwipeToLikeDelete
    : ItemTouchHelper.SimpleCallback(
    0,ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {
    // Red background shown when swiping left
    val leftSwipeBackground = ColorDrawable(Color.parseColor("#DC1D4D"))
    // Assigned in onChildDraw before each use; reading it before the first draw throws.
    lateinit var deleteIcon: Drawable

    // Green background shown when swiping right
    val rightSwipeBackground = ColorDrawable(Color.parseColor("#66BB6A"))
    lateinit var editIcon: Drawable

    // Drag flags are 0, so only swipes happen and any move is refused.
    override fun onMove(recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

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

        // Since drawable doesn't have direct method to draw
        // using dx and dy so instead of drawing on provided
        // canvas, define the bound of the delete icon and draw
        // onto the canvas
        editIcon = ContextCompat.getDrawable(
            itemView.context,R.drawable.ic_heart_full
        )!!

        deleteIcon = ContextCompat.getDrawable(
            itemView.context,R.drawable.ic_baseline_delete_sweep_white_24
        )!!

        // Centers the icon vertically. An item 120 px tall with a 48 px icon gives a 36 px margin,
        // so the icon spans top+36 to bottom-36.
        val editMargin = (itemView.height - editIcon.intrinsicHeight) / 2
        val deleteMargin = (itemView.height - deleteIcon.intrinsicHeight) / 2

        // A dX of zero takes the right-swipe branch.
        if (dX < 0) {
            // Swiped to the left
            leftSwipeBackground.setBounds(
                itemView.right + dX.toInt(), itemView.top,
                itemView.right, itemView.bottom)
            deleteIcon.setBounds(itemView.right
                    - deleteMargin - deleteIcon.intrinsicWidth,
                itemView.top + deleteMargin,
                itemView.right - deleteMargin,
                itemView.bottom - deleteMargin)
        }else{
            rightSwipeBackground.setBounds(
                itemView.left,
                itemView.top,
                dX.toInt(),
                itemView.bottom)
            editIcon.setBounds(
                itemView.left+ editMargin,
                itemView.top + editMargin,
                itemView.left + editMargin + editIcon.intrinsicWidth,
                itemView.bottom - editMargin
            )

        }

        if (dX < 0) leftSwipeBackground.draw(c) else rightSwipeBackground.draw(c)
        // Saved before clipping so restore() removes the clip before the row itself is drawn.
        c.save()

        if (dX < 0)
            // Limits the icons to the uncovered strip, so an icon shows only as far as the row has
            // moved.
            c.clipRect(itemView.right + dX.toInt(),
                itemView.top, itemView.right, itemView.bottom)
        else
            c.clipRect(itemView.left, itemView.top,
                dX.toInt(), itemView.bottom)

        deleteIcon.draw(c)
        editIcon.draw(c)
        c.restore()
        // Called last so the shifted row is painted over the background and the icon.
        super.onChildDraw(c, recyclerView, viewHolder,
            dX, dY, actionState, isCurrentlyActive)
    }


}
