/*
 * Draws a card body of fixed height that shows either a placeholder or one stoic exercise quote,
 * and a "show all" label at the bottom right in both cases. The class holds a State of the
 * exercise, a nav controller and a MuseCard. The composable reads the State's value while
 * composing, so Compose recomposes the card whenever a new exercise arrives or the value becomes
 * null. Only a tap on the quote area calls stoicExerciseNavigate, and that tap is guarded by the
 * lifecycle state. The invoke function extends AnimatedVisibilityScope, so it can only be called
 * where such a scope is the receiver.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Holds no state of its own beyond these constructor values; each call to invoke builds the UI
 * again from the current State value and the card's short description.
 */
internal class MuseStoicExerciseCardContent(
    private val readRandomStoicExercise: State<StoicExerciseEntity?>,
    private val navController: NavHostController,
    private val museCard: MuseCard
) {
    /**
     * Because invoke is an operator extension on AnimatedVisibilityScope, a caller inside an
     * AnimatedVisibility content lambda can write content() on an instance.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {


        // The fixed 140dp height holds the 108dp content block plus the "show all" box below it.
        // Only the bottom corners are rounded (8dp), and the top corners stay square.
        // Alignment.End pushes any child that is narrower than the column to the right edge.
        Column(
            modifier = Modifier
                .height(140.dp)
                .background(
                    dream_cream.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Reading the value here subscribes this composition to the State. A null value takes
            // the placeholder branch instead of the quote branch.
            if (readRandomStoicExercise.value == null) {
                // This row uses the same 108dp height as the quote block, so the "show all" box
                // sits at the same height in both states.
                Row(
                    modifier = Modifier
                        .height(108.dp)
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(id = R.string.no_content_found),
                        style = MMTypography.labelSmall,
                        textAlign = TextAlign.Center,
                        color = dream_cream.copy(alpha = 0.7f)
                    )
                }
            } else {
                // dropUnlessResumed wraps the handler so that a tap is ignored unless the
                // lifecycle is RESUMED. Repeated taps while a navigation transition is running
                // therefore do not start a second navigation.
                Column(
                    modifier = Modifier
                        .height(108.dp)
                        .noRippleClickable(
                            dropUnlessResumed {
                                // The State object itself is passed, not its value, so the callee
                                // can read whatever value is current at the moment of the tap.
                                navController.stoicExerciseNavigate(readRandomStoicExercise)
                            }
                        )
                        .padding(start = 8.dp, end = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The vertical budget within 108dp is a 16dp spacer, a 20dp icon, then the
                    // quote row with 4dp of padding above and 8dp below, and finally the
                    // description pill.
                    Spacer(modifier = Modifier.height(16.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.shuffle_ic_svg),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        tint = dream_cream.copy(alpha = 0.6f)
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {


                        // The !! cannot meet null here, because this branch runs only after the
                        // same value was checked as non-null in this composition. Setting both
                        // minLines and maxLines to 2 fixes the text height, so short and long
                        // quotes take the same space. With softWrap off, lines break only at
                        // explicit newlines, and anything too long is cut off with an ellipsis.
                        Text(
                            text = readRandomStoicExercise.value!!.quote,
                            modifier = Modifier
                                .weight(0.8f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            minLines = 2,
                            color = dream_cream,
                            style = MementoMoriCustomTypography.caption,
                            softWrap = false,
                            textAlign = TextAlign.Start
                        )
                        // The weights 0.8 and 0.2 split the row width between the quote and the
                        // arrow; for example, a 300dp row gives 240dp to the quote and 60dp to the
                        // arrow.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right_forward_outline_blk_24),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.dp)
                                .weight(0.2f),
                            tint = white
                        )
                    }

                    // A corner radius of 100dp is at least half the height of this one-line pill,
                    // so both ends are drawn as full semicircles.
                    Text(
                        text = museCard.shortDescription,
                        modifier = Modifier
                            .background(
                                black_trans_30, shape = RoundedCornerShape(100.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MementoMoriCustomTypography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false,
                        color = dream_cream.copy(alpha = 0.7f)
                    )

                }
            }
            // This box sits outside the if/else, so the bordered "show all" label appears below
            // both the placeholder and the quote.
            Box(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 0.dp)
                    .border(1.dp, white, shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.show_all),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .background(transparent)
                        .align(Alignment.Center),
                    color = white,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MMTypography.labelSmall
                )

            }
        }

    }

}
