/*
 * Shows an editor for one existing quote reflection over a darkened background image, with the
 * quote and its author above a rich text field. On first composition it asks the view model for
 * the entity by id and for the current background index. After that, everything on the screen is
 * driven by `uiState`: the link sheet, the quote sheet, the exit dialog and the colour palette
 * index. Saving copies the loaded entity with the editor's HTML as the new reflection text, passes
 * it to `editQuoteReflection`, then pops the back stack. Both system back and the top bar arrow
 * open an exit confirmation instead of leaving straight away.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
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
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.shadow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuoteReflectionEditScreen(
    model: QuoteReflectionEditViewModel = hiltViewModel(),
    navController: NavHostController,
    quoteReflectionId: Int,
){
    // Keyed on `Unit`, so both requests run once when this screen enters composition and are not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        model.getQuoteReflectionById(quoteReflectionId)
        model.getCurrentBg()
    }
    // Delegating with `by` means every `uiState` field read below triggers recomposition when the
    // view model emits a new state.
    val uiState by model.uiState.collectAsState()
    // The editor content lives here in composition and not in the view model, so saving reads it
    // straight from this object with `toHtml()`.
    val richNoteState = com.mohamedrejeb.richeditor.model.rememberRichTextState()
    // Re-runs whenever the stored reflection text changes, so the editor is filled with the value
    // that arrives after loading, not only the value present at first composition. Each run
    // replaces the editor content through `TextWizard`.
    LaunchedEffect(uiState.quotesReflectionDetailText) {
        TextWizard.getRichText(uiState.quotesReflectionDetailText,richNoteState)
    }
    // Takes over system back for as long as this screen is composed, so leaving always goes
    // through the confirmation dialog's Exit button or a successful save.
    BackHandler {
        model.toggleAlertDialog(true)
    }
    // bottom sheet for inserting link
    if (uiState.isBottomSheetVisible) {
        // `skipPartiallyExpanded` makes the sheet open straight to full height, with no
        // half-expanded step.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // Dismissing only hides the sheet through the view model and inserts nothing. A null
        // `currentBg` falls back to palette index 0, as it does everywhere else on this screen.
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetDefaults.HiddenShape
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.currentBg?:0],dream_cream,
                )
            },
            contentWindowInsets = { WindowInsets(0) }
        ){
            // The title and URL are held in view model state and updated on each keystroke, so
            // they survive recomposition of the sheet.
            LinkInsertingBtmSheet(
                uiState.urlTitle, uiState.urlLink, { model.updateUrlTitle(it) }, { model.updateUrlLink(it) }, uiState.currentBg?:0,
                {
                    // The link uses the title as its visible text. The sheet is hidden only after
                    // the link has been added, so the values are read before any state change.
                    richNoteState.addLink(text = uiState.urlTitle, url = uiState.urlLink)
                    model.toggleBtmSheet(false)
                }
            )
        }
    }
    // btm sheet for Quote
    if (uiState.showQuoteDialog) {
        // This sheet opens at full height too, for the same reason as the link sheet above.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        ModalBottomSheet(
            onDismissRequest = { model.showQuoteDialog(false) },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.currentBg?:0]
                )
            },
            contentWindowInsets = { WindowInsets(0) }
        ){
            // `QuoteDialog` reads the same `uiState`, so it shows whichever entity is currently
            // loaded.
            QuoteDialog(model)
        }
    }
    // Custom Alert Dialog

    if (uiState.isAlertDialogVisible) {
        // Back press or a tap outside only hides the dialog, which leaves the user on the edit
        // screen.
        Dialog(
            onDismissRequest = { model.toggleAlertDialog(false) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Brush.verticalGradient(listOf(
                        listOfSecondaryColors[uiState.currentBg?:0],
                        listOfPrimaryColors[uiState.currentBg?:0],
                    ))),
            ) {
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.exit_question_mark),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection),
                    modifier = Modifier.padding(16.dp),
                    color = dream_cream,
                    style = MMTypography.bodySmall
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel only hides the dialog and keeps the editor content as it is.
                    TextButton(
                        onClick = {
                            model.toggleAlertDialog(false)
                        },
                        modifier = Modifier
                            .height(40.dp)
                    ) {
                        Text("Cancel")
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Exit closes the dialog and leaves without calling the view model, so any
                    // unsaved editor content is dropped.
                    TextButton(
                        onClick = {
                            model.toggleAlertDialog(false)
                            navController.popBackStack()
                        },
                        modifier = Modifier
                            .height(40.dp)
                    ) {
                        Text("Exit")
                    }
                }
            }
        }
    }

    // The layers stack in order: a cropped full-screen image, then a 70% black overlay, then the
    // interactive content padded for insets.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ){
        Image(
            painter = painterResource(id = R.drawable.img_card_quote_reflection),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )
        // Padding for both the status bar and the IME insets keeps the top bar clear of the status
        // bar and lifts the editor and its toolbar above the keyboard.
        Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            TopBarEditQuoteReflection(model, navController)
            EditQuoteReflectionEntry(model, richNoteState, navController)
        }
            // Because this title is drawn after the column in the same `Box`, it overlays the top
            // bar row, centred across the full width.
            Text(
                text = stringResource(id = R.string.quote_reflection),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
                color = dream_cream.copy(alpha = 0.6F),
                style = MMTypography.titleSmall,
            )
    }

    }
}

/**
 * Lays out the quote header, the rich text editor and a toolbar row with the save button. The
 * editor takes `weight(1f)`, so it fills whatever height the header and toolbar leave.
 */
