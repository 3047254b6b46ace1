/*
 * Draws the top bar of the chat reflections list, which switches between a browse mode and a
 * search mode based on the view model's isSearching flow. The single private composable collects
 * the view model's search text, search flag, filtered list and UI state. It also reads the scroll
 * position from the passed LazyListState to decide whether to draw a gradient backdrop. In browse
 * mode it shows the intro, a back button and a search button. Tapping search calls openSearch,
 * after which a focused text field feeds updateSearchText and a match count appears beneath it, so
 * the view model owns all search state and this bar only reflects and forwards it.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50 as Black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300 as Cyan_300
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.white_trans_30 as White_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70 as White_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * The controller is used only for popping back, and the list state only for firstVisibleItemIndex.
 * Reading that index here makes the bar recompose as the list scrolls onto or off its first item.
 */
@Composable
private fun TopBarChatReflectionListScreen(model:ChatReflectionViewModel,controller: NavHostController,state:LazyListState){

    // Each flow is collected as Compose state, so any new value from the view model recomposes
    // this bar, and the .value reads below see the latest emission.
    val searchText = model.searchText.collectAsState()
    val isSearching = model.isSearching.collectAsState()
    val filteredMemories = model.filteredChatReflectionList.collectAsState()
    val uiStates=model.uiState.collectAsState()


    // Gradient backdrop once the list has scrolled and search is closed
    val gradModifier= if (!isSearching.value && state.firstVisibleItemIndex!=0){
        // The height is fixed at 120 dp only while the gradient shows; otherwise the Box wraps its
        // content. The gradient runs from black at the top to the color chosen by currentBg, and a
        // null currentBg falls back to index 0. A non-null currentBg must therefore be a valid
        // index into listOfPrimaryColors.
        Modifier.height(120.dp)
            .background(

                Brush.verticalGradient(listOf(Black,listOfPrimaryColors[
                    uiStates.value.currentBg?:0
                ])))

    }else Modifier

    // Box stacks its children, so the intro and the button column overlap, and both are pushed
    // below the status bar inset.
    Box (modifier = Modifier
        .then(gradModifier)
        .padding(horizontal = 8.dp))
    {
        // The intro fades out when search opens, which leaves the space to the search field and
        // the match count.
        AnimatedVisibility(
            visible = !isSearching.value,
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ChatReflectionListScreenIntro()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // This fixed 56 dp row holds either the back and search buttons or the search field.
            // The three AnimatedVisibility blocks below swap on isSearching, and the two browse
            // blocks always show or hide together.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment  = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            )
            {

                AnimatedVisibility(
                    visible = !isSearching.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The click branches on isSearching at tap time: it calls closeSearch while
                    // searching, and otherwise popBackStack leaves this screen.
                    CustomIconButton(modifier = Modifier
                        .padding(8.dp)
                        .background(Black_trans_50, CircleShape),
                        onClick = {
                            if (isSearching.value) model.closeSearch()
                            else controller.popBackStack()
                                  },
                        iconRes = R.drawable.ic_arrow_left_back_outline_blk_24,
                        tint = White
                    )
                }

                AnimatedVisibility(
                    visible = isSearching.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                )
                {
                    // The requester is remembered inside the AnimatedVisibility content. A new one
                    // is created each time search opens, because the content leaves composition
                    // once the fade-out finishes.
                    val focusRequester = remember { androidx.compose.ui.focus.FocusRequester() }
                    val searchQuery = searchText.value

                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The field's value comes only from the view model's searchText, and every
                        // keystroke goes through updateSearchText, so typed text appears only
                        // after the model emits it back. weight(1f) gives the field whatever width
                        // the close text button leaves.
                        OutlinedTextField(
                            value = searchQuery,
                            onValueChange = { model.updateSearchText(it) },
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(0.dp)
                                .padding(horizontal = 8.dp),
                            placeholder = {
                                Text(text = stringResource(R.string.search))
                            },
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_search_magnifying_lens_outline_blk_24),
                                    contentDescription = null,
                                    tint = White
                                )
                            },
                            trailingIcon = {
                                IconButton(onClick = { model.updateSearchText("") }) {
                                    // The trailing button clears the query through
                                    // updateSearchText("") but keeps search mode open, unlike
                                    // closeSearch.
                                    Icon(
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = null,
                                        tint = White
                                    )
                                }
                            },
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = White,
                                focusedContainerColor = Black_trans_50,
                                cursorColor = Cyan_300,
                                selectionColors = TextSelectionColors(
                                    handleColor = Cyan_300,
                                    backgroundColor = Cyan_300
                                ),
                                focusedIndicatorColor = White_trans_30
                            )
                        )

                        // The effect is keyed on Unit, so it runs once each time this content
                        // enters composition, that is, every time search opens. It focuses the
                        // field without the user having to tap it.
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }

                        // This button leaves search mode through closeSearch, and the view model
                        // decides what happens to the query and the filtered list.
                        TextButton(onClick = { model.closeSearch() })
                        {
                            Text(text = "")
                        }
                    }
                }

                // The search button row is shown only in browse mode. Its end arrangement pushes
                // the button to the right edge, opposite the back button.
                AnimatedVisibility(
                    visible = !isSearching.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                )
                {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp),
                        verticalAlignment  = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    )
                    {
                        // openSearch flips isSearching in the view model. On the next
                        // recomposition the back and search buttons fade out and the field fades
                        // in.
                        CustomIconButton(modifier = Modifier
                            .background(Black_trans_50, CircleShape),
                            onClick = { model.openSearch() },
                            iconRes = R.drawable.ic_search_magnifying_lens_outline_blk_24,
                            tint = White
                        )
                    }
                }

            }

            AnimatedVisibility(
                visible = isSearching.value,
                enter = fadeIn(),
                exit = fadeOut()
            )
            {
                // An empty query always reads "0" followed by the plural string, whatever the
                // filtered list holds. Otherwise the list size is used: a size of 1 gives "1" plus
                // match_found, while 3 gives "3" plus matches_found, as does 0.
                val message =
                    if (searchText.value.isEmpty()) "0 ${stringResource(R.string.matches_found)}"
                    else if (filteredMemories.value.size == 1) "${filteredMemories.value.size} ${stringResource(R.string.match_found)}"
                    else "${filteredMemories.value.size} ${stringResource(R.string.matches_found)}"
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    color = White_trans_70,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodySmall
                )
                // This adds 16 dp below the count, and only while searching, because it sits
                // inside the same AnimatedVisibility.
                Spacer(modifier = Modifier.height(16.dp))

            }
        }
    }
}
