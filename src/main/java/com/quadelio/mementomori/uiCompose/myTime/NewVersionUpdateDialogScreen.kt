/*
 * Draws a fixed card announcing an app update, layered as a cropped background image, a
 * translucent cyan-to-white gradient, a bottom-centred button and a column of heading, version and
 * feature lines. The composable keeps no state of its own. Its only way out is the closeDialog
 * callback, which the button calls when clicked. The text comes partly from string resources and
 * partly from literals written here.
 */
package com.quadelio.mementomori.uiCompose.myTime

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * The card never removes itself; the caller must act on closeDialog.
 */
@Composable
fun NewVersionUpdateDialogScreen(
    closeDialog: () -> Unit
) {
    // The children stack in the order they are declared, so the image is drawn first and the
    // Column last, on top. The matchParentSize children do not count toward this Box's size, so
    // its size comes from the Button and the Column. The 12dp clip rounds every layer.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image to cover the whole card, cutting off its edges instead of leaving
        // gaps.
        Image(
            painter = painterResource(id = R.drawable.bg_wave_letter),
            contentDescription = "BgImage",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // Tints the image from 50% cyan at the top to 50% white at the bottom.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            cyan_300.copy(alpha = 0.5f),
                            white.copy(alpha = 0.5f)
                        )
                    )
                )
        )
        // The button sits at the bottom centre, with 16dp of padding above and below it.
        Button(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .align(Alignment.BottomCenter),
            onClick = { closeDialog() },
            colors = ButtonDefaults.buttonColors(
                containerColor = white
            )
        ) {
            Text(text = "Got it")
        }

        // The 90dp bottom padding keeps the text clear of the button's strip. If it is made
        // smaller than the button's height plus 32dp, the last lines overlap the button, because
        // this Column draws over it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 90.dp, top = 0.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Top gap, since the Column's top padding is zero.
            Spacer(modifier = Modifier.height(16.dp))

            // Bottom alignment lines up the bottom edges of the two text sizes, which sit 16dp
            // apart.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = "Yay! Memento Mori updated",
                    modifier = Modifier,
                    fontWeight = FontWeight.Bold,
                    color = black,
                    style = mementoMoriTypography.bodyMedium,
                )

                // weight(1f) gives the version all the width left after the title is measured.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.app_version),
                    style = mementoMoriTypography.labelSmall,
                    color = black_trans_70
                )

            }

            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "We heard you, so this new version brings:",
                modifier = Modifier,
                color = black,
                style = mementoMoriTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each feature line comes from a resource, with 8dp between lines.
            Text(
                text = stringResource(id = R.string.app_update_new_1),
                modifier = Modifier,
                color = black,
                style = mementoMoriTypography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.app_update_new_2),
                modifier = Modifier,
                color = black,
                style = mementoMoriTypography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.app_update_new_3),
                modifier = Modifier,
                color = black,
                style = mementoMoriTypography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // One Text holds the literal, a blank line, the resource string and the sign-off, so
            // they all share one style.
            Text(
                text = "Keep sending us more ideas/problems and we will try our best to bring a smile to you.\n\n${stringResource(id = R.string.zeniti_wellness)}\nAd astra ✨",
                modifier = Modifier,
                color = black,
                style = mementoMoriTypography.bodyMedium,
            )
        }
    }
}
