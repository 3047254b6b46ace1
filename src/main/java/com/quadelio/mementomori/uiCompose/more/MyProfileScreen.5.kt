package com.quadelio.mementomori.uiCompose.more

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@Composable
fun UserMoodGraphCard(
    navController: NavHostController,
    myProfileViewModel: MyProfileViewModel,
    bottomSheet: (Int) -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list order defines the tab index. It is the value stored as
            // selectedTimeFormatTab, the lookup key for graphTabList[...] below, and the 0/1/else
            // cases of barWidth. Reordering or adding entries shifts all three. An index outside
            // 0..2 makes the arrow clicks throw.
            val graphTabList = listOf(
                GraphTabItem(R.string.week, "Week"),
                GraphTabItem(R.string.month, "Month"),
                GraphTabItem(R.string.year, "Year"),
            )

            // Reading state.value inside this composable means any uiState emission recomposes the
            // whole card, including tab colours, bars and arrow tints.
            val state = myProfileViewModel.uiState.collectAsState()

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.my_mood),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .background(
                        color = dream_cream.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                // This button sits in the outer Box rather than the graph Column, so it is pinned
                // to the card's top-end corner regardless of the graph's layout.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 8.dp)
                        .size(32.dp),
                    onClick = {
                        // open the mood tips bottom sheet
                        bottomSheet(2)
                    },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_tips_outline_pt_24),
                            contentDescription = "",
                            tint = dream_cream
                        )
                    }
                )

                // show graph
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // tab
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .clip(RoundedCornerShape(4.dp))
                            .border(
                                width = 1.dp,
                                color = dream_cream,
                                shape = RoundedCornerShape(4.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // noRippleClickable comes before background, border and padding, so the
                        // tap target covers the full cell. weight(1f) splits the 0.8-width row
                        // into three equal cells.
                        graphTabList.forEachIndexed { index, graphTabItem ->
                            Text(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .align(Alignment.CenterVertically)
                                    .noRippleClickable {
                                        // The index sent here becomes selectedTimeFormatTab, which
                                        // drives both the highlight and the graphTabList lookups.
                                        myProfileViewModel.changeTimeTab(index)
                                    }
                                    .background(
                                        if (index == state.value.selectedTimeFormatTab) {
                                            white
                                        } else {
                                            white_trans_10
                                        }
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = dream_cream.copy(alpha = 0.4f)
                                    )
                                    .padding(vertical = 6.dp)
                                    .weight(1f),
                                text = stringResource(graphTabItem.name),
                                color = if (index == state.value.selectedTimeFormatTab) {
                                    black
                                } else {
                                    white_trans_70
                                },
                                textAlign = TextAlign.Center,
                                style = MMTypography.labelLarge
                            )
                        }
                    }
                    // graph
                    Spacer(Modifier.height(16.dp))

                    // check user is infinite or not
                    if (state.value.isUserInfinite) {
                        // The real graph is shown only when isUserInfinite is true. Otherwise the
                        // locked sample below is shown.
                        BarGraph(
                            height = 200.dp,
                            barType = BarType.CIRCULAR_TYPE,
                            myProfileViewModel = myProfileViewModel,
                            barWidth = when (state.value.selectedTimeFormatTab) {
                                // Index 0 (Week) gets 20.dp bars.
                                0 -> {
                                    20.dp
                                }
                                // Index 1 (Month) gets 4.dp bars.
                                1 -> {
                                    4.dp
                                }
                                else -> {
                                    8.dp
                                }
                            },
                            barColor = white,
                            horizontalArrangement = Arrangement.SpaceEvenly
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // backwardState only changes the icon tint. The click is never
                            // disabled, so backwardTimeSpan is called even when the arrow looks
                            // dimmed.
                            IconButton(
                                modifier = Modifier
                                    .background(
                                        color = black_trans_50,
                                        shape = CircleShape
                                    ),
                                onClick = {
                                    myProfileViewModel.backwardTimeSpan(
                                        graphTabList[state.value.selectedTimeFormatTab].tab
                                    )
                                },
                                content = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_arrow_left_white_24),
                                        contentDescription = "",
                                        tint = if (state.value.backwardState) {
                                            white
                                        } else {
                                            white_trans_30
                                        }
                                    )
                                }
                            )
                            // weight(1f) takes all width left between the two arrow buttons, so
                            // the span text stays centred however long it is.
                            Text(
                                modifier = Modifier
                                    .background(color = transparent)
                                    .weight(1f),
                                text = state.value.timeSpanText,
                                color = white,
                                textAlign = TextAlign.Center,
                                style = MMTypography.bodyMedium
                            )
                            // forwardState only affects the tint, as with the backward arrow.
                            // forwardTimeSpan receives every click.
                            IconButton(
                                modifier = Modifier
                                    .background(
                                        color = black_trans_50,
                                        shape = CircleShape
                                    ),
                                onClick = {
                                    myProfileViewModel.forwardTimeSpan(
                                        graphTabList[state.value.selectedTimeFormatTab].tab
                                    )
                                },
                                content = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_key_arrow_right_white_24),
                                        contentDescription = "",
                                        tint = if (state.value.forwardState) {
                                            white
                                        } else {
                                            white_trans_30
                                        }
                                    )
                                }
                            )
                        }
                    } else {
                        // testTag "mood_graph" is on this locked placeholder, not on the real
                        // BarGraph. A test finding it means isUserInfinite was false.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("mood_graph")
                                .clip(RoundedCornerShape(4.dp))
                                .noRippleClickable(
                                    onClick = dropUnlessResumed {
                                        // dropUnlessResumed discards clicks while the lifecycle is
                                        // not RESUMED, such as during a navigation transition. A
                                        // quick double tap therefore cannot push "GoInfinite"
                                        // twice. The route string must match a NavHost
                                        // destination.
                                        navController.navigate("GoInfinite")
                                    }
                                )
                        ) {
                            // Box stacks children in declaration order, so this sample image is
                            // drawn first. The lock icon and text are drawn on top of it.
                            Image(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                painter = painterResource(R.drawable.img_graph_sample_3),
                                contentDescription = "Graph sample photo",
                            )

                            // show infinite description
                            Column(
                                modifier = Modifier
                                    .align(Alignment.Center),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A 48.dp circle with 8.dp padding leaves the lock icon 32.dp
                                // wide.
                                Box(
                                    modifier = Modifier
                                        .size(48.dp)
                                        .background(
                                            shape = CircleShape,
                                            color = black_trans_30
                                        )
                                ) {
                                    Icon(
                                        modifier = Modifier
                                            .padding(8.dp)
                                            .align(Alignment.Center),
                                        painter = painterResource(R.drawable.ic_lock_close_outline_blk_24),
                                        contentDescription = "",
                                        tint = white
                                    )
                                }
                                Spacer(Modifier.height(16.dp))
                                // The text is black, not white, because it sits over the sample
                                // image rather than the dark card background.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(R.string.mood_graphs_exclusive),
                                    color = black,
                                    textAlign = TextAlign.Center,
                                    style = MMTypography.bodyLarge
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each Int code is declared next to a String key. The values 1010, 1012 and 1013 must stay
 * distinct from each other and from the 2000-range bottom sheet codes below.
 */
const val ACTIVITY_MODE_NATIVE_LOGIN = 1010
const val ACTIVITY_MODE_NATIVE_ID = "ACTIVITY_MODE_NATIVE_LOGIN_ID"

const val ACTIVITY_MODE_SUBS_INFO = 1012
const val ACTIVITY_MODE_SUBS_INFO_ID = "ACTIVITY_MODE_SUBS_INFO_ID"

const val ACTIVITY_MODE_DONATE = 1013
const val ACTIVITY_MODE_DONATE_ID = "ACTIVITY_MODE_ADS_DONATE_ID"

/**
 * These two bottom sheet codes are declared here but are not the value passed by the tips button,
 * which calls bottomSheet(2).
 */
const val BOTTOM_SHEET_FOR_LOGIN_MORE = 2000
const val BOTTOM_SHEET_FOR_MY_MOOD_TIPS = 2001

// below profile for return callback about get the user's profile result
data class MyProfileResponseModel(
    val isLogin: Boolean,
    val memberships: Int, // 0: don't join membership, not equal 0: join membership
    val nick: String,
    val email: String,
    val name: String,
    val gender: String,
    val phone: String,
    val profileImgUrl: String
)

/**
 * name is a string resource id used only for the visible label. tab is a fixed, untranslated key
 * passed to backwardTimeSpan and forwardTimeSpan, so the key stays the same in every locale.
 */
data class GraphTabItem(@param:StringRes val name: Int, val tab: String)
