/*
 * Supplies two composable lambdas for the routine-personalization info sheet: one lays out the
 * explanatory text, the other the dismiss-button label. Because they are stored as typed values
 * with receivers (AnimatedVisibilityScope, RowScope), they can be passed directly as content slots
 * of components that provide those scopes. The text lambda stacks paragraphs top to bottom in a
 * Column with 16 dp spacers between them and builds two numbered points as Rows. Every Text
 * repeats the same color, dream_cream at 0.6 alpha, and the bodySmall style, so a visual change
 * must be made on each one.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/** 说明内容（AnimatedVisibility 内部） */
internal val personalizeRoutineInfoText: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1 段落
        Text(
            text = stringResource(R.string.think_of_routine_as_a_chain),
            color = dream_cream.copy(0.6f),
            style = MMTypography.bodySmall
        )
        // 2 段落
        Spacer(modifier = Modifier.height(16.dp))
        // The spacer above separates this paragraph from the first; the heading and both numbered
        // points below get no spacer, so they read as one block.
        Text(
            text = stringResource(R.string.the_stoic_way_is_to_build),
            color = dream_cream.copy(0.6f),
            style = MMTypography.bodySmall
        )
        // 3 段落：两大好处
        Spacer(modifier = Modifier.height(16.dp))
        // 3a 标题
        Text(
            text = stringResource(R.string.two_big_benefits),
            color = dream_cream.copy(0.6f),
            style = MMTypography.bodySmall
        )
        // 3b 要点 1
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The numeral is its own Text, so when the body text wraps, its extra lines stay to
            // the right of the number instead of flowing under it.
            Text(
                text = "1.",
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall
            )
            // This Text receives only the width left after the numeral and wraps inside it;
            // nothing adds a gap between number and text.
            Text(
                text = stringResource(
                    R.string.clarity_routine_ensures_you
                ),
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall
            )
        }
        // 3c 要点 2
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Uses the same layout as point 1, so a change to one point's layout should be made to
            // both.
            Text(
                text = "2.",
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(
                    R.string.automation_routine_trains_your_mind
                ),
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall
            )
        }
        // 4 段落：示例
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.for_example_say_your_routine),
            color = dream_cream.copy(0.6f),
            style = MMTypography.bodySmall
        )
        // 5 段落：P.S.
        Spacer(modifier = Modifier.height(16.dp))
        // The "P.S.: " prefix is joined in code rather than taken from resources, so it appears
        // unchanged in every locale.
        Text(
            text = "P.S.: " + stringResource(
                R.string.start_small_avoid_adding_more
            ),
            color = dream_cream.copy(0.6f),
            style = MMTypography.bodySmall
        )
        // This trailing spacer leaves 16 dp below the last paragraph.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/** 按钮文字（ExtendedFloatingActionButton 内部） */
internal val personalizeRoutineGotItLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.got_it),
        modifier = Modifier.padding(horizontal = 48.dp),
        color = black,
        style = MMTypography.labelLarge
    )
}
