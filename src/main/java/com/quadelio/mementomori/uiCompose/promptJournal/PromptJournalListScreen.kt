/*
 * Renders the prompt-journal list: a cropped background image with a dark scrim, a collapsing top
 * bar that shows the prompt of the day, and a lazy list of journal cards taken from
 * PromptJournalListViewModel's filtered entries. Every piece reads the view model's StateFlows
 * through collectAsState, so search text, searching mode, the prompt of the day and the UI state
 * all drive recomposition from one shared source. A separate fixed bar is drawn last, above the
 * Scaffold, and holds the back and search buttons; turning on search collapses the large bar and
 * swaps the search button for a text field. Navigation goes through string routes on the
 * NavHostController: a new entry for the prompt of the day, the review of an entry, prompt
 * management, or GoInfinite.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.pojo.listOfStoicVirtueType
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.onBoarding.scaleFadeAnim
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import java.time.LocalDate

/**
 * Must be called inside a SharedTransitionScope, because the Scaffold joins a shared-bounds
 * transition under the key "box/promptJournal" with the given animatedVisibilityScope. The
 * elements are emitted in order, background image, scrim, Scaffold, an empty fading Text, then the
 * fixed top bar, so each later one is drawn on top of the earlier ones.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.PromptJournalListScreen(
    promptJournalListViewModel: PromptJournalListViewModel = hiltViewModel(),
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // The key is a constant, so refreshScreen runs once when this screen enters composition and
    // runs again only after it leaves and comes back.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        promptJournalListViewModel.refreshScreen()
    }

    // Each collected value recomposes this function when its flow emits, which also re-applies the
    // bar offset below.
    val filteredPromptJournals by promptJournalListViewModel.filteredPromptJournals.collectAsState()
    val isSearching by promptJournalListViewModel.isSearching.collectAsState()
    val promptOfTheDay by promptJournalListViewModel.promptOfTheDay.collectAsState()

    // exitUntilCollapsed lets scrolling the list shrink the bar from expandedHeight to
    // collapsedHeight before the list itself scrolls; the linear tween is used when the bar snaps
    // after a fling.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        snapAnimationSpec = tween(easing = LinearEasing)
    )

    // This runs on every recomposition, so while searching the bar is held collapsed and the
    // prompt card stays out of view. Material3's TopAppBarState clamps heightOffset to its own
    // limit, so -400 simply means fully collapsed, and 0 means fully expanded.
    if (isSearching) {
        scrollBehavior.state.heightOffset = -400f
    } else {
        scrollBehavior.state.heightOffset = 0f
    }

    // Drawn first so that everything else sits over it; Crop fills the whole screen and trims the
    // image instead of letting it stretch.
    Image(
        painter = painterResource(R.drawable.bg_img_path_2),
        contentDescription = "BgImage",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // A half-transparent black layer over the image keeps the cream and white text readable.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black_trans_50)
    )

    // The nested scroll connection is what links the LazyColumn's scrolling to the collapsing bar;
    // without it the bar would never change height on scroll.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .sharedBounds(
                sharedContentState = rememberSharedContentState(
                    key = "box/promptJournal"
                ),
                animatedVisibilityScope = animatedVisibilityScope,
                boundsTransform = { _, _ -> tween(durationMillis = 600) }
            ),
        topBar = {
            LargeTopAppBar(
                title = { CollapsableTopBar(promptJournalListViewModel, navController) },
                navigationIcon = { /** no nav icon in this screen */ },
                // the title (80dp for the button row, then the prompt-of-the-day card) needs more
                // than the bar's default expanded height, which squeezes it to nothing
                collapsedHeight = 80.dp, expandedHeight = 360.dp,
                modifier = Modifier,
                containerColor = transparent,
                scrolledContainerColor = transparent,
                scrollBehavior = scrollBehavior
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    if (promptOfTheDay != null) {
                        // The prompt of the day is answered on the route that takes a prompt id.
                        // Nothing happens until the prompt of the day has loaded.
                        navController.navigate("PromptJournalNew/" + promptOfTheDay?.id)
                    }
                },
                modifier = Modifier
                    .bounceClick()
                    .padding(16.dp),
                shape = CircleShape,
                containerColor = Color(0xFF468C35)
            ) {
                // A plain "+" label; the click is handled by onClick above.
                Text("+")
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = transparent
    ) { innerPadding ->

        val collapsedState = scrollBehavior.state.collapsedFraction

        // collapsedFraction runs from 0 (expanded) to 1 (collapsed). At 0.95 the target is 0dp and
        // the list's top corners turn square against the collapsed bar; at 0.5 they stay rounded
        // at 16dp. The change animates over 300ms.
        val animatedShapeSize: Dp by animateDpAsState(
            targetValue = if (collapsedState >= 0.9f) {
                0.dp
            } else {
                16.dp
            },
            animationSpec = tween(
                durationMillis = 300
            ),
            label = ""
        )

        // The top padding from the Scaffold starts the list below the current bar height. The
        // green-to-transparent gradient takes its shape from the animated corners, and
        // heightIn(1000.dp) sets a minimum height so the gradient spans a tall area even when
        // there are few entries.
        LazyColumn(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(listOf(Color(0xFF123D19), transparent)),
                    shape = RoundedCornerShape(
                        topStart = animatedShapeSize,
                        topEnd = animatedShapeSize,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .heightIn(1000.dp),
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Items are keyed by position. The list is the filtered result, so it shrinks while a
            // search is active.
            items(filteredPromptJournals) { item ->
                PromptJournalCard(item, navController)
            }
        }
    }

    // Sits at zIndex 10 and below the status bar inset, fading out while searching and back in
    // when search closes.
    AnimatedVisibility(
        visible = !isSearching,
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(10f)
            .windowInsetsPadding(WindowInsets.statusBars),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Text("")
    }

    // Called last, so this fixed row is drawn above the Scaffold and its collapsing bar, and stays
    // in place while the bar shrinks.
    TopBarPromptJournalList(promptJournalListViewModel, navController)
}

