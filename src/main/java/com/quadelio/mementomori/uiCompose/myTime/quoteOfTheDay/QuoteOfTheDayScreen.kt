/*
 * Shows the daily quote over a chosen background scene and offers reflect, like, browse and share
 * actions. QuoteOfTheDayScreen layers the background, the top bar and the quote card, and overlays
 * a heart animation. QuoteOfTheDayViewModel's uiState supplies the background index, the
 * subscriber flag and the animation visibility. QuotesViewModel's LiveData supplies the daily
 * quote, and QuoteReflectionViewModel supplies the reflection count. The card and the action row
 * each observe the same daily quote separately. Every action either writes a changed copy of the
 * quote back through saveQuote or navigates by route string through the shared NavHostController.
 */
package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel
import com.quadelio.mementomori.data.viewmodels.QuotesViewModel
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30 as Black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40 as Black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50 as Black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20 as Dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60 as Dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomLikeButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Entry composable for the screen; it must be called inside a SharedTransitionScope so that its
 * root column can take part in a shared-bounds transition. The view models default to Hilt-scoped
 * instances and are passed down so that every child composable reads the same state objects.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.QuoteOfTheDayScreen(
                        animatedVisibilityScope: AnimatedVisibilityScope, navController: NavHostController,
                        quoteOfTheDayViewModel: QuoteOfTheDayViewModel = hiltViewModel(),
                        quotesViewModel: QuotesViewModel = hiltViewModel(), quoteReflectionViewModel: QuoteReflectionViewModel = hiltViewModel()
){

    // The key is a constant enum value, so this effect runs once when the screen enters
    // composition, not on every resume; it asks the view model to refresh the subscriber flag used
    // by the reflect and all-quotes buttons.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        quoteOfTheDayViewModel.isUserInfinite()
    }

    // Runs once per entry into composition so that the view model can choose the background index
    // before the scene and gradient read it.
    LaunchedEffect(Unit) {
        quoteOfTheDayViewModel.bgScene()
    }

    // Every layer below reads uiState, so a new currentBg, isLottieVisible or isUserInfinite value
    // recomposes them together.
    val uiState by quoteOfTheDayViewModel.uiState.collectAsState()

    Box(modifier = Modifier
        .fillMaxSize()){

        // currentBg indexes both customSceneList here and listOfPrimaryColors in the gradient, so
        // it must be a valid index in both lists. The chosen entry's imagePath must also be
        // non-null, or the !! throws during composition.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = customSceneList[uiState.currentBg].imagePath!!),
            contentDescription = "BgImage",
            contentScale = ContentScale.Crop
        )

        // A flat 40% black scrim dims the whole photo so that the cream text stays readable on any
        // scene.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Black.copy(0.4f))
        )

        // The stops run from 10% black at the top, to 40% black at 40% of the height, to the
        // scene's primary colour at 60% opacity, and reach the full primary colour at the bottom.
        // This blends the lower part of the screen into the colour that matches the current
        // background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to Black.copy(0.1f),
                            .4f to Black.copy(0.4f),
                            .6f to listOfPrimaryColors[uiState.currentBg].copy(0.6f),
                            1f to listOfPrimaryColors[uiState.currentBg]
                        )
                    )
                )
        )

        // Status-bar insets are applied once here for both the content column and the centred
        // heart overlay.
        Box(modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
        ){

            // sharedBounds with the key "text/quote" links this column to any element using the
            // same key in the other side of the animatedVisibilityScope's transition, so its
            // bounds animate between them.
            Column(modifier = Modifier
                .fillMaxSize()
                .sharedBounds(
                    rememberSharedContentState(key = "text/quote"), animatedVisibilityScope = animatedVisibilityScope
                ),
            ) {
                QuoteOfTheDayTopBar(navigateTo = navController)
                QuoteOfTheDayCard(
                    quotesViewModel = quotesViewModel,
                    quoteReflectionViewModel = quoteReflectionViewModel,
                    navController = navController,
                    quoteOfTheDayViewModel = quoteOfTheDayViewModel
                )
            }

            // Scaling from and to 0 makes the heart pop out from the centre and collapse back into
            // it; visibility follows uiState.isLottieVisible, which the like button turns on.
            AnimatedVisibility(
                visible = uiState.isLottieVisible,
                modifier = Modifier.align(Alignment.Center),
                enter = scaleIn(initialScale = 0f),
                exit= scaleOut(targetScale = 0f)
            ) {
                // The composition loads asynchronously from the raw resource and is null until it
                // is ready; LottieAnimation draws nothing until then.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.anim_lot_heart_pop)
                )

                // iterations = 1 plays the heart pop once per appearance, and restartOnPlay =
                // false keeps the progress from restarting within one appearance.
                val lottieAnimState = animateLottieCompositionAsState(
                    composition = composition,
                    restartOnPlay = false,
                    iterations = 1
                )
                LottieAnimation(
                    composition = composition,
                    progress = { lottieAnimState.progress },
                    modifier = Modifier
                        .size(120.dp)

                )
                // The animated content leaves composition after each exit, so this effect starts
                // again every time the heart becomes visible and runs hideLikeLottieAfterDelay
                // with the shared view model each time.
                LaunchedEffect(Unit) {
                    hideLikeLottieAfterDelay(quoteOfTheDayViewModel)
                }
            }
        }
    }
}

