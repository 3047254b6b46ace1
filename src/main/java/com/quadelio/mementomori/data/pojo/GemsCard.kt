/*
 * Mutable data class pairing an image id, gem count, float price and selection flag.
 */
package com.quadelio.mementomori.data.pojo

data class GemsCard(
    var image: Int,
    var noOfGems: Int,
    var priceTag: Float,
    var isSelected: Boolean
)
