/*
 * Shows one stoic exercise full screen: a background image under a dim scrim, a header with a back
 * button, the exercise quote in a scrolling area, and a row with like and more-options buttons.
 * The screen asks StoicExerciseDetailsViewModel to load the exercise and background once, then
 * redraws from its uiState flow. User actions go back to the view model, which toggles the like
 * and the bottom sheet. The modal sheet exists only while the state marks it visible, and
 * btmSheetId picks its content.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseDetailsViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoicExerciseScreen(
    stoicExerciseViewModel:StoicExerciseDetailsViewModel = hiltViewModel(),
    navController: NavController,
    stoicExerciseId: Int
){
    // Keyed on Unit, this effect runs once when the screen enters composition, so recompositions
    // do not reload; a new stoicExerciseId given to the same composition would not reload either,
    // because the key never changes.
    LaunchedEffect(Unit){
        stoicExerciseViewModel.apply {
            getStoicExerciseById(stoicExerciseId)
            getCurrentBg()
        }
    }
    // The by delegate makes every read of state below subscribe this composable, so any new
    // uiState value triggers recomposition.
    val state by stoicExerciseViewModel.uiState.collectAsState()
    // skipPartiallyExpanded = true opens the sheet fully expanded rather than stopping at a half
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Visibility comes only from the view model flag; a swipe or outside tap calls
    // toggleBtmSheetState with false and sheet id 0.
    if (state.isBtmSheetVisible) {
        // The drag handle colour indexes listOfSecondaryColors with bgImage, falling back to index
        // 0 when it is null; keeping only the bottom inset pads the sheet above the navigation bar
        // without extra top space.
        ModalBottomSheet(
            onDismissRequest = {
                stoicExerciseViewModel.toggleBtmSheetState(false, 0)
            },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[state.bgImage?:0])
            },
            contentWindowInsets = {
                BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
            },
            content = {
                when (state.btmSheetId) {
                    // Id 0 is the more-options sheet opened by the dots button below, and it gets
                    // the whole view model.
                    0 -> {
                        StoicExerciseMoreBtmSheet(stoicExerciseViewModel, state.bgImage ?:  0)
                    }
                    // Id 1 gets only a close callback and the background index; any other id
                    // leaves the sheet empty, since the when has no else branch.
                    1 -> {
                        StoicExerciseInfoBtmSheet(closeBtmSheet = { stoicExerciseViewModel.toggleBtmSheetState(false, 0)},currentBg = state.bgImage ?:  0)
                    }
                }
            }
        )
    }
    //Beyond this point ui  begins
    Box(modifier = Modifier.fillMaxSize()) {
        //bg_image
        Image(
            painter = painterResource(R.drawable.bg_img_rain_1),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        //Scrim
        Box (Modifier
            .fillMaxSize()
            .background(black_trans_50))

        //exercise information
        Column(Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.ime)) {
            //header
            HeaderStoicExercise(Modifier.fillMaxWidth(), navController = navController)
            //content
            val scrollState = rememberScrollState()
            // Weights 5f here and 2f on the action box split the height left under the header 5:2,
            // so 700 dp left gives 500 dp to the quote and 200 dp to the actions; verticalScroll
            // lets a long quote scroll inside its share.
            Column(Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .weight(5f)
                .verticalScroll(scrollState)){
                Spacer(Modifier.height(32.dp))
                // Until currentStoicExercise is non-null only the top spacer shows, so the area is
                // blank while loading.
                state.currentStoicExercise?.let {
                    Text(text = it.quote,
                        color = white,
                        style = mementoMoriTypography.bodyMedium)
                }
            }
            //section for like and more options
            Box(Modifier
                .weight(2f)
                .fillMaxWidth()){
                // BottomCenter alignment pins the buttons to the bottom of their weighted box.
                Row(Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top) {
                    // The tap sends the negation of isExerciseLiked, so each tap flips it, and the
                    // icon below picks the filled or outline heart from the same flag.
                    IconButton(onClick = {
                        stoicExerciseViewModel.likeStoicExercise(!state.isExerciseLiked)
                    }) {
                        Icon(painter = if(state.isExerciseLiked)
                            painterResource(R.drawable.ic_heart_love_like_favorite_fill_blk_24) else
                            painterResource(R.drawable.ic_heart_love_like_favorite_outline_blk_24),
                            contentDescription ="Nav back",
                            tint = white,)
                    }
                    // Opens the sheet with id 0, the more-options content.
                    IconButton(onClick = {
                        stoicExerciseViewModel.toggleBtmSheetState(true, 0)
                    }) {
                        Icon(painter = painterResource(R.drawable.ic_dots_vertical_more_blk_24),
                            contentDescription ="Nav back",
                            tint = white,)
                    }
                }
            }
        }

    }
}

/**
 * Draws a full-width header with a back button at the start and a centred title; the back button
 * pops the NavController back stack.
 */
@Composable
fun HeaderStoicExercise(modifier: Modifier = Modifier, navController: NavController) {
    Box(modifier = modifier.fillMaxWidth(),) {
        // Padding comes before background, so the semi-transparent circle is drawn inside the 8 dp
        // margin and keeps the icon visible over the image.
        CustomIconButton(modifier = Modifier
            .padding(8.dp)
            .background(black_trans_50, CircleShape),
            icon =R.drawable.ic_arrow_left_back_outline_blk_24 ,
            iconTint = white,
            onClick = { navController.popBackStack() })
        // Centre alignment inside the Box centres the title across the full width, whatever the
        // back button's size.
        Text(text = "Stoic Exercise",
            modifier = Modifier.align(Alignment.Center),
            color = white,
            style = mementoMoriTypography.titleMedium,
            textAlign = TextAlign.Center)
    }
}
