/*
 * Renders a screen for writing a reflection on a quote from a book and saving it.
 * BookReflectionNew asks the view model to load data for the navigation argument once, then
 * redraws from the collected uiState. It owns the rich-text editor state and passes it to both the
 * entry area and the link-inserting sheet, so both edit the same content. The system back press
 * and the top-bar back button both open an exit dialog instead of leaving. A shared bottom sheet
 * shows either the quote review or link insertion, chosen by btmSheetId. The save button checks
 * the quote and the reflection, builds a BookReflectionEntity and navigates to the completion
 * screen.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.navigation.BookReflectionNewArg
import com.quadelio.mementomori.uiCompose.mirror.ReflectionQuotedTextReviewBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookReflectionNew(
    bookReflectionViewModel: BookReflectionNewViewModel = hiltViewModel(),
    navArg: BookReflectionNewArg,
    navBack: () -> Unit,
    navToReflectionCompletion : () -> Unit
) {

    // Keying on Unit runs loadDate once when this composable enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit){
        bookReflectionViewModel.loadDate(navArg)
    }

    // Each new value from the view model's state flow recomposes the screen. All visibility flags
    // and texts below come from this one snapshot.
    val uiState by bookReflectionViewModel.uiState.collectAsState()
    // The editor content lives here rather than in the view model. It is passed down to
    // NewBookReflectionEntry, and the link sheet's onInsert writes into the same instance, so an
    // inserted link appears in the editor the user is typing in.
    val richNoteText = rememberRichTextState()

    // The system back press only shows the exit dialog. Leaving the screen happens through
    // navBack, which is handed to ExitDialogContent.
    BackHandler {
        bookReflectionViewModel.toggleAlertDialog(true)
    }

    // The background, the exit dialog and the bottom sheet are all drawn only while currentBg is
    // non-null. Until a background is loaded, none of them shows, even if their flags are set. bg
    // also indexes listOfSecondaryColors for the sheet handle colour.
    uiState.currentBg?.let {bg ->

        ImageAndThemeOverlay(image = bg, alternateImage = R.drawable.img_card_quote_reflection)

        AnimatedVisibility(visible = uiState.isAlertDialogVisible) {
            // Back press and a tap outside both close the dialog through toggleAlertDialog(false).
            // ExitDialogContent returns a composable lambda, which is invoked at once to draw the
            // dialog body.
            Dialog(onDismissRequest = { bookReflectionViewModel.toggleAlertDialog(false) }, properties = DialogProperties(
                dismissOnBackPress = true, dismissOnClickOutside = true
            )
            ) { ExitDialogContent(bg, bookReflectionViewModel, navBack)() }
        }

        if (uiState.isBtmSheetVisible)
        {
            // The sheet state is remembered inside the if block. When the sheet is hidden, that
            // state leaves composition, so each opening starts fresh. skipPartiallyExpanded makes
            // the sheet open fully instead of stopping half-way.
            val bookReflectionBtmSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

            ModalBottomSheet(
                onDismissRequest = { bookReflectionViewModel.toggleBtmSheet(false) },
                sheetState = bookReflectionBtmSheetState,
                contentWindowInsets = { BottomSheetWindowInsets() },
                dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[bg], dream_cream)}
            ) {
                // Sheet 0 reviews the quoted text, any other id inserts a link
                if (uiState.btmSheetId == 0){
                    // Edits made in the review sheet go back to the view model through
                    // updateQuotedText, so the preview text on the entry screen updates from
                    // uiState.
                    ReflectionQuotedTextReviewBtmSheet(
                        quotedText = uiState.quotedText,
                        currentBgImage = bg,
                        updateQuotedText = { bookReflectionViewModel.updateQuotedText(it) },
                        dismiss = { bookReflectionViewModel.toggleBtmSheet(false) }
                    )
                } else {
                    // Title and link are kept in the view model as the user types. onInsert reads
                    // them from the current uiState when the button is pressed, adds the link to
                    // the shared editor state and then closes the sheet.
                    LinkInsertingBtmSheet(
                        urlTitle = uiState.urlTitle,
                        urlLink = uiState.urlLink,
                        updateUrlTitle = { bookReflectionViewModel.updateUrlTitle(it) },
                        updateUrlLink = { bookReflectionViewModel.updateUrlLink(it) },
                        currentBg = bg,
                        onInsert = {
                            richNoteText.addLink(text = uiState.urlTitle, url = uiState.urlLink)
                            bookReflectionViewModel.toggleBtmSheet(false)
                        },
                    )
                }
            }

        }
    }

    // Padding for both the status bar and the IME insets keeps the top bar clear of the status bar
    // and lifts the editor and its toolbar above the soft keyboard.
    Box(modifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.statusBars)
        .windowInsetsPadding(WindowInsets.ime)) {

        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            TopBarBookReflectionNew(bookReflectionViewModel, navToReflectionCompletion)
            NewBookReflectionEntry(bookReflectionViewModel,navArg, richNoteText, navToReflectionCompletion)

        }

    }
}

/**
 * Draws the header row with a back button and a centred title. The back button sets the same
 * alertDialog flag as the system back handler, so both paths end in the exit dialog.
 */
