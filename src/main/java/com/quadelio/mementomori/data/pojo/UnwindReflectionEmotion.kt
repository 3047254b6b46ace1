/*
 * Bundles one emotion's id, drawable and string resource ids, English label and color.
 */
package com.quadelio.mementomori.data.pojo

import androidx.compose.ui.graphics.Color

data class UnwindReflectionEmotion(
    val id: Int,
    val image: Int,
    val emotion: Int,
    val emotionAsString: String,
    val color: Color
)
