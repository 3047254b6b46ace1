/*
 * Holds two shared composable lambdas for a note-entry sheet: a dim white placeholder line of text
 * and a black "Save" button label. Each is a top-level val, so every caller reuses the same lambda
 * instance rather than building a new one.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

/**
 * Has no receiver, which fits a plain composable slot such as a text field placeholder. White at
 * reduced alpha keeps the hint text faint.
 */
@Suppress("ktlint:standard:function-naming")
internal val createNewSelfNotePlaceholder: @Composable () -> Unit = {
    Text(
        text = "Live such that whenever I ask myself, \"Did I give it my best?\" I Can proudly say, \"Yes!\"",
        style = mementoMoriTypography.bodyMedium,
        color = white_trans_50,
    )
}

/**
 * The RowScope receiver lets this label be passed to slots typed RowScope.() -> Unit, such as
 * Material3 button content. The text itself calls no row API.
 */
@Suppress("ktlint:standard:function-naming")
internal val createNewSelfNoteSaveLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Save",
        style = MementoMoriCustomTypography.button,
        color = black,
    )
}
