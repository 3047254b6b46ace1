package com.quadelio.mementomori.itemDecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity

/**
 * A child counts as done when the log whose habitId matches the habit at that child's adapter
 * position has habitDoneFlag 1.
 */
class TickOnRightTopItemDecoration(private var logList:List<RoutineHabitLogEntity>,private var dataList:List<RoutineHabitEntity>) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = 8
        outRect.right = 4
        outRect.top = 4
        outRect.bottom = 4
    }

    /**
     * Runs after the children are drawn, so the circles sit over item content. The Paints are
     * rebuilt on every frame.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // we created out own circle methods using calculated centre coordinates
        // creating our own circle
        val pElFil = Paint()
        pElFil.color = parent.context.getColor(R.color.white)
        pElFil.style = Paint.Style.FILL

        val pElStroke = Paint()
        pElStroke.color = parent.context.getColor(R.color.black_trans_70)
        pElStroke.style = Paint.Style.STROKE
        pElStroke.strokeWidth = parent.context.resources.getDimensionPixelSize(R.dimen.stroke_width)
            .toFloat()
        // creating our own tick
        val pTickStroke = Paint()
        pTickStroke.color = Color.WHITE
        pTickStroke.style = Paint.Style.STROKE
        pTickStroke.strokeWidth = 6f  // Stroke
        val lineSize = 24f
        pTickStroke.strokeCap = Paint.Cap.ROUND
        // parent is the recycler view, KEY-- Getting Child (layoutParameters(Left,top,end,bottom),index for a given child, calculate it Centre Position and use it for anything like draw/calculate etc
        val parentViewGroup = parent as ViewGroup
        val count = parentViewGroup.childCount
        // index counts attached children, not adapter positions, so dataList is indexed with each
        // child's adapter position.
        for (index in 0 until (count)) {
            val child = parentViewGroup.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            val radiusDim = parent.context.resources.getDimensionPixelSize(R.dimen.circle_radius)
            val radius = radiusDim.toFloat()
            val childTopY =
                child.y + child.height / 2  // mid point NEEDS ABSOLUTE Y. ABSOLUTE= PARENT+CHILD
            // The center is radius plus stroke width to the right of the child's margin start. x
            // 40, marginStart 16, radius 20, stroke 2 gives 46.
            val childTopX = child.x -
                    ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                    parent.context.resources.getDimensionPixelSize(
                        R.dimen.circle_radius
                    ) + parent.context.resources.getDimensionPixelSize(
                R.dimen.stroke_width
            )


            val pColorFilled = Paint()

            c.drawCircle(childTopX, childTopY, radius, pElFil)
            // The stroke comes after the fill so the outline stays over the white disc.
            c.drawCircle(childTopX, childTopY, radius, pElStroke)

            val pathTick = Path().apply {
                moveTo(childTopX - (lineSize / 2), childTopY - (lineSize / 2) + 16) // relative y
                lineTo(
                    childTopX - (lineSize / 2) + (lineSize / 2),
                    childTopY - (lineSize / 2) + 16 + (lineSize / 2)
                )
                lineTo(
                    childTopX - (lineSize / 2) + lineSize,
                    childTopY - (lineSize / 2) + 16 - (lineSize / 2)
                )
            }
            //minus is because centered with the circle , then +x , -y because children start from list_top
            // thinner->larger than normal ratio ; vectorDrawable is vector image
            val drawable =
                ContextCompat.getDrawable(parent.context, R.drawable.ic_tick_check_wht_24)!!
            // Height 56 with a 24 px drawable gives margin 16. A drawable taller than the child
            // makes it negative.
            val margin = (child.height - drawable.intrinsicHeight) / 2  // to center
            drawable.setBounds(
                (childTopX - (lineSize / 2)).toInt() - drawable.intrinsicWidth + 40,
                child.top + margin,
                (childTopX - (lineSize / 2)).toInt() + drawable.intrinsicWidth - 20,
                child.bottom - margin
            )

            // The contains check guarantees that first() below finds a match and never throws
            // NoSuchElementException. The habitId list is rebuilt for every child.
            if ( position != RecyclerView.NO_POSITION && position < dataList.size && (logList.map { log-> log.habitId }).contains( dataList[position].habitId)) {
                // keeping in mind indexError so using index < dataList.size for O(n)+O(n) of checker method
                if((logList.first { log -> log.habitId == dataList[position].habitId }).habitDoneFlag == 1){

                    // we not change list here, as we are not manipulating any raw data
                    // DoneTick colorCircle
                    pColorFilled.color = parent.context.getColor(R.color.green_500)
                    pColorFilled.style = Paint.Style.FILL
                    // The green disc covers the fill and the inner half of the stroke. The tick
                    // drawable then goes on top.
                    c.drawCircle(childTopX, childTopY, radius, pColorFilled) // colorCircle
                    drawable.draw(c)
                }
            }

        }
        // This method is called after onDraw() and allows you to draw on top of VIEWs
    }
}
