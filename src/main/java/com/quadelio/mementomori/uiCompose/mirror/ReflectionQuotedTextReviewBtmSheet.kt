/*
 * Shows a quoted passage on a gradient chosen by background index, and lets the user switch
 * between reading it and editing a local draft. Two remembered states drive everything:
 * isQuotedTextEditable selects the read-only text or the text field, the pencil button, and what
 * the bottom button says and does. localText holds the draft, and the caller only sees it when
 * Done is tapped. scrollState is shared between the scrolling column and the bottom overlay, whose
 * dark backing fades in while more content lies below. The order of use is: the pencil enters edit
 * mode, typing changes only the draft, Done passes the draft to updateQuotedText and returns to
 * reading, and Close in reading mode calls dismiss.
 */
package com.quadelio.mementomori.uiCompose.mirror

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Shared "this makes me" label in half-transparent white, using mMTypography's bodyMedium style;
 * the lint rule is suppressed for the same reason as any composable lambda held in a value.
 */
@Suppress("ktlint:standard:function-naming")
internal val reflectionThisMakesMeText: @Composable (() -> Unit) =
    @Composable {
        Text(
            text = stringResource(id = R.string.this_makes_me),
            color = white_trans_50,
            style = mMTypography.bodyMedium,
        )
    }


/**
 * currentBgImage indexes both listOfSecondaryColors and listOfPrimaryColors, so it must be a valid
 * index in each list or building the background throws.
 */
@Composable
fun ReflectionQuotedTextReviewBtmSheet(quotedText: String, currentBgImage: Int, updateQuotedText: (String) -> Unit, dismiss: () -> Unit) {

    // Starts in reading mode every time the sheet enters composition.
    val isQuotedTextEditable = remember { mutableStateOf(false) }
    // The same state is read by the overlay further down, so content and overlay agree on whether
    // more text lies below.
    val scrollState = rememberScrollState()
    // The draft is seeded once from quotedText; remember has no key, so a new quotedText argument
    // does not replace the draft while this composable stays in composition.
    val localText = remember { mutableStateOf(quotedText) }

    // The gradient runs from the secondary colour at the top to the primary colour at the bottom
    // for the same index. zIndex(5f) draws this box above siblings that have a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(5f)
    ) {
        // The content column is pinned to the top, and the button overlay is pinned to the bottom
        // of the same Box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.quoted_text),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Spacer(Modifier.height(32.dp))

            // scrollable (only when needed)
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(bottom = 96.dp), // room for gradient + button
                horizontalAlignment = Alignment.Start
            ) {
                // Toggling the flag animates the swap between the quoted text and the editor
                // instead of switching instantly.
                AnimatedContent(
                    targetState = isQuotedTextEditable.value
                ) { targetState ->
                    if (targetState == false) {
                        // ✅ Read-only Text version
                        Text(
                            text = "\"${localText.value}\"",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 24.dp),
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                        )
                    } else {
                        // onValueChange writes only to the local draft, so abandoning the sheet
                        // mid-edit never reaches updateQuotedText.
                        OutlinedTextField(
                            value = localText.value,
                            onValueChange = { localText.value = it },
                            readOnly = false,
                            textStyle = MMTypography.bodyMedium,
                            placeholder = { Text(text = stringResource(R.string.quoted_text)) },
                            singleLine = false,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp)
                                .weight(1f),
                            shape = RoundedCornerShape(8.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedTextColor = white,
                                unfocusedTextColor = white,
                                focusedContainerColor = black_trans_30,
                                unfocusedContainerColor = black_trans_30,
                                disabledContainerColor = black_trans_30,
                                cursorColor = cyan_300,
                                focusedBorderColor = dream_cream_20,
                                unfocusedBorderColor = dream_cream_20,
                                disabledBorderColor = dream_cream_20,
                                focusedPlaceholderColor = white,
                                unfocusedPlaceholderColor = white,
                                selectionColors = TextSelectionColors(
                                    handleColor = cyan_300,
                                    backgroundColor = cyan_300
                                )
                            )
                        )
                    }
                }
            }
        }

        // The target is 0.3 while the content can still scroll down and 0 once the end is reached,
        // so the dark band behind the button appears only when text is hidden beneath it.
        val alpha by animateFloatAsState(targetValue = if (scrollState.canScrollForward) 0.3f else 0f, label = "") // 0..1

        // This bottom column overlays the scrolling content, which is why that content keeps 96 dp
        // of bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(black.copy(alpha = alpha)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(24.dp))
            val brush = Brush.verticalGradient(
                colors = listOf(
                    white,
                    dream_cream
                )
            )
            val shape = RoundedCornerShape(8.dp)
            // One button has two meanings. In edit mode it commits the draft and returns to
            // reading without closing. In reading mode it closes. A single tap never does both.
            ExtendedFloatingActionButton(
                onClick = {
                    if (isQuotedTextEditable.value){
                        // The draft is handed to the caller before the mode flips back, so the
                        // read-only text and the caller's copy match once reading mode returns.
                        updateQuotedText(localText.value)
                        isQuotedTextEditable.value = false
                    }else{
                        dismiss()
                    }

                },
                brush = brush,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick(),
                shape = shape
            ) {
                // The label follows the same flag as the click handler: "done" while editing,
                // "close" otherwise.
                Text(
                    text = if (isQuotedTextEditable.value) stringResource(R.string.done) else stringResource(R.string.close),
                    style = MMTypography.labelLarge,
                    color = black,
                    modifier = Modifier.padding(horizontal = 48.dp)
                )
            }
            Spacer(Modifier.height(24.dp))
        }

        // The pencil is shown only in reading mode. After it is tapped, the Done branch of the
        // bottom button is the only path back to reading mode here.
        if (isQuotedTextEditable.value == false) {
            CustomIconButton(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .background(color = white_trans_30, shape = CircleShape)
                    .align(Alignment.TopEnd),
                onClick = {
                    isQuotedTextEditable.value = true
                },
                icon = R.drawable.edit_pencil_ic_svg,
                iconTint = white
            )
        }
    }
}
