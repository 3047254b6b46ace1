/*
 * Derives a collapsing bar's height and upward offset from a scroll value, using minHeight,
 * maxHeight and scrollFlagValue inherited from MiDynamicOffsetScrollFlagState. As scrollValue
 * grows, height shrinks from maxHeight to minHeight. Then scrollOffset, held in Compose state
 * within 0..minHeight, pushes the bar out of view. Any scroll back toward the top lowers the
 * offset at once, even before height grows. A map-based Saver writes the four numbers and rebuilds
 * the state from them.
 */
package com.quadelio.mementomori.uiCompose.myTime.extras

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver

import com.quadelio.mementomori.uiCompose.myTime.management.MiDynamicOffsetScrollFlagState

import kotlin.ranges.IntRange
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

class MiEnterAlwaysCollapsedState(
    heightRange: IntRange,
    scrollValue: Int = 0,
    scrollOffset: Float = 0f,
) : MiDynamicOffsetScrollFlagState(
    heightRange,
    scrollValue,
) {
    /**
     * The starting offset is clamped here too, so with minHeight 56 an offset of 80 starts at 56.
     */
    private val scrollOffsetState: MutableState<Float> =
        mutableStateOf(
            value = scrollOffset.coerceIn(
                minimumValue = 0f,
                maximumValue = minHeight.toFloat()
            ),
            policy = structuralEqualityPolicy()
        )

    override var scrollOffset: Float
        get() = scrollOffsetState.value
        set(value) {
            scrollOffsetState.value = value
        }

    /**
     * Negative, so a larger scrollOffset moves the bar further up.
     */
    override val offset: Float get() = -scrollOffset

    /**
     * With range 56..200, scrollValue 100 gives 100, while scrollValue 180 gives 20, which is
     * raised to 56.
     */
    override val height: Float
        get() = (maxHeight.toFloat() - scrollValue).coerceIn(
            minimumValue = minHeight.toFloat(),
            maximumValue = maxHeight.toFloat()
        )

    override var scrollValue: Int
        get() = scrollFlagValue
        set(value) {
            // Negative when the scroll value grows, which means collapsing. In the setter, height
            // still reflects the old value.
            val delta = (scrollFlagValue - value).toFloat()
            // While collapsing, the height above minHeight is consumed before the offset moves.
            val deltaFixed =
                if (delta < 0 && height > minHeight) (height - minHeight + delta).coerceAtMost(
                    maximumValue = 0f
                ) else delta
            // With range 56..200 and an old value of 100, the height is 100. A new value of 130
            // gives delta -30 and 44-30, which caps at 0, so the offset stays. A new value of 160
            // gives 44-60=-16, so the offset rises by 16.
            scrollOffset = (scrollOffset - deltaFixed).coerceIn(
                minimumValue = 0f,
                maximumValue = minHeight.toFloat()
            )
            // Must come after the offset update, because height reads the old scrollFlagValue.
            // Negative values are stored as 0, but the delta above used them unclamped.
            scrollFlagValue = value.coerceAtLeast(0)
        }

    /**
     * Restore casts entries back to Int and Float, so the keys and types must match what save
     * writes.
     */
    companion object {
        /** The default [Saver] implementation for [MiEnterAlwaysCollapsedState]. */
        val Saver: Saver<MiEnterAlwaysCollapsedState, Any> =
            mapSaver(
                save = {
                    mapOf(
                        "MinHeight" to it.minHeight,
                        "MaxHeight" to it.maxHeight,
                        "ScrollValue" to it.scrollValue,
                        "ScrollOffset" to it.scrollOffset
                    )
                },
                restore = {
                    val heightRange = IntRange(it["MinHeight"] as Int, it["MaxHeight"] as Int)
                    MiEnterAlwaysCollapsedState(
                        heightRange = heightRange,
                        scrollValue = it["ScrollValue"] as Int,
                        scrollOffset = it["ScrollOffset"] as Float,
                    )
                },
            )
    }
}
