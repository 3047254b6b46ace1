/*
 * Mutable record of three Int values; as a data class it compares, hashes and copies by value.
 */
package com.quadelio.mementomori.uiCompose.tasks

data class Option(
    var id: Int,
    var optionName: Int,
    var icon: Int
)