@Composable
fun EditQuoteReflectionEntry(
    quoteReflectionEditViewModel: QuoteReflectionEditViewModel,
    richNoteState: com.mohamedrejeb.richeditor.model.RichTextState,
    navController: NavHostController,
) {
    val uiState by quoteReflectionEditViewModel.uiState.collectAsState()
    val context = LocalContext.current
    Box(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            ){
            // quote texts
            uiState.currentEntity?.let {
                // The header appears only once an entity is present. The quote is capped at three
                // lines with an ellipsis, and the icon button opens the full text in the quote
                // sheet.
                Text(
                    text = "\"${it.quote}\"",
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MMTypography.bodySmall,
                )
                // name and quote button
                Row (
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = "- ${it.name}",
                        color = white_trans_70,
                        softWrap = true,
                        maxLines = 1,
                        style = MMTypography.bodySmall,
                    )
                    // Only sets a flag in the view model. The sheet itself is shown by the parent
                    // screen when `showQuoteDialog` becomes true.
                    IconButton(
                        onClick = {
                            quoteReflectionEditViewModel.showQuoteDialog(true)
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.mm_ic_read_large),
                            contentDescription = null,
                            tint = white,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            // rich text field
            CustomRichTextEditor(
                richNoteState,
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
                Int.MAX_VALUE,
                R.string.this_makes_me
            )
            // rich text editor bar
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .background(listOfSecondaryColors[uiState.currentBg?:0]),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // The first lambda opens the link sheet through the view model. The trailing
                // lambda receives a string and appends it as a new paragraph after HTML-encoding
                // it. For example, `a<b` with an empty editor becomes `<p>a&lt;b</p>`, so markup
                // characters appear as literal text.
                CustomTextEditorBar(richNoteState,1, Modifier.weight(1F).fillMaxWidth(), {
                    quoteReflectionEditViewModel.toggleBtmSheet(true,1)
                }){stringList->
                    richNoteState.setHtml(
                        if (richNoteState.toHtml().isBlank()) {
                            "<p>${TextUtils.htmlEncode(stringList)}</p>"
                        } else {
                            // `setHtml` replaces the whole document. Re-serialising the current
                            // content with `toHtml()` first keeps the existing text and formatting
                            // ahead of the new paragraph.
                            richNoteState.toHtml()+"<p>${TextUtils.htmlEncode(stringList)}</p>"
                        }
                    )
                }
                // save text button
                ExtendedFloatingActionButton(
                    onClick = dropUnlessResumed {
                        // `dropUnlessResumed` ignores taps while the lifecycle is not resumed, for
                        // example during the pop transition after a save, so a quick double tap
                        // cannot save twice.
                        try {
                            // When currentEntity is null, this block is skipped, an error toast is
                            // shown and the screen stays open.
                            uiState.currentEntity?.let {
                                // The constructor arguments are positional and copy every field of
                                // the loaded entity except one. The reflection text is replaced by
                                // the editor's HTML, so any change to the entity's field order
                                // must be mirrored here.
                                quoteReflectionEditViewModel.editQuoteReflection(
                                    QuoteReflectionEntity(
                                        it.id,
                                        it.quoteID,
                                        it.date,
                                        it.year,
                                        it.name,
                                        it.quote,
                                        richNoteState.toHtml(),
                                        it.likeFlag,
                                    )
                                )
                                // Success feedback and navigation run straight after
                                // `editQuoteReflection` returns. The surrounding `catch` only sees
                                // exceptions thrown synchronously inside this block.
                                MessageWizard.showToastShort(context, "Reflection updated :)")
                                navController.popBackStack()
                            } ?: MessageWizard.showToastShort(context,context.resources.getString(R.string.reflection_updating_error))
                        } catch (e: Exception) {
                            // Any exception shows the same error toast as a missing entity, and
                            // the screen stays open.
                            MessageWizard.showToastShort(context,context.resources.getString(R.string.reflection_updating_error))
                        }
                    },
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .height(36.dp),
                    shape = RoundedCornerShape(4.dp),
                    containerColor = white
                ) {
                    Text(
                        text = stringResource(id = R.string._save_),
                        color = black,
                        softWrap = false,
                        style = MMTypography.bodySmall,
                    )

                }
            }
        }
    }

}

