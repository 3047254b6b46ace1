/*
 * Builds the chat details screen inside a ConstraintLayout scope and hands the resulting
 * constraints back to the layout's shared state. Each call to invoke marks contentTracker, clears
 * layoutScope and creates three references. It then places the message list between the header,
 * which is pinned to the top, and the input row, which is pinned to the bottom. After composition,
 * a SideEffect either seeds both constraint sets with the scope or sends the scope into the
 * transition channel. The send button posts the typed text through chatViewModel on a coroutine,
 * and only a successful send triggers chatCompletionOnSend and clears the field.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.ChatViewModel
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Content of the chat details ConstraintLayout: the message list, the stoic header
 * and the message input row.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val layoutScope: ConstraintLayoutScope,
    val changed: Int,
    val constraintSetStart: MutableState<Any?>,
    val constraintSetEnd: MutableState<Any?>,
    val transition: Channel<Any>,
    val sharedTransitionScope: SharedTransitionScope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val stoicId: Int,
    val navController: NavHostController,
    val scrollState: LazyListState,
    val isBubbleVisible: State<Boolean>,
    val messages: State<List<MessageEntity>>,
    val bottomSheetId: MutableState<Int>,
    val showBottomSheet: MutableState<Boolean>,
    val currentBg: State<Int?>,
    val textVal: MutableState<String>,
    val coroutineScope: CoroutineScope,
    val chatViewModel: ChatViewModel,
    ) {
    @Composable
    operator fun invoke() {
        // ConstraintLayoutMeasurePolicy reads contentTracker in measure, so writing it here makes
        // every recomposition of this content lead to a new measure pass.
        contentTracker.value = Unit

        // The source moves only from Unknown to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value =
                CompositionSource.Content
        }
        // The scope is cleared before createRefs so that references and constraints from the
        // previous composition are not carried into this one.
        layoutScope.reset()
        with(layoutScope) {
            // The order of destructuring fixes the roles: the first reference is the header, the
            // second the message list and the third the input row.
            val (stoicImage, windowContent, provideTxt) = layoutScope.createRefs()

            // Places the message list between the header and the input row
            val linkToBottom = remember<ConstrainScope.() -> Unit>(stoicImage, provideTxt) {
                {
                    top.linkTo(stoicImage.bottom)
                    bottom.linkTo(provideTxt.top)
                }
            }

            // The two top paddings add up, giving 12 + 40 = 52 dp above the list and 76 dp below
            // it.
            Column(
                modifier = Modifier
                    .constrainAs(windowContent, linkToBottom)
                    .padding(top = 12.dp, bottom = 76.dp)
                    .padding(top = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With reverseLayout set, the first item sits at the bottom, so scrollState index
                // 0 is the bottom-most message. The list content comes from listContent, which is
                // given the Column scope and the shared bottom-sheet state.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f),
                    scrollState,
                    reverseLayout = true,
                    content = listContent(
                        isBubbleVisible,
                        messages,
                        stoicId,
                        navController,
                        this@Column,
                        bottomSheetId,
                        showBottomSheet,
                    ),
                )
            }

            // The sharedElement key "image/stoic" pairs this header with any element using the
            // same key in sharedTransitionScope, and its bounds animate with a default tween. When
            // currentBg is null, showDetail falls back to 0.
            HeaderChatDetailsScreen(
                sharedTransitionScope,
                with(sharedTransitionScope) {
                    Modifier
                        .sharedElement(
                            sharedTransitionScope.rememberSharedContentState(key = "image/stoic"),
                            animatedVisibilityScope = animatedVisibilityScope,
                            boundsTransform = BoundsTransform { _, _ -> tween() },
                        )
                }
                    .constrainAs(stoicImage) {
                        top.linkTo(parent.top)
                    },
                stoicId = stoicId,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                showDetail = currentBg.value ?: 0,
            )

            // The row's height is capped at 120 dp. The text field inside it is capped at 106 dp,
            // which leaves room for the 8 dp bottom padding.
            Row(
                modifier = Modifier
                    .constrainAs(provideTxt) {
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = 120.dp)
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The field's text is kept in textVal, so it survives this class being rebuilt and
                // can be cleared from the send callback.
                OutlinedTextField(
                    value = textVal.value,
                    onValueChange = { textVal.value = it },
                    modifier = Modifier
                        .heightIn(min = 40.dp, max = 106.dp)
                        .weight(1f)
                        .padding(
                            end = 4.dp,
                        ),
                    textStyle = MementoMoriTypography.bodyMedium.copy(color = white),
                    placeholder = { Text("Message") },
                    shape = RoundedCornerShape(32.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        cursorColor = colorResource(id = R.color.white_trans_50),
                        backgroundColor = colorResource(id = R.color.black_trans_30),
                        focusedBorderColor = colorResource(id = R.color.white_trans_50),
                        unfocusedBorderColor = colorResource(id = R.color.white_trans_50),
                    )
                )

                // The context is read here because LocalContext.current is a composable call and
                // cannot be made inside the onClick lambda.
                val context = LocalContext.current
                // The text is captured at click time, so edits made while the send is running do
                // not change what gets sent.
                IconButton(
                    onClick = {
                        val sentText = textVal.value
                        coroutineScope.launch(Dispatchers.Default) {
                            // sendMessage returns a Flow. launchIn collects it in a new coroutine
                            // on coroutineScope, so the Default-dispatched launch only builds and
                            // starts the collection.
                            chatViewModel.sendMessage(
                                context = context,
                                sentText,
                                stoicId,
                                isSentByUser = true
                            )
                                .onCompletion { cause ->
                                    // onCompletion also runs when the send flow fails or is
                                    // cancelled; the completion is requested only on success,
                                    // with the text taken at the time of the click.
                                    if (cause == null) {
                                        chatViewModel.chatCompletionOnSend(
                                            context,
                                            stoicId,
                                            text = sentText,
                                        )
                                        // Cleared only if the field still holds the sent text.
                                        if (textVal.value == sentText) {
                                            // For example, if "hi" is sent and the user has typed
                                            // "hi there" by the time the send completes, the field
                                            // keeps "hi there".
                                            textVal.value = ""
                                        }
                                    }
                                }
                                .launchIn(coroutineScope)
                        }
                    },
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(white)
                        .size(52.dp)
                        .clip(CircleShape)
                        .align(Alignment.Bottom),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Send,
                        contentDescription = "Pick Image",
                    )
                }

            }
        }

        // SideEffect runs only after a composition has been applied, so the scope passed on always
        // matches the constraints just declared.
        SideEffect {
            // On the first composition neither constraint set exists yet, so both start and end
            // are set to the same scope and there is nothing to animate.
            if (constraintSetStart.value == null || constraintSetEnd.value == null) {
                constraintSetStart.value = layoutScope
                constraintSetEnd.value = layoutScope
            } else {
                // On later compositions the new scope goes to the transition channel. trySend does
                // not suspend, and its result is not checked.
                transition.trySend(layoutScope)
            }
        }
    }
}
