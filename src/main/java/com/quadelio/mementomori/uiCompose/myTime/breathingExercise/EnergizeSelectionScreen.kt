/*
 * Builds the setup screen shown before a breathing exercise starts, for one of three exercises
 * chosen by exerciseId (0, 1, or any other value). The screen lays a background image, a tinted
 * gradient and the controls on top of each other. All controls read one uiState flow from
 * EnergizeSelectionViewModel and send user changes back through its update, toggle and save
 * methods. On entry the view model loads the stored set count and both volumes, and it sets up the
 * background sound player. Leaving by the back gesture or the back button releases that player
 * before popping the back stack, and the bottom button opens the matching exercise route.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_dark
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow

/**
 * Entry composable for the screen. For titles, texts, tint colours, info sheets and routes,
 * exerciseId 0 and 1 get their own branch and every other value falls to the third exercise. The
 * background image is picked differently (see its when below). The default view model comes from
 * hiltViewModel(), so it is scoped to the current navigation back stack entry.
 */
@Composable
fun EnergizeSelectionScreen(
    navController: NavHostController,
    exerciseId: Int,
    energizeSelectionViewModel: EnergizeSelectionViewModel = hiltViewModel()
) {
    // Keyed on Unit, so it runs once when the screen enters composition and is not re-run on
    // recomposition. It asks the view model to load the saved set count for this exercise and both
    // stored volume levels.
    LaunchedEffect(Unit) {
        energizeSelectionViewModel.getNoOfCycle(exerciseId)
        energizeSelectionViewModel.getBgVolumeValue()
        energizeSelectionViewModel.getGuidingBellVolumeValue()
    }
    // The key is a constant enum value, so this effect behaves like the one above: it runs once on
    // entry and is not restarted by lifecycle events. It reads bgVolumeSeekbarState from the
    // state's current value at launch time, passes it to the media player setup, and then loads
    // the current background.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        energizeSelectionViewModel.setMediaPlayerSound(energizeSelectionViewModel.uiState.value.bgVolumeSeekbarState)
        energizeSelectionViewModel.getCurrentBg()
    }
    // Collected as Compose state, so any uiState emission recomposes this function. The child
    // composables collect the same flow on their own.
    val state by energizeSelectionViewModel.uiState.collectAsState()
    // Skipping the partially expanded state makes the info sheet open straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Releasing the media player before popping means the background sound does not keep playing
    // after the user returns to the previous screen. The top bar's back button does the same two
    // steps in the same order.
    BackHandler {
        energizeSelectionViewModel.onBackPressedRemoveMediaPlayer()
        navController.popBackStack()

    }
    // The sheet exists only while isBtmSheetVisible is true. Dismissing it, or the close callback
    // of any info sheet, sets the flag back to false. The drag handle colour is
    // listOfSecondaryColors indexed by state.bgImage, so bgImage must stay inside that list's
    // bounds. Each info sheet also receives bgImage.
    if (state.isBtmSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                energizeSelectionViewModel.toggleBtmSheet(false)
            },
            sheetState = bottomSheetState,
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[state.bgImage]) },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                when(exerciseId) {
                    0 -> RiseBreathingExerciseInfoBtmSheet(state.bgImage,) {
                        energizeSelectionViewModel.toggleBtmSheet(false)
                    }

                    1 -> RechargeBreathingExerciseInfoBtmSheet(state.bgImage) {
                        energizeSelectionViewModel.toggleBtmSheet(false)
                    }

                    else -> RelaxBreathingExerciseInfoBtmSheet(state.bgImage) {
                        energizeSelectionViewModel.toggleBtmSheet(false)
                    }
                }
            }
        )
    }
    // The children stack in declaration order: the full-bleed image, then the gradient overlay,
    // then the content layer, so the controls draw above both.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){

        // This mapping differs from the other when blocks. Id 1 gets the wave image, id 2 gets the
        // mountain image, and 0 or any other value gets the grass image.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = when(exerciseId) {
                1 -> R.drawable.bg_img_wave_1
                2 -> R.drawable.bg_img_mountain_2
                else -> R.drawable.bg_img_grass_1
            }),
            contentDescription = "BgImage",
            contentScale = ContentScale.Crop
        )
        // A vertical gradient with three evenly spaced stops: the exercise colour at 70% alpha at
        // the top, blending to 70% black by the middle and staying black to the bottom. For
        // example, exerciseId 1 starts from cyan_500.
        Box(
            modifier = Modifier.fillMaxSize().background(
                brush = Brush.verticalGradient(listOf(colorResource(
                    when(exerciseId){0 -> R.color.pink_500 ; 1 -> R.color.cyan_500; else -> R.color.purple_1000}).copy(alpha = 0.7f),
                    colorResource(R.color.black).copy(alpha = 0.7f),
                    colorResource(R.color.black).copy(alpha = 0.7f)))
            )
        )

        // screen layout (topBar, screen content, primary button, screen layout end)
        Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars)) {
            // Top bar and scrollable content are stacked vertically. The bottom button column and
            // the title text below are later siblings in the same Box, so they draw over this
            // column.
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top bar gets only the navController and resolves its own view model
                // instance.
                TopBarEnergizeSelectionScreen(navController)
                //main screen content
                EnergizeSelectionScreenContainer(exerciseId, energizeSelectionViewModel)
            }
            //primary button

            Column(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {

                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                //navigate to breathing exercise screen
                ExtendedFloatingActionButton(onClick = dropUnlessResumed{
                    // dropUnlessResumed ignores the click unless the lifecycle is at least
                    // RESUMED, which stops repeated taps during a transition from navigating
                    // twice. Each exercise has a fixed route string with a fixed numeric argument;
                    // ids other than 0 and 1 go to the relax route.
                    when (exerciseId) {
                        0 -> navController.navigate("RiseBreathingExercise/1")
                        1 -> navController.navigate("RechargeBreathingExercise/4")
                        else -> navController.navigate("RelaxBreathingExercise/6")
                    }
                },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).bounceClick()
                        .shadow(color = dream_cream.copy(alpha = 0.6f), elevation = 32.dp)
                        .height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    brush = Brush.verticalGradient(listOf(dream_cream, white)),
                    text = {
                        Text(
                            stringResource(R.string.save_and_start_exercise),
                            style = MMTypography.bodyMedium,
                            color = black_dark,
                            textAlign = TextAlign.Center
                        )
                    })
                Spacer(
                    modifier = Modifier.height(32.dp)
                )
            }

            //breathing exercise name
            Text(
                when(exerciseId) {
                    // Title centred across the full width, with 16dp top padding so it sits inside
                    // the top bar area beside the back button.
                    0 -> stringResource(R.string.rise)
                    1 -> stringResource(R.string.recharge)
                    else -> stringResource(R.string.relax)
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )
        }
    }


}

