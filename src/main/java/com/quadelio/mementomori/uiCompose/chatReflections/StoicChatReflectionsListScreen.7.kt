package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@Composable
private fun ChatReflectionCard(
    reflection: ChatReflectionEntity,
    controller: NavHostController,
    chatReflectionViewModel: ChatReflectionViewModel,
    modifier: Modifier = Modifier,
) {
    // This flag drives both the dropdown and the card tint, so opening the menu also lightens the
    // card. Because it lives in remember, it resets to closed whenever the card leaves
    // composition.
    var expandedCard by remember { mutableStateOf(false) }
    val uiState by chatReflectionViewModel.uiState.collectAsState()
    val exampleRichText = rememberRichTextState()
    // This is assigned on every recomposition because it sits outside remember. The value is the
    // same each time.
    exampleRichText.config.linkColor = dream_cream
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .bounceClick()
            .noRippleClickable {
                // The reflection id is appended as a path segment, so the review destination needs
                // a route argument in that position.
                controller.navigate("ChatReflectionReview/${reflection.id}")
            },
        colors = CardDefaults.cardColors(
            containerColor = if (expandedCard) {
                white_trans_50
            } else {
                white_trans_30
            }
        ),
    ) {
        Box {
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .animateContentSize()
                    .padding(horizontal = 12.dp, vertical = 0.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weight 1 lets the date take all remaining width, which pushes the heart to
                    // the right edge.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(reflection.date, "yyyy-MM-dd"),
                        color = white_trans_70,
                        style = MMTypography.bodySmall,
                        maxLines = 1
                    )

                    // Only a likeFlag of exactly 1 shows the heart; any other integer hides it.
                    // Toggling the flag animates the icon in or out instead of popping.
                    AnimatedVisibility(visible = reflection.likeFlag == 1) {

                        Icon(
                            imageVector = Icons.Outlined.Favorite,
                            contentDescription = null,
                            tint = dream_cream,
                            modifier = Modifier
                                .size(18.dp)
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {

                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Kept to one line so the reflection preview below stays in the same place
                        // on every card.
                        Text(
                            text = reflection.philosopherResponse,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // The stored reflection is loaded into the shared rich-text state, then
                        // flattened with toText(), so the preview shows plain text without
                        // formatting. The state is reloaded on every recomposition of this card.
                        val text: String =
                            TextWizard.getRichText(reflection.userReflection, exampleRichText)
                                .toText()

                        Text(
                            modifier = Modifier
                                .padding(vertical = 16.dp, horizontal = 0.dp),
                            text = text,
                            color = dream_cream
                                .copy(alpha = 0.7f),
                            style = MMTypography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    // The fixed 24dp box is the anchor the DropdownMenu positions against, keeping
                    // the menu next to the more button.
                    Box(
                        modifier = Modifier
                            .width(24.dp)
                    ) {
                        // A null background falls back to index 0. Any other value indexes
                        // listOfPrimaryColors directly, so it must be within that list's bounds.
                        val currentBackground = uiState.currentBg ?: 0
                        DropdownMenu(
                            expanded = expandedCard,
                            onDismissRequest = {
                                expandedCard = false
                            },
                            modifier = Modifier
                                .background(listOfPrimaryColors[currentBackground])
                                .border(
                                    width = 1.dp,
                                    color = white_trans_30,
                                    RoundedCornerShape(4.dp)
                                ),
                        ) {
                            // Dismissing from inside the menu clears the same flag as an outside
                            // tap, so the card tint returns to its closed colour either way.
                            ChatReflectionCardMenu(
                                chatReflectionEntity = reflection,
                                model = chatReflectionViewModel,
                                onDismiss = { expandedCard = false }
                            )

                        }
                        IconButton(
                            onClick = {
                                expandedCard = true
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.MoreHoriz,
                                contentDescription = null,
                                tint = white_trans_70
                            )

                        }
                    }
                }
            }

        }
    }
}
