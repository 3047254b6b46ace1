package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dark_800
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import dev.chrisbanes.haze.HazeState
import androidx.compose.foundation.pager.PagerState

// Card that shows a single quote with its author image, text, reflection entry, unsave button and share button.
@Composable
fun QuotesCarouselCard( quotesEntity: QuotesEntity,
                        navController: NavHostController,
                        hazeState: HazeState,
                        pagerState: PagerState,
                        page: Int,
                        savedQuotesViewModel: SavedQuotesViewModel) {

    // The context is captured here because the click lambdas run outside composition, where
    // LocalContext cannot be read.
    val context: Context = LocalContext.current
    val uiState: QuotesUiState by savedQuotesViewModel.uiState.collectAsState()
    // Both values are read inside the click handler. uiState decides whether the reflection limit
    // applies, and the count is checked against that limit.
    val countQuotesReflection by savedQuotesViewModel.countAllQuoteReflections.observeAsState()


    // Column ✅✅✅
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Names with no match in the image lookup below fall back to the Marcus Aurelius image, so
        // every card shows an author picture.
        Spacer(modifier = Modifier.height(16.dp))

        // Image
        Image(painter = painterResource(
            when (quotesEntity.name) {
                "Marcus Aurelius" -> R.drawable.mm_img_marcus_4x3

                "Seneca" -> R.drawable.mm_img_seneca_4x3

                "Zeno" -> R.drawable.mm_img_zeno_4x3

                "Epictetus" -> R.drawable.mm_img_epictetus_4x3

                "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                else -> R.drawable.mm_img_marcus_4x3
            }),
            modifier = Modifier
                .clip(CircleShape)
                .background(black, CircleShape)
                .size(80.dp)
                .align(Alignment.CenterHorizontally)
                .zIndex(1f),
            contentDescription = "AuthorImage",
            contentScale = ContentScale.Crop)

        Spacer(modifier = Modifier.height(16.dp))

        Text(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
            text = quotesEntity.name,
            color = dream_cream.copy(alpha = 0.7f),
            style = MMTypography.bodySmall,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Divider ✅✅✅
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 64.dp)
                .background(Brush.horizontalGradient(
                    listOf(transparent, dream_cream.copy(alpha = 0.3f), transparent)
                )),
            thickness = 1.dp
        )

        // The scroll state created below is shared with the bottom section, which darkens its
        // background while the quote can still scroll forward. This hints that more text sits
        // under the buttons.
        Spacer(modifier = Modifier.height(16.dp))

        // Quote
        val scrollState = rememberScrollState()

        // Quote Column ✅✅✅
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
                text = "\"${quotesEntity.quote}\"",
                color = dream_cream,
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center) // Text || Quote
        }


        // Bottom Column ✅✅✅
        Column(
            modifier = Modifier
                .background(if (scrollState.canScrollForward) black_trans_30 else transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(8.dp))

            // How it make me feel + save button Row ✅✅✅
            Row(
               modifier = Modifier
                   .fillMaxWidth()
                   .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                // How it make me feel
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(black_trans_30)
                        .border(
                            width = 1.dp,
                            color = dream_cream.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(8.dp))
                        .padding(8.dp)
                        .noRippleClickable(dropUnlessResumed {
                            // dropUnlessResumed ignores taps while the screen is not resumed, such
                            // as during a navigation transition, so a quick double tap cannot push
                            // two destinations. Infinite users fall through the empty branch
                            // straight to the new-reflection route below.
                            when{
                                uiState.isUserInfinite -> {}
                                // Free users are capped at five quote reflections. For example, a
                                // count of 4 still opens a new reflection, while a count of 5
                                // sends the user to GoInfinite. The !! needs the LiveData to have
                                // emitted by the time a non-infinite user taps, because
                                // observeAsState yields null until then.
                                countQuotesReflection!! >= 5 -> {
                                    navController.navigate("GoInfinite")
                                    MessageWizard.showToastShort(context, "Oops! please subscribe for more reflections" )
                                    // Returning here keeps the limit branch from also reaching the
                                    // reflection route below.
                                    return@dropUnlessResumed
                                }
                            }
                            // The quote id in the route ties the new reflection to this card's
                            // quote.
                            navController.navigate("QuoteReflectionNew/${quotesEntity.id}")
                        }),
                    text = stringResource(R.string.this_makes_me),
                    color = dream_cream.copy(alpha = 0.3f),
                    style = MMTypography.bodySmall,)

                // The heart button only unsaves. It passes a copy with isSaved = 0 and shows a
                // toast, and it never sets the quote back to saved.
                Spacer(modifier = Modifier.width(24.dp))

                // Save button
                CustomIconButton(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(black_trans_40, CircleShape),
                    onClick = {
                        savedQuotesViewModel.updateQuoteSaveStatus(
                                quote = quotesEntity.copy(isSaved = 0))
                        MessageWizard.showToastShort(context, "Removed from Saved Quotes")
                    },
                    drawableRes = R.drawable.favorite_heart_love_like_fill_ic_svg,
                    tint = white)

            }// Row End ❕

            Spacer(modifier = Modifier.height(8.dp))

            // Share quote
            ExtendedFloatingActionButton(modifier = Modifier
                .padding(start = 16.dp,
                    end = 16.dp, bottom = 16.dp)
                .height(48.dp)
                .bounceClick()
                .advancedShadow(
                    color = dream_cream,
                    cornersRadius = 8.dp),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    listOf(dream_cream, white)),
                content  = {
                    Text(
                        text = stringResource(R.string.launch_quote_card),
                        color =  dark_800,
                        style = MMTypography.bodySmall,)
                },
                onClick = {
                    navController.navigate("ShareQuoteReviewScreen/${quotesEntity.id}")
                }
            )
        }
    }
}
