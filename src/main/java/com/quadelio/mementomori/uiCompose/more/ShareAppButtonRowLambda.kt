/*
 * Renders a full-width row of a white 24dp share icon, an 8dp gap and bold send_to_loved_ones
 * text, all vertically centered and packed to the start inside the lambda's own Row.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * wrapContentHeight lets the inner Row keep its measured height, the taller of the 24dp icon and
 * the text, even when the caller imposes a larger minimum height, in which case the row is
 * centered in that space.
 */
val ShareAppButtonRowLambda: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Icon(
            painter = painterResource(id = R.drawable.share_ic_svg),
            contentDescription = "Share the app button",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
        // This gap and the icon give a fixed 32dp before the text starts.
        Spacer(modifier = Modifier.width(8.dp))
        // Weight from the inner Row gives the text the width left after 32dp, e.g. 288dp of 320dp,
        // so it wraps rather than pushing past the row's end.
        Text(
            text = stringResource(R.string.send_to_loved_ones),
            modifier = Modifier.weight(1f),
            color = white,
            fontWeight = FontWeight.Bold,
            style = MMTypography.labelSmall,
        )
    }
}
