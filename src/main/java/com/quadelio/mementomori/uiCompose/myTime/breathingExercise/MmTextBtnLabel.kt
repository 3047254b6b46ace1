package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

/** Label of the white sheet buttons, in the style of the sheets' "got it" label. */
@Composable
fun MmTextBtnLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 48.dp),
        color = black,
        style = MMTypography.labelLarge,
    )
}
