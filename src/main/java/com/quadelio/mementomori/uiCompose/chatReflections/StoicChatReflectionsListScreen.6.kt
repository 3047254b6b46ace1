package com.quadelio.mementomori.uiCompose.chatReflections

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * Card for one chat reflection: a background image under layered overlays, then the date, the
 * philosopher's reply, the philosopher's name and picture, the user's reflection and a like
 * toggle. Liking saves the change through the view model.
 */
@Composable
fun ChatReflectionCarouselCard(
    chatReflectionEntity: ChatReflectionEntity,
    chatReflectionViewModel: ChatReflectionViewModel
) {
    // The link colour is set before TextWizard.getRichText fills this state below.
    val userReflectionRTS = rememberRichTextState()
    userReflectionRTS.config.linkColor = dream_cream
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // A Box draws its children in the order they are declared, so the image must come first
        // for the overlays after it to cover it.
        Image(
            painter = painterResource(id = R.drawable.img_card_stoic_chat_reflection),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        //Color overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(black_trans_40)
        )
        //Vertical gradient overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to black,
                        0.36f to black.copy(alpha = 0.4f),
                        1.0f to black.copy(alpha = 0.0f),
                    )
                )
        )
        //Framing vertical gradient effect
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .width(4.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to black.copy(alpha = 0.2f),
                        0.4f to white.copy(alpha = 0.4f),
                        0.6f to black.copy(alpha = 0.2f),
                        1.0f to white,
                    )
                )
        )
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .width(4.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to black.copy(alpha = 0.0f),
                        0.8f to white.copy(alpha = 0.2f),
                        1.0f to black.copy(alpha = 0.4f),
                    )
                )
        )
        //Framing horizontal gradient effect
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .height(4.dp)
                .background(
                    Brush.verticalGradient(
                        0.0f to white.copy(alpha = 0.1f),
                        1.0f to white.copy(alpha = 0.0f),
                    )
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(4.dp)
                .background(
                    Brush.verticalGradient(
                        0.0f to black.copy(alpha = 0.0f),
                        0.8f to black.copy(alpha = 0.2f),
                        1.0f to black.copy(alpha = 0.4f),
                    )
                )
        )
        //Side gradient effect
        Box(
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to black.copy(alpha = 0.1f),
                        0.4f to black.copy(alpha = 0.6f),
                        0.6f to white.copy(alpha = 0.32f),
                        1.0f to white.copy(alpha = 0.0f),
                    )
                )
        )
        // The stored date is parsed with the "yyyy-MM-dd" pattern, so it has to be saved in that
        // format to read back correctly.
        val entryDate =
            DateTimeWizard.getStringDateAsTextMonthStringDate(
                chatReflectionEntity.date,
                "yyyy-MM-dd"
            )
        // The 40dp start padding keeps text clear of the side strip. That strip is 24dp wide with
        // 16dp of start padding applied before its background, so the gradient covers only 16dp to
        // 24dp from the left edge.
        Column(
            modifier = Modifier
                .padding(start = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            //Date created
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                //Main date
                Text(
                    text = entryDate,
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.labelMedium
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The reply is wrapped in literal double quotes and cut to two lines with an ellipsis.
            Text(
                text = "\"" + chatReflectionEntity.philosopherResponse + "\"",
                modifier = Modifier.padding(end = 16.dp),
                color = dream_cream,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            //Image + philosopher name
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Names must match exactly, including case and spacing. Any other name, including
                // an empty one, falls back to the Marcus Aurelius image.
                val imgId = when (chatReflectionEntity.philosopherName) {
                    "Seneca" -> R.drawable.mm_img_seneca_4x3
                    "Marcus Aurelius" -> R.drawable.mm_img_marcus_4x3
                    "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                    "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                    "Zeno" -> R.drawable.mm_img_zeno_4x3
                    else -> R.drawable.mm_img_marcus_4x3
                }
                Image(
                    painter = painterResource(
                        id = imgId
                    ),
                    contentDescription = "PhilosopherImage",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(black_trans_70)
                        .border(1.dp, dream_cream.copy(alpha = 0.3f), CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = chatReflectionEntity.philosopherName,
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The divider is drawn over a background that fades from dream_cream on the left to
            // transparent on the right.
            Divider(
                thickness = 1.dp,
                startIndent = 0.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            listOf(dream_cream.copy(alpha = 0.3f), transparent)
                        )
                    )
            )

            // weight(1f) gives the reflection whatever height the other children leave, which
            // keeps the like row pinned to the bottom of the card.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ){
                // Only the plain text of the rich reflection is shown, so formatting and link
                // styling do not appear here. It is limited to five lines.
                Text(
                    text = TextWizard.getRichText(chatReflectionEntity.userReflection, userReflectionRTS).toText(),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = dream_cream,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = MMTypography.bodyMedium
                )
            }

            //Like
            val isLiked = remember { mutableStateOf(chatReflectionEntity.likeFlag == 1) }

            // The like state is taken from likeFlag once, where 1 means liked, and is then flipped
            // locally. The icon changes at once without waiting for the saved entity to come back.
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This spacer takes the free width and pushes the button to the end of the row.
                Spacer(modifier = Modifier.weight(1f))


                CustomIconButton(
                    modifier = Modifier.background(
                        black_trans_40,
                        CircleShape
                    ),
                    onClick = {
                        // Toggle the like flag and persist it
                        if (isLiked.value) {
                            // The branch follows the local state rather than
                            // chatReflectionEntity.likeFlag, which keeps the value it had when the
                            // card was composed. A copy carrying the opposite flag is saved, and
                            // the local state is flipped only after the save has been requested.
                            chatReflectionViewModel.editChatReflection(
                                chatReflectionEntity.copy(
                                    likeFlag = 0
                                )
                            )
                        } else {
                            // Every other field comes from the same entity snapshot, so an edit
                            // made elsewhere after composition would be replaced by these values.
                            chatReflectionViewModel.editChatReflection(
                                chatReflectionEntity.copy(
                                    likeFlag = 1
                                )
                            )
                        }
                        isLiked.value = !isLiked.value
                    },
                    imageVector = if (isLiked.value) R.drawable.favorite_heart_love_like_fill_ic_svg else R.drawable.favorite_heart_love_like_ic_svg,
                    tint = white,
                )
            }

        }

    }
}
