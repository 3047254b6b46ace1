/*
 * Draws a bottom sheet about the mood graph, with a background colour chosen by index, a fixed
 * title, a scrolling block of headings and explanatory paragraphs, and an OK button that calls
 * onClick with 1. A Box stacks the text column and the button column in the same space, so the
 * button, drawn last, sits on top of the bottom of the text. Trailing space and padding in the
 * text column let the last paragraph scroll clear of the button.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun GraphInfoBottomSheet(onClick: (Int) -> Unit, bgColor: Int) {
    val horizontalPadding = 16.dp
    // A Box is used so its two Column children can overlap; children are drawn in order, so the
    // later button column paints over the text column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[bgColor],
                        listOfPrimaryColors[bgColor]
                    ),
                )
            )
    ) {
        // The 32dp bottom padding, plus the 60dp spacer at the end of the scroll area, adds 92dp
        // below the text. That is more than the button's 48dp height plus its 16dp bottom padding,
        // so the last lines can be scrolled above the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp)
        ) {
            // The title sits outside the scrolling column, so it stays in place while the text
            // below it scrolls.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.my_mood),
                color = dream_cream.copy(alpha = 0.7f),
                style = MMTypography.titleSmall,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // rememberScrollState keeps the scroll offset across recompositions, so an update does
            // not reset the reader's position.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    text = stringResource(R.string.a_major_lesson),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall,
                )
                // Section headings use full-opacity dream_cream, bodyMedium and a ":" appended to
                // the resource text. Body paragraphs use 0.7 alpha and bodySmall, which gives them
                // less weight than the headings.
                Text(
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = horizontalPadding
                    ),
                    text = stringResource(R.string.source) + ":",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                )

                // An 8dp top gap keeps a paragraph close to its heading, while the 24dp gaps
                // elsewhere separate sections.
                Text(
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = 8.dp
                    ),
                    text = stringResource(R.string.mood_stats_are),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall,
                )

                Text(
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = 24.dp
                    ),
                    text = stringResource(R.string.know_yourself) + ":",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                )

                Text(
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = 8.dp
                    ),
                    text = stringResource(R.string.we_suggest_you_to_check_mood_graph),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall,
                )

                Text(
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = 24.dp
                    ),
                    text = stringResource(R.string.slowly_you_start_knowing),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall,
                )

                Text(
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = 24.dp
                    ),
                    text = stringResource(R.string.from_marcus_aurelius_to_ted),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall,
                )

                // This spacer combines with the outer 32dp bottom padding to clear the overlaid
                // button, as worked out above.
                Spacer(modifier = Modifier.height(60.dp))
            }
        }


        // BottomCenter alignment with wrapContentHeight pins the button to the bottom of the Box,
        // whatever the height of the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(
                    start = 32.dp,
                    end = 32.dp,
                    bottom = 16.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The click always passes the fixed value 1, and the caller's onClick decides what
            // that value means.
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .bounceClick()
                    .advancedShadow(
                        color = dream_cream,
                        blurRadius = 16.dp,
                    ),
                onClick = { onClick(1) },
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    colors = listOf(
                        dream_cream,
                        white,
                    ),
                ),
                content = {
                    Text(
                        text = stringResource(android.R.string.ok),
                        style = MMTypography.bodyMedium,
                    )
                }
            )
        }
    }
}
