package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography

/**
 * Label of the "show quote of the day" floating action button, using the custom button style.
 */
internal val ShowQuoteOfTheDayButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.show_quote_of_the_day),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        color = Black,
        style = MementoMoriCustomTypography.button
    )
}
