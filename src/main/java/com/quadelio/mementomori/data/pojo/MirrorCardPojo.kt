package com.quadelio.mementomori.data.pojo

/**
 * Mutable mirror card with an id and Int title, subtitle and image references.
 */
data class MirrorCardPojo(var id: Int, var title: Int, var subTitle: Int, var imageUrl: Int)
