/*
 * Small composables that the screens share: a pressable icon-and-label button, a static
 * icon-and-label row, an empty-list placeholder and a transparent top bar. Most default to
 * dream_cream and an MMTypography style unless the caller passes others; CustomIconText takes its
 * colours and text style from the caller. Each is stateless and draws only from its arguments and
 * string or drawable resources.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent

/** An icon and a label side by side that shrink while pressed and run [onClick] when [enabled]. */
@Composable
fun AnimatedButton(
    modifier: Modifier = Modifier,
    imageResId: Int,
    text: String,
    iconSize: Int = 24,
    enabled: Boolean = true,
    iconTint: Color = dream_cream,
    textStyle: TextStyle = MMTypography.labelSmall,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    onClick: () -> Unit,
) {
    // bounceClick is applied whether or not the button is enabled; with enabled false, clickable
    // ignores taps, so onClick never runs.
    Column(
        modifier = modifier.bounceClick().clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = verticalArrangement
    ) {
        Row(horizontalArrangement = horizontalArrangement, verticalAlignment = Alignment.CenterVertically) {
            // The label doubles as the icon's content description, and iconTint colours both icon
            // and text. iconSize is in dp, so the default 24 gives a 24dp icon.
            Icon(painter = painterResource(imageResId), contentDescription = text, tint = iconTint, modifier = Modifier.size(iconSize.dp))
            Spacer(Modifier.width(4.dp))
            Text(text = text, style = textStyle, color = iconTint)
        }
    }
}

/** An icon followed by a label. */
@Composable
fun CustomIconText(
    modifier: Modifier = Modifier,
    iconId: Int,
    iconColor: Color,
    text: String,
    textColor: Color,
    textStyle: TextStyle,
    textAlign: TextAlign = TextAlign.Start,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // No content description, since the label beside the icon carries the meaning; the icon is
        // fixed at 16dp.
        Icon(painter = painterResource(iconId), contentDescription = null, tint = iconColor, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(text = text, color = textColor, style = textStyle, textAlign = textAlign)
    }
}

/** A centred title and hint (string resources) for an empty list, [height] below the content above. */
@Composable
fun NoContentPlaceHolder(title: Int, subTitle: Int, height: Dp = 0.dp) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Pushes the text down by height; at the default 0.dp the title starts at the top of the
        // column.
        Spacer(Modifier.height(height))
        Text(text = stringResource(title), color = dream_cream, style = MMTypography.titleSmall, textAlign = TextAlign.Center)
        // The hint uses dream_cream at 60% alpha, so it reads weaker than the title above it.
        Text(
            text = stringResource(subTitle),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/** A plain transparent top bar with a text title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarDefault(title: String, navigationIcon: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}) {
    // Both container colours are transparent, so scrolled content never changes the bar's
    // background.
    TopAppBar(
        title = { Text(text = title, color = dream_cream, style = MMTypography.titleMedium) },
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = transparent, scrolledContainerColor = transparent)
    )
}