/**
 * Holds only the circular back button on a 56dp row with horizontal padding.
 */
@Composable
fun TopBarEnergizeSelectionScreen(navController: NavHostController) {
    // This calls hiltViewModel() again instead of taking a parameter. Under the same view model
    // store owner, it returns the same instance the screen gets by default, so
    // onBackPressedRemoveMediaPlayer acts on the shared player state.
    val energizeSelectionViewModel: EnergizeSelectionViewModel = hiltViewModel()
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(height = 56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Mirrors the BackHandler. It releases the media player first and then pops, and
        // dropUnlessResumed drops clicks that arrive while the screen is not resumed.
        CustomIconButton(modifier = Modifier.background(color = black_trans_50, shape = CircleShape),
            onClick = dropUnlessResumed {
                energizeSelectionViewModel.onBackPressedRemoveMediaPlayer()
                navController.popBackStack()
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
    }
}


/**
 * Scrollable main content: description, breathing method name with an info button, the two volume
 * cards side by side, and the sets card. It reads everything from the view model's uiState.
 */
@Composable
fun EnergizeSelectionScreenContainer(
    exerciseId: Int,
    energizeSelectionViewModel: EnergizeSelectionViewModel
) {
    val state by energizeSelectionViewModel.uiState.collectAsState()
    // The 90dp bottom padding gives room at the end of the scroll so the last card can scroll
    // clear of the button column drawn over the bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 90.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Subtitle chosen by exerciseId from string resources; ids other than 0 and 1 get
        // relax_the_mind.
        Text(
            text =
            when(exerciseId) {
                0 -> stringResource(R.string.get_energized_to)
                1 -> stringResource(R.string.clear_your_mind)
                else -> stringResource(R.string.relax_the_mind)
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream,
            textAlign = TextAlign.Center,
            style = MMTypography.bodyMedium
        )
        Spacer(modifier = Modifier.height(64.dp))
        Text(
            stringResource(R.string.method),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.bodyMedium
        )
        // The method names are literal strings, unlike the surrounding texts, which come from
        // string resources.
        Text(
            text = when(exerciseId) {
                0 -> "6-2 Breathing"
                1 -> "Box Breathing"
                else -> "4-7-8 Breathing"
            },
            modifier = Modifier.padding(top = 4.dp),
            color = dream_cream,
            textAlign = TextAlign.Center,
            style = MMTypography.bodyMedium
        )
        // Opens the info bottom sheet by setting the visibility flag in the view model. The outer
        // screen watches that flag to show the matching sheet.
        CustomIconButton(modifier = Modifier.padding(8.dp).background(color = black_trans_30, shape = CircleShape),
            onClick = dropUnlessResumed {
            energizeSelectionViewModel.toggleBtmSheet(true)
        }, icon = R.drawable.ic_info_outline_blk_24, iconTint = white)
        Spacer(modifier = Modifier.height(80.dp))

        // bg sound control of exercise
        Row (
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both volume cards use weight(1f), so they split the row width equally after the 16dp
            // spacer between them.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f)
                    .background(color = black_trans_30, shape = RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Icon(
                        painter = painterResource(R.drawable.ic_landscape_mountain_scene_outline_blk_24),
                        contentDescription = "bgVolumeImage",
                        modifier = Modifier.padding(horizontal = 8.dp).size(24.dp),
                        tint = dream_cream,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.background_volume),
                        color = dream_cream,
                        textAlign = TextAlign.Center,
                        style = MMTypography.bodySmall
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                            contentDescription = "volumeOffIcon",
                            modifier = Modifier.size(20.dp).weight(0.2f),
                            tint = dream_cream,
                        )
                        // The slider range is 0 to 20. Each drag step calls only
                        // updateBgVolumeSlider, and the displayed position comes back from
                        // bgVolumeSeekbarState, so the thumb moves only when the view model emits
                        // the new value.
                        Slider(
                            value = state.bgVolumeSeekbarState,
                            onValueChange = { value ->
                                energizeSelectionViewModel.updateBgVolumeSlider(value)
                            },
                            modifier = Modifier.weight(0.6f),
                            valueRange = 0f..20f,
                            colors = SliderDefaults.colors(
                                thumbColor = white,
                                activeTrackColor = white,
                                inactiveTrackColor = white_trans_30,
                            )
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_speaker_volume_up_outline_blk_24),
                            contentDescription = "volumeOnIcon",
                            modifier = Modifier.size(20.dp).weight(0.2f),
                            tint = dream_cream
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Bg Guiding Bell control of exercise
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f)
                    .background(color = black_trans_30, shape = RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_music_note_sound_on_outline_blk_24),
                        contentDescription = "bgGuideBellIcon",
                        modifier = Modifier.padding(horizontal = 4.dp).size(24.dp),
                        tint = dream_cream,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.guiding_bell_volume),
                        color = dream_cream,
                        textAlign = TextAlign.Center,
                        style = MMTypography.bodySmall
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                            contentDescription = "volumeOffIcon",
                            modifier = Modifier.size(20.dp).weight(0.2f),
                            tint = dream_cream,
                        )
                        // Same 0 to 20 range as the background slider. Every change makes two
                        // calls in order: updateGuidingBellVolumeSlider with the new value, then
                        // updateGuidingBellVolumeSliderValue with no arguments. The position is
                        // read from bgGuideBellVolumeSeekbar.
                        Slider(
                            value = state.bgGuideBellVolumeSeekbar,
                            onValueChange = { value ->
                                energizeSelectionViewModel.updateGuidingBellVolumeSlider(value)
                                energizeSelectionViewModel.updateGuidingBellVolumeSliderValue()
                            },
                            modifier = Modifier.weight(0.6f),
                            valueRange = 0f..20f,
                            onValueChangeFinished = {},
                            colors = SliderDefaults.colors(
                                thumbColor = white,
                                activeTrackColor = white,
                                inactiveTrackColor = white_trans_30,
                            )
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_speaker_volume_up_outline_blk_24),
                            contentDescription = "volumeOnIcon",
                            modifier = Modifier.size(20.dp).weight(0.2f),
                            tint = dream_cream
                        )

                    }
                }
            }
        }

        // breathing exercise sets card ( breathing exercise sets card set total value is 20)
        BreathingExerciseSetsCard(energizeSelectionViewModel, exerciseId)
    }
}




