/*
 * Two composables wrap Material 3 outlined inputs in the app's dark theme colours: a plain string
 * field and a rich-text editor. Each one builds a rounded shape and a colour set from theme
 * constants, then hands them, along with the caller's parameters, to the library component. The
 * plain field is controlled: the caller holds the string, gets each edit through onValueChange and
 * must pass the new value back in, or typed text will not appear. The rich editor instead reads
 * and writes through the caller's RichTextState, which holds both the text and its formatting.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.OutlinedRichTextEditor
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

/**
 * By default the field is single-line, with minLines and maxLines both 1. Compose requires 1 <=
 * minLines <= maxLines, so a caller who raises minLines must also raise maxLines.
 */
@Composable
fun CustomOutlineTextField(
    value : String,
    onValueChange : (String) -> Unit,
    @StringRes placeHolder : Int = R.string.empty_string,
    keyboardAction : KeyboardActions = KeyboardActions(onDone = {}),
    keyboardType : KeyboardType = KeyboardType.Text,
    imeAction : ImeAction = ImeAction.Default,
    minLines : Int = 1,
    maxLines : Int = 1,
    modifier : Modifier = Modifier
) {
    // No locals are provided here, so the content composes with the surrounding composition locals
    // unchanged.
    CompositionLocalProvider {
        // A single-argument RoundedCornerShape rounds all four corners by 8dp.
        val shape = RoundedCornerShape(8.dp)
        // Focused and unfocused slots share each colour, so gaining focus does not change the
        // text, background or indicator.
        val colors = TextFieldDefaults.colors(
            //action color
            focusedTextColor = dream_cream,
            unfocusedTextColor = dream_cream,
            //background color
            focusedContainerColor = black_trans_50,
            unfocusedContainerColor = black_trans_50,
            //indicator color
            focusedIndicatorColor = dream_cream.copy(alpha = 0.40f),
            unfocusedIndicatorColor = dream_cream.copy(alpha = 0.40f),
            cursorColor = cyan_300,
            selectionColors = TextSelectionColors(cyan_300, cyan_300),
            //placeholder color
            focusedPlaceholderColor = dream_cream.copy(alpha = 0.40f),
            unfocusedPlaceholderColor = dream_cream.copy(alpha = 0.40f)
        )
        // The caller's modifier is forwarded whole, so any sizing or padding comes from the call
        // site.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier
            ,
            placeholder = {
                Text(
                    text = stringResource(placeHolder),
                    color = dream_cream.copy(alpha = .60f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MMTypography.bodyMedium
                )
            },keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ), keyboardActions = keyboardAction,
            maxLines = maxLines,
            minLines = minLines,
            shape = shape,
            colors = colors
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomRichTextEditor(
    state : RichTextState,
    modifier: Modifier,
    maxLines : Int,
    @StringRes placeHolder: Int,
) {
    // The two values fill topStart and topEnd, and the bottom corners default to 0dp: only the top
    // is rounded, e.g. when the editor sits on a toolbar.
    val shape = RoundedCornerShape(8.dp, 8.dp)
    // Both border colours are dream_cream_20, so focus does not change the outline.
    val colors = RichTextEditorDefaults.outlinedRichTextEditorColors(
        //action color
        textColor = white,
        //background color
        containerColor = black_trans_30,
        // cursor color
        cursorColor = cyan_300,
        selectionColors = TextSelectionColors(cyan_300, cyan_300),
        // border color
        focusedBorderColor = dream_cream_20,
        unfocusedBorderColor = dream_cream_20,
        )

    // Only maxLines is passed, so the editor keeps the library's default minimum height and
    // scrolls once content goes past maxLines.
    OutlinedRichTextEditor(
        state = state,
        modifier = modifier,
        textStyle = MMTypography.bodyMedium,
        placeholder = {
            Text(
                text = stringResource(placeHolder),
                color = white_trans_50,
                style = MMTypography.bodyMedium
            )
        },
        shape = shape,
        maxLines = maxLines,
        colors = colors
    )
}
