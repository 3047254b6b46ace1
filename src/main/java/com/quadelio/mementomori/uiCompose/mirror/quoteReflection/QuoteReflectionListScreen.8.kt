package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController

import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

// Card for one quote reflection: its date, quote, reflection text and an options menu.
@Composable
private fun QuoteReflectionCard(
    entity: QuoteReflectionEntity,
    controller: NavHostController,
    model: QuoteReflectionListViewModel,
    modifier: Modifier = Modifier,
) {
    // This flag drives both the dropdown's visibility and the card tint. It is remembered per card
    // and resets to closed when the card leaves composition.
    var expandDropdown by remember {
        mutableStateOf(false)
    }

    val context = LocalContext.current
    val uiState by model.uiState.collectAsState()
    // Each card keeps one rich text state and reuses it to parse its reflection on every
    // recomposition.
    val richTextState = rememberRichTextState()

    // Link color for the rich text
    richTextState.config.linkColor = dream_cream

    // The card is tinted lighter while its menu is open, which marks the card the menu belongs to.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .bounceClick()
            .noRippleClickable(dropUnlessResumed {
                // dropUnlessResumed ignores taps unless the lifecycle is RESUMED, so a second tap
                // during a screen transition does not navigate twice. A navigation failure shows a
                // toast instead of crashing.
                try {
                    controller.navigate("QuoteReflectionReview/${entity.id}")
                    return@dropUnlessResumed
                } catch (e: Exception) {
                    MessageWizard.showToastShort(context, "Facing issues while navigating")
                    return@dropUnlessResumed
                }
            }),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (expandDropdown) white_trans_50 else white_trans_30,
        )
    ) {

        Box(contentAlignment = Alignment.TopStart) {
            // Size changes, such as the like indicator appearing, animate instead of jumping.
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                ) {
                    // The stored date is parsed with the pattern "yyyy-MM-dd". weight(1f) gives
                    // the date all remaining width, which pushes the like indicator to the end of
                    // the row.
                    Text(
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(entity.date, "yyyy-MM-dd"),
                        modifier = Modifier.weight(1f),
                        color = dream_cream.copy(alpha = 0.70f),
                        style = MMTypography.labelSmall,
                        maxLines = 1
                    )

                    // Only Liked reflection has this indicator
                    AnimatedVisibility(
                        visible = entity.likeFlag == 1
                    ) {
                    }
                }
                Spacer(Modifier.height(16.dp))
                // The quote is wrapped in literal quotation marks and cut to one line.
                Text(
                    text = "\"${entity.quote}\"",
                    modifier = Modifier,
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = dream_cream.copy(alpha = 0.10f),
                    thickness = 1.dp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The reflection is stored as rich text and reduced to plain text here, so
                    // formatting and links are not shown in the preview. The preview is cut to two
                    // lines.
                    Text(
                        text = TextWizard.getRichText(entity.quoteReflection, richTextState).toText(),
                        modifier = Modifier.weight(1f),
                        color = dream_cream.copy(alpha = 0.40f),
                        style = MMTypography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The fixed 24dp box is the anchor for the dropdown, so the menu opens at the
                    // three-dot button rather than at the card's edge.
                    Box(modifier = Modifier.width(24.dp), contentAlignment = Alignment.TopStart) {
                        // The menu background follows the current background choice. A null
                        // currentBg falls back to index 0, and any other value must be a valid
                        // index into listOfPrimaryColors.
                        DropdownMenu(
                            expanded = expandDropdown,
                            onDismissRequest = { expandDropdown = false },
                            modifier = Modifier
                                .background(color = listOfPrimaryColors[uiState.currentBg ?: 0])
                                .border(
                                    width = 1.dp,
                                    color = white_trans_30,
                                    shape = RoundedCornerShape(4.dp)
                                ),
                            content = { dropdownMenuContent(entity, model, expandDropdown) }
                        )
                        // Tapping the button again closes the menu, and tapping outside it closes
                        // it through onDismissRequest.
                        IconButton(
                            onClick = { expandDropdown = !expandDropdown },
                            content = { Icon(painter = painterResource(id = R.drawable.vec_vertical_three_dots), contentDescription = "More", tint = dream_cream) }
                        )
                    }
                }
            }
        }
    }
}