@Composable
fun TopBarBookReflectionNew(
    bookReflectionViewModel: BookReflectionNewViewModel,
    navToReflectionCompletion : () -> Unit
) {

    val uiState by bookReflectionViewModel.uiState.collectAsState()
    val appContext = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        CustomIconButton(
            modifier = Modifier.background(black_trans_50, CircleShape),
            onClick = { bookReflectionViewModel.toggleAlertDialog(true) },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )

        // weight(1f) lets the title take all width left after the button, and the text is centred
        // inside that space.
        Text(
            text = stringResource(R.string.book_reflection),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = dream_cream_60,
            textAlign = TextAlign.Center,
            style = MMTypography.titleSmall
        )

    }
}

/**
 * Lays out the quote preview, the author line, the rich-text editor and a toolbar row with the
 * save button. It reads and changes state only through the view model and the passed-in
 * RichTextState.
 */
@Composable
fun NewBookReflectionEntry(
    bookReflectionViewModel: BookReflectionNewViewModel,
    navArg: BookReflectionNewArg,
    richNoteText : RichTextState,
    navToReflectionCompletion : () -> Unit
) {

    val uiState by bookReflectionViewModel.uiState.collectAsState()
    val context = LocalContext.current

    Box(){

        Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {

            // The preview is cut to three lines with an ellipsis. The full quote is read and
            // edited in bottom sheet 0, opened by the quote icon below.
            Text(
                text = uiState.quotedText,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MMTypography.bodySmall
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The author comes straight from the navigation argument, not from uiState, so it
                // cannot be edited on this screen.
                Text(
                    text = "- ${navArg.author}",
                    color = white_trans_70,
                    maxLines = 1,
                    style = MMTypography.bodySmall
                )

                // Opens the shared sheet with id 0, which the parent composable maps to the
                // quoted-text review sheet.
                IconButton(
                    onClick = { bookReflectionViewModel.toggleBtmSheet(state = true, btmSheetId = 0) }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_quote),
                        contentDescription = "",
                        tint = white,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Rich Text Editor
            CustomRichTextEditor(
                state = richNoteText,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp)
                    .onFocusChanged {
                        if (it.hasFocus) {
                            // The focused-field id is 2 while the editor holds focus and goes back
                            // to 0 when it loses focus. The view model receives each change.
                            bookReflectionViewModel.updateFocusedTextFieldId(2)
                        } else {
                            bookReflectionViewModel.updateFocusedTextFieldId(0)
                        }
                    },
                maxLines = Int.MAX_VALUE,
                placeHolder = R.string.this_makes_me
            )

            // Rich Text Editor Tool Bar
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(listOfSecondaryColors[uiState.currentBg ?: 0]),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // The enclosing row colours itself from listOfSecondaryColors with currentBg,
                // falling back to index 0 while no background is loaded. The link button opens
                // sheet id 1, which goes to the link sheet. Recognised speech is HTML-encoded
                // before it is wrapped in a paragraph, so text such as "a<b" is stored as "a&lt;b"
                // and displays literally instead of being parsed as markup.
                CustomTextEditorBar(
                    richText = richNoteText,
                    editorType = 1,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    toggleBtmSheetToInsertLink = {
                        bookReflectionViewModel.toggleBtmSheet(true,1)
                    },
                    // Appends the recognized speech as a new paragraph
                    recognizedText = {
                        richNoteText.setHtml(
                            if (richNoteText.toHtml().isBlank())
                                "<p>" + TextUtils.htmlEncode(it) + "</p>"
                            else
                                richNoteText.toHtml() + "<p>" + TextUtils.htmlEncode(it) + "</p>"
                        )
                    }
                )

                ExtendedFloatingActionButton(
                    onClick = dropUnlessResumed {
                        // Any exception thrown inside this block shows the generic saving-error
                        // toast. Because navigation sits inside the block, a failure before it
                        // keeps the user on this screen.
                        try {
                            // The quote is checked before the reflection body. For example, a
                            // blank quote with a written reflection shows only the quoted-text
                            // toast and saves nothing.
                            if (uiState.quotedText.isNotBlank()) {
                                // When TextWizard reports the editor as empty, only a toast is
                                // shown and nothing is saved.
                                if (TextWizard.checkIsRichTextEmpty(richNoteText)) {
                                    MessageWizard.showToastShort(
                                        context,
                                        "Reflection can't be empty :)"
                                    )
                                } else {

                                    // The current local date is formatted as year-month-day and
                                    // used for both the entry date and the last-edit date of a new
                                    // record.
                                    val dtString =
                                        DateTimeWizard.getLocalDateAsString(
                                            DateTimeWizard.getCurrentLocalDate(),
                                            "yyyy-MM-dd"
                                        )
                                    val year = DateTimeWizard.getCurrentLocalDate().year
                                    uiState.let { uiVals ->
                                        navArg?.let {
                                            // The quoted text is trimmed before storing. The
                                            // reflection is stored as the editor's HTML, so its
                                            // formatting and inserted links are kept.
                                            bookReflectionViewModel.addBookReflection(
                                                BookReflectionEntity(
                                                    0,
                                                    bookTitle = navArg.bookTitle,
                                                    bookAuthor = navArg.author,
                                                    sectionNumber = navArg.sectionNumber,
                                                    chapterNumber = navArg.chapterNumber,
                                                    quotedText = uiVals.quotedText.trim(),
                                                    quotedTextReflection = richNoteText.toHtml(),
                                                    dateOfEntry = dtString,
                                                    dateLastEdit = dtString,
                                                    year = year,
                                                    0
                                                )
                                            )
                                        }
                                    }
                                    // Navigation and the success toast follow straight after
                                    // addBookReflection returns, with no result checked from it.
                                    navToReflectionCompletion()
                                    MessageWizard.showToastShort(context, "Reflection saved :)")
                                }
                            } else {
                                MessageWizard.showToastShort(
                                    context,
                                    "Book Quoted Text can't be empty:)"
                                )
                            }
                        } catch (e: Exception) {
                            // The error text comes from a string resource, unlike the other toasts
                            // in this handler, which use literal strings.
                            MessageWizard.showToastShort(context, context.resources.getString(R.string.journal_saving_error) )

                        }
                    },
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .height(36.dp),
                    shape = RoundedCornerShape(4.dp),
                    containerColor = white,
                ){
                    // The save button's label comes from the pen_pause string resource.
                    Text(
                        text = stringResource( id = R.string.pen_pause ),
                        color = black,
                        textAlign = TextAlign.Center,
                        style = MMTypography.titleSmall
                    )
                }

            }

        }

    }


}
