/*
 * Draws a full-screen panel for notes to self in its empty state, with a background gradient
 * picked by an image index. SelfNoteBtmSheet stacks a header row above a centered empty-list
 * message. The caller's onClick is reached only through the action button at the bottom, while the
 * header's plus button is handed its own lambda. No state is held here, so every value shown comes
 * from the parameter or from literals.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

@Composable
fun SelfNoteBtmSheet(
    currentBgImage: Int,
    onClick: () -> Unit,
) {
    // currentBgImage indexes both listOfSecondaryColors and listOfPrimaryColors, so it must be in
    // range for each. For example, index 2 paints the secondary color at the top, blending into
    // the primary color at the bottom. zIndex(5f) draws this panel above siblings with a lower
    // z-index in the same parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {
        // Column places the header first, then gives the empty-state area whatever height remains.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // A Box lets the counter, title and plus button each take their own alignment:
            // TopStart, TopCenter and TopEnd. The horizontal padding keeps the two outer items
            // 16dp from the screen edges.
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center) {
                // The counter badge is sized by its text, with a translucent black rounded
                // background behind it.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .background(
                            color = black_trans_50,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "0/5",
                        color = dream_cream,
                        style = mementoMoriTypography.labelSmall
                    )
                }
                Text(
                    text = "Note to Self",
                    modifier = Modifier
                        .align(Alignment.TopCenter),
                    color = dream_cream,
                    style = mementoMoriTypography.bodySmall
                )
                // The padding comes before the background in the modifier chain, so the circular
                // backdrop is drawn inside the 8dp inset rather than under it.
                CustomIconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .background(
                            color = black_trans_50,
                            shape = CircleShape
                        ),
                    onClick = {},
                    icon = R.drawable.ic_add_plus_outline_blk_24,
                    iconTint = white,
                )
            }
            // Because the header has already been measured, fillMaxSize here takes only the
            // remaining height. The child's align(Alignment.Center) overrides the TopStart
            // default, which centers the message block in that area.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Crop scales the image to fill the 100dp square and trims whatever overflows,
                    // rather than letting it show at its natural size.
                    Image(
                        painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                        contentDescription = "EmptyListImg",
                        modifier = Modifier
                            .size(100.dp),
                        contentScale = ContentScale.Crop
                    )
                    // The two 16dp spacers separate the image, the message and the button evenly.
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "You have no Notes to Self yet. Create your first one now?",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = white_trans_50,
                        style = mementoMoriTypography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // This fixed 180 by 40dp button is the only control that forwards to the
                    // caller's onClick. It renders no label or icon because its content lambda is
                    // empty.
                    ExtendedFloatingActionButton(
                        onClick = { onClick() },
                        modifier = Modifier
                            .height(40.dp)
                            .width(180.dp),
                        shape = RoundedCornerShape(12.dp),
                        containerColor = white,
                    ) {}

                }
            }
        }
    }
}
