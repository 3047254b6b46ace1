package com.quadelio.mementomori.uiCompose.myTime.mementoPreview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.myTime.uiStates.MementoPreviewUiState
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild

@Composable
fun MementoPreviewCard(
    mementoPreviewViewModel: MementoPreviewViewModel,
    hazeState: HazeState
) {
    // Each new uiState emission recomposes this card.
    val uiState by mementoPreviewViewModel.uiState.collectAsState()
    // One rich-text state is shared by every getRichText call in this card, and each result is
    // turned into plain text with toText() straight away, before the next call gets the same
    // state. remember keeps this state across recompositions; each call is remembered by its text,
    // so the shared state is set only when that text changes, not on every pass (which never settles).
    val richTextState = rememberRichTextState()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp)
            .padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(
            containerColor = transparent
        ),
        border = BorderStroke(1.dp,
            Brush.linearGradient(
                listOf(
                    dream_cream.copy(alpha = 0.4f),
                    dream_cream.copy(alpha = 0f),
                    dream_cream.copy(alpha = 0.4f)
                )
            )
        )
    ) {
        // hazeChild draws the blur from hazeState inside this 16dp rounded shape. The card's
        // container is transparent, so this blur is the card's only background, and filling the
        // Box makes it cover the whole card.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .hazeChild(hazeState, shape = RoundedCornerShape(16.dp))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // AnimatedVisibility also animates its size here, so the date's appearance
                    // moves nothing else. The spacer absorbs the change.
                    AnimatedVisibility(visible = uiState.isDateVisible) {
                        MementoDateContent(uiState)
                    }

                    // The weighted spacer keeps the date at the start and pushes the liked marker
                    // and title tag to the end of the row.
                    Spacer(Modifier.weight(1f))

                    AnimatedVisibility(visible = uiState.isLiked) {
                        LikedContent()
                    }
                    Spacer(Modifier.width(8.dp))
                    // A 100dp corner radius is larger than half this pill's height, so its ends
                    // are fully round. The border comes before the padding, so the text is inset
                    // within the outline.
                    Text(
                        text = stringResource(uiState.titleTag),
                        modifier = Modifier
                            .background(black_trans_50, shape = RoundedCornerShape(100.dp))
                            .border(
                                1.dp,
                                color = white_trans_30,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = white.copy(alpha = 0.7f),
                        style = MMTypography.labelSmall
                    )
                }

                // When false, the card shows the empty state built from the noMementoDesc strings
                // instead of title and description.
                if (uiState.isMementoPreviewTitleVisible) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 60.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Both branches render the same title text. Only the style and the uiState
                        // field that caps the line count differ.
                        if (uiState.isSmallTitleVisible) {
                            Text(
                                text = remember(uiState.mementoPreviewTitle) { TextWizard.getRichText(
                                    uiState.mementoPreviewTitle,
                                    richTextState
                                ).toText() },
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = uiState.isSmallTitleMaxLines
                            )
                        } else {
                            Text(
                                text = remember(uiState.mementoPreviewTitle) { TextWizard.getRichText(
                                    uiState.mementoPreviewTitle,
                                    richTextState
                                ).toText() },
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.titleLarge,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = uiState.mementoTitleMaxLines
                            )
                        }

                        Spacer(Modifier.height(16.dp))

                        // The 16dp and 32dp spacers around the divider stay even when it is
                        // hidden, so the description below keeps the same position either way.
                        if (uiState.isTitleDescDividerVisible) {
                            TabRowDefaults.Divider(
                                modifier = Modifier
                                    .width(200.dp)
                                    .background(
                                        brush = Brush.horizontalGradient(
                                            listOf(
                                                transparent,
                                                dream_cream.copy(alpha = 0.3f),
                                                transparent
                                            )
                                        )
                                    ),
                                thickness = 1.dp
                            )
                        }

                        Spacer(Modifier.height(32.dp))

                        // The small description is not an alternative to the main one. Both can
                        // show, with this one above it.
                        if (uiState.isSmallDescriptionVisible) {
                            Text(
                                text = remember(uiState.smallMementoDesc) { TextWizard.getRichText(
                                    uiState.smallMementoDesc,
                                    richTextState
                                ).toText() },
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream.copy(alpha = 0.7f),
                                style = MMTypography.bodySmall,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = uiState.smallDescMaxLines
                            )
                            Spacer(Modifier.height(16.dp))
                        }

                        // This branch is independent of the small description above. When this
                        // flag is false, the "no content" row appears even if the small
                        // description was shown.
                        if (uiState.isMementoPreviewDescriptionVisible) {
                            Text(
                                text = remember(uiState.mementoPreviewDescription) { TextWizard.getRichText(
                                    uiState.mementoPreviewDescription,
                                    richTextState
                                ).toText() },
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = uiState.mementoDescMaxLines
                            )
                        } else {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(20.dp)
                                )
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    text = stringResource(R.string.no_content_found),
                                    color = dream_cream.copy(alpha = 0.7f),
                                    style = MMTypography.bodyMedium,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 72.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
                            contentDescription = "",
                            modifier = Modifier.size(128.dp)
                        )
                        Spacer(Modifier.height(20.dp))
                        Text(
                            text = stringResource(uiState.noMementoDesc1),
                            color = dream_cream.copy(alpha = 0.7f),
                            style = MMTypography.bodySmall
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(uiState.noMementoDesc2),
                            color = dream_cream,
                            style = MMTypography.labelSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
                // This sits below whichever of the title or empty-state columns is shown, inside
                // the same fixed-height card.
                AnimatedVisibility(visible = uiState.isDailyUnwindGratitudeVisible) {
                    DailyUnwindGratitudeContent(uiState)
                }
            }

            // This row is drawn after the column in the same Box, so it overlays the column's
            // bottom edge instead of taking space in its flow. The weighted spacer makes the row
            // take the full width, which puts the emotion tag at the start and the icon at the
            // end.
            Row(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // These modifiers wrap the AnimatedVisibility, not its content. The outer 16dp
                // padding stays outside the pill background, and the 8dp padding sits inside it.
                AnimatedVisibility(
                    visible = uiState.isEmotionTagVisible,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(dream_cream, shape = RoundedCornerShape(100.dp))
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                ) {
                    EmotionTagContent(uiState)
                }

                Spacer(Modifier.weight(1f))

                // Icon recolours the drawable with the tint, so the resource's own colours never
                // show here.
                val painter = painterResource(uiState.mementoImage)
                Icon(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 4.dp, end = 8.dp, bottom = 4.dp)
                        .size(56.dp),
                    tint = dream_cream.copy(alpha = 0.7f)
                )
            }
        }
    }
}

// Date the memento was written.
@Composable
private fun MementoDateContent(uiState: MementoPreviewUiState) {
    Text(text = uiState.date, color = dream_cream, style = MMTypography.labelSmall)
}

// Heart shown on a liked memento (the same icon as the card's decompiled singleton lambda).
@Composable
private fun LikedContent() {
    Icon(
        painterResource(R.drawable.favorite_heart_love_like_fill_ic_svg),
        "",
        modifier = Modifier.size(20.dp),
        tint = white
    )
}

// The two gratitude lines of a daily unwind; the second only when the state asks for it.
@Composable
private fun DailyUnwindGratitudeContent(uiState: MementoPreviewUiState) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(text = uiState.gratitude1, color = dream_cream, style = MMTypography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (uiState.isGratitudeDescVisible) {
            Text(text = uiState.gratitude2, color = dream_cream, style = MMTypography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

// Emotion tag text inside the cream pill.
@Composable
private fun EmotionTagContent(uiState: MementoPreviewUiState) {
    Text(
        text = listOf(uiState.emotionText1, uiState.emotionText2).filter { it.isNotEmpty() }.joinToString(" · "),
        color = black,
        style = MMTypography.labelSmall
    )
}
