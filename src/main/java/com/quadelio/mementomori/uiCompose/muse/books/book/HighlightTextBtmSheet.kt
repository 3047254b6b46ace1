/*
 * Shows a reader's saved text highlights in a bottom sheet, with a pill-shaped switch between
 * highlights of the current chapter and of the whole current book. HighlightTextBtmSheet holds the
 * selected tab in local state, filters the given highlight list by the current BookIndexPojo, and
 * animates between the two lists. Each entry is drawn by HighlightedTextCard, which can hand a
 * highlight to BookReadViewModel for deletion. A fixed bar at the bottom closes the sheet through
 * the same view model.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.data.highlightedText.HighlightedTextEntity
import com.quadelio.mementomori.data.highlightedText.HighlightedTextViewModel
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun HighlightTextBtmSheet(
    highLightedTextViewModel: HighlightedTextViewModel,
    highLightedTextList: List<HighlightedTextEntity>,
    currentBookIndex: BookIndexPojo,
    bookReadViewModel: BookReadViewModel,
    currentBg: Int
) {
    // One list state is created here and handed to the LazyColumn of whichever tab is showing, so
    // the tabs do not each get their own scroll state.
    val state = rememberLazyListState()

    // These literal labels are also the tab keys. HighlightedTextCard compares against the exact
    // text "Chapter" to decide whether to show the delete button, so renaming options[0] without
    // changing that check would hide deletion.
    val options = listOf("Chapter", "Book")
    // Uses plain remember, so the sheet starts on the Chapter tab each time it enters composition.
    // The choice survives recomposition but is not saved across a configuration change.
    var selectedHighlightTab by remember { mutableStateOf(options[0]) }

    // currentBg indexes both colour lists, so it must be a valid index in listOfSecondaryColors
    // and in listOfPrimaryColors. Otherwise building the gradient throws. The zIndex of 5 draws
    // the sheet above siblings with a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
            .zIndex(5f)
    ) {
        // The 90dp bottom padding equals the height of the bottom bar Box below. Both children
        // share this Box and the bar is aligned to the bottom over the list, so without this
        // padding the last cards would sit under the bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 90.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.my_highlights),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodySmall
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Each TextButton gets weight 1f, so the two options split the row into equal
                // halves. The 100dp corner radius is larger than half of the 36dp height, which
                // makes the border a full pill.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        )
                        .border(
                            1.dp, dream_cream.copy(alpha = 0.4f), RoundedCornerShape(100.dp)
                        )
                ) {

                    // The selected option is drawn as a white button with black text. The other
                    // stays transparent with faded cream text, and tapping it only changes
                    // selectedHighlightTab.
                    options.forEach { text ->
                        TextButton(
                            onClick = {
                                selectedHighlightTab = text
                            },
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (selectedHighlightTab == text)
                                    white else transparent
                            )
                        ) {
                            Text(
                                text = text,
                                color = if (selectedHighlightTab == text)
                                    black else dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodyMedium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The content is keyed on selectedHighlightTab. On a switch, the new list slides up
            // with EaseIn while the old one slides down with EaseOut, both over 300ms. The lambda
            // reads its own targetState rather than selectedHighlightTab, so the outgoing list
            // keeps showing its old tab's highlights while it animates away.
            AnimatedContent(
                targetState = selectedHighlightTab,
                transitionSpec = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Up,
                        animationSpec = tween(300, easing = EaseIn)
                    ) togetherWith
                            slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Down,
                                animationSpec = tween(300, easing = EaseOut)
                            )
                }, label = ""
            ) { targetState ->

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    state = state
                ) {

                    // The Chapter tab keeps highlights of the current book whose sectionTitle
                    // equals the current section's title, and the Book tab keeps those whose
                    // bookTitle equals the current book's title. An empty result shows the
                    // matching "no highlights" message instead of cards.
                    val highlightsToLook = if (targetState == options[0]) {
                        highLightedTextList.filter {
                            it.bookTitle == currentBookIndex.bookTitle &&
                                    it.sectionTitle == currentBookIndex.sectionTitle
                        }
                    } else {
                        highLightedTextList.filter {
                            it.bookTitle == currentBookIndex.bookTitle
                        }
                    }

                    if (highlightsToLook.isEmpty()) {

                        val noHighLightsTextId = if (targetState == options[0]) {
                            R.string.you_have_no_highlights_in_this_chapter
                        } else {
                            R.string.you_have_no_highlights_in_this_book
                        }

                        item {
                            Text(
                                text = stringResource(noHighLightsTextId),
                                modifier = Modifier.padding(
                                    start = 32.dp,
                                    end = 32.dp,
                                    top = 96.dp,
                                    bottom = 96.dp
                                ),
                                color = dream_cream.copy(alpha = .6f),
                                style = MMTypography.bodyMedium,
                                textAlign = TextAlign.Center
                            )
                        }

                    } else {
                        // The count comes from the unsorted list, but each card takes its entry
                        // from a copy sorted by sectionNumber, so cards appear in section order.
                        // For example, highlights with sections 3, 1, 2 give section 1 at index 0.
                        // sortedBy is stable, so highlights in the same section keep their
                        // original order.
                        items(highlightsToLook.size) { index ->
                            Column {
                                HighlightedTextCard(
                                    highlightedTextEntity = highlightsToLook.sortedBy { it.sectionNumber }[index],
                                    highLightedTextViewModel = highLightedTextViewModel,
                                    bookReadViewModel = bookReadViewModel,
                                    selectedHighlightTab = targetState,
                                    currentBookIndex = currentBookIndex
                                )

                                Spacer(modifier = Modifier.height(16.dp))
                                // A divider is drawn only between cards, never after the last one.
                                // With three highlights, dividers follow indices 0 and 1, and
                                // index 2 gets only its spacers.
                                if (index != highlightsToLook.size - 1) {
                                    Divider(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .padding(
                                                horizontal = 16.dp
                                            ),
                                        color = dream_cream.copy(alpha = 0.1f)
                                    )
                                }
                                Spacer(
                                    modifier = Modifier.height(
                                        16.dp
                                    )
                                )
                            }
                        }
                    }

                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        // This 90dp translucent bar is drawn over the bottom of the list area. Its button calls
        // toggleBtmSheet with false and 3 to close the sheet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(90.dp)
                .background(black_trans_30)
        ) {
            ExtendedFloatingActionButton(
                onClick = {
                    bookReadViewModel.toggleBtmSheet(false, 3)
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .bounceClick()
                    .padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                gradient = Brush.verticalGradient(
                    listOf(dream_cream, white)
                )
            ) {

            }
        }
    }
}

/**
 * Draws one highlight as a header row followed by the highlighted text on a cyan block. The header
 * shows the book title, a dot and the section title. In the Chapter tab it also offers a delete
 * button that routes through BookReadViewModel rather than deleting directly.
 */
