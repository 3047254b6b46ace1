/*
 * Renders a scrollable promotional page for the Infinite tier: a background image under a gradient
 * scrim, a header, a price banner, a sample review, a free-versus-Infinite table, four expandable
 * FAQ cards and a floating action button. The view model drives the testimonials dialog. The "more
 * reviews" button calls showDialog(true), and the screen collects isDialogVisible and hosts
 * DialogInfiniteUser while it is true. The dialog closes through showDialog(false), the same call
 * a back press or outside tap makes. FAQ flags are local remembered state and reset when the
 * screen leaves composition. The bottom button's label and action both depend on the hosting
 * Activity's class name.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.BeInfiniteViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.white_trans_90
import com.quadelio.mementomori.uiCompose.theme.yellow_700
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import androidx.compose.material3.HorizontalDivider
import com.quadelio.mementomori.uiCompose.theme.black_trans_70

/**
 * Draws the page as three siblings in order: the background image, the gradient scrim and the
 * content box, plus the dialog when the view model asks for it. Its only state of its own is four
 * FAQ toggle flags. The view model comes from viewModel() unless a caller passes one in, which is
 * how the dialog flag can be shared with whoever owns that instance.
 */
@Composable
fun BeInfiniteScreen(navController: NavController, beInfiniteViewModel: BeInfiniteViewModel = viewModel()) {

    // There is one flag per FAQ card, and all start collapsed. Each flag is flipped only by its
    // own card header, so any number of cards can be open at once. remember keeps them across
    // recompositions, but not when the screen leaves composition or its Activity is recreated.
    var isCardExpanded1 by remember { mutableStateOf(false) }
    var isCardExpanded2 by remember { mutableStateOf(false) }
    var isCardExpanded3 by remember { mutableStateOf(false) }
    var isCardExpanded4 by remember { mutableStateOf(false) }

    // collectAsState with no initial value reads the StateFlow's current value at first
    // composition and recomposes this function on every later emission. That is how showDialog
    // calls from the review button or from the dialog take effect here.
    val showDialog by beInfiniteViewModel.isDialogVisible.collectAsState()
    val context = LocalContext.current
    // Precondition: the composition's context must itself be an Activity, otherwise this cast
    // throws at first composition. The instance is later used only for its class name when
    // choosing the bottom button's label and action.
    val activity = LocalContext.current as Activity

    // The Dialog exists only while the flag is true. Dismissing it does not remove it directly; it
    // asks the view model to clear the flag, and the next recomposition drops the Dialog. The
    // first two DialogProperties flags let a back press and a tap outside the content trigger
    // onDismissRequest.
    if (showDialog){
        Dialog(
            onDismissRequest = { beInfiniteViewModel.showDialog( false) },
            properties = DialogProperties(true, true, false)
        ) {
            // Only the view model is passed in, so the dialog can close itself through the same
            // showDialog(false) path as a dismiss.
            DialogInfiniteUser(beInfiniteViewModel)
        }
    }
    // Emitted first so that the scrim and content emitted after it paint over it when the caller
    // stacks its children. Crop scales the picture to cover the whole area, trimming its edges
    // rather than letterboxing.
    Image(
        painter = painterResource(R.drawable.bg_img_mountain_2),
        contentDescription = "GoInfiniteBg",
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize()
    )

    // A vertical gradient with three colours spreads them evenly at 0, 0.5 and 1 of the height.
    // Purple at 70% alpha at the top fades to black by the middle and stays black to the bottom;
    // on an 800dp tall screen, plain black starts at 400dp. The box has no children and only
    // darkens the image behind the text.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.purple_1000).copy(alpha = 0.7f),
                        colorResource(R.color.black).copy(alpha = 0.7f),
                        colorResource(R.color.black).copy(alpha = 0.7f)
                    )
                )
            )
    )

    // Stacks the scrolling column and the bottom action button. The button is the later child, so
    // it draws over the column.
    Box(modifier = Modifier.fillMaxSize()) {

        // Modifier order matters here. The status-bar insets and the 96dp bottom padding come
        // before verticalScroll, so they shrink the scroll viewport instead of padding the
        // scrolled content. The viewport therefore ends 96dp above the bottom. The floating button
        // needs 48dp height plus 16dp vertical padding on each side, 80dp in total, which leaves a
        // 16dp gap so the last FAQ card is never covered.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(bottom = 96.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // Crop inside a fixed 56dp square keeps the icon square whatever the drawable's aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.img_mm_hourglass_round_v2),
                contentDescription = "GoInfiniteBg",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // The tagline sits above the title. The icon, both texts and the divider are each
            // centred with their own align, because the column itself is start-aligned.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.unlock_the_stoic),
                color = white_trans_70,
                style = MMTypography.bodyMedium
            )

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.memento_mori_infinite),
                color = white,
                style = MMTypography.titleMedium
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A fixed 160dp width keeps the divider short and centred under the title regardless
            // of screen width.
            Divider(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(160.dp),
                thickness = 1.dp,
                color = white_trans_70
            )

            // No fixed size is given, so the summary graphic is measured from its intrinsic size
            // within the 16dp side padding and fitted into the available width when it is wider.
            Image(
                painter = painterResource(R.drawable.img_infinite_info_summary),
                contentDescription = "InfoSummary",
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                    .wrapContentHeight()
            )

            // Lead-in line for the price banner below it. The 64dp top padding sets the gap
            // between the summary graphic and this section.
            Text(
                text = stringResource(R.string.you_enjoy_all_this),
                modifier = Modifier
                    .padding(start = 16.dp, top = 64.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = white_trans_70,
                style = MMTypography.labelSmall
            )

            // Box children stack in order, so the golden image fills the 48dp strip first and the
            // price text is drawn centred on top of it.
            Box(modifier = Modifier.padding(top = 4.dp)) {
                Image(
                    painter = painterResource(R.drawable.img_dcr_golden_background),
                    contentDescription = "InfoSummary",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )

                // The 16dp side padding keeps the price text off the strip's left and right edges.
                Text(
                    text = stringResource(R.string.a_surreal_price),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .align(Alignment.Center),
                    color = white,
                    style = MMTypography.bodyLarge
                )
            }

            // Follows the price banner with a 24dp gap and uses the same 16dp side margins as the
            // texts above.
            Text(
                text = stringResource(R.string.how_much_you_will_see_soon),
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = white_trans_70,
                style = MMTypography.bodyLarge
            )

            // Heading for the review card; its 8dp margins match the card's own side padding.
            Text(
                text = stringResource(R.string.why_do_people_love),
                modifier = Modifier
                    .padding(start = 8.dp, top = 32.dp, end = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = white,
                style = MMTypography.bodyLarge
            )

            // Quote + Reviews
            Box(modifier = Modifier) {
                // Loads the animation from a raw resource asynchronously. The delegate yields null
                // until loading finishes, and LottieAnimation draws nothing while it is null, so
                // the first frames show the card alone.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_lot_heart_pop))
                // Emitted before the review card in the same Box, so the looping 100dp heart plays
                // centred behind the card and shows through its 50%-black background.
                // IterateForever with isPlaying true keeps it running as long as this part of the
                // screen is composed.
                LottieAnimation(
                    modifier = Modifier
                        .width(100.dp)
                        .height(100.dp)
                        .align(Alignment.Center),
                    composition = composition,
                    isPlaying = true,
                    restartOnPlay = true,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop
                )
                // Padding comes before background, so the rounded translucent panel is inset 8dp
                // at the sides and starts 12dp below the Box top.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 12.dp, end = 8.dp)
                        .background(black_trans_50, RoundedCornerShape(16.dp))
                ) {

                    // User rating
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 0..4 is inclusive, giving five filled stars tinted yellow. The rating
                        // shown is fixed and is not read from any data.
                        for (count in 0..4) {
                            Image(
                                painter = painterResource(R.drawable.ic_star_fill_blk_24),
                                contentDescription = "StarImage",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier.width(16.dp),
                                colorFilter = ColorFilter.tint(yellow_700)
                            )
                        }
                    }

                    // User Review
                    Text(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                        text = stringResource(R.string.user_review_outer),
                        color = white_trans_90,
                        style = MMTypography.bodyMedium
                    )

                    // Rating By User Name
                    Text(
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        text = stringResource(R.string.user_name_outer),
                        color = white_trans_70,
                        style = MMTypography.bodyMedium
                    )

                    // More Quotes and Reviews Button
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Opens the testimonials by setting the view model flag rather than local
                        // state. The screen's collectAsState picks up the change and composes the
                        // Dialog. Because the flag lives in the view model, it survives
                        // configuration changes for as long as that view model does.
                        TextButton(
                            onClick = {
                                beInfiniteViewModel.showDialog(true)
                            },
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterEnd)
                                .padding(vertical = 8.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.more_reviews),
                                color = white,
                                style = MMTypography.labelSmall
                            )
                        }
                    }
                }
            }

            // Heading for the comparison table. Its start-only 8dp padding shifts it 4dp right of
            // true centre.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 8.dp, top = 40.dp),
                text = stringResource(R.string.be_limitless_with),
                color = white,
                style = MMTypography.bodyLarge
            )

            // Compare Free vs Infinite
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Blank header cell with the same 3f weight as each row's feature label, so the
                // Free and Infinite headers line up over the two value columns. Every table row
                // splits its width 3:1:1. For example, a 360dp screen minus 8dp on each side
                // leaves 344dp: about 206dp for the label and about 69dp per tier column.
                Text(
                    modifier = Modifier
                        .weight(3f, fill = true),
                    text = "",
                    color = white,
                    style = MMTypography.bodyLarge
                )
                // Header for the free column. The text is centred so it sits over the centred
                // icons and numbers below.
                Text(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp),
                    text = stringResource(R.string.free),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium
                )
                // The extra 4dp padding applies inside the weighted cell, so the header stays
                // centred within its column.
                Text(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(4.dp)
                        .width(40.dp),
                    text = stringResource(R.string.infinite),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium
                )
            }

            // Rows alternate a 30%-black rounded background with a transparent one to stripe the
            // table. Each row is 40dp tall and keeps the header's 3:1:1 weights, so adding a
            // feature means copying a row with the same weights and the next stripe colour in
            // turn.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(black_trans_30, RoundedCornerShape(4.dp))
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 8dp start padding sits inside the label's weighted cell. It indents the text
                // from the stripe edge without changing the column widths.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(3f, fill = true),
                    text = stringResource(R.string.ad_free_experience),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                // Both tiers show the tick icon in this row; the free cell is tinted white and the
                // Infinite cell 70% white.
                Icon(
                    painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp)
                        .size(24.dp),
                    tint = white
                )
                Icon(
                    painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
                    contentDescription = " ",
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp)
                        .size(24.dp),
                    tint = white_trans_70
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(40.dp)
                    .background(transparent, RoundedCornerShape(4.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In this row the free column shows a lock icon and the Infinite column a tick.
                // The chat row further down repeats the same pattern.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(3f, fill = true),
                    text = stringResource(R.string.all_quotes_and_books),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                Icon(
                    painter = painterResource(R.drawable.ic_lock_close_outline_blk_24),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp)
                        .size(24.dp),
                    tint = white
                )
                Icon(
                    painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
                    contentDescription = "Repeat task",
                    modifier = Modifier
                        .size(24.dp)
                        .width(40.dp)
                        .weight(1f, fill = true),
                    tint = white
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(black_trans_30, RoundedCornerShape(4.dp))
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(3f, fill = true),
                    text = stringResource(R.string.quote_reflections),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                // Tier values can be text instead of icons. The free column shows the literal
                // number 5 centred in its cell, and the Infinite column shows an infinity loop
                // icon.
                Text(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp),
                    text = "5",
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleMedium
                )

                Icon(
                    painter = painterResource(R.drawable.ic_infinite_inclusive_loop_outline_blk_24),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .width(40.dp)
                        .weight(1f, fill = true),
                    tint = white
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(transparent, RoundedCornerShape(4.dp))
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(3f, fill = true),
                    text = stringResource(R.string.custom_wallpapers),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                // The counts 4 and 16 are literal strings in the layout, not resources or view
                // model data, so changing the offer means editing these texts directly.
                Text(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp),
                    text = "4",
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleMedium
                )

                Text(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp),
                    text = "16",
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleMedium
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(40.dp)
                    .background(black_trans_30, RoundedCornerShape(4.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Last table row; its stripe colour continues the alternation started by the
                // ad-free row.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(3f, fill = true),
                    text = stringResource(R.string.chat_with_stoics),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                Icon(
                    painter = painterResource(R.drawable.ic_lock_close_outline_blk_24),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .width(40.dp)
                        .size(24.dp),
                    tint = white
                )
                Icon(
                    painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
                    contentDescription = "Repeat task",
                    modifier = Modifier
                        .size(24.dp)
                        .width(40.dp)
                        .weight(1f, fill = true),
                    tint = white
                )
            }

            // Frequently Asked Questions starts from here...
            Text(
                text = stringResource(R.string.frequently_asked),
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 8.dp)
                    .align(Alignment.CenterHorizontally),
                style = MMTypography.bodyLarge,
                color = white
            )

            // Card 1
            Column(modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(black_trans_50, RoundedCornerShape(12.dp))) {
                // The whole 48dp header row is the tap target. noRippleClickable flips this card's
                // flag, and the resulting recomposition swaps the arrow icon and shows or hides
                // the answer below.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .height(48.dp)
                    .noRippleClickable {
                        // Each tap inverts the remembered value, so taps alternate between open
                        // and closed, starting from collapsed.
                        isCardExpanded1 = !isCardExpanded1
                    }, verticalAlignment = Alignment.CenterVertically) {

                    // weight(1f) gives the question all the width left after the 24dp arrow, which
                    // keeps the arrow at the row's end.
                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f, fill = true),
                        text = stringResource(id = R.string.faq_1),
                        style = MMTypography.titleSmall,
                        color = white
                    )

                    // Up arrow while expanded, down arrow while collapsed. The choice reads the
                    // same flag that drives the answer's visibility, so the two always agree.
                    Icon(
                        painter = painterResource(id = if (isCardExpanded1) R.drawable.ic_arrow_up_collapse_outline_blk_24 else R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        modifier = Modifier.size(24.dp),
                        tint = white
                    )
                }

                // Inside a Column this resolves to the ColumnScope overload. Its default enter and
                // exit transitions fade and expand or shrink vertically, so the card's rounded
                // background grows and shrinks smoothly with the answer.
                AnimatedVisibility(visible = isCardExpanded1, modifier = Modifier.fillMaxWidth(), content = {
                    Text(
                        text = stringResource(R.string.faq_2),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 8.dp),
                        style = MMTypography.bodyMedium,
                        color = white_trans_90
                    )
                })
            }

            // 8dp gap between FAQ cards. Each card draws its own background, so the cards read as
            // separate panels.
            Spacer(modifier = Modifier.height(8.dp))

            // Card 2
            Column(modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(black_trans_50, RoundedCornerShape(12.dp))) {
                // Same header pattern as the first card but bound to isCardExpanded2. Its question
                // and answer resource ids are set independently below, so edit both when
                // reordering cards.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .height(48.dp)
                    .noRippleClickable {
                        isCardExpanded2 = !isCardExpanded2
                    }, verticalAlignment = Alignment.CenterVertically) {

                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f, fill = true),
                        text = stringResource(id = R.string.faq_4),
                        style = MMTypography.titleSmall,
                        color = white
                    )

                    Icon(
                        painter = painterResource(id = if (isCardExpanded2) R.drawable.ic_arrow_up_collapse_outline_blk_24 else R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        modifier = Modifier.size(24.dp),
                        tint = white
                    )
                }

                AnimatedVisibility(visible = isCardExpanded2, modifier = Modifier.fillMaxWidth(), content = {
                    Text(
                        text = stringResource(R.string.faq_5),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 8.dp),
                        style = MMTypography.bodyMedium,
                        color = white_trans_90
                    )
                })
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Card 3
            Column(modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(black_trans_50, RoundedCornerShape(12.dp))) {
                // Third card, bound to isCardExpanded3; only its flag and resource ids differ from
                // the other cards.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .height(48.dp)
                    .noRippleClickable {
                        isCardExpanded3 = !isCardExpanded3
                    }, verticalAlignment = Alignment.CenterVertically) {

                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f, fill = true),
                        text = stringResource(id = R.string.faq_5),
                        style = MMTypography.titleSmall,
                        color = white
                    )

                    Icon(
                        painter = painterResource(id = if (isCardExpanded3) R.drawable.ic_arrow_up_collapse_outline_blk_24 else R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        modifier = Modifier.size(24.dp),
                        tint = white
                    )
                }

                AnimatedVisibility(visible = isCardExpanded3, modifier = Modifier.fillMaxWidth(), content = {
                    Text(
                        text = stringResource(R.string.faq_7),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 8.dp),
                        style = MMTypography.bodyMedium,
                        color = white_trans_90
                    )
                })
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Card 4
            Column(modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(black_trans_50, RoundedCornerShape(12.dp))) {
                // Fourth card, bound to isCardExpanded4. The answer shown is whichever string id
                // its AnimatedVisibility names, not one derived from the card's position.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .height(48.dp)
                    .noRippleClickable {
                        isCardExpanded4 = !isCardExpanded4
                    }, verticalAlignment = Alignment.CenterVertically) {

                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f, fill = true),
                        text = stringResource(id = R.string.faq_6),
                        style = MMTypography.titleSmall,
                        color = white
                    )

                    Icon(
                        painter = painterResource(id = if (isCardExpanded4) R.drawable.ic_arrow_up_collapse_outline_blk_24 else R.drawable.ic_arrow_down_expand_outline_blk_24),
                        contentDescription = "Expand Button",
                        modifier = Modifier.size(24.dp),
                        tint = white
                    )
                }

                AnimatedVisibility(visible = isCardExpanded4, modifier = Modifier.fillMaxWidth(), content = {
                    Text(
                        text = stringResource(R.string.faq_3),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 8.dp),
                        style = MMTypography.bodyMedium,
                        color = white_trans_90
                    )
                })
            }

        }

        // A later child of the outer Box aligned to the bottom centre, so it floats over the
        // scroll column, which leaves 96dp below its viewport for it. Padding comes before height,
        // so the button is 48dp tall inside 32dp side margins and 16dp top and bottom margins.
        ExtendedFloatingActionButton(
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .bounceClick()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .height(48.dp)
                .advancedShadow(color = white_trans_30, shadowBlurRadius = 8.dp, offsetY = 2.dp),
            onClick = {
                if (activity?.javaClass?.simpleName == "HomeActivity") {
                    // Reached when the hosting Activity's simple class name is HomeActivity; the
                    // button then returns to the previous destination instead of navigating
                    // forward. The comparison is by runtime class name, so the string must match
                    // that class's name exactly.
                    navController.popBackStack()
                } else {
                    // From any other host Activity, the button moves forward to the "GoInfinite"
                    // route. That route must exist in this NavController's graph, or navigate
                    // throws.
                    navController.navigate("GoInfinite")
                }
            },
            containerColor = white
        ) {
            // The label uses the same Activity-name check as onClick. Change the two together to
            // keep what the button says in step with what it does.
            Text(
                text = (
                        if ((activity?.javaClass?.simpleName) == "HomeActivity") stringResource(R.string.yay_take_me_back)
                        else  stringResource(R.string.continue_)
                        ),
                color = black,
                style = MMTypography.labelLarge
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}


/**
 * Dialog body that BeInfiniteScreen shows while the view model flag is true. It reads no state and
 * only calls showDialog(false), so all opening and closing logic stays in the view model. An empty
 * rounded 70%-black backdrop is drawn first, and the content box is drawn over it.
 */
@Composable
fun DialogInfiniteUser(beInfiniteViewModel: BeInfiniteViewModel) {
    /**
     * Draw Dark Screen behind the dialog content
     **/
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black_trans_70,RoundedCornerShape(24.dp)),
    ) {
    }
    /**
     * Dialog content: header, scrollable user reviews,
     * footer text and a button that closes the dialog
     **/
    Box(modifier = Modifier.fillMaxSize()){
        // Stacks a fixed header, a weighted scroll area, then the divider, footer quote and close
        // button. The last three stay in place while only the reviews scroll.
        Column (
            modifier = Modifier.fillMaxWidth(),
        ){
            Spacer(modifier = Modifier.height(16.dp))

            Image(
                painter = painterResource(id = R.drawable.img_mm_hourglass_round_v2),
                contentDescription = "GoInfiniteBg",
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )

            Text(
                text = stringResource(R.string.user_testimonials),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MMTypography.bodyMedium,
                color = white_trans_70
            )
            // weight(1f) gives this list whatever height is left after the header, divider, footer
            // and button are measured. That bounds the verticalScroll viewport and keeps the
            // footer on screen. padding(16.dp, 16.dp) is horizontal, then vertical.
            Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp, 16.dp)
            .verticalScroll(rememberScrollState())){
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 1..5 is inclusive, so five stars, matching the 0..4 loop on the main
                    // screen's review card.
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                // Review text directly under its stars, followed by the reviewer name 4dp below.
                // Each review block is this star row plus these two texts.
                Text(
                    text = stringResource(R.string.user_review_1),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                Text(
                    text = stringResource(R.string.user_name_1),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
                // Second review block. The 16dp top padding on each star row is what separates
                // consecutive reviews, so a new review needs the same row and two texts with the
                // next string ids.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.user_review_2),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                Text(
                    text = stringResource(R.string.user_name_2),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.user_review_3),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                Text(
                    text = stringResource(R.string.user_name_3),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
                // Fourth and last review. The scroll area ends after its name text, and the fixed
                // footer follows.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.user_review_4),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                Text(
                    text = stringResource(R.string.user_name_4),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
            }
            // Divider marking where the scrolling reviews stop and the fixed footer starts; its
            // 24dp inset matches the footer text below.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                thickness = 1.dp,
                color = white_trans_30
            )
            // Centred quote below the divider, with 24dp side margins to line up with the
            // divider's inset.
            Text(
                text = stringResource(R.string.it_is_not_death),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                style = MMTypography.labelSmall,
                color = white_trans_70,
                textAlign = TextAlign.Center,
            )
            // Closes the dialog through the same view model call that onDismissRequest makes. It
            // only hides the dialog and does not navigate, so the user stays on the page beneath.
            TextButton(
                onClick = {
                    beInfiniteViewModel.showDialog(false)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.continue_to_infinite),
                )
            }
        }
    }
}
