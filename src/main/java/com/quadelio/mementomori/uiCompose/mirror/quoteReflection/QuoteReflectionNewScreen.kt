/*
 * Lets the user write a rich-text reflection on one quote and save it. On first composition it
 * asks the view model to load the quote for randQuoteId and the current background index, then
 * redraws from the view model's uiState. Flags in uiState decide which of three overlays is
 * composed: the link-insertion sheet, the full-quote sheet, and the exit confirmation dialog. One
 * RichTextState is created in QuoteReflectionScreen and passed to both the link sheet and
 * NewQuoteReflectionEntry, so inserted links and typed text land in the same document. Saving
 * builds a QuoteReflectionEntity from the quote and the editor's HTML, while confirming exit
 * navigates back to "Mirror" without saving.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import android.text.TextUtils
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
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
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import java.util.Calendar

/**
 * Root composable for the screen; randQuoteId is only used to ask the view model for the quote to
 * show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuoteReflectionScreen(
    model: QuoteReflectionViewModel = hiltViewModel(),
    navController: NavHostController,
    randQuoteId: Int
) {
    // The Unit key makes this run once when the screen enters composition, not on recomposition,
    // so a later change of randQuoteId while the screen stays composed does not reload the quote.
    LaunchedEffect(Unit){
        model.getQuoteById(randQuoteId)
        model.getCurrentBg()
    }
    // Every emission of uiState recomposes the readers of state, which is how the flag-driven
    // overlays below appear and disappear.
    val state by model.uiState.collectAsState()
    // The editor state lives here and not in the view model; it is handed to the link sheet and
    // the entry composable so both act on the same text.
    val richReflectionText = rememberRichTextState()


    // System back never leaves the screen directly; it only raises the confirmation dialog, and
    // leaving happens through that dialog's Yes button.
    BackHandler {
        //Exit without saving warning
        model.toggleAlertDialog(state = true)
    }

    // The sheet is only in composition while isBtmSheetVisible is true; every way of closing it
    // (drag, scrim tap, insert) calls toggleBtmSheet(false), keeping the flag and the sheet in
    // step.
    if(state.isBtmSheetVisible){

        // Skipping the partial state opens the sheet straight to full height.
        val btmSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // currentBg is used as an index into listOfSecondaryColors here and into
        // listOfPrimaryColors elsewhere, so it must be a valid index for both lists; zero
        // contentWindowInsets leaves the sheet content without system inset padding.
        ModalBottomSheet(
            onDismissRequest = {
                model.toggleBtmSheet(state = false)
            },
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[state.currentBg],
                dream_cream) },
            sheetState = btmSheetState,
            contentWindowInsets = { WindowInsets(0.dp) }
        ){
            //Link Inserting Ui
            LinkInsertingBtmSheet(
                urlTitle = state.urlTitle,
                urlLink = state.urlLink,
                updateUrlTitle = {t ->
                    model.updateUrlTitle(t) },
                updateUrlLink = {l ->
                    model.updateUrlLink(l)},
                currentBg = state.currentBg,
                onInsert = {
                    richReflectionText.addLink(text = state.urlTitle, url = state.urlLink)
                    model.toggleBtmSheet(state = false)
                }
            )
        }
    } //End Link inserter

    // Opened by the info button in NewQuoteReflectionEntry and closed either by dismissing the
    // sheet or by the Close button inside QuoteDetailDialog, both of which call
    // showQuoteDialog(false).
    if(state.showQuoteDialog){
        val sheetState = rememberModalBottomSheetState (
            skipPartiallyExpanded = true
        )
        ModalBottomSheet(
            onDismissRequest = { model.showQuoteDialog(false) },
            dragHandle = {
                BottomSheetHeaderStrip(bgColor = listOfSecondaryColors[state.currentBg])
            },
            sheetState = sheetState,
            contentWindowInsets = { WindowInsets(0.dp) }

        ) {
            // The dialog reads the quote and colours from the same view model state, so no
            // arguments beyond the model are needed.
            QuoteDetailDialog(model)
        }
    }

    // Raised by both the system back handler and the top bar's back button; dismissing it by back
    // press or outside tap just clears the flag.
    if (state.isAlertDialogVisible){
        Dialog (
            onDismissRequest = {
                model.toggleAlertDialog(state = false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            )
        ){
            // The gradient runs from the secondary to the primary colour at the same currentBg
            // index, matching the sheets and the editor bar.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                listOfSecondaryColors[state.currentBg],
                                listOfPrimaryColors[state.currentBg]

                            )
                        )
                    )
            ){
                Spacer(Modifier.height(16.dp))
                Row (
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = stringResource(R.string.exit_question_mark),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }

                Spacer(Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection),
                    modifier = Modifier
                        .padding(16.dp),
                    color = dream_cream,
                    style = MMTypography.bodySmall
                )

                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.End
                ){
                    // No only hides the dialog and leaves the reflection text untouched;
                    // dropUnlessResumed ignores the click if the lifecycle is not resumed, for
                    // example during a navigation transition.
                    TextButton(
                        onClick = dropUnlessResumed {
                                                    model.toggleAlertDialog(state = false)
                        },
                        modifier = Modifier.height(40.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.no),
                            style = MMTypography.bodyMedium,
                            color = dream_cream
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // Yes hides the dialog first, then leaves; nothing in the editor is saved on
                    // this path.
                    TextButton(
                        onClick = dropUnlessResumed {
                            model.toggleAlertDialog(state = false)
                            //Resetting the viewModel
                            navController.navigate("Mirror"){
                                // popUpTo("Mirror") with inclusive removes the existing Mirror
                                // entry and everything above it, including this screen, so the
                                // navigate call leaves a fresh Mirror entry on top.
                                popUpTo("Mirror") {
                                    inclusive = true
                                }
                                // launchSingleTop prevents a second Mirror copy if one is already
                                // at the top after popping.
                                launchSingleTop = true
                            }
                        },
                        modifier = Modifier.height(40.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.yes),
                            style = MMTypography.bodyMedium,
                            color = dream_cream
                        )
                    }

                }
            }


        } /*End alertDialog
        */
    }

    /*
    UI for quote reflection screen
     */

    Box(
        modifier = Modifier.fillMaxSize()
    ){
        // Full-screen background picture, cropped to fill any aspect ratio.
        Image(
            painter = painterResource(R.drawable.img_card_quote_reflection),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // A translucent black layer drawn over the image darkens it beneath the content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )

        // Status bar padding keeps the top bar below the status bar, and ime padding lifts the
        // editor and its bar above the keyboard when it is open.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)

        ){
            Column (
                modifier = Modifier.fillMaxSize()
            ){
                // The top bar takes a fixed 56 dp, and the entry below fills the rest of the
                // column.
                TopBarQuoteReflection(
                    quoteReflectionViewModel = model,
                    navController = navController
                )
                NewQuoteReflectionEntry(
                    quoteReflectionViewModel = model,
                    richReflectionText = richReflectionText,
                    navController = navController
                )
            }
        }


    }

}

