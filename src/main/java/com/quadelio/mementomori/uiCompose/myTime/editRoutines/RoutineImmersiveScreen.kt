/*
 * Shows one routine full screen: a scene image and a color gradient picked by an index, a header
 * of buttons, the routine's logo and texts, a play button, a snooze stepper and a meditation text.
 * Both composables collect the same RoutineImmersiveViewModel uiState, so the header and the body
 * recompose from one shared state. The view model is refreshed on entry, then asked for the
 * routine's details each time its routine list changes; that fills currentBg and currentRoutine.
 * Until those are non-null, only the header is drawn. The screen is left either by navigating to
 * "MyTime" with this destination popped or by finishing the host activity, and audio is stopped on
 * dispose.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.allRoutineLogoList
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.FloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Emits the background image, its two overlay boxes and the main Column as siblings straight into
 * the caller's layout, with no wrapping Box here, so whether they stack on top of each other
 * depends on the parent that hosts this screen.
 */
@Composable
fun RoutineImmersiveScreen(
    navController: NavHostController,
    routineImmersiveViewModel: RoutineImmersiveViewModel = hiltViewModel(),
    routineId: Int,
) {

    // The key is a constant, so this block runs once each time the screen enters composition. It
    // does not run again on later resume events.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        routineImmersiveViewModel.refresh()
    }

    // Stop the audio when the screen leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            routineImmersiveViewModel.stopAudio()
        }
    }

    val context = LocalContext.current
    // The safe cast gives null when the composition's context is not an Activity, and every later
    // activity?.finish() then does nothing.
    val activity = context as? Activity

    // Collecting the StateFlow turns each new state into a recomposition. Because uiState is a
    // delegated local, lambdas that read it later see the value current at that moment.
    val uiState by routineImmersiveViewModel.uiState.collectAsState()
    // The routine list arrives from the database after the first frame; details for the routineId
    // passed into this screen load from it.
    LaunchedEffect(uiState.routineList) { routineImmersiveViewModel.getCurrentRoutineDetails(routineId) }


    // Nothing behind the content is drawn while currentBg is null. The index is used for both
    // customSceneList and listOfPrimaryColors, so it must be valid in both lists, and that scene's
    // imagePath must be non-null or the !! throws. For example, currentBg = 2 draws the third
    // scene image and tints with the third primary color.
    uiState.currentBg?.let { bgIndex ->


        Image(
            painter = painterResource(id = customSceneList[bgIndex].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Darkens the whole image with black at 40% alpha before the gradient goes on top.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black.copy(alpha = .4f)))
        // Stops run from top to bottom: faint black at the top, deeper black by 40% height, the
        // scene's primary color at 60% alpha by 60% height, and the fully opaque primary color at
        // the bottom. Color.copy takes alpha as its first argument.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to black_trans_10,
                        0.4f to black_trans_40,
                        0.6f to listOfPrimaryColors[bgIndex].copy(.6f),
                        1.0f to listOfPrimaryColors[bgIndex]
                    )
                )
        )

    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {


        HeaderRoutineImmersive(
            navController = navController,
            routineImmersiveViewModel = routineImmersiveViewModel,
            activity = activity
        )
        // The header above always shows, but everything from here down waits for currentRoutine.
        // The logo lookup must find an entry whose id equals routineLogoId, or the !! throws
        // during composition.
        uiState.currentRoutine?.let { currentRoutine ->
            val currentLogo = allRoutineLogoList.find { it.id == currentRoutine.routineLogoId }!!


            Icon(
                painter = painterResource(id = currentLogo.url),
                contentDescription = "",
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.CenterHorizontally),
                tint = white_trans_70
            )

            // The title is kept to one line and cut with an ellipsis; the notification text below
            // has no line limit and can push the rest down.
            Text(
                text = currentRoutine.routineTitle,
                modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally),
                color = dream_cream.copy(.7f),
                style = MMTypography.bodyLarge,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = currentRoutine.routineNotificationText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = white,
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center
            )

            // weight(1f) gives this Box all the height left between the notification text and the
            // divider and meditation text below it. The play button then centers in that free
            // space and the snooze controls sit at its bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {


                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                ) {

                    // Navigates to "MyTime" and pops back to the route pattern
                    // "ROUTINE_IMMERSIVE/{routineId}", inclusive, so this screen is removed from
                    // the back stack and Back does not return to it.
                    FloatingActionButton(
                        onClick = {
                            navController.navigate("MyTime") {
                                popUpTo("ROUTINE_IMMERSIVE/{routineId}") {

                                    inclusive = true

                                }
                            }

                        },
                        modifier = Modifier
                            .bounceClick()
                            .border(
                                1.dp,
                                Brush.verticalGradient(listOf(dream_cream, transparent)),
                                CircleShape
                            ),
                        shape = CircleShape,
                        backgroundColor = Brush.verticalGradient(
                            listOf(
                                listOfPrimaryColors[uiState.currentBg ?: 0],
                                black
                            )
                        ),
                        floatingIcon = {

                            Text(
                                text = "Play Routine",
                                modifier = Modifier.padding(top = 8.dp),
                                color = white,
                                style = MMTypography.labelSmall,
                                textAlign = TextAlign.Center
                            )

                        })

                    Text(
                        text = "Play Routine",
                        modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally),
                        color = white,
                        style = MMTypography.labelSmall,
                        textAlign = TextAlign.Center
                    )
                }

                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                ) {

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // dropUnlessResumed runs the click only while the lifecycle is at least
                        // RESUMED, so taps made during transitions are dropped. The same applies
                        // to the other two snooze controls.
                        Icon(
                            painter = painterResource(id = R.drawable.remove_minus_ic_svg),
                            contentDescription = "",
                            modifier = Modifier.noRippleClickable(dropUnlessResumed {
                                // Steps down by 5 minutes. From 10 a tap gives 5; at 5 the toast
                                // shows instead and the value stays.
                                if (uiState.snoozeTime > 5) {
                                    routineImmersiveViewModel.updateSnoozeTime(uiState.snoozeTime - 5)
                                } else {
                                    MessageWizard.showToastShort(context, "Can't go below 5")
                                }
                            }),
                            tint = white
                        )


                        Text(
                            text = "Snooze ${uiState.snoozeTime}m",

                            modifier = Modifier
                                .background(black_trans_50, RoundedCornerShape(100.dp))
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .bounceClick()
                                .noRippleClickable(dropUnlessResumed {
                                    // Schedules the snooze with the minutes now shown, this
                                    // screen's routineId and the routine's title and notification
                                    // text. If currentRoutine is null, nothing is scheduled, but
                                    // the activity below is still finished.
                                    uiState.currentRoutine?.let { currentRoutine ->
                                        routineImmersiveViewModel.snoozeAlarm(
                                            uiState.snoozeTime, routineId,
                                            currentRoutine.routineTitle, currentRoutine.routineNotificationText
                                        )
                                    }
                                    // Closes the whole host activity rather than popping a
                                    // destination, and it runs right after snoozeAlarm returns.
                                    activity?.finish()

                                }),
                            color = white,
                            style = MMTypography.labelSmall,
                            textAlign = TextAlign.Center
                        )

                        Icon(
                            painter = painterResource(id = R.drawable.add_plus_ic_svg),
                            contentDescription = "",
                            modifier = Modifier.noRippleClickable(dropUnlessResumed {
                                // Steps up by 5 minutes. From 55 a tap gives 60; at 60 the toast
                                // shows instead.
                                if (uiState.snoozeTime < 60) {
                                    routineImmersiveViewModel.updateSnoozeTime(uiState.snoozeTime + 5)
                                } else {
                                    MessageWizard.showToastShort(context, "Can't go above 60")
                                }
                            }),
                            tint = white
                        )
                    }

                    // Keeps 48dp between the snooze row and the bottom of the weighted Box.
                    Spacer(modifier = Modifier.height(48.dp))

                }
            }

            // The horizontal gradient fades the line to transparent at both ends, and alpha(.2f)
            // then dims the whole divider.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 64.dp)
                    .alpha(.2f)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                white.copy(alpha = 0f),
                                dream_cream,
                                white.copy(alpha = 0f)
                            )
                        )
                    ),
                thickness = 1.dp
            )

            // meditationText comes from uiState on its own, apart from currentRoutine, but it only
            // shows inside this block, so it appears once a routine is loaded.
            Text(
                text = uiState.meditationText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                color = white,
                style = MMTypography.labelSmall,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))

        }
    }
}


