package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * Card for one saved quote reflection, showing the date, quote, author, reflection text and a like
 * toggle that saves through the view model.
 */
@Composable
fun QuoteReflectionCarouselCard(
    quoteReflectionEntity: QuoteReflectionEntity,
    quoteReflectionListViewModel: QuoteReflectionListViewModel,
    changePreviousPage: () -> Unit,
) {
    // One rich text state is remembered per card and reused to turn the stored reflection into
    // display text.
    val richTextState = rememberRichTextState()
    // The link colour is set again on every recomposition so it always follows the theme colour.
    richTextState.config.linkColor = dream_cream
    // Children draw in declaration order, so each overlay below covers the image and the content
    // goes on top. The outer clip rounds every layer.
    Box(modifier = Modifier
        .clip(RoundedCornerShape(8.dp))) {
        // ***_________******** -----  BG OF CARD ----- *************___________*******
        Image(
            painter = painterResource(id = R.drawable.img_card_quote_reflection),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        // This runs on every composition and recomposition of the card, not on any user action.
        changePreviousPage()
        // ***_________******** -----  BG GRADIENTS ----- *************___________*******
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(black_trans_40)
        )

        // Black at the top, 40% alpha at 36% of the height, and fully clear at the bottom, so the
        // date area is darkest.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to black,
                    0.36f to black.copy(alpha = 0.4f),
                    1.0f to black.copy(alpha = 0.0f)
                )
            ))

        // A 2dp light edge on the left and a 4dp darker edge on the right, plus thin top and
        // bottom bands, give the card a bevelled look.
        Box(Modifier
            .fillMaxHeight()
            .align(Alignment.CenterStart)
            .width(2.dp)
            .background(
                Brush.horizontalGradient(
                    0.0f to black.copy(alpha = 0.2f),
                    0.4f to white.copy(alpha = 0.4f),
                    0.6f to black.copy(alpha = 0.2f),
                    1.0f to white
                )
            ))

        Box(Modifier
            .fillMaxHeight()
            .align(Alignment.CenterEnd)
            .width(4.dp)
            .background(
                Brush.horizontalGradient(
                    0.0f to black.copy(alpha = 0.0f),
                    0.8f to white.copy(alpha = 0.2f),
                    1.0f to black.copy(alpha = 0.4f)
                )
            ))

        Box(Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .height(4.dp)
            .background(
                Brush.verticalGradient(
                    0.0f to white.copy(alpha = 0.1f),
                    1.0f to white.copy(alpha = 0.0f)
                )
            ))

        Box(Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .height(4.dp)
            .background(
                Brush.verticalGradient(
                    0.0f to black.copy(alpha = 0.0f),
                    0.8f to black.copy(alpha = 0.2f),
                    1.0f to black.copy(alpha = 0.4f)
                )
            ))

        // Padding is applied before background, so only an 8dp band (24dp minus 16dp start
        // padding) is painted, from 16dp to 24dp from the left edge.
        Box(Modifier
            .width(24.dp)
            .fillMaxHeight()
            .align(Alignment.CenterStart)
            .padding(start = 16.dp)
            .background(
                Brush.horizontalGradient(
                    0.0f to black.copy(alpha = 0.1f),
                    0.4f to black.copy(alpha = 0.6f),
                    0.6f to white.copy(alpha = 0.32f),
                    1.0f to white.copy(alpha = 0.0f)
                )
            ))

        // ***_________******** -----  CARD CONTENT ----- *************___________*******
        val stringDateAsTextMonthStringDate = DateTimeWizard.getStringDateAsTextMonthStringDate(
            quoteReflectionEntity.date, "yyyy-MM-dd"
        )
        // The 40dp start inset keeps the text clear of the painted band, which ends at 24dp.
        Column(
            modifier = Modifier.padding(start = 40.dp)
        ) {
            // DATE
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                Text(
                    text = "$stringDateAsTextMonthStringDate",
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.labelMedium
                )
            }
            Spacer(Modifier.height(32.dp))
            // QUOTE
            Text(
                text = "\"${quoteReflectionEntity.quote}\"",
                modifier = Modifier.padding(end = 16.dp),
                color = dream_cream,
                overflow = TextOverflow.Ellipsis, maxLines = 2,
                style = MMTypography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            // AUTHOR NAME AND IMAGE
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // The name must match one of these strings exactly, including case; any other name
                // falls back to the Marcus Aurelius image.
                Image(
                    painter = painterResource(
                        id = when (quoteReflectionEntity.name) {
                            "Marcus Aurelius" -> R.drawable.mm_img_marcus_4x3
                            "Seneca" -> R.drawable.mm_img_seneca_4x3
                            "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                            "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                            "Zeno" -> R.drawable.mm_img_zeno_4x3
                            else -> R.drawable.mm_img_marcus_4x3
                        }
                    ),
                    contentDescription = "PhilosopherImage",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(black_trans_70)
                        .border(1.dp, dream_cream.copy(alpha = 0.3f), CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = quoteReflectionEntity.name,
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall
                )
            }
            Spacer(Modifier.height(16.dp))
            // DIVIDER
            Divider(
                modifier = Modifier.fillMaxWidth().background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(dream_cream.copy(alpha = 0.3f), transparent)
                    )
                ), thickness = 1.dp
            )
            // RICH TEXT
            Box(modifier = Modifier.weight(1f)) {
                // The box takes all height left in the column, so the like row below stays pinned
                // to the bottom. The reflection is capped at five lines with an ellipsis.
                Text(
                    text = TextWizard.getRichText(quoteReflectionEntity.quoteReflection, richTextState).toText(),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = dream_cream,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = MMTypography.bodyMedium
                )
            }

            // The flag is read only on first composition because remember has no key, so a later
            // entity with a different likeFlag keeps the old heart state. Only likeFlag == 1
            // counts as liked; any other value shows the empty heart.
            var isLiked by remember { mutableStateOf(quoteReflectionEntity.likeFlag == 1) }

            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // ***_________******** FILL-GAP SPACER ----- *************___________*******
                Spacer(Modifier.weight(1f))

                // ***_________******** ----- LIKE BUTTON ----- *************___________*******
                CustomIconButton(
                    modifier = Modifier.background(black_trans_40, CircleShape),
                    onClick = {
                        if (isLiked) {
                            // The copy is saved with the new flag before the local state flips, so
                            // the icon changes at once without waiting for the list to reload.
                            quoteReflectionListViewModel.editQuotesReflection(
                                quoteReflectionEntity.copy(likeFlag = 0)
                            )
                        } else {
                            quoteReflectionListViewModel.editQuotesReflection(
                                quoteReflectionEntity.copy(likeFlag = 1)
                            )
                        }
                        isLiked = !isLiked
                    },
                    imageResourceId = if (isLiked) R.drawable.favorite_heart_love_like_fill_ic_svg
                                      else R.drawable.favorite_heart_love_like_ic_svg,
                    iconColor = white
                )
            }
        }
    }
}
