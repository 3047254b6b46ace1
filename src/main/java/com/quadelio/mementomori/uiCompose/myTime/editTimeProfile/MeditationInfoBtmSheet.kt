/*
 * Renders an information sheet for the meditation feature: a gradient chosen by background index,
 * a scrolling body of text with a core-idea section that expands and collapses, and a fixed bottom
 * zone holding a confirm button. One toggle, expandedCoreIdea, drives three things: the arrow
 * rotation through a LaunchedEffect, the AnimatedVisibility of the long text, and, through
 * animateContentSize, the height change of the content column. The scroll state is shared between
 * the scrolling body and the bottom zone, whose backdrop darkens only while more text lies below.
 * Tapping the button just calls the caller's onClick.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow

/**
 * Reports nothing to its caller except through onClick. Expansion and scroll state are held inside
 * and are lost when the composable leaves composition.
 */
@Composable
fun MeditationInfoBtmSheet(
    currentBgImage: Int,
    onClick: () -> Unit
) {
    // The same index reads both color collections, which keeps the primary and secondary colors
    // paired. currentBgImage must be a valid position in each, or the lookup fails before anything
    // is drawn.
    val backgroundColor = listOfPrimaryColors[currentBgImage]
    val secondaryColor = listOfSecondaryColors[currentBgImage]

    // The secondary color at the top fades into the primary color at the bottom across the full
    // height of the Box.
    val backgroundBrush = Brush.verticalGradient(listOf(secondaryColor, backgroundColor))

    // The Box stacks two children: the content Column anchored to the top, and the 90dp button
    // zone anchored to the bottom, which is drawn over it. zIndex(1f) only orders this Box against
    // its own siblings in the parent layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundBrush)
            .zIndex(1f)
    ) {
        // Held with remember rather than rememberSaveable, so the section starts collapsed again
        // whenever the sheet is recreated, for example on a configuration change.
        var expandedCoreIdea by remember { mutableStateOf(false) }
        // Arrow rotation in degrees, kept as an Animatable so that a new target can interrupt a
        // running animation and continue from the current angle instead of jumping.
        val arrowAngle = remember { Animatable(0f) }

        // Shared by the scrolling body below and by the bottom zone, whose backdrop color reads
        // canScrollForward from it.
        val scrollState = rememberScrollState()

        // The 90dp bottom padding matches the fixed height of the button zone, so the end of the
        // text can scroll clear of the button instead of staying under it; change both values
        // together. animateContentSize smooths the height jump when the core-idea text appears or
        // disappears.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .animateContentSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 90.dp)
        ) {
            Text(
                text = stringResource(R.string.info_my_meditation),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = dream_cream_60,
                style = MMTypography.bodySmall,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Only this inner Column scrolls, so the heading above stays fixed at the top.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
            ) {

                Text(
                    text = stringResource(R.string.overview),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Start,
                )

                Text(
                    text = stringResource(R.string.my_meditation_lets_you_keep),
                    modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Start,
                    )

                // gradient divider
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 96.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    transparent,
                                    dream_cream.copy(alpha = 0.7f),
                                    transparent
                                )
                            )
                        ),
                    thickness = 1.dp
                )

                Spacer(modifier = Modifier.height(16.dp))


                // Keyed on expandedCoreIdea, so each toggle cancels the running effect and starts
                // a new one. Example: collapsing halfway through an expand, at about 90°, runs
                // animateTo(0f) from 90° to 0° over the full 300ms tween, so the arrow moves at
                // half the speed of a complete 180° swing.
                LaunchedEffect(expandedCoreIdea) {
                    // 180° flips the arrow icon while the section is open, and 0° restores the
                    // drawable's own orientation.
                    if (expandedCoreIdea) {
                        arrowAngle.animateTo(
                            targetValue = 180f, // Expand and rotate the arrow
                            animationSpec = tween(300, easing = EaseInOut)
                        )
                    } else {
                        arrowAngle.animateTo(
                            targetValue = 0f, // Collapse and return the arrow to original position
                            animationSpec = tween(300, easing = EaseInOut)
                        )
                    }
                }

                // The whole row is the tap target, not just the arrow. Each tap flips
                // expandedCoreIdea, which recomposes the AnimatedVisibility and relaunches the
                // arrow effect.
                Row(
                    modifier = Modifier.noRippleClickable {
                        expandedCoreIdea = !expandedCoreIdea
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // weight(1f) gives the label all the width the icon leaves, which pushes the
                    // arrow to the end of the row.
                    Text(
                        text = stringResource(R.string.core_idea),
                        modifier = Modifier
                            .weight(1f),
                        color = dream_cream_60,
                        style = MMTypography.bodyMedium,
                        textAlign = TextAlign.Start,
                    )

                    // rotate reads arrowAngle.value during composition, so every animation frame
                    // recomposes this Icon with the new angle.
                    Icon(
                        painter = painterResource(id = R.drawable.expand_more_arrow_down_ic_svg),
                        contentDescription = "Expand Core Idea",
                        modifier = Modifier
                            .rotate(arrowAngle.value), // Animate the rotation
                        tint = white
                    )
                }

                // This 24dp gap stays even when the section is collapsed, because it sits outside
                // AnimatedVisibility.
                Spacer(modifier = Modifier.height(24.dp))

                // Inside a Column, the default transitions expand and fade the text in when shown,
                // then shrink and fade it out. Once the exit finishes, its children leave
                // composition.
                AnimatedVisibility(visible = expandedCoreIdea) {
                    // anim for expanding
                    Column {
                        // Paragraphs use dream_cream with 16dp gaps. Only the our_aims line below
                        // uses dream_cream_60, the same color as the section labels.
                        Text(
                            text = stringResource(R.string.my_meditation_is_more_than_a_ritual),
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        // other texts, similar structure as above
                        Text(
                            text = stringResource(R.string.ideally_we_recommend),
                            modifier = Modifier.fillMaxWidth(),
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.the_tool_also_matches),
                            modifier = Modifier.fillMaxWidth(),
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.our_aims),
                            modifier = Modifier.fillMaxWidth(),
                            color = dream_cream_60,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.it_is_a_dialuyes),
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.new_we_help),
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Discover the ease of maintaining disciplined meditation routines with Memento Mori.",
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        // Each feature entry builds an AnnotatedString. The label is appended
                        // inside withStyle, so only it is bold, and the text after it takes the
                        // base style from MMTypography.bodyMedium.
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold)
                                ){
                                    append("Affirmations")
                                }

                                append(":\n")
                                append("A \"My Notes\" section is available as a platform to save/organize affirmations-each affirmation can be attached to a specific time session and saved in a list.")
                            },
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        // The 4dp gaps between the feature entries, against 16dp elsewhere, keep
                        // the three entries visually grouped.
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold)
                                ){
                                    append("Schedule")
                                }

                                append(":\n")
                                append("Meditation sessions are prompted by the presence of a live wallpaper, a demo of which can be played or paused in the customization menu.")
                            },
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold)
                                ){
                                    append("Progress Tracking")
                                }
                                append(":")

                                append("A \"Progress\" tab is available to track meditation  sessions.")
                            },
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // Plain String concatenation in one Text. Each \n starts a new line, and
                        // the lone "\n" piece followed by another leading \n leaves one empty line
                        // between the two paragraphs.
                        Text(
                            text =
                            "Lighting simulation" +
                            "\nMemento Mori uses perceptive color-switching window transparency to suggest an environment, depicted by an ongoing morning to night scene. This helps users associate their history of reminders with past moments when they have prayed, commited, or affirmed something in their chronological loop." +
                            "\n" +
                            "\nYour awareness is not limited by how frequently you remind yourself about Memento Mori. It is subject to your consciliousness of life and death as a reminder.",
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }

        // Button zone at the bottom
        val bgColor by animateColorAsState(
            targetValue = if(scrollState.canScrollForward) black_trans_30 else transparent,
            animationSpec = tween(300)
        )
        // bgColor is black_trans_30 while scrollState.canScrollForward is true, that is, while
        // text remains below. It fades over 300ms to transparent once the body is scrolled to its
        // end or fits entirely. This zone is declared after the content in the Box, so it draws on
        // top of the content's bottom 90dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(90.dp)
                .background(bgColor)
        ){

            // The two 16dp spacers and the 48dp button fill 80dp of the zone's 90dp height, which
            // leaves 10dp empty at the bottom.
            Spacer(modifier = Modifier.height(16.dp))
            // The lambda only forwards to onClick; the sheet changes none of its own state when
            // the button is tapped.
            ExtendedFloatingActionButton(
                onClick = {
                    onClick.invoke()
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .shadow(color = dream_cream.copy(0.6f), blurRadius = 32.dp),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(listOf(white, dream_cream))
            ) {
                Text(
                    text = stringResource(R.string.got_it),
                    style = MMTypography.bodyMedium,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }



    }
}
