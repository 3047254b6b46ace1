package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

/** Inset of a top bar title from the start edge. */
internal val TopAppBarTitleInset = 12.dp

/**
 * A two-row top bar that collapses with [scrollBehavior]: the top row (navigation icon, [subTitle],
 * [actions]) keeps [collapsedHeight]; below it the large [title] fades out as the bar shrinks from
 * its expanded height. [backgroundContent] fills the bar behind both rows. A pinned bar stays
 * expanded. The screens name several values in more than one way (titleContent, subtitle,
 * actionsContent, maxHeight/maxBarHeight/expandedHeight, backgroundColor/expandedContainerColor,
 * scrolledBackgroundColor/collapsedContainerColor, isPinned); each synonym sets the same value.
 * [elevation] (dp) is the shadow once collapsed, [titleBottomPadding] and [paddingHorizontal] are dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LargeTopAppBar(
    title: @Composable () -> Unit = {},
    subTitle: @Composable () -> Unit = {},
    maxHeight: Dp = 152.dp,
    titleBottomPadding: Float = 0f,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundContent: @Composable () -> Unit = {},
    collapsedHeight: Dp = 64.dp,
    elevation: Float = 0f,
    paddingHorizontal: Float = 0f,
    contentPadding: Dp = paddingHorizontal.dp,
    containerColor: Color = Color.Transparent,
    scrolledContainerColor: Color = containerColor,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    pinned: Boolean = false,
    titleContent: @Composable () -> Unit = title,
    subtitle: @Composable () -> Unit = subTitle,
    actionsContent: @Composable RowScope.() -> Unit = actions,
    maxBarHeight: Dp = maxHeight,
    expandedHeight: Dp = maxBarHeight,
    backgroundColor: Color = containerColor,
    expandedContainerColor: Color = backgroundColor,
    scrolledBackgroundColor: Color = scrolledContainerColor,
    collapsedContainerColor: Color = scrolledBackgroundColor,
    isPinned: Boolean = pinned,
) {
    val density = LocalDensity.current
    val collapsedPx = with(density) { collapsedHeight.toPx() }
    val expandedPx = with(density) { max(expandedHeight, collapsedHeight).toPx() }
    val state = if (isPinned) null else scrollBehavior?.state
    if (state != null) {
        // The bar can shrink by the difference of its two heights.
        SideEffect {
            if (state.heightOffsetLimit != collapsedPx - expandedPx) {
                state.heightOffsetLimit = collapsedPx - expandedPx
            }
        }
    }
    val heightOffset = state?.heightOffset ?: 0f
    val fraction = state?.collapsedFraction ?: 0f
    val color = lerp(expandedContainerColor, collapsedContainerColor, FastOutLinearInEasing.transform(fraction))
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(with(density) { (expandedPx + heightOffset).toDp() })
            .graphicsLayer { shadowElevation = elevation.dp.toPx() * fraction }
            .background(color)
            .clipToBounds()
    ) {
        backgroundContent()
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = contentPadding)) {
            Row(
                modifier = Modifier.fillMaxWidth().height(collapsedHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                navigationIcon()
                Box(modifier = Modifier.weight(1f)) { subtitle() }
                actionsContent()
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = titleBottomPadding.dp)
                    .graphicsLayer { alpha = 1f - fraction },
                contentAlignment = Alignment.BottomStart
            ) {
                titleContent()
            }
        }
    }
}
