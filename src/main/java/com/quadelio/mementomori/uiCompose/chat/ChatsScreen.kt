/*
 * Renders the stoic chat entry screen from the uiState flow of ChatScreenViewModel: a themed
 * background, a back button, an intro block with an info button, and a row of philosopher avatars.
 * On first composition it asks the view model to reload the user's infinite flag and the current
 * background index, and both ChatsScreen and every CircularItem read that same state flow. Tapping
 * an avatar runs CircularItem's gate, which checks the infinite flag and then ConnectivityWizard
 * before navigating to a chat route, or sends the user to the GoInfinite route instead. The info
 * button sets isBtmSheetVisible, which mounts a modal sheet whose callback can launch the email
 * chooser built by writeFeedback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.chat

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.Philosopher
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.ConnectivityWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedTransitionScope.ChatsScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    model : ChatScreenViewModel = hiltViewModel(),
    wizard: ConnectivityWizard = viewModel()
) {

    // The key is a constant enum value, so this effect runs once when ChatsScreen enters
    // composition and is not restarted by later lifecycle events; the two calls only refresh the
    // values that the rest of the screen reads back through uiState.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        model.isUserInfinite()
        model.getCurrentBg()
    }

    val context = LocalContext.current
    val uiState = model.uiState.collectAsState()
    // With skipPartiallyExpanded the sheet opens straight to full height instead of stopping at a
    // half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet exists only while the view model flag is true; each exit path below sets it back
    // to false, which removes the sheet from composition.
    if (uiState.value.isBtmSheetVisible) {

        // Only bottom insets are applied to the sheet content, and the drag handle strip takes its
        // colour from listOfSecondaryColors at the current background index, defaulting to index 0
        // before a background is loaded.
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            contentWindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom) },
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.value.currentBg ?: 0]
                )
            },
            content = {
                ChatScreenBottomSheetInfoScreen(
                    {
                        // The info screen reports an integer code: 0 closes the sheet, 1 asks for
                        // feedback by email, and any other value also just closes it.
                        when(it) {
                            0 -> {
                                model.toggleBtmSheet(false)
                            }
                            1 -> {
                                try {
                                    // The sheet is closed only after the launch returns normally;
                                    // if starting the chooser throws, the catch leaves the sheet
                                    // open and shows a short hint instead.
                                    ContextCompat.startActivity(context, writeFeedback("Chat with Stoics | Feedback"), null)
                                    model.toggleBtmSheet(false)
                                } catch (e: Exception) {
                                    MessageWizard.showToastShort(context,"Try Email")
                                }
                            }
                            else -> {
                                model.toggleBtmSheet(false)
                            }
                        }
                    },uiState.value.currentBg ?: 0
                )
            }
        )
    }
    Box(modifier = Modifier.fillMaxSize()) {

        // The same 0 fallback is used here and for the sheet strip, so the background and the
        // strip colour stay on the same index while currentBg is null.
        ImageAndThemeOverlay(uiState.value.currentBg ?: 0)

        // Status bar insets keep the back button and title below the system bar, and the
        // horizontal padding applies to everything inside this box.
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {

            // Pops the current entry off the back stack, returning to whatever screen opened the
            // chat list.
            CustomIconButton(
                modifier = Modifier
                    .align(Alignment.TopStart).padding(top = 16.dp)
                    .background(black_trans_50, CircleShape)
                ,
                onClick = { navController.popBackStack() },
                icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                iconTint = white
            )

            Text(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 20.dp),
                text = stringResource(R.string.chat_with_stoics),
                style = MMTypography.titleSmall, color = dream_cream_60
            )

            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Together with the 0.6f spacer further down, this spacer shares the column's
                // leftover height in a 1 : 0.6 ratio; with 160dp free, 100dp goes above the intro
                // block and 60dp below it, so the intro sits above the divider rather than midway.
                Spacer(modifier = Modifier.weight(1f))

                // The intro block slides up from an initial Y offset of 120 while fading in, with
                // a delay of 100, the same delay as the first avatar, so the two start together.
                Column(
                    modifier = Modifier.offsetFadeAnim(
                        initValY = 120f,
                        delayInMillis = 100L,
                        durationInMillis = 150,
                        easing = EaseOut,
                        isEase = true
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Text(text = stringResource(R.string.start_a_new_conversation), color = dream_cream, style = MMTypography.bodyMedium, textAlign = TextAlign.Center)

                    Spacer(modifier = Modifier.padding(12.dp))

                    Text(
                        modifier = Modifier.padding(horizontal = 32.dp),
                        text = stringResource(R.string.please_select_a_person),
                        style = MMTypography.labelSmall,
                        color = dream_cream_60,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.padding(4.dp))

                    Text(
                        modifier = Modifier.padding(horizontal = 32.dp),
                        text = stringResource(R.string.note_in_the_current_version),
                        style = MMTypography.labelSmall,
                        color = dream_cream_60,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.padding(4.dp))

                    // Only opens the sheet; closing is handled by the sheet's dismiss request and
                    // its content callback.
                    CustomIconButton(
                        modifier = Modifier
                            .background(black_trans_50, CircleShape)
                        ,
                        onClick = {
                            model.toggleBtmSheet(true)
                        },
                        iconTint = white,
                        icon = R.drawable.ic_info_outline_blk_24
                    )
                }

                Spacer(modifier = Modifier.weight(0.6f))

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    color = dream_cream_40
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.which_stoic_do_you_want),
                    style = MMTypography.bodySmall,
                    color = dream_cream, textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                // circular layouts
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {

                    // Avatars are laid out in list order, and the index doubles as the route
                    // argument and the test tag inside CircularItem, so reordering listOfStoic
                    // changes which chat each avatar opens. The animation delay grows by 100 per
                    // item: index 0 starts at 100, index 1 at 200, index 2 at 300, giving a
                    // left-to-right stagger.
                    uiState.value.listOfStoic.forEachIndexed { i, philosopher ->
                        CircularItem(
                            philosopher = philosopher,
                            i, navController, model, wizard,
                            animatedVisibilityScope = animatedVisibilityScope,
                            modifier = Modifier.offsetFadeAnim(
                                initValY = 120f,
                                delayInMillis = i * 100 + 100L,
                                durationInMillis = 150,
                                easing = EaseOut,
                                isEase = true
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Draws one tappable avatar with the philosopher's name under it and decides on tap whether to
 * open that chat, ask for a connection, or route to the upgrade screen.
 */
