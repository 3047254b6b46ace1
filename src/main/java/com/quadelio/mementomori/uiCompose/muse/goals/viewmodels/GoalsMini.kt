/*
 * Plain holder of seven mutable Int fields, an id and six more.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

data class GoalsMini(
    var id: Int,
    var header: Int,
    var image: Int,
    var quote: Int,
    var author: Int,
    var description1: Int,
    var description2: Int,
    )
