/*
 * Builds the profile screen as a scrolling column: a profile card, action buttons, a stats card, a
 * mood graph card and a footer, plus one modal sheet whose content depends on bottomSheetId.
 * MyProfileScreen owns the sheet state and asks MyProfileViewModel to load data when it enters
 * composition. The cards read that same view model's uiState and count streams, and they answer
 * taps with view model calls, navigation routes or sheet ids. The stats and graph cards never open
 * the sheet themselves; they pass an id back, and the screen stores it and sets isBtmSheetOpen.
 * Outside links open through Android intents that are built once with remember.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.BorderStroke
import androidx.lifecycle.compose.dropUnlessResumed
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.firebase.auth.FirebaseAuth
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import androidx.compose.material3.Icon
import androidx.compose.runtime.livedata.observeAsState
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.IconButton
import androidx.compose.ui.platform.testTag
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

@Composable
fun MyProfileScreen(navController: NavHostController, hazeState: HazeState,
                    model: MyProfileViewModel = hiltViewModel()) {
    // The key is a fixed enum value, so this block runs once each time the screen enters
    // composition. It does not run again on each lifecycle resume while the screen stays composed.
    LaunchedEffect (Lifecycle.Event.ON_RESUME) {
        model.changeSpanButtonState()
        model.getCurrentBg()
        model.isUserInfinite()
    }

    // Runs once per entry into composition. It selects tab 0 (Week in graphTabList) before loading
    // the streak and session counts, so the graph opens on the weekly view each time the screen is
    // shown.
    LaunchedEffect(Unit) {
        model.changeTimeTab(0)
        model.getCurrentStreak()
        model.getMementoSessionsCount()
        model.getLongestStreak()
    }

    // This is a delegated read, so every new uiState recomposes this function, and that also picks
    // the sheet strip colour again from currentBg.
    val uiState by model.uiState.collectAsState()

    // skipPartiallyExpanded = true opens the sheet at full height instead of stopping at a
    // half-expanded step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // 0 shows the stats info sheet, anything else the graph info sheet
    var bottomSheetId by rememberSaveable {
        // mutableIntStateOf holds a primitive Int, so writing an id does not box it.
        mutableIntStateOf(0)
    }

    // Like bottomSheetId, this flag survives configuration changes, so an open sheet is shown
    // again after recreation.
    var isBtmSheetOpen by rememberSaveable {
        mutableStateOf(false)
    }

    // The sheet exists only while the flag is true. Clearing the flag from onDismissRequest or
    // from a sheet's close callback removes the sheet from composition at once; nothing calls hide
    // on sheetState.
    if (isBtmSheetOpen) {
        // A null currentBg falls back to index 0 of listOfSecondaryColors for the header strip,
        // the same fallback both sheet bodies get. The zero window insets stop the sheet from
        // padding its content for system bars.
        ModalBottomSheet(
            onDismissRequest = {
                isBtmSheetOpen = false
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp
            ),
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg ?: 0], dream_cream)
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                if (bottomSheetId == 0) {
                    // The close callback only clears the flag. bottomSheetId keeps its value until
                    // the next card tap overwrites it.
                    StatsInfoBottomSheet({
                        isBtmSheetOpen = false

                    }, uiState.currentBg?: 0)
                }
                else {
                    // Shown for any non-zero id, including the 2 that UserMoodGraphCard sends.
                    GraphInfoBottomSheet({
                        isBtmSheetOpen = false
                    }, uiState.currentBg?: 0)
                }
            }
        )
    }

    // haze(hazeState) makes everything in this box the source that Haze effects sharing the same
    // hazeState sample and blur.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(transparent)
            .haze(hazeState),
        contentAlignment = Alignment.TopStart
    ) {
        // Each section is its own item, so the list composes sections lazily as they scroll into
        // view. The spacer items set the gaps between sections.
        LazyColumn(
            modifier = Modifier,
        ) {
            // Pushes the first card 100dp down from the top of the list.
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )
            }

            item {
                // The profile, stats and graph cards all receive the same view model, so they read
                // one shared uiState.
                UserProfileCard(navController, model)
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }

            item {
                // Takes no arguments; it gets its context and builds its intents inside.
                UserActionsCard()
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }

            item {
                Text(
                    text = stringResource(R.string.txt_stats_and_graph),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 18.sp,
                    modifier = Modifier.padding(PaddingValues(horizontal = 24.dp))
                )
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                )
            }

            item {
                // The stats card reports id 0. Both state writes happen in the click handler,
                // before the next recomposition, so the sheet first appears with
                // StatsInfoBottomSheet.
                UserStatsCard(navController, model) {
                    bottomSheetId = it
                    isBtmSheetOpen = true
                }
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }

            item {
                // Same callback shape as the stats card; setting the flag is what brings the sheet
                // into composition.
                UserMoodGraphCard(navController, model) {
                    bottomSheetId = it
                    isBtmSheetOpen = true
                }
            }

            item {
                Footer()
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }

            // Together with the spacer above, this leaves 172dp of empty space after the footer.
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(148.dp)
                )
            }
        }
    }
}


/**
 * Card showing the signed-in user's avatar, email and subscription status.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UserProfileCard(navController: NavHostController, myProfileViewModel: MyProfileViewModel) {
    // Kept as a State and read through .value, so each read inside the column subscribes this card
    // to uiState changes.
    val uiState = myProfileViewModel.uiState.collectAsState()

    // The avatar is 72dp, and the card starts halfAvatar (36dp) lower, so the avatar sits half
    // above the card's top edge and half over it.
    val avatarSize = 72.dp
    val halfAvatar = avatarSize / 2
    val cardShape = RoundedCornerShape(8.dp)
    val cardBg = dream_cream.copy(alpha = 0.10f)

    // Read directly, not as Compose state, so signing in or out does not recompose this card by
    // itself; the change shows on the next recomposition. A null user hides both the email line
    // and the avatar.
    val user = FirebaseAuth.getInstance().currentUser

    // The outer box only positions its children. The card and the avatar are both aligned
    // TopCenter and drawn in that order, so the avatar paints over the card.
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp)) {
        // The card itself, shifted down so the avatar can overlap the top edge
        Box(
            modifier = Modifier
            .wrapContentHeight().fillMaxWidth()
            .padding(top = halfAvatar)
            .background(cardBg, cardShape)
            .bounceClick()
            .clickable(onClick = dropUnlessResumed {
                    // dropUnlessResumed runs the click only while the lifecycle is at least
                    // RESUMED, so taps during a navigation transition are dropped. Padding comes
                    // before the background, so the top 36dp stays unpainted and cannot be tapped.
                    // The inner top padding is 36dp + 8dp = 44dp, which puts the text 8dp below
                    // the avatar's bottom edge, itself 36dp into the card.
                    navController.navigate("GoInfinite")
            }).align(Alignment.TopCenter)
            .padding(top = halfAvatar + 8.dp, bottom = 16.dp)
        ) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.logged_in_as),
                    style = mMTypography.labelSmall,
                    color = white_trans_70
                )
                if (user != null) {
                    Text(text = user.email!!, style = mMTypography.labelSmall, color = white)
                }
                Spacer(Modifier.height(8.dp))
                // Infinite users get an animated loader, others a "Go Infinite" button
                if (uiState.value.isUserInfinite) {
                    // lottie and lottieSpeed are remembered so they survive recomposition. With
                    // isPlaying true, one iteration and restartOnPlay false, the animation plays
                    // once and stays on its last frame.
                    var lottie by remember { mutableStateOf(true) }
                    var lottieSpeed by remember { mutableStateOf(1f) }
                    // The composition loads from the raw resource in the background. Until it is
                    // ready, LottieAnimation gets a null composition and draws nothing.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_infinite_gradient_loading))
                    val lottieAnimation by animateLottieCompositionAsState(
                        composition,
                        isPlaying = lottie,
                        restartOnPlay = false,
                        speed = lottieSpeed,
                        iterations = 1
                    )
                    // progress is passed as a lambda, so each frame's value is read while drawing,
                    // and the card does not recompose on every animation frame.
                    LottieAnimation(
                        composition = composition,
                        progress = { lottieAnimation },
                        modifier = Modifier.size(48.dp)
                    )
                } else {
                    // Free users get an 8dp spacer above and below the button. The 48dp animation
                    // shown to infinite users has no spacers of its own.
                    Spacer(Modifier.height(8.dp))
                    // Uses the same GoInfinite route as tapping the card, but this handler is not
                    // wrapped in dropUnlessResumed.
                    OutlinedButton(
                        modifier = Modifier
                            .heightIn(min=32.dp)
                            .bounceClick()
                            .width(160.dp),
                        border = BorderStroke(1.dp, white),
                        shape = RoundedCornerShape(8.dp),
                        onClick = {  navController.navigate("GoInfinite")}) {
                        Text(text = stringResource(R.string.go_infinite), style = mementoMoriTypography.labelSmall, textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.height(8.dp))
                }
                // Status banner
                Spacer(Modifier.height(8.dp))
                // Box stacks its children. For infinite users the golden image is drawn first, and
                // white text on a transparent background sits on top of it. Free users get no
                // image and see black text on a white strip.
                Box(modifier = Modifier.fillMaxWidth()) {
                    if (uiState.value.isUserInfinite) {
                        Image(
                            painter = painterResource(id = R.drawable.img_dcr_golden_background),
                            contentDescription = "",
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(24.dp)
                        )
                    }
                    Text(
                        text = if (uiState.value.isUserInfinite) stringResource(R.string.you_are_infinite) else stringResource(R.string.free_user),
                        style = mementoMoriTypography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = if (uiState.value.isUserInfinite) white else black,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (uiState.value.isUserInfinite) transparent else white
                            )
                            .padding(vertical = 4.dp)
                    )
                }
            }
        }
        // Avatar, overlapping the card top edge
        user?.let {
            // The white background comes after the circular clip, so a white disc shows wherever
            // the photo does not draw. Aligned TopCenter at y = 0, the 72dp avatar spans 0 to 72dp
            // and covers the card from 36dp down.
            GlideImage(
                model = user.photoUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(avatarSize)
                    .clip(CircleShape)
                    .background(white)
                    .align(Alignment.TopCenter)
            )
        }
    }
}


// Two rows of buttons: share the app, connect on Instagram, rate the app
// on the Play Store and open the Kosma app's store page.
@Composable
fun UserActionsCard() {
    // The intents below are remembered, so each one is built once and reused by its button's click
    // handler.
    val context = LocalContext.current
    // Opens the store details page for another package through whatever app handles ACTION_VIEW
    // for that URL.
    val myAppIntent = remember {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.quadelio.kosma")
        )
    }

    // An ACTION_VIEW for an Instagram profile URL, which the system resolves to the Instagram app
    // or a browser.
    val myInstaIntent = remember {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_studio"))
    }

    // Passed straight to startActivity without Intent.createChooser, so the system resolver and
    // the user's defaults decide which share target opens.
    val shareIntent = remember {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "Hey! Check out \"Memento Mori\" for a Stoic Way of Life :) https://play.google.com/store/apps/details?id=com.quadelio.mementomori "
            )

        }
    }
    // The format call joins the base details URL with "?id=com.quadelio.mementomori", the
    // package this app's own share text links to.
    val goToPlayStore = remember {
        Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "%s?id=%s".format(
                    "https://play.google.com/store/apps/details",
                    "com.quadelio.mementomori"
                )
            )
        ).apply {
            // NO_HISTORY removes the launched activity from history once the user leaves it.
            // NEW_DOCUMENT together with MULTIPLE_TASK starts it in a new task on every tap rather
            // than reusing an existing one.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each button has weight(1f), so after the 16dp spacer the two split the remaining
            // width equally. On a 360dp screen the box padding leaves 328dp, and each button gets
            // (328 - 16) / 2 = 156dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                OutlinedButton(
                    onClick = { context.startActivity(shareIntent) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    // A single line with an ellipsis stops a long label from wrapping and making
                    // one button taller than the other.
                    Text(
                        text = "Share About App",
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))
                OutlinedButton(
                    onClick = { context.startActivity(myInstaIntent) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    Text(
                        text = "Connect With Us",
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {

                // Opens this app's own store page, where the user can rate it.
                OutlinedButton(
                    onClick = { context.startActivity(goToPlayStore) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    Text(
                        text = "Rate Us",
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // Opens myAppIntent, the store page of the other package.
                OutlinedButton(
                    onClick = { context.startActivity(myAppIntent) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    Text(
                        text = "Grow With Kosma",
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}


// Lays out the user's stats, their icons and a button to share them.
@Composable
fun UserStatsCard(navController: NavHostController, myProfileViewModel: MyProfileViewModel, bottomSheet: (Int) -> Unit) {

    // uiState is a state flow read for its current value. The four LiveData counts below are null
    // until their first value is posted.
    val uiState by myProfileViewModel.uiState.collectAsState()
    val freeFlowCount by myProfileViewModel.freeFlowCount.observeAsState()
    val timeLineCount by myProfileViewModel.timeLineCount.observeAsState()
    val unwindCount by myProfileViewModel.unwindCount.observeAsState()
    val quoteReflectionCount by myProfileViewModel.quoteReflectionCount.observeAsState()
    // The two flow counts start at 0 through initial and show 0 until their flows emit.
    val promptJournalCount by myProfileViewModel.promptJournalCount.collectAsState(initial = 0)
    val chatReflectionsCount by myProfileViewModel.chatReflectionsCount.collectAsState(initial = 0)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.my_stats),
                modifier = Modifier.fillMaxWidth(),
                color = dream_cream,
                style = MMTypography.titleMedium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Box children overlap: the info icon at TopEnd, the session count and the column
            // below all start at the card's top-left. Their vertical positions therefore come from
            // padding and spacers, not from stacking order.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(dream_cream.copy(0.1f), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            )
            {
                // Tapping reports id 0, which MyProfileScreen maps to StatsInfoBottomSheet.
                // Padding comes before size, so the 24dp icon sits 16dp in from the corner, and
                // only that 24dp area takes clicks.
                Icon(
                    modifier = Modifier.padding(16.dp).align(Alignment.TopEnd).size(24.dp).noRippleClickable {
                        bottomSheet(0)
                    },
                    painter = painterResource(id = R.drawable.info_ic_svg),
                    contentDescription = "Stat Info",
                    tint = white)


                // The laurel icon below starts 20dp down and is 80dp tall. With 40dp of top
                // padding, this count is drawn inside the wreath.
                Text(
                    text = uiState.mementosSessionsCount.toString(),
                    modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                    color = dream_cream,
                    style = MMTypography.titleLarge,
                    textAlign = TextAlign.Center
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_svg_laurel_wreath),
                        contentDescription = "Laurel image",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(80.dp),
                        tint = cyan_300,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.memento_sessions),
                        modifier = Modifier.fillMaxWidth(),
                        color = dream_cream,
                        style = MMTypography.titleMedium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_visibility_eye_outline_blk_24),
                                contentDescription = "Stoic Reflections logo",
                                tint = dream_cream
                            )
                            Text(
                                text = stringResource(id = R.string.stoic_reflections),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Total reflections: any LiveData count without a value yet counts as
                            // 0 before the sum. Example: timeline 3, free flow null, quote 2,
                            // unwind 0, prompt journal 1 and chat 4 give 3 + 0 + 2 + 0 + 1 + 4 =
                            // 10.
                            Text(
                                text = (
                                        ((timeLineCount ?: 0)
                                            ?.plus(freeFlowCount ?: 0)
                                            ?.plus(
                                                quoteReflectionCount
                                                    ?: 0
                                            )
                                            ?.plus(unwindCount ?: 0)
                                            ?.plus(promptJournalCount)
                                            ?.plus(chatReflectionsCount))
                                        ).toString(),
                                color = dream_cream,
                                style = MMTypography.bodyLarge,
                                textAlign = TextAlign.Center
                            )
                        }

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_electric_bolt_energy_outline_blk_24),
                                contentDescription = "Current Streak logo",
                                tint = dream_cream
                            )
                            Text(
                                text = stringResource(id = R.string.current_streak),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Read from uiState, so this updates whenever the view model publishes
                            // a new state.
                            Text(
                                text = uiState.currentStreakCount.toString(),
                                color = dream_cream,
                                style = MMTypography.bodyLarge,
                                textAlign = TextAlign.Center
                            )
                        }
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_insight_graph_outline_blk_24),
                                contentDescription = "Longest Streak logo",
                                tint = dream_cream
                            )
                            Text(
                                text = stringResource(id = R.string.longest_streak),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = uiState.longestStreakCount.toString(),
                                color = dream_cream,
                                style = MMTypography.bodyLarge,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // Opens the share preview route; this handler is not wrapped in
                    // dropUnlessResumed.
                    OutlinedButton(
                        onClick = {
                           navController.navigate("ShareMyStatsPreviewScreen")
                        },
                        modifier = Modifier
                            .bounceClick()
                            .height(48.dp)
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(8.dp), // Rounded corners
                        border = BorderStroke(1.dp, white_trans_70)
                    ) { Text("Share my stats", color = white) }
                    Spacer(modifier = Modifier.height(12.dp))


                }
            }
        }


    }
}


/**
 * Shows the mood graph for infinite users, with Week, Month and Year tabs and arrows to step
 * through time spans. Everyone else sees a locked sample image that leads to GoInfinite. Tab and
 * span changes go to the view model and come back through uiState.
 */
