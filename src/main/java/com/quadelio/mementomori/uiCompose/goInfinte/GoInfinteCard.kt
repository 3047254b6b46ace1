/*
 * Draws one card of the tools list in Compose. At the top is a dark header strip with the tool's
 * header string and a page counter. Below it, two app tiles sit either side of an "X", followed by
 * the tool's description and a footer row with its features and price. GoInfinteCard reads every
 * shown value from the AppToolsAndFeatures it receives and passes each image and title pair to
 * ToolApp. ToolApp is declared on RowScope, because it sizes itself with a row weight, so it can
 * only be called from inside a Row.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.AppToolsAndFeatures
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50 as Black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream

/**
 * One page of the tools pager: the tool's header with its place among [size] pages, the two apps
 * it stands for, what it holds and the market price it replaces.
 */
@Composable
internal fun GoInfinteCard(tool: AppToolsAndFeatures, size: Int, position: Int) {
    // The padding comes before the background, so the translucent cream fill sits inside the 16dp
    // side margins instead of running under them.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(Dream_cream.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before the padding, so the dark strip also covers the 8dp
        // inner padding. Only the top corners are rounded, to match the 8dp corners of the card
        // below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Black_trans_50, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1 takes all the width the counter leaves, which pushes the counter to
            // the right edge.
            Text(
                text = stringResource(tool.header),
                modifier = Modifier.weight(1f),
                color = Dream_cream,
                style = MMTypography.bodySmall
            )
            // position is zero-based, so one is added for display. For example, position 0 with
            // size 5 shows "1/5".
            Text(text = "${position + 1}/$size", color = Dream_cream.copy(alpha = 0.6f), style = MMTypography.labelSmall)
        }
        // The children's weights of 3, 2 and 3 split the width left after the 16dp padding. Each
        // app tile gets 3/8 of it and the centred "X" gets 2/8.
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            ToolApp(tool.image1, tool.image1Title)
            Text(
                text = "X",
                modifier = Modifier.weight(2f),
                color = Dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.bodyLarge
            )
            ToolApp(tool.image2, tool.image2Title)
        }
        // Centred across the full card width, less 8dp on each side.
        Text(
            text = stringResource(tool.description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = Dream_cream,
            textAlign = TextAlign.Center,
            style = MMTypography.labelSmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The weighted Spacer between the two texts pushes the features text to the left end and
        // the price to the right end.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
            Text(text = tool.features, color = Dream_cream.copy(alpha = 0.6f), style = MMTypography.labelSmall)
            Spacer(modifier = Modifier.weight(1f))
            Text(text = tool.price, color = Dream_cream.copy(alpha = 0.6f), style = MMTypography.labelSmall)
        }
    }
}

// A pictured app with its name, on a cream tile.
@Composable
private fun RowScope.ToolApp(image: Int, title: String) {
    // The width comes from the calling Row's weight of 3. The fixed 140dp height keeps both tiles
    // the same height whatever their image or title.
    Column(
        modifier = Modifier
            .weight(3f)
            .height(140.dp)
            .background(Dream_cream, RoundedCornerShape(4.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1 in this Column gives the image whatever height the title leaves within 140dp.
        // ContentScale.Fit then scales the picture down into that space without cropping it.
        Image(
            painter = painterResource(id = image),
            contentDescription = "",
            modifier = Modifier.padding(16.dp).weight(1f),
            contentScale = ContentScale.Fit
        )
        // Black text, so the title reads on the cream tile rather than in the cream used elsewhere
        // on the card.
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            color = Black,
            textAlign = TextAlign.Center,
            style = MMTypography.labelSmall
        )
    }
}
