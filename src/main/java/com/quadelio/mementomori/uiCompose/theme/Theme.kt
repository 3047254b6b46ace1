/*
 * Wraps composable content in MaterialTheme, setting only typography to MMTypography and leaving
 * other parameters at their defaults.
 */
package com.quadelio.mementomori.uiCompose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MementoMoriTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(typography = MMTypography, content = content)
}
