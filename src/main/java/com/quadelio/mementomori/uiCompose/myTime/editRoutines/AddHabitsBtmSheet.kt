/*
 * Renders a bottom sheet for editing the habits of a routine, built from the flows that
 * PersonalizeRoutineViewModel exposes. The view model's isSearching flag switches the sheet
 * between two fading panels. One is a search panel that filters uiState.habitList by the typed
 * query. The other is an overview panel that shows the selected routine's header and the habits
 * already in it. Typing, clearing the query, opening search and pressing Done all call the view
 * model instead of holding local state, so the screen changes only when the matching flow emits.
 * Both panels pass their habit lists to HabitGridContent to fill three-column grids.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.allRoutineLogoList
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.doesMatchSearchQuery
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.listOfDaysOfWeek
import com.quadelio.mementomori.uiCompose.theme.black_trans_30 as Black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50 as Black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70 as Black_trans_70
import com.quadelio.mementomori.uiCompose.theme.cyan_300 as Cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.white_trans_30 as White_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.myTime.HabitCard

/**
 * Draws the sheet over a vertical gradient chosen by currentBgImage. That value indexes both
 * listOfSecondaryColors and listOfPrimaryColors, so it must be a valid index in each; for example,
 * 2 takes the third entry of both lists, secondary at the top and primary at the bottom. The
 * zIndex of 5 makes the Box draw above siblings with a lower zIndex in the same parent layout.
 */
