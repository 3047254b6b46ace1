/*
 * Shows an information panel about personalizing a routine, drawn on a vertical gradient picked by
 * the current background index. A fixed caption sits above a scrolling block of help text, which
 * ends in a collapsible section toggled by local state. A fixed-height bar at the bottom overlaps
 * the content column and holds the dismiss button. The scroll state is shared: the scrolling block
 * drives it, and the bar reads it to fade in a dark tint while more content lies below. Dismissal
 * goes only through the view model's toggleBtmSheet(false).
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * currentBgImage is used as an index into both listOfSecondaryColors and listOfPrimaryColors, so
 * it must be a valid index in both lists or the list access throws.
 */
@Composable
fun InfoPersonalizeRoutineBtmSheet(
    personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    currentBgImage: Int,
) {
    // Held with remember rather than rememberSaveable, so the core-idea section starts collapsed
    // each time this composable enters composition.
    var expanded by remember { mutableStateOf(false) }
    // Created here rather than inside the scrolling column so the bottom bar, a sibling of that
    // column, can read canScrollForward from the same state.
    val scrollState = rememberScrollState()
    // Box stacks its children in order, so the bottom bar declared later draws on top of the
    // content column; zIndex(5f) lifts the whole panel above its siblings in the parent layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            ).zIndex(5f)
    ) {
        // The 90dp bottom padding keeps text clear of the 96dp bottom bar except for a 6dp
        // overlap, and the bar's tint covers that strip while scrolling is still possible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(
                    start = 16.dp, top = 0.dp, end = 16.dp,
                    bottom = 90.dp
                )
        ) {
            // This caption sits outside the scrolling column, so it stays visible while the help
            // text scrolls.
            Text(
                text = stringResource(id = R.string.info_personalize_routine),
                modifier= Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Only this inner column scrolls, which is what moves scrollState and, through it, the
            // bottom bar's tint.
            Column(
                modifier = Modifier.verticalScroll(scrollState)
            ) {

                Text(
                    text = stringResource(id = R.string.overview),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.labelMedium
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.here_you_can_edit_the_details_of_your),
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.from_the_drop_down_menu),
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(24.dp))

                // alpha(.2f) fades the whole divider, including its gradient background; the
                // gradient fades to transparent at both ends and the divider is inset 64dp from
                // each side.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp)
                        .alpha(.2f)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    white.copy(alpha = 0.0f),
                                    dream_cream,
                                    white.copy(alpha = 0f)
                                )
                            )
                        ),
                    thickness = 1.dp
                )

                Spacer(modifier = Modifier.height(24.dp))

                // A tap anywhere on the row flips expanded; weight(1f) on the label pushes the
                // arrow icon to the right edge.
                Row(
                    modifier = Modifier.noRippleClickable { expanded = !expanded },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.core_idea),
                        modifier = Modifier.weight(1f),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodySmall,
                        textAlign = TextAlign.Start
                    )
                    // The arrow follows expanded: pointing up when the section is open, down when
                    // it is closed.
                    Icon(
                        painter = painterResource(id = if (expanded) R.drawable.expand_less_collapse_arrow_up_ic_svg else R.drawable.expand_more_arrow_down_ic_svg),
                        contentDescription = "",
                        tint = white
                    )
                }

                // This spacer sits outside AnimatedVisibility, so the 24dp gap stays even when the
                // section is collapsed.
                Spacer(modifier = Modifier.height(24.dp))

                // Expanding grows the scrolling content, which can make canScrollForward true and
                // fade in the bottom bar's tint; collapsing can fade it back out.
                AnimatedVisibility(
                    visible = expanded,
                ) {
                    Text(
                        text = "Make for this routine a core idea: a focus for a meditation practice, a mantra, re-organizing the Life Wheel or making a different context with a word will do the magic!",
                        color = dream_cream,
                        style = MMTypography.bodyMedium,
                        textAlign = TextAlign.Start
                    )
                }

            }
        }
        // Darken the bottom bar while the content can still scroll further
        val blackAlpha by animateFloatAsState(
            targetValue = if (scrollState.canScrollForward) 0.3f else 0f, label = ""
        )
        // The heights add up exactly: 24dp spacer plus 48dp button plus 24dp spacer fill the 96dp
        // bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(96.dp)
                .background(black.copy(alpha = blackAlpha))
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // The button does not hide the panel itself; it asks the view model to close the sheet
            // through toggleBtmSheet(false).
            ExtendedFloatingActionButton(
                onClick = { personalizeRoutineViewModel.toggleBtmSheet(false) },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp),
                brush = Brush.verticalGradient(listOf(white, dream_cream)),
                shape = RoundedCornerShape(8.dp)
            ) {
                Text(text = "Got it!", style = MMTypography.bodySmall)
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
