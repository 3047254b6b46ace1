/*
 * By default the state uses the bg_img_waterfall_2 drawable, reflection type 0 and a timer value
 * of 8000.
 */
package com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion

import com.quadelio.mementomori.R

data class ReflectionCompletionUiState(
    val bgScene: Int = R.drawable.bg_img_waterfall_2,
    val reflectionType: Int = 0,
    val timerState: Long = 8000L
)
