/*
 * Builds the memento customisation screen: a themed background, a top bar with an info button and
 * a two-column grid of the stored memento types. MementoCustomizeScreen collects the view model's
 * uiState, observes its memento list, adds missing memento rows once that list has loaded, and
 * shows a modal bottom sheet whose body is chosen by uiState.btmSheetId. The top bar and both
 * sheets get the same view model and change the shown sheet only through toggleBtmSheet, so
 * uiState is the state they share. One bgImage index selects from both listOfPrimaryColors and
 * listOfSecondaryColors, so it must be valid for each list.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.compose.runtime.collectAsState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.pojo.mementoTitleList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton

/**
 * Entry composable for the screen. The opt-in is required because ModalBottomSheet and
 * rememberModalBottomSheetState are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MementoCustomizeScreen(
    navController: NavHostController,
    mementoViewModel: MementoViewModel = hiltViewModel(),
) {

    // The key is a constant enum value, so this block runs once when the screen enters
    // composition, not on each lifecycle resume. It runs again only after the screen leaves
    // composition and comes back.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        mementoViewModel.isUserInfinite()
        mementoViewModel.getCurrentBg()
    }


    // uiState is collected from a StateFlow. The memento list comes from LiveData with emptyList()
    // as its first value, so the grid is empty until stored data arrives.
    val uiState by mementoViewModel.uiState.collectAsState()
    val mementoTypes by mementoViewModel.readAllMementos.observeAsState(emptyList())

    // add the newer memento types once the stored list has loaded and lacks them
    LaunchedEffect(mementoTypes) {
        // This guard matters because the first value is the empty placeholder. Without it, rows
        // would be added before the stored list had been read.
        if (mementoTypes.isNotEmpty()) {
            if (mementoTypes.none{ it.mementoTitle == "Free Flow" }) {
                // Adds ids 21 and 22 under the title "Free Flow", one for "All" and one for
                // "Liked", with the three number fields set to zero.
                mementoViewModel.upsertMemento(MementoEntity(21, "Free Flow", "All", 0, 0, 0))
                mementoViewModel.upsertMemento(MementoEntity(22, "Free Flow", "Liked", 0, 0, 0))
            }
        }


        if (mementoTypes.isNotEmpty()) {
            // Only the title at index 7 is checked. When it is absent, ids 23 to 28 pair each of
            // the titles at indexes 7, 8 and 9 with "All" and "Liked". The list therefore needs at
            // least ten entries.
            if (mementoTypes.none { it.mementoTitle == mementoTitleList[7].title }) {
                mementoViewModel.upsertMemento(MementoEntity(23,  mementoTitleList[7].title, "All", 0, 0, 0))
                mementoViewModel.upsertMemento(MementoEntity(24,  mementoTitleList[7].title, "Liked", 0, 0, 0))
                mementoViewModel.upsertMemento(MementoEntity(25,  mementoTitleList[8].title, "All", 0, 0, 0))
                mementoViewModel.upsertMemento(MementoEntity(26,  mementoTitleList[8].title, "Liked", 0, 0, 0))
                mementoViewModel.upsertMemento(MementoEntity(27,  mementoTitleList[9].title, "All", 0, 0, 0))
                mementoViewModel.upsertMemento(MementoEntity(28,  mementoTitleList[9].title, "Liked", 0, 0, 0))
            }
        }
    }

    // ############## bottom sheet ###################
    val sheetState = rememberModalBottomSheetState(true)

    // The sheet is in composition only while isBtmSheetVisible is true. Dismissing it calls
    // toggleBtmSheet(false, 0).
    if (uiState.isBtmSheetVisible)
        // With zero content insets, the sheet body is not padded for system bars. A null bgImage
        // falls back to colour index 0, here and in the sheets below.
        ModalBottomSheet(
            onDismissRequest = { mementoViewModel.toggleBtmSheet(false,0) },
            sheetState = sheetState,
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[uiState.bgImage ?: 0]) },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                when(uiState.btmSheetId){
                    // btmSheetId 0 shows the info sheet and 1 shows the type chooser. Any other id
                    // leaves the sheet body empty.
                    0 -> MoreMementoInfoBtmSheet(mementoViewModel, uiState.bgImage ?: 0)
                    1 -> MementoCustomizeTypeBtmSheet(mementoViewModel, navController, uiState.bgImage ?: 0)
                }

            }
        )

    // ############## main ###################
    Box(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The overlay is the first child of the Box, so the Column after it is drawn on top of
            // it.
            ImageAndThemeOverlay(uiState.bgImage ?: 0)
            // Status bar insets push the top bar below the system status bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.statusBars),
            ) {

                // ### TopBar ###
                TopBarMementoCustomiseScreen(mementoViewModel)

                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
                    thickness = 1.dp,
                    color = dream_cream_10
                )

                val modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                // Two fixed columns with 20 dp gaps. For example, 9 memento types fill 5 rows, and
                // the last row holds one item.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                ){
                    // MementoCustomizeGridItem returns a function, which is called here with the
                    // grid item scope and the index. It gets the whole list, not just the item at
                    // this index.
                    items(mementoTypes.size) { index ->
                        MementoCustomizeGridItem(mementoTypes, mementoViewModel)(this, index)
                    }
                }
            }
        }

    }
}


/**
 * Centered title with an info button at the end. Tapping the button calls toggleBtmSheet(true, 0),
 * the id that opens the info sheet. An explanatory paragraph follows, with 32 dp of space above
 * and below it.
 */
