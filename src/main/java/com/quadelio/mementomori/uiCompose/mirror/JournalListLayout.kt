/*
 * Builds the shared frame and pieces of the journal list screens in Compose. JournalListLayout is
 * generic over the entry type T. The caller owns all search state and passes in the list to show,
 * a key function and a card lambda. The layout only reports the user's actions back through
 * onSearching, onSearchTextChange and onBack. BookReflectionListScreen, for example, builds its
 * cards with JournalListCard. JournalListCard holds its own dropdown open flag and hands it to the
 * menu lambda so that a menu item can close the menu. richTextPreview flattens HTML into plain
 * text for the card previews. JournalListNoContentView is the body shown for an empty list.
 */
package com.quadelio.mementomori.uiCompose.mirror

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.listOfOptionsHere
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * The frame the journal list screens share, as in the quote reflection list: the scene background,
 * a top bar with back, title and search, the list (the search results while searching, with the
 * match count) and the FAB to a new entry, shown outside search.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun <T> SharedTransitionScope.JournalListLayout(
    animatedVisibilityScope: AnimatedVisibilityScope,
    sharedKey: String,
    title: String,
    currentBg: Int?,
    isSearching: Boolean,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onSearching: (Boolean) -> Unit,
    onBack: () -> Unit,
    items: List<T>,
    key: (T) -> Any,
    noContent: @Composable LazyItemScope.() -> Unit,
    noMatch: @Composable LazyItemScope.() -> Unit,
    fabText: @Composable () -> Unit,
    fabIcon: @Composable () -> Unit,
    onFabClick: () -> Unit,
    card: @Composable (T) -> Unit
) {
    // This state is hoisted here because the FAB reads the first visible index from it, so the
    // list and the FAB must share one instance.
    val lazyList = rememberLazyListState()
    // Back first leaves search mode, and only leaves the screen when no search is active.
    BackHandler { if (isSearching) onSearching(false) else onBack() }
    // A null background falls back to scene 0. The same bg indexes both customSceneList and
    // listOfPrimaryColors, so it has to be a valid index in both lists.
    val bg = currentBg ?: 0
    // A scene without an imagePath draws no picture, and only the gradient Box below is drawn.
    customSceneList[bg].imagePath?.let {
        Image(painterResource(it), "JournalBg", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
    // The gradient runs from 40% black at the top through solid black to the scene's primary
    // colour at the bottom. sharedBounds animates this Box's bounds over 600ms to or from any
    // element that uses the same sharedKey, for example "box/bookReflection".
    Box(
        Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(black.copy(alpha = 0.4f), black, listOfPrimaryColors[bg])))
            .sharedBounds(
                rememberSharedContentState(key = sharedKey),
                animatedVisibilityScope = animatedVisibilityScope,
                boundsTransform = { _, _ -> tween(600) })
    ) {
        // The status bar inset keeps the 56dp top bar below the system bar.
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars)) {
            Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // This click does the same as the BackHandler above, so the on-screen and system
                // back behave the same way.
                CustomIconButton(
                    modifier = Modifier.background(black_trans_50, CircleShape).testTag("back"),
                    onClick = { if (isSearching) onSearching(false) else onBack() },
                    icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                    iconTint = white
                )
                if (isSearching) {
                    // The requester is remembered inside the search branch, so it is dropped when
                    // search closes and a new one is made each time search opens.
                    val focusRequester = remember { FocusRequester() }
                    // The field takes the weighted middle of the bar, between the back button and
                    // Cancel.
                    OutlinedTextField(
                        value = searchText,
                        onValueChange = onSearchTextChange,
                        modifier = Modifier.focusRequester(focusRequester).weight(1f).padding(horizontal = 8.dp).testTag("search_field"),
                        placeholder = { Text(stringResource(R.string.search)) },
                        trailingIcon = {
                            IconButton(onClick = { onSearchTextChange("") }) {
                                Icon(painterResource(R.drawable.close_wrong_cross_circle_ic_svg), "close searching", tint = white_trans_70)
                            }
                        },
                        maxLines = 1,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = white, unfocusedTextColor = white,
                            focusedContainerColor = black_trans_50, unfocusedContainerColor = black_trans_50,
                            focusedIndicatorColor = white_trans_30
                        )
                    )
                    // This effect enters composition together with the field. It therefore runs
                    // once each time search opens, after the focus modifier is attached, and
                    // focuses the field so the keyboard comes up.
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                    // Cancel only leaves search mode. Whether the text is kept is left to the
                    // caller's onSearching.
                    TextButton(onClick = { onSearching(false) }) { Text(stringResource(R.string.cancel), color = white) }
                } else {
                    Text(
                        title, Modifier.weight(1f), color = dream_cream.copy(alpha = 0.6f),
                        textAlign = TextAlign.Center, style = MMTypography.titleSmall
                    )
                    CustomIconButton(
                        modifier = Modifier.background(black_trans_50, CircleShape).testTag("search"),
                        onClick = { onSearching(true) },
                        icon = R.drawable.ic_search_magnifying_lens_outline_blk_24,
                        iconTint = white
                    )
                }
            }
            if (isSearching) {
                // One result takes the singular, any other count the plural.
                val size = items.size
                // The count is the size of whatever list the caller passes while searching. Three
                // results show "3 ", then the matches_found string, and zero results also take the
                // plural.
                Text(
                    "$size " + stringResource(if (size == 1) R.string.match_found else R.string.matches_found),
                    Modifier.fillMaxWidth().padding(4.dp), color = white_trans_70,
                    textAlign = TextAlign.Center, style = MMTypography.bodySmall
                )
            }
            // The IME inset padding lifts the list above the keyboard. The 96dp bottom padding
            // lets the last card scroll clear of the FAB area in the bottom corner.
            LazyColumn(
                Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.ime),
                lazyList,
                contentPadding = PaddingValues(top = 16.dp, bottom = 96.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The key gives each card a stable identity, so scroll position and state
                // remembered inside a card follow the entry when the list changes. LazyColumn
                // throws if two items share a key.
                items(items, key = key) { card(it) }
                // With no items there are three cases. Outside search, noContent shows. Searching
                // with text, noMatch shows. Searching with empty text, as just after opening
                // search, nothing is added, so only "0 matches found" appears.
                if (items.isEmpty()) {
                    if (isSearching) { if (searchText.isNotEmpty()) item { noMatch() } } else item { noContent() }
                }
            }
        }
        // The FAB is left out entirely while searching.
        if (!isSearching)
            // expanded is true only while index 0 is the first visible item, so it turns false
            // once the list scrolls past its first card.
            ExtendedFloatingActionButton(
                text = fabText,
                icon = fabIcon,
                onClick = onFabClick,
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).bounceClick().testTag("fab"),
                expanded = lazyList.firstVisibleItemIndex == 0,
                shape = CircleShape,
                brush = Brush.verticalGradient(listOf(listOfPrimaryColors[bg], black))
            )
    }
}