/**
 * Back button on the left and a centred title; the title fills the width, so it stays centred
 * whatever the button's size.
 */
@Composable
fun QuoteOfTheDayTopBar(
    navigateTo: NavHostController
){
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp, top = 8.dp)
        .windowInsetsPadding(WindowInsets.statusBars)){

        // popBackStack returns to whichever destination opened this screen rather than to a fixed
        // route.
        CustomIconButton(modifier = Modifier
            .align(Alignment.CenterStart)
            .background(
                color = Black_trans_50,
                shape = CircleShape
            ),
            onClick = { navigateTo.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = White
        )

        // The text uses the 60% cream tone so that it stays dimmer than the quote itself.
        Text(
            text = stringResource(id = R.string.quote_of_the_day),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            color = Dream_cream_60,
            style = MMTypography.titleSmall
        )

    }
}

/**
 * Action row under the quote. It observes the daily quote, the total reflection count and uiState
 * itself, so each click handler reads the latest values at click time rather than values captured
 * by the parent.
 */
@Composable
fun ReflectShareLikeContainer(navController: NavHostController, quotesViewModel: QuotesViewModel,
                              quoteReflectionViewModel: QuoteReflectionViewModel,
                              quoteOfTheDayViewModel: QuoteOfTheDayViewModel
){

    // observeAsState with no initial value starts at null; every handler below null-checks the
    // value and does nothing useful until the LiveData emits.
    val dailyQuote = quotesViewModel.readDailyQuote.observeAsState()
    val countAllReflections = quoteReflectionViewModel.countAllQuoteReflections.observeAsState()
    val uiState by quoteOfTheDayViewModel.uiState.collectAsState()
    // The context is captured here because the toasts are shown from click lambdas, where
    // composition locals cannot be read.
    val context = LocalContext.current

    Column(modifier = Modifier
        .padding(
            top = 24.dp
        )
    ) {

        // The reflect prompt takes weight 1f, so it takes all the width left after the like and
        // all-quotes buttons are measured.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = stringResource(id = R.string.this_makes_me),
                style = MMTypography.bodySmall,
                color = Dream_cream.copy(0.3f),
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .bounceClick()
                    .background(
                        color = Black_trans_30,
                    )
                    .border(
                        width = 1.dp,
                        color = Dream_cream_20,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp)
                    .noRippleClickable(dropUnlessResumed {

                        // Non-subscribers are sent to the upgrade screen once they have five reflections
                        if (!uiState.isUserInfinite && (countAllReflections.value ?: return@dropUnlessResumed) >= 5) {
                            // Example: a non-subscriber with a count of 5 lands here, while a
                            // count of 4 goes on to the reflection route. If the count has not
                            // loaded yet, the elvis return leaves the click without doing
                            // anything. dropUnlessResumed only runs the block while the lifecycle
                            // is resumed, so repeated taps during a navigation transition are
                            // ignored.
                            navController.navigate("GoInfinite")
                            MessageWizard.showToastLong(
                                context,
                                "Please subscribe for more reflections"
                            )
                        } else {
                            // The local name shadows the State object, so from here on dailyQuote
                            // is the quote itself, or null.
                            val dailyQuote = dailyQuote.value

                            if (dailyQuote != null) {
                                // The route embeds the quote id, so the reflection screen resolves
                                // the quote on its own rather than receiving this object.
                                navController.navigate("QuoteReflectionNew/${dailyQuote.id}")
                            }

                        }


                    })
                    .testTag("reflect_on_quote")
            )

            // The icon is chosen from the same saveFlag that the click toggles; after saveQuote
            // persists the change and the LiveData re-emits, the heart switches between filled and
            // outline.
            CustomLikeButton(
                modifier = Modifier
                    .padding(8.dp)
                    .background(
                        color = Black_trans_40,
                        shape = CircleShape
                    ),
                onClick = {

                    val dailyQuote = dailyQuote.value

                    if (dailyQuote?.saveFlag == 1)
                        dailyQuote?.let {
                            // Unliking writes a copy of the quote that keeps the id, name, quote,
                            // randQuote and date but sets saveFlag to 0, so only the flag changes
                            // in the stored row.
                            quotesViewModel.saveQuote(
                                QuotesEntity(
                                    id = it.id,
                                    name = it.name,
                                    quote = it.quote,
                                    saveFlag = 0,
                                    randQuote = it.randQuote,
                                    date = it.date
                                )
                            )
                        }
                    else {

                        // The heart animation only plays on the like path; setting the flag makes
                        // the overlay in QuoteOfTheDayScreen visible, and that overlay then starts
                        // the hide delay.
                        quoteOfTheDayViewModel.showLikeLottie(true)
                        dailyQuote?.let {
                            // Liking writes the same field-by-field copy with saveFlag set to 1. A
                            // saveFlag of 0, any other value, or a null quote all reach this
                            // branch, but a null quote skips the save.
                            quotesViewModel.saveQuote(
                                QuotesEntity(
                                    id = it.id,
                                    name = it.name,
                                    quote = it.quote,
                                    saveFlag = 1,
                                    randQuote = it.randQuote,
                                    date = it.date
                                )
                            )
                        }

                    }
                },
                icon = if (dailyQuote.value?.saveFlag == 1) R.drawable.favorite_heart_love_like_fill_ic_svg
                else R.drawable.favorite_heart_love_like_ic_svg,
                iconTint = White
            )

            // Browsing all quotes is limited to subscribers; the check reads
            // uiState.isUserInfinite at click time.
            CustomIconButton(modifier = Modifier
                .padding(
                    top = 8.dp,
                    bottom = 8.dp
                )
                .background(
                    color = Black_trans_40,
                    shape = CircleShape
                )
                .testTag("all_quotes"),
                onClick = {

                    if (uiState.isUserInfinite) {
                        // Subscribers go straight to the full list.
                        navController.navigate("AllQuotes")
                    } else {
                        // Non-subscribers are sent to the upgrade route, and the toast explains
                        // why the list did not open.
                        navController.navigate("GoInfinite")

                        MessageWizard.showToastLong(
                            context,
                            context.resources.getString(R.string.oops_feature_exclusive)
                        )

                    }
                },
                icon = R.drawable.quote_fill_ic_svg,
                iconTint = White
            )
        }
        // Keeps a 16dp gap between the icon row and the share button.
        Spacer(modifier = Modifier.height(16.dp))

        // The vertical cream-to-white gradient is passed as the button's brush.
        val brush = Brush.verticalGradient(
            listOf(
                Dream_cream,
                White
            )
        )
        // The share button has a 48dp height and a cream glow of 8dp blur.
        ExtendedFloatingActionButton(
            onClick = {

                val dailyQuote = dailyQuote.value

                if (dailyQuote != null) {
                    // Like the reflect route, the share route carries only the quote id; a tap
                    // before the quote loads does nothing.
                    navController.navigate("ShareQuoteReviewScreen/${dailyQuote.id}")
                }

            },
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .height(48.dp)
                .bounceClick()
                .advancedShadow(
                    color = Dream_cream,
                    blurRadius = 8.dp
                ),
            brush = brush,
            icon = {
                Row(modifier = Modifier
                    .padding(16.dp, 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The icon and label are drawn in black to contrast with the light gradient.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share_blk_24),
                        contentDescription = null,
                        tint = Black
                    )
                    // A 4dp start padding separates the label from the icon.
                    Text(
                        text = stringResource(id = R.string.share_this),
                        style = MMTypography.labelLarge,
                        color = Black,
                        modifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp)
                    )
                }
            }
        )

    }
}


