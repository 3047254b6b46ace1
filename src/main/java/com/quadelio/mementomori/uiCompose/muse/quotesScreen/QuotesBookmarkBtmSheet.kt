/*
 * Renders a quote card with a gradient backdrop chosen by a background index, a heading, a
 * philosopher portrait chosen by author name, the scrollable quote text, and an action area with
 * reflection, save and share controls. Two injected view models supply the state: the saved-quotes
 * one exposes uiState, toggleBtmSheet and updateQuoteSaveStatus, and the reflection one provides a
 * live count of stored reflections. The reflection and share actions first call
 * toggleBtmSheet(false) and then navigate by route string through the passed NavHostController.
 * Saving flips local state, persists a copied entity and briefly lays a one-shot heart animation
 * over the card.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomLikeButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.FloatingActionButtonText
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import kotlinx.coroutines.delay

/**
 * The composable returns nothing to its caller, and its only effects are calls into the view
 * models and the navController. isQuoteOfTheDay only switches the heading text, and isSavable only
 * decides whether the like button is shown. currentBg must be a valid index into both
 * listOfSecondaryColors and listOfPrimaryColors, or the colour lookup fails with an exception.
 */
@Composable
fun QuotesBookmarkedBtmSheet(
    navController: NavHostController,
    quotesEntity: QuotesEntity,
    currentBg: Int,
    isQuoteOfTheDay: Boolean = false,
    isSavable: Boolean = true,
    quoteReflectionViewModel: QuoteReflectionViewModel = hiltViewModel(),
    savedQuotesViewModel: SavedQuotesViewModel = hiltViewModel(),
) {

    // The key is a constant enum value, so this effect starts once when the composable enters
    // composition and is not relaunched on recomposition. It calls isUserInfinite() on the view
    // model, and the reflection button later reads the flag of the same name from uiState.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        savedQuotesViewModel.isUserInfinite()
    }

    val context = LocalContext.current
    // This is held as a State object rather than delegated, so the click handler reads
    // uiState.value at tap time and sees the latest emission, not a value captured during
    // composition.
    val uiState = savedQuotesViewModel.uiState.collectAsState()
    // The value is null until the LiveData delivers its first count, and the reflection handler
    // dereferences it with !!, so that handler relies on a count having arrived before the user
    // taps.
    val countQuotesReflection = quoteReflectionViewModel.countAllQuoteReflections.observeAsState()

    // This is seeded once from the entity: saveFlag 1 gives true and any other value gives false.
    // remember has no key, so a different quotesEntity passed on recomposition does not reset it
    // while this composable stays in composition.
    var isSaved by remember {
        mutableStateOf((quotesEntity.saveFlag == 1))
    }
    // Only a save sets this to true, and the timed effect inside the overlay clears it again.
    var isLottieVisible by remember { mutableStateOf(false) }

    Box {
        // The gradient lists the primary colour twice, so its stops sit at the top, the middle and
        // the bottom. For currentBg = 2 it blends from listOfSecondaryColors[2] at the top into
        // listOfPrimaryColors[2] at mid-height and stays solid for the lower half.
        Column(
            Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            listOfSecondaryColors[currentBg],
                            listOfPrimaryColors[currentBg],
                            listOfPrimaryColors[currentBg],
                        )
                    )
                )
                .fillMaxWidth()
        ) {
            Box(Modifier.fillMaxWidth()) {
                // A large quote glyph tinted white at 10% alpha sits faintly in the top-start
                // corner beneath the heading.
                Image(
                    painter = painterResource(id = R.drawable.quote_fill_ic_svg),
                    contentDescription = "QuoteImage",
                    modifier = Modifier
                        .size(80.dp)
                        .padding(start = 8.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(
                        color = white.copy(alpha = 0.1f)
                    )
                )
                // The 60 dp horizontal padding keeps the centred heading clear of the glyph on the
                // left and the close button on the right.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 60.dp)
                        .align(Alignment.TopCenter),
                    text = stringResource(
                        id = if (isQuoteOfTheDay) R.string.quote_of_the_day
                        else R.string.quote
                    ),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.labelMedium,
                    textAlign = TextAlign.Center
                )
                // zIndex 5 draws the close button above its siblings in this Box. Its click only
                // passes false to toggleBtmSheet and does not navigate.
                CustomIconButton(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .align(Alignment.TopEnd)
                        .zIndex(5f)
                        .background(black_trans_40, CircleShape),
                    onClick = { savedQuotesViewModel.toggleBtmSheet(false) },
                    icon = R.drawable.ic_remove_close_cross_outline_wht_24,
                    iconTint = white
                )
            }

            // The author name must match exactly, so any difference in case or spelling falls
            // through to the default portrait. The Marcus Aurelius case uses a 1x1 image, while
            // the other cases and the default use 4x3 images, and each is cropped into an 80 dp
            // circle.
            Image(
                painter = painterResource(
                    id =
                    when (quotesEntity.name) {
                        "Marcus Aurelius" -> R.drawable.img_marcus_aurelius_1x1
                        "Seneca" -> R.drawable.mm_img_seneca_4x3
                        "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                        "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                        "Zeno" -> R.drawable.mm_img_zeno_4x3
                        else -> R.drawable.mm_img_marcus_4x3
                    }
                ),
                contentDescription = "PhilosopherImage",
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(black_trans_70)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = quotesEntity.name,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = dream_cream,
                style = MMTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                modifier = Modifier
                    .alpha(0.2f)
                    .fillMaxWidth()
                    .padding(horizontal = 64.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                white.copy(alpha = 0.0f),
                                dream_cream,
                                white.copy(alpha = 0.0f)
                            )
                        )
                    ),
                thickness = 1.dp,
            )
            Spacer(modifier = Modifier.height(8.dp))

            // This scroll state is shared with the action area below, which reads canScrollForward
            // to darken its background while more quote text remains below.
            val scrollState = rememberScrollState()
            // weight(1f) gives the quote whatever height the header and action area leave, and the
            // vertical scroll lets text longer than that space still be read.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "\"${quotesEntity.quote}\"",
                    color = dream_cream,
                    style = MMTypography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            }

            // A quote taller than the available space makes canScrollForward true, which gives
            // this area a black_trans_30 backdrop. Once the user scrolls to the end, it turns
            // transparent.
            Column(
                modifier = Modifier.background(
                    if (scrollState.canScrollForward) black_trans_30
                    else transparent
                )
            ) {

                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The prompt text itself is the tappable reflection entry. dropUnlessResumed
                    // ignores taps unless the lifecycle is resumed, so a rapid second tap is
                    // dropped once the first navigation has moved the screen out of the resumed
                    // state.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(black_trans_30)
                            .border(
                                width = 1.dp,
                                color = dream_cream.copy(alpha = 0.3f),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(8.dp)
                            .noRippleClickable(
                                onClick = dropUnlessResumed{
                                    // The toggle call runs before the limit check, so it happens
                                    // on both outcomes.
                                    savedQuotesViewModel.toggleBtmSheet(false)
                                    // Users flagged infinite skip the count check entirely and go
                                    // straight to the reflection route.
                                    val isInfinite = uiState.value.isUserInfinite
                                    if (!isInfinite){
                                        // Other users are blocked at five or more reflections. A
                                        // count of 5 routes to GoInfinite, shows a toast and
                                        // returns early, while a count of 4 falls through to the
                                        // reflection route.
                                        if (countQuotesReflection.value!! >= 5) {
                                            navController.navigate("GoInfinite")
                                            MessageWizard.showToastShort(
                                                context,
                                                "Oops! please subscribe for more reflections"
                                            )
                                            return@dropUnlessResumed
                                        }
                                    }
                                    // This line is reached by infinite users and by others under
                                    // the limit, and the quote id is carried as a path segment in
                                    // the route.
                                    navController.navigate("QuoteReflectionNew/${quotesEntity.id}")
                                }
                            ),
                        text = stringResource(id = R.string.this_makes_me),
                        color = dream_cream.copy(alpha = 0.3f),
                        style = MMTypography.bodySmall,
                    )

                    // When this is false, the Row holds only the prompt, which then takes the full
                    // width through its weight.
                    if (isSavable) {
                        CustomLikeButton(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
                                .background(black_trans_40, CircleShape),
                            onClick = {
                                if (!isSaved) {
                                    // Both flags are set together, so the filled heart icon and
                                    // the overlay animation appear on the same recomposition. The
                                    // persisted value is a copy with saveFlag = 1, and the
                                    // quotesEntity parameter itself is not modified.
                                    isLottieVisible = true
                                    isSaved = true
                                    savedQuotesViewModel.updateQuoteSaveStatus(
                                        quotesEntity.copy(saveFlag = 1)
                                    )
                                    MessageWizard.showToastShort(context, "Added to Saved Quotes")
                                } else {
                                    // Unsaving shows no animation, and the icon reverts to the
                                    // outline through isSaved alone.
                                    isSaved = false
                                    // the saved list reads protectedFlag = 0: 1 takes it off
                                    savedQuotesViewModel.updateQuoteSaveStatus(
                                        quotesEntity.copy(saveFlag = 0, protectedFlag = 1)
                                    )
                                    MessageWizard.showToastShort(context, "Removed from Saved Quotes")
                                }
                            },
                            icon = if (isSaved)
                                R.drawable.favorite_heart_love_like_fill_ic_svg
                            else R.drawable.favorite_heart_love_like_ic_svg,
                            iconTint = white,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // Share follows the same order as the reflection action, toggling with false and
                // then navigating with the quote id in the route, but it has no subscription or
                // count check.
                ExtendedFloatingActionButton(
                    onClick = {
                        savedQuotesViewModel.toggleBtmSheet(false)
                        navController.navigate("ShareQuoteReviewScreen/${quotesEntity.id}")
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .height(48.dp)
                        .bounceClick()
                        .advancedShadow(
                            color = dream_cream,
                            blurRadius = 8.dp,
                        ),
                    shape = RoundedCornerShape(8.dp),
                    containerColor = Brush.verticalGradient(
                        listOf(dream_cream, white)
                    ),
                    text = { FloatingActionButtonText(text = "Share") },
                )
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        // This is placed after the Column inside the outer Box, so it is drawn over the card,
        // centred, and scales in and out as isLottieVisible changes.
        AnimatedVisibility(
            visible = isLottieVisible,
            modifier = Modifier.align(Alignment.Center),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_lot_heart_pop))
            // iterations = 1 plays the heart once. Because this content leaves composition when
            // hidden, each later save starts a fresh play.
            val lottieAnimation by animateLottieCompositionAsState(
                composition,
                restartOnPlay = false,
                iterations = 1,
            )
            // The progress lambda reads the animated value at draw time, so the animation advances
            // without recomposing the surrounding content each frame.
            LottieAnimation(
                composition = composition,
                progress = { lottieAnimation },
                modifier = Modifier.size(120.dp)
            )
            // Hide the heart animation shortly after it pops
            LaunchedEffect(Unit) {
                // The one-second delay is counted from when the overlay content enters
                // composition, and the effect is cancelled if the content leaves first. Clearing
                // the flag triggers scaleOut, and a later save shows the content again and
                // restarts the timer.
                delay(1000)
                isLottieVisible = false
            }
        }
    }
}
