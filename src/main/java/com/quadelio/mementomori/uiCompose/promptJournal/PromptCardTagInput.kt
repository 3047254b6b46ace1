/*
 * Composable single-line tag entry field that keeps its text in remembered local state and hands
 * that state to the view model when the keyboard Done action fires. An edit whose new value
 * contains the newline resource string is refused as a whole, and the previous text stays. The
 * decoration draws a placeholder while the text is empty, the inner field across the full width,
 * and a 120 dp divider at the bottom start as an underline.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography

/**
 * context is used only to look up the newline string that input is checked against.
 */
@Composable
fun PromptCardTagInput(
    promptJournalEditViewModel: PromptJournalEditViewModel,
    context: Context,
){
    // The text lives in this composable and survives recomposition, but it starts empty each time
    // the field enters the composition.
    val tagText = remember{ mutableStateOf("")}
    val textSelectionColor = TextSelectionColors(handleColor = cyan_300, backgroundColor = cyan_300)
    // On Done, concatTagText receives the MutableState itself, not its string, so the view model
    // gets the same state this field shows. An edit is applied only when the new value lacks the
    // newline string; for example, pasting two lines drops the whole paste instead of trimming it.
    BasicTextField(
        value = tagText.value,
        singleLine = true,
        textStyle = mementoMoriTypography.labelMedium.copy(color = white),
        cursorBrush = SolidColor(white_trans_70),
        keyboardActions = KeyboardActions(onDone = { promptJournalEditViewModel.concatTagText(tagText) }),
        onValueChange = { input ->
            if (!input.contains(context.getString(R.string.new_line))) {
                tagText.value = input
            }
        },
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier.padding(start= 0.dp, end= 0.dp)
                ) {
                    // The placeholder shares the Box with the inner field and shows only while no
                    // text has been entered.
                    if (tagText.value.isEmpty()){
                        Text(
                            stringResource(R.string.tag_placeholder),
                            style = mementoMoriTypography.labelMedium.copy(color = white_trans_70),
                            maxLines = 1,
                        )

                    }
                    Box(Modifier.fillMaxWidth()) {
                        innerTextField()
                    }
                    // Aligned to the bottom start of the Box so it sits below the text as an
                    // underline.
                    Divider(
                        color = white_trans_70,
                        thickness = 1.dp,
                        modifier = Modifier
                            .width(120.dp)
                            .align(Alignment.BottomStart)
                    )
                }
            }
        },
        modifier = Modifier
            .width(120.dp)
            .height(30.dp)
            .padding(start = 16.dp, end = 8.dp)
    )
}
