/*
 * Draws a 140dp card whose upper area shows either an empty-state message or one life goal read
 * from a shared State, with a bordered label beneath it. The null check on the State's value
 * drives every branch: null gives an icon plus a "no content" text, while a goal gives a shuffle
 * icon, its title, an arrow and a pill naming its goal category. Tapping the goal area sends the
 * NavHostController to an edit route built from the goal's id. Since the State is read during
 * composition, replacing its value recomposes the card with the new goal or the empty state.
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
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.uiCompose.muse.goals.goalsCardList
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable


/**
 * Keeps the goal state and navigation controller as constructor fields so that the caller can
 * build the card once and then call the instance like a composable function.
 */
internal class MuseScreenLifeGoalsCardAnimatedContent(
    private val readRandomLifeGoal: State<LifeGoalsEntity?>,
    private val navController: NavHostController
) {

    /**
     * Declared as operator invoke, so a call site writes card(scope) inside an animated content
     * block instead of naming a method.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The fixed 140dp height holds the 108dp upper area plus the label box below it, and only
        // the bottom corners are rounded so the card can sit under other content.
        Column(
            modifier = Modifier
                .height(140.dp)
                .background(
                    dream_cream.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Reading the value here subscribes this composition to the State, so a change between
            // null and a goal swaps branches on the next recomposition.
            if (readRandomLifeGoal.value == null) {
                // The empty-state row uses the same 108dp height as the goal column, which keeps
                // the label box in the same position in both states.
                Row(
                    modifier = Modifier
                        .height(108.dp)
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp)
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = stringResource(R.string.no_content_found),
                        modifier = Modifier,
                        color = dream_cream.copy(alpha = 0.7f),
                        textAlign = TextAlign.Center,
                        style = MMTypography.labelSmall
                    )
                }
            } else {
                // dropUnlessResumed drops clicks while the lifecycle is below RESUMED, which keeps
                // a tap during a screen transition from triggering navigation a second time.
                Column(
                    modifier = Modifier
                        .height(108.dp)
                        .noRippleClickable(dropUnlessResumed {
                            // The value is read again when the tap happens rather than captured
                            // during composition, so the route uses the current goal; if the value
                            // has become null by then, no navigation occurs. For example, a goal
                            // with id 7 navigates to "EditGoal/7".
                            readRandomLifeGoal.value
                                ?.let { lifeGoalsEntity ->
                                    navController.navigate("EditGoal/${lifeGoalsEntity.id}")
                                }
                        })
                        .padding(start = 8.dp, end = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // svg icon
                    Spacer(modifier = Modifier.height(16.dp))
                    val drawSvg = painterResource(id = R.drawable.shuffle_ic_svg)
                    Icon(
                        painter = drawSvg,
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp),
                        tint = dream_cream.copy(alpha = 0.6f)
                    )

                    // title
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The non-null assertion depends on the enclosing else branch, which
                        // checked the same value in this composition. The weights of 0.8 and 0.2
                        // split the row's width between the title and the arrow, and the title is
                        // cut to two lines with an ellipsis.
                        Text(
                            text = readRandomLifeGoal.value!!.title,
                            modifier = Modifier.weight(0.8f),
                            color = dream_cream,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MementoMoriCustomTypography.caption
                        )

                        // Because the arrow's size modifier comes before its 0.2 weight, the arrow
                        // takes its width from the weight and its height from the 20dp size.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right_forward_outline_blk_24),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.dp)
                                .weight(0.2f),
                            tint = white
                        )
                    }

                    // goal pill
                    Text(
                        text = stringResource(id = goalsCardList[readRandomLifeGoal.value!!.goalType].goalTitle),
                        modifier = Modifier
                            .background(
                                black_trans_30, RoundedCornerShape(100.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = dream_cream.copy(alpha = 0.7f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MementoMoriCustomTypography.caption
                    )
                } // column
            }

            // Aligned to the end of the outer column, which pushes the bordered label to the right
            // edge below the upper area.
            Box(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 0.dp)
                    .border(1.dp, white, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Uses the same null test as the upper area, so the label reads "set new goals"
                // when no goal exists and "show all" when one is shown.
                Text(
                    text = stringResource(if (readRandomLifeGoal.value == null) R.string.set_new_goals else R.string.show_all),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .background(transparent)
                        .align(Alignment.Center),
                    color = white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MMTypography.labelSmall
                )
            }
        }
    }
}
