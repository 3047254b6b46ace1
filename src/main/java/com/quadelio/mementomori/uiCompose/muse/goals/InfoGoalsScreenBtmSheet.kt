/*
 * Renders the info sheet that GoalsScreen shows for btmSheetId 0: a scrollable block of
 * explanatory text ending in a collapsible note, with a call-to-action button pinned over the
 * bottom. Its colours come from listOfSecondaryColors and listOfPrimaryColors at the index passed
 * in, so that index must be valid in both lists. Two pieces of local state drive it: expanded
 * toggles the note, and scrollState both scrolls the text and decides how dark the bottom bar is.
 * The button only invokes onCTA; closing the sheet is up to the caller.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Text block scoped to AnimatedVisibilityScope so it can be passed as the content of an
 * AnimatedVisibility. It stacks three faded string resources, each inset 16dp and separated by
 * 16dp spacers.
 */
internal val infoGoalsText: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.earlier_you_had_dos_donts),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.initially_we_wanted_to_make_this),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.in_upcoming_updates_you_will),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Got-it label for a RowScope button slot, in black labelLarge, with 48dp of side padding to widen
 * the button.
 */
internal val gotItButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.got_it),
        modifier = Modifier.padding(horizontal = 48.dp),
        color = black,
        style = MMTypography.labelLarge
    )
}


/**
 * onCTA is invoked by the bottom button. In GoalsScreen it closes the sheet through
 * toggleBtmSheet.
 */
@Composable
fun InfoGoalsScreenBtmSheet(
    currentBgImage: Int,
    onCTA: () -> Unit
) {
    // expanded starts false each time this composable enters composition. Since GoalsScreen
    // composes the sheet only while it is visible, the note starts collapsed on every opening.
    var expanded by remember {
        mutableStateOf(false)
    }

    // One scroll state is shared by the scrolling column and the bottom bar's tint below.
    val scrollState: ScrollState = rememberScrollState()
    

    // zIndex(5f) raises this box's drawing order above any siblings in the same parent layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage],
                    )
                )
            )
            .zIndex(5f)
    ) {
        // 96dp of bottom padding keeps space under the text for the pinned button bar, which is
        // drawn over the lower part of this box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 96.dp)
                .align(Alignment.TopCenter)
        ) {

            Text(
                text = stringResource(id = R.string.info_goals),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Only this inner column scrolls. The info_goals heading above it stays fixed.
            Column (
                modifier = Modifier
                    .verticalScroll(state = scrollState)
            ) {

                Text(
                    text = stringResource(id = R.string.achieve_more_with_clear_goals),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodySmall,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(id = R.string.welcome_to_goals_plan_your_lifes_direction),
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.check_the_memento_minis),
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp)
                        .alpha(0.2f)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    white.copy(alpha = 0f),
                                    dream_cream,
                                    white.copy(alpha = 0f),
                                )
                            )
                        ),
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Tapping anywhere on the row toggles expanded, and the arrow icon switches
                // between up and down to match.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .noRippleClickable {
                            expanded = !expanded
                        },
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.note_for_existing_users),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodySmall,
                        modifier = Modifier
                            .weight(1f)
                    )

                    Icon(
                        painter = painterResource(id = if(expanded) R.drawable.expand_less_collapse_arrow_up_ic_svg else R.drawable.expand_more_arrow_down_ic_svg),
                        contentDescription = "",
                        tint = white
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                // AnimatedVisibility animates the note in and out instead of showing or hiding it
                // at once.
                AnimatedVisibility(
                    visible = expanded
                ) {

                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        text = stringResource(R.string.existing_user_info_text),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodySmall
                    )
                }
            }

        }

        // Darkens the bottom bar while there is more content to scroll to
        val canScrollForwardAlpha by animateFloatAsState(targetValue =
        if (scrollState.canScrollForward) 0.3f else 0f, label = "")

        // Composed after the content column and aligned to the bottom, so it sits over the text.
        // Its tint animates between 0.3 and 0 as canScrollForward changes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(color = black.copy(alpha = canScrollForwardAlpha))
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // onCTA is passed in as onCancel, so the button's only action is the caller's
            // callback. Its label is the unlock_muse_of_goals string on a white-to-dream_cream
            // gradient.
            ExtendedFloatingActionButton(
                onCancel = onCTA,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp),
                cancelText = {
                    Text(
                        text = stringResource(id = R.string.unlock_muse_of_goals),
                        style = MMTypography.bodyMedium,
                        color = black
                    )
                },
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    listOf(
                        white,
                        dream_cream
                    )
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

    }
}
