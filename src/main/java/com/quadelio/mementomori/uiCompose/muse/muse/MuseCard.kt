/*
 * One Muse card: integer fields for name, image and icon, plus its expanded and clip texts.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

data class MuseCard(
    var cardName: Int,
    var expandedCardText: String,
    var clipText: String,
    var imageUrl: Int,
    var cardIcon: Int
)
