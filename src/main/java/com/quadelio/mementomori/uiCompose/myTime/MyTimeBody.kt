/*
 * Builds the "my time" screen: a top block with the chosen death clock, an optional meditation
 * line and a memento button, and a lazy list body with a greeting row, routines and the quote of
 * the day. It also builds the habit cards used inside routines. Every part reads MyTimeViewModel1:
 * uiState and bgImage are collected as state, and randomActiveMemento comes from LiveData. Several
 * components report their rounded root position and size through updateTargetOffsetOfComponents
 * under a fixed index: the top column uses 4, the clock 0, the memento button 1 and the greeting
 * row 3. Every click wraps its navigation in dropUnlessResumed, so taps made while the lifecycle
 * is below RESUMED are dropped.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.habitsList
import com.quadelio.mementomori.data.pojo.mementoTitleList
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProHMSTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProYMDTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.LiProDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.LiProTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.TextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.uiStates.MyTimeUiState
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.peach_pastel
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import kotlin.math.roundToInt

/**
 * Top block stacked above the list (zIndex 5), holding the death clock, the meditation text and
 * the memento button with its label. The memento image uses sharedBounds, so it needs the caller's
 * SharedTransitionScope and the AnimatedVisibilityScope passed in.
 */
@Composable
fun SharedTransitionScope.CollapsableTopBarMyTime(
    myTimeViewModel: MyTimeViewModel1,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // A zero offset places every text shadow directly under its glyphs, so the blur spreads evenly
    // on all sides.
    val shadowOffset = Offset.Zero
    val uiState by myTimeViewModel.uiState.collectAsState()
    val bgImage by myTimeViewModel.bgImage.collectAsState()
    val activeDeathClock = uiState.activeDeathClock

    // observeAsState without an initial value yields null until the LiveData emits. The let runs
    // even on null, and the lookup then compares each title with null, so it matches only an entry
    // whose title is null.
    val randomActiveMemento by myTimeViewModel.randomActiveMemento.observeAsState()
    val mementoType = randomActiveMemento.let { memento-> mementoTitleList.find { it.title == memento?.mementoTitle } }

    Column(
        modifier = Modifier
            .offsetFadeAnim(1f, 1f, 80f, 1f, 100L, easing = EaseOut)
            .windowInsetsPadding(WindowInsets.statusBars)
            .zIndex(5f)
            .onGloballyPositioned {
                // Reports the whole column as target 4. The root position is rounded to whole
                // pixels, so (12.6, 80.4) becomes (13, 80). A detached node reports IntOffset.Zero
                // with its size.
                myTimeViewModel.updateTargetOffsetOfComponents(
                    if (it.isAttached) {
                        val pos = it.positionInRoot()
                        IntOffset(pos.x.roundToInt(), pos.y.roundToInt())
                    } else IntOffset.Zero,
                    it.size,
                    4
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Clocks 0, 1 and 2 get 108dp above them and every other value gets 60dp. An unknown value
        // such as 7 draws the text clock but keeps the 60dp gap.
        Spacer(Modifier.height(if(activeDeathClock in 0..2) 108.dp else 60.dp))

        Box(
            modifier = Modifier
                .heightIn(min = 120.dp)
                .onGloballyPositioned {
                    // The clock box is target 0. Its measured height is at least 120dp whatever
                    // clock is drawn inside.
                    myTimeViewModel.updateTargetOffsetOfComponents(
                        if (it.isAttached) {
                            val pos = it.positionInRoot()
                            IntOffset(pos.x.roundToInt(), pos.y.roundToInt())
                        } else IntOffset.Zero,
                        it.size,
                        0
                    )
                }
                .noRippleClickable(dropUnlessResumed {
                    // Tapping the clock opens the time profile editor, where the birth date behind
                    // the countdown is set.
                    navController.navigate("EditTimeProfile")
                }),
            contentAlignment = Alignment.TopStart
        ) {
            // update clock compose
            LaunchedEffect(Unit) {
                // Keyed on Unit, this runs once when the clock box enters composition and is not
                // relaunched when the clock type changes. The paired DisposableEffect stops the
                // counter only when the box leaves composition.
                myTimeViewModel.updateBirthDate()
            }
            DisposableEffect(Unit) {
                onDispose {myTimeViewModel.stopCounter() }
            }

            // Maps activeDeathClock to one of six clock styles. Any value outside 0..5 falls back
            // to the text clock.
            when (activeDeathClock) {
                0 -> TextDeathClock(modifier = Modifier.align(Alignment.Center), myTimeViewModel = myTimeViewModel)
                1 -> LiProDeathClock(modifier = Modifier.align(Alignment.Center), myTimeViewModel = myTimeViewModel)
                2 -> LiProTextDeathClock(modifier = Modifier.align(Alignment.Center), myTimeViewModel = myTimeViewModel)
                3 -> CirProDeathClock(modifier = Modifier.align(Alignment.Center), myTimeViewModel = myTimeViewModel)
                4 -> CirProYMDTextDeathClock(modifier = Modifier.align(Alignment.Center), myTimeViewModel = myTimeViewModel)
                5 -> CirProHMSTextDeathClock(modifier = Modifier.align(Alignment.Center), myTimeViewModel = myTimeViewModel)
                else -> TextDeathClock(modifier = Modifier.align(Alignment.Center), myTimeViewModel = myTimeViewModel)
            }
        }

        Spacer(Modifier.height(40.dp))


        // text meditation Animated visibility
        val textVisible = activeDeathClock != 1 && activeDeathClock != 2
        // Adds an extra 60dp gap, animated in and out, for every clock except the linear ones (1
        // and 2), which already got the taller top spacer.
        AnimatedVisibility(
            visible = textVisible
        ) {
            Spacer(Modifier.height(60.dp))
        }
        // The meditation line is shown only when the state flag is set. An empty meditationText
        // shows the built-in quote instead.
        if(uiState.isMeditationVisible) {
            val shadow = MMTypography.bodySmall.copy(shadow = Shadow(color = black, offset = shadowOffset, blurRadius = 16f))
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = dream_cream,
                text = uiState.meditationText.ifEmpty { "It is not death that a man should fear, but we should fear never beginning to live" },
                textAlign = TextAlign.Center,
                style = shadow
            )
        }

        Spacer(Modifier.height(60.dp))
        // The circle's fill runs from listOfPrimaryColors[bgImage] to black, with index 1 used
        // while bgImage is null. A non-null bgImage must be a valid index into that list.
        Box(
            modifier = Modifier
                .size(56.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    brush = Brush.verticalGradient(listOf(listOfPrimaryColors[bgImage ?: 1], black)),
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    brush = Brush.verticalGradient(listOf(dream_cream, peach_pastel, transparent)),
                    shape = CircleShape
                )
                .bounceClick()
                .noRippleClickable(dropUnlessResumed {
                    // If a memento exists, the tap opens its preview by serial number; otherwise
                    // it opens memento customisation.
                    randomActiveMemento?.let {
                        navController.navigate("MementoPreview/${it.serialNumber}")
                    } ?: navController.navigate("CustomizeMemento")
                })
                .onGloballyPositioned {
                    // The memento button is target 1.
                    myTimeViewModel.updateTargetOffsetOfComponents(
                        if (it.isAttached) {
                            val pos = it.positionInRoot()
                            IntOffset(pos.x.roundToInt(), pos.y.roundToInt())
                        } else IntOffset.Zero,
                        it.size,
                        1
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            // With a memento, the image (or the fallback drawable when no type matched) fills the
            // circle, and the key "box/memento" links its bounds to the element with the same key
            // on the next screen. Without one, a plus icon is centred instead.
            randomActiveMemento?.let {
                Image(
                    painter = painterResource(mementoType?.image ?: R.drawable.img_hill_slope_climb_person_1x1),
                    contentDescription = "memento",
                    modifier = Modifier
                        .sharedBounds(rememberSharedContentState(key = "box/memento"), animatedVisibilityScope = animatedVisibilityScope)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )

                // A transparent-to-black overlay darkens the lower half of the image so the circle
                // blends into the black gradient.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .fillMaxSize()
                        .background(brush = Brush.verticalGradient(listOf(transparent, black)))
                )
            }?: Icon(
                painter = painterResource(R.drawable.ic_add_plus_outline_blk_24),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                tint = dream_cream
            )
        }

        Spacer(Modifier.height(4.dp))
        // The smaller 3f blur suits the small label under the button.
        val shadow = MMTypography.labelSmall.copy(shadow = Shadow(color = black, offset = shadowOffset, blurRadius = 3f))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = dream_cream,
            text = randomActiveMemento?.let {
                // A memento whose title matched no type shows the empty-string resource; no
                // memento shows the "add memento" prompt.
                stringResource(mementoType?.titleStringResource ?: R.string.empty_string)
            } ?: stringResource(R.string.add_memento),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = shadow
        )


    }

}

/**
 * Scrollable body under the top block. The header item is a spacer whose height comes from the
 * screen height, so the list starts below the clock and memento drawn above it. Routines are
 * listed only once bgImage has a value, and the list ends with the quote of the day.
 */
@Composable
fun SharedTransitionScope.BodyMyTime(
    innerPadding: PaddingValues,
    myTimeViewModel: MyTimeViewModel1,
    navigateToHabits: (RoutineHabitStatusPojo) -> Unit,
    bottomSheetActions: (Int) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // screenHeightDp / 10 is integer division before the 4.6 factor, so 800 and 805 both give 80 *
    // 4.6 = 368dp.
    val headerHeight = (LocalConfiguration.current.screenHeightDp / 10 * 4.6).dp
    val hapticFeedback = LocalHapticFeedback.current
    // The State holder itself is kept so it can be passed to routine items, which can then read
    // the latest state themselves instead of a snapshot.
    val uiStateHolder = myTimeViewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val bgImage by myTimeViewModel.bgImage.collectAsState()
    val listOfRoutineHabits = uiState.listOfRoutineHabits

    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = innerPadding.calculateTopPadding())
            .animateContentSize(),
        state = listState,
        reverseLayout = false,
        flingBehavior = ScrollableDefaults.flingBehavior()
    ) {

        // The header's spacer must match the space taken by the top block drawn above the list.
        item {
            bodyMyTimeHeader(scrollBehavior = scrollBehavior, headerHeight = headerHeight)
        }

        item {
            Spacer(Modifier.height(6.dp))
            HorizontalDivider(thickness = 0.4.dp, color = dream_cream)
        }

        item {
            bodyMyTimeSection(
                myTimeViewModel = myTimeViewModel,
                shadowOffset = Offset.Zero,
                bottomSheetActions = bottomSheetActions,
                uiState = uiState

            )
        }

        item {
            HorizontalDivider(thickness = 0.4.dp, color = dream_cream)
            Spacer(Modifier.height(6.dp))
        }

        // No routine items are added while bgImage is null. Each routine becomes its own unkeyed
        // item, in list order.
        bgImage?.let { colorIndex ->

            uiState.listOfRoutines.forEach { routine->
                item {
                    // MyTimeRoutineItem returns a function that is invoked with this item's
                    // LazyItemScope.
                    MyTimeRoutineItem(
                        colorIndex, routine, uiStateHolder, listOfRoutineHabits, myTimeViewModel,
                        scrollBehavior, navigateToHabits, hapticFeedback
                    )(this)
                }
            }

        }

        item {
            HorizontalDivider(thickness = 0.4.dp, color = dream_cream)
            Spacer(Modifier.height(6.dp))
        }

        item {
            HorizontalDivider(thickness = 0.4.dp, color = dream_cream)
            Spacer(Modifier.height(6.dp))
        }
        item { Spacer(Modifier.height(4.dp)) }


        item {
            // The body's own SharedTransitionScope is passed along with the animated scope, so the
            // quote content can take part in shared transitions too.
            QuoteOfTheDayContent(myTimeViewModel, navController, this@BodyMyTime, animatedVisibilityScope)(this)
        }

        // The 66dp tail spacer lets the last item scroll clear of whatever overlaps the bottom of
        // the screen.
        item {  Spacer(Modifier.height(66.dp)) }
    }

}

