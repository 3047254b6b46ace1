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
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo

// method to use : a lot of tweaking with the dynamic data as the radius, cicle, tick are manually placed
class CircleItemDecoration(private var dataList: List<RoutineHabitStatusPojo>) : RecyclerView.ItemDecoration() {
    /**
     * Fixed insets in raw pixels, the same for every item, so the first and last items get the
     * same spacing as the rest.
     */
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
     * Runs after the children are drawn, so the circles sit on top of item content. The Paints are
     * rebuilt on every frame.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // we got parent View
        // we want --> content color of circle = background color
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
        pTickStroke.strokeWidth = 6f
        val lineSize = 24f
        pTickStroke.strokeCap = Paint.Cap.ROUND

        val parentViewGroup = parent as ViewGroup
        val count = parentViewGroup.childCount
        // index counts attached children only; dataList is indexed with each child's adapter
        // position below.
        for (index in 0 until (count)) {
            val child = parentViewGroup.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            // find center of a rectangle
            // -- imagine them as                    - (x_big - x_child)  - (x_chl - x_center) -----rd---- (x_center - x_small) - ..   r = (width_pr) - ( x_big - x_small )
            val radiusDim = parent.context.resources.getDimensionPixelSize(R.dimen.circle_radius)
            val radius = radiusDim.toFloat()
            val childTopY =
                child.y + child.height / 2  // mid point NEEDS ABSOLUTE Y. ABSOLUTE= PARENT+CHILD
            // The circle center sits radius plus stroke width to the right of the child's margin
            // start. Example: x 40, marginStart 16, radius 20, stroke 2 gives 46.
            val childTopX = child.x -
                    ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                    parent.context.resources.getDimensionPixelSize(
                        R.dimen.circle_radius
                    ) + parent.context.resources.getDimensionPixelSize(
                R.dimen.stroke_width
            )
            // every child view's left parameter is with respect to it parent view
            // onDrawOver is called after super.onDraw is called whose work is draw children vieW
            // so full lifecycle of RecyclerView(kotlin) is onMeasure,onLayout,[onDraw--> calls child.draw()]. so child node are visible over parent in  onDraw,onDrawOver
            val pColorFilled = Paint()
            c.drawCircle(childTopX, childTopY, radius, pElFil)
            // The stroke is drawn after the fill so the outline stays on top of the white disc.
            c.drawCircle(childTopX, childTopY, radius, pElStroke)
            // drawTick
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
            val drawable =
                ContextCompat.getDrawable(parent.context, R.drawable.ic_tick_check_wht_24)!!
            // Vertical centering: height 56 with a drawable of intrinsic height 24 gives margin
            // 16. A drawable taller than the child gives a negative margin and spills past it.
            val margin = (child.height - drawable.intrinsicHeight) / 2  // to center
            drawable.setBounds(
                (childTopX - (lineSize / 2)).toInt() - drawable.intrinsicWidth + 40,
                child.top + margin,
                (childTopX - (lineSize / 2)).toInt() + drawable.intrinsicWidth - 20,
                child.bottom - margin
            )

            // Children with no dataList entry at this position keep just the white outlined circle.
            if (position in dataList.indices && dataList[position].habitDoneFlag == 1) {

                // DoneTick colorCircle
                pColorFilled.color = parent.context.getColor(R.color.green_500)
                pColorFilled.style = Paint.Style.FILL
                // Same radius as the white fill, so only the outer half of the earlier stroke
                // stays visible around the green disc.
                c.drawCircle(childTopX, childTopY, radius, pColorFilled) // colorCircle
                drawable.draw(c)
            }

        }
    }
}
