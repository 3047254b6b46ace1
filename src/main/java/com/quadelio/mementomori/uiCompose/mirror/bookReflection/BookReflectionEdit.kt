/*
 * Builds the screen for editing a saved book reflection: a quoted passage, its author and a
 * rich-text reflection body, with a save action. BookReflectionEdit is the entry point. It asks
 * the view model to load the reflection by id, passes the loaded value and a shared RichTextState
 * to TextWizard, and hosts the discard dialog and the bottom sheets. TopBarBookReflectionEdit and
 * EditBookReflectionEntry render the header and the form, and each collects the same view model's
 * uiState flow. The RichTextState created at the top is passed down, so the link sheet, the
 * toolbar and the save button all act on the same editor content.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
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
import androidx.compose.runtime.LaunchedEffect

import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.ReflectionQuotedTextReviewBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay

/**
 * Both the system back press and the top bar's back arrow open the discard dialog. Leaving without
 * saving happens only through that dialog's Discard button, while the save button leaves after a
 * successful save.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookReflectionEdit(
    bookReflectionViewModel: BookReflectionEditViewModel = hiltViewModel(),
    navBack: () -> Unit,
    currentBookReflectionId: Int
) {
    // collectAsState recomposes this function whenever the view model emits a new state. The child
    // composables collect the same flow on their own rather than receiving this value.
    val uiState by bookReflectionViewModel.uiState.collectAsState()
    // remember keeps one editor state across recompositions. It is created here and handed to the
    // sheets, the toolbar and the save button, so they all read and write the same content.
    val richNoteState = rememberRichTextState()

    // Keyed on Unit, so the load request runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        bookReflectionViewModel.getBookReflectionById(currentBookReflectionId)
    }

    // Keyed on uiState.bookReflection, so every time the view model emits a different value, that
    // value and the shared editor state are passed to TextWizard.getRichText again.
    LaunchedEffect(uiState.bookReflection) {
        TextWizard.getRichText(uiState.bookReflection, richNoteState)
    }

    // Catches the system back press and shows the discard dialog instead of popping the screen.
    BackHandler {
        bookReflectionViewModel.toggleAlertDialog(true)
    }

    // The overlay, dialog and sheets are composed only once a background index is known. That
    // index selects colours from listOfPrimaryColors and listOfSecondaryColors, so it must be a
    // valid position in both lists.
    uiState.currentBg?.let { currentBg ->
        ImageAndThemeOverlay(currentBg, R.drawable.img_card_quote_reflection)

        // Visibility follows the view model flag, so Cancel, Discard, a back press and an outside
        // tap all hide the dialog through toggleAlertDialog(false).
        AnimatedVisibility(visible = uiState.isAlertDialogVisible) {
            Dialog(
                onDismissRequest = {
                    bookReflectionViewModel.toggleAlertDialog(false)
                },
                properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = listOfPrimaryColors[currentBg],
                            contentColor = white
                        ),
                        shape = RoundedCornerShape(4.dp),
                        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(text = "Discard Changes ?", style = MaterialTheme.typography.bodyLarge)
                            Text(
                                text = "Are you sure you want to discard changes to your post?",
                                modifier = Modifier.padding(bottom = 32.dp),
                                style = MaterialTheme.typography.bodySmall
                            )
                            Row(
                                modifier = Modifier.align(Alignment.End)
                            ) {
                                OutlinedButton(
                                    onClick = { bookReflectionViewModel.toggleAlertDialog(false) },
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.Transparent, contentColor = white
                                    ),
                                    shape = RoundedCornerShape(4.dp),
                                    border = BorderStroke(1.dp, white)
                                ) {
                                    Text(text = "Cancel")
                                }
                                Spacer(modifier = Modifier.width(8.dp))
                                // Clears the dialog flag first and then leaves the screen. Nothing
                                // in the editor is written to the view model on this path.
                                Button(
                                    onClick = {
                                        bookReflectionViewModel.toggleAlertDialog(false)
                                        navBack()
                                    },
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = listOfSecondaryColors[currentBg],
                                        contentColor = MaterialTheme.colorScheme.background,
                                    ),
                                    shape = RoundedCornerShape(4.dp)
                                ) {
                                    Text(text = "Discard")
                                }
                            }
                        }
                    }
                }
            }
        }
        // A plain if rather than AnimatedVisibility, so the sheet leaves composition as soon as
        // the flag turns false.
        if (uiState.isBtmSheetVisible) {
            // The state is remembered inside the if, so a new one is created each time the sheet
            // is shown. skipPartiallyExpanded makes the sheet open straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { bookReflectionViewModel.toggleBtmSheet(false) },
                sheetState = sheetState,
                dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[currentBg], dream_cream) },
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                // Sheet 0 reviews the quoted text, any other id inserts a link
                if (uiState.btmSheetId == 0) {
                    // Edits go to the view model's bookQuotedText rather than to the entity. The
                    // quote shown on the form, and later saved, is this working copy.
                    ReflectionQuotedTextReviewBtmSheet(
                        uiState.bookQuotedText,
                        currentBg,
                        { quotedText ->
                            bookReflectionViewModel.updateBookQuotedText(quotedText)
                        },
                        {
                            bookReflectionViewModel.toggleBtmSheet(false)
                        }
                    )
                } else {
                    // Title and link are kept in the view model while the user types, and the
                    // editor is touched only on insert. The link is added only when both values
                    // are non-null, and blank strings still count as non-null. The sheet closes
                    // either way.
                    LinkInsertingBtmSheet(
                        urlTitle = uiState.urlTitle,
                        urlLink = uiState.urlLink,
                        updateUrlTitle = { title -> bookReflectionViewModel.updateUrlTitle(title) },
                        updateUrlLink = { link -> bookReflectionViewModel.updateUrlLink(link) },
                        currentBg = currentBg,
                        onInsert = {
                            uiState.urlTitle?.let { urlTitle ->
                                uiState.urlLink?.let { urlLink ->
                                    richNoteState.addLink(text = urlTitle, url = urlLink)
                                }
                            }
                            bookReflectionViewModel.toggleBtmSheet(false)
                        }
                    )
                }
            }
        }
    }

    // Status-bar padding followed by IME padding keeps the form below the status bar and lifts it
    // above the keyboard, so the toolbar row stays visible while typing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.ime),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The header comes first and the form fills the rest of the column below it.
            TopBarBookReflectionEdit(bookReflectionViewModel, navBack)
            EditBookReflectionEntry(bookReflectionViewModel, richNoteState, navBack)
        }
    }
}

/**
 * The back arrow opens the same discard dialog as the system back press instead of navigating
 * directly. The title has weight(1f), so it takes the width left after the button and centres its
 * text within it.
 */
