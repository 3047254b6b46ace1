/*
 * Draws one lazy-list item: a rounded, translucent card followed by a blank gap below it. The card
 * holds a three-part price sentence, three heading-and-subtext pairs, and a closing tagline with a
 * large loop icon. Content is a LazyItemScope extension declared inside this object, so it needs
 * both an item scope and this object's members in scope to be called. It takes no parameters and
 * keeps no state, reading only string resources and theme colours and typography.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black_trans_30 as Black_trans_30
import com.quadelio.mementomori.uiCompose.theme.green_500 as Green_500
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white as White

internal object GoInfinteItemContent {

    /**
     * Emits two siblings into the item, the card Column and a trailing 40dp Spacer, so the gap
     * belongs to this item rather than to the list's spacing.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Modifier order matters here. The first padding insets the card from the item edges, the
        // background then fills only that inset area with rounded corners, and the second padding
        // keeps the content off the card's edges. For example, on a 360dp-wide list the card spans
        // 328dp and the text column gets 296dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(Black_trans_30, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top inner margin, matched by the 16dp Spacer at the bottom of the card.
            Spacer(modifier = Modifier.height(16.dp))

            // The sentence is split into three Texts so the middle phrase can have its own colour
            // and weight. The Row wraps its content and is not stretched to the card width.
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                Text(
                    text = stringResource(id = R.string.for_),
                    color = White.copy(alpha = 0.6f),
                    style = MMTypography.titleSmall.copy(
                        fontWeight = FontWeight.Light
                    )
                )
                // The Row adds no gap between children, so the spaces added around this phrase are
                // what separate it from the words on either side.
                Text(
                    text = " "+stringResource(id = R.string.less_than_a_coffee)+" ",
                    color = Green_500,
                    style = MMTypography.titleSmall.copy(
                        fontWeight = FontWeight.ExtraBold
                    )
                )
                Text(
                    text = stringResource(id = R.string.a_week),
                    color = White.copy(alpha = 0.6f),
                    style = MMTypography.titleSmall.copy(
                        fontWeight = FontWeight.Light
                    )
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(id = R.string.replace_8_plus_apps),
                color = White,
                style = MMTypography.labelLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.its_all_here),
                color = White.copy(alpha = 0.4f),
                style = MMTypography.labelSmall
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.control_your_lifes_directions),
                color = White,
                style = MMTypography.labelLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.never_lose_sight_of_your),
                color = White.copy(alpha = 0.4f),
                style = MMTypography.labelSmall
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.grow_emotional_wellbeing),
                color = White,
                style = MMTypography.labelLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.practice_breathing_and_mindset),
                color = White.copy(alpha = 0.4f),
                style = MMTypography.labelSmall
            )
            // The tagline Text takes weight 1f, so it gets whatever width is left after the 64dp
            // icon. Bottom alignment lines the text up with the icon's lower edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.your_stoic_swiss_knife),
                    color = White.copy(alpha = 0.6f),
                    style = MMTypography.titleSmall.copy(
                        fontStyle = FontStyle.Italic,
                    )
                )

                // The offset moves only where the icon is drawn, not its layout slot. It therefore
                // sits 16dp lower, overlapping the card's bottom Spacer, without adding height.
                Icon(
                    modifier = Modifier
                        .size(64.dp)
                        .offset(y = 16.dp),
                    painter = painterResource(id = R.drawable.ic_infinite_inclusive_loop_outline_blk_24),
                    contentDescription = "",
                    tint = White.copy(alpha = 0.4f)
                )
            }


            Spacer(modifier = Modifier.height(16.dp))

        }
        // This Spacer sits outside the card's background, so it shows as empty space under the
        // card.
        Spacer(modifier = Modifier.height(40.dp))
    }

}