/**
 * The fixed header over the list. It holds the back button, either the search field or the search
 * button depending on isSearching, and, while searching, a line that counts the results. It
 * collects its own state from the same view model as the screen.
 */
@Composable
private fun TopBarPromptJournalList(
    model: PromptJournalListViewModel,
    controller: NavHostController
) {
    val isSearching: Boolean by model.isSearching.collectAsState()
    val searchText by model.searchText.collectAsState()
    val filteredPromptJournals by model.filteredPromptJournals.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 56dp row under the status bar inset. CollapsableTopBar's 80dp top padding keeps the
        // prompt card clear of this row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Back acts in two steps: while searching it only leaves search mode, and otherwise it
            // pops this screen off the back stack.
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, shape = CircleShape)
                    ,
                onClick = {
                    if (isSearching) model.changeIsSearchingState(false) else controller.popBackStack()
                },
                icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                iconTint = white
            )
            // Both AnimatedVisibility blocks in this row fade, so during a toggle the field and
            // the search button can briefly show together.
            AnimatedVisibility(
                visible = isSearching,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Remembered inside the visibility block, so a new requester is created each time
                // the field enters composition.
                val focusRequester = remember { FocusRequester() }

                // Each keystroke goes to onSearchTextChange, which is expected to update
                // searchText and filteredPromptJournals. weight(1f) lets the field take the width
                // left over after the back button.
                OutlinedTextField(
                    value = searchText,
                    onValueChange = { model.onSearchTextChange(it) },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(0.dp)
                        .padding(horizontal = 8.dp)
                    ,
                    placeholder = { Text("Search") },
                    trailingIcon = {
                        IconButton(onClick = { model.onSearchTextChange("") }) {
                            // The clear button empties the query but stays in search mode; leaving
                            // search is done with the back button.
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    },
                    maxLines = 1,
                    shape = RoundedCornerShape(100.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = white,
                        unfocusedTextColor = white,
                        focusedContainerColor = black_trans_50,
                        unfocusedContainerColor = black_trans_50,
                        cursorColor = Color(0xFF99B07C),
                        selectionColors = TextSelectionColors(
                            handleColor = Color(0xFF99B07C),
                            backgroundColor = Color(0xFF99B07C)
                        ),
                        focusedIndicatorColor = white_trans_30,
                        unfocusedIndicatorColor = white_trans_30
                    )
                )
                // Keyed on Unit inside the visibility block, so focus is requested each time the
                // field appears and the keyboard can open without an extra tap. It sits after the
                // field so the focusRequester modifier is already attached.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
            // Shown only outside search; Arrangement.End pushes the search button to the far right
            // of the row.
            AnimatedVisibility(
                visible = !isSearching,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // Entering search mode also collapses the large bar, through the heightOffset
                    // check in PromptJournalListScreen.
                    CustomIconButton(
                        modifier = Modifier
                            .background(black_trans_50, shape = CircleShape),
                        onClick = { model.changeIsSearchingState(true) },
                        icon = R.drawable.ic_search_magnifying_lens_outline_blk_24,
                        iconTint = white
                    )
                }
            }
        }

        // The result count is shown only while searching, under the button row.
        AnimatedVisibility(
            visible = isSearching,
            enter = fadeIn(),
            exit = fadeOut()
        ) {

            // With an empty query it counts all entries, for example "total 12 entries". With a
            // query, a count of 1 gives "1 match found", and 0 or 3 give "0 matches found" or "3
            // matches found".
            val searchCountText: String = if (searchText.isEmpty()) {
                "total ${filteredPromptJournals.size} entries"
            } else if (filteredPromptJournals.size == 1) {
                "${filteredPromptJournals.size} match found"
            } else {
                "${filteredPromptJournals.size} matches found"
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                text = searchCountText,
                textAlign = TextAlign.Center,
                color = white_trans_70,
                style = MMTypography.bodySmall,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Content of the large bar's title: a rounded card with the prompt of the day, its virtue label
 * and a "more" link. When the bar collapses this card scrolls out of view.
 */
@Composable
private fun CollapsableTopBar(
    model: PromptJournalListViewModel,
    controller: NavHostController
) {
    val promptOfTheDay by model.promptOfTheDay.collectAsState()
    val uiState by model.uiState.collectAsState()

    // The 80dp top padding leaves room for the fixed button row drawn over the bar. This padding
    // adds to the bar's 360dp expanded height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 80.dp, end = 16.dp)
            .background(black_trans_70, shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(Modifier.height(8.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.prompt_of_the_day),
            textAlign = TextAlign.Center,
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.labelMedium,
        )

        Spacer(Modifier.height(24.dp))

        // Until the view model emits a prompt of the day, a fixed prompt from the string resources
        // is shown instead.
        var promptText = ""
        if (promptOfTheDay == null) {
            promptText = stringResource(R.string.whom_do_you_appreciate_today)
        } else {
            promptText = promptOfTheDay!!.prompt
        }
        // The scaleFadeAnim arguments set the scale and fade start and end values and the timing;
        // the text is cut to two lines with an ellipsis.
        Text(
            modifier = Modifier
                .scaleFadeAnim(0f, 1f, 0f, 1f, 0f, 1f, 300L, 300)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = promptText,
            textAlign = TextAlign.Center,
            color = dream_cream,
            style = MMTypography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(Modifier.height(24.dp))

        // Finds the virtue whose id equals the prompt's stoicVirtueType. When the prompt is null,
        // or no id matches, the first entry's name is used, so the list must not be empty.
        val virtueTypeString: String = listOfStoicVirtueType.find { type ->
            promptOfTheDay != null && type.id == promptOfTheDay?.stoicVirtueType
        }?.virtueName ?: listOfStoicVirtueType[0].virtueName

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A pill-shaped label showing the virtue name.
            Text(
                modifier = Modifier
                    .background(white_trans_30, shape = RoundedCornerShape(100.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = virtueTypeString,
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.labelMedium,
            )
            // The "more" link routes on uiState.isUserInfinite; the test tag lets UI tests find
            // it.
            Text(
                modifier = Modifier
                    .clickable {
                        // Users for whom isUserInfinite is true go to prompt management.
                        // Everyone else is routed to GoInfinite.
                        if (uiState.isUserInfinite) {
                            controller.navigate("PromptManagement")
                        } else {
                            controller.navigate("GoInfinite")
                        }
                    }
                    .testTag("more_prompts"),
                text = stringResource(R.string.more_),
                color = white,
                style = MMTypography.labelMedium,
            )
        }
    }
}

/**
 * One list row: a date column, a divider, then the prompt, a like marker, a short plain-text
 * preview of the reflection and the tags. Tapping it opens "PromptJournalReview/" plus the entry
 * id.
 */
@Composable
private fun PromptJournalCard(
    entity: PromptJournalEntity,
    controller: NavHostController,
    modifier: Modifier = Modifier
) {
    // Each card keeps its own rich text state, and the link colour is set on every recomposition
    // before the reflection is converted.
    val richTextState = rememberRichTextState()
    richTextState.config.linkColor = dream_cream

    // clickable comes before the horizontal padding, so the touch area includes the 16dp margins
    // on each side of the card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                controller.navigate("PromptJournalReview/" + entity.id)
            }
            .padding(start = 16.dp, end = 16.dp),
        colors = CardDefaults.cardColors(
            containerColor = black_trans_10
        ),
        border = BorderStroke(1.dp, white_trans_10)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            /** creation date column */
            Column(
                modifier = Modifier.size(56.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // dateCreated must match yyyy-MM-dd for DateTimeWizard to parse it. The month
                // label is the first three letters of the Month enum name, so MARCH shows as
                // "MAR", and the day has no leading zero, so 7 shows as "7".
                val date: LocalDate =
                    DateTimeWizard.getStringDateAsLocalDate(entity.dateCreated, "yyyy-MM-dd")
                val dateModified = date.month.toString().substring(0, 3)
                val day = date.dayOfMonth.toString()

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = dateModified,
                    textAlign = TextAlign.Center,
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodyMedium,
                )
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = day,
                    textAlign = TextAlign.Center,
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodyMedium,
                )
            }
            /** divider */
            VerticalDivider(
                modifier = Modifier.height(66.dp),
                thickness = 1.dp,
                color = white_trans_10
            )
            Spacer(Modifier.width(16.dp))
            /** content column */
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        text = entity.prompt,
                        color = dream_cream,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MMTypography.bodyMedium,
                    )
                    Spacer(Modifier.width(8.dp))
                    // The heart appears only when likeFlag is exactly 1; any other value hides it.
                    AnimatedVisibility(visible = entity.likeFlag == 1) {
                        Text("♥")
                    }
                }

                Spacer(Modifier.height(8.dp))

                // remember is keyed on promptReflection, so the rich text is converted again only
                // when the reflection changes, not on every recomposition. The result is cut to
                // two lines.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = remember(entity.promptReflection) {
                        TextWizard.getRichText(
                            entity.promptReflection,
                            richTextState
                        ).toText()
                    },
                    color = dream_cream.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MMTypography.bodySmall,
                )

                Spacer(Modifier.height(8.dp))

                /** tags */
                if (entity.tags.isNotEmpty()) {
                    // Tags are stored as one comma-separated string and are not trimmed, so "calm,
                    // focus" gives "calm" and " focus". The isNotEmpty check matters because
                    // splitting an empty string gives one empty tag.
                    val tags = entity.tags.split(",")

                    LazyRow(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each tag is shown as plain text in a horizontally scrolling row spaced
                        // 8dp apart.
                        items(tags) { tag ->
                            Text(text = tag)
                        }
                    }
                }
                /** tags end */
            }
        }
    }
}
