/*
 * Pairs a numeric id with a Stoic virtue's display name.
 */
package com.quadelio.mementomori.data.pojo

data class StoicVirtueType (
    var id: Int,
    var virtueName: String,
)
