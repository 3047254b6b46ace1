/*
 * Draws a tinted horizontal divider under each attached RecyclerView child except the last,
 * spanning the parent width less 16 px on each side, painted in onDraw before the rows themselves.
 */
package com.quadelio.mementomori.itemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class HorizontalDividerItemDecoration(val context: Context, val color: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.horizontal_divider)
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = 16
        val right = parent.width - 16
        // Subtracting one skips the last attached child, so 5 visible rows get 4 dividers; with no
        // children the range 0 until -1 is empty.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider begins just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            // color is a color resource id, resolved through the context on every draw.
            divider.setTint(context.getColor(color))
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
