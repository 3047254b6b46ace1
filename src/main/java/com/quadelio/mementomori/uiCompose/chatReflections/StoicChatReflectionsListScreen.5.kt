package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.getListOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow

import kotlinx.coroutines.launch

@Composable
fun StoicChatReflectionsCarouselView(
    chatReflectionViewModel: ChatReflectionViewModel,
    navController: NavHostController,
) {
    val allChatReflectionList by chatReflectionViewModel.allChatReflectionList.collectAsState()
    val uiState by chatReflectionViewModel.uiState.collectAsState()
    val feedback = LocalHapticFeedback.current

    val scope = rememberCoroutineScope()
    // The page count is a lambda over the collected list, so the pager picks up additions and
    // removals without being recreated.
    val pagerState = rememberPagerState(pageCount = { allChatReflectionList.size })

    // Keyed on currentPage, so the haptic tick fires once each time the pager settles on a new
    // page, and also once when the screen first enters composition.
    LaunchedEffect(pagerState.currentPage) {
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }
    // A single fling can snap past at most 4 pages, however fast it is.
    val fling = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(4)
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list gives zero pages. This branch shows a placeholder card and the current
        // year in place of the pager.
        if (pagerState.pageCount == 0) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .height(400.dp)
                    .advancedShadow(black, blurRadius = 24.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.img_card_stoic_chat_reflection),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                //Background Scrim
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(black_trans_40)
                )

                //Gradients
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                0.00f to black,
                                0.36f to black.copy(0.4f),
                                1f to black.copy(0.00f)
                            )
                        )
                )

                //Left edge highlight
                Box(
                    Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .width(2.dp)
                        .background(
                            Brush.horizontalGradient(
                                0.00f to black.copy(0.2f),
                                0.40f to white.copy(0.4f),
                                0.60f to black.copy(0.2f),
                                1f to white,
                            )
                        )
                )

                //Depth Stroke
                Box(
                    Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .width(4.dp)
                        .background(
                            Brush.horizontalGradient(
                                0.00f to black.copy(0.00f),
                                0.80f to white.copy(0.20f),
                                1f to black.copy(0.40f),
                            )
                        )
                )

                //Top highlight
                Box(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .height(4.dp)
                        .background(
                            Brush.verticalGradient(
                                0.00f to white.copy(0.1f),
                                1f to white.copy(0.00f),
                            )
                        )
                )
                //Bottom Shadow
                Box(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(4.dp)
                        .background(
                            Brush.verticalGradient(
                                0.00f to black.copy(0.00f),
                                0.80f to black.copy(0.20f),
                                1f to black.copy(0.40f),
                            )
                        )
                )
                //Shadow at edge of card
                Box(
                    Modifier
                        .width(24.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .background(
                            Brush.horizontalGradient(
                                0.00f to black.copy(0.1f),
                                0.40f to black.copy(0.6f),
                                0.60f to white.copy(0.32f),
                                1f to white.copy(0.00f),
                            )
                        )
                )
                //No Content show view
                StoicChatReflectionNoContentView(Modifier.align(Alignment.Center))
            }
            Spacer(Modifier.height(32.dp))

            // Hollow dot with the year below it, matching the marker used when there is exactly
            // one entry.
            Box(
                Modifier
                    .size(12.dp)
                    .align(Alignment.CenterHorizontally)
                    .border(1.dp, dream_cream.copy(0.7f), shape = CircleShape),
            )
            // Nothing is stored yet, so the label falls back to today's year.
            val year = DateTimeWizard.getCurrentLocalDate().year

            Spacer(Modifier.height(8.dp))

            Text(
                year.toString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(0.7f),
                style = MMTypography.labelSmall
            )
            // Takes the leftover height, as the pager does in the other branch, so the action row
            // stays at the bottom.
            Spacer(Modifier.weight(1f))
        } else {
            Spacer(Modifier.height(32.dp))
            // weight(1f) lets the pager fill whatever height the slider area and the action row
            // leave free.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 32.dp, vertical = 0.dp),
                flingBehavior = fling
            ) { page ->
                val targetScale = if (page == pagerState.currentPage) 1f else 0.9f
                val targetAlpha = if (page == pagerState.currentPage) 1f else 0.8f
                // Animated, so swiping eases the scale and alpha between the two targets instead
                // of switching them instantly.
                val scale by animateFloatAsState(
                    targetScale,
                    label = ""
                )
                val cardAlpha by animateFloatAsState(
                    targetAlpha,
                    label = ""
                )

                // graphicsLayer comes before background and advancedShadow in the chain, so the
                // tint and shadow are scaled and faded along with the card, not drawn at full size
                // behind it.
                Box(
                    Modifier
                        .padding(0.dp, 0.dp)
                        .graphicsLayer {
                            alpha = cardAlpha
                            scaleX = scale
                            scaleY = scale
                        }
                        .background(
                            dream_cream.copy(0.2f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .advancedShadow(black, blurRadius = 16.dp)
                        .noRippleClickable {
                            // page indexes the list from this composition, so the id in the route
                            // belongs to the card that was tapped.
                            navController.navigate(route = "ChatReflectionReview/${allChatReflectionList[page].id}")
                        }
                ) {
                    ChatReflectionCarouselCard(
                        allChatReflectionList[page],
                        chatReflectionViewModel
                    )
                }
            }

            Spacer(Modifier.height(32.dp))

            Column(
                modifier = Modifier
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The slider is shown only for two or more entries. With one entry, its valueRange
                // would shrink to 0f..0f.
                if (allChatReflectionList.size > 1) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted spacer and the weighted slider split the row evenly, so the
                        // slider fills the right half.
                        Spacer(Modifier.weight(1f))
                        Slider(
                            value = pagerState.currentPage.toFloat(),
                            onValueChange = { next ->
                                scope.launch {
                                    // Fractional slider values are truncated, so 2.7 jumps to page
                                    // 2. Each drag event launches its own coroutine, and
                                    // scrollToPage jumps straight to the page without animating.
                                    pagerState.scrollToPage(next.toInt())
                                }
                            },
                            valueRange = 0f..(pagerState.pageCount - 1).toFloat(),
                            steps = 0,
                            onValueChangeFinished = {},
                            colors = SliderDefaults.colors(
                                thumbColor = white,
                                activeTrackColor = white,
                                inactiveTrackColor = white_trans_30
                            ),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Same half-width split as the slider row above, so the two year labels
                        // line up under its ends.
                        Spacer(Modifier.weight(1f))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The first and last list entries give the years at the slider's two
                            // ends. Each date string is parsed with the "yyyy-MM-dd" pattern.
                            Text(
                                DateTimeWizard.getStringDateAsLocalDate(
                                    allChatReflectionList.first().date,
                                    "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                            Text(
                                DateTimeWizard.getStringDateAsLocalDate(
                                    allChatReflectionList.last().date,
                                    "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                        }
                    }
                }
                // A single entry gets a centred dot with its year in place of the slider.
                if (allChatReflectionList.size == 1) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            Modifier
                                .size(12.dp)
                                .border(1.dp, dream_cream, shape = CircleShape),
                        )
                        Text(
                            DateTimeWizard.getStringDateAsLocalDate(
                                allChatReflectionList.first().date,
                                "yyyy-MM-dd"
                            ).year.toString(),
                            color = dream_cream,
                            style = MMTypography.labelSmall
                        )
                    }
                }
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count comes from uiState, not from the size of the collected list.
            Text(
                "${uiState.totalChatReflections} ${stringResource(R.string.reflections)}",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(Modifier.weight(1f))
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_40, shape = CircleShape),
                onClick = { chatReflectionViewModel.toggleCarouselView() },
                iconRes = if (uiState.isCarouselView)
                    R.drawable.list_item_rows_bulleted_ic_svg else
                    R.drawable.view_carousel_swipe_ic_svg,
                tint = white
            )
            Spacer(Modifier.width(8.dp))
            ExtendedFloatingActionButton(
                text = {
                    Text(
                        stringResource(R.string.chat_with_stoic),
                        style = MMTypography.labelLarge
                    )
                },
                icon = {
                    Image(
                        painter = painterResource(R.drawable.chat_compose_filled_svg),
                        contentDescription = null
                    )
                },
                onClick = { navController.navigate("ChatScreen") },
                modifier = Modifier
                    .shadow(black_trans_30, 0.dp, 0.dp, 24.dp)
                    .bounceClick()
                    .border(
                        1.dp,
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                dream_cream,
                                transparent
                            )
                        ),
                        CircleShape
                    ),
                expanded = pagerState.currentPage == 0,
                shape = FloatingActionButtonDefaults.largeShape,
                backgroundColor = Brush.verticalGradient(
                    listOf(
                        getListOfPrimaryColors()[uiState.currentBg ?: 0],
                        black
                    )
                ),
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 4.dp)
            )
        }
    }
}