@Composable
fun TopBarMementoCustomiseScreen(mementoViewModel: MementoViewModel) {
    // TopBar
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)) {
            Text(
                text = stringResource(id = R.string.memento),
                modifier = Modifier.align(Alignment.Center),
                color = dream_cream_60,
                style = MMTypography.titleSmall
            )
            // The circular translucent background is applied before the button's own drawing, so
            // the white icon sits on it.
            CustomIconButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .background(
                        color = black_trans_50,
                        shape = CircleShape
                    ),
                onClick = { mementoViewModel.toggleBtmSheet(true, 0) },
                icon = R.drawable.ic_info_outline_blk_24,
                iconTint = white
            )
        }
        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(id = R.string.what_mementos_do),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            color = dream_cream,
            style = MMTypography.bodyMedium,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(32.dp))
    }
    // TopBar finish
}

/**
 * Info sheet: a vertical gradient from the secondary to the primary colour for bgImage, with
 * scrolling text and a button in the same Box.
 */
@Composable
fun MoreMementoInfoBtmSheet(mementoViewModel: MementoViewModel, bgImage: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[bgImage],
                        listOfPrimaryColors[bgImage]
                    )
                )
            )
            .padding(bottom = 16.dp)
    ) {
        // The 96 dp bottom padding leaves room under the text for the button column, which
        // overlays the bottom of the Box. That column is 32 dp of spacer plus a 48 dp button, 80
        // dp in total, so the last text line is not covered.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .align(Alignment.TopCenter)
                .padding(bottom = 96.dp)
        ) {
            Text(
                text = stringResource(id = R.string.mementos),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.it_is_easy_to_lose_track),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            Spacer(Modifier.height(32.dp))
            // Passes false and sheet id 1. Id 1 is the value the when in MementoCustomizeScreen
            // maps to MementoCustomizeTypeBtmSheet.
            ExtendedFloatingActionButton(
                onClick = { mementoViewModel.toggleBtmSheet(false, 1) },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .bounceClick()
                    .shadow(
                        color = dream_cream.copy(alpha = 0.6f),
                        blurRadius = 32.dp
                    )
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(listOf(white, dream_cream))
            ) {
                Text(
                    text = stringResource(id = R.string.select_memento_type),
                    style = MMTypography.labelLarge
                )
            }
        }
    }
}

/**
 * Type chooser sheet: lists the view model's filtered memento types on the same gradient as the
 * info sheet, one row per type.
 */
@Composable
fun MementoCustomizeTypeBtmSheet(
    mementoViewModel: MementoViewModel,
    navController: NavHostController,
    bgImage: Int,
) {

    // The State object is kept, not just its value, so it can be passed on to
    // MementoTypeItemContent with uiStateHolder. Each row then reads the current values from those
    // holders. The delegated mementoTypes on the next line is used only for the row count.
    val mementoTypesState = mementoViewModel.readFilteredMementoType.observeAsState(emptyList())
    val mementoTypes by mementoTypesState
    val uiStateHolder = mementoViewModel.uiState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[bgImage],
                        listOfPrimaryColors[bgImage]
                    )
                )
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.select_memento_type),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(Modifier.height(24.dp))
            // The list starts empty from the initial value and gets one row per filtered type once
            // the LiveData emits.
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 16.dp)
            ) {
                // MementoTypeItemContent returns a function, which is called with the lazy item
                // scope and the row index.
                items(mementoTypes.size) { item ->
                    MementoTypeItemContent(mementoViewModel, navController, uiStateHolder, mementoTypesState)(this, item)
                }
            }
        }
    }
}
