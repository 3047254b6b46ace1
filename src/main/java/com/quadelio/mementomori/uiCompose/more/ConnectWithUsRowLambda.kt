/*
 * Draws a white 24dp icon, an 8dp gap and bold connect_with_us text as one full-width, vertically
 * centered row built inside its own Row, whatever RowScope it is invoked in.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

val ConnectWithUsRowLambda: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Tint white paints the whole drawable in one color, so it matches the white text.
        Icon(
            painter = painterResource(id = R.drawable.social_connect_instagram_ic_svg),
            contentDescription = "Connect to our social media button",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
        // The 24dp icon plus this 8dp gap make a fixed 32dp lead before the text.
        Spacer(modifier = Modifier.width(8.dp))
        // Weight resolves against the inner Row, the nearest receiver, giving the text the width
        // left after the 32dp lead, e.g. 268dp of a 300dp row, so long text wraps.
        Text(
            text = stringResource(R.string.connect_with_us),
            modifier = Modifier.weight(1f),
            color = white,
            fontWeight = FontWeight.Bold,
            style = MMTypography.labelSmall,
        )
    }
}
