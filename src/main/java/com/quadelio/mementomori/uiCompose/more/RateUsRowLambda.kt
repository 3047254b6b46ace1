/*
 * Builds a start-packed, vertically centered full-width row of a white 24dp icon, an 8dp spacer
 * and bold like_us_tell_us text; the inner Row does the layout, so the outer RowScope receiver
 * only fixes the lambda's type.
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

val RateUsRowLambda: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The fixed 24dp size ignores the drawable's intrinsic size, so the text starts 32dp in,
        // as in the other row lambdas here.
        Icon(
            painter = painterResource(id = R.drawable.star_rating_favorite_priority_ic_svg),
            contentDescription = "Rate us button",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f, from the inner Row, hands the text whatever width remains after 32dp, e.g.
        // 328dp of 360dp, so a long translation wraps onto more lines.
        Text(
            text = stringResource(R.string.like_us_tell_us),
            modifier = Modifier.weight(1f),
            color = white,
            fontWeight = FontWeight.Bold,
            style = MMTypography.labelSmall,
        )
    }
}