/**
 * The card shows the author portrait, the author's name and the quote text, with the action row
 * below them. The card observes the daily quote separately from ReflectShareLikeContainer, so both
 * show the same LiveData value.
 */
@Composable
fun QuoteOfTheDayCard(quotesViewModel: QuotesViewModel,
                      quoteReflectionViewModel: QuoteReflectionViewModel,
                      navController: NavHostController,
                      quoteOfTheDayViewModel: QuoteOfTheDayViewModel
){

    // The value is null until the LiveData emits, which selects the default portrait and the
    // fallback quote text.
    val dailyQuote = quotesViewModel.readDailyQuote.observeAsState()

    // Asymmetric padding gives 28dp above the avatar and 24dp below the action row.
    Box(modifier = Modifier
        .padding(16.dp, 28.dp, 16.dp, 24.dp)){

        // The 80dp avatar is top-centred in the Box, and zIndex 1 draws it over the card. The card
        // starts 40dp lower, so the avatar's lower half overlaps the card's top edge.
        Image(
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    color = Black,
                    shape = CircleShape
                )
                .size(80.dp)
                .align(Alignment.TopCenter)
                .border(
                    width = 1.dp,
                    color = Dream_cream,
                    shape = CircleShape
                )
                .zIndex(1f),
            painter = painterResource(
                id = when(dailyQuote.value?.name){
                    "Seneca" -> R.drawable.mm_img_seneca_4x3
                    "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                    "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                    "Zeno" -> R.drawable.mm_img_zeno_4x3
                    "Marcus Aurelius" -> R.drawable.img_marcus_aurelius_1x1
                    else -> R.drawable.mm_img_marcus_4x3
                }
            ),
            contentDescription = "AuthorImage",
            contentScale = ContentScale.Crop
        )


        // The avatar and the column share the Box's top-left corner, which is why the card below
        // needs its own top offset.
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The card is the only weighted child, so it takes the height left after the action
            // row is measured. The 40dp top padding places its upper edge halfway down the avatar.
            Column(modifier = Modifier
                .weight(4f)
                .height(IntrinsicSize.Max)
                .padding(
                    top = 40.dp
                )
                .background(
                    color = Dream_cream.copy(.2f),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = Dream_cream,
                    shape = RoundedCornerShape(8.dp)
                ),
                verticalArrangement = Arrangement.Top
            ){

                // This 40dp gap starts at the card's top edge, which is the avatar's midpoint, so
                // the name begins just below the avatar's bottom edge.
                Spacer(modifier = Modifier.height(40.dp))
                // let runs on a nullable name, so the inner null check skips the name text
                // entirely until a quote with a name is loaded.
                dailyQuote.value?.name.let {
                    if (it != null) {
                        Text(
                            text = it,
                            textAlign = TextAlign.Center,
                            color = Dream_cream,
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 16.dp)
                                .fillMaxWidth(),
                            style = MMTypography.bodyMedium
                        )
                    }
                }

                // The divider's own colour is transparent; the visible line is the background
                // gradient, which fades from invisible at both ends to cream in the centre, inset
                // 64dp on each side.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = Transparent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    White.copy(0f),
                                    Dream_cream,
                                    White.copy(0f)
                                )
                            )
                        )

                )

                // Unlike the name, the quote block is always laid out, so its area holds its place
                // before any quote is loaded.
                dailyQuote.value?.quote.let {
                    // Weight 1f gives the scrolling area the rest of the card's height, and
                    // verticalScroll lets a long quote scroll within that height instead of
                    // pushing the action row away.
                    Column(modifier = Modifier
                        .padding(
                            top = 8.dp)
                        .verticalScroll(rememberScrollState())
                        .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // A null quote, either before loading or when there is no daily quote,
                        // shows the fixed fallback text.
                        Text(
                            text = it ?: "No quote available",

                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),

                            textAlign = TextAlign.Center,
                            color = Dream_cream,
                            style = MMTypography.bodyMedium
                        )
                    }
                }
            }

            // The same view model instances are passed down, so the action row's like state and
            // navigation act on the quote shown above it.
            ReflectShareLikeContainer(
                navController = navController,
                quotesViewModel = quotesViewModel,
                quoteReflectionViewModel = quoteReflectionViewModel,
                quoteOfTheDayViewModel = quoteOfTheDayViewModel
            )

        }
    }
}
