package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Divider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.Color_alfa_1_C
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_80
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import kotlinx.coroutines.delay

// Top bar of the saved quotes screen: back and search buttons, or a search field
// with a match summary while searching.
@Composable
fun TopBarQuotesScreen(
    quotesViewModel: SavedQuotesViewModel,
    navController: NavHostController,
    hazeState: HazeState,
    lazyListState: LazyListState
) {

    // Each collected state recomposes the bar on change. quotes is the filtered list, so the match
    // count follows the current query.
    val isSearching = quotesViewModel.isSearching.collectAsState()
    val searchText = quotesViewModel.searchText.collectAsState()
    val uiState = quotesViewModel.uiState.collectAsState()
    val quotes = quotesViewModel.filteredQuotesList.collectAsState()
    Box(
        modifier = Modifier
            .animateContentSize()
            .then(
                if (!isSearching.value && lazyListState.firstVisibleItemIndex != 0) {
                    // The gradient and haze apply only once the list has scrolled past its first
                    // item and search is closed; otherwise the bar stays transparent. A null
                    // currentBg falls back to the first primary colour. animateContentSize
                    // animates the jump between the fixed 120dp and the content height.
                    Modifier
                        .height(120.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    black,
                                    listOfPrimaryColors[uiState.value.currentBg ?: 0]
                                )
                            )
                        )
                        .hazeChild(hazeState)
                } else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {


        // The small handle sits below the status bar at top centre and fades out while searching,
        // so it never overlaps the search field.
        AnimatedVisibility(
            !isSearching.value,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .align(Alignment.TopCenter)
                .padding(top = 12.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .width(46.dp)
                    .height(4.dp)
                    .clip(CircleShape)
                    .background(white_trans_80)
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .windowInsetsPadding(WindowInsets.statusBars)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The back button exists only outside search. While searching, the Cancel button
                // is the way out.
                AnimatedVisibility(!isSearching.value, enter = fadeIn(), exit = fadeOut()) {

                    CustomIconButton(
                        Modifier
                            .padding(8.dp)
                            .background(black_trans_40, CircleShape),
                        { navController.popBackStack() },
                        R.drawable.ic_arrow_left_back_outline_blk_24, white
                    )
                }
                // This spacer and the one after the search field share equal weight. While search
                // is closed they push the back and search buttons to opposite edges.
                Spacer(Modifier.weight(1f))

                AnimatedVisibility(isSearching.value, enter = fadeIn(), exit = fadeOut()) {
                    // Remembered inside AnimatedVisibility, so a new requester is created each
                    // time search is shown again after the content has left composition.
                    val focusRequester = remember {
                        FocusRequester()
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight is taken inside the inner Row, so the field takes whatever
                        // width the Cancel button leaves.
                        OutlinedTextField(
                            value = searchText.value,
                            onValueChange = quotesViewModel::onSearchTextChanged,
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(horizontal = 8.dp),
                            placeholder = {
                                Text(
                                    text = stringResource(R.string.search),
                                    color = white,
                                    textAlign = TextAlign.Center,
                                    style = MementoMoriCustomTypography.bodyMediumEmpty
                                )
                            },
                            leadingIcon = {
                                CustomIconButton(
                                    Modifier,
                                    onClick = {},
                                    resId = R.drawable.ic_search_magnifying_lens_outline_blk_24,
                                    tint = Color_alfa_1_C
                                )
                            },
                            trailingIcon = {
                                CustomIconButton(
                                    Modifier,
                                    onClick = {
                                        if (quotesViewModel.searchText.value.isNotEmpty()) {
                                            // With empty text the click does nothing and the icon
                                            // swaps to a different drawable, so only a non-empty
                                            // query can be dismissed from here.
                                            quotesViewModel.closeSearch()
                                        }
                                    },
                                    resId = if (quotesViewModel.searchText.value.isNotEmpty()) R.drawable.ic_delete_x_outline_blk_24
                                    else R.drawable.ic_ac_unit_24,
                                    tint = Color_alfa_1_C
                                )
                            },
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = white,
                                focusedContainerColor = black_trans_50,
                                cursorColor = cyan_300,
                                selectionColors = TextSelectionColors(cyan_300, cyan_300),
                                focusedIndicatorColor = white_trans_30
                            )
                        )
                        // Runs each time the search content enters composition, so focus is
                        // requested on every opening of search. The short delay gives the field
                        // time to attach its FocusRequester, since requestFocus throws if the
                        // requester is not yet attached.
                        LaunchedEffect(Unit) {
                            delay(100)
                            focusRequester.requestFocus()
                        }
                        // Cancel always closes search, even when the query is empty, unlike the
                        // trailing icon.
                        TextButton(
                            onClick = { quotesViewModel.closeSearch() },
                            content = {
                                Text(
                                    text = stringResource(R.string.cancel),
                                    color = white,
                                    textAlign = TextAlign.Center,
                                    style = MementoMoriCustomTypography.bodyMedium
                                )
                            }
                        )


                    }
                }
                Spacer(Modifier.weight(1f))
                // Visible only while isSearching is false. The same flag hides this button once
                // search is shown.
                AnimatedVisibility(!isSearching.value, enter = fadeIn(), exit = fadeOut()) {
                    CustomIconButton(
                        Modifier
                            .padding(8.dp)
                            .background(black_trans_40, CircleShape),
                        {
                            quotesViewModel.searchQuotes(true)
                        },
                        R.drawable.ic_search_magnifying_lens_outline_blk_24, white
                    )
                }


            }
            AnimatedVisibility(isSearching.value, enter = fadeIn(), exit = fadeOut()) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // An empty query shows the prompt instead of a count. Exactly one result uses
                    // the singular string. Any other size, including zero, uses the plural, e.g.
                    // "0 matches found" or "3 matches found".
                    Text(
                        text = if (searchText.value.isEmpty()) {
                            stringResource(R.string.type_what_you_are_remember_about_quote)
                        } else if (quotes.value.size == 1) {
                            "${quotes.value.size}" + " " + stringResource(R.string.match_found)
                        } else {
                            "${quotes.value.size}" + " " + stringResource(R.string.matches_found)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = white,
                        textAlign = TextAlign.Center,
                        style = MementoMoriCustomTypography.caption
                    )
                    Spacer(Modifier.height(8.dp))
                    // The horizontal gradient fades the divider to transparent at both ends. The
                    // 64dp inset keeps it narrower than the caption above.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 64.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        transparent,
                                        dream_cream.copy(.3f),
                                        transparent
                                    )
                                )
                            ),
                        thickness = 1.dp
                    )
                }
            }

        }


    }
}
