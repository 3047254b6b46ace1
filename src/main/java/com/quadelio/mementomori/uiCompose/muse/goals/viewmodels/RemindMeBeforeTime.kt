/*
 * Holds one reminder lead-time option: a minute count paired with its display text.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

data class RemindMeBeforeTime(
    var id: Int,
    var timeInMinutes: Int,
    var time: String
)
