/*
 * Draws a daily-unwind edit prompt that lets the user pick a reflection date and an emotion, using
 * state held by DailyUnwindEditViewModel. The composable only reads uiState and sends every user
 * action back through the view model's showDatePicker, updateDateText and updateEmotionText. The
 * recomposed state then redraws the screen. The selected emotionText sets the background gradient
 * and which icon is enlarged. isDatePickerDialogOpen controls whether the date dialog is shown,
 * and dateOfReflection feeds both the date label and the dialog's starting time.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import android.icu.util.Calendar
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.getListOfDailyUnwindReflectionEmotions
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.convertDateStringToMilliSecond
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow

/**
 * Holds no state of its own, so the same view model instance must be passed in for the date,
 * dialog flag and emotion to stay in sync.
 */
@Composable
fun DailyUnwindEditPrompt1(
    dailyUnwindEditViewModel: DailyUnwindEditViewModel
) {
    // Subscribes to uiState so that any change, such as a new emotion or the dialog flag,
    // recomposes this whole tree. Fields are read through state.value at each use.
    val state = dailyUnwindEditViewModel.uiState.collectAsState()

    val context = LocalContext.current

    // The icon and the card share this Box. The icon is pinned TopCenter with a higher zIndex, so
    // it is drawn over the card's top edge.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // At 48dp the icon is twice the card's 24dp top padding, so its centre lands on the card's
        // upper edge and half of it overlaps the card.
        Image(
            painter = painterResource(R.drawable.ic_theater_faces),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(white_trans_30, CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )

        // The gradient runs from a fixed dark tint to the selected emotion's colour at 40% alpha.
        // Choosing another emotion therefore recolours the card on the next recomposition.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .background(
                    Brush.linearGradient(
                        listOf(
                            black_trans_50,
                            state.value.emotionText.color.copy(alpha = 0.4f)
                        )
                    ),
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Leaves room below the 24dp of the icon that hangs into the card, so the heading is
            // not covered.
            Spacer(modifier = Modifier.height(32.dp))

            //YOUR EMOTIONS FOR THE DAY
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) lets the heading take all width the date chip does not need, which
                // pushes the chip to the row's end.
                Text(
                    text = stringResource(R.string.how_was_your_day),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1f),
                    style = MMTypography.bodyLarge,
                    color = dream_cream_60,
                )



                //DATE SHOW For REFLECTION
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(
                            white_trans_10,
                            RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                        )
                        .border(
                            1.dp,
                            dream_cream.copy(alpha = 0.4f),
                            RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 4.dp)
                ) {
                    // The dialog exists only while the flag is true. The date chip's click sets it
                    // to true and onDismiss sets it back to false.
                    if (state.value.isDatePickerDialogOpen) {
                        // Read fresh on each recomposition while the dialog is open, and used only
                        // when no reflection date has been set yet.
                        val calendar: Calendar = Calendar.getInstance()

                        // initialTime example: with dateOfReflection empty the picker opens on the
                        // current moment from calendar. Otherwise the stored string is converted
                        // to milliseconds, so the dialog reopens on the saved day.
                        CustomDatePicker(
                            initialTime = if (state.value.dateOfReflection.isEmpty())
                                calendar.timeInMillis.toLong()
                            else
                                convertDateStringToMilliSecond(state.value.dateOfReflection),
                            onDismiss = {
                                dailyUnwindEditViewModel.showDatePicker(
                                    false
                                )
                            },
                            onConfirm = { dateString ->
                                try {
                                    // Any exception raised while applying the chosen date is
                                    // caught here, so it does not escape the confirm callback and
                                    // is reported as a long toast instead.
                                    dailyUnwindEditViewModel.updateDateText(dateString)
                                } catch (e: Exception) {
                                    // Uses the context captured from LocalContext at composition
                                    // time, because the callback runs outside composition.
                                    MessageWizard.showToastLong(
                                        context,
                                        "Date does not look like in the \"DD-MM-YYYY\" pattern. Please choose another."
                                    )
                                }

                            },
                            title = "Reflection Date",
                            currentBg = state.value.currentBg
                        )
                    }

                    // The date is formatted from the stored string read with the "yyyy-MM-dd"
                    // pattern, so dateOfReflection is expected in that form when this label is
                    // drawn.
                    Text(
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(
                            state.value.dateOfReflection.ifEmpty {
                                state.value.dateOfReflection
                            },
                            "yyyy-MM-dd"
                        ),
                        modifier = Modifier
                            .bounceClick()
                            .noRippleClickable {
                                // Tapping the label is the only action here that opens the date
                                // dialog.
                                dailyUnwindEditViewModel.showDatePicker(
                                    true
                                )
                            }
                            .padding(4.dp)
                            .wrapContentHeight(align = Alignment.CenterVertically)
                            .wrapContentWidth(align = Alignment.CenterHorizontally),
                        style = MMTypography.bodyMedium,
                        color = white,
                    )
                }
            }

            // weight(1f) gives this block all leftover height in the card, which pushes the
            // emotion row to the bottom. Its content lambda draws nothing.
            AnimatedContent(
                targetState = state.value.emotionText,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                label = ""
            ) {
            }


            // BottomEnd keeps the emotion row anchored to the card's lower edge.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.BottomEnd
            ) {
                // The 56dp height equals the enlarged icon size, so the selected icon fits without
                // clipping. Bottom alignment keeps the 40dp icons level with its base.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                        .height(56.dp),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The list is rebuilt on every recomposition, and its order sets the
                    // left-to-right order of the icons. The index is not used.
                    getListOfDailyUnwindReflectionEmotions().forEachIndexed { _, iEmotion ->
                        val scaler = if (iEmotion.id == state.value.emotionText.id) 56.dp else 40.dp
                        // Animates between 40dp and 56dp when the selection changes. Example:
                        // tapping the icon whose id matches the new emotionText grows it from 40
                        // to 56, while the one selected before shrinks back to 40. Matching is by
                        // id only.
                        val size = animateDpAsState(targetValue = scaler, label = "")

                        // weight(1f) gives every icon an equal-width slot. size then sets the
                        // drawn size inside that slot. A tap calls updateEmotionText, which drives
                        // both this scaling and the card's gradient.
                        Image(
                            painter = painterResource(iEmotion.image),
                            contentDescription = "mood_horrible",
                            modifier = Modifier
                                .weight(1f)
                                .size(size.value)
                                .bounceClick()
                                .shadow(dream_cream.copy(alpha = 0.6f), elevation = 32.dp)
                                .noRippleClickable { dailyUnwindEditViewModel.updateEmotionText(iEmotion) }
                        )
                    }
                }
            }
        }
    }
}
