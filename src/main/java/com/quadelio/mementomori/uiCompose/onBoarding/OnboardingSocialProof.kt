/*
 * Builds the onboarding social-proof screen: a scene background with dark overlays, a looping
 * Lottie animation, staged headline texts and two endless rows of review cards that drift slowly
 * in opposite directions. Both the background image and the gradient colour come from the view
 * model's currentBg index. When the screen enters composition, one effect plays a chime, stops it
 * after five seconds and navigates on. Two further effects start the slow scrolling of the review
 * rows. UserReviewCard renders one UserReview from the two fixed lists declared here.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_60
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.yellow_900
import com.quadelio.mementomori.uiCompose.utilUis.parallax.ParallaxView
import kotlinx.coroutines.delay

/**
 * First row's source data, four reviews with ids 1 to 4. It is read only by index modulo its size,
 * so it must stay non-empty, or the modulo in the LazyRow throws ArithmeticException.
 */
val listOFUserReviews1 = listOf(
    UserReview(
        id = 1,
        title = "Balance Your Mental Health ❤️",
        review = "All I have to say is thank you for existing. Thank you for setting this at a price that doesn't hurt me...",
        userImage = R.drawable.___mm_android_5_star___god_particle,
        userName = "Quiet Comet",
        date = "May 30, 2023"
    ),
    UserReview(
        id = 2,
        title = "Exceeded All Expectations 🌿",
        review = "This is probably the most efficient, compact, and integrated app for improving yourself...",
        userImage = R.drawable.___mm_android_5_star___pavlos_hadjipavlis,
        userName = "Marco Delany",
        date = "Oct 21, 2022"
    ),
    UserReview(
        id = 3,
        title = "Grounding for Chaotic Times",
        review = "This is a great resource for anyone trying to find a better understanding of how to keep yourself...",
        userImage = R.drawable.___mm_android_5_star___esther_barnes,
        userName = "Ruth Calder",
        date = "Jul 26, 2024"
    ),
    UserReview(
        id = 4,
        title = "Best Stoicism App Ever!",
        review = "This is by far the best, and most organised stoicism app on the store. You get so much even on...",
        userImage = R.drawable.___mm_android_5_star___alex_woodzy_wood,
        userName = "Sam \"Sunny\" Hale",
        date = "Sep 17, 2024"
    ),
)

/**
 * Second row's source data, ids 5 to 8, read the same way as the first list and under the same
 * non-empty rule. The row is reversed, so its cards come in from the other side.
 */
val listOFUserReviews2 = listOf(
    UserReview(
        id = 5,
        title = "Helped Me Beat Anxiety 🙏",
        review = "As someone who has struggled with depression and anxiety, stoicism has helped me to overcome...",
        userImage = R.drawable.___mm_android_5_star___jey_b,
        userName = "Kay M",
        date = "Nov 29, 2024"
    ),
    UserReview(
        id = 6,
        title = "Your Self-Improvement Companion",
        review = "This is probably the most efficient, compact, and integrated app for improving yourself...",
        userImage = R.drawable.___mm_android_5_star___leigh_auza,
        userName = "Dana Morrow",
        date = "Jun 25, 2022"
    ),
    UserReview(
        id = 7,
        title = "Transform Your Life Perspective",
        review = "I had little expectations from this app but thankfully it proved me wrong. If used wisely and purposefully...",
        userImage = R.drawable.___mm_android_5_star___avinash_avi_rath,
        userName = "Nikhil \"Nik\" Sharma",
        date = "Aug 16, 2024"
    ),
    UserReview(
        id = 8,
        title = "Daily Motivation Reminder 🙏",
        review = "Beautifully done. I love how motivated it makes me, reminding myself to make each day count...",
        userImage = R.drawable.___mm_android_5_star___kristi_rose,
        userName = "Tara Lane",
        date = "Sep 1, 2024"
    ),
)

/**
 * Composable function for displaying the social proof screen during onboarding in the app.
 * This screen showcases user testimonials and reviews to build trust and credibility,
 * utilizing a parallax background when immersive mode is on and various animated elements.
 * After five seconds it navigates to "GoInfinite".
 *
 * @param model The [OnboardingViewModel] instance, injected using Hilt, providing access
 *              to UI state, parallax effect status, and chime playback functionality.
 * @param navController The [NavHostController] used for navigating between different screens
 *                      within the onboarding flow.
 */
