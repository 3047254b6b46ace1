/*
 * Builds the screen where the user writes a reflection on a stoic philosopher's chat response and
 * saves it. On first composition it pushes the philosopher name and response into
 * ChatReflectionViewModel and loads the background index. It then renders everything from the view
 * model's collected uiStateStoicNew. A rich text state, kept local to the composable, holds the
 * reflection. The editor bar, the link sheet and speech recognition all write into that state. On
 * save, the response, the editor's HTML and the name are wrapped in a ChatReflectionEntity and
 * passed to the view model, and the app navigates to the completion route.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import android.text.TextUtils
import androidx.compose.foundation.background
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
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
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.data.pojo.stoicPhilosophers
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.mirror.ReflectionQuotedTextReviewBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconText
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.ImageOverlay

/**
 * stoicId is used as a direct index into stoicPhilosophers, so it must be within that list's
 * bounds or composition throws. stoicResponse is the initial quote, which the review sheet can
 * later replace through the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatReflectionNewScreen(navController: NavHostController, stoicId: Int, stoicResponse: String, model: ChatReflectionViewModel = hiltViewModel()) {

    // Keyed on Unit, so this runs once per entry into composition. Later changes to stoicId or
    // stoicResponse will not reseed the view model.
    LaunchedEffect(Unit) {
        model.updateStoicData(stoicPhilosophers[stoicId].name, stoicResponse)
        model.getCurrentBg()
    }

    // Every visible value below reads from this snapshot: quote, name, sheet visibility and id,
    // URL fields, and background index. Each emission from the view model recomposes the screen.
    val uiStateStoicNew by model.uiStateStoicNew.collectAsState()

    val context = LocalContext.current

    // The reflection text lives only in this remembered state, not in the view model. It is read
    // as HTML at save time.
    val richReflectionText = rememberRichTextState()
    // The sheet exists only while the view model flag is true. Its state is created inside this
    // branch, so each opening starts from a fresh, fully expanded sheet.
    if(uiStateStoicNew.isBtmSheetVisible) {
        val btmSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // A null currentBg falls back to index 0 of listOfSecondaryColors, here and everywhere
        // else on this screen. Only vertical window insets are applied to the sheet content.
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheetNew(false) },
            sheetState = btmSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiStateStoicNew.currentBg ?: 0], dream_cream)
            },
            contentWindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical) }
        ) {
            // btmSheetId 0 shows the quote review sheet. Any other value, including 1 from the
            // editor bar, shows the link insertion sheet.
            when (uiStateStoicNew.btmSheetId) {
                // Edits to the quote are written back through updateStoicData, keeping the same
                // philosopher name from stoicPhilosophers[stoicId].
                0 -> ReflectionQuotedTextReviewBtmSheet(
                    quotedText = uiStateStoicNew.stoicResponse,
                    currentBgImage = uiStateStoicNew.currentBg ?: 0,
                    updateQuotedText = { newValue ->
                        model.updateStoicData(stoicPhilosophers[stoicId].name, newValue)
                    },
                    dismiss = { model.toggleBtmSheetNew(false) }
                )

                else -> LinkInsertingBtmSheet(
                    urlTitle = uiStateStoicNew.urlTitle,
                    urlLink = uiStateStoicNew.urlLink,
                    updateUrlTitle = { title -> model.updateUrlTitle(title) },
                    updateUrlLink = { link -> model.updateUrlLink(link) },
                    currentBg = uiStateStoicNew.currentBg ?: 0,
                    onInsert = {
                        richReflectionText.addLink(uiStateStoicNew.urlTitle, uiStateStoicNew.urlLink)
                        model.toggleBtmSheet(false)
                    }
                )
            }
        }
    }

    // A layered layout: the background image and overlay colors are drawn first, and the content
    // Box is drawn on top.
    Box(modifier = Modifier.fillMaxSize()) {
        ImageOverlay(
            image = R.drawable.img_card_stoic_chat_reflection,
            colors = listOf(R.color.black, R.color.black, R.color.purple_900)
        )

        // Status bar and IME insets are padded, so the header clears the status bar and the bottom
        // bar is lifted above the keyboard.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)
        ) {
            // The fixed 56dp header holds a back button on the left and a centered title. The
            // Column below uses a matching 56dp top padding so its content starts under this
            // header instead of behind it.
            Box (
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            ) {
                CustomIconButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .background(black_trans_50, CircleShape),
                    onClick = { navController.popBackStack() },
                    icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                    iconTint = white
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = stringResource(R.string.chat_reflection),
                    color = dream_cream_60,
                    style = MMTypography.titleSmall,
                    textAlign = TextAlign.Center
                )
            }

            // The scrollable column holds the quote, attribution, editor and action bar.
            Column (modifier = Modifier
                .fillMaxSize()
                .padding(top = 56.dp)
                .verticalScroll(rememberScrollState())
            ) {

                // The quote is wrapped in literal double quotes and capped at three lines with an
                // ellipsis. The full text is reachable through the expand button below, which
                // opens sheet 0.
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = "\"" + uiStateStoicNew.stoicResponse + "\"",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
                Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The attribution is built as "- " + stoicName + " " + the mori_ai string. The
                    // weight makes it take all width left over beside the button.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "- " + uiStateStoicNew.stoicName + " " + stringResource(R.string.mori_ai),
                        color = dream_cream_60,
                        style = MMTypography.bodyMedium,
                    )

                    CustomIconButton(
                        modifier = Modifier,
                        onClick = {
                            model.toggleBtmSheetNew(true, 0)
                        },
                        icon = R.drawable.ic_arrow_down_expand_outline_blk_24,
                        iconTint = white
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                // On focus change, 2 is reported to the view model when the editor gains focus and
                // 0 when it loses it.
                CustomRichTextEditor(
                    state = richReflectionText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 16.dp, end = 16.dp)
                        .onFocusChanged { focusState -> if (focusState.hasFocus) model.updateFocusedTextFieldId(2) else model.updateFocusedTextFieldId(0)  },
                    maxLines = Int.MAX_VALUE,
                    placeHolder = R.string.start_writing
                )

                // The bar's background uses the same background-indexed color as the sheet's
                // header strip.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(listOfSecondaryColors[uiStateStoicNew.currentBg ?: 0]),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Passing 1 to the toggle lambda selects the link sheet branch of the when
                    // above.
                    CustomTextEditorBar(
                        richText = richReflectionText,
                        editorType = 1,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        toggleBtmSheetToInsertLink = {
                            model.toggleBtmSheet(true, 1)
                        },
                        recognizedText = { recognizedText ->
                            if (richReflectionText.toHtml().isBlank()) {
                                richReflectionText.setHtml("<p>" + TextUtils.htmlEncode(recognizedText) + "</p>")
                            } else {
                                richReflectionText.setHtml(richReflectionText.toHtml() + "<p>" + TextUtils.htmlEncode(recognizedText) + "</p>")
                            }
                        }
                    )

                    // dropUnlessResumed ignores clicks when the lifecycle is not RESUMED. After
                    // the first navigate moves the screen out of that state, repeated taps do not
                    // save or navigate again.
                    ExtendedFloatingActionButton(
                        onClick = dropUnlessResumed {
                            try {
                                // The entity is filled in constructor order: a 0, today's local
                                // date as a string, the current quote, the editor content as HTML,
                                // the philosopher name, and another 0.
                                model.addChatReflection(
                                    ChatReflectionEntity(
                                        0,
                                        DateTimeWizard.getCurrentLocalDate().toString(),
                                        uiStateStoicNew.stoicResponse,
                                        richReflectionText.toHtml(),
                                        uiStateStoicNew.stoicName,
                                        0
                                    )
                                )
                                MessageWizard.showToastShort(context, "Saved Your Stoic Chat Reflection :)")

                                // The route is built by appending 5 to the
                                // ReflectionCompletionScreen path.
                                navController.navigate("ReflectionCompletionScreen/" + 5)

                                MessageWizard.showToastShort(context, "Your Stoic Chat Reflection Saved")

                            } catch (e: Exception){
                                // Only exceptions thrown synchronously by the calls in the try
                                // block land here. The user then sees the localized saving error
                                // and stays on this screen.
                                MessageWizard.showToastShort(context, context.resources.getString(R.string.reflection_saving_error))
                            }
                        },
                        modifier = Modifier.padding(end = 16.dp).height(36.dp),
                        shape = RoundedCornerShape(4.dp),
                        containerColor = white
                    ) {
                        // The button content is a black icon and the localized reflect_now label
                        // on the white container.
                        CustomIconText(
                            modifier = Modifier,
                            iconId = R.drawable.ic_llightning_outline_blk_24,
                            iconColor = Color.Black,
                            text = stringResource(R.string.reflect_now),
                            textColor = Color.Black,
                            textStyle = MMTypography.labelSmall,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
