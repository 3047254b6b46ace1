/*
 * Renders a scrolling screen of five expandable cards between a title, a reading-time label and
 * intro text at the top and a closing line at the bottom. Each card is a bordered header row with
 * a body shown by AnimatedVisibility. The open or closed flag for each card is its own remembered
 * MutableState, declared at the top of TheToolsScreen. A tap on the header, or on the open body,
 * flips that flag. AnimatedVisibility then shows or hides the body, and a LaunchedEffect keyed on
 * the same flag turns that header's arrow; cards never close one another, so any number can be
 * open at once.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Takes no parameters, so everything it shows comes from resources, theme values and the five
 * local flags below. The flags are held with remember, not rememberSaveable, so they survive
 * recomposition but return to their starting values when the composable leaves the composition or
 * the activity is recreated.
 */
@Composable
fun TheToolsScreen() {
    // State to control expansions
    val isCardExpanded1 = remember { mutableStateOf(true) }
    // Cards two to five start closed. Each flag is read only by its own card, in the header's
    // LaunchedEffect and the body's AnimatedVisibility. It is flipped only by the two
    // noRippleClickable lambdas on that card's header and body.
    val isCardExpanded2 = remember { mutableStateOf(false) }
    val isCardExpanded3 = remember { mutableStateOf(false) }
    val isCardExpanded4 = remember { mutableStateOf(false) } // New state for 4th card
    val isCardExpanded5 = remember { mutableStateOf(false) } // New state for 5th card

    // The Box stacks its children in order, so the dimming layer is drawn first and the scrolling
    // column on top of it. Because this outer background is transparent, whatever lies behind the
    // screen shows through the dimming layer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(transparent)
    ){
        // Full-size dimming layer with no content. It is a sibling of the column, not the column's
        // background, so it fills the viewport and stays in place while the column's content
        // scrolls over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_30)
        )

        // Single scrolling column that holds every section. rememberScrollState keeps the scroll
        // offset across recompositions, so opening or closing a card does not jump the list back
        // to the top. Content taller than the viewport, such as several open cards, is reached by
        // scrolling.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // These spacers set the top rhythm: 16 dp above the title, 8 dp to the reading time,
            // 16 dp to the intro and 24 dp before the first card.
            Spacer(modifier = Modifier.height(16.dp))

            // Centred screen title, padded 8 dp on each side, half the 16 dp inset used by the
            // body text and card borders below.
            Text(
                text = stringResource(id = R.string.the_tools),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.headlineSmall
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The count 3 is a literal placed in front of the localized unit text, so changing the
            // reading time means editing this line. The label is right aligned and drawn at 60
            // percent alpha.
            Text(
                text = "3 " + stringResource(id = R.string.min_read),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.End,
                style = MMTypography.labelSmall
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Intro paragraph, left aligned by default and inset 16 dp so its edges line up with
            // the card borders below.
            Text(
                text = stringResource(id = R.string.memento_mori_reinforce),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Tool 1
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, white, RoundedCornerShape(8. dp))
                    .noRippleClickable { isCardExpanded1.value = !isCardExpanded1.value }
                ,
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Each header row owns its own Animatable holding the arrow angle in degrees,
                // created once at 0 and kept across recompositions. The name rotationState repeats
                // in every row, but each one lives in a separate lambda scope.
                val rotationState = remember { Animatable(0f) }

                // LaunchedEffect restarts whenever the flag changes and cancels any animation
                // still running. animateTo continues from the current angle, so a quick second tap
                // reverses the arrow from wherever it had reached. Trace: opening goes to 180,
                // closing goes to 360, and opening again goes back to 180. After the first run the
                // angle stays between 180 and 360, and a closed arrow at 360 looks the same as one
                // at 0.
                LaunchedEffect(isCardExpanded1.value) {
                    // On first composition the effect runs once with the starting flag. Card one
                    // starts true, so its arrow turns from 0 to 180. A card that starts closed
                    // runs from 0 to 360, a full turn that ends at the angle it began with. Both
                    // directions use a 300 ms EaseInOut tween.
                    if (isCardExpanded1.value) {
                        // Rotating the arrow to 180 degrees
                        rotationState.animateTo(
                            targetValue = 180f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    } else {
                        // Rotating the arrow on to 360 degrees
                        rotationState.animateTo(
                            targetValue = 360f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    }
                }

                // Leading icon: a fixed 24 dp size with 16 dp start and 8 dp end padding. As an
                // unweighted child it is measured first, and the weighted title and arrow share
                // the width that remains.
                Icon(
                    painter = painterResource(id = R.drawable.ic_time_clock_schedule_outline_blk_24),
                    contentDescription = "Clock Button",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 8.dp)
                        .size(24.dp),
                    tint = white
                )
                // The title has weight 4 and the arrow weight 1, so the remaining width splits 4
                // to 1. For example, with 250 dp left the title slot is 200 dp and the arrow slot
                // 50 dp. The text adds its own 8 dp of padding above and below.
                Text(
                    text = stringResource(id = R.string.my_time),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(4f)
                        .padding(horizontal = 0.dp, vertical = 8.dp),
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )

                // rotate only changes how the icon is drawn, turning it about its centre by the
                // animated angle. It does not change layout, so the row never resizes while the
                // arrow turns.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                    contentDescription = "Expand Button",
                    modifier = Modifier
                        .rotate(rotationState.value)
                        .size(32.dp)
                        .weight(1f),
                    tint = white
                )
            }

            // AnimatedVisibility for the first Card's content
            AnimatedVisibility(
                visible = isCardExpanded1.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enter = fadeIn() + expandVertically(animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )),
            ) {
                // The AnimatedVisibility around this body sets only an enter transition: fade in
                // plus a vertical expand on a low-bouncy, low-stiffness spring, so the body grows
                // with a slight overshoot. Hiding uses the library's default exit. Tapping
                // anywhere on the open body also flips the flag. padding comes before
                // noRippleClickable and background here, so the 8 dp gap under the header is
                // neither tappable nor tinted. spacedBy adds 8 dp between the children.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .noRippleClickable { isCardExpanded1.value = !isCardExpanded1.value }
                        .background(
                            color = dream_cream.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        ),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Quote block: the divider and the quote text sit side by side, top aligned,
                    // indented 8 dp from the start and top of the tinted area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = 8.dp,
                                top = 8.dp
                            ),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The divider's 100 dp height is fixed and does not follow the height of
                        // the quote beside it. A quote that wraps to more than 100 dp runs past
                        // the end of the line.
                        VerticalDivider(
                            modifier = Modifier.width(1.dp).height(100.dp),
                            thickness = 1.dp,
                            color = dream_cream.copy(alpha = 0.6f)
                        )
                        // The quote and its attribution stack with no extra spacing. Both are
                        // drawn at 60 percent alpha, matching the divider.
                        Column {
                            Text(
                                text = stringResource(id = R.string.it_is_not_that),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodyMedium
                            )

                            // The attribution is a literal string, while the quote above it comes
                            // from string resources.
                            Text(
                                text = "- Seneca",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodyMedium
                            )
                        }

                    }

                    // The four paragraphs below each get 8 dp padding on every side, and the
                    // column's spacedBy adds another 8 dp between siblings. Adjacent texts are
                    // therefore 24 dp apart.
                    Text(
                        text = stringResource(id = R.string.death_clock_an_indicator),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )

                    Text(
                        text = stringResource(id = R.string.mementos_over_time_human_to_lose_track),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )

                    Text(
                        text = stringResource(id = R.string.stoic_ai_chat_express_yourself),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )

                    Text(
                        text = stringResource(id = R.string.routines_use_these_simple_modules_along),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
            }

            // 16 dp gap after the first card. A hidden body takes no height, so when a card is
            // closed this gap sits directly under its header.
            Spacer(modifier = Modifier.height(16.dp))

            // Card two's header repeats card one's structure with its own flag. The icon, the
            // title text and the title colour differ: white here, where card one used dream_cream.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, white, RoundedCornerShape(8. dp))
                    .noRippleClickable { isCardExpanded2.value = !isCardExpanded2.value },
                verticalAlignment = Alignment.CenterVertically

            ) {

                // A separate Animatable, so this arrow's angle does not depend on any other
                // card's.
                val rotationState = remember { Animatable(0f) }

                // Same rotation logic as card one. This card starts closed, so its arrow makes the
                // full 0 to 360 turn when first shown, then moves between 180 and 360 on taps.
                LaunchedEffect(isCardExpanded2.value) {
                    if (isCardExpanded2.value) {
                        // Rotating the arrow to 180 degrees
                        rotationState.animateTo(
                            targetValue = 180f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    } else {
                        // Rotating the arrow on to 360 degrees
                        rotationState.animateTo(
                            targetValue = 360f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    }
                }

                // Same fixed 24 dp leading icon and padding as the other headers.
                Icon(
                    painter = painterResource(id = R.drawable.ic_muse),
                    contentDescription = "Clock Button",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 8.dp)
                        .size(24.dp),
                    tint = white
                )
                // Weighted 4 against the arrow's 1, drawn in white.
                Text(
                    text = stringResource(id = R.string.muse),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(4f)
                        .padding(horizontal = 0.dp, vertical = 8.dp),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                    contentDescription = "Expand Button",
                    modifier = Modifier
                        .rotate(rotationState.value)
                        .size(32.dp)
                        .weight(1f),
                    tint = white
                )
            }

            // AnimatedVisibility for the second Card's content
            AnimatedVisibility(
                visible = isCardExpanded2.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enter = fadeIn() + expandVertically(animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )),
            ) {

                // Card two's body holds a single paragraph. As in card one, padding comes before
                // the clickable, so the 8 dp gap above the tint is not tappable. This column has
                // no spacedBy because it has only one child.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .noRippleClickable { isCardExpanded2.value = !isCardExpanded2.value }
                        .background(
                            color = dream_cream.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        ),
                ) {

                    // The text's own 8 dp padding is the only space between it and the edges of
                    // the tinted area.
                    Text(
                        text = stringResource(id = R.string.muse_is_your_corner_for_motivation),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
            }

            // Same 16 dp gap between cards.
            Spacer(modifier = Modifier.height(16.dp))

            // Tool 3
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, white, RoundedCornerShape(8. dp))
                    .noRippleClickable { isCardExpanded3.value = !isCardExpanded3.value },
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Card three's own arrow angle.
                val rotationState = remember { Animatable(0f) }

                // Starts closed, so on first display the arrow turns from 0 to 360; taps then move
                // it between 180 and 360 with the same 300 ms tween.
                LaunchedEffect(isCardExpanded3.value) {
                    if (isCardExpanded3.value) {
                        // Rotating the arrow to 180 degrees
                        rotationState.animateTo(
                            targetValue = 180f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    } else {
                        // Rotating the arrow on to 360 degrees
                        rotationState.animateTo(
                            targetValue = 360f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    }
                }
                // Fixed 24 dp leading icon, like the other headers.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                    contentDescription = "tick Icon",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 8.dp)
                        .size(24.dp),
                    tint = white
                )
                // Title weighted 4 against the arrow's 1, drawn in white like card two.
                Text(
                    text = stringResource(id = R.string.my_tasks),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(4f)
                        .padding(horizontal = 0.dp, vertical = 8.dp),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                    contentDescription = "Expand Button",
                    modifier = Modifier
                        .rotate(rotationState.value)
                        .size(32.dp)
                        .weight(1f),
                    tint = white
                )
            }

            // AnimatedVisibility for the third Card's content
            AnimatedVisibility(
                visible = isCardExpanded3.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enter = fadeIn() + expandVertically(animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )),
            ) {
                // Here noRippleClickable comes before padding, so taps in the 8 dp gap above the
                // tinted area also toggle the card, unlike in cards one and two. background still
                // follows padding, so the tint starts below that gap.
                Column(
                    modifier = Modifier
                        .noRippleClickable { isCardExpanded3.value = !isCardExpanded3.value }
                        .padding(top = 8.dp)
                        .background(
                            color = dream_cream.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        ),
                ) {
                    // Single paragraph whose own 8 dp padding spaces it inside the tint.
                    Text(
                        text = stringResource(id = R.string.create_order_in_life_with),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
            }

            // Same 16 dp gap between cards.
            Spacer(modifier = Modifier.height(16.dp))

            // Tool 4
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, white, RoundedCornerShape(8. dp))
                    .noRippleClickable { isCardExpanded4.value = !isCardExpanded4.value },
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Card four's own arrow angle.
                val rotationState = remember { Animatable(0f) }

                // Same effect pattern: a 0 to 360 turn on first display, because this card starts
                // closed, then 180 to 360 and back on each toggle.
                LaunchedEffect(isCardExpanded4.value) {
                    if (isCardExpanded4.value) {
                        // Rotating the arrow to 180 degrees
                        rotationState.animateTo(
                            targetValue = 180f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    } else {
                        // Rotating the arrow on to 360 degrees
                        rotationState.animateTo(
                            targetValue = 360f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    }
                }
                // The leading icon is tinted white, while this card's title and arrow use
                // dream_cream.
                Icon(
                    painter = painterResource(id = R.drawable.ic_visibility_eye_outline_blk_24),
                    contentDescription = "null",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 8.dp)
                        .size(24.dp),
                    tint = white
                )
                // weight comes after fillMaxWidth and padding here. It is parent data for the Row,
                // so it still decides the slot width and the layout matches the other headers.
                Text(
                    text = stringResource(id = R.string.mirror),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 8.dp)
                        .weight(4f),
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )
                // Arrow tinted dream_cream, unlike the white arrows of cards one to three.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                    contentDescription = "Expand Button",
                    modifier = Modifier
                        .rotate(rotationState.value)
                        .size(32.dp)
                        .weight(1f),
                    tint = dream_cream
                )
            }

            // AnimatedVisibility for the fourth Card's content
            AnimatedVisibility(
                visible = isCardExpanded4.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enter = fadeIn() + expandVertically(animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )),
            ) {
                // Same modifier order as card three, so the gap above the tint is tappable.
                // Without spacedBy, the two paragraphs are separated only by their own padding, 8
                // dp each, which gives 16 dp between the texts.
                Column(
                    modifier = Modifier
                        .noRippleClickable { isCardExpanded4.value = !isCardExpanded4.value }
                        .padding(top = 8.dp)
                        .background(
                            color = dream_cream.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        ),
                ) {
                    // First of the two paragraphs in this body.
                    Text(
                        text = stringResource(id = R.string.mirror_is_your_place_to_look_deeper),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                    // Second paragraph, stacked directly below the first.
                    Text(
                        text = stringResource(id = R.string.feeling_random_why_not_pick_up),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
            }

            // Same 16 dp gap between cards.
            Spacer(modifier = Modifier.height(16.dp))

            // Tool 5
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, white, RoundedCornerShape(8. dp))
                    .noRippleClickable { isCardExpanded5.value = !isCardExpanded5.value },
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Card five's own arrow angle.
                val rotationState = remember { Animatable(0f) }

                // Same effect as the other closed-at-start cards: it first turns from 0 to 360,
                // then moves between 180 and 360 as the flag flips.
                LaunchedEffect(isCardExpanded5.value) {
                    if (isCardExpanded5.value) {
                        // Rotating the arrow to 180 degrees
                        rotationState.animateTo(
                            targetValue = 180f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    } else {
                        // Rotating the arrow on to 360 degrees
                        rotationState.animateTo(
                            targetValue = 360f,
                            animationSpec = tween(durationMillis = 300, easing = EaseInOut)
                        )
                    }
                }
                // In card five the leading icon, title and arrow are all tinted dream_cream.
                Icon(
                    painter = painterResource(id = R.drawable.ic_infinite_inclusive_loop_outline_blk_24),
                    contentDescription = "null",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 8.dp)
                        .size(24.dp),
                    tint = dream_cream
                )
                // Weighted 4 against the arrow's 1, with weight after the padding as in card four.
                Text(
                    text = stringResource(id = R.string.more),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 8.dp)
                        .weight(4f),
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )
                // Same arrow size, weight and rotation as the other headers.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                    contentDescription = "Expand Button",
                    modifier = Modifier
                        .rotate(rotationState.value)
                        .size(32.dp)
                        .weight(1f),
                    tint = dream_cream
                )
            }

            // AnimatedVisibility for the fifth Card's content
            AnimatedVisibility(
                visible = isCardExpanded5.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enter = fadeIn() + expandVertically(animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )),
            ) {
                // Last body, with the same clickable-first order as cards three and four, so its
                // top gap is tappable too.
                Column(
                    modifier = Modifier
                        .noRippleClickable { isCardExpanded5.value = !isCardExpanded5.value }
                        .padding(top = 8.dp)
                        .background(
                            color = dream_cream.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        ),
                ) {
                    // First of two paragraphs, spaced only by their own 8 dp padding.
                    Text(
                        text = stringResource(id = R.string.the_key_features_here_are_your),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                    // Second paragraph, the last content inside any card.
                    Text(
                        text = stringResource(id = R.string.apart_from_these_you_will_find_more),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
            }

            // A 32 dp gap, twice the gap between cards, separates the last card from the closing
            // line.
            Spacer(modifier = Modifier.height(32.dp))

            // Closing line in titleLarge, centred with the same 8 dp side padding as the screen
            // title.
            Text(
                text = stringResource(id = R.string.rise_and_shine),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleLarge
            )

            // Trailing space, so the closing line does not sit flush against the bottom of the
            // scroll area.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
