/*
 * Shows a bottom sheet that lists translation languages from BookReadViewModel and lets the reader
 * pick, download or remove each one. LanguageBookReadBtmSheet observes the view model's language
 * list and asks the view model to fill it once when the sheet opens. It draws one
 * LanguageModelCard per entry over a gradient chosen by currentBg. Each card reads the shared
 * uiState and the raw and saved section text streams. Tapping a card stores the language
 * preference and hands the current page texts, taken from whichever stream matches isBookSaved, to
 * the view model for that language. The trailing icon checks connectivity before it asks for a
 * download or a delete dialog.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.LanguageModel
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.ConnectivityWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun LanguageBookReadBtmSheet(
    bookReadViewModel: BookReadViewModel,
    connectivityWizard: ConnectivityWizard,
    currentBg: Int
) {
    // The state stays null until the LiveData emits, and the list below treats null as zero rows.
    val languageListState by bookReadViewModel.languageList.observeAsState()

    // currentBg indexes both listOfSecondaryColors and listOfPrimaryColors, so it must be a valid
    // index into each list. The gradient runs from the secondary colour at the top to the primary
    // colour at the bottom.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[currentBg],
                    listOfPrimaryColors[currentBg],
                )
            )
        )
    ) {
        // The 90.dp bottom padding equals the height of the bottom Box that holds the Done button,
        // so the end of the list is not hidden under that button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 90.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            {
                Text(
                    text = stringResource(id = R.string.translate_books),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodySmall,
                )
                // This button has no visible content and calls toggleBtmSheet with true and 4. The
                // view model decides what those arguments select.
                IconButton(
                    onClick = {
                        bookReadViewModel.toggleBtmSheet(true, 4)
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(24.dp)
                ) {

                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // animateContentSize lets the sheet grow or shrink smoothly when the list length
            // changes after the languages load.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The count and the index below come from the same state value, so the non-null
                // assertion only runs when the list exists. A null list gives zero items, and the
                // item lambda never runs.
                items(count = languageListState?.count() ?: 0) {
                    LanguageModelCard(
                        languageModel = languageListState!![it], bookReadViewModel = bookReadViewModel,
                        connectivityWizard = connectivityWizard
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }


        // This Box is aligned to the bottom of the outer Box, so it sits over the 90.dp the Column
        // leaves empty.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(90.dp)
        ) {
            // Done closes the flow through toggleBtmSheet with false and 2, the counterpart of the
            // top button's call.
            ExtendedFloatingActionButton(
                onClick = {
                    bookReadViewModel.toggleBtmSheet(false, 2)
                },
                modifier = Modifier
                    .bounceClick()
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        start = 32.dp,
                        end = 32.dp,
                        bottom = 32.dp
                    )
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    listOf(
                        dream_cream, white
                    )
                )
            ) {
                Text(
                    text = stringResource(id = R.string.done),
                    color = white,
                    style = MMTypography.bodyMedium
                )
            }
        }
    }

    // Keyed on Unit, this runs setUpLanguageModelList once when the sheet enters composition, not
    // on every recomposition. The cards appear once languageList emits.
    LaunchedEffect(Unit) {
        bookReadViewModel.setUpLanguageModelList()
    }
}

/**
 * Draws one language row: its name, a tick when it is the selected language, and a download or
 * delete control for every language except English.
 */
@Composable
fun LanguageModelCard(
    languageModel: LanguageModel,
    bookReadViewModel: BookReadViewModel,
    connectivityWizard: ConnectivityWizard,
) {
    // Each card collects uiState on its own, so any change to selection or download progress
    // recomposes every card.
    val uiState by bookReadViewModel.uiState.collectAsState()
    val rawBookPageList by bookReadViewModel.readBookSectionText.observeAsState()
    val savedBookPageList by bookReadViewModel.readSavedBookSectionText.observeAsState()

    // isBookSaved decides which text stream feeds the translation. For example, true uses
    // readSavedBookSectionText and false uses readBookSectionText. Either one may still be null.
    val pageList = when (uiState.isBookSaved) {
        true -> {
            savedBookPageList
        }

        else -> {
            rawBookPageList
        }
    }

    val context = LocalContext.current
    // The icon reflects isDownloaded: a done cloud when the model is present, and a download cloud
    // otherwise.
    val imageResourceId =
        if (languageModel.isDownloaded) R.drawable.cloud_done_ic_svg else R.drawable.cloud_download_ic_svg
    Card(
        modifier = Modifier
            .bounceClick()
            .padding(horizontal = 4.dp),
        colors = CardDefaults.cardColors(containerColor = transparent)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The preference is stored even when pageList is null. The page recomputation
                    // below runs only when there is a list.
                    bookReadViewModel.setLanguagePref(languageModel)
                    pageList?.let {
                        // Each entry is reduced to its text, so the view model gets plain strings
                        // in page order together with the chosen language.
                        bookReadViewModel.setPageListBasedOnSelectedLang(
                            it.map {  bookEntity ->
                                bookEntity.text
                            },
                            languageModel
                        )
                    }
                }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = languageModel.languageName,
                    modifier = Modifier
                        .padding(start = 8.dp),
                    color = white,
                    style = MMTypography.bodyMedium,
                )

                // Selection is matched on the languageName string, so the tick appears on every
                // card whose name equals uiState.selectedLanguage.
                AnimatedVisibility(visible = uiState.selectedLanguage == languageModel.languageName) {
                    TranslatedIcon()
                }
            }

            // The test is a case-sensitive equals on the name. Only a model named exactly
            // "English" hides the control, and all other names show it.
            AnimatedVisibility(visible = !(languageModel.languageName.equals("English"))) {
                // The comparison uses LanguageModel's equality. While the download of this model
                // is in progress, a spinner replaces the button, so a second tap cannot start
                // another download.
                if (uiState.isDownloadingLang == languageModel) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(size = 24.dp),
                        color = dream_cream
                    )
                } else {
                    IconButton(
                        onClick = {
                            if (connectivityWizard.hasInternetConnection()) {
                                // Both branches need a connection, so offline the delete dialog
                                // cannot be opened either.
                                if (languageModel.isDownloaded) {
                                    // Show the delete dialog if language is downloaded
                                    bookReadViewModel.showDeleteLangDialog(languageModel)
                                } else {
                                    // Start the download if not downloaded
                                    bookReadViewModel.downloadLangModel(languageModel)
                                }
                            } else {
                                // The toast text is written inline rather than taken from string
                                // resources.
                                MessageWizard.showToastLong(
                                    context = context,
                                    "Check Internet Connectivity"
                                )
                            }
                        },
                        modifier = Modifier.size(32.dp)
                    ) {
                        // One icon serves both actions. Which action a tap triggers follows the
                        // same isDownloaded flag that chose imageResourceId.
                        Icon(
                            painter = painterResource(id = imageResourceId),
                            contentDescription = "Download/Delete button",
                            modifier = Modifier,
                            tint = white
                        )
                    }
                }
            }
        }
    }
}

/**
 * Marks the language the pages are shown in.
 */
@Composable
private fun TranslatedIcon() {
    // The tick is tinted dream_cream and padded 8.dp from the language name, so it sits just after
    // the text inside the weighted Row.
    Icon(
        painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
        contentDescription = "Selected language",
        modifier = Modifier.padding(start = 8.dp).size(16.dp),
        tint = dream_cream
    )
}
