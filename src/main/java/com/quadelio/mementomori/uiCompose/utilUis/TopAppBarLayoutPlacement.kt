/*
 * Places the measured navigation icon, title and action icons of a top app bar. It holds the
 * placeables and sizes taken during measuring. Its invoke matches the placement block signature,
 * so every size is already known when it runs. The icons sit at the two edges and are centred
 * vertically. The title's position follows its horizontal and vertical arrangements.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

private class TopAppBarLayoutPlacement(
    private val navigationIconPlaceable: Placeable,
    private val layoutHeight: Int,
    private val titlePlaceable: Placeable,
    private val titleHorizontalArrangement: Arrangement.Horizontal,
    private val constraints: Constraints,
    private val actionIconsPlaceable: Placeable,
    private val thisLayout: MeasureScope,
    private val titleVerticalArrangement: Arrangement.Vertical,
    private val titleBottomPadding: Int,
    private val titleBaseline: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layoutScope: Placeable.PlacementScope) = with(layoutScope) {
        // Navigation icon
        navigationIconPlaceable.placeRelative(
            x = 0,
            y = (layoutHeight - navigationIconPlaceable.height) / 2
        )

        // Title
        titlePlaceable.placeRelative(
            x = when (titleHorizontalArrangement) {
                // Center is measured against the whole maxWidth, so maxWidth 400 and title 120
                // give x = 140. Any other unmatched arrangement starts the title at the larger of
                // TopAppBarTitleInset in pixels and the navigation icon width.
                Arrangement.Center -> ((constraints.maxWidth - titlePlaceable.width) / 2)
                // End puts the title just left of the actions: 400 − 120 − 96 = 184.
                Arrangement.End ->
                    (constraints.maxWidth - titlePlaceable.width - actionIconsPlaceable.width)

                else -> max(with(thisLayout) { TopAppBarTitleInset.roundToPx() }, navigationIconPlaceable.width)
            },
            y = when (titleVerticalArrangement) {
                Arrangement.Center -> (layoutHeight - titlePlaceable.height) / 2
                // Bottom with padding lifts the title so the gap below its baseline equals
                // titleBottomPadding. For height 56, title 20, baseline 15 and padding 10: 36 −
                // max(0, 10 − 20 + 15) = 31. Other arrangements put the title at y = 0.
                Arrangement.Bottom ->
                    if (titleBottomPadding == 0) {
                        (layoutHeight - titlePlaceable.height)
                    } else {
                        (layoutHeight - titlePlaceable.height) -
                                max(0, titleBottomPadding - titlePlaceable.height + titleBaseline)
                    }

                else -> 0
            }
        )

        // Action icons
        actionIconsPlaceable.placeRelative(
            x = constraints.maxWidth - actionIconsPlaceable.width,
            y = (layoutHeight - actionIconsPlaceable.height) / 2
        )
    }
}
