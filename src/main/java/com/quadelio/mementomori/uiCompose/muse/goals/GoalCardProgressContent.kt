/*
 * Shows a goal's timeline on its card: the start date, how many days are left, the end date, a
 * progress bar and a percentage chip. The instance is itself a composable function of an
 * AnimatedVisibilityScope, so it can be passed wherever such content is expected. Each call
 * compares the goal's stored start and end fields with today's date and picks one of three cases:
 * finished, not yet started, or in progress. That case sets the progress value and the days-left
 * value, and the row, the bar and the chip all read those two values.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal class GoalCardProgressContent(
    val currentGoal: LifeGoalsEntity
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * Callers must run on API 26 or later, as the annotation declares.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The date fields are joined into strings that are parsed back below with the "yyyy-MM-dd"
        // pattern, so this formatter's output must match that pattern.
        val startDateString = DateTimeWizard.getDateInStringFormat(
            currentGoal.startDay,
            currentGoal.startMonth,
            currentGoal.startYear
        )
        val endDateString = DateTimeWizard.getDateInStringFormat(
            currentGoal.endDay,
            currentGoal.endMonth,
            currentGoal.endYear
        )
        val localDate = DateTimeWizard.getCurrentLocalDate()
        val startDate = DateTimeWizard.getStringDateAsLocalDate(startDateString, "yyyy-MM-dd")
        // A null daysLeft marks a goal that has not started; the middle label checks for null
        // before it formats a count.
        var daysLeft: Int?
        var progress: Float
        // date is after end date : goal finished
        if (localDate.isAfter(DateTimeWizard.getStringDateAsLocalDate(endDateString, "yyyy-MM-dd"))) {
            // A finished goal shows a full bar and a count of 0.
            progress = 1f
            daysLeft = 0
        }
        // date is before start date : goal yet to begin
        else if (localDate.isBefore(startDate)) {
            // Not started yet: the bar is empty and the label reads "Not yet started".
            progress = 0f
            daysLeft = null
        }
        else {
            // The isAfter and isBefore checks are strict, so a today equal to the start date or
            // the end date lands in this branch.
            daysLeft = DateTimeWizard.getNumberOfDaysBetweenDates(
                localDate,
                DateTimeWizard.getStringDateAsLocalDate(endDateString, "yyyy-MM-dd")
            )
            // Progress is elapsed days over total days, e.g. 5 of 10 gives 0.5. The
            // coerceAtLeast(1) stops a division by zero when the start and end fall on the same
            // day. The current date is read again here instead of reusing localDate.
            progress = (DateTimeWizard.getNumberOfDaysBetweenDates(
                DateTimeWizard.getStringDateAsLocalDate(startDateString, "yyyy-MM-dd"),
                DateTimeWizard.getCurrentLocalDate()
            ).toFloat()) / DateTimeWizard.getNumberOfDaysBetweenDates(
                DateTimeWizard.getStringDateAsLocalDate(startDateString, "yyyy-MM-dd"),
                DateTimeWizard.getStringDateAsLocalDate(endDateString, "yyyy-MM-dd")
            ).coerceAtLeast(1)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The start label has no weight, while the two spacers and the other two labels each
            // take weight 1, so they share the width left after the start label.
            Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(
                    text = DateTimeWizard.getStringDateAsTextMonthStringDate(startDateString),
                    style = MMTypography.labelSmall,
                    color = dream_cream.copy(alpha = 0.4f)
                )
                Spacer(modifier = Modifier.weight(1f))
                // A count of exactly 1 uses the singular day string; every other count uses the
                // plural.
                Text(
                    modifier = Modifier.weight(1f),
                    text =
                    if (daysLeft == null) "Not yet started"
                    else "$daysLeft ${
                        stringResource(
                            id = if (daysLeft == 1) R.string.day
                            else R.string.days
                        )
                    } ${stringResource(id = R.string.left)}",
                    style = MMTypography.labelSmall,
                    color = dream_cream,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    modifier = Modifier.weight(1f),
                    text = DateTimeWizard.getStringDateAsTextMonthStringDate(endDateString),
                    style = MMTypography.labelSmall,
                    color = dream_cream.copy(alpha = 0.4f)
                )
            }
            // The value is 0 or 1 in the first two cases and the computed fraction in the
            // in-progress case.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = dream_cream,
                backgroundColor = dream_cream.copy(alpha = 0.4f),
                strokeCap = StrokeCap.Round
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(8.dp)
                    .background(black_trans_50, RoundedCornerShape(100.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(R.drawable.check_tick_done_ic_svg),
                    "",
                    modifier = Modifier.size(16.dp),
                    tint = dream_cream.copy(alpha = 0.6f)
                )
                // toInt truncates, so a progress of 0.337 shows as 33%.
                Text(
                    text = "${(progress * 100).toInt()}%",
                    style = MMTypography.labelSmall,
                    color = dream_cream
                )
            }

        }
    }
}