/**
 * One entry of a journal list: its date, title and a short preview; a tap opens it and the three
 * dots open the like/delete menu given as [menu].
 */
@Composable
internal fun JournalListCard(
    date: String,
    title: String,
    preview: String,
    isLiked: Boolean,
    onClick: () -> Unit,
    menu: @Composable ColumnScope.(MutableState<Boolean>) -> Unit
) {
    // Each card keeps its own open flag. It survives recomposition, and the caller's key keeps it
    // attached to the right entry.
    val expandDropdown = remember { mutableStateOf(false) }
    // The container turns lighter while the menu is open, which marks the card the menu belongs
    // to.
    Card(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).bounceClick().clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = if (expandDropdown.value) white_trans_50 else white_trans_30)
    ) {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(date, Modifier.weight(1f), color = dream_cream.copy(alpha = 0.7f), style = MMTypography.labelSmall, maxLines = 1)
                // The heart appears only for liked entries. The date's weight still pushes the
                // dots to the end either way.
                if (isLiked)
                    Icon(painterResource(R.drawable.ic_heart_love_like_favorite_fill_blk_24), "Liked", Modifier.padding(4.dp), tint = dream_cream)
                // The Box anchors the DropdownMenu at the dots button, so the menu opens there.
                Box {
                    DropdownMenu(
                        expanded = expandDropdown.value,
                        onDismissRequest = { expandDropdown.value = false },
                        modifier = Modifier.background(black)
                    ) { menu(expandDropdown) }
                    // Tapping the dots toggles the menu, so a second tap closes it again.
                    IconButton(onClick = { expandDropdown.value = !expandDropdown.value }, modifier = Modifier.testTag("more")) {
                        Icon(painterResource(R.drawable.ic_more_options_vertical_dots_outline_blk_24), "More", tint = white)
                    }
                }
            }
            // The title is held to one line and the preview to two, both cut with an ellipsis,
            // which keeps card heights close to uniform.
            Text(title, color = dream_cream, style = MMTypography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(4.dp))
            Text(preview, color = dream_cream.copy(alpha = 0.5f), style = MMTypography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The like/delete menu of a journal entry, as the lists' dropdown pieces build it: index 0 of
 * listOfOptionsHere toggles the like (labelled unlike when liked), index 1 deletes.
 */
@Composable
internal fun ColumnScope.JournalLikeDeleteMenu(
    isLiked: Boolean,
    expandDropdown: MutableState<Boolean>,
    onLike: () -> Unit,
    onDelete: () -> Unit
) {
    // The label is "unlike" only for index 0 when the entry is liked, and otherwise the option's
    // own string resource. Index 1 calls onDelete and any other index calls onLike. Either choice
    // then closes the menu.
    listOfOptionsHere.forEachIndexed { index, option ->
        DropdownMenuItem(
            text = { Text(stringResource(if (index == 0 && isLiked) R.string.unlike else option), color = white) },
            onClick = {
                if (index == 1) onDelete() else onLike()
                expandDropdown.value = false
            }
        )
    }
}

/** The plain text of a rich-text (HTML) entry, for the list previews. */
internal fun richTextPreview(text: String): String =
    if (text.startsWith("<")) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() else text

/** The empty-list view: the leaves image and the journal's "no entries yet" line. */
@Composable
internal fun JournalListNoContentView(textId: Int, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so padding it brings, such as a top offset, is applied
    // before fillMaxWidth.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A fixed 100dp height with Crop fills that height and trims any overflow.
        Image(painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi), "EmptyListImg", Modifier.height(100.dp), contentScale = ContentScale.Crop)
        Spacer(Modifier.height(24.dp))
        Text(stringResource(textId), color = white_trans_70, textAlign = TextAlign.Center, style = MMTypography.bodyMedium)
    }
}
