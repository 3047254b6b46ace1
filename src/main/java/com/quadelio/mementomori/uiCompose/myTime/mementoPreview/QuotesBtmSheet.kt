/*
 * Renders a quote sheet: a header with the philosopher's portrait and name beside a quote glyph, a
 * tinted divider, the quote text in a rounded pink panel, and a row of edit and share buttons.
 * QuotesBtmSheet builds the layout and hands the action row to SaveEditShareButton, passing on
 * both view models, the nav controller and the same quote entity. Edit checks the subscription
 * flag from MementoPreviewViewModel's state and the reflection count from QuoteReflectionViewModel
 * before opening the editor. Share goes straight to a review route keyed by the quote id.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.bottom_nav_text
import com.quadelio.mementomori.uiCompose.theme.calm_pink
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.purple_700
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun QuotesBtmSheet(
    quoteReflectionViewModel: QuoteReflectionViewModel,
    mementoPreviewViewModel: MementoPreviewViewModel,
    navController: NavHostController,
    quotesEntity: QuotesEntity,
) {

    // The key never changes, so this block runs when the sheet enters composition and is not
    // relaunched on later recompositions.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME) {
        mementoPreviewViewModel.isUserInfinite()
    }
    // This is a plain Int turned into dp at each use, so the outer column, the portrait, the name
    // and the quote panel all share one 8dp spacing.
    val margin = 8

    Column(
        modifier = androidx.compose.ui.Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = margin.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // SpaceBetween keeps the portrait and name group at the start and pushes the quote glyph
        // to the far end of the full-width row.
        Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top

        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The match is exact and case-sensitive, and any other name falls back to the
                // Marcus image. For example, "seneca" in lower case gets the Marcus portrait.
                val bitmap = when (quotesEntity.name) {
                    "Seneca" -> R.drawable.mm_img_seneca_4x3
                    "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                    "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                    "Zeno" -> R.drawable.mm_img_zeno_4x3
                    else -> R.drawable.mm_img_marcus_4x3
                }

                // The padding comes first, so the 8dp sits outside the 100dp circle and the image
                // takes 116dp in all. Clipping before the background keeps the translucent
                // backdrop inside the circle as well.
                Image(
                    painter = painterResource(bitmap),
                    contentDescription = "PhilosopherImage",
                    modifier = androidx.compose.ui.Modifier.padding(margin.dp).size(100.dp)
                        .clip(CircleShape).background(black_trans_70),
                    contentScale = ContentScale.Crop
                )

                Text(
                    text = quotesEntity.name,
                    modifier = androidx.compose.ui.Modifier.padding(horizontal = margin.dp),
                    color = bottom_nav_text,
                    style = mementoMoriTypography.titleMedium
                )

            }

            Image(
                painter = painterResource(R.drawable.ic_quote_grey_24),
                contentDescription = "QuoteImage",
                modifier = androidx.compose.ui.Modifier.height(82.dp).width(88.dp),
                contentScale = ContentScale.Crop
            )


        }

        // The align call overrides the column's Start alignment for this divider only. The tint
        // recolours the whole drawable with purple_700.
        Image(
            painter = painterResource(R.drawable.mm_bg_decor_border_2),
            contentDescription = "Decoration",
            modifier = androidx.compose.ui.Modifier
                .height(20.dp)
                .align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(purple_700)
        )

        // weight(1f) gives this panel whatever height is left after the header, divider and button
        // row are measured. Because the padding comes before the background, the pink fill is
        // inset. With the outer 8dp it starts 16dp from each side edge and 16dp from its
        // neighbours above and below.
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = margin.dp, vertical = 16.dp)
                .background(
                    calm_pink.copy(alpha = 0.7f),
                    shape = RoundedCornerShape(24.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = quotesEntity.quote,
                modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
                color = white,
                style = mementoMoriTypography.bodyLarge,
                textAlign = TextAlign.Center

            )


        }

        // The action row gets the same entity, so both buttons build their routes from this
        // quote's id.
        SaveEditShareButton(quoteReflectionViewModel, mementoPreviewViewModel, navController, quotesEntity)


    }

}


@Composable
fun SaveEditShareButton(
    quoteReflectionViewModel: QuoteReflectionViewModel,
    mementoPreviewViewModel: MementoPreviewViewModel,
    navController: NavHostController,
    quotesEntity: QuotesEntity
) {

    val uiState = quoteReflectionViewModel.uiState.collectAsState()

    // Collecting as state means the click handler reads the latest isUserInfinite value at the
    // moment of the tap.
    val mmUiState = mementoPreviewViewModel.uiState.collectAsState()

    // The reflection count comes from LiveData and is read inside the edit button's click handler,
    // not during layout.
    val countQuotesReflection = quoteReflectionViewModel.countAllQuoteReflections.observeAsState()

    val context = LocalContext.current

    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top

    ) {

        // Subscribers skip the limit check and go straight to QuoteReflectionNew with this quote's
        // id.
        FloatingActionButton(
            onClick = {

                // Non-subscribers are limited to 5 reflections
                if (!mmUiState.value.isUserInfinite) {
                    // At a count of 5 or more, a non-subscriber is sent to GoInfinite with a short
                    // toast. The handler then returns before the editor route, so at 5 the editor
                    // stays closed while at 4 it opens.
                    if (countQuotesReflection.value!! >= 5) {
                        navController.navigate(route = "GoInfinite")
                        MessageWizard.showToastShort(
                            context,
                            "Oops! please subscribe for more reflections"
                        )
                        return@FloatingActionButton
                    }
                }
                navController.navigate(route = "QuoteReflectionNew/${quotesEntity.id}")
            },
            containerColor = calm_pink,
            shape = CircleShape,
            modifier = androidx.compose.ui.Modifier
                .padding(16.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_24),
                contentDescription = "Edit",
            )

        }

        // This button has no subscription or count check, so every tap navigates to the share
        // review for this quote.
        FloatingActionButton(
            onClick = {

                navController.navigate(route = "ShareQuoteReviewScreen/${quotesEntity.id}")
            },
            containerColor = calm_pink,
            shape = CircleShape,
            modifier = androidx.compose.ui.Modifier
                .padding(16.dp),
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_share_24),
                contentDescription = "Share",
            )

        }


    }

}