// Room for the clock and memento drawn above the list; the divider fades with the top bar.
@Composable
private fun bodyMyTimeHeader(scrollBehavior: TopAppBarScrollBehavior, headerHeight: Dp) {
    Spacer(Modifier.height(headerHeight))
    // The divider stays visible up to and including a collapsed fraction of 0.3, so at 0.31 it
    // animates out.
    AnimatedVisibility(
        visible = scrollBehavior.state.collapsedFraction <= 0.3f,
        content = ComposableSingletonsMyTimeBodyKt.headerDivider
    )
}

// Greeting with the pet name and the menu button; the row is spotlight target 3.
@Composable
private fun bodyMyTimeSection(
    myTimeViewModel: MyTimeViewModel1,
    shadowOffset: Offset,
    bottomSheetActions: (Int) -> Unit,
    uiState: MyTimeUiState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .onGloballyPositioned {
                myTimeViewModel.updateTargetOffsetOfComponents(
                    if (it.isAttached) {
                        val pos = it.positionInRoot()
                        IntOffset(pos.x.roundToInt(), pos.y.roundToInt())
                    } else IntOffset.Zero,
                    it.size,
                    3
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // helloText is a string resource id. The pet name follows it after a single space.
        Text(
            text = "${stringResource(uiState.helloText)} ${uiState.petName}",
            modifier = Modifier.weight(1f),
            color = dream_cream,
            style = MMTypography.titleMedium.copy(shadow = Shadow(color = black, offset = shadowOffset, blurRadius = 16f))
        )
        // The more-options button calls bottomSheetActions with 2.
        IconButton(onClick = { bottomSheetActions(2) }, content = ComposableSingletonsMyTimeBodyKt.moreOptionsIcon)
    }
}

/**
 * Card for one habit in a routine: a tap logs the habit when its id allows it and then navigates,
 * and a small round button toggles the habit. The content is drawn only while bgImage has a value;
 * until then the card stays empty.
 */
@Composable
fun HabitCard(
    habit: RoutineHabitStatusPojo,
    myTimeViewModel: MyTimeViewModel1,
    navigateToHabits: (RoutineHabitStatusPojo) -> Unit
) {
    val shadowOffset = Offset.Zero
    // Three cards share the screen width minus 96dp, using integer division: a 360dp screen gives
    // (360 - 96) / 3 = 88dp.
    val cardSize = (LocalConfiguration.current.screenWidthDp - 96) / 3
    val bgImage by myTimeViewModel.bgImage.collectAsState()
    // first() throws if habitsList has no entry with this habitId, so every habit shown needs a
    // matching entry there.
    val habitPojo = habitsList.first { it.habitId == habit.habitId }
    Card(
        modifier = Modifier
            .width(cardSize.dp)
            .shadow(color = black_trans_30, offsetY = 0.dp, offsetX = 0.dp, blurRadius = 24.dp)
            .bounceClick()
            .noRippleClickable(dropUnlessResumed {
                // Habit ids 1, 4 and 6 navigate without a log entry. All other ids are logged
                // before navigateToHabits runs.
                if(!listOf(1, 4, 6).contains(habit.habitId)) {
                    myTimeViewModel.updateRoutineHabitLog(habit)
                }
                navigateToHabits(habit)
            }),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 16.dp
        ),
        shape = RoundedCornerShape(8.dp)
    ) {
        bgImage?.let { index->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                dream_cream,
                                listOfPrimaryColors[index]
                            )
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // HabitToggleAction builds the click handler for this habit.
                IconButton(
                    onClick = HabitToggleAction(habit, myTimeViewModel),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(black_trans_70)
                        .size(24.dp)
                ) {
                    // HabitVisibilityContent builds the icon content from the habit and the
                    // enclosing column scope; it is invoked here inside the button.
                    HabitVisibilityContent(this@Column, habit).invoke()
                }

                Spacer(Modifier.height(12.dp))
                val shadow = MMTypography.bodyMedium.copy(shadow = Shadow(color = black, offset = shadowOffset, blurRadius = 16f))
                // minLines and maxLines are both 2, so short and long names take the same height
                // and the cards in a row line up.
                Text(
                    text = habitPojo.habitName,
                    color = dream_cream,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = shadow
                )

                Spacer(Modifier.height(8.dp))
                Icon(
                    painter = painterResource(habitPojo.image),
                    contentDescription = "habit icon",
                    tint = white_trans_30,
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(24.dp)
                )
            }
        }

    }
}
