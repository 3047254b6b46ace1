/*
 * Draws an animated mood bar chart in Compose from the filtered data and date lists in
 * MyProfileViewModel's UI state. Each data value is divided by five to get a bar's height
 * fraction, each bar grows from zero when it first appears, and the date string at the same index
 * labels it. A column of five mood icons on the left enlarges the icon that matches the rounded
 * average of the non-zero values. A Canvas overlay draws a dashed yellow line at the vertical step
 * chosen by that same average, and a placeholder text replaces the bars unless some value is
 * non-zero and both lists have equal length.
 */
package com.quadelio.mementomori.uiCompose.more

import android.graphics.Paint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.yellow_500
import kotlin.math.roundToInt

/**
 * Recomposes whenever the view model's UI state changes; height sizes the icon column and bar
 * tracks, while barWidth, barColor, roundType and barArrangement only style the bars.
 */
@Composable
fun BarGraph(
    height: Dp,
    roundType: BarType,
    profileViewModel: MyProfileViewModel,
    barWidth: Dp, barColor: Color,
    barArrangement: Arrangement.Horizontal,

) {
    // Reading .value below ties this composable to each new UI state, so the bars, labels and
    // average all come from the same snapshot.
    val filterData = profileViewModel.uiState.collectAsState()
    // Scales each value into a height fraction: 3 gives 0.6 of the bar track, 5 gives a full bar
    // and 0 an empty one.
    val days = filterData.value.filteredDataList.map { it / 5.0f }
    // Label strings read by the same index as days.
    val weekDays = filterData.value.filteredDateList
    // Average of the non-zero entries, 0 when there are none
    val dataAvgWe =
        if (filterData.value.filteredDataList.filter { it != 0 }.average().isNaN()) 0
        else filterData.value.filteredDataList.filter { it != 0 }.average().roundToInt()

    // Pixel offset held in state and not changed here; the Canvas subtracts it from every step's y
    // and adds it, plus 50, to the line's start x.
    val spaceFromStart = remember {
        mutableStateOf(100f)
    }

    // Width kept outside the chart: the chart box and the bar row are both the screen width minus
    // this value.
    val letGapOrNot = remember {
        mutableStateOf(100.dp)
    }
    val density = LocalDensity.current
    // Rebuilt only when density changes, so the 12.sp text size is converted to pixels with the
    // current density.
    val textPaint = remember(density) {
        Paint().apply {
            color = Color.White.hashCode()
            textAlign = Paint.Align.CENTER
            textSize = with(density) { 12.sp.toPx() }
        }
    }
    // Ordered from best to worst mood, which the column below lays out from top to bottom.
    val moodIconList = listOf(
        R.drawable.ic_mood_emoji_fabulous,
        R.drawable.ic_mood_emoji_good,
        R.drawable.ic_mood_emoji_fine,
        R.drawable.ic_mood_emoji_bad,
        R.drawable.ic_mood_emoji_horrible
    )

    // Stacks three layers from the top start: the icon column, the chart area offset 50.dp to the
    // right, and the average-line overlay.
    Box(
        modifier = Modifier
            .fillMaxWidth(), contentAlignment = Alignment.TopStart
    )
    {
        // SpaceBetween spreads the five icons over the given height less the 15.dp bottom padding,
        // first at the top and last at the bottom.
        Column(
            modifier = Modifier
                .height(height)
                .padding(end = 10.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon at index i stands for mood 5 - i; for values [4, 0, 2, 5] the non-zero
            // average 3.67 rounds to 4, so the second icon grows to 32.dp over 300 ms while the
            // others stay at 24.dp, and an average of 0 enlarges none.
            moodIconList.forEachIndexed { index, it ->
                val imageSize = animateDpAsState(
                    targetValue = if ((5 - index) == dataAvgWe) 32.dp else 24.dp,
                    animationSpec = tween(300), label = ""
                )
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .size(imageSize.value)
                )
            }
        }
        // The extra 40.dp of height holds the 40.dp label slot under each bar, and BottomCenter
        // anchors both the bar row and the axis line to the bottom.
        Box(
            modifier = Modifier
                .padding(start = 50.dp, top = 10.dp)
                .width(LocalConfiguration.current.screenWidthDp.dp - letGapOrNot.value)
                .height(height + 40.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Both checks gate the bars: all-zero data shows the placeholder instead, and equal
            // sizes keep weekDays[index] in range.
            if (days.any { it != 0f } && days.size == weekDays.size) {
                Row(
                    modifier = Modifier
                        .width(LocalConfiguration.current.screenWidthDp.dp - letGapOrNot.value),
                    horizontalArrangement = barArrangement,
                    verticalAlignment = Alignment.Top
                )
                {
                    // remember inside the loop is keyed by call position, so each bar keeps its
                    // own trigger across recompositions.
                    days.forEachIndexed { index, dayHeight ->
                        val animationTriggered = remember { mutableStateOf(false) }
                        // Targets 0 while the trigger is false, then animates to dayHeight over
                        // 1000 ms once the effect flips it; later data changes animate from the
                        // current height to the new one.
                        val targetHeightFraction = animateFloatAsState(
                            targetValue = if (animationTriggered.value) dayHeight else 0f,
                            animationSpec = tween(1000), label = ""
                        )
                        // Key true never changes, so this runs once when the bar enters
                        // composition, after the first composition has used the target 0.
                        LaunchedEffect(true)
                        {
                            animationTriggered.value = true
                        }
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Transparent track 10.dp shorter than height; BottomCenter makes the
                            // filled bar grow upward from the track's bottom edge.
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 5.dp)
                                    .clip(
                                        when (roundType) {
                                            BarType.TOP_CURVED -> RoundedCornerShape(5.dp, 5.dp)

                                            BarType.CIRCULAR_TYPE -> CircleShape
                                        }
                                    )
                                    .width(barWidth)
                                    .height(height - 10.dp)
                                    .background(transparent),
                                contentAlignment = Alignment.BottomCenter
                            )
                            {
                                // Fills the track's width and the animated fraction of its height,
                                // so with height 200.dp a fraction of 0.6 on the 190.dp track
                                // gives a 114.dp bar.
                                Box(
                                    modifier = Modifier
                                        .clip(
                                            when (roundType) {
                                                BarType.TOP_CURVED -> RoundedCornerShape(
                                                    5.dp,
                                                    5.dp
                                                )

                                                BarType.CIRCULAR_TYPE -> CircleShape
                                            }
                                        )
                                        .fillMaxWidth()
                                        .fillMaxHeight(fraction = targetHeightFraction.value)
                                        .background(barColor)

                                )
                            }
                            // Fixed 40.dp slot, matching the extra height given to the chart box,
                            // holding a tick and the date label.
                            Column(
                                modifier = Modifier
                                    .height(40.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // A 3.dp by 10.dp tick hanging below the bar, rounded only at its
                                // bottom corners.
                                Box(
                                    modifier = Modifier
                                        .clip(
                                            RoundedCornerShape(
                                                bottomStart = 2.dp,
                                                bottomEnd = 2.dp
                                            )
                                        )
                                        .width(3.dp)
                                        .height(10.dp)
                                        .background(white_trans_70)
                                )
                                Text(
                                    text = weekDays[index],
                                    color = white,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(bottom = 3.dp)
                                )

                            }
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .padding(bottom = 43.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .fillMaxWidth()
                            .height(5.dp)
                            .background(white_trans_70)
                    )
                }
            } else {
                // Shown centred in the chart box when every value is zero or the two lists differ
                // in length.
                Text(
                    text = "No Data to Show",
                    color = white,
                    style = mementoMoriTypography.bodySmall, modifier = Modifier.align(Alignment.Center)
                )
            }

        }

        // Y positions of the scale steps, filled while drawing
        val textHeight = mutableListOf<Float>()

        // Stroke width of the average line, in pixels.
        val thickness = 5f
        // Dash pattern of 10 px drawn and 10 px gap, starting at phase 0.
        val dash = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)

        // zIndex 2 draws this overlay above the icon column and the chart box; the 50.dp top
        // padding shifts its scale down relative to them.
        Box(
            modifier = Modifier
                .padding(top = 50.dp, end = 3.dp)
                .height(height)
                .zIndex(2f),
            contentAlignment = Alignment.TopStart
        )
        {
            // Dashed line marking the average
            Canvas(modifier = Modifier.fillMaxSize())
            {
                // Cleared first so the six steps are not appended again on each draw pass.
                textHeight.clear()
                // Six steps, 0 to 5, which covers every value dataAvgWe takes while the data stays
                // within 0..5.
                for (i in 0..5) {
                    // Step 0 sits spaceFromStart pixels above the bottom and each step rises a
                    // fifth of the height; for a 500 px canvas with the offset at 100 the values
                    // are 400, 300, 200, 100, 0 and -100.
                    val y = size.height - spaceFromStart.value - (i * size.height / 5)
                    textHeight.add(y)
                }


                //Avg line

                val startPoint = Offset(spaceFromStart.value + 50f, textHeight[dataAvgWe])
                // The list is refilled on every draw, so indices 0..5 always read the current
                // positions.
                val endPoint = Offset(size.width, textHeight[dataAvgWe])
                // Horizontal dashed line from 150 px to the right edge at the average's step; an
                // average of 0 places it on step 0.
                drawLine(
                    color = yellow_500,
                    start = startPoint,
                    end = endPoint,
                    strokeWidth = thickness,
                    pathEffect = dash
                )

            }
        }


    }
}
