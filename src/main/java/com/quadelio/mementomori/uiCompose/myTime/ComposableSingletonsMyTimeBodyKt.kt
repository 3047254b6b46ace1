/*
 * Keeps reusable composable pieces for the time screen's body: gradient dividers, fixed-height
 * spacers, a list shadow and two icons. Each piece is stored once in a shared object and typed by
 * the scope it needs. The AnimatedVisibilityScope pieces fit only animated-visibility content, and
 * the LazyItemScope pieces fit only lazy-list items. Because every property is a var, reassigning
 * one changes what all later readers draw.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ListShadow

internal object ComposableSingletonsMyTimeBodyKt {
    /**
     * Draws a 1dp line inset 96dp on each side, with a background that fades from transparent to
     * 70% cream and back, then leaves 20dp of space below it. On a 360dp-wide layout the line
     * spans 360 - 2 × 96 = 168dp.
     */
    var headerDivider: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 96.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            transparent,
                            dream_cream.copy(alpha = 0.7f),
                            transparent
                        )
                    )
                ),
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
    /**
     * Wraps ListShadow with no arguments so it can be placed directly in animated-visibility
     * content.
     */
    var listShadow: @Composable() (AnimatedVisibilityScope.() -> Unit) = { ListShadow() }
    /**
     * Adds a 16dp vertical gap as a lazy-list item.
     */
    var lambda3: @Composable() (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(16.dp)) }
    /**
     * A 32dp white icon on a 30% black circle; its content description is a literal string rather
     * than a string resource.
     */
    var moreOptionsIcon: @Composable() () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.more_options_vertical_ic_svg),
            contentDescription = "my_time_more",
            modifier = Modifier
                .size(32.dp)
                .background(color = black_trans_30, shape = CircleShape),
            tint = white
        )
    }
    /**
     * The same 16dp gap as lambda3, held as a separate instance.
     */
    var lambda5: @Composable() (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(16.dp)) }
    /**
     * Adds a 64dp gap, four times the 16dp spacers.
     */
    var lambda6: @Composable() (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(64.dp)) }
    /**
     * Same gradient-divider pattern as headerDivider, but with a narrower 32dp inset, full-opacity
     * cream and no trailing spacer.
     */
    var narrowDivider: @Composable() (LazyItemScope.() -> Unit) = {
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            transparent,
                            dream_cream,
                            transparent
                        )
                    )
                ),
            thickness = 1.dp
        )
    }
    /**
     * Adds a 40dp gap as a lazy-list item.
     */
    var lambda8: @Composable() (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(40.dp)) }
    /**
     * Adds a 240dp gap, fifteen times the 16dp spacers.
     */
    var lambda9: @Composable() (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(240.dp)) }
    /**
     * No size modifier is set, so the icon's size follows Icon's default sizing for this painter;
     * it is tinted cream.
     */
    var doneCheckIcon: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.check_tick_done_ic_svg),
            contentDescription = "",
            tint = dream_cream
        )
    }
}
