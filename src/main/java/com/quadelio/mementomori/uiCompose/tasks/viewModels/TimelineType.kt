/*
 * Pairs an integer id with an integer name for one timeline type.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels

data class TimelineType(
    var id: Int,
    var name: Int
)