/**
 * Shows the number of sets with minus and plus buttons, and the total duration derived from that
 * count. Every button press is persisted through saveNoOfSets for this exerciseId.
 */
@Composable
fun BreathingExerciseSetsCard(
    energizeSelectionViewModel: EnergizeSelectionViewModel,
    exerciseId: Int
) {
    val state by energizeSelectionViewModel.uiState.collectAsState()
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp)
            .background(color = black_trans_30, shape = RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_time_clock_schedule_outline_blk_24),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = dream_cream
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.breathing_exercise_sets),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium
            )
            // The breath count shown here is the fixed literal 4 for every exercise.
            Text(
                text = "4 ${stringResource(R.string.breaths_per_set)}",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall
            )
            // The total time is noOfSetText times a fixed seconds-per-set value (32, 64 or 76 by
            // exercise), split into minutes with /60 and seconds with %60. For example, 5 sets of
            // exercise 0 gives 160 s, shown as "2 m 40 s". The same 5 sets of exercise 2 give 380
            // s, shown as "6 m 20 s".
            Text(
                text = when(exerciseId) {
                    0 -> "${(state.noOfSetText*32)/60} m ${(state.noOfSetText*32)%60} s"
                    1 -> "${(state.noOfSetText*64)/60} m ${(state.noOfSetText*64)%60} s"
                    else -> "${(state.noOfSetText*76)/60} m ${(state.noOfSetText*76)%60} s"
                },
                modifier = Modifier.padding(top = 24.dp,bottom = 8.dp),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleMedium
            )
            HorizontalDivider(
                modifier = Modifier.width(100.dp),
                thickness = 1.dp,
                color = dream_cream.copy(alpha = 0.6f),
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decrements only while the count is above 1, so the lower bound is 1.
                // saveNoOfSets is still called when the count is already 1 and nothing changes.
                // The state delegate is read at click time, so the check uses the latest emitted
                // count.
                IconButton(
                    onClick = dropUnlessResumed{
                        if(state.noOfSetText > 1) {
                            energizeSelectionViewModel.updateNoOfSet(state.noOfSetText - 1)
                        }
                        energizeSelectionViewModel.saveNoOfSets(exerciseId)
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_substract_line_outline_blk_24),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = dream_cream
                    )
                }
                Text(
                    text = state.noOfSetText.toString(),
                    modifier = Modifier.padding(horizontal = 40.dp),
                    color = dream_cream,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleMedium
                )
                // Increments only while the count is below 20, so the count stays within 1 to 20.
                // As with minus, saveNoOfSets runs after every accepted click even when the limit
                // blocked the update.
                IconButton(
                    onClick = dropUnlessResumed{
                        if(state.noOfSetText < 20) {
                            energizeSelectionViewModel.updateNoOfSet(state.noOfSetText + 1)
                        }
                        energizeSelectionViewModel.saveNoOfSets(exerciseId)
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_add_line_outline_blk_24),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = dream_cream
                    )
                }
            }
            Text(
                text = stringResource(R.string.sets),
                modifier = Modifier.padding(bottom = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall
            )
        }
    }

}
