/*
 * Shows one book section as a horizontally paged reader, one page per paragraph, with a progress
 * bar, page counter, highlight rendering and bookmark controls. Section text comes from one of two
 * view model LiveData streams, chosen by isSavedBook, and is pushed back into the view model,
 * whose translatedStrings list sets the pager's page count. A single uiState drives the theme,
 * text size and colour, language, the alert dialog and bottom sheet ids, and the language download
 * card. On first composition the view model is given defaults, the navigation arguments and a
 * filter before the text is loaded. For unsaved books, system back writes a read flag for every
 * paragraph before leaving.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.books

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.data.highlightedText.HighlightedTextEntity
import com.quadelio.mementomori.data.highlightedText.HighlightedTextViewModel
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.ConnectivityWizard
import com.quadelio.mementomori.uiCompose.muse.books.book.BookReaderThemeBtmSheet
import com.quadelio.mementomori.uiCompose.muse.books.book.DeleteLanguageAlertDialog
import com.quadelio.mementomori.uiCompose.muse.books.book.HighlightTextBtmSheet
import com.quadelio.mementomori.uiCompose.muse.books.book.LanguageBookReadBtmSheet
import com.quadelio.mementomori.uiCompose.muse.books.book.ReadBookOptionsBtmSheet
import com.quadelio.mementomori.uiCompose.muse.books.book.TranslateBookInfoBtmSheet
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.grey_900
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun BooksReadScreen(
    bookReadViewModel: BookReadViewModel = hiltViewModel(),
    highLightedTextViewModel: HighlightedTextViewModel = hiltViewModel(),
    connectivityWizard: ConnectivityWizard = viewModel(),
    navController: NavHostController,
    isSavedBook: Boolean,
    sectionNumber: Int,
    sectionTitle: String,
    totalChapters: Int,
    readChapters: Int,
    bookTitle: String,
    author: String,
) {

    // The cast requires this screen to be hosted directly in an Activity; the context is used for
    // colour lookups and is handed to BookmarkAction.
    val context = LocalContext.current as Activity


    // Bundles the navigation arguments into one index value, rebuilt on each recomposition, that
    // is passed to the view model setup, the highlight filter and the highlight sheet.
    val pojo = BookIndexPojo(
        sectionNumber,
        sectionTitle,
        totalChapters,
        readChapters,
        bookTitle,
        author
    )

    val uiState by bookReadViewModel.uiState.collectAsState()

    // Haze state for all effects that can be applied on this screen

    val hazeState = remember {
        HazeState()
    }

    // Chapter text for books read from the catalogue; the saved-book stream below is used instead
    // when isSavedBook is true.
    val readBookSectionText by bookReadViewModel.readBookSectionText.observeAsState()

    val readSavedBookSectionText by bookReadViewModel.readSavedBookSectionText.observeAsState()

    // Null until the chosen LiveData emits, so the code below checks for null before using it.
    val readBookChapterText = if (isSavedBook) readSavedBookSectionText else readBookSectionText

    val highLightedText by highLightedTextViewModel.getHighLightedTextList().collectAsState()

    // Unsaved books only keep highlights whose book title and section title both match this
    // section; saved books keep the whole list, and the per-page checks further down narrow it.
    val highLightedTextList: List<HighlightedTextEntity>

    if (!isSavedBook) {
        highLightedTextList = highLightedText.filter {
            it.bookTitle == pojo.bookTitle && it.sectionTitle == pojo.sectionTitle
        }
    } else {
        highLightedTextList = highLightedText
    }

    // Keyed on the paragraph count, so the text list is handed to the view model again only when
    // the number of paragraphs changes, not on every emission with the same size.
    LaunchedEffect(key1 = readBookChapterText?.size, block = {
        if (readBookChapterText != null) {
            bookReadViewModel.setPageListBasedOnSelectedLang(readBookChapterText.map {
                it.text
            })
        }
    })

    // Falls back to 1 while the text is missing or empty, so the page counter reads "Page 1/1"
    // instead of dividing into nothing before loading.
    val pageListSize = if (!readBookChapterText.isNullOrEmpty()) readBookChapterText.size else 1

    // Resolves to readChapters for unsaved books and to 0 for saved books; it is a one-based page
    // number, so the zero-based pager index is lastScreen - 1.
    val lastScreen: Int = if (!isSavedBook) {
        if (pojo.readChapters != 0) {
            pojo.readChapters
        } else {
            0
        }
    } else {
        0
    }

    // This list, not the chapter list, sets the pager's page count, so the pager can only be as
    // long as the text currently prepared for the selected language.
    val bookReadStringList by bookReadViewModel.translatedStrings.collectAsState()

    // English starts directly at the last read page; other languages start at page 0 and are moved
    // by the effect below once enough pages exist.
    val pagerState = rememberPagerState(
        initialPage = if (uiState.selectedLanguage == "English") lastScreen - 1 else 0,
        initialPageOffsetFraction = 0f
    ) { bookReadStringList.size }

    // Remembered flag that limits the jump to the last read page to a single time, so later page
    // count changes (for example after switching language) do not pull the reader back.
    var isPageSet by remember { mutableStateOf(false) }

    // Waits until the page list is long enough to contain the last read page. Example:
    // readChapters = 5 needs at least 5 pages, then scrolls to index 4, shown as "Page 5".
    LaunchedEffect(key1 = bookReadStringList.size, block = {
        if (bookReadStringList.size >= lastScreen && !isPageSet) {
            pagerState.scrollToPage(lastScreen - 1)
            isPageSet = true
        }
    })

    // The "taking you back" dialog stays up until the pager has been moved to the last read page
    if (isPageSet) {
        if (uiState.alertDialogId == 2) {
            bookReadViewModel.toggleAlertDialog(false, 2)
        }
    } else if (uiState.selectedLanguage != "English") {
        bookReadViewModel.toggleAlertDialog(true, 2)
    }

    // Intercepts system back so reading progress can be stored before leaving; the top bar arrow
    // pops directly, without these writes.
    BackHandler {

        if (!isSavedBook) {
            // Takes the id of the paragraph on the current page; if the text is missing or the
            // page index is out of range, the screen simply pops with no writes.
            val bottomParagraphScreen = readBookSectionText?.getOrNull(pagerState.currentPage)?.id
                ?: run { navController.popBackStack(); return@BackHandler }

            // Every paragraph up to and including the current one is flagged read (1), the rest
            // unread (0), each keeping its saved flag. Example: ids 10, 11, 12 with page 1 showing
            // id 11 gives 10 and 11 read, 12 unread.
            readBookSectionText!!.forEach { paragraph ->
                if (paragraph.id <= bottomParagraphScreen) {
                    bookReadViewModel.updateBookLastRead(
                        bookReadStatus = BookReadStatusPartialEntity(
                            id = paragraph.id,
                            userReadStatus = 1,
                            userSaveStatus = paragraph.userSaveStatus
                        )
                    )
                } else {
                    bookReadViewModel.updateBookLastRead(
                        bookReadStatus = BookReadStatusPartialEntity(
                            id = paragraph.id,
                            userReadStatus = 0,
                            userSaveStatus = paragraph.userSaveStatus
                        )
                    )
                }
            }

            navController.popBackStack()
        } else {
            // Saved books leave without writing any read status.
            navController.popBackStack()
        }

    }

    if (uiState.isAlertDialogVisible) {
        // Outside taps and back both reset the dialog with id 0.
        Dialog(
            onDismissRequest = { bookReadViewModel.toggleAlertDialog(state = false, dialogId = 0) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {

            // The dialog id picks the content: 0 and 1 are delete dialogs, any other id shows the
            // "taking you back" loading card.
            when (uiState.alertDialogId) {

                // Ids 0 and 1 share one composable, which receives the id to tell the two cases
                // apart.
                0, 1 -> DeleteLanguageAlertDialog(
                    bookReadViewModel = bookReadViewModel,
                    highLightedTextViewModel = highLightedTextViewModel,
                    alertDialogId = uiState.alertDialogId
                )

                else -> {
                    // hazeChild blurs whatever the haze sources (background image and pager) draw
                    // behind this card.
                    Box(
                        modifier = Modifier
                            .background(
                                dream_cream.copy(0.3f),
                                RoundedCornerShape(8.dp)
                            )
                            .hazeChild(hazeState)
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            // A looping animation, since the card stays up for an open-ended time
                            // until the pager has been positioned.
                            val lottieComposition by rememberLottieComposition(
                                spec = LottieCompositionSpec.RawRes(R.raw.lottie_progress_infinity_loop_2)
                            )

                            Spacer(modifier = Modifier.height(12.dp))

                            LottieAnimation(
                                composition = lottieComposition,
                                modifier = Modifier
                                    .size(80.dp)
                                    .aspectRatio(1f),
                                iterations = LottieConstants.IterateForever,
                                contentScale = ContentScale.Crop,
                            )

                            Spacer(modifier = Modifier.height(12.dp))

                            Text(
                                text = stringResource(R.string.taking_you_back_where_you_left_off),
                                color = dream_cream,
                                textAlign = TextAlign.Center,
                                style = MMTypography.bodyMedium
                            )

                            Spacer(modifier = Modifier.height(12.dp))

                            // Shows the one-based last read page, the same number the pager is
                            // moving to.
                            Text(
                                text = stringResource(R.string.page) + " " + lastScreen,
                                color = dream_cream,
                                style = MMTypography.titleSmall
                            )
                        }

                    }
                }

            }
        }
    }

    // Skipping the partial state makes every sheet open fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    if (uiState.isBottomSheetVisible) {
        // Dismissal hides the sheet under the same id that is showing.
        ModalBottomSheet(
            onDismissRequest = { bookReadViewModel.toggleBtmSheet(false, uiState.bottomSheetId) },
            sheetState = bottomSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.bgImage]
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // Sheet ids: 0 options, 1 language, 2 reader theme, 3 highlights, 4 translation info;
            // any other id shows an empty sheet.
            when (uiState.bottomSheetId) {
                0 -> {
                    ReadBookOptionsBtmSheet(bookReadViewModel, isSavedBook, uiState.bgImage)
                }

                1 -> {
                    LanguageBookReadBtmSheet(
                        bookReadViewModel = bookReadViewModel,
                        connectivityWizard = connectivityWizard,
                        currentBg = uiState.bgImage
                    )
                }

                2 -> {
                    BookReaderThemeBtmSheet(
                        bookReadViewModel = bookReadViewModel,
                        currentBg = uiState.bgImage
                    )
                }

                3 -> {
                    // This sheet gets the unfiltered highlight list, unlike the page rendering,
                    // which uses the section-filtered list.
                    HighlightTextBtmSheet(
                        highLightedTextViewModel = highLightedTextViewModel,
                        highLightedTextList = highLightedText,
                        currentBookIndex = pojo,
                        bookReadViewModel = bookReadViewModel,
                        currentBg = uiState.bgImage
                    )
                }

                4 -> {
                    TranslateBookInfoBtmSheet(
                        bookReadViewModel = bookReadViewModel,
                        currentBg = uiState.bgImage
                    )
                }

                else -> {

                }
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Keyed on the pager state object, so this effect restarts only if a new pager state is
        // created.
        LaunchedEffect(key1 = pagerState, block = {
            snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect {
            }
            if (pagerState.pageCount == 0) {
                navController.popBackStack()
            }
        })

        // imagePath may be null; then neither the image nor its dark overlay is drawn, and the
        // pager is the only haze source.
        val bgImage = customSceneList[uiState.bgImage].imagePath
        bgImage?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "BgImage",
                modifier = Modifier
                    .fillMaxSize()
                    .haze(hazeState),
                contentScale = ContentScale.Crop
            )

            // Black trans overlay
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        black_trans_50
                    )
            )
        }

        // Main column, padded below the status bar; the page turn arrows are drawn in the outer
        // Box so they float above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)

            ) {
                // Pops straight back, unlike the system back gesture handled above.
                CustomIconButton(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(
                            black_trans_50,
                            CircleShape
                        ),
                    onClick = {
                        navController.popBackStack()
                    },
                    icon = R.drawable.arrow_back_left_ic_svg,
                    iconTint = white,
                )

                // The weight lets the title take the leftover width, keeping both icon buttons at
                // the row's ends.
                Text(
                    modifier = Modifier
                        .padding(4.dp)
                        .weight(1f),
                    text = uiState.bookTitle,
                    color = dream_cream.copy(alpha = .6f),
                    style = MMTypography.titleSmall,
                    textAlign = TextAlign.Center
                )

                // Opens the options sheet (id 0), the same action as the first floating button
                // under the text.
                CustomIconButton(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(
                            black_trans_50,
                            CircleShape
                        ),
                    onClick = {
                        bookReadViewModel.toggleBtmSheet(true, 0)
                    },
                    icon = R.drawable.ic_more_options_vertical_dots_outline_blk_24,
                    iconTint = white,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                Text(
                    text = uiState.sectionTitle,
                    color = white,
                    style = MMTypography.bodyLarge,
                    textAlign = TextAlign.Center
                )
                // Shows the one-based current page over pageListSize, which counts chapter
                // paragraphs rather than pager pages. Example: index 0 with 12 paragraphs reads
                // "Page 1/12".
                Text(
                    text = stringResource(R.string.page) + " " + "${pagerState.currentPage + 1}" + "/" + pageListSize,
                    color = white,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }

            // The guard keeps the division below from running with a zero page count.
            if (pagerState.pageCount != 0) {
                // Fraction of the section reached, animated over 600 ms. Example: page index 2 of
                // 10 gives 3/10 = 0.3.
                val progress by animateFloatAsState(
                    targetValue = (pagerState.currentPage + 1).toFloat() / pagerState.pageCount.toFloat(),
                    animationSpec = tween(600),
                    label = ""
                )
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .height(4.dp)
                        .fillMaxWidth(),
                    color = cyan_300,
                    backgroundColor = white_trans_30,
                    strokeCap = StrokeCap.Round
                )
            }

            // Takes weighted height only while a language is downloading, so the download card
            // gets room; otherwise the box has no content and takes no height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (uiState.isDownloadingLang != null) Modifier.weight(1f) else Modifier)
                    .background(uiState.bookReadColor),
                contentAlignment = Alignment.TopStart
            ) {

                // isDownloadingLang is non-null inside this branch, which is what the !! in the
                // message below relies on.
                if (uiState.isDownloadingLang != null) {
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .padding(32.dp)
                            .background(
                                listOfPrimaryColors[uiState.bgImage],
                                RoundedCornerShape(8.dp)
                            )
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Spacer(modifier = Modifier.height(16.dp))

                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = dream_cream
                        )

                        Spacer(modifier = Modifier.height(24.dp))

                        Text(
                            text = "Hang on, We are downloading the ${uiState.isDownloadingLang!!.languageName} language for you",
                            color = dream_cream,
                            style = MMTypography.bodySmall,
                            textAlign = TextAlign.Center
                        )
                    }
                }

            }

            // Each page is built from the page index the pager passes in; the pager is also a haze
            // source for the dialog card.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .haze(hazeState)
                    .weight(1f)
                    .fillMaxWidth()
                    .background(uiState.bookReadColor),
            ) { currentPage ->

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The only weighted child of the page column, so it fills the page height and
                    // hosts both the text and the bottom button row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(8f),
                        contentAlignment = Alignment.Center
                    ) {

                        // The 80 dp bottom padding leaves room so the last lines can scroll above
                        // the button row aligned over them.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = 80.dp),
                            verticalArrangement = Arrangement.spacedBy(32.dp)
                        ) {

                            // Only English pages render highlights, via a spannable TextView.
                            // Other languages use plain Compose Text.
                            if (uiState.selectedLanguage == "English") {

                                // Indexed by the page lambda's index, which is always below the
                                // pager count and so inside bookReadStringList.
                                val textToRead = bookReadStringList[currentPage]
                                // May be null when the chapter list is shorter than the page list
                                // or not loaded yet; only position-based highlights depend on it.
                                val chapterDetails: BooksEntity? = readBookChapterText?.getOrNull(currentPage)


                                // Built fresh on every recomposition, so removed or changed
                                // highlights disappear without clearing old spans.
                                val spannableString = SpannableString(textToRead)

                                Log.d("BookChapter", highLightedTextList.toString())

                                highLightedTextList.forEach { item ->

                                    val textToHighlight = item.highlightedString

                                    // Chapter number 0 marks highlights located by text search;
                                    // other highlights use their stored start position and only
                                    // apply to the page whose chapter and section numbers match.
                                    if (item.chapterNumber == 0) {

                                        // Find the index of the highlight in the page text
                                        val startIndex =
                                            textToRead.indexOf(textToHighlight)

                                        // Define the end index of the highlight
                                        val endIndex = startIndex + textToHighlight.length


                                        // The contains check ensures startIndex is not -1; indexOf
                                        // only marks the first occurrence. Example: "a cat sat"
                                        // with highlight "cat" spans 2 to 5.
                                        if (textToRead.contains(item.highlightedString)) {

                                            // Add the BackgroundColorSpan to the SpannableString
                                            spannableString.setSpan(
                                                BackgroundColorSpan(
                                                    if (uiState.bookReadColor == grey_900) {
                                                        // A darker cyan is used on the grey_900 reading
                                                        // background and the lighter cyan on any other
                                                        // background.
                                                        context.getColor(R.color.cyan_700)
                                                    } else {
                                                        context.getColor(R.color.cyan_300)
                                                    }
                                                ), // Apply the desired background color
                                                startIndex,
                                                endIndex,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )

                                        }
                                    } else {
                                        chapterDetails?.let { chapterDetail ->
                                            if (item.chapterNumber == chapterDetail.chapterNumber &&
                                                item.sectionNumber == chapterDetail.sectionNumber
                                            ) {
                                                // The span runs from the stored offset for the
                                                // highlight's length. Example: startPosition 10 and
                                                // a 4-character string cover 10 to 14.
                                                val startIndex = item.startPosition
                                                val endIndex = startIndex + item.highlightedString.length

                                                // Add the BackgroundColorSpan to the SpannableString
                                                spannableString.setSpan(
                                                    BackgroundColorSpan(
                                                        context.getColor(
                                                            if (uiState.bookReadColor == grey_900) {
                                                                R.color.cyan_700
                                                            } else {
                                                                R.color.cyan_300
                                                            }
                                                        )
                                                    ), // Apply the desired background color
                                                    startIndex,
                                                    endIndex,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }

                                        }

                                    }

                                }

                                // A TextView is used because BackgroundColorSpan needs a platform
                                // Spannable. The factory runs once, and update reapplies text,
                                // colour and size on each recomposition.
                                AndroidView(
                                    factory = HighlightedTextFactory(highLightedTextViewModel, readBookChapterText, currentPage, chapterDetails, navController),
                                    modifier = Modifier.padding(16.dp),
                                    update = { textView ->
                                        textView.text =
                                            spannableString // Use the SpannableString with background color
                                        textView.setTextColor(context.getColor(uiState.textColor))
                                        textView.textSize = uiState.textSize
                                    }
                                )

                            } else {
                                // Non-English pages use plain Compose Text with the same colour
                                // resource and size, and a 1.7 em line height, but show no
                                // highlights.
                                if (bookReadStringList.isNotEmpty()) {
                                    Text(
                                        text = bookReadStringList[currentPage],
                                        modifier = Modifier.padding(16.dp),
                                        color = Color(context.getColor(uiState.textColor)),
                                        fontSize = uiState.textSize.sp,
                                        lineHeight = 1.7.em
                                    )
                                }
                            }
                        }

                        // Uses the pager's settled current page, not this page's index, so every
                        // composed page shows the buttons for the page the reader is on; null when
                        // that index is beyond the chapter list.
                        val bottomParagraph: BooksEntity? =
                            if (readBookChapterText!!.size - 1 >= pagerState.currentPage) {
                                readBookChapterText[pagerState.currentPage]
                            } else {
                                null
                            }


                        // Drawn over the bottom of the scrolling text, with a negative-elevation
                        // shadow cast upward and a zIndex that keeps it above the text.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(uiState.bookReadColor)
                                .align(Alignment.BottomCenter)
                                .advancedShadow(
                                    elevation = (-4).dp,
                                )
                                .zIndex(4f)
                                .padding(vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center

                        ) {

                            // Both buttons appear only when a paragraph exists for the current
                            // page.
                            if (bottomParagraph != null) {

                                FloatingActionButton(
                                    onClick = {
                                        bookReadViewModel.toggleBtmSheet(true, 0)
                                    },
                                    modifier = Modifier.bounceClick(),
                                    shape = CircleShape,
                                    containerColor = white,
                                ) {
                                    Text(text = "")
                                }

                                Spacer(modifier = Modifier.width(16.dp))

                                // BookmarkAction receives the paragraph, pager state, saved flag,
                                // view model, navController and activity; the test tag lets UI
                                // tests find this button.
                                FloatingActionButton(
                                    onClick = BookmarkAction(bottomParagraph, pagerState, isSavedBook, bookReadViewModel, navController, context),
                                    modifier = Modifier.bounceClick().testTag("bookmark"),
                                    shape = CircleShape,
                                    containerColor = white,
                                ) {
                                    Text(text = "")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Click handlers are not suspending, so page animations are launched in this
        // composition-scoped coroutine scope.
        val coroutineScope = rememberCoroutineScope()

        // Hidden on the first page; the click also checks the index before scrolling back one
        // page.
        if (pagerState.currentPage != 0) {
            CustomIconButton(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                onClick = {
                    if (pagerState.currentPage > 0) {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                },
                icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                iconTint = uiState.buttonColor,
            )
        }

        // Hidden on the last pager page; the click is also bounded by pageListSize, so it cannot
        // move past the last paragraph counted.
        if (pagerState.currentPage != pagerState.pageCount - 1) {
            CustomIconButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                onClick = {
                    if (pagerState.currentPage < pageListSize - 1) {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                },
                icon = R.drawable.ic_arrow_right_forward_outline_blk_24,
                iconTint = uiState.buttonColor,
            )
        }

        // Runs once when the screen enters composition: defaults are set first, then the arguments
        // and the title and section filter are passed, and only then is the section text requested
        // by book title and section title.
        LaunchedEffect(key1 = Unit, block = {
            bookReadViewModel.setDefaults()
            bookReadViewModel.setUpArgs(
                isSavedBook = isSavedBook,
                currentBookIndex = pojo
            )
            bookReadViewModel.setUpFilter(
                bookTitle = pojo.bookTitle,
                sectionNumber = pojo.sectionNumber
            )
            bookReadViewModel.loadBookText(pojo.bookTitle, pojo.sectionTitle)
        })
    }
}
