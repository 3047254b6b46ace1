package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

// Shows the empty-state view of the quote reflection list: an image with two lines of text,
// centred in its box.
@Composable
fun QuoteReflectionNoContentView(modifier: Modifier = Modifier) {
    // The caller's modifier sets this box's size and placement, and the content is centred inside
    // whatever space that gives.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Crop scales the drawable to cover the whole 100dp square and trims what overflows,
            // so the image never leaves empty bands.
            Image(
                painter = painterResource(id = com.quadelio.mementomori.R.drawable.ic_fall_autumn_leavesxxxhdpi),
                contentDescription = "EmptyListImg",
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Full width lets TextAlign.Center centre each wrapped line across the column.
            Text(
                text = stringResource(id = R.string.you_have_no_quote_reflections),
                modifier = Modifier.fillMaxWidth(),
                color = white_trans_70,
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The second line is full white in a smaller style than the dimmed line above it.
            Text(
                text = stringResource(id = R.string.reflect_on_your_first_quote_now),
                modifier = Modifier.fillMaxWidth(),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall,
            )
        }
    }
}
