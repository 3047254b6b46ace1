/*
 * Renders a scrolling list of six question-and-answer entries inside one tinted, rounded card,
 * followed by the shared footer. Each entry combines a boolean flag, a rotation Animatable and a
 * LaunchedEffect. Tapping the title row flips the flag, the effect turns the arrow icon toward 180
 * or 0 degrees, and AnimatedVisibility shows or hides the answer text. The entries share no state,
 * so any number of them can be open at the same time. The hazeState passed in is only attached to
 * the scrolling column, which offers its drawing to other composables that use the same state.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_90
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

/**
 * The caller owns hazeState. Passing the same instance to a blur consumer elsewhere lets that
 * consumer draw this screen's content behind it, so both sides must receive one shared object.
 */
@Composable
fun MoreFaqsScreen (
    hazeState: HazeState,
) {

    // Full-size transparent container, so whatever the parent draws stays visible around and
    // behind the card. TopStart pins the column to the top-left when it is shorter than the
    // screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(transparent),
        contentAlignment = Alignment.TopStart
    ) {

        // One open/closed flag per entry, and all start collapsed. They are held with remember
        // rather than rememberSaveable, so they reset to false whenever this screen leaves the
        // composition or its host is recreated. They are declared in the Box scope so the click
        // handlers, the effects and the AnimatedVisibility blocks further down all read and write
        // the same instances.
        var isCardExpanded1 by remember { mutableStateOf(false) }
        var isCardExpanded2 by remember { mutableStateOf(false) }
        var isCardExpanded3 by remember { mutableStateOf(false) }
        var isCardExpanded4 by remember { mutableStateOf(false) }
        var isCardExpanded5 by remember { mutableStateOf(false) }
        var isCardExpanded6 by remember { mutableStateOf(false) }

        // verticalScroll comes before padding, so the 16 dp side margins lie inside the scrollable
        // area and move with the content. haze registers this column's drawing with hazeState, and
        // that drawing includes the footer below the card.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = 16.dp)
                .haze(state = hazeState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 32 dp gap above the card is inside the scroll area, so it scrolls away with the
            // list rather than staying fixed.
            Spacer(modifier = Modifier.height(32.dp))

            // The card is a single background of dream_cream at 10% alpha with 8 dp rounded
            // corners. It wraps all six entries so they read as one block, and only the dividers
            // below separate the entries.
            Column(
                modifier = Modifier
                    .background(dream_cream.copy(alpha = 0.1f), shape = RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Arrow angle in degrees for entry 1, starting at 0 for collapsed. remember keeps
                // the same Animatable across recompositions; a fresh one on every recomposition
                // would snap the icon back to 0 each time anything on the screen changed.
                val degree1 = remember {Animatable(0f)}
                // Restarts whenever isCardExpanded1 changes. On first composition the flag is
                // false, and animateTo(0f) finds the value already at 0, so nothing moves. A tap
                // during a running turn cancels the old coroutine, and animateTo starts from the
                // current angle. For example, toggling back halfway through the 300 ms, near 90
                // degrees because the easing is symmetric, sends the arrow from about 90 to 0 over
                // a new full 300 ms instead of jumping.
                LaunchedEffect(isCardExpanded1) {
                    if (isCardExpanded1) {
                        // The arguments are a duration of 300 ms and a delay of 0, with EaseInOut
                        // slowing both ends. The open and close turns use the same timing, so the
                        // arrow moves in step with itself in both directions.
                        degree1.animateTo(180f, tween(300, 0, easing = EaseInOut))
                    } else {
                        degree1.animateTo(0f, tween(300, 0, easing = EaseInOut))
                    }
                }
                // The whole header row is the tap target, not just the arrow, and fillMaxWidth
                // stretches it across the card. The first row gets 16 dp of top padding against
                // the card edge. Later rows use 8 dp because the divider above them already adds
                // its own 8 dp.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp)
                        .noRippleClickable {
                            // Only the flag flips here. The arrow's rotation and the answer's
                            // visibility both follow from this change, through the LaunchedEffect
                            // and the AnimatedVisibility keyed on the same flag.
                            isCardExpanded1 = !isCardExpanded1
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Weights 5 and 1 split the row width into sixths: the title gets five and the
                    // arrow one. The weight, not fillMaxWidth, decides the title's width. The
                    // title comes from a string resource, while the answer below is a literal in
                    // code.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(5f),
                        text = stringResource(R.string.faq_1),
                        color = white_trans_90,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        style = MMTypography.bodyMedium
                    )
                    // Reading degree1.value during composition makes this row recompose on every
                    // frame of the turn. At 180 degrees the arrow drawable is shown upside down
                    // while its entry is open.
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .weight(1f)
                            .rotate(degree1.value),
                        painter = painterResource(R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        tint = white
                    )
                }
                // Answer body for entry 1. Only the enter transition is given: a fade plus a
                // vertical expand driven by a spring with damping ratio 0.75 and stiffness 200,
                // which is slightly bouncy. Hiding uses the ColumnScope default exit, a fade out
                // with a vertical shrink. The 16 dp start padding lines the answer up with the
                // title's inset.
                AnimatedVisibility(
                    visible = isCardExpanded1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    enter = fadeIn() + expandVertically(animationSpec = spring(0.75f, stiffness = 200f)),
                    content = {
                        Text(
                            text = "You can take a test as frequently as you like, but note that it analyzes your in-game activity up to its completion time. Results may vary, but to average them out, we recommend running the test over 2-3 days period. This ensures that daily variations in your playing habits—such as being tilted by a recent beatdown—don't skew the overall results.",
                            textAlign = TextAlign.Start,
                            color = dream_cream,
                            fontWeight = FontWeight.ExtraLight,
                            fontStyle = FontStyle.Normal,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                )

                // Divider between entries 1 and 2: a 1 dp line inset 32 dp on each side. Its 8 dp
                // above and below sets the spacing between one entry's content and the next title.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    thickness = 1.dp,
                    color = white_trans_10
                )

                // Entry 2 repeats entry 1's pattern with its own flag and Animatable. Keeping each
                // Animatable paired with its own flag is what stops one tap from turning another
                // entry's arrow.
                val degree2 = remember {Animatable(0f)}
                LaunchedEffect(isCardExpanded2) {
                    if (isCardExpanded2) {
                        degree2.animateTo(180f, tween(300, 0, easing = EaseInOut))
                    } else {
                        degree2.animateTo(0f, tween(300, 0, easing = EaseInOut))
                    }
                }
                // The top padding is 8 dp here and for entries 3 to 6, because the divider above
                // already adds 8 dp.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp)
                        .noRippleClickable {
                            isCardExpanded2 = !isCardExpanded2
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(5f),
                        text = stringResource(R.string.faq_4),
                        color = white_trans_90,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        style = MMTypography.bodyMedium
                    )
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .weight(1f)
                            .rotate(degree2.value),
                        painter = painterResource(R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        tint = white
                    )
                }
                // Entry positions come only from their order in this column. Moving an entry means
                // moving its flag use, Animatable, effect, row, AnimatedVisibility and surrounding
                // dividers together.
                AnimatedVisibility(
                    visible = isCardExpanded2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    enter = fadeIn() + expandVertically(animationSpec = spring(0.75f, stiffness = 200f)),
                    content = {
                        Text(
                            text = "Having a registered email address is not required to use the app. However, it is usuful when the app is reinstalled. After registering with an email address, you can recover your data from the cloud, but only once. Just remember to backup your data to the cloud again the next time you uninstall and reinstall the app.",
                            textAlign = TextAlign.Start,
                            color = dream_cream,
                            fontWeight = FontWeight.ExtraLight,
                            fontStyle = FontStyle.Normal,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                )

                // Same divider as after entry 1. Every gap between entries carries one divider, so
                // adding an entry also needs a new divider.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    thickness = 1.dp,
                    color = white_trans_10
                )

                // Entry 3's arrow angle, independent of the other entries.
                val degree3 = remember {Animatable(0f)}
                // Keyed only on isCardExpanded3, so taps on other entries never restart this
                // effect.
                LaunchedEffect(isCardExpanded3) {
                    if (isCardExpanded3) {
                        degree3.animateTo(180f, tween(300, 0, easing = EaseInOut))
                    } else {
                        degree3.animateTo(0f, tween(300, 0, easing = EaseInOut))
                    }
                }
                // Tapping anywhere across this row toggles entry 3. The noRippleClickable lambda
                // runs on the main thread, so the state write is seen by the next composition.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp)
                        .noRippleClickable {
                            isCardExpanded3 = !isCardExpanded3
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(5f),
                        text = stringResource(R.string.faq_5),
                        color = white_trans_90,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        style = MMTypography.bodyMedium
                    )
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .weight(1f)
                            .rotate(degree3.value),
                        painter = painterResource(R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        tint = white
                    )
                }
                // Entry 3's answer. While it expands or shrinks, the rows below slide with it,
                // because the Column lays out each child after the one before it.
                AnimatedVisibility(
                    visible = isCardExpanded3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    enter = fadeIn() + expandVertically(animationSpec = spring(0.75f, stiffness = 200f)),
                    content = {
                        Text(
                            text = "Go to the menu and select More > Settings > Manage time grid. Once auto-fill is complete, tap anywhere for the appropriate minutes of those hours to be automatically filled in.",
                            textAlign = TextAlign.Start,
                            color = dream_cream,
                            fontWeight = FontWeight.ExtraLight,
                            fontStyle = FontStyle.Normal,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                )

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    thickness = 1.dp,
                    color = white_trans_10
                )

                // Entry 4's arrow state. Its pairing with isCardExpanded4 follows the same pattern
                // as the entries above.
                val degree4 = remember {Animatable(0f)}
                LaunchedEffect(isCardExpanded4) {
                    if (isCardExpanded4) {
                        degree4.animateTo(180f, tween(300, 0, easing = EaseInOut))
                    } else {
                        degree4.animateTo(0f, tween(300, 0, easing = EaseInOut))
                    }
                }
                // Entry 4 header, using the same 8 dp top inset as the other rows that follow a
                // divider.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp)
                        .noRippleClickable {
                            isCardExpanded4 = !isCardExpanded4
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(5f),
                        text = stringResource(R.string.faq_7),
                        color = white_trans_90,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        style = MMTypography.bodyMedium
                    )
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .weight(1f)
                            .rotate(degree4.value),
                        painter = painterResource(R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        tint = white
                    )
                }
                // Entry 4's answer. Only this AnimatedVisibility reads isCardExpanded4 for
                // visibility, so the flag and the shown text cannot disagree.
                AnimatedVisibility(
                    visible = isCardExpanded4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    enter = fadeIn() + expandVertically(animationSpec = spring(0.75f, stiffness = 200f)),
                    content = {
                        Text(
                            text = "Due to the current state of LoL Esports broadcasts, anything below sub-gold ranks (or equivalent when converting from other MOBAs) is not recommended.",
                            textAlign = TextAlign.Start,
                            color = dream_cream,
                            fontWeight = FontWeight.ExtraLight,
                            fontStyle = FontStyle.Normal,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                )

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    thickness = 1.dp,
                    color = white_trans_10
                )

                // Entry 5's arrow angle, starting collapsed at 0 degrees.
                val degree5 = remember {Animatable(0f)}
                LaunchedEffect(isCardExpanded5) {
                    if (isCardExpanded5) {
                        degree5.animateTo(180f, tween(300, 0, easing = EaseInOut))
                    } else {
                        degree5.animateTo(0f, tween(300, 0, easing = EaseInOut))
                    }
                }
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp)
                        .noRippleClickable {
                            isCardExpanded5 = !isCardExpanded5
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(5f),
                        text = stringResource(R.string.faq_9),
                        color = white_trans_90,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        style = MMTypography.bodyMedium
                    )
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .weight(1f)
                            .rotate(degree5.value),
                        painter = painterResource(R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        tint = white
                    )
                }
                // Entry 5's answer. The string contains an escaped dollar sign, so Kotlin does not
                // treat it as a template.
                AnimatedVisibility(
                    visible = isCardExpanded5,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    enter = fadeIn() + expandVertically(animationSpec = spring(0.75f, stiffness = 200f)),
                    content = {
                        Text(
                            text = "Currently in Beta Release (0.9.0), Memento Mori offers a Pro subscription at no cost. Once the app reaches a stable version, some of its features will remain free, while others will require a Pro subscription fee. While the pricing has not been finalized, it will remain below \$2.54 to avoid decimal places in the appâ€™s price tag.",
                            textAlign = TextAlign.Start,
                            color = dream_cream,
                            fontWeight = FontWeight.ExtraLight,
                            fontStyle = FontStyle.Normal,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                )

                // This divider sits between entries 5 and 6. It uses the card's own dream_cream at
                // 10% alpha, while the other dividers use white_trans_10.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    thickness = 1.dp,
                    color = dream_cream.copy(alpha = 0.1f)
                )

                // Entry 6, the last one, keeps its own flag and Animatable like the others.
                val degree6 = remember {Animatable(0f)}
                LaunchedEffect(isCardExpanded6) {
                    if (isCardExpanded6) {
                        degree6.animateTo(180f, tween(300, 0, easing = EaseInOut))
                    } else {
                        degree6.animateTo(0f, tween(300, 0, easing = EaseInOut))
                    }
                }
                // The last row adds 8 dp of bottom padding because no divider follows it. Together
                // with the 8 dp Spacer below, a collapsed last entry keeps space above the card's
                // bottom edge.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                        .noRippleClickable {
                            isCardExpanded6 = !isCardExpanded6
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(5f),
                        text = stringResource(R.string.faq_6),
                        color = white_trans_90,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        style = MMTypography.bodyMedium
                    )
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .weight(1f)
                            .rotate(degree6.value),
                        painter = painterResource(R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        tint = white
                    )
                }
                // The answer appears below the last row's bottom padding, so when open it sits 8
                // dp under the title and runs down to the closing Spacer.
                AnimatedVisibility(
                    visible = isCardExpanded6,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    enter = fadeIn() + expandVertically(animationSpec = spring(0.75f, stiffness = 200f)),
                    content = {
                        Text(
                            text = "No. Although it is very much needed, I am however not currently under any time crunch to deploy the app to the Play Store. As such I will not do so until the saving and loading features are fully fixed. Once the stable builds are released, both the debug (dev) and the release (prod) editions will be identical copies of each other. For now just remember to backup your data manually before uninstalling the debug build, or upgrading to the new release version from the beta versions.",
                            textAlign = TextAlign.Start,
                            color = dream_cream,
                            fontWeight = FontWeight.ExtraLight,
                            fontStyle = FontStyle.Normal,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                )

                // Closing space inside the card, so the last answer does not touch the rounded
                // bottom edge.
                Spacer(modifier = Modifier.height(8.dp))
            }

            // A 16 dp gap outside the card, before the footer.
            Spacer(modifier = Modifier.height(16.dp))

            // Footer is placed inside the scrolling column, so it appears only after all the
            // entries, and opening entries pushes it further down.
            Footer()

            // A final 80 dp of blank scroll room below the footer lets it scroll that far above
            // the bottom of the viewport.
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}
