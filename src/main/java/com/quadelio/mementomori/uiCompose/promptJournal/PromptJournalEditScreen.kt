/*
 * Shows one saved prompt journal for editing over a darkened background image and writes the
 * edited version back through PromptJournalEditViewModel. The entry composable starts the loads,
 * and every section then reads the same uiState and tags flows from the view model, so the loaded
 * journal, the like flag, and the dialog and sheet visibility all live in the view model rather
 * than in composables. The reflection text lives in one RichTextState, created at the top and
 * passed to the editor, the formatting bar, the link sheet and the save action. Both the system
 * back and the on-screen back arrow open an exit-confirmation dialog. Saving builds a fresh entity
 * and pops the screen once the update call returns.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.white_trans_90
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.keyboardAsState
import com.quadelio.mementomori.uiCompose.utilUis.Keyboard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.R

/**
 * Entry point for the route, where promptJournalId picks the row to load. The model parameter
 * defaults to the Hilt view model scoped to the current navigation entry, and a caller may pass
 * its own instance instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromptJournalEditScreen(
    model: PromptJournalEditViewModel = hiltViewModel(),
    promptJournalId: Int,
    navController: NavHostController
) {
    // Keyed on Unit, so the journal and the background index are requested once, when the screen
    // enters composition, and not on recomposition. A new promptJournalId arriving while this
    // composable stays on screen does not start another load.
    LaunchedEffect(Unit) {
        model.getPromptJournalById(promptJournalId)
        // Initialize current scene theme
        model.getCurrentBg()
    }

    // Because this is a delegated State, each read of uiState, including reads inside click
    // lambdas, returns the latest value the view model has emitted.
    val uiState by model.uiState.collectAsState()

    // Local `remember` State holds the HTML for the text editor
    val richNoteState = rememberRichTextState()
    // Watcher to set HTML for the text editor's richNoteState
    LaunchedEffect(uiState.promptReflection) {
        // Re-runs each time promptReflection changes, including when it first arrives after the
        // load above. Text typed into the editor stays in richNoteState and does not change this
        // key, because the editor below is given no callback to the view model.
        TextWizard.getRichText(uiState.promptReflection, richNoteState)
    }


    // Override default system back button action, to display alert dialog
    BackHandler { model.toggleAlertDialog(true) }


    // The sheet exists only while the view-model flag is set. Its state is remembered inside this
    // branch, so each opening creates a fresh, fully expanded sheet state.
    if (uiState.isBottomSheetVisible) {
        // Bottom Sheet's state, skipPartiallyExpanded
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A swipe-down or outside-tap dismissal only clears the flag. The typed title and link
        // stay in uiState for the next opening, unlike the insert path below, which resets them.
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = bottomSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    bgColor = listOfSecondaryColors[uiState.currentBg ?: 0],
                    stripColor = dream_cream
                )
            },
            contentWindowInsets = { BottomSheetDefaults.windowInsets },
        ) {
            // Order matters in onInsert. addLink reads the title and link from uiState at click
            // time, so they are cleared only after it runs. The editor's HTML, now including the
            // link, is handed to the view model before the sheet closes.
            LinkInsertingBtmSheet(
                urlTitle = uiState.urlTitle,
                urlLink = uiState.urlLink,
                updateUrlTitle = { model.updateUrlTitle(it) },
                updateUrlLink = { model.updateUrlLink(it) },
                currentBg = uiState.currentBg ?: 0,
                onInsert = {
                    richNoteState.addLink(
                        text = uiState.urlTitle,
                        url = uiState.urlLink
                    )
                    model.updateReflectionText(richNoteState.toHtml())
                    // Reset the url title and link data
                    model.updateUrlTitle("")
                    model.updateUrlLink("")
                    model.toggleBtmSheet(false)
                })
        }
    }



    // Exit confirmation, opened by the system back handler and by the top bar's back arrow.
    // Tapping outside or pressing back goes through onDismissRequest, which acts like Cancel.
    if (uiState.isAlertDialogVisible) {
        Dialog(
            onDismissRequest = { model.toggleAlertDialog(false) },
            properties = DialogProperties(
                dismissOnClickOutside = true,
                dismissOnBackPress = true
            )
        ) {
            // currentBg indexes both colour lists, and null (before the background load finishes)
            // falls back to index 0. Index 2, for example, paints listOfSecondaryColors[2] at the
            // top, fading to listOfPrimaryColors[2] at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                listOfSecondaryColors[uiState.currentBg ?: 0],
                                listOfPrimaryColors[uiState.currentBg ?: 0]
                            )

                        )
                    )
            ) {
                Spacer(Modifier.height(16.dp))

                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.exit_question_mark),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                        )
                }

                Spacer(Modifier.height(8.dp))

                Text(
                    stringResource(R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection),
                    modifier = Modifier.padding(16.dp),
                    color = dream_cream,
                    style = MMTypography.bodySmall
                    )


                // The buttons are right-aligned. Cancel only hides the dialog, keeping the screen
                // and the unsaved editor content.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    TextButton(
                        onClick = { model.toggleAlertDialog(false) },
                        modifier = Modifier.height(40.dp),
                    ) {
                        Text(
                            stringResource(R.string.cancel),
                            color = dream_cream,
                            style = MMTypography.bodySmall
                            )
                    }
                    Spacer(Modifier.width(8.dp))
                    // Clears the flag, then pops this screen without saving. Nothing on this path
                    // calls updatePromptJournal, so any editor changes not yet saved are dropped.
                    TextButton(
                        onClick = {
                            model.toggleAlertDialog(false)
                            navController.popBackStack()
                        },
                        modifier = Modifier.height(40.dp),
                    ) {
                        Text(
                            stringResource(R.string.exit),
                            color = dream_cream,
                            style = MMTypography.bodySmall
                            )
                    }
                }
            }
        }
    }






    // Children paint in declaration order: the image first, the scrim over it, and the
    // inset-padded content on top.
    Box(
        Modifier.fillMaxSize()
    ) {

        Image(
            painter = painterResource(id = R.drawable.bg_img_path_2),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Darkens the background image so the prompt text and cards stay readable.
        Box(
            Modifier
                .fillMaxSize()
                //Puts 50% alpha black over the image
                .background(black_trans_50)
        )


        // Because the IME inset shrinks this box, the weighted editor in PromptCardEditScreen
        // shrinks with it, and the formatting bar and Save button stay just above the keyboard.
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Pads the layout below the status bar and above the keyboard
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)


        ) {

            Column(
                Modifier.fillMaxSize(),
            ) {
                // Top bar, date and like row, then the card section, which holds the editor and
                // the bottom bar.
                TopBarEditPromptJournalScreen(model, navController)

                MetaHeaderEditScreen(model)
                PromptCardEditScreen(model, richNoteState, navController)

            }


            // Declared after the Column in the same Box, so the centred title is drawn over the
            // top bar row rather than taking space of its own. Its 16 dp top padding places it
            // inside that 56 dp row.
            Text(
                text = stringResource(R.string.prompt_journal),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = white_trans_90,
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )


        }

    }
}




/**
 * The only control is a back arrow, which does not navigate by itself. It opens the same exit
 * dialog as the system back, so both ways out ask for confirmation.
 */
