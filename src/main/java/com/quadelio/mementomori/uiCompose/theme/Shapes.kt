package com.quadelio.mementomori.uiCompose.theme

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Shapes() takes every size from ShapeDefaults; pass only the sizes to override.
 */
data class Shapes(
    val extraSmall: CornerBasedShape = ShapeDefaults.extraSmall,
    val small: CornerBasedShape = ShapeDefaults.small,
    val medium: CornerBasedShape = ShapeDefaults.medium,
    val large: CornerBasedShape = ShapeDefaults.large,
    val extraLarge: CornerBasedShape = ShapeDefaults.extraLarge,
)
