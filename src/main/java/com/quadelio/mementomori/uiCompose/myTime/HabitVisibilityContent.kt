/*
 * Shows a done marker for one habit inside the given column: when habitDoneFlag is exactly 1, a 56
 * dp canvas clipped to 10 dp rounded corners animates in with a red fill.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo

class HabitVisibilityContent(
    private val thisColumn: ColumnScope,
    private val habit: RoutineHabitStatusPojo,
) {
    @Composable
    fun invoke() {
        thisColumn.AnimatedVisibility(visible = habit.habitDoneFlag == 1) {
            Canvas(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(10.dp))
            ) {
                // The radius equals the whole 56 dp canvas width, so the circle overflows every
                // edge and the clip leaves a filled red rounded square.
                drawCircle(color = Color.Red, radius = 56.dp.toPx())
            }
        }
    }
}