@Composable
fun TopBarBookReflectionEdit(bookReflectionViewModel: BookReflectionEditViewModel, navBack: () -> Unit) {
    val uiState by bookReflectionViewModel.uiState.collectAsState()
    val context = LocalContext.current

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
 * Renders nothing until uiState.currentEntity is set, because the save action copies that entity.
 * Inside the column the editor has weight(1f), so it takes the height left between the quote
 * header and the toolbar row.
 */
@Composable
fun EditBookReflectionEntry(
    bookReflectionViewModel: BookReflectionEditViewModel,
    richNoteState: RichTextState,
    navBack: () -> Unit
) {
    val uiState by bookReflectionViewModel.uiState.collectAsState()
    val context = LocalContext.current
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The quote text comes from uiState.bookQuotedText, the editable copy, while the
            // author comes from the loaded entity. The quote is cut to three lines with an
            // ellipsis.
            uiState.currentEntity?.let { reflection ->
                Text(
                    text = uiState.bookQuotedText,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = dream_cream,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MMTypography.bodySmall
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "- ${reflection.bookAuthor}",
                        color = dream_cream_60,
                        maxLines = 1,
                        style = MMTypography.bodySmall
                    )

                    // Opens the bottom sheet with the one-argument call, whereas the toolbar's
                    // link button passes sheet id 1. The sheet host shows the quote review for id
                    // 0 and the link sheet for any other id.
                    IconButton(onClick = {
                        bookReflectionViewModel.toggleBtmSheet(true)
                    }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info_title_info_circle_outline_24),
                            contentDescription = null,
                            tint = white.copy(alpha = 0.8f)
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                CustomRichTextEditor(
                    richNoteState,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 16.dp, end = 16.dp)
                        .onFocusChanged { focusState ->
                            if (focusState.hasFocus) {
                                // The editor reports id 2 while it holds focus and 0 once focus
                                // leaves, so the stored id follows this editor's focus.
                                bookReflectionViewModel.updateFocusedTextFieldId(id = 2)
                            } else {
                                bookReflectionViewModel.updateFocusedTextFieldId(id = 0)
                            }
                        },
                    Int.MAX_VALUE,
                    R.string.this_makes_me
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(listOfSecondaryColors[uiState.currentBg ?: 0]),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The toolbar edits the shared richNoteState directly. Its link button opens
                    // sheet 1, and any recognized text is added to the editor as a new HTML
                    // paragraph.
                    CustomTextEditorBar(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        richText = richNoteState,
                        editorType = 1,
                        toggleBtmSheetToInsertLink = {
                            bookReflectionViewModel.toggleBtmSheet(true, 1)
                        },
                        recognizedText = { text ->
                            richNoteState.setHtml(
                                if (richNoteState.toHtml().isBlank()) {
                                    "<p>${TextUtils.htmlEncode(text)}</p>"
                                } else {
                                    // Recognized text is HTML-escaped and wrapped in its own
                                    // paragraph. For example, if toHtml() returns "<p>Hi</p>" and
                                    // the recognized text is "a<b", the result is
                                    // "<p>Hi</p><p>a&lt;b</p>". A blank body becomes just the new
                                    // paragraph.
                                    richNoteState.toHtml() + "<p>${TextUtils.htmlEncode(text)}</p>"
                                }
                            )
                        }
                    )

                    // dropUnlessResumed runs the click only while the lifecycle is resumed, so a
                    // tap that arrives after navBack has started leaving the screen is ignored.
                    ExtendedFloatingActionButton(
                        onClick = dropUnlessResumed {
                            // An exception thrown by the checks or by the update call becomes the
                            // saving-error toast, and the screen stays open.
                            try {
                                // Checks run in this order: the quote must not be blank, then the
                                // body must not be empty, then the entity must be present. Each
                                // failure shows its own toast and keeps the screen open.
                                if (uiState.bookQuotedText.isNotBlank()) {
                                    if (TextWizard.checkIsRichTextEmpty(richNoteState)) {
                                        MessageWizard.showToastShort(context, "Reflection can't be empty :)")
                                    } else {
                                        // The entity is copied, not changed in place. The body is
                                        // stored as HTML, the quote is trimmed, and dateLastEdit
                                        // is set to the current local date as a four-digit year, a
                                        // two-digit month and a two-digit day joined by hyphens.
                                        // If currentEntity is null, the elvis branch shows the
                                        // saving-error toast. The let block ends with navBack,
                                        // which returns Unit, so the elvis branch never runs after
                                        // a save.
                                        uiState.currentEntity?.let { entity ->
                                            bookReflectionViewModel.updateBookReflection(
                                                entity.copy(
                                                    quotedTextReflection = richNoteState.toHtml(),
                                                    quotedText = uiState.bookQuotedText.trim().toString(),
                                                    dateLastEdit = DateTimeWizard.getLocalDateAsString(
                                                        DateTimeWizard.getCurrentLocalDate(),
                                                        "yyyy-MM-dd"
                                                    )
                                                )
                                            )
                                            // The toast and navBack follow the update call
                                            // directly and do not wait for any result from it.
                                            MessageWizard.showToastShort(context, "Reflection saved :)")
                                            navBack()
                                        } ?: MessageWizard.showToastShort(context, context.resources.getString(R.string.journal_saving_error))
                                    }
                                } else {
                                    MessageWizard.showToastShort(context, "Book Quoted Text can't be empty:)")
                                }
                            } catch (e: Exception) {
                                MessageWizard.showToastShort(
                                    context,
                                    context.resources.getString(R.string.journal_saving_error)
                                )
                            }
                        },
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .height(36.dp),
                        shape = RoundedCornerShape(4.dp),
                        containerColor = white
                    ) {
                        Text(
                            text = stringResource(R.string.save),
                            color = Color.Black,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
