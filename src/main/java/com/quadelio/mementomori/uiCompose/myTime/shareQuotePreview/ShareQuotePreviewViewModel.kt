/*
 * Holds the share-quote preview screen's state in one StateFlow that the UI reads through uiState.
 * Each public method replaces one field of ShareQuotesPreviewUiStates by copying it: the two
 * captured bitmaps, the card background image chosen from saved preferences, and the quote loaded
 * from the repository. The capture extension functions call the bitmap setters after awaiting a
 * screenshot.
 */
package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.ShareQuotesPreviewUiStates

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShareQuotePreviewViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val quoteRepository: QuotesRepository
) : ViewModel() {
    /**
     * Only this class writes the state, and callers outside it see the read-only view below.
     */
    private val _uiState = MutableStateFlow(ShareQuotesPreviewUiStates())
    public val uiState: StateFlow<ShareQuotesPreviewUiStates> = _uiState.asStateFlow()

    /**
     * This is the preferences file that currentCardImg reads to find the active background scene
     * index.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    /**
     * Passing null clears the stored bitmap, and update retries the copy if another write lands
     * first, so other fields keep their values.
     */
    public fun updateImageBitmap(image: ImageBitmap?){
        _uiState.update { state ->
            state.copy(
                imageBitMap = image
            )
        }
    }

    public fun updateImageWithTextBitmap(image: ImageBitmap?){
        _uiState.update { state ->
            state.copy(
                imageWithTextBitMap = image
            )
        }
    }
    public fun currentCardImg() {
        // The saved scene index must fall within customSceneList; an out-of-range index or a
        // null imagePath throws here.
        _uiState.value = _uiState.value.copy(
            cardBgImage= customSceneList[PreferenceWizard.getActiveBgScene(sharedPref)].imagePath!!
        )
    }

    /**
     * Collects on the IO dispatcher until viewModelScope is cancelled, so every later emission for
     * this id replaces currentQuote again.
     */
    public fun getQuoteById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // get the quote with this id from DB
            quoteRepository.getQuoteById(id).collect { quote ->
                // update UI state
                _uiState.update { state ->
                    state.copy(
                        currentQuote = quote
                    )
                }
            }
        }
    }

}
