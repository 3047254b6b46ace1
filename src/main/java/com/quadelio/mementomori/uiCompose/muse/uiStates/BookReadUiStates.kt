/*
 * Holds the state of a book reading screen in one value: the loaded text and its pages, reading
 * position and progress, saved highlights, language download or delete choices, display colours
 * and text size, and which bottom sheet or alert dialog is shown.
 */
package com.quadelio.mementomori.uiCompose.muse.uiStates

import android.text.SpannableString
import androidx.compose.ui.graphics.Color
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.highlightedText.HighlightedTextEntity
import com.quadelio.mementomori.data.pojo.LanguageModel
import com.quadelio.mementomori.uiCompose.theme.purple_700
import com.quadelio.mementomori.uiCompose.theme.sepia

/**
 * Every property is a var with a default, so a no-argument instance starts with empty text and
 * lists, page 0 of section 1, loading set to true, and no sheet or dialog visible.
 */
data class BookReadUiStates(
    var bookText: String = "",
    var bookSpannableText: SpannableString = SpannableString(""),
    var bookTitle: String = "",
    var sectionTitle: String = "",
    var sectionNumber: Int = 1,
    var currentPageNum: Int = 0,
    var progressBar: Float = 0f,
    var isBookSaved: Boolean = false,
    var isPageLoading: Boolean = true,
    var pagesList: List<String> = emptyList(),
    var highlightedTextList: List<HighlightedTextEntity> = emptyList(),
    var selectedLanguage: String = "English",
    var deleteSelectedLang: LanguageModel? = null,
    var isDownloadingLang: LanguageModel? = null,
    var isDownloading: Boolean = false,
    var deleteHighlightedText: HighlightedTextEntity? = null,
    var bookReadColor: Color = sepia,
    var textColor: Int = R.color.black_trans_70,
    var buttonColor: Color = purple_700,
    var textSize: Float = 16f,
    var bgImage: Int = 1,

    var isBottomSheetVisible: Boolean = false,
    var bottomSheetId: Int = 0,
    var isAlertDialogVisible: Boolean = false,
    var alertDialogId: Int = 0

)
