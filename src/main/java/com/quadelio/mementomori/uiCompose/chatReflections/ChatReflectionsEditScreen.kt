/*
 * Shows an edit screen for one stoic chat reflection. It loads the reflection and the background
 * index into ChatReflectionEditViewModel, copies the stored reflection into a rich text editor,
 * and lets the user change both the quoted philosopher response and their own reflection. One
 * modal bottom sheet, controlled by uiState.isBottomSheetVisible and uiState.btmSheetId, shows
 * either the quote review sheet or the link inserting sheet. Edited text stays in the rich text
 * state until Update is pressed. Update converts it to HTML, copies it into the current
 * reflection, passes that to editChatReflection, and pops the screen off the back stack.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel
import com.quadelio.mementomori.uiCompose.mirror.ReflectionQuotedTextReviewBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.ImageOverlay

/**
 * chatReflectionId is read only by the Unit-keyed effect below, so a recomposition with a
 * different id does not reload the model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatReflectionsEditScreen(
    model: ChatReflectionEditViewModel = hiltViewModel(),
    navController: NavHostController,
    chatReflectionId: Int
) {


    //on screen load immediately, initiate the call to setup the chatReflection items on the viewModel to be used by the screen
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition, not on each
        // recomposition. Both calls fill fields of uiState that the rest of the screen reads.
        model.getChatReflectionById(chatReflectionId)
        model.getCurrentBg()
    }

    // Every read of uiState below recomposes when the model emits a new state, including the sheet
    // flag, the quote and the background index.
    val uiState by model.uiState.collectAsState()

    // Holds the composition's Context. It is used only to show toasts and to read string resources
    // in the update handler.
    val activity = LocalContext.current

    //build the richtext state
    val richReflectionText = rememberRichTextState()

    // Keyed on uiState.reflection, so TextWizard.getRichText fills the editor state again each
    // time that value changes, starting with the initial load.
    LaunchedEffect(uiState.reflection) {
        TextWizard.getRichText(uiState.reflection, richReflectionText)
    }

    // The sheet exists only while this flag is true. Dismissing it by drag or scrim calls
    // toggleBtmSheet(false), so the flag and the visible sheet stay in step.
    if (uiState.isBottomSheetVisible) {
        // Passing true skips the partially expanded state, so the sheet opens fully expanded.
        val sheetState = rememberModalBottomSheetState(true)
        // While currentBg is null, the handle strip uses index 0 of listOfSecondaryColors. Every
        // other use of currentBg on this screen falls back to 0 in the same way.
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.currentBg ?: 0],
                    dream_cream
                )
            },
            contentWindowInsets = {
                BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
            },
            content = {

                if (uiState.btmSheetId == 0) {

                    // btmSheetId 0 selects the quote review sheet. Any other id, such as the 1
                    // passed from the editor bar, shows the link sheet, whose onInsert reads
                    // urlTitle and urlLink from uiState at click time, adds the link to the editor
                    // and closes the sheet.
                    ReflectionQuotedTextReviewBtmSheet(
                        quotedText = uiState.philosopherResponse,
                        currentBgImage = uiState.currentBg ?: 0,
                        updateQuotedText = {
                            model.updatePhilosopherResponse(it)
                        },
                        dismiss = {
                            model.toggleBtmSheet(false)
                        }
                    )
                } else {
                    //Link inserting bottom sheet
                    LinkInsertingBtmSheet(
                        urlTitle = uiState.urlTitle,
                        urlLink = uiState.urlLink,
                        updateUrlTitle = {
                            model.updateUrlTitle(it)
                        },
                        updateUrlLink = {
                            model.updateUrlLink(it)
                        },
                        currentBg = uiState.currentBg ?: 0,
                        onInsert = {
                            richReflectionText.addLink(
                                uiState.urlTitle,
                                uiState.urlLink
                            )
                            model.toggleBtmSheet(false)
                        }
                    )
                }
            }
        )

    }

    // Root layer. The decorative overlay is drawn first and the inset-padded content is stacked
    // over it.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The image and its color list are fixed and do not follow currentBg, unlike the sheet
        // handle and the toolbar row.
        ImageOverlay(
            R.drawable.img_card_stoic_chat_reflection,
            listOf(R.color.black, R.color.black, R.color.purple_900)
        )
        // Padding for the status bars and the IME keeps the header below the status bar and lifts
        // the editor and toolbar above the keyboard when it opens.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)
        ) {
            // A 56dp header. The content Column below uses the same 56dp as top padding so the two
            // do not overlap inside this Box.
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                // Back button aligned to the start of the header, with the title centered in the
                // same Box.
                CustomIconButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .background(black_trans_50, CircleShape),
                    onClick = dropUnlessResumed {
                        // dropUnlessResumed ignores the click unless the lifecycle is RESUMED, so
                        // a second tap during the exit transition does not pop another entry.
                        navController.popBackStack()
                    },
                    icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                    iconTint = white
                )

                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.chat_reflection),
                    color = dream_cream_60,
                    style = MMTypography.titleSmall,
                    textAlign = TextAlign.Center
                )
            }


            // Nothing below the header is shown until the model holds a current reflection. Until
            // then, or if none is found, only the header and back button appear.
            if (uiState.currentChatReflection != null) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 56.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Wrapped in literal double quotes and cut to three lines with an ellipsis.
                    // The full text can be read and edited in the quote review sheet.
                    Text(
                        text = "\"" + uiState.philosopherResponse + "\"",
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = dream_cream,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MMTypography.bodyMedium
                    )
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1F) gives the attribution the remaining width and pushes the
                        // expand button to the end of the row.
                        Text(
                            text = "- ${uiState.philosopherName} ${stringResource(id = R.string.mori_ai)}",
                            modifier = Modifier
                                .weight(1F),
                            color = dream_cream_60,
                            style = MMTypography.bodySmall
                        )
                        CustomIconButton(
                            modifier = Modifier,
                            onClick = dropUnlessResumed {
                                // No sheet id is passed here, unlike the link flow below, which
                                // passes 1 to choose the link sheet.
                                model.toggleBtmSheet(true)
                            },
                            icon = R.drawable.ic_arrow_down_expand_outline_blk_24,
                            iconTint = white
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // An Int.MAX_VALUE line limit lets the editor grow with its text inside the
                    // scrolling Column. The placeholder string shows while it is empty.
                    CustomRichTextEditor(
                        state = richReflectionText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F)
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                            ),
                        maxLines = Int.MAX_VALUE,
                        placeHolder = R.string.this_makes_me,
                    )



                    // The toolbar row is tinted with the same currentBg color as the sheet handle,
                    // falling back to index 0.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                listOfSecondaryColors[uiState.currentBg ?: 0]
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Recognized text is HTML-escaped and added as a new paragraph. With an
                        // empty editor the result is <p>text</p>; with <p>a</p> already present it
                        // becomes <p>a</p><p>text</p>. Escaping keeps characters such as < or & as
                        // visible text rather than markup.
                        CustomTextEditorBar(
                            richText = richReflectionText,
                            editorType = 1,
                            modifier = Modifier
                                .weight(1F)
                                .fillMaxWidth(),
                            toggleBtmSheetToInsertLink = {
                                //show the link inserting flow
                                model.toggleBtmSheet(true, 1)
                            },
                            recognizedText = { recognizedText ->
                                richReflectionText.setHtml(
                                    if (richReflectionText.toHtml().isBlank()) {
                                        "<p>${TextUtils.htmlEncode(recognizedText)}</p>"
                                    } else {
                                        // toHtml is called again here rather than reused from the
                                        // blank check, so the appended HTML reflects the state at
                                        // this moment.
                                        richReflectionText.toHtml() + "<p>${TextUtils.htmlEncode(recognizedText)}</p>"
                                    }
                                )
                            }
                        )


                        // Saves the edit. Only this button writes the editor's content back to the
                        // model; leaving by the back button discards it.
                        ExtendedFloatingActionButton(
                            onClick = dropUnlessResumed {
                                // Any exception thrown while building or submitting the edit is
                                // caught and shown as the error toast, leaving the user on this
                                // screen.
                                try {

                                    // If currentChatReflection is null, the let block is skipped
                                    // and the elvis branch shows the error toast without
                                    // navigating. Because popBackStack returns a Boolean, the let
                                    // block never yields null and never triggers that branch.
                                    uiState.currentChatReflection?.let {
                                        // copy keeps every other field of the loaded reflection.
                                        // It replaces only userReflection, with the editor's
                                        // current HTML, and philosopherResponse, with the quote as
                                        // possibly edited in the review sheet.
                                        model.editChatReflection(
                                            it.copy(
                                                userReflection = richReflectionText.toHtml(),
                                                philosopherResponse = uiState.philosopherResponse,
                                            )
                                        )

                                        // The success toast is shown right after
                                        // editChatReflection returns, and the screen then closes.
                                        MessageWizard.showToastShort(
                                            activity,
                                            "Updated Your Stoic Chat Reflection :)"
                                        )
                                        navController.popBackStack()
                                    } ?: MessageWizard.showToastShort(activity, activity.resources.getString(R.string.reflection_updating_error))
                                } catch (e: Exception) {
                                    MessageWizard.showToastShort(activity, activity.resources.getString(R.string.reflection_updating_error))
                                }
                            },
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .height(36.dp),
                            shape = RoundedCornerShape(4.dp),
                            containerColor = white,
                            content = {
                                Text(
                                    text = "Update",
                                    style = MMTypography.labelMedium
                                )
                            }
                        )
                    }
                }
            }

        }
    }


}
