/*
 * Bundles a scale factor (default 1.2) and an alignment (default centered).
 */
package com.quadelio.mementomori.uiCompose.utilUis.parallax.model

import androidx.compose.ui.Alignment

data class ContainerSettings(
    val scale: Float = 1.2f,
    val alignment: Alignment = Alignment.Center
)
