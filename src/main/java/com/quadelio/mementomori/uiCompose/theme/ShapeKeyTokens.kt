/*
 * Enumerates named corner-shape keys as bare constants that carry no sizes or shape values
 * themselves.
 */
package com.quadelio.mementomori.uiCompose.theme

enum class ShapeKeyTokens {
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall,
}