@Composable
fun OnboardingSocialProofScreen(
    model: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController,
) {
    // collectAsState turns the view model's flow into Compose state, so any change to currentBg or
    // isImmersiveModeOn recomposes the screen.
    val uiState by model.uiState.collectAsState()

    // The composition loads asynchronously. Until it has loaded, result is null and
    // LottieAnimation draws nothing in its 120 dp slot.
    val result by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_progress_infinity_loop_2))

    // Children are stacked in declaration order: the scene image, then a flat black scrim, then a
    // colour gradient, and finally the scrollable content on top.
    Box(modifier = Modifier.fillMaxSize()) {

        // BG
        if (uiState.isImmersiveModeOn) {
            // Both branches choose the same image: customSceneList at currentBg, falling back to
            // index 0 when currentBg is null. The chosen scene must have an imagePath, because the
            // non-null assertion throws otherwise. Only this branch wraps the image in
            // ParallaxView.
            ParallaxView(backgroundContent = {
                val img = customSceneList[uiState.currentBg ?: 0].imagePath
                Image(
                    painter = painterResource(id = img!!),
                    contentDescription = "BgImage",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            })
        } else {
            // This is the non-immersive path. It draws the same cropped scene image directly,
            // without the parallax wrapper.
            val img = customSceneList[uiState.currentBg ?: 0].imagePath
            Image(
                painter = painterResource(id = img!!),
                contentDescription = "BgImage",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // overlay-shader-gradient
        val gradientOverlay: Array<Pair<Float, Color>> = arrayOf(
            0f to black_trans_10,
            0.4f to black_trans_40,
            0.6f to listOfPrimaryColors[uiState.currentBg ?: 0].copy(0.6f),
            1.0f to listOfPrimaryColors[uiState.currentBg ?: 0],
        )

        // The flat scrim is black with alpha 0.4 over the whole screen. It darkens the image
        // before the gradient is applied.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = black.copy(alpha = 0.4f)
                )
        )

        // The gradient runs from the black_trans_10 colour at the top, to black_trans_40 at 40% of
        // the height, then to the scene's primary colour at alpha 0.6 at 60%, and to the full
        // primary colour at the bottom. currentBg indexes both listOfPrimaryColors and
        // customSceneList, so the two lists must line up. For example, currentBg null gives index
        // 0 in both.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        *gradientOverlay
                    ),
                )
        )
        // END: BG and overlay

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(20.dp))
            // iterations set to Int.MAX_VALUE keeps the progress loop repeating for as long as the
            // screen is shown.
            LottieAnimation(
                composition = result,
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally),
                isPlaying = true,
                iterations = Int.MAX_VALUE,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The label, the headline and the "are now" line get identical fadeAnim arguments, so
            // they animate together.
            Text(
                text = stringResource(R.string.creating_your_personal_stoic_way),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f,1f,100,300),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.labelLarge
            )

            Spacer(modifier = Modifier.height(60.dp))

            // The headline is set in dream_cream rather than white, which sets it apart from the
            // white text around it.
            Text(
                text = stringResource(R.string.thousands_of_users),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f,1f,100,300),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.headlineSmall
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.are_now),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f,1f,100,300),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(8.dp))

            // This text gets larger fadeAnim arguments than the three texts above it.
            Text(
                text = stringResource(R.string.infinite),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f,1f,500,1200),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.titleLarge
            )

            Spacer(modifier = Modifier.height(40.dp))

            // The two list states are remembered here so the LaunchedEffects below can drive
            // scrolling on them programmatically. They survive recomposition, so the scroll
            // position is not reset when uiState changes.
            val state1 = rememberLazyListState()
            val state2 = rememberLazyListState()

            // There is no user-facing scroll logic. Movement comes only from the animateScrollBy
            // effect on state1.
            LazyRow(
                state = state1,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {

                // Int.MAX_VALUE items make the row practically endless, while LazyRow composes
                // only the visible cards. Each index wraps onto the four reviews. For example,
                // index 9 gives 9 % 4 = 1, which is the card with id 2.
                items(Int.MAX_VALUE){
                    UserReviewCard(listOFUserReviews1[it%listOFUserReviews1.size])
                }

            }


            Spacer(modifier = Modifier.height(16.dp))

            // reverseLayout places item 0 at the far end of the row. The same positive scroll
            // delta applied to state2 therefore moves this row the opposite way to the first.
            LazyRow(
                state = state2,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                reverseLayout = true,
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // This uses the same wrap-around indexing as the first row. For example, index 6
                // gives 6 % 4 = 2, which is the review with id 7.
                items(Int.MAX_VALUE){
                    UserReviewCard(listOFUserReviews2[it%listOFUserReviews2.size])
                }
            }


            // animateScrollBy moves 600,000 px over 20,000,000 ms, which is 0.03 px per ms, or 30
            // px per second. LinearEasing keeps that speed constant. In the five seconds before
            // navigation, the row moves about 150 px. The constant key starts the effect once, and
            // it is cancelled when the screen leaves composition.
            LaunchedEffect(Unit) {
                state1.animateScrollBy(
                    600_000f, tween(
                        durationMillis = 20_000_000,
                        easing = LinearEasing
                    )
                )
            }

            // This is the same animation applied to the reversed second row, so both rows drift at
            // 30 px per second in opposite directions. It is a separate effect, so the two scrolls
            // run concurrently rather than one after the other.
            LaunchedEffect(Unit) {
                state2.animateScrollBy(
                    600_000f, tween(
                        durationMillis = 20_000_000,
                        easing = LinearEasing
                    )
                )
            }

            Spacer(modifier = Modifier.height(60.dp))

            // The laurel icon is tinted dream_cream to match the headline colour. Only its height
            // is fixed, at 32 dp.
            Icon(
                painter = painterResource(id = R.drawable.ic_svg_laurel_wreath),
                contentDescription = "",
                modifier = Modifier
                    .height(32.dp),
                tint = dream_cream
            )


            Spacer(modifier = Modifier.height(16.dp))

            // Literal double quotes are added around the localized string in code, so the
            // translations themselves do not contain them.
            Text(
                text = "\"${stringResource(R.string.its_like_swiss_knife)}\"",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f,1f,500,600),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.labelLarge
            )

            Spacer(modifier = Modifier.height(32.dp))
        }


    }

    // The key is a constant, so this runs once when the screen enters composition. The chime plays
    // for 5000 ms, stops, and only then does navigation run. If the screen leaves composition
    // earlier, the coroutine is cancelled and the later steps do not run. Moving on pops this
    // screen off the back stack, so Back from GoInfinite does not replay it and move on again.
    LaunchedEffect(true) {
        model.getParallaxEffectStatus()
        model.playChime()

        delay(5000)
        model.stopChime()

        navController.navigate("GoInfinite") {
            popUpTo("Onboarding09") { inclusive = true }
        }
    }
}