/**
 * Draws a fixed 120dp bar: an audio toggle on the left, and on the right a button to the "MyTime"
 * list and a close button. It collects the same uiState as the screen, so its icon follows the
 * view model's isAudioPlaying. It takes the shared view model and the possibly null activity from
 * the caller rather than creating its own.
 */
@Composable
fun HeaderRoutineImmersive(
    modifier: Modifier = Modifier,
    navController: NavController,
    routineImmersiveViewModel: RoutineImmersiveViewModel,
    activity: Activity?,

    ) {


    val uiState by routineImmersiveViewModel.uiState.collectAsState()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(8.dp)
    ) {

        // Passes the state wanted, the opposite of isAudioPlaying, instead of a bare toggle. The
        // icon switches only once the view model publishes the new isAudioPlaying.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(black_trans_50, CircleShape),
            onClick = {
                routineImmersiveViewModel.togglePlayAudio(!uiState.isAudioPlaying)

            },
            icon = if (uiState.isAudioPlaying) R.drawable.music_note_on_ic_svg
            else R.drawable.music_off_ic_svg,

            iconTint = white,

            )

        Row(
            modifier = Modifier.align(
                Alignment.CenterEnd
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            CustomIconButton(
                modifier = Modifier.background(black_trans_50, CircleShape),
                onClick = {
                    navController.navigate("MyTime") {
                        // The same inclusive pop as the play button, so both routes out to
                        // "MyTime" leave the back stack in the same shape.
                        popUpTo("ROUTINE_IMMERSIVE/{routineId}") {
                            inclusive = true
                        }
                    }
                },
                icon = R.drawable.list_item_rows_bulleted_ic_svg,
                iconTint = white
            )

            // Finishes the activity without touching the nav back stack. When activity is null,
            // this button does nothing.
            CustomIconButton(
                modifier = Modifier.background(black_trans_50, CircleShape),
                onClick = {
                    activity?.finish()
                },
                icon = R.drawable.close_wrong_cross_ic_svg,
                iconTint = white
            )

        }


    }


}
