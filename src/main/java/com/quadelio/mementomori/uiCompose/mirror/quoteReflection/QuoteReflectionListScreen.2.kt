package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

// Top bar of the quote reflection list screen: the back button, the search
// field and the match counter.
@Composable
private fun TopBarQuotesReflectionListScreen(
    model: QuoteReflectionListViewModel,
    controller: NavController,
    state: LazyListState
) {

    // Each of these flows triggers recomposition of the bar when it emits.
    val search by model.searchText.collectAsState()
    val uiState by model.uiState.collectAsState()
    val isSearching by model.isSearching.collectAsState()
    val filteredQuotes by model.filteredQuoteReflectionList.collectAsState()


    /****************** top bar *****************/

    // Gradient backdrop once the list is scrolled away from the top and no search is active
    val topBarPadding =
        if (!isSearching && state.firstVisibleItemIndex != 0) {
            // Only while not searching and scrolled past the first item does the bar get a fixed
            // 120dp height and a gradient from black to the current background colour. A null
            // currentBg falls back to index 0; an index outside listOfPrimaryColors would throw.
            Modifier
                .height(120.dp)
                .background(
                    brush = Brush
                        .verticalGradient(listOf(black, listOfPrimaryColors[uiState.currentBg ?: 0]))
                )
        } else {
            // At the top of the list, or while searching, the bar has no backdrop and sizes to its
            // content.
            Modifier
        }

    // The backdrop is applied before the horizontal padding, so the gradient spans the full width
    // and only the content is inset.
    Box(
        modifier = Modifier
            .then(topBarPadding)
            .padding(horizontal = 8.dp)
    ) {

        // The title, back button and search icon show only when not searching, and the search
        // field and counter only when searching, so isSearching alone decides which set is on
        // screen.
        AnimatedVisibility(
            visible = !isSearching,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier
                .fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars)
        ) {
            Text(
                text = stringResource(R.string.quote_reflection),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp)
            )
        }


        // The status bar inset keeps the row below the system bar whether or not the gradient is
        // shown.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AnimatedVisibility(
                    visible = !isSearching,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    CustomIconButton(
                        modifier = Modifier
                            .padding(8.dp)
                            .background(
                                color = black_trans_50,
                                shape = CircleShape
                            ),
                        onClick = { model.onBackClick(controller) },
                        iconRes = R.drawable.ic_arrow_left_back_outline_blk_24,
                        tint = white,
                    )
                }

                // The field enters from one full width to the right with a low-bounce spring, but
                // leaves with a plain fade.
                AnimatedVisibility(
                    visible = isSearching,
                    enter = fadeIn().plus(
                        slideInHorizontally(
                            spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = 200f
                            ),
                            initialOffsetX = { fullWidth -> fullWidth }
                        )
                    ),
                    exit = fadeOut()
                ) {

                    // Remembered inside the animated content, so a new requester is made each time
                    // search opens.
                    val focusRequester = remember { FocusRequester() }

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // weight(1f) gives the field whatever width is left after the Cancel
                        // button.
                        OutlinedTextField(
                            value = search,
                            onValueChange = model::onSearchTextChange,
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(0.dp)
                                .padding(horizontal = 8.dp),
                            placeholder = { Text(text = "Search") },
                            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                            trailingIcon = {
                                IconButton(onClick = { model.onSearchTextChange("") }) {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            },
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = white,
                                focusedContainerColor = black_trans_50,
                                cursorColor = cyan_300,
                                selectionColors = TextSelectionColors(
                                    handleColor = cyan_300,
                                    backgroundColor = cyan_300
                                ),
                                focusedIndicatorColor = white_trans_30
                            )
                        )
                        // Keyed on Unit, this runs once each time the search content enters
                        // composition. Because AnimatedVisibility drops the content after it
                        // hides, reopening search focuses the field again. It runs after
                        // composition, so the focusRequester modifier is already attached.
                        LaunchedEffect(key1 = Unit) {
                            focusRequester.requestFocus()
                        }

                        // Cancel calls the same onSearchClick as the search icon.
                        TextButton(
                            onClick = {
                                model.onSearchClick()
                            }
                        ) {
                            Text(text = "Cancel")
                        }

                    }

                }

                AnimatedVisibility(
                    visible = !isSearching,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    ) {

                        CustomIconButton(
                            modifier = Modifier.background(
                                color = black_trans_50,
                                shape = CircleShape
                            ),
                            onClick = { model.onSearchClick() },
                            iconRes = R.drawable.ic_search_magnifying_lens_outline_blk_24,
                            tint = white,
                        )


                    }
                }
            }

            AnimatedVisibility(
                visible = isSearching,
                enter = fadeIn(),
                exit = fadeOut()
            ) {

                val size = filteredQuotes.size

                // An empty query always shows "0" with the plural string, whatever the filtered
                // list holds. Otherwise exactly one result uses the singular, for example "1 match
                // found", and any other count, zero included, uses the plural, for example "3
                // matches found".
                val text = if (search.isEmpty()) {
                    "0 " + stringResource(R.string.matches_found)
                } else if (size == 1) {
                    "$size " + stringResource(R.string.match_found)
                } else {
                    "$size " + stringResource(R.string.matches_found)
                }

                Text(
                    text = text,
                    color = white_trans_70,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                )
                // Adds space below the counter only while searching.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }


}