/**
 * Renders one review as a cream, rounded card: a title, a fixed row of five tinted stars, a review
 * excerpt cut to two lines, and a footer with avatar, name and date. Its width comes from the
 * current screen width, so the cards scale with the device.
 */
@Composable
fun UserReviewCard(userReview: UserReview) {
    // screenWidthDp is an Int, so the width expression divides before multiplying. For example,
    // 500 dp gives 500 / 3 = 166, times 2 is 332 dp, slightly less than two thirds.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The background is applied before the padding, so the 8 dp padding falls inside the cream
    // rounded area rather than around it.
    Column(
        modifier = Modifier
            .width((screenWidthDp / 3 * 2).dp)
            .widthIn(min = 240.dp)
            .background(
                color = dream_cream,
                RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = userReview.title,
            color = black,
            style = MMTypography.labelMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Five full stars are always drawn. UserReview carries no rating field, so every card
            // shows the same score.
            repeat(5) {
                Image(
                    painter = painterResource(id = R.drawable.star_rating_full),
                    contentDescription = "",
                    modifier = Modifier
                        .size(8.dp),
                    colorFilter = ColorFilter.tint(yellow_900)
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // maxLines 2 with an ellipsis keeps all cards the same height, whatever the length of the
        // review text.
        Text(
            text = userReview.review,
            color = black_trans_60,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MementoMoriCustomTypography.caption
        )

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar drawable is clipped to a 16 dp circle. userImage must be a valid drawable
            // resource id for painterResource.
            Image(
                painter = painterResource(id = userReview.userImage),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
            )

            // weight(1f) lets the name take all the leftover width, which pushes the date to the
            // card's right edge.
            Text(
                text = userReview.userName,
                modifier = Modifier.weight(1f),
                color = black_trans_40,
                style = MMTypography.labelSmall
            )

            Text(
                text = userReview.date,
                color = black_trans_40,
                style = MementoMoriCustomTypography.caption
            )
        }

    }
}