@Composable
fun AddHabitsBtmSheet(
    personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    currentBgImage: Int
){

    // The State object is kept beside the delegated value below because HabitGridContent takes the
    // State itself rather than a snapshot, so each grid reads uiState as it currently stands
    // whenever it runs.
    val uiStateState = personalizeRoutineViewModel.uiState.collectAsState()
    val uiState by uiStateState
    val isFeedBackTopBarVisible by personalizeRoutineViewModel.isFeedBackTopBarVisible.collectAsState()
    // readAllRoutines is an empty list until its flow first emits, which is why the routine header
    // in the overview panel is guarded by isNotEmpty.
    val readAllRoutines by personalizeRoutineViewModel.readAllRoutines.collectAsState(initial = emptyList())
    val isSearching by personalizeRoutineViewModel.isSearching.collectAsState()
    val searchText by personalizeRoutineViewModel.searchText.collectAsState()
    // Like uiStateState, this stays a State object instead of a delegated value because it is
    // handed unchanged to HabitGridContent.
    val readAllRoutineHabits = personalizeRoutineViewModel.readAllRoutineHabits.collectAsState(initial = emptyList())
    // Recomputed on every recomposition. An empty query yields no habits at all rather than the
    // whole habitList, so the search grid stays empty until something is typed. With a query, a
    // habit is kept only when doesMatchSearchQuery returns true, and the result keeps habitList
    // order.
    val filteredHabitList = if (searchText.isEmpty()) emptyList() else uiState
        .habitList.filter {
            it.doesMatchSearchQuery(searchText)
        }

    /**
     * ---------------------
     *   UI
     * ---------------------
     */
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[currentBgImage],
                    listOfPrimaryColors[currentBgImage],
                )
            )
        )
        .zIndex(5f)
        ,
        contentAlignment = Alignment.TopStart
    ) {


            // Because it is the first child of the Box, the main Column and the Done bar that
            // follow are drawn over this top bar wherever they overlap.
            if(isFeedBackTopBarVisible) AddHabitAllDayToRoutineTopBar(personalizeRoutineViewModel)

            // Holds the header and both animated panels. The panels sit one after the other in
            // this Column, so during a switch the panel fading out and the panel fading in are
            // both laid out until the exit animation ends.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                //header
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.edit_habits_in_routine),
                    color = Dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodySmall
                )

                Spacer(modifier = Modifier.height(32.dp))

                //SEARCH
                AnimatedVisibility(
                    visible = isSearching,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Remembered inside the AnimatedVisibility content, so a new requester is
                    // created each time the search panel enters composition and is discarded when
                    // the panel leaves.
                    val requester = remember { FocusRequester() }

                    // Stacks the search row, the match caption, a divider, the optional empty
                    // state and the results grid. The grid takes weight(1f), so it gets whatever
                    // height remains after the items above it.
                    Column {

                        // The text field takes weight(1f) in this Row, so it fills the width left
                        // over after the cancel button is measured.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The field shows searchText from the view model and forwards every
                            // edit through updateSearchText, so a typed character appears only
                            // after the view model updates that flow. Apart from the cursor and
                            // selection colours, only focused variants are set here; the unfocused
                            // colours keep their TextFieldDefaults values.
                            OutlinedTextField(
                                modifier = Modifier
                                    .focusRequester(requester)
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(
                                        horizontal = 8.dp
                                    )
                                ,
                                value = searchText,
                                onValueChange = { newText ->
                                   personalizeRoutineViewModel.updateSearchText(newText)
                                },
                                placeholder = {
                                    Text(
                                        text = "Search",
                                        color = White_trans_30,
                                        style = MMTypography.labelLarge
                                    )
                                },
                                leadingIcon = {
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = null
                                    )
                                },
                                trailingIcon = {
                                    // Clears the current query
                                    IconButton(
                                        onClick = {
                                            personalizeRoutineViewModel.updateSearchText("")
                                        }
                                    ) {
                                        // Clearing empties the query but leaves isSearching
                                        // unchanged, so the panel stays open and falls back to its
                                        // "Type habit name..." prompt with an empty grid.
                                        Icon(
                                            imageVector = Icons.Default.Close,
                                            contentDescription = null
                                        )
                                    }
                                },
                                maxLines = 1,
                                shape = RoundedCornerShape(8.dp),
                                textStyle = MMTypography.labelLarge,
                                colors = TextFieldDefaults.colors(
                                    focusedTextColor = White,
                                    focusedContainerColor =  Black_trans_50,
                                    cursorColor = Cyan_300,
                                    selectionColors = TextSelectionColors(
                                        handleColor = Cyan_300,
                                        backgroundColor = Cyan_300
                                    ),
                                    focusedIndicatorColor = White_trans_30,
                                )
                            )

                            // Trigger focus after composition
                            LaunchedEffect(Unit) {
                                // requestFocus needs the focusRequester modifier to be attached to
                                // the field, and that happens only once composition is applied, so
                                // the call cannot run directly in the composable body. With Unit
                                // as the key, the effect runs once each time the search panel
                                // enters composition, so the cursor lands in the field whenever
                                // search opens.
                                requester.requestFocus()
                            }

                            // Button to leave the search
                            TextButton(
                                onClick = ResetSearchAction(personalizeRoutineViewModel),
                                content = cancelButtonText
                            )
                        }

                        // The caption has three cases. An empty query shows the typing prompt, and
                        // any other query shows how many habits matched.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 24.dp
                                )
                            ,
                            color = White,
                            text =  if(searchText.isEmpty()) {
                                "Type habit name..."
                            } else {
                                // Only a count of exactly 1 uses the singular. A count of 1 gives
                                // "1 match found", 0 gives "0 matches found" and 4 gives "4
                                // matches found".
                                if(filteredHabitList.size == 1) {
                                    "${filteredHabitList.size} match found"
                                } else {
                                    "${filteredHabitList.size} matches found"
                                }
                            },
                            style = MementoMoriCustomTypography.caption,
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // Divider
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 64.dp)
                                .background(
                                    brush = Brush.horizontalGradient(
                                        listOf(
                                            Transparent,
                                            Dream_cream.copy(alpha = 0.3f),
                                            Transparent
                                        )
                                    )
                                ),
                            thickness = 1.dp
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // Empty list of habits
                        if(filteredHabitList.isEmpty() && searchText.isNotEmpty()) {

                            // Fill the available space
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shown only when a non-empty query matched nothing. The 64dp top
                                // padding moves the image and message down from the divider. For
                                // an empty query this block is skipped, and the prompt caption
                                // alone accounts for the empty grid.
                                Column(
                                    modifier = Modifier.padding(
                                        top = 64.dp
                                    ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // ContentScale.Crop makes the drawable fill the 100dp square,
                                    // trimming whichever side exceeds it if its aspect ratio is
                                    // not square.
                                    Image(
                                        painter = painterResource(
                                            id = R.drawable.ic_fall_autumn_leavesxxxhdpi,
                                        ),
                                        contentDescription = "EmptyListImg",
                                        modifier = Modifier
                                            .size(100.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Text(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp),
                                        textAlign = TextAlign.Center,
                                        color = Dream_cream.copy(alpha = 0.3f),
                                        style = MementoMoriCustomTypography.caption,
                                        text = "Oops! No habits found.",
                                    )
                                }
                            }
                        }

                        // Habits
                        LazyVerticalGrid(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxSize()
                            ,
                            columns = GridCells.Fixed(3),
                            contentPadding = PaddingValues(
                                horizontal = 16.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            // The grid is still composed under the empty state, but with no
                            // habits it draws nothing. Each cell gets the full uiState and
                            // readAllRoutineHabits rather than a single slice of them.
                            content = HabitGridContent(filteredHabitList, personalizeRoutineViewModel, uiStateState, readAllRoutineHabits)
                        )
                        //END LAZYVERTICAL GRID HABITS
                    }
                }

                // Routine overview
                AnimatedVisibility(
                    visible = !isSearching,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Column {

                        Box(
                            modifier = Modifier.fillMaxWidth()
                        ) {

                            //TOP BAR
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 8.dp,
                                        end = 16.dp
                                    ),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Until readAllRoutines emits, the row holds only the search
                                // button. Once the list has entries, the header below is built
                                // from it.
                                if(readAllRoutines.isNotEmpty()) {
                                    // Once the list is non-empty, the selected routine must be in
                                    // it, and its routineLogoId must match an entry in
                                    // allRoutineLogoList. Both lookups are unwrapped with !!, so a
                                    // missing entry throws a NullPointerException during
                                    // composition.
                                    val routine = readAllRoutines.find { it.routineId == uiState.selectedRoutine }
                                    val routineLogo = allRoutineLogoList.find { it.id == routine!!.routineLogoId }

                                    // The logo's url field is passed to painterResource as a
                                    // drawable resource id. The Dream_cream tint replaces the
                                    // drawable's own colours.
                                    Icon(
                                        painter = painterResource(id = routineLogo!!.url),
                                        contentDescription = "",
                                        modifier = Modifier.size(40.dp),
                                        tint = Dream_cream
                                    )

                                    // weight(1f) lets the title column take the width left after
                                    // the 40dp logo and the 32dp search button, which pushes the
                                    // button to the end of the row. When the routines list is
                                    // still empty this Column is absent, and the button sits at
                                    // the start instead.
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                    ) {
                                        Text(
                                            modifier = Modifier.padding(vertical = 4.dp),
                                            color = Dream_cream,
                                            style = MMTypography.titleMedium,
                                            text = routine!!.routineTitle
                                        )

                                        Row(
                                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Selected day, or "daily" for the daily filter
                                            val dayText = if(uiState.selectedFilterType != 1) {
                                                // For any filter type other than 1, the label is the
                                                // name of the listOfDaysOfWeek entry whose dayNum
                                                // equals selectedDay. Such an entry must exist,
                                                // because the !! throws if find returns null.
                                                listOfDaysOfWeek.find { it.dayNum == uiState.selectedDay }!!.name
                                            } else {
                                                // Filter type 1 ignores selectedDay entirely and
                                                // shows the localized daily label.
                                                stringResource(R.string.daily)
                                            }

                                            Text(
                                                modifier = Modifier,
                                                color = Dream_cream.copy(alpha = 0.6f),
                                                style = MementoMoriCustomTypography.caption,
                                                text = dayText
                                            )

                                            // A 2dp round dot separates the day label from the
                                            // habit count.
                                            Box(
                                                modifier = Modifier
                                                    .size(2.dp)
                                                    .background(Dream_cream, CircleShape)
                                            )

                                            // The number is the size of habitsInRoutineList
                                            // itself, taken before the grid below drops unmatched
                                            // entries. For example, a routine with 4 habit entries
                                            // shows "4" followed by the localized habits label.
                                            Text(
                                                modifier = Modifier,
                                                color = Dream_cream.copy(alpha = 0.6f),
                                                style = MementoMoriCustomTypography.caption,
                                                text = "${uiState.habitsInRoutineList.size} ${stringResource(R.string.habits)}"
                                            )
                                        }
                                    }
                                }

                                // Opening search only passes true to toggleSearchState. When
                                // isSearching changes, the recomposition fades this panel out,
                                // fades the search panel in and removes the Done bar, and the
                                // search panel then focuses its field.
                                IconButton(
                                    onClick = {
                                        personalizeRoutineViewModel.toggleSearchState(true)
                                    },
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .background(Black_trans_70, CircleShape)
                                        .size(32.dp)
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = null,
                                        tint = Dream_cream
                                    )
                                }
                            }
                        }

                        // The grid below lists habitsInRoutineList in its own order, replacing
                        // each entry with the habit in habitList that has the same habitId.
                        // Entries with no match are dropped by mapNotNull, and an id that appears
                        // twice in the routine gives two cards. Each lookup scans habitList, and
                        // the whole mapping is redone on every recomposition.
                        Spacer(modifier = Modifier.height(32.dp))

                        // Habits in routine
                        LazyVerticalGrid(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxSize()
                                .padding(bottom = 80.dp)
                            ,
                            columns = GridCells.Fixed(3),
                            contentPadding = PaddingValues(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            // The 80dp outer bottom padding plus the 16dp content padding leave
                            // 96dp at the end of the scroll. That is more than the 88dp Done bar
                            // (16 + 48 + 24) that overlays the bottom of the Box. Each routine
                            // habit is shown through its habit in habitList.
                            content = HabitGridContent(
                                uiState.habitsInRoutineList.mapNotNull { routineHabit ->
                                    uiState.habitList.find { it.habitId == routineHabit.habitId }
                                },
                                personalizeRoutineViewModel, uiStateState, readAllRoutineHabits
                            )
                        )
                    }
                }

            }//END MAIN COLUMN

            // The Done bar exists only outside search mode. It is aligned to the bottom of the Box
            // and drawn after the main Column, so it covers the lower part of the overview grid.
            // Its translucent background spans the full width even though the button is narrower.
            if(!isSearching) {
                // FAB to go back to the routine page
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter)
                        .background(color = Black_trans_30),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Spacer(modifier = Modifier.height(16.dp))

                    // Done only passes false to toggleBtmSheet; nothing else in the sheet changes
                    // here. The 64dp side padding narrows the button within the full-width bar,
                    // and the brush gives it a cream-to-white vertical gradient.
                    ExtendedFloatingActionButton(
                        onClick = {
                            personalizeRoutineViewModel.toggleBtmSheet(state = false)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 64.dp)
                            .height(48.dp),
                        shape = RoundedCornerShape(8.dp),
                        brush = Brush.verticalGradient(
                            listOf(
                                Dream_cream,
                                White
                            )
                        )
                    ) {
                        // The label is black so that it stays readable against the light gradient
                        // of the button.
                        Text(
                            text = "Done",
                            color = Color.Black,
                            style = MMTypography.labelLarge
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                }
            }


        }//END MAIN BOX
}