@Composable
fun UserMoodGraphCard(
    navController: NavHostController,
    myProfileViewModel: MyProfileViewModel,
    bottomSheet: (Int) -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Rebuilt on every recomposition. The order matters: selectedTimeFormatTab is compared
            // with each index, and the selected entry's tab string is what backwardTimeSpan and
            // forwardTimeSpan receive.
            val graphTabList = listOf(
                GraphTabItem(R.string.week, "Week"),
                GraphTabItem(R.string.month, "Month"),
                GraphTabItem(R.string.year, "Year"),
            )

            val state = myProfileViewModel.uiState.collectAsState()

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.my_mood),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .background(
                        color = dream_cream.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                // Sends 2. The screen's sheet switch treats any non-zero id the same, so this
                // opens GraphInfoBottomSheet.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 8.dp)
                        .size(32.dp),
                    onClick = {
                        // open the mood tips bottom sheet
                        bottomSheet(2)
                    },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_tips_outline_pt_24),
                            contentDescription = "",
                            tint = dream_cream
                        )
                    }
                )

                // show graph
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // tab
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .clip(RoundedCornerShape(4.dp))
                            .border(
                                width = 1.dp,
                                color = dream_cream,
                                shape = RoundedCornerShape(4.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The three cells each take weight(1f) inside a row that is 80% of the
                        // card width. The clickable comes before the background and padding, so
                        // the whole cell, padding included, is the tap area. The selected cell is
                        // white with black text; the others use white_trans_10 with white_trans_70
                        // text.
                        graphTabList.forEachIndexed { index, graphTabItem ->
                            Text(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .align(Alignment.CenterVertically)
                                    .noRippleClickable {
                                        // Only tells the view model. The highlight moves once
                                        // uiState reports the new selectedTimeFormatTab.
                                        myProfileViewModel.changeTimeTab(index)
                                    }
                                    .background(
                                        if (index == state.value.selectedTimeFormatTab) {
                                            white
                                        } else {
                                            white_trans_10
                                        }
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = dream_cream.copy(alpha = 0.4f)
                                    )
                                    .padding(vertical = 6.dp)
                                    .weight(1f),
                                text = stringResource(graphTabItem.name),
                                color = if (index == state.value.selectedTimeFormatTab) {
                                    black
                                } else {
                                    white_trans_70
                                },
                                textAlign = TextAlign.Center,
                                style = MMTypography.labelLarge
                            )
                        }
                    }
                    // graph
                    Spacer(Modifier.height(16.dp))

                    // check user is infinite or not
                    if (state.value.isUserInfinite) {
                        // Bar width follows the selected tab: Week (0) gives 20dp, Month (1) gives
                        // 4dp, and Year or any other index gives 8dp.
                        BarGraph(
                            height = 200.dp,
                            roundType = BarType.CIRCULAR_TYPE,
                            profileViewModel = myProfileViewModel,
                            barWidth = when (state.value.selectedTimeFormatTab) {
                                0 -> {
                                    20.dp
                                }
                                1 -> {
                                    4.dp
                                }
                                else -> {
                                    8.dp
                                }
                            },
                            barColor = white,
                            barArrangement = Arrangement.SpaceEvenly
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Passes the selected tab's string; for example, tab index 2 sends
                            // "Year". backwardState changes only the tint, and the button stays
                            // enabled either way.
                            IconButton(
                                modifier = Modifier
                                    .background(
                                        color = black_trans_50,
                                        shape = CircleShape
                                    ),
                                onClick = {
                                    myProfileViewModel.backwardTimeSpan(
                                        graphTabList[state.value.selectedTimeFormatTab].tab
                                    )
                                },
                                content = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_arrow_left_white_24),
                                        contentDescription = "",
                                        tint = if (state.value.backwardState) {
                                            white
                                        } else {
                                            white_trans_30
                                        }
                                    )
                                }
                            )
                            // weight(1f) gives the span text all the width left between the two
                            // arrow buttons.
                            Text(
                                modifier = Modifier
                                    .background(color = transparent)
                                    .weight(1f),
                                text = state.value.timeSpanText,
                                color = white,
                                textAlign = TextAlign.Center,
                                style = MMTypography.bodyMedium
                            )
                            // Works like the backward button: it passes the selected tab's string,
                            // and forwardState changes only the icon tint.
                            IconButton(
                                modifier = Modifier
                                    .background(
                                        color = black_trans_50,
                                        shape = CircleShape
                                    ),
                                onClick = {
                                    myProfileViewModel.forwardTimeSpan(
                                        graphTabList[state.value.selectedTimeFormatTab].tab
                                    )
                                },
                                content = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_key_arrow_right_white_24),
                                        contentDescription = "",
                                        tint = if (state.value.forwardState) {
                                            white
                                        } else {
                                            white_trans_30
                                        }
                                    )
                                }
                            )
                        }
                    } else {
                        // For free users the whole box is one tap target. Through
                        // dropUnlessResumed it navigates to GoInfinite only while the screen is
                        // resumed. The test tag lets UI tests find this box.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("mood_graph")
                                .clip(RoundedCornerShape(4.dp))
                                .noRippleClickable(
                                    onClick = dropUnlessResumed {
                                        navController.navigate("GoInfinite")
                                    }
                                )
                        ) {
                            Image(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                painter = painterResource(R.drawable.img_graph_sample_3),
                                contentDescription = "Graph sample photo",
                            )

                            // show infinite description
                            Column(
                                modifier = Modifier
                                    .align(Alignment.Center),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A 48dp translucent circle holding a lock icon padded by 8dp,
                                // centred over the sample image.
                                Box(
                                    modifier = Modifier
                                        .size(48.dp)
                                        .background(
                                            shape = CircleShape,
                                            color = black_trans_30
                                        )
                                ) {
                                    Icon(
                                        modifier = Modifier
                                            .padding(8.dp)
                                            .align(Alignment.Center),
                                        painter = painterResource(R.drawable.ic_lock_close_outline_blk_24),
                                        contentDescription = "",
                                        tint = white
                                    )
                                }
                                Spacer(Modifier.height(16.dp))
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(R.string.mood_graphs_exclusive),
                                    color = black,
                                    textAlign = TextAlign.Center,
                                    style = MMTypography.bodyLarge
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each mode pairs an integer code with a string key. The number and the string are set separately,
 * so a new mode needs both.
 */
const val ACTIVITY_MODE_NATIVE_LOGIN = 1010
const val ACTIVITY_MODE_NATIVE_ID = "ACTIVITY_MODE_NATIVE_LOGIN_ID"

const val ACTIVITY_MODE_SUBS_INFO = 1012
const val ACTIVITY_MODE_SUBS_INFO_ID = "ACTIVITY_MODE_SUBS_INFO_ID"

const val ACTIVITY_MODE_DONATE = 1013
const val ACTIVITY_MODE_DONATE_ID = "ACTIVITY_MODE_ADS_DONATE_ID"

/**
 * MyProfileScreen picks its sheet by 0 versus any other id, not by these values.
 */
const val BOTTOM_SHEET_FOR_LOGIN_MORE = 2000
const val BOTTOM_SHEET_FOR_MY_MOOD_TIPS = 2001

// below profile for return callback about get the user's profile result
data class MyProfileResponseModel(
    val isLogin: Boolean,
    val memberships: Int, // 0: don't join membership, not equal 0: join membership
    val nick: String,
    val email: String,
    val name: String,
    val gender: String,
    val phone: String,
    val profileImgUrl: String
)

data class GraphTabItem(@param:StringRes val name: Int, val tab: String)


/**
 * Shows the version string, the maker credit and logo, and privacy and terms links that open in
 * whatever app handles ACTION_VIEW for their URLs.
 */
@Composable
fun Footer() {
    val context = LocalContext.current
    /**
     * Both intents are remembered, so they are built once per composition and reused by the click
     * handlers.
     */
    val privacyPolicyIntent = remember { Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/mm-privacy-policy")) }
    val termsOfUseIntent = remember { Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/mm-terms-of-use")) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The version text comes from the app_version string resource, not from package info,
            // so it changes only when that resource changes.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(transparent),
                text = stringResource(R.string.app_version),
                style = MMTypography.labelSmall,
                color = dream_cream,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(64.dp))

            Text(text = stringResource(R.string.made_with_love_for_you_by),
                modifier = Modifier
                    .fillMaxWidth(),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Image(painter = painterResource(R.drawable.zeniti_logo_m_name_l_white),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
            )

            Spacer(modifier = Modifier.height(32.dp))


            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the label itself is clickable, so the tap area is as wide as the text.
                Text(text = stringResource(R.string.privacy_policy),
                    modifier = Modifier
                        .clickable(onClick = {
                            context.startActivity(privacyPolicyIntent)
                        }),
                    style = MMTypography.labelSmall,
                    color = white_trans_70,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.width(16.dp))

                // A 2dp dot with 16dp on each side separates the two links.
                Box(
                    modifier = Modifier
                        .size(2.dp)
                        .background(white_trans_50, CircleShape)

                )

                Spacer(modifier = Modifier.width(16.dp))

                Text(text = stringResource(R.string.terms_of_use),
                    modifier = Modifier
                        .clickable(onClick = {
                            context.startActivity(termsOfUseIntent)
                        }),
                    style = MMTypography.labelSmall,
                    color = white_trans_70,
                    textAlign = TextAlign.Center,
                )
            }


            Spacer(modifier = Modifier.height(6.dp))

            // This Text has no width modifier, so the column's horizontal alignment is what
            // centres it.
            Text(text = stringResource(R.string.all_rights_reserved),
                modifier = Modifier
                    ,
                style = MMTypography.labelMedium,
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(6.dp))

        }
    }
}
