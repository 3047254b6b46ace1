/*
 * Renders a scrollable information sheet for the chat screen. The background is a vertical
 * gradient picked by the caller's index into two color lists. A column of paragraphs is loaded
 * from string resources, and a second column at the bottom holds two actions. Both columns share
 * one Box, so the action column is drawn over the scrolling text, and a tall spacer at the end of
 * the text lets the last paragraphs scroll clear of it. The caller gets back only an integer code
 * through onClick: 1 for the privacy button and 0 for the wellness button, so the caller decides
 * what each code does.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow

/**
 * currentBg must be a valid index into both listOfSecondaryColors and listOfPrimaryColors, because
 * both are indexed directly and an out-of-range value in either list throws during composition.
 */
@Composable
fun ChatScreenBottomSheetInfoScreen(
    onClick: (Int) -> Unit,
    currentBg: Int
) {
    // One shared padding value keeps every paragraph's spacing uniform, so changing it here
    // adjusts the whole sheet at once.
    val padding = 12.dp
    // Box stacks its children in declaration order, so the second Column is drawn above the first.
    // The gradient pairs entries with the same index, for example currentBg = 2 runs from element
    // 2 of the secondary list at the top to element 2 of the primary list at the bottom.
    Box(
        modifier = Modifier.background(
            Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[currentBg],
                    listOfPrimaryColors[currentBg]
                )
            )
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // rememberScrollState keeps the scroll position across recompositions, and fillMaxWidth
        // gives the centered title the full sheet width to center within.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A zero-height spacer adds no visible space here.
            Spacer(modifier = Modifier.height(0.dp))
            // The title is centered with Column's align and has no padding, unlike every paragraph
            // below it.
            Text(
                text = stringResource(id = R.string.chat_with_stoics),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                fontWeight = FontWeight.Bold,
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.sometimes_all_we),
                modifier = Modifier.padding(padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.yes_they_are),
                modifier = Modifier.padding(padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // Headings pad start, top and end but not bottom, and the body paragraph that follows
            // pads start, end and bottom but not top. Each heading therefore sits directly on its
            // body, with spacing only around the pair. The same pattern repeats for privacy, help
            // and the closing credit.
            Text(
                text = stringResource(id = R.string.how_does_it_work),
                modifier = Modifier.padding(
                    start = padding,
                    top = padding,
                    end = padding,
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.chat_with_stoics_is_an),
                modifier = Modifier.padding(
                    start = padding,
                    end = padding,
                    bottom = padding
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.privacy),
                modifier = Modifier.padding(
                    start = padding,
                    top = padding,
                    end = padding,
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.we_respect_your),
                modifier = Modifier.padding(
                    start = padding,
                    end = padding,
                    bottom = padding
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.how_can_i_help),
                modifier = Modifier.padding(
                    start = padding,
                    top = padding,
                    end = padding,
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.is_it_perfect_no_treat),
                modifier = Modifier.padding(
                    start = padding,
                    end = padding,
                    bottom = padding
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // A standalone paragraph padded on all four sides, not part of a heading and body
            // pair.
            Text(
                text = stringResource(id = R.string.let_us_know_what_you_like),
                modifier = Modifier.padding(padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Text(
                text = stringResource(id = R.string.made_with_love),
                modifier = Modifier.padding(
                    start = padding,
                    top = padding,
                    end = padding,
                ),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // Only horizontal padding is used here, because the trailing spacer supplies the space
            // below the last line.
            Text(
                text = stringResource(id = R.string.zeniti_wellness),
                modifier = Modifier.padding(horizontal = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            // The overlaid action column holds 80dp of spacers, a 48dp button and a text button.
            // This 160dp spacer is what lets the final text scroll above those controls. If the
            // actions grow taller than this, the last lines can stay hidden underneath them.
            Spacer(modifier = Modifier.height(160.dp))
        }
        // Aligned to the bottom of the Box and given no background, so the scrolling text stays
        // visible behind the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // Reports code 1 to the caller; the sheet itself does nothing else on this click.
            TextButton(
                onClick = { onClick(1) }
            ) {
                // The alpha modifier dims the whole drawn text, separately from its white color.
                Text(
                    text = stringResource(id = R.string.privacy),
                    modifier = Modifier.alpha(0.6f),
                    color = white,
                    style = MMTypography.bodySmall
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The project's own ExtendedFloatingActionButton takes a Brush as its container color
            // and reports code 0. Its modifiers apply in order: height first, then the bounce
            // click effect, then a soft cream shadow with zero offsets and a 32dp spread.
            ExtendedFloatingActionButton(
                onClick = { onClick(0) },
                text = {
                    Text(
                        text = stringResource(id = R.string.zeniti_wellness),
                        color = white,
                        modifier = Modifier.alpha(0.6f),
                        style = MMTypography.bodySmall
                    )
                },
                containerColor = Brush.verticalGradient(listOf(white, dream_cream)),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .shadow(
                        dream_cream.copy(alpha = 0.6f),
                        0f,
                        0f,
                        32.dp
                    ),
                shape = RoundedCornerShape(8.dp)
            )
            // The closing spacer keeps the main button off the bottom edge of the sheet.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
