/*
 * Two bottom-sheet bodies share one frame. Each is a full-width Box with a vertical gradient,
 * chosen by using currentBgImage as an index into both the secondary and primary color lists. Each
 * Box gets zIndex 5 so it draws above lower-z siblings in the same parent.
 * RequestReviewBottomSheet scrolls a long appeal in a top-aligned column and pins its button in a
 * translucent bar laid over the bottom of the Box. LetsGoBtmSheet stacks a short, non-scrolling
 * message with its button inline at the end. Neither keeps state: a tap only forwards to the
 * caller's onClick.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow

/**
 * currentBgImage must be a valid index into both listOfSecondaryColors and listOfPrimaryColors, or
 * the lookup throws during composition. All text here is written inline rather than read through
 * stringResource, so it shows the same in every locale.
 */
@Composable
fun RequestReviewBottomSheet(currentBgImage: Int, onClick: () -> Unit) {
    // Box stacks its children in order, which lets the button column declared later draw over the
    // bottom edge of the content column.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[currentBgImage],
                    listOfPrimaryColors[currentBgImage]
                )
            )
        )
        .zIndex(5f)
    ) {
        // The 96dp bottom padding keeps room under the scrolling content for the overlaid bar.
        // That bar is 16 + 48 + 16 = 80dp tall, so the last line of content ends 16dp above the
        // bar instead of under it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 96.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The align modifier centers only this header, overriding the Start alignment the
            // Column gives its other children.
            Text(
                "Free Goodwill",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.titleSmall
            )
            // Only this inner column scrolls, so the header above stays fixed. The remembered
            // scroll state keeps the offset across recompositions of the sheet.
            Column(modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())) {
                Row(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // A 2dp by 56dp Divider acts as a vertical quote bar. Its 100dp corner radius
                    // is more than half its width, so both ends come out fully rounded. The height
                    // is fixed and does not grow with the quote text.
                    Divider(
                        modifier = Modifier
                            .width(2.dp)
                            .height(56.dp)
                            .clip(RoundedCornerShape(100.dp)), color = dream_cream.copy(alpha = 0.6f)
                    )
                    // Start padding puts 16dp between the bar and the quote. End padding adds to
                    // the Row's own 16dp, so the text stops 32dp from the right edge.
                    Column(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    ) {
                        Text(
                            text = "Those who say money can't buy happiness, haven't given enough away.",
                            color = dream_cream.copy(alpha = 0.7f),
                            style = MMTypography.bodySmall
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "- Unknown",
                            color = dream_cream.copy(alpha = 0.4f),
                            style = MMTypography.labelSmall
                        )
                    }
                }
                // The image is held to a 64dp tall, full-width box. Under Image's default Fit
                // scaling, the drawable is scaled to fit inside that box without cropping.
                Image(
                    painterResource(R.drawable.ic_img_gratitude_compassion),
                    contentDescription = "",
                    modifier = Modifier
                        .height(64.dp)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Body paragraphs use MementoMoriTypography, while the header and button use
                // MMTypography. Changing one theme object therefore does not restyle the other
                // text.
                Text(
                    text = "People who help others feel more fulfilled, live longer, and make more money. This is why we deliver 10X value to all our users, both free and paid - and always will! Your win is our win.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "Now a question for you...",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Emphasized lines drop the alpha for full-strength dream_cream and add weight or
                // italics. Supporting lines stay at 0.7 alpha, and that contrast is the only
                // visual hierarchy in the body.
                Text(
                    text = "Would you help someone you've never met, if it didn't cost you money?",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic,
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "If yes, I have an 'ask' on behalf of someone you don't know.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "They are just like you. They've got dreams, struggles and seek a way, but unsure where to look... this is where you come in.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream, fontWeight = FontWeight.Bold,
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The backslash escapes the dollar sign so Kotlin prints it literally and does not
                // read it as a string template.
                Text(
                    text = "Can you post a review on Play Store? This helps us touch more lives and it'll cost you \$0 and less than 60 seconds!",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "Your review will help...",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The three "..." lines are separated by 8dp spacers to read as one list. The
                // larger 24dp spacers mark breaks between sections.
                Text(
                    text = "...one more person become their best",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream,
                    fontWeight = FontWeight.Bold,
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "...one more family experience happiness",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream,
                    fontWeight = FontWeight.Bold,
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "...bring this world one step closer to peace",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream,
                    fontWeight = FontWeight.Bold,
                    style = MementoMoriTypography.bodySmall
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "We are in this together!",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream,
                    fontWeight = FontWeight.Bold,
                    style = MementoMoriTypography.bodySmall
                )

                // The sign-off puts its 8dp gap in its own top padding, with no Spacer before it.
                Text(
                    text = "- Your biggest fan, Robin from Sample Studio",
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MementoMoriTypography.bodySmall
                )
            }

        }
        // This bar is declared after the content column, so it draws on top. It is pinned with
        // BottomCenter, and its black_trans_30 background darkens the gradient beneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .background(black_trans_30),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The lambda only forwards to onClick. The button is 48dp tall and inset 32dp on each
            // side. containerColor receives a Brush, so this is the utilUis
            // ExtendedFloatingActionButton, which takes a gradient fill.
            ExtendedFloatingActionButton(
                onClick = { onClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                containerColor = Brush.verticalGradient(
                    listOf(dream_cream, white)
                )
            ) {
                // TextAlign.Center keeps the label centered if it wraps to two lines inside the
                // 48dp button.
                Text(
                    text = "Sure, I'd love to help spread the word",
                    style = MMTypography.bodyMedium, textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * This function has the same index precondition on currentBgImage. Its text comes from string
 * resources, so it follows the device locale. Nothing scrolls here, and the Box is only as tall as
 * its content.
 */
@Composable
fun LetsGoBtmSheet(currentBgImage: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(5f)
    ) {
        // This column needs no bottom padding because the button sits inside it, after the
        // content, and is not laid over it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.Start
        ) {
            // The align modifier centers only this title; the paragraphs below keep Start
            // alignment.
            Text(
                stringResource(R.string.make_this_moment_yours),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MementoMoriTypography.labelMedium
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.cheers_to_the),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.why_not_start_your_growth),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Padding comes before background, so the horizontal gradient fills only the span
            // inset 96dp from each side. It fades from transparent through 0.3-alpha cream and
            // back to transparent.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 96.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                transparent,
                                dream_cream.copy(alpha = 0.3f),
                                transparent
                            )
                        )
                    ),
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.you_can_customize),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream.copy(alpha = 0.7f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The outer Box adds 16dp horizontal padding. Its children then overlap from the same
            // top-left corner.
            Box(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The 1dp by 48dp bar has a fixed height and does not stretch to match the quote
                // column beside it.
                Box(
                    modifier = Modifier
                        .background(color = dream_cream.copy(alpha = 0.7f))
                        .height(48.dp)
                        .width(1.dp)
                )
                // In a Box the children overlap, so the 8dp start padding is what keeps the quote
                // text clear of the 1dp bar drawn at the same origin.
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        text = stringResource(R.string.a_journey_of),
                        color = dream_cream.copy(alpha = 0.7f),
                        style = MMTypography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // A literal dash is prefixed to the resolved name, so the dash stays the same
                    // in every locale.
                    Text(
                        text = "- ${stringResource(R.string.lao_tzu)}",
                        color = dream_cream.copy(alpha = 0.7f),
                        style = MMTypography.bodySmall
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This nested column exists to center the button horizontally, since the parent column
            // aligns its children to Start.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // The 80dp horizontal padding makes this button narrower than the 32dp-inset
                // button in RequestReviewBottomSheet. advancedShadow adds a cream glow with a 16dp
                // blur.
                ExtendedFloatingActionButton(
                    onClick = { onClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 80.dp)
                        .height(48.dp)
                        .advancedShadow(
                            color = dream_cream,
                            blurRadius = 16.dp
                        ),
                    shape = RoundedCornerShape(8.dp),
                    containerColor = Brush.verticalGradient(
                        listOf(dream_cream, white)
                    )
                ) {
                    // The label is a string resource, unlike the inline label in the review sheet.
                    Text(
                        text = stringResource(R.string.lets_go),
                        style = MMTypography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }
                // The trailing 16dp spacer matches the one above the button, so the button sits
                // evenly spaced at the bottom of the sheet.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
