/*
 * Builds a horizontally scrolling formatting toolbar for a rich text editor. It is a LazyRow of
 * buttons that either call toggle methods on the shared RichTextState or pass events up through
 * the caller's callbacks. A speech-to-text entry comes first and forwards each recognized string
 * to recognizedText. The link button only calls toggleBtmSheetToInsertLink, so inserting the link
 * is left to the caller. A Row drawn over the list reads the same LazyListState and shows a
 * gradient at an edge only while the list can scroll that way.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.onBoarding.scaleAnim
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.transparent

@Composable
fun CustomTextEditorBar(
    richText: RichTextState,
    editorType: Int,
    modifier: Modifier = Modifier,
    toggleBtmSheetToInsertLink: () -> Unit,
    recognizedText: (String) -> Unit
) {
    // One remembered state is shared by the LazyRow and the overlay, so reading canScrollBackward
    // and canScrollForward below updates the gradients as the row scrolls.
    val listState = rememberLazyListState()

    // Children of a Box stack in declaration order, so the overlay Row declared after the LazyRow
    // is drawn on top of it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // animateContentSize animates the row's size when it changes, for example when editorType
        // adds or removes three items.
        LazyRow(
            modifier = Modifier.animateContentSize(),
            state = listState,
            contentPadding = PaddingValues(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The speech item comes first whatever editorType is.
            item {
                SpeechToTextScreen(
                    modifier = Modifier.scaleAnim(delayInMillis = 300L, durationInMillis = 90),
                    recognizedText = {
                        recognizedText(it)
                    })
            }

            // Only an editor type of 1 gets the list buttons; any other value shows speech, the
            // italic and bold buttons and the link button only.
            if (editorType == 1) {
                // Here the toggle is passed in as a lambda, while the next two buttons receive
                // richText and call it themselves.
                item { OrderedListButton(onClick = { richText.toggleOrderedList() }) }
                item { BulletedListButton(richText) }
                item { UnderlineButton(richText) }
            }
            item {
                // Each style button toggles a SpanStyle that sets only one attribute: italic, bold
                // or underline.
                ItalicButton(richText)
            }

            item { BoldButton(richText) }

            // No formatting happens here; the click is handed to the caller's callback.
            item { InsertLinkButton(toggleBtmSheetToInsertLink) }
        }

       // Fading edges shown while the row can still scroll in that direction
       Modifier.fillMaxWidth().matchParentSize().let { modifiers ->
            Row(
                modifier = modifiers,
                horizontalArrangement = Arrangement.Start,
               verticalAlignment = Alignment.Top
            ) {
                // An 80 dp strip fades from dream_cream_20 at the left edge to transparent.
                if (listState.canScrollBackward) {
                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .fillMaxHeight()
                            .background(Brush.horizontalGradient(listOf(dream_cream_20, transparent)))
                    )
                }

                // The weighted Spacer takes all remaining width, which pushes the right strip to
                // the far end; with neither strip shown it fills the whole row.
                Spacer(Modifier.weight(1f).fillMaxWidth())

                // This mirrors the left strip, fading to dream_cream_20 at the right edge.
                if (listState.canScrollForward) {
                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .fillMaxHeight()
                            .background(Brush.horizontalGradient(listOf(transparent,
                                dream_cream_20)))
                    )
                }
            }
        }

    }

}

// The bar's buttons, in the order of ComposableSingletonsCustomTextEditorBar's icons.
@Composable
fun OrderedListButton(onClick: () -> Unit) {
    // The icon comes from ComposableSingletonsCustomTextEditorBar; only the click action is
    // supplied by the caller.
    IconButton(onClick = onClick, content = ComposableSingletonsCustomTextEditorBar.orderedListIcon)
}

@Composable
fun BulletedListButton(richText: RichTextState) {
    // The click toggles an unordered list on the shared state.
    IconButton(onClick = { richText.toggleUnorderedList() }, content = ComposableSingletonsCustomTextEditorBar.bulletedListIcon)
}

@Composable
fun UnderlineButton(richText: RichTextState) {
    // The underline SpanStyle changes only textDecoration.
    IconButton(
        onClick = { richText.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.Underline)) },
        content = ComposableSingletonsCustomTextEditorBar.underlineIcon
    )
}

@Composable
fun ItalicButton(richText: RichTextState) {
    IconButton(
        onClick = { richText.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic)) },
        content = ComposableSingletonsCustomTextEditorBar.italicIcon
    )
}

@Composable
fun BoldButton(richText: RichTextState) {
    IconButton(
        onClick = { richText.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold)) },
        content = ComposableSingletonsCustomTextEditorBar.boldIcon
    )
}

@Composable
fun InsertLinkButton(onClick: () -> Unit) {
    // Like the ordered list button, this passes the caller's lambda straight through.
    IconButton(onClick = onClick, content = ComposableSingletonsCustomTextEditorBar.linkIcon)
}
