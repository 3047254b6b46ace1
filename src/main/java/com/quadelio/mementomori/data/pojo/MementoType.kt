package com.quadelio.mementomori.data.pojo

/**
 * Mutable memento type holding an id, a plain title, an image and a title string resource.
 */
data class MementoType(
    var id: Int,
    var title: String,
    var image: Int,
    var titleStringResource: Int
)
