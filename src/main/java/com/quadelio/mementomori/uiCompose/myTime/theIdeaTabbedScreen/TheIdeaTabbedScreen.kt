/*
 * Shows three swipeable pages under a matching tab row, drawn over a cropped background image with
 * a translucent overlay. The image comes from the view model's UI state. The tab selection and the
 * pager stay in step both ways. Tapping a tab sets the selected index and animates the pager to
 * that page. A launched effect copies the pager's page back into the selection once a swipe
 * settles.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black_trans_70 as Black_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.white_trans_70 as White_trans_70
import kotlinx.coroutines.launch

@Composable
fun TheIdeaTabbedScreen(
    navController: NavHostController,
    ideaTabbedViewModel: TheIdeaTabbedViewModel = hiltViewModel()
) {
    // The screen recomposes whenever the view model emits new state; here only bgImageScene, a
    // drawable resource id, is read from it.
    val uiState by ideaTabbedViewModel.uiState.collectAsState()

    // Each item's position in the list, not its number, decides its tab index and pager page; only
    // title and selectedIcon are read.
    val tabItems = mutableListOf(
        TabItem(1, R.string.idea_uppercase, R.drawable.ic_info_outline_blk_24),
        TabItem(2, R.string.features_uppercase, R.drawable.ic_star_outline_blk_24),
        TabItem(3, R.string.explore_uppercase, R.drawable.ic_explore_compass_outline_blk_24)
    )

    // Starts at 0, which matches the pager's default first page, so the indicator and the content
    // agree on first display.
    var selectedTabIndex by remember {
        mutableIntStateOf(0)
    }

    // The page count follows the tab list, so there are three pages.
    val pagerState = rememberPagerState { tabItems.size }

    // animateScrollToPage is a suspend call, so tab clicks need a coroutine scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Keeps the tab row in step with swipes. Restarting on isScrollInProgress writes the current
    // page into the selection once a scroll settles.
    LaunchedEffect(key1 = pagerState.currentPage, pagerState.isScrollInProgress) {
        // Without this guard the selection would flicker during an animated jump; tapping the
        // third tab from the first passes through page 1, briefly selecting the middle tab.
        if (!pagerState.isScrollInProgress) {
            selectedTabIndex = pagerState.currentPage
        }
    }

    // The image, the overlay box and the content box are emitted in that order, so each later one
    // draws on top of the earlier ones.
    Image(
        painter = painterResource(id = uiState.bgImageScene),
        contentDescription = "BgImage",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Black_trans_70)
    )

    // Only this content box is inset below the status bar; the image and the overlay stay
    // full-bleed.
    Box(modifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.statusBars), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
        ) {

            // The indicator looks up tabPositions by the selected index, which must stay within
            // 0..2. It draws a 4dp rounded bar inset 16dp on each side, and the empty divider
            // removes the default line.
            TabRow(selectedTabIndex = selectedTabIndex, containerColor = Transparent,
                indicator = { tabPositions : List<TabPosition> ->
                    Box(
                        Modifier
                            .tabIndicatorOffset(tabPositions[selectedTabIndex])
                            .height(4.dp)
                            .padding(horizontal = 16.dp)
                            .background(color = White, shape = CircleShape)
                    )
                },
                divider = {}){
                tabItems.forEachIndexed{ index, tabItem ->
                    Tab(
                        selected = index == selectedTabIndex,
                        onClick = {
                            selectedTabIndex = index
                            coroutineScope.launch {
                                // By the time this runs, selectedTabIndex has just been set to the
                                // tapped index, so the pager scrolls to that page.
                                pagerState.animateScrollToPage(selectedTabIndex)
                            }
                        },
                        text = { Text(text = stringResource(id = tabItem.title),
                            color = if (index == selectedTabIndex) White else White_trans_70, style = MMTypography.bodyMedium)},
                        icon = {
                            Icon(
                                painter = painterResource(id = tabItem.selectedIcon), contentDescription = "null",
                                tint = if (index == selectedTabIndex) White else White_trans_70
                            )
                        }
                    )
                }
            }

            // weight(1f) gives the pager whatever height is left below the tab row.
            HorizontalPager(state = pagerState, Modifier
                .fillMaxSize()
                .weight(1f)) { page ->
                when (page) {
                    // The page indices follow the tab order; any page past 1 falls through to the
                    // explore screen.
                    0 -> IdeaScreen()
                    1 -> TheToolsScreen()
                    else -> ExploreScreen()
                }
            }
        }
    }
}
