package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

// Lays out the user's stats, their icons and a button to share them.
@Composable
fun UserStatsCard(navController: NavHostController, myProfileViewModel: MyProfileViewModel, bottomSheet: (Int) -> Unit) {

    // collectAsState() without an initial value is only available on StateFlow, so uiState always
    // has a value and its fields can be read directly.
    val uiState by myProfileViewModel.uiState.collectAsState()
    // observeAsState() yields null until the LiveData first emits, so these four counts are
    // nullable and need a fallback wherever they are used.
    val freeFlowCount by myProfileViewModel.freeFlowCount.observeAsState()
    val timeLineCount by myProfileViewModel.timeLineCount.observeAsState()
    val unwindCount by myProfileViewModel.unwindCount.observeAsState()
    val quoteReflectionCount by myProfileViewModel.quoteReflectionCount.observeAsState()
    // These two are collected with an initial value of 0, so they are non-null Ints from the first
    // frame, before their flows emit.
    val promptJournalCount by myProfileViewModel.promptJournalCount.collectAsState(initial = 0)
    val chatReflectionsCount by myProfileViewModel.chatReflectionsCount.collectAsState(initial = 0)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.my_stats),
                modifier = Modifier.fillMaxWidth(),
                color = dream_cream,
                style = MMTypography.titleMedium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Box children stack on top of each other: the info icon, the session count and the
            // column below all share this one area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(dream_cream.copy(0.1f), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            )
            {
                // The icon is pinned to the top-end corner over the stacked content. The click
                // passes 0 to the caller's bottomSheet callback, and what that value opens is
                // decided by the caller.
                Icon(
                    modifier = Modifier.padding(16.dp).align(Alignment.TopEnd).size(24.dp).noRippleClickable {
                        bottomSheet(0)
                    },
                    painter = painterResource(id = R.drawable.info_ic_svg),
                    contentDescription = "Stat Info",
                    tint = white)


                // The Text is drawn before the column, so the laurel icon is painted over it. The
                // 40dp top padding puts the number inside the laurel's vertical band, which starts
                // after the column's 20dp spacer and runs 80dp, from 20dp to 100dp.
                Text(
                    text = uiState.mementosSessionsCount.toString(),
                    modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                    color = dream_cream,
                    style = MMTypography.titleLarge,
                    textAlign = TextAlign.Center
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 20dp offset and the 80dp laurel size set where the count text at top
                    // padding 40dp lands inside the wreath. Change them together.
                    Spacer(modifier = Modifier.height(20.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_svg_laurel_wreath),
                        contentDescription = "Laurel image",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(80.dp),
                        tint = cyan_300,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.memento_sessions),
                        modifier = Modifier.fillMaxWidth(),
                        color = dream_cream,
                        style = MMTypography.titleMedium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // SpaceEvenly spreads the three stat columns with equal gaps, including the
                    // gaps at both edges.
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_visibility_eye_outline_blk_24),
                                contentDescription = "Stoic Reflections logo",
                                tint = dream_cream
                            )
                            Text(
                                text = stringResource(id = R.string.stoic_reflections),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Total reflections are the sum of six per-type counts. Freeflow,
                            // quote and unwind fall back to 0 before they emit, and prompt-journal
                            // and chat counts are already non-null. For example, timeline 3, free
                            // flow 2, quote 1, unwind 0, prompt 4 and chat 5 give 15.
                            Text(
                                text = (
                                        (timeLineCount
                                            ?.plus(freeFlowCount ?: 0)
                                            ?.plus(
                                                quoteReflectionCount
                                                    ?: 0
                                            )
                                            ?.plus(unwindCount ?: 0)
                                            ?.plus(promptJournalCount)
                                            ?.plus(chatReflectionsCount))
                                        ).toString(),
                                color = dream_cream,
                                style = MMTypography.bodyLarge,
                                textAlign = TextAlign.Center
                            )
                        }

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_electric_bolt_energy_outline_blk_24),
                                contentDescription = "Current Streak logo",
                                tint = dream_cream
                            )
                            Text(
                                text = stringResource(id = R.string.current_streak),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = uiState.currentStreakCount.toString(),
                                color = dream_cream,
                                style = MMTypography.bodyLarge,
                                textAlign = TextAlign.Center
                            )
                        }
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_insight_graph_outline_blk_24),
                                contentDescription = "Longest Streak logo",
                                tint = dream_cream
                            )
                            Text(
                                text = stringResource(id = R.string.longest_streak),
                                color = dream_cream.copy(alpha = 0.6f),
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = uiState.longestStreakCount.toString(),
                                color = dream_cream,
                                style = MMTypography.bodyLarge,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // The route string must match a destination registered on this
                    // NavHostController. navigate throws IllegalArgumentException when no
                    // destination has that route.
                    OutlinedButton(
                        onClick = {
                           navController.navigate("ShareMyStatsPreviewScreen")
                        },
                        modifier = Modifier
                            .bounceClick()
                            .height(48.dp)
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(8.dp), // Rounded corners
                        border = BorderStroke(1.dp, white_trans_70)
                    ) { Text("Share my stats", color = white) }
                    Spacer(modifier = Modifier.height(12.dp))


                }
            }
        }


    }
}
