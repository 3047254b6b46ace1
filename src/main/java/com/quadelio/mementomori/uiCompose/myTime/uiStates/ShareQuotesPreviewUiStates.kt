/*
 * Holds the state of a quote share preview: drawable ids for the backgrounds, the chosen quote and
 * two optional bitmaps.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import androidx.compose.ui.graphics.ImageBitmap
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity

/**
 * The quote and both bitmaps default to null, and the bitmaps alone are read-only.
 */
data class ShareQuotesPreviewUiStates(
    var currentBg: Int = R.drawable.bg_img_waterfall_2,
    var cardBgImage : Int = R.drawable.bg_waterfall_tall,
    var currentQuote: QuotesEntity? = null,
    val imageBitMap: ImageBitmap? = null,
    val imageWithTextBitMap: ImageBitmap? = null
)
