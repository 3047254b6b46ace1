package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * The AnimatedVisibilityScope receiver lets this be passed as AnimatedVisibility content, so the
 * whole Column appears and disappears as one unit.
 */
internal val infoGoalsText: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // All three paragraphs share padding, colour and style. Change them together or the block
        // stops looking uniform.
        Text(
            text = stringResource(R.string.earlier_you_had_dos_donts),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.initially_we_wanted_to_make_this),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.in_upcoming_updates_you_will),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        // The trailing spacer keeps a 16dp gap below the last paragraph before whatever follows.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * With no fillMaxWidth, the button's width is the text width plus 48dp on each side.
 */
internal val gotItButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.got_it),
        modifier = Modifier.padding(horizontal = 48.dp),
        color = black,
        style = MMTypography.labelLarge
    )
}