@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedTransitionScope.CircularItem(
    philosopher: Philosopher,
    i: Int,
    navController: NavHostController,
    chatScreenViewModel: ChatScreenViewModel,
    connectivityWizard: ConnectivityWizard,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier
) {

    // The click lambda reads uiState.value when the tap happens, so it sees the latest
    // isUserInfinite value, not the one from the last composition.
    val uiState = chatScreenViewModel.uiState.collectAsState()
    val context = LocalContext.current

    // The 100dp box holds an 80dp image at the top and the name at the bottom, and the test tag
    // carries the list index so UI tests can pick an avatar by position.
    Box(
        modifier = modifier
            .size(100.dp)
            .testTag("philosopher $i")
            .noRippleClickable(
                onClick = dropUnlessResumed {
                    // The surrounding dropUnlessResumed ignores taps unless the lifecycle is
                    // RESUMED, so a second tap while a navigation transition is running cannot
                    // push the route twice.
                    if (uiState.value.isUserInfinite) {

                        if (connectivityWizard.hasInternetConnection()) {
                            // The list index i becomes the route argument, so the chat screen is
                            // identified by position in listOfStoic, not by the philosopher's
                            // name.
                            navController.navigate("ChatDetailsScreen/$i")
                        } else {
                            MessageWizard.showToastShort(
                                context,
                                context.resources.getString(R.string.oops_please_check_internet)
                            )
                        }

                    } else {
                        // Users without the infinite flag get this message and are then sent to
                        // the GoInfinite route; the connectivity check is skipped on this path.
                        MessageWizard.showToastShort(
                            context,
                            context.resources.getString(R.string.uh_oh_stoic_chat_is_for_infinite_users_only)
                        )
                        navController.navigate("GoInfinite")
                    }
                }
            )
    ) {

        Image(
            painter = painterResource(philosopher.imageURL),
            contentDescription = "Philosopher",
            modifier = with(this@CircularItem) {
                // The shared-content key is built from the image resource, and a shared-bounds
                // animation only pairs elements whose keys are equal, so the element on the other
                // side of the transition has to use the same string. RoundedCornerShape(50) means
                // 50 percent corners, which turns the 80dp square into a circle; because clip
                // comes before background, the black-to-transparent gradient is also cut to that
                // circle.
                Modifier
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState("image/${philosopher.imageURL}"),
                        animatedVisibilityScope = animatedVisibilityScope
                    )
                    .size(80.dp)
                    .clip(RoundedCornerShape(50))
            }
                .align(Alignment.TopCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            black, transparent
                        )
                    )
                )
                .border(1.dp, dream_cream.copy(alpha = 0.1f), CircleShape),
            contentScale = ContentScale.Crop
        )

        Text(
            text = philosopher.name,
            modifier = with(this@CircularItem) {
                // The name is keyed by its text, so two philosophers with the same name would
                // share one key.
                Modifier
                    .align(Alignment.BottomCenter)
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState("text/${philosopher.name}"),
                        animatedVisibilityScope = animatedVisibilityScope
                    )
            },
            style = MMTypography.bodySmall,
            color = dream_cream,
        )
    }
}

/**
 * Builds an ACTION_SEND email intent with a fixed recipient and the given subject, then wraps it
 * in a chooser so the user picks the mail app. The caller starts it and handles any exception from
 * the launch.
 */
fun writeFeedback(subject: String): Intent {
    val emailIntent = Intent()
    emailIntent.setAction(Intent.ACTION_SEND)
    emailIntent.setData(Uri.parse("mailto:"))
    // The message/rfc822 type limits the offered targets to apps that register for that email MIME
    // type.
    emailIntent.setType("message/rfc822")
    emailIntent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf("feedback@support.example")
    )
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // The chooser is returned instead of the bare intent, so the user is asked which app to use
    // even when a default handler exists.
    return Intent.createChooser(emailIntent, "Choose an Email")
}
