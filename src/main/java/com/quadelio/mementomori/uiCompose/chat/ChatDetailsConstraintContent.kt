/*
 * Supplies the body of a chat details ConstraintLayout as a composable function object. Each call
 * resets the layout scope, creates three refs, and places three things against them: a message
 * list column, a header with a shared-element transition, and a message input row. Messages, input
 * text, sheet flags and background arrive as state holders, so the content recomposes from their
 * values while this object stays fixed. After layout, a changed helper hash triggers the supplied
 * callback once composition is applied.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.ChatViewModel
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected; every input is fixed at construction and read on each invocation.
 */
class ChatDetailsConstraintContent(
    val content_tracker: MutableState<Unit>,
    val layoutScope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val sharedTransitionScope: SharedTransitionScope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val stoicId: Int,
    val navController: NavHostController,
    val scrollState: LazyListState,
    val isBubbleVisible: State<Boolean>,
    val messages: State<*>,
    val bottomSheetId: MutableState<Int?>,
    val showBottomSheet: MutableState<Boolean>,
    val currentBg: State<Int?>,
    val textVal: MutableState<String>,
    val coroutineScope: CoroutineScope,
    val chatViewModel: ChatViewModel
) : @Composable () -> Unit {
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    override fun invoke() {
        // Written on every invocation; since the value is always Unit, whether readers see a
        // change depends on the equality policy of the state passed in.
        content_tracker.value = Unit
        // Read before reset so it can be compared afterwards with the hash produced by this pass's
        // constraint calls.
        val helpersHashCode = layoutScope.helpersHashCode
        // Clears scope state left from the previous pass before createRefs runs again.
        layoutScope.reset()
        with(layoutScope) {
            val (header, headerImage, body) = layoutScope.createRefs()

            // The message column uses the headerImage ref and is placed by headerConstraints
            // relative to header and body; remember keyed on both refs rebuilds the block only
            // when they change. The two top paddings add to 52 dp, with 76 dp below.
            Column(
                modifier = Modifier
                    .constrainAs(
                        ref = headerImage,
                        constrainBlock = remember(header, body) {
                            headerConstraints(header, body)
                        }
                    )
                    .padding(top = 12.dp, bottom = 76.dp)
                    .padding(top = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // reverseLayout puts the first item at the bottom, and weight(1f) gives the list
                // all the height the column has left.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f),
                    state = scrollState,
                    reverseLayout = true
                ) {
                    // The outer Column scope is passed explicitly because inside this block the
                    // receiver is the list scope.
                    messageListContent(
                        isBubbleVisible = isBubbleVisible,
                        messages = messages,
                        currentStoicID = stoicId,
                        navController = navController,
                        columnScope = this@Column,
                        bottomSheetId = bottomSheetId,
                        showBottomSheet = showBottomSheet
                    )
                }

            }
            HeaderChatDetailsScreen(
                sharedTransitionScope = sharedTransitionScope,
                modifier = with(sharedTransitionScope) {
                    // Elements sharing this key within the shared transition scope animate into
                    // each other, with headerBoundsTransform shaping the bounds.
                    Modifier.sharedElement(
                        state = rememberSharedContentState("image/stoic"),
                        animatedVisibilityScope = animatedVisibilityScope,
                        boundsTransform = headerBoundsTransform,
                    )
                }
                    .constrainAs(
                        ref = header,
                        constrainBlock = headerImageConstraints
                    ),
                stoicId = stoicId,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                mutableIntState = currentBg.value ?: 0
            )


            Row(
                modifier = Modifier
                    .constrainAs(
                        ref = body,
                        constrainBlock = bodyConstraints
                    )
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = 120.dp)
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OutlinedTextField(
                    value = textVal.value,
                    onValueChange = remember {
                        textChangeHandler(textVal)
                    },
                    modifier = Modifier
                        .heightIn(
                            min = 40.dp,
                            max = 106.dp
                        )
                        .weight(1f)
                        .padding(end = 4.dp),
                    textStyle = mementoMoriTypography.bodyMedium.copy(color = white),
                    placeholder = outlinedFieldPlaceholder(),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = colorResource(R.color.black_trans_30),
                        cursorColor = colorResource(R.color.white_trans_50),
                        focusedBorderColor = colorResource(R.color.white_trans_50),
                        unfocusedBorderColor = colorResource(R.color.white_trans_50),
                    ),
                    shape = RoundedCornerShape(32.dp)
                )
                // Bottom alignment keeps the button beside the last line as the field grows toward
                // its cap.
                IconButton(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(white)
                        .size(52.dp)
                        .clip(CircleShape)
                        .align(Alignment.Bottom),
                    onClick = sendMessageAction(
                        coroutineScope = coroutineScope,
                        context = LocalContext.current,
                        textVal = textVal,
                        chatViewModel = chatViewModel,
                        stoicId = stoicId
                    ),
                    content = sendButtonIcon()
                )


            }
        }
        // SideEffect defers the callback until composition is applied, so it never runs
        // mid-composition; if the hash is unchanged, nothing is scheduled.
        if (layoutScope.helpersHashCode != helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