/**
 * Holds only the back arrow, which opens the same exit confirmation as system back rather than
 * navigating itself.
 */
@Composable
fun TopBarEditQuoteReflection(quoteReflectionEditViewModel: QuoteReflectionEditViewModel, navController: NavHostController) {
    val uiState by quoteReflectionEditViewModel.uiState.collectAsState()
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomIconButton(
            Modifier.background(black_trans_50, CircleShape),
            onClick = {
                quoteReflectionEditViewModel.toggleAlertDialog(true)
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
    }
}

/**
 * Shows the author's portrait and name and the full quote of the loaded entity, with an OK button
 * that hides the sheet. The background gradient uses the same palette index as the rest of the
 * screen.
 */
@Composable
fun QuoteDialog(quoteReflectionEditViewModel: QuoteReflectionEditViewModel) {
    val uiState by quoteReflectionEditViewModel.uiState.collectAsState()
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[uiState.currentBg?:0],
                        listOfPrimaryColors[uiState.currentBg?:0],
                    )
                )
            ),
    ){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        uiState.currentEntity?.let {
            // Matching is on the exact name string, so any other name or spelling falls back to
            // the launcher foreground image.
            val resourceId = when (it.name) {
                "Seneca" -> R.drawable.mm_img_seneca_4x3
                "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                "Zeno" -> R.drawable.mm_img_zeno_4x3
                "Marcus Aurelius" -> R.drawable.mm_img_marcus_4x3
                else -> R.drawable.ic_launcher_foreground
            }
            Image(
                painter = painterResource(id = resourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(90.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = it.name,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream,
                style = MMTypography.labelSmall,
            )
            Spacer(Modifier.height(12.dp))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = dream_cream.copy(alpha = 0.4F)
            )
            // `weight(1f)` combined with `verticalScroll` lets a long quote scroll within the
            // space left over, so the OK button below stays visible.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(
                    text = it.quote,
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxWidth(),
                    color = dream_cream,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // This button sits outside the entity block, so the sheet can still be closed when no
        // entity is loaded.
        ExtendedFloatingActionButton(
            onClick = {
                quoteReflectionEditViewModel.showQuoteDialog(false)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .shadow(color = black, blurRadius = 16.dp)
                .height(48.dp),
            shape = RoundedCornerShape(8.dp),
            containerColor = white
        ) {
            Text(
                text = stringResource(id = R.string._ok,),
                color = black,
                style = MMTypography.bodySmall,
            )
        }
    }
    }
}