@Composable
private fun TopBarEditPromptJournalScreen(
    model: PromptJournalEditViewModel,
    controller: NavHostController)
{
    val tags by model.tags.collectAsState()
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current



    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back Button
        CustomIconButton(
            modifier = Modifier
                .padding(8.dp)
                .background(
                    color = black_trans_50,
                    shape = CircleShape
                ),
            onClick = {
                model.toggleAlertDialog(true)
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white,
        )


    }
}






/**
 * Shows the journal's creation date and a like toggle. The date text is added only once
 * currentPromptJournal is loaded. Its weight(1f) takes the free width and pushes the heart to the
 * end, so before the load the heart sits at the start of the row.
 */
@Composable
private fun MetaHeaderEditScreen(model: PromptJournalEditViewModel) {
    val uiState by model.uiState.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        uiState.currentPromptJournal?.let { promptJournal ->
            Text(
                text = promptJournal.dateCreated,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = white_trans_90,
                style = MMTypography.bodyLarge
            )
        }



        // Like Icon button
        IconButton(
            onClick = {
                if (uiState.isLiked == 0) model.updateLikeFlag(1)
                else model.updateLikeFlag(0)
            }
        ) {
            // The click handler above and this icon use the same zero test. 0 means not liked and
            // shows the outline, while any other value counts as liked and shows the filled heart.
            // A stored value such as 2 therefore shows as liked, and the next click sets it to 0
            // rather than toggling to 1.
            Icon(
                painter = painterResource(
                    id = if(uiState.isLiked == 0) {
                        // Display Like Outline icon
                        R.drawable.ic_heart_love_like_favorite_outline_blk_24
                    } else {
                        // Display liked Fill in icon
                        R.drawable.ic_heart_love_like_favorite_fill_blk_24
                    }
                ),
                contentDescription = "Like Button",
                modifier = Modifier.size(32.dp),
                tint = white
            )
        }
    }
}






