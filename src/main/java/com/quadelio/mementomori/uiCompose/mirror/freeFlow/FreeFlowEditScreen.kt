package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

/**
 * The RowScope receiver fits slots whose content is laid out inside a Row.
 */
val lambda1: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(  R.string.cancel), color = white)}

val lambda2: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(  R.string.exit), color = white)}

/**
 * The ellipsis is appended after the string lookup, so it is the same in every locale.
 */
val lambda3: @Composable () -> Unit = @Composable { Text(stringResource(  R.string.title) + "...", color = white_trans_30, style = MMTypography.bodyMedium)}

/**
 * This hint uses 50% white, brighter than the 30% title placeholder.
 */
val lambda4: @Composable () -> Unit = @Composable { Text(stringResource(  R.string.whats_on_your_mind_express_yourself), color = white_trans_50, style = MMTypography.bodyMedium)}

val lambda5: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(  R.string.done), color = black, style = MMTypography.labelLarge)}
