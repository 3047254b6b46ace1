/*
 * Renders one row of a chat list. Each call picks a message from the shared messages state
 * counting from the end, so index 0 shows the last entry in the list. Messages with composer 1 are
 * drawn on the left with the philosopher's avatar and, unless they are the fixed error text, a
 * pencil icon that navigates to the reflection screen. All other messages are drawn on the right.
 * One bubble style is built per call and shared by both branches, with its width capped relative
 * to the space the row measures.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.ChatMessages
import com.quadelio.mementomori.data.pojo.stoicPhilosophers
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.pink_300_trans
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

/**
 * The function type matches the item content lambda taken by LazyListScope.items(count), so an
 * instance can be passed in directly. Messages are read through State so that list changes trigger
 * recomposition.
 */
class ChatMessageItem(
    private val messagesState: State<List<ChatMessages>>,
    private val stoicId: Int,
    private val navController: NavHostController,

    ): @Composable ((LazyItemScope, Int) -> Unit) {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(0.dp)
                .padding(6.dp)
        ) {
            // Guards the index arithmetic below: with an empty list, size - 1 - index would be
            // negative for any index.
            if (messagesState.value.isNotEmpty()) {

                // maxWidth comes from BoxWithConstraints after the 6dp padding, so a 372dp-wide
                // row leaves 360dp and caps the bubble at 280dp. The exact error text switches the
                // background to the pink tint.
                val bubbleModifier: Modifier =Modifier
                    .wrapContentWidth()
                    .widthIn(0.dp, maxWidth - 80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = if (messagesState.value[messagesState.value.size - 1 - index].message == "Something went wrong, Please try again") pink_300_trans else white_trans_30)
                    .padding(horizontal = 12.dp, vertical = 6.dp)


                // Position mapping: with 5 messages, index 0 reads element 4 and index 4 reads
                // element 0.
                if (messagesState.value[messagesState.value.size - 1 - index].composer == 1) {    // philosopher's message
                    Row(modifier =  Modifier.align(Alignment.CenterStart), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                        // stoicId indexes stoicPhilosophers directly, and imageURL is passed to
                        // painterResource, so it must hold a drawable resource id.
                        Image(
                            painter = painterResource(stoicPhilosophers[stoicId].imageURL),
                            contentDescription = "${stoicPhilosophers[stoicId].name} image", modifier = Modifier.size(24.dp).clip(shape = CircleShape).background(brush = Brush.verticalGradient(colors = listOf(colorResource(
                                id = R.color.black), colorResource(
                                id = R.color.purple_900
                            )))),
                        )
                        Text(text =messagesState.value[messagesState.value.size - 1 - index].message,  bubbleModifier, color = white, style = mementoMoriTypography.bodyMedium)
                        // The error reply gets no journal icon, so it cannot be carried into a
                        // reflection.
                        if (messagesState.value[messagesState.value.size - 1 - index].message != "Something went wrong, Please try again") {
                            // Tapping opens the reflection screen, passing the stoic id and the
                            // message text (encoded) as route segments.
                            Icon(painter = painterResource(R.drawable.ic_edit_pencil_outline_blk_24),
                                contentDescription = "write journal on this response",
                                modifier = Modifier.align(Alignment.CenterVertically).size(20.dp).clickable( onClick = {
                                    navController.navigate("ChatReflectionNew/${stoicId}/${android.net.Uri.encode(messagesState.value[messagesState.value.size - 1 - index].message)}")
                                } ),
                                tint = white)
                        }
                    }
                }
                else {
                    // Any composer value other than 1 is shown as the user's own bubble, pushed to
                    // the right edge with no avatar or icon.
                    Text(text =messagesState.value[messagesState.value.size - 1 - index].message, bubbleModifier.align(Alignment.CenterEnd), color = white, style = mementoMoriTypography.bodyMedium)
                }
            }

        }


    }
}