/**
 * Fixed-height header with a back button at the start and a centered title.
 */
@Composable
fun TopBarQuoteReflection(quoteReflectionViewModel: QuoteReflectionViewModel, navController: NavHostController) {
    val state by quoteReflectionViewModel.uiState.collectAsState()
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp)
    ){
        // The back button raises the same exit confirmation as the system back handler rather than
        // navigating.
        CustomIconButton(
            modifier = Modifier
                .background(
                    color = black_trans_50,
                    shape = CircleShape
                )
                .align(Alignment.CenterStart),
            onClick = {
                      quoteReflectionViewModel.toggleAlertDialog(state = true)
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )

        // The title spans the full width with centered text, so it stays centered on the screen
        // regardless of the button's width.
        Text(
            text = stringResource(R.string.quote_reflection),
            style = MMTypography.titleSmall,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center
        )


    }
}

/**
 * Sheet content showing the author's portrait, name and the full quote text; nothing is drawn
 * inside the column while currentQuote is null.
 */
@Composable
fun QuoteDetailDialog(quoteReflectionViewModel: QuoteReflectionViewModel) {
    val state by quoteReflectionViewModel.uiState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[state.currentBg],
                        listOfPrimaryColors[state.currentBg]
                    )
                )
            )
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            state.currentQuote?.let {

                // The portrait is chosen by exact, case-sensitive match on the author name; for
                // example "Marcus Aurelius" maps to the Marcus image, while "marcus aurelius" or
                // any other name goes to the else branch.
                val bitmapId = when (it.name) {
                    "Seneca" -> { R.drawable.mm_img_seneca_4x3
                    }
                    "Epictetus" -> { R.drawable.mm_img_epictetus_4x3
                    }
                    "Epicurus" -> { R.drawable.mm_img_epicurus_4x3
                    }
                    "Zeno" -> { R.drawable.mm_img_zeno_4x3
                    }
                    "Marcus Aurelius" ->{ R.drawable.mm_img_marcus_4x3
                    }
                    else ->{ R.drawable.ic_launcher_foreground  //fallback resource
                    }
                }

                // Cropped to a 90 dp circle, so the image's 4x3 shape is trimmed at the sides.
                Image(
                    painter = painterResource(bitmapId),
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
                    style = MMTypography.labelSmall,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = dream_cream
                )

                Spacer(Modifier.height(12.dp))

                HorizontalDivider(
                    thickness = 1.dp,
                    color = dream_cream.copy(alpha = 0.4f),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )

                // The quote area scrolls vertically, so a quote longer than the available height
                // can still be read in full.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = it.quote,
                        style = MMTypography.bodyMedium,
                        color = dream_cream,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(vertical = 24.dp)
                            .fillMaxWidth()
                    )
                }
                Spacer(Modifier.height(16.dp))

                // Close only clears the showQuoteDialog flag; the sheet then leaves composition on
                // the next recomposition.
                ExtendedFloatingActionButton(
                    onClick = { quoteReflectionViewModel.showQuoteDialog(false) },
                    shape = RoundedCornerShape(8.dp),
                    containerColor = white,
                    modifier = Modifier
                        .fillMaxWidth()
                        .bounceClick()
                        .padding(horizontal = 8.dp)
                        .shadow(color = black, blurRadius = 32.dp)
                        .height(48.dp)
                ) {
                    Text(
                        text = stringResource(R.string.close),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        style = MMTypography.bodyMedium,
                        color = black,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.height(8.dp))
            }
        }

    }
}

