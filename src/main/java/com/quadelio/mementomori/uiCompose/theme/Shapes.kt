/*
 * Groups five corner-based shapes, extra small through extra large, into one value.
 */
package com.quadelio.mementomori.uiCompose.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults

/**
 * Each parameter defaults to the matching Material 3 ShapeDefaults shape, so callers pass only the
 * sizes they want changed.
 */
data class Shapes(
    val extraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall,
    val small: CornerBasedShape = ShapeDefaults.Small,
    val medium: CornerBasedShape = ShapeDefaults.Medium,
    val large: CornerBasedShape = ShapeDefaults.Large,
    val extraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge,
)
