/*
 * Builds the "More" screen: a full-screen background for the active scene, a blurred header with a
 * title and a three-tab row, and a horizontal pager that fills the rest of the height with one
 * screen per tab. The scene index read from shared preferences picks both the background image and
 * the primary colour used in every gradient. The tab row and the pager stay in step through
 * `selectedTabIndex`. A tap sets it and scrolls the pager, and a `LaunchedEffect` copies the
 * pager's current page back after a swipe. The background image is the haze source, and the header
 * column is its haze child, so the header blurs the scene behind it.
 */
package com.quadelio.mementomori.uiCompose.more

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import de.raphaelebner.roomdatabasebackup.core.RoomBackup
import kotlinx.coroutines.launch

/**
 * `navController` and `hazeState` go to every page screen, while `roomBackup` is only handed to
 * the second page.
 */
@Composable
fun MoreTabbedScreen(navController: NavHostController, hazeState: HazeState, roomBackup: RoomBackup) {

    val context = LocalContext.current
    // The list is rebuilt on every recomposition. Its order sets each tab's index and the pager's
    // page count of 3, and it must match the `when` on `pageIndex` further down.
    val tabItems = mutableListOf<MoreTabItem>()
    tabItems.add(MoreTabItem(R.string.my_profile))
    tabItems.add(MoreTabItem(R.string.even_more))
    tabItems.add(MoreTabItem(R.string.help))
    val coroutineScope = rememberCoroutineScope()

    // The scene index returned here indexes both `customSceneList` and `listOfPrimaryColors`, so
    // it has to be within the bounds of both lists or the lookups below throw.
    val sharedPrefs: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    val currentBgScene = PreferenceWizard.getActiveBgScene(sharedPrefs)

    // Kept across recompositions and starts at 0, so the first tab, "my profile", is selected when
    // the screen opens.
    var selectedTabIndex by remember { mutableIntStateOf(0) }

    // The page count is read through a lambda from `tabItems.size`, giving three pages.
    val pagerState = rememberPagerState(pageCount = {
        tabItems.size
    })

    // Keep the selected tab in sync with the page shown by the pager
    LaunchedEffect(key1 = pagerState.currentPage, key2 = pagerState.isScrollInProgress) {
        // The effect restarts whenever the current page changes or a scroll starts or stops. After
        // a swipe, the highlighted tab therefore follows the page the pager shows.
        selectedTabIndex = pagerState.currentPage
    }


    // The `!!` throws if the chosen scene has no image path. The `haze` modifier makes this image
    // the source that the header's `hazeChild` blurs.
    Image(
        painter = painterResource(id = customSceneList[currentBgScene].imagePath!!),
        contentDescription = "QuotesBg",
        modifier = Modifier
            .fillMaxSize()
            .haze(state = hazeState),
        contentScale = ContentScale.Crop
    )
    // A flat 40% black scrim dims the whole image before the coloured gradient is laid on top.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                black.copy(alpha = 0.4f)
            )
    )
    // The colour stops run down the screen. At the top the scrim is 10% black, at 40% of the
    // height it is 40% black, at 60% it is the scene's primary colour at 0.6 alpha, and at the
    // bottom it is that colour fully opaque, so the lower part takes on the scene's tint.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colorStops =
                    arrayOf(
                        0.0f to black_trans_10,
                        0.4f to black_trans_40,
                        0.6f to listOfPrimaryColors[currentBgScene].copy(
                            alpha = 0.6f
                        ),
                        1f to listOfPrimaryColors[currentBgScene],
                    ),
                )
            )
    )

    // The outer `Box` stacks the header and pager on top of the two background layers drawn before
    // it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background and `hazeChild` come before `windowInsetsPadding`, so the gradient
            // and the blur reach up behind the status bar while the title and tabs start below it.
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                black_trans_30,
                                listOfPrimaryColors[currentBgScene]
                            )
                        )
                    )
                    .hazeChild(hazeState)
                    .windowInsetsPadding(WindowInsets.statusBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The screen title is centred on one line.
                Text(
                    text = stringResource(id = R.string.more),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    color = white,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MMTypography.titleSmall
                )

                // The custom indicator draws a 4dp white pill under the selected tab, inset 16dp
                // on each side. The empty `divider` removes the default line under the row.
                TabRow(
                    selectedTabIndex = selectedTabIndex,
                    containerColor = transparent,
                    indicator = { tabPositions ->
                        Box(
                            modifier = Modifier
                                .tabIndicatorOffset(tabPositions[selectedTabIndex])
                                .height(4.dp)
                                .padding(horizontal = 16.dp)
                                .background(color = white, shape = CircleShape)
                        )
                    },
                    divider = {},
                ) {

                    // A click sets the index at once so the tab highlights straight away, then
                    // animates the pager in a coroutine. A `Composable` cannot suspend, so the
                    // scroll needs `coroutineScope`.
                    tabItems.forEachIndexed { index, tabItem ->

                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = {
                                selectedTabIndex = index
                                coroutineScope.launch { pagerState.animateScrollToPage(selectedTabIndex) }
                            },
                            modifier = Modifier.testTag("more_tab_$index"),
                            text = {
                                Text(
                                    text = stringResource(id = tabItem.title),
                                    modifier = Modifier.padding(8.dp),
                                    color = if (index == selectedTabIndex) white else white_trans_70,
                                    textAlign = TextAlign.Center,
                                    style = MMTypography.bodyMedium
                                )
                            }
                        )
                    }
                }
            }

            // `weight(1f)` gives the pager all the height left under the header inside the outer
            // column.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .weight(
                        weight = 1f
                    )
            ) { pageIndex ->
                Box {
                    // Pages 0, 1 and 2 map in the same order as `tabItems`. Any other index
                    // renders an empty `Box`.
                    when (pageIndex) {
                        0 -> MyProfileScreen(navController, hazeState)
                        1 -> MoreSettingScreen(navController, hazeState, roomBackup)
                        2 -> MoreFaqsScreen(hazeState)
                        else -> {}
                    }
                }
            }
        }
    }
}
