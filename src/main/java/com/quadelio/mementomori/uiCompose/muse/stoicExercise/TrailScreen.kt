/*
 * Draws a screen with a background image, a darkening layer and a list whose top edge follows a
 * collapsible header. The header height is kept as one pixel offset state. A nested scroll
 * connection on the outer box changes that offset from each vertical scroll delta the list
 * reports. The list's top padding and the header box's height are both recomputed from it on every
 * recomposition, and a launched effect turns the same offset into a 0 to 1 progress value.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.green_100
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.peach_pastel
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TrailScreen(

) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = green_100
    ) {

        //header
        val minimumHeaderHeight = 60f
        val startHeaderHeight = 278f
        val state = LocalDensity.current
        val density = state.density

        val toolbarHeight = startHeaderHeight.dp
        // Converted to whole pixels so the heights can be compared with scroll deltas, which
        // arrive in pixels. At density 2 these are 556 and 120.
        val toolbarHeightPx = with(state) { toolbarHeight.roundToPx().toFloat() }
        val minHeightDp = minimumHeaderHeight.dp
        val toolbarMinHeightPx = with(state) { minHeightDp.roundToPx().toFloat() }

        // Pixel offset added to the full header height: 0 means fully expanded, and it only goes
        // negative as the header collapses.
        val toolbarOffsetHeightPx = remember { mutableStateOf(0f) }

        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

                    val delta = available.y
                    val newOffset = toolbarOffsetHeightPx.value + delta

                    // The clamp keeps the header height between the minimum and the full height;
                    // with the numbers above the offset range is -436 to 0. Scrolling up gives a
                    // negative delta that shrinks the header, and scrolling down grows it back.
                    toolbarOffsetHeightPx.value =
                        newOffset.coerceIn(toolbarMinHeightPx - toolbarHeightPx, 0f)

                    // Nothing is consumed, so the list still receives and scrolls by the whole
                    // delta as well.
                    return Offset.Zero
                }
            }
        }

        //progress
        val target = remember { mutableStateOf(0.0f) }
        // Keyed on the offset, so it restarts and recomputes on every change. At offset 0 the
        // result is 1. At full collapse the height ratio is about 60/278, the same as the
        // subtracted minimum ratio, so the result is 0.
        LaunchedEffect(toolbarOffsetHeightPx.value) {
            target.value =
                ((toolbarHeightPx + toolbarOffsetHeightPx.value) / toolbarHeightPx - minimumHeaderHeight / startHeaderHeight) /
                        (1.0f - minimumHeaderHeight / startHeaderHeight)
        }


        // Surface stacks its children, so the image is drawn first and lies under the darkening
        // layer and the content.
        Image(
            painter = painterResource(id = R.drawable.bg_img_path_2),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        /**
         * Extra layer to darken the background image
         */
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_50)
        )


        Box(modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .nestedScroll(nestedScrollConnection),
            contentAlignment = Alignment.TopStart
        ) {

            // The top padding equals the current header height, turned from pixels back into dp by
            // dividing by density, so the list starts right below the header and rises with it.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        top = ((toolbarHeightPx + toolbarOffsetHeightPx.value) / density).dp,
                    )
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(white, peach_pastel),
                        ),
                        shape = RoundedCornerShape(
                            topStart = 24.dp,
                            topEnd = 24.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),

                ) {
                stickyHeader {
                    Text(
                        text = "",
                    )
                }


                items(count = 20) { index ->

                    Text(modifier = Modifier.padding(horizontal = 32.dp), text = "text $index")

                }
            }


            // Declared after the list, so it is drawn over it, and it has the same height as the
            // list's top padding. It therefore fills exactly the gap above the list.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((toolbarHeightPx + toolbarOffsetHeightPx.value) / density).dp)
                    .background(transparent),
                contentAlignment = Alignment.TopStart
            ) {


                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.Center),
                    text = "Goal Details",
                    color = white,
                    style = mementoMoriTypography.titleLarge
                )

            }
        }

    }
}
