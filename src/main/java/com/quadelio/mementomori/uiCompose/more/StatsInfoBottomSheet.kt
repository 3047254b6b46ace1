/*
 * Draws an info sheet that explains each stat on the stats screen. A Box stacks two columns: a
 * content column pinned to the top, and a button column pinned to the bottom that is drawn over
 * the content. The background gradient comes from a colour index passed in by the caller. The OK
 * button reports 0 through onClick. Apart from the list's scroll position, the sheet holds no
 * state.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * bgColor is used directly as an index into both listOfSecondaryColors and listOfPrimaryColors, so
 * it must be valid for each list or the lookup throws. Of the callback's Int range, this sheet
 * only ever sends 0.
 */
@Composable
fun StatsInfoBottomSheet(onClick: (Int) -> Unit, bgColor: Int) {
    // The gradient runs top to bottom from the secondary colour to the primary colour at the same
    // index. For example, bgColor = 2 blends the third entry of each list.
    val modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[bgColor],
                    listOfPrimaryColors[bgColor]
                )
            )
        )

    // Every text in the list uses this same start and end inset, so the labels and their
    // descriptions line up in one left edge.
    val horizontalPadding = 16.dp
    // Children of a Box overlap, and the later child is drawn on top. This is what lets the button
    // column sit over the bottom of the text list.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 16.dp),
        ) {
            // Heading (Info)
            Text(
                text = stringResource(R.string.info_my_stats),
                color = dream_cream.copy(alpha = 0.7f),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MMTypography.titleSmall
            )

            // Fixed gap between the non-scrolling heading and the start of the scrolling list.
            Spacer(Modifier.height(32.dp))

            // Only this inner column scrolls, so the heading above it stays in place.
            // rememberScrollState keeps the scroll offset across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                //As you walk
                Text(
                    text = stringResource(R.string.as_you_walk),
                    color = dream_cream.copy(alpha = 0.7f),
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding),
                    style = MMTypography.bodySmall
                )

                //No. of Memento sessions
                val sessionsTopPadding = 24.dp
                // Each stat follows the same pair: a full-opacity label with ":" added in code,
                // then a description at 70% alpha placed 8.dp below it.
                Text(
                    text = stringResource(R.string.memento_sessions) + ":",
                    color = dream_cream,
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = sessionsTopPadding),
                    style = MMTypography.bodyMedium
                )
                // The description is dimmed to 70% alpha so it reads as secondary to the label
                // above it.
                Text(
                    text = stringResource(R.string.total_number_of_times),
                    color = dream_cream.copy(alpha = 0.7f),
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = 8.dp),
                    style = MMTypography.bodySmall
                )

                //No. of Journal entries
                val stoicTopPadding = 24.dp
                // As with the other labels, a 24.dp top gap separates this entry from the previous
                // description.
                Text(
                    text = stringResource(R.string.stoic_reflections) + ":",
                    color = dream_cream,
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = stoicTopPadding),
                    style = MMTypography.bodyMedium
                )
                Text(
                    text = stringResource(R.string.total_number_of_journal),
                    color = dream_cream.copy(alpha = 0.7f),
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = 8.dp),
                    style = MMTypography.bodySmall
                )

                //No. of days in a row used the app
                val streakTopPadding = 24.dp
                // Same label and description pattern, here for the current streak.
                Text(
                    text = stringResource(R.string.current_streak) + ":",
                    color = dream_cream,
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = streakTopPadding),
                    style = MMTypography.bodyMedium
                )
                Text(
                    text = stringResource(R.string.number_of_consecutive_days),
                    color = dream_cream.copy(alpha = 0.7f),
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = 8.dp),
                    style = MMTypography.bodySmall
                )

                //Longest Streak (Best)
                val longestTopPadding = 24.dp
                // The last stat pair in the list, which is followed only by the footnote.
                Text(
                    text = stringResource(R.string.longest_streak) + ":",
                    color = dream_cream,
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = longestTopPadding),
                    style = MMTypography.bodyMedium
                )
                Text(
                    text = stringResource(R.string.longest_duration_app_open),
                    color = dream_cream.copy(alpha = 0.7f),
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = 8.dp),
                    style = MMTypography.bodySmall
                )

                //footnote
                Text(
                    text = stringResource(R.string.note_you_can_also),
                    color = dream_cream.copy(alpha = 0.7f),
                    modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = 24.dp),
                    style = MMTypography.bodySmall
                )

                // This trailing space lets the last line scroll clear of the overlaid button. The
                // button takes 48.dp of height plus 16.dp of bottom padding, 64.dp in total, so
                // 92.dp leaves 28.dp of room above it.
                Spacer(Modifier.height(92.dp))
            }
        }
        // The column is aligned BottomCenter within the Box. wrapContentHeight keeps it only as
        // tall as its content, so it covers just the bottom strip of the list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //CTA
            val modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .bounceClick()
                .advancedShadow(
                    color = dream_cream,
                    borderRadius = 16.dp,
                )

            // The button fills with a top-to-bottom gradient from dream_cream to white, which sets
            // it apart from the coloured sheet behind it.
            val gradient = Brush.verticalGradient(listOf(dream_cream, white))
            // dropUnlessResumed ignores any tap that arrives while the lifecycle owner is not in
            // the RESUMED state, so onClick(0) only runs while the screen is active.
            ExtendedFloatingActionButton(
                onClick = dropUnlessResumed { onClick(0) },
                modifier = modifier,
                shape = RoundedCornerShape(8.dp),
                gradient = gradient
            ) {
                // android.R.string.ok is the platform's own localized OK label, not a string from
                // the app's resources.
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}
