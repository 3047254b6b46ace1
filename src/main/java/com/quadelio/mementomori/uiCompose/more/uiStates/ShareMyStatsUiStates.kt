/*
 * Holds share-stats card state: a background drawable id, three counters starting at zero, and two
 * optional bitmaps starting null.
 */
package com.quadelio.mementomori.uiCompose.more.uiStates

import androidx.compose.ui.graphics.ImageBitmap
import com.quadelio.mementomori.R

data class ShareMyStatsUiStates(
    var cardBgImage: Int = R.drawable.bg_img_galaxy_2,
    var currentStreakCount: Int = 0,
    var longestStreakCount: Int = 0,
    var mementosSessionsCount: Int = 0,
    val imageBitMap: ImageBitmap? = null,
    val imageWithTextBitMap: ImageBitmap? = null,

    )
