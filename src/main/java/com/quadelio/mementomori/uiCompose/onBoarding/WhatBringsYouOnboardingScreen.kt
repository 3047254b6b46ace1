/*
 * Draws an onboarding step that asks the user what brings them to the app, over a scene background
 * picked by the view model's currentBg index. WhatBringsYouOnboardingScreen collects
 * OnboardingViewModel.uiState, asks the view model to load the pet name, and lists one
 * WhatBringsYouCardItem for each entry in listOfWhatBringsYouItem. Each card keeps its own
 * selected flag. Any tap on a card sets the screen's showContinueButton, which reveals a continue
 * button that navigates to "Onboarding06". Buttons in the top corners toggle background music and
 * pop the back stack.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.fragments.onboarding.pojo.WhatBringsYouCard
import com.quadelio.mementomori.fragments.onboarding.pojo.listOfWhatBringsYouItem
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun WhatBringsYouOnboardingScreen(
    onBoardingViewModel: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController,
) {
    // Reading uiState.value inside this composable makes it recompose whenever the view model's
    // state flow emits. A null currentBg falls back to index 0 everywhere below.
    val uiState = onBoardingViewModel.uiState.collectAsState()
    // Only ever set to true, by a card tap. After the first tap the continue button stays visible,
    // even if that card is tapped again to deselect it.
    var showContinueButton by remember { mutableStateOf(false) }

    // The key is a constant enum value, so this runs once when the screen enters composition, not
    // on every lifecycle resume. It runs again only if the screen leaves composition and comes
    // back.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
     onBoardingViewModel.getPetNameBySharedPref()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Indexes customSceneList with currentBg, or 0 when it is null. The !! throws if that
        // scene has no imagePath, and an index outside the list throws as well.
        Image(
            painter = painterResource(id = customSceneList[uiState.value.currentBg ?: 0].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
            )
        // A 40% black scrim over the photo keeps the white text readable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.4f))
        )
        // The gradient goes from light black at the top, to 40% black at 0.4, to the scene's
        // primary colour at 60% alpha at 0.6, and to the full colour at the bottom. It uses the
        // same index as the image, so the tint follows the chosen scene.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to black_trans_10,
                            0.4f to black_trans_40,
                            0.6f to listOfPrimaryColors[uiState.value.currentBg?: 0].copy(alpha = 0.6f),
                            1.0f to listOfPrimaryColors[uiState.value.currentBg?: 0]
                        )
                    )
                )
        )
        // This box holds the content column and both corner buttons. The buttons use align()
        // inside it, so they overlay the column instead of being laid out after it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .
                windowInsetsPadding(WindowInsets.statusBars)
        ) {

            Column(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(top = 16.dp)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {

                // Progress is a fixed constant, not taken from uiState. The padding comes before
                // width, so the bar is 152dp wide with 48dp margins on each side. The clip comes
                // after sizing, so only the bar's own ends are rounded.
                LinearProgressIndicator(
                    progress = 0.5714286f,
                    modifier = Modifier
                        .padding(horizontal = 48.dp, vertical = 16.dp)
                        .width(152.dp)
                        .padding(0.dp,)
                        .clip(RoundedCornerShape(50)),
                    color = colorResource(id = R.color.white),
                    backgroundColor = colorResource(id = R.color.white_trans_30),
                )
                Spacer(modifier = Modifier.height(20.dp))
                // petName comes from uiState. It shows whatever the state holds until
                // getPetNameBySharedPref has updated it.
                Text(
                    text = "${uiState.value.petName}, ${stringResource(id = R.string.what_brings_you)}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleSmall,
                )

                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )

                Text(
                    text = stringResource(id = R.string.pick_at_least_one_on_top_of_your_mind),
                    modifier = Modifier.fillMaxWidth(),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MementoMoriCustomTypography.caption,
                )

                Spacer(
                    modifier = Modifier
                        .height(60.dp)
                )
                // The list has no fixed height. It takes the space left in the column below the
                // headings and scrolls within it.
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 16.dp)
                ) {
                    // Items are keyed by position, so each card's remembered selection belongs to
                    // its index in listOfWhatBringsYouItem.
                    items(listOfWhatBringsYouItem.size) {
                        // The fifth offsetFadeAnim argument grows by 50 for each index (index 3
                        // gives 150), which staggers the cards by position.
                        WhatBringsYouCardItem(
                            item = listOfWhatBringsYouItem[it],
                            navController = navController,
                            modifier = Modifier
                                .offsetFadeAnim(
                                    -80f,
                                    0f,
                                    0f,
                                    0f,
                                    it * 50L,
                                    300,
                                    EaseOut
                                ),
                            onClick = {
                                showContinueButton = true
                            }
                        )

                    }
                }
            }

            // dropUnlessResumed ignores the tap unless the lifecycle is at least RESUMED, so taps
            // during a transition do nothing. An isBgMusicPlaying of 0 shows the sound-off icon,
            // and any other value shows sound-on.
            CustomIconButton(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp)
                    .background(black_trans_40, RoundedCornerShape(50)),
                onClick = dropUnlessResumed { onBoardingViewModel.toggleBgPlayState() },
                icon = if (uiState.value.isBgMusicPlaying == 0)
                    R.drawable.ic_music_note_sound_off_outline_blk_24
                else
                    R.drawable.ic_music_note_sound_on_outline_blk_24,
                iconTint = white
            )

            // Uses the same insets, padding and background as the music button, so the two buttons
            // line up at the top.
            CustomIconButton(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 16.dp,)
                    .background(black_trans_40, RoundedCornerShape(50)),
                onClick = dropUnlessResumed {
                    // Returns to the previous destination on the back stack.
                    navController.popBackStack()
                },
                icon = R.drawable.arrow_back_left_ic_svg,
                iconTint = white
            )
        }
        // Declared after the content box, so it draws on top of it at the bottom of the screen. It
        // uses the default enter and exit animations whenever showContinueButton changes.
        AnimatedVisibility(
            showContinueButton,
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
        ){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                ExtendedFloatingActionButton(
                    onClick = dropUnlessResumed{
                        // This route string must match a destination registered in the nav graph,
                        // or navigate throws.
                        navController.navigate("Onboarding06")
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(48.dp)
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    brush = Brush.verticalGradient(listOf(white, white)),
                ) { Text(stringResource(id = R.string.continue_span)) }
                Spacer(
                    modifier = Modifier
                        .height(32.dp)
                )
            }

        }
    }
}

/**
 * One selectable card showing an icon and a label. Each tap flips the card's local selected flag
 * and then calls onClick, on both select and deselect. The selection lives only in this
 * composable, and nothing here passes it to the view model or the caller. Because it uses remember
 * and not rememberSaveable, the flag resets when the item leaves composition, for example when it
 * scrolls out of the LazyColumn.
 */
