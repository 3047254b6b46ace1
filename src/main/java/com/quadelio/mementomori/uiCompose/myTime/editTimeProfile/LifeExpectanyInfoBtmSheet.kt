/*
 * Shows an information sheet about life expectancy over a vertical gradient chosen by the current
 * background index. The sheet has a fixed title, a scrolling body whose "core idea" section can be
 * opened and closed, and a bottom bar with a "Ready?" button that calls back to the caller. One
 * scroll state is shared by the body and the bar: while more text lies below the visible area, the
 * bar fades to a dark translucent backdrop, and otherwise it fades to transparent. The body keeps
 * 90dp of bottom padding, the same as the bar's height, so its last lines can sit above the bar.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow

/**
 * currentBgImage is used as an index into both listOfSecondaryColors and listOfPrimaryColors, so
 * it must be valid for both lists or the lookup throws. onClick is called only from the bottom
 * button.
 */
@Composable
fun LifeExpectancyInfoBtmSheet(
    currentBgImage: Int,
    onClick: () -> Unit,
) {
    // The scroll state is created here and not inside the scrolling column because the bottom
    // bar's colour animation also reads it.
    val state = rememberScrollState()
    // The core idea section starts collapsed, and this flag keeps its open or closed state across
    // recompositions.
    var expandCoreIdea by remember { mutableStateOf(false) }
    // The Box stacks the content column and the bottom bar in the same area, so the bar, declared
    // later, is drawn on top. The gradient runs from the secondary colour at the top to the
    // primary colour at the bottom, both taken at the same index.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage],
                    )
                )
            )
            .zIndex(1f)
    ) {
        // The 90dp bottom padding matches the bar's 90dp height. This makes the Box tall enough
        // for the bar to overlay empty space and not the end of the text.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 90.dp)
        ) {
            // The title sits outside the scrolling column, so it stays in place while the body
            // scrolls.
            Text(
                stringResource(R.string.info_life_expectancy),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream_60,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Only this inner column scrolls. Its position feeds state.canScrollForward, which
            // controls the bar backdrop.
            Column(
                Modifier
                    .verticalScroll(state)
            ) {
                //Heading
                Text(
                    stringResource(R.string.overview),
                    color = dream_cream_60,
                    style = MMTypography.labelMedium,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    stringResource(R.string.the_duration_you),
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    stringResource(R.string.default_life_expectancy),
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The 96dp horizontal padding shortens the rule on both sides. The
                // transparent-to-cream-to-transparent background makes it fade out at its ends.
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 96.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    transparent,
                                    dream_cream.copy(alpha = .4f),
                                    transparent
                                )
                            )
                        ),
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The title takes weight(1f), so it fills all width the icon does not use, and the
                // toggle is pushed to the right edge.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.core_idea),
                        Modifier.weight(1f), color = dream_cream_60,
                        style = MMTypography.labelMedium,
                        textAlign = TextAlign.Start
                    )
                    // Flipping the flag recomposes both the arrow icon, up when open and down when
                    // closed, and the AnimatedVisibility block below.
                    IconButton(onClick = { expandCoreIdea = !expandCoreIdea }) {
                        Icon(
                            painter = painterResource(id =
                                if (expandCoreIdea) R.drawable.expand_less_collapse_arrow_up_ic_svg
                                else R.drawable.expand_more_arrow_down_ic_svg
                            ),
                            contentDescription = "Expand Core Idea", tint = white
                        )
                    }

                }
                Spacer(modifier = Modifier.height(24.dp))
                // While collapsed, the three paragraphs are removed from the layout, so the scroll
                // range shrinks. After closing, canScrollForward can turn false, and the bar then
                // fades to transparent.
                AnimatedVisibility(visible = expandCoreIdea) {
                    Column {

                        Text(
                            "\"Memento Mori\" is a Latin phrase that means \"remember you must die.\" It reminds us of the fleeting nature of life and the inevitability of death. Many philosophies view this not as a source of fear, but a powerful motivator. Realizing your time is finite encourages us to focus on what truly matters, fostering a sense of \"death awareness\" that can lead to a more fulfilling life",
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            "Stoicism, for instance, teaches us to use the awareness of our mortality to appreciate every moment, pursue virtue, and free ourselves from petty concerns. The constant contemplation of the end of life helps shift our perspective from fear to gratitude, making each day a meaningful gift. By living in a way that prioritizes our values and passions, we ensure that when our time comes, we can face it with peace and contentment.",
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            "Ultimately, understanding our mortality empowers us to live more consciously, making every choice more intentional. Your actions are no longer just routine, but acts of purpose, leading to deeper relationships and a more meaningful experience. This isn't about being morbid; it's about finding liberation and joy in the present moment, cherishing what we have, and striving to live a life worthy of the little time we are given. Be aware that the duration you live, typically a single continuous period, doesn't reflect whether that period is inherently more valuable than a period packed with meaningful experiences. It also doesn't necessarily reflect a correspondingly richer state of the mind, but the number of bodily processes that must function across that duration. A brief life of exploration and emotional depth may be of far greater value than an entire life spent in passive observation. The true measure of one's existence is the quality of the consciously lived days, not simply the quantity of breaths taken",
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start
                        )

                    }
                }
            }
        }
        // canScrollForward is true while content remains below the viewport. For example, if the
        // text is longer than the space available and the user is not at the end, the target is
        // black_trans_30. At the end, or when everything fits, the target is transparent. Each
        // change in the target animates over 300ms.
        val bgColor by animateColorAsState(
            targetValue = if (state.canScrollForward) black_trans_30 else
                transparent,
            animationSpec = tween(300)
        )
        // This bar is aligned to the bottom of the Box and overlays the 90dp reserved by the
        // content padding. Its two 16dp spacers and the 48dp button use 80dp, which leaves 10dp
        // under the lower spacer.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(90.dp)
                .background(color = bgColor)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The button is filled with a vertical gradient from white to cream and has 8dp
            // rounded corners.
            val brush = Brush.verticalGradient(listOf(white, dream_cream))
            val shape = RoundedCornerShape(8.dp)
            // The button is centred in the bar at a fixed 48dp height, with a 32dp-blur cream glow
            // at 60% alpha. Its click simply forwards to the caller's onClick.
            ExtendedFloatingActionButton(
                onClick = { onClick() },
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .shadow(dream_cream.copy(alpha = 0.6f), blurRadius = 32.dp),
                shape = shape,
                brush = brush,
            ) {
                // The 32dp horizontal padding on the label sets the button's width around the
                // short text.
                Text(
                    "Ready?",
                    Modifier
                        .padding(horizontal = 32.dp),
                    color = black,
                    style = MMTypography.labelMedium,
                    textAlign = TextAlign.Center
                )
            }
            // This trailing spacer mirrors the top spacer, so the button sits 16dp from the top of
            // the bar.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
