/*
 * Pairs a name with an Int drawable resource id held in imageURL.
 */
package com.quadelio.mementomori.data.pojo

data class Philosopher(
    var name: String,
    var imageURL: Int,
)