/**
 * Body of the screen: a quote header, the rich text editor and a bar with formatting tools and the
 * save button.
 */
@Composable
fun NewQuoteReflectionEntry(
    quoteReflectionViewModel: QuoteReflectionViewModel,
    richReflectionText: RichTextState,
    navController: NavHostController
) {
    val state by quoteReflectionViewModel.uiState.collectAsState()
    val context = LocalContext.current
    Box{
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ){

            // The header, editor and save bar are all composed only once currentQuote is non-null,
            // so nothing can be typed or saved before the quote has loaded.
            state.currentQuote?.let {
                // The quote is wrapped in quotation marks and cut to three lines with an ellipsis;
                // the info button opens the full text.
                Text(
                    text = "\"${it.quote}\"",
                    style = MMTypography.bodySmall,
                    color = dream_cream,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )

                Row (
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ){
                    Text(
                        text = "- ${it.name}",
                        style = MMTypography.bodySmall,
                        color = dream_cream.copy(alpha = 0.6f),
                        maxLines = 1
                    )
                    // Sets showQuoteDialog to true, which makes QuoteReflectionScreen compose the
                    // quote detail sheet.
                    IconButton(
                        onClick = { quoteReflectionViewModel.showQuoteDialog(true) }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info_white_24),
                            contentDescription = null,
                            tint = dream_cream
                        )

                    }
                }

                Spacer(Modifier.height(8.dp))


                // weight(1f) gives the editor all height left between the header and the editor
                // bar, so the bar stays at the bottom of the screen.
                CustomRichTextEditor(
                    state = richReflectionText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 16.dp, end = 16.dp)
                        .onFocusChanged {
                            // Focus is reported to the view model as id 2 while the editor is
                            // focused and 0 when it loses focus.
                            if (it.hasFocus){
                                quoteReflectionViewModel.updateFocusedTextFieldId(2)
                            }else{
                                quoteReflectionViewModel.updateFocusedTextFieldId(0)
                            }
                        },
                    placeHolder = R.string.this_makes_me,
                    maxLines = Int.MAX_VALUE
                )

                //Editor Bar
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(listOfSecondaryColors[state.currentBg]),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The link button opens the link sheet with btmSheetId 1, and the sheet's
                    // onInsert then adds the link into this same richReflectionText.
                    CustomTextEditorBar(
                        richText = richReflectionText,
                        editorType = 1,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        toggleBtmSheetToInsertLink = {
                            quoteReflectionViewModel.toggleBtmSheet(state = true, btmSheetId = 1)
                        },
                        recognizedText = { text ->
                            richReflectionText.setHtml(
                                if (richReflectionText.toHtml().isBlank()) {
                                    "<p>" + TextUtils.htmlEncode(text) + "</p>"
                                } else {
                                    // Recognized text is HTML-escaped and added as its own
                                    // paragraph: with an empty editor, "a<b" becomes
                                    // "<p>a&lt;b</p>", and otherwise the new paragraph is appended
                                    // after the current HTML before the whole document is set
                                    // again.
                                    richReflectionText.toHtml() + "<p>" + TextUtils.htmlEncode(text) + "</p>"
                                }
                            )
                        }
                    )

                    // Save button; dropUnlessResumed drops clicks made while the lifecycle is not
                    // resumed, which also covers taps that land after navigation has started.
                    ExtendedFloatingActionButton(
                        onClick = dropUnlessResumed {
                            try {
                                // The year comes from Calendar while the day string comes from
                                // DateTimeWizard, so both are read from the device clock at the
                                // moment of the click.
                                val year = Calendar.getInstance().get(Calendar.YEAR)
                                val today = DateTimeWizard.getLocalDateAsString(
                                    DateTimeWizard.getCurrentLocalDate(),
                                    "yyyy-MM-dd"
                                )

                                // Logs the full HTML of the reflection under the tag
                                // QuoteRefMigrate.
                                Log.d("QuoteRefMigrate", "${richReflectionText.toHtml()}")
                                // The entity is built positionally from the zero literals, the
                                // quote's id, the "yyyy-MM-dd" day string, the year as text, the
                                // author name, the quote text and the editor HTML.
                                state.currentQuote?.let {
                                    quoteReflectionViewModel.addQuoteReflection(
                                        QuoteReflectionEntity(
                                            0,
                                            it.id,
                                            today,
                                            year.toString(),
                                            it.name,
                                            it.quote,
                                            richReflectionText.toHtml(),
                                            0
                                        )
                                    )
                                }

                                // The success toast and navigation run right after
                                // addQuoteReflection returns; the try block only catches
                                // exceptions thrown synchronously by the calls inside it.
                                MessageWizard.showToastShort(context, "Reflection saved :)")
                                // Navigates without popping, so this screen's entry stays on the
                                // back stack beneath the completion screen.
                                navController.navigate("ReflectionCompletionScreen/1")
                            }catch (e: Exception){
                                // Any caught exception shows the saving-error toast instead, and
                                // the screen does not navigate.
                                MessageWizard.showToastShort(
                                    context,
                                    context.resources.getString(R.string.reflection_saving_error)
                                )
                            }
                        },
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .height(36.dp),
                        shape = RoundedCornerShape(4.dp),
                        containerColor = white,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check_blk_24),
                            contentDescription = null,
                            tint = black
                        )
                    }
                }
            }
        }
    }
}