/**
 * Holds the collapsible prompt card, the tag row, the rich-text editor and a bottom bar with
 * formatting tools and Save. It shares the screen's RichTextState, so Save reads exactly what the
 * editor and bar wrote into it. Text captured by the bar is HTML-escaped and appended as a new
 * paragraph. For example, a<b on an empty editor becomes <p>a&lt;b</p>, and after an existing
 * <p>hi</p> it becomes <p>hi</p><p>a&lt;b</p>.
 */
@Composable
private fun PromptCardEditScreen(
    model: PromptJournalEditViewModel,
    state: RichTextState,
    controller: NavHostController
) {
    // Until currentPromptJournal loads, the prompt card is skipped entirely, but the tag row,
    // editor and bottom bar still render. In that state, Save only shows the error toast.
    Column(
        Modifier.fillMaxWidth()
    ) {
        // Captured here for the toasts in onSave and for the tag input, which receives it
        // directly.
        val context = LocalContext.current

        // Prompt card expand/collapse state
        var cardExpanded by remember{ mutableStateOf(false) }
        val uiState by model.uiState.collectAsState()
        // The tags come from a separate flow, not from uiState. Save joins whatever this list
        // holds at click time.
        val promptTags: List<String> by model.tags.collectAsState()


        // Max lines of the prompt text
        var maxLines by remember{ mutableStateOf(2) }
        // Full prompt when expanded, 2 lines otherwise
        maxLines = if (cardExpanded) 1000 else 2


        // Prompt Card
        uiState.currentPromptJournal?.let { promptJournal ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = black_trans_50
                )
            ) {

                // The whole card column is the click target, so tapping the prompt, the hint or
                // the virtue text toggles expansion. The new cardExpanded value recomputes
                // maxLines above and flips the arrow icon.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Expand the prompt to show all text lines
                            cardExpanded = !cardExpanded
                        },
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the text all the width left beside the 32 dp arrow, so
                        // long prompts wrap before the icon instead of pushing it off the card.
                        // Collapsed, a prompt longer than 2 lines ends in an ellipsis. Expanded,
                        // up to 1000 lines are shown.
                        Text(
                            text = promptJournal.prompt,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            color = white_trans_90,
                            style = MMTypography.titleSmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines,
                        )

                        // Collapse / Expand Icon
                        Icon(
                            painter = painterResource(
                                id =
                                if (cardExpanded)
                                    R.drawable.ic_arrow_up_collapse_outline_blk_24
                                else
                                    R.drawable.ic_arrow_down_expand_outline_blk_24
                            ),
                            contentDescription = if (cardExpanded) "Collapse Prompt" else "Expand Prompt",
                            modifier = Modifier.size(32.dp),
                            tint = white
                        )
                    }

                    // Display extras
                    AnimatedVisibility(
                        visible = cardExpanded
                    ) {
                        // Shown only while expanded. The virtue line prints stoicVirtueType
                        // through toString, so its text is whatever that type's toString returns.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Prompt Hint
                            Text(
                                text = promptJournal.promptHint,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                color = white,
                                style = MMTypography.bodyLarge
                            )

                            // StoicVirtue
                            Text(
                                text = promptJournal.stoicVirtueType.toString(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                color = white,
                                style = MMTypography.bodyLarge
                            )
                        }
                    }
                }
            }
        }



        // Tag chips row: [Add new btn + tags]
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The input is the fixed first item, so it stays at the start of the row, and the tags
            // follow it in list order.
            item {
                PromptCardTagInput(model, context)
            }

            if(promptTags.isNotEmpty()){
                items(promptTags) { promptTag ->
                    PromptTagChip(promptTag, model)
                }
            }
        }


        // Spacer
        Spacer(modifier = Modifier.height(16.dp))



        //  BODY AND BOTTOM BAR
        // detect if the user opened the keyboard (gain focus on textfield)
        val keyboardAppState: Keyboard by keyboardAsState()

        // Used by the effect below to drop focus from the editor.
        val focusManager = LocalFocusManager.current

        // clear focus when the keyboard is closed
        LaunchedEffect(keyboardAppState) {
            // Keyed on the keyboard state, so this re-runs on every change. Only the Closed state
            // clears focus, which removes the editor's cursor when the keyboard is hidden without
            // leaving the field.
            when (keyboardAppState) {
                Keyboard.Closed -> {
                    focusManager.clearFocus()
                }
                else -> null
            }
        }

        // Prompt Note Text Field
        CustomRichTextEditor(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp),
            maxLines = Int.MAX_VALUE,
            placeHolder = R.string.this_makes_me,
        )



        // Text formatter bar and save button under the text field
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(listOfSecondaryColors[uiState.currentBg ?: 0]),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text Styling Bar
            CustomTextEditorBar(
                richText = state,
                editorType = 1,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                toggleBtmSheetToInsertLink = {
                    model.toggleBtmSheet(true, 1)
                },
                recognizedText = { capturedText ->
                    state.setHtml(
                        if(state.toHtml().isBlank()) "<p>${TextUtils.htmlEncode(capturedText)}</p>"
                        else state.toHtml() + "<p>${TextUtils.htmlEncode(capturedText)}</p>"
                    )
                }
            )


            // Saves by writing a whole new entity built from the loaded journal. The editor's HTML
            // goes into promptReflection and dateUpdated becomes today's local date. Tags are joined with commas, e.g. ["calm", "work"] becomes "calm,work"
            // and an empty list becomes "". If no journal is loaded yet, the let skips the update
            // and an error toast shows instead.
            fun onSave() {
                // likeFlag comes from uiState.isLiked, not from the loaded entity, so a heart
                // toggle made in the header is saved along with the text. promptReflection is read
                // straight from the editor state, so typed text that never reached the view model
                // is included. Any exception thrown while building the entity or inside
                // updatePromptJournal is caught below. It shows the same error toast as a missing
                // journal, and the screen stays open.
                try {
                    // Save the prompt note data
                    uiState.currentPromptJournal?.let { promptJournal ->
                        model.updatePromptJournal(
                            PromptJournalEntity(
                                id = promptJournal.id,
                                prompt = promptJournal.prompt,
                                promptHint = promptJournal.promptHint,
                                promptReflection = state.toHtml(),
                                stoicVirtueType = promptJournal.stoicVirtueType,
                                likeFlag = uiState.isLiked,
                                dateCreated = promptJournal.dateCreated,
                                dateUpdated = DateTimeWizard.getCurrentLocalDate().toString(),
                                tags = promptTags.joinToString(",")
                            )
                        )

                        // Runs only after updatePromptJournal returns without throwing. How far
                        // the stored write has progressed by then depends on that method.
                        MessageWizard.showToastShort(context ,"Updated Your Prompt Journal :)")
                        // Once the pop starts, this entry's lifecycle drops below RESUMED, and the
                        // dropUnlessResumed wrapper on the Save button ignores further taps, so a
                        // quick double tap cannot save and pop twice.
                        controller.popBackStack()
                    } ?: MessageWizard.showToastShort(context ,context.resources.getString(R.string.journal_updating_error))
                } catch (e: Exception) {
                    // Same message as the no-journal case, so the user cannot tell a failed write
                    // from a journal that has not loaded.
                    MessageWizard.showToastShort(context ,context.resources.getString(R.string.journal_updating_error))
                }
            }


            // Save note Btn
            ExtendedFloatingActionButton(
                onClick = dropUnlessResumed { onSave() },
                modifier = Modifier
                    .padding(end = 16.dp)
                    .height(36.dp),
                shape = RoundedCornerShape(4.dp),
                containerColor = white,
            ) {
                Text(stringResource(R.string.save_journal))
            }

        }

    }
}

// One tag as a chip: its text and a cross that removes it. Clicking the chip itself does nothing.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PromptTagChip(tag: String, model: PromptJournalEditViewModel) {
    // Chip requires an onClick, so a shared handler is passed for the chip body. Only the cross
    // button below acts on the tag.
    Chip(
        onClick = PromptCardNoOpClick,
        modifier = Modifier.height(30.dp),
        colors = ChipDefaults.chipColors(backgroundColor = black_trans_50)
    ) {
        Text(text = tag, color = white_trans_70, style = MMTypography.labelMedium)
        // RemoveTagClick(model, tag) is evaluated during composition, and its result is used as
        // the click handler. Each chip passes its own tag, and the 24 dp width keeps the cross
        // narrow inside the 30 dp-high chip.
        IconButton(onClick = RemoveTagClick(model, tag), modifier = Modifier.width(24.dp)) {
            Icon(
                painter = painterResource(id = R.drawable.cross),
                contentDescription = stringResource(id = R.string.prompt_card_remove_tag_cross),
                tint = white
            )
        }
    }
}