@Composable
fun WhatBringsYouCardItem(
    item: WhatBringsYouCard,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    ) {
    var selected by remember {
        mutableStateOf(false)
    }
    // Modifier order matters here. The vertical padding sits outside the clip, so the 8dp gap
    // between cards stays transparent. The background and border are drawn inside the rounded
    // shape. clickable comes last, so its touch area and ripple match the clipped card.
    Row(
        modifier = modifier
            .bounceClick()
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .padding(0.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if(selected) dream_cream.copy(alpha = 0.4f) else black_trans_70)
            .border(
                1.dp,
                if(selected) dream_cream.copy(alpha = 0.4f) else transparent,
                RoundedCornerShape(8.dp)
            )
            .clickable(
                onClick = {
                    selected = !selected
                    onClick()
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The size is set before the start padding, so the 32dp box includes the 8dp inset and the
        // glyph itself gets 24dp of width.
        Icon(
            painter = painterResource(id = item.image),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .padding(start = 8.dp)
            ,
            tint = colorResource(id = R.color.white)
        )
        // item.label is a string resource id, resolved here for the current locale.
        Text(
            text = stringResource(id = item.label),
            modifier = Modifier.
                padding(horizontal = 8.dp, vertical = 16.dp)
                .wrapContentWidth(),
            style = MMTypography.labelLarge,
            fontWeight = FontWeight.Bold,
            color = white
        )
    }
}
