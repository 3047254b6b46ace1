/*
 * Collects top-level composable lambdas that serve as button labels and one placeholder text. The
 * cancel and exit labels read localized strings through stringResource, so they resolve per locale
 * at composition. The dismiss, save and placeholder texts are fixed English. Each label takes a
 * RowScope receiver to fit button content slots. The placeholder takes none, so it fits a plain
 * composable slot.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Uses the default text style, unlike the Dismiss and Save labels in this file, which apply the
 * custom button typography.
 */
@Suppress("ktlint:standard:function-naming")
internal val cancelLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.cancel),
        color = white,
    )
}

/**
 * Same white, default-style treatment as cancelLabel, but it shows the exit string resource.
 */
@Suppress("ktlint:standard:function-naming")
internal val exitLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.exit),
        color = white,
    )
}

/**
 * Same text, style and alignment as blackDismissLabel; only the color differs (white here, black
 * there).
 */
@Suppress("UNUSED_VARIABLE", "ktlint:standard:function-naming")
internal val whiteDismissLabel: @Composable (RowScope.() -> Unit) = {
                Text(
                    text = "Dismiss",
                    style = MementoMoriCustomTypography.button,
                    color = white,
                    modifier = Modifier,
                    textAlign = TextAlign.Center
                )
}

/**
 * Matches createNewSelfNoteSaveLabel in text, style and color. The only difference is that it also
 * passes the bare Modifier, which adds no behavior.
 */
@Suppress("UNUSED_VARIABLE", "ktlint:standard:function-naming")
internal val saveLabel: @Composable (RowScope.() -> Unit) = {
                Text(
                    text = "Save",
                    style = MementoMoriCustomTypography.button,
                    color = black,
                    modifier = Modifier,
                )
}

/**
 * A cream tint at 30% alpha keeps the hint faint. TextOverflow.Ellipsis truncates the sentence
 * with an ellipsis when it exceeds the space it is given.
 */
@Suppress("ktlint:standard:function-naming")
internal val selfNotePlaceholder: @Composable () -> Unit = {
                            Text(
                                "A thought you want to constantly remind to yourself...",
                                style = MMTypography.bodySmall,
                                color = dream_cream.copy(alpha = 0.3f),
                                overflow = TextOverflow.Ellipsis
                            )
}

/**
 * The black-text counterpart of whiteDismissLabel.
 */
@Suppress("UNUSED_VARIABLE", "ktlint:standard:function-naming")
internal val blackDismissLabel: @Composable (RowScope.() -> Unit) = {
                Text(
                    text = "Dismiss",
                    style = MementoMoriCustomTypography.button,
                    color = black,
                    modifier = Modifier,
                    textAlign = TextAlign.Center
                )
}
