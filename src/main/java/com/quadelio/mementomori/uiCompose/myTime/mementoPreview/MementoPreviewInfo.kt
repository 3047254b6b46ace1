/*
 * Renders the Memento info panel as one full-width Box with two stacked children: a content column
 * and a fixed bottom bar holding the done button. The content column shows a centered title, then
 * a scrollable block of overview text, a divider and a tap-to-expand illustration. The bar is
 * aligned to the bottom and is 90.dp tall, and the content column keeps 90.dp of bottom padding so
 * its text ends above the bar. The only local state is the expand flag; dismissing the panel is
 * left to the caller through onClick.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.getListOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.getListOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow

/**
 * currentBgImage is used as an index into both getListOfSecondaryColors() and
 * getListOfPrimaryColors(), so it must be in range for each list or the lookup throws
 * IndexOutOfBoundsException; onClick is handed unchanged to the done button.
 */
@Composable
fun MementoPreviewInfoBtmSheet(
    currentBgImage: Int,
    onClick: () -> Unit
) {
    // The gradient runs from the secondary color at the top to the primary color at the bottom,
    // both taken at the same index; for example currentBgImage = 2 takes the third entry of each
    // list. zIndex(1f) places this Box above siblings with a lower zIndex in the parent layout.
    Box(modifier = Modifier
        .fillMaxWidth( 1f)
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    getListOfSecondaryColors()[currentBgImage],
                    getListOfPrimaryColors()[currentBgImage]
                )
            )
        )
        .zIndex(1f),
        contentAlignment = Alignment.TopStart

        ){
        // The 90.dp bottom padding equals the bottom bar's height, so the last scrolled content is
        // not hidden behind the bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.TopCenter)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Overrides the column's Start alignment so that only this title is centered.
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                text = stringResource(id = R.string.info_memento),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall,
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Only this inner column scrolls, while the title and the 32.dp spacer above it stay
            // in place; rememberScrollState keeps the scroll offset across recompositions.
            Column(modifier = Modifier
                .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.overview),
                    color = dream_cream.copy(alpha = 0.4f),
                    style = MMTypography.labelMedium,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.memento_is_your_time_capsule),
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The 96.dp horizontal padding on a full-width divider shortens it to a short
                // centered line.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 96.dp),
                    thickness = 1.dp,
                    color = dream_cream.copy(alpha = 0.4f)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // The flag survives recomposition, but it starts false again whenever the panel
                // re-enters composition, so the illustration always opens collapsed.
                var expandCoreIdea by remember { mutableStateOf(false) }
                // The whole row is the tap target, so tapping either the label or the arrow
                // toggles the flag, without a ripple effect.
                Row(modifier = Modifier
                    .noRippleClickable { expandCoreIdea = !expandCoreIdea },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the label take all the leftover width, which pushes the
                    // arrow icon to the row's right edge.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text =stringResource(id = R.string.core_idea),
                        color = dream_cream.copy(alpha = 0.8f),
                        style = MMTypography.labelSmall,
                        textAlign = TextAlign.Start
                    )
                    //btm arrow
                    Icon(
                        painter = painterResource(
                            id = if(expandCoreIdea) R.drawable.expand_less_collapse_arrow_up_ic_svg
                            else R.drawable.expand_more_arrow_down_ic_svg
                        ),
                        contentDescription = "Expand Core Idea",
                        tint = white
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // When collapsed, the image animates out but the 24.dp spacer above it still takes
                // space.
                AnimatedVisibility(visible = expandCoreIdea) {
                    // FillWidth scales the image to the column's width and keeps its aspect ratio,
                    // so its height follows from the width.
                    Image(
                        modifier = Modifier.fillMaxWidth(),
                        painter = painterResource(id = R.drawable.info_memento_img),
                        contentDescription = "Info Memento",
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }

        //Bottom Nav btn
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
                .height(90.dp)
                .background(black_trans_30),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Top spacer 16.dp, button 48.dp and bottom spacer 16.dp add up to 80.dp, leaving
            // 10.dp of the 90.dp bar empty at the bottom.
            Spacer(modifier = Modifier.height(16.dp))

            // The button does nothing itself beyond calling onClick; the caller must close the
            // sheet.
            ExtendedFloatingActionButton(
                onClick = onClick,
                modifier = Modifier
                    .width(180.dp)
                    .shadow(
                        color = dream_cream_60,
                        blurRadius = 32.dp,
                    )
                    .height(48.dp)
                    .bounceClick()
                    .background(color = white, shape = RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(listOf(dream_cream, white)),
                content = {
                    Text(
                        text = stringResource(id = R.string.done),
                        color = dream_cream,
                        style = MMTypography.titleLarge,
                        textAlign = TextAlign.Center
                    )
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