@Composable
fun HighlightedTextCard(
    highlightedTextEntity: HighlightedTextEntity,
    highLightedTextViewModel: HighlightedTextViewModel,
    bookReadViewModel: BookReadViewModel,
    selectedHighlightTab: String,
    currentBookIndex: BookIndexPojo
) {

    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The title comes from currentBookIndex, not from the entity. Both tabs only pass
            // highlights whose bookTitle equals currentBookIndex.bookTitle, so the two are the
            // same text here.
            Text(
                text = currentBookIndex.bookTitle,
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )

            // A 10dp box with 4dp padding on every side leaves a 2dp area. Because the background
            // comes after the padding, only that inner 2dp circle is painted as the separator dot.
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .padding(4.dp)
                    .background(
                        dream_cream.copy(alpha = 0.6f), CircleShape
                    )
            )

            // In a Row, unweighted children are measured first and the weighted section title gets
            // what remains. A long book title can therefore leave little width, and the section
            // title is then cut with an ellipsis on one line.
            Text(
                text = highlightedTextEntity.sectionTitle,
                modifier = Modifier
                    .weight(1f),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )

            // Deletion is offered only when the card's tab is "Chapter". The click first stores
            // this entity with setDeleteHighlightedText and then calls toggleAlertDialog with true
            // and 1. Deletion itself is not done here.
            if (selectedHighlightTab == "Chapter") {
                IconButton(
                    onClick = {
                        bookReadViewModel.setDeleteHighlightedText(highlightedTextEntity)
                        bookReadViewModel.toggleAlertDialog(true, 1)
                    },
                    modifier = Modifier.size(24.dp)
                ) {

                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The background is applied before the padding, so the 4dp padding falls inside the cyan
        // area. wrapContentHeight lets long highlights grow over as many lines as they need.
        Text(
            text = highlightedTextEntity.highlightedString,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    color = cyan_300,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(4.dp),
            color = black,
            style = MMTypography.bodyMedium,
        )
    }
}
