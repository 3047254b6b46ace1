/*
 * Renders the first step of a new daily unwind reflection. A header icon sits above a card whose
 * gradient is tinted by the chosen emotion's color. The card holds a question row with a tappable
 * reflection date and a row of emotion images. Every displayed value comes from the view model's
 * uiState flow. Each user action (opening or dismissing the date picker, confirming a date,
 * tapping an emotion) is passed back to the view model. The screen then changes only when the new
 * state is emitted and this function recomposes.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import android.annotation.SuppressLint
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.getListOfDailyUnwindReflectionEmotions
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun DailyUnwindNewPrompt1(dailyUnwindNewViewModel: DailyUnwindNewViewModel) {

    // collectAsState subscribes to the uiState flow, and each emission recomposes this function
    // with a new snapshot. That is how the gradient color, date text, picker visibility and image
    // sizes follow the view model.
    val state by dailyUnwindNewViewModel.uiState.collectAsState()
    // Today's date is formatted with the same yyyy-MM-dd pattern that is later passed to
    // DateTimeWizard, so it can stand in when no reflection date is set. It is recomputed on every
    // recomposition.
    val tdString = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    // The context is read here because the onConfirm lambda runs outside composition, where
    // LocalContext cannot be read, yet it needs a context for its toast.
    val context = LocalContext.current

    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // The icon is centered at the top with zIndex 1 so it draws over the card, which starts
        // 24dp lower. With a 48dp size, the lower half of the icon overlaps the card's top edge.
        Image(
            painter = painterResource(id = R.drawable.ic_theater_faces),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(dream_cream.copy(alpha = 0.4f), CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f))

        // 1st layer to display the prompt questions
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            black_trans_50,
                            state.emotionText.color.copy(0.4f)
                        )
                    ),
                    RoundedCornerShape(16.dp, 16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This leaves room below the part of the icon that overlaps the card, so the question
            // text is not covered.
            Spacer(modifier = Modifier.height(32.dp))

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // 1st half displaying question
                Text(
                    stringResource(R.string.how_was_your_day),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1f),
                    color = dream_cream_60,
                    style = MMTypography.bodyLarge
                )

                // 2nd half for setting up date
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(white_trans_10, RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp))
                        .border(
                            1.dp,
                            dream_cream.copy(0.4f),
                            RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The picker exists only while this flag is true. Tapping the date text sets
                    // it through showDatePicker(true), and onDismiss clears it through
                    // showDatePicker(false).
                    if (state.isDatePickerDialogOpen) {
                        // initialTime is the current moment each time the picker is composed, so
                        // it opens on today even after another date was chosen.
                        CustomDatePicker(
                            initialTime = Calendar.getInstance().timeInMillis,
                            onDismiss = {
                                dailyUnwindNewViewModel.showDatePicker(false)
                            },
                            onConfirm = { date: String ->
                                try {
                                    // Any exception thrown while the view model takes the
                                    // confirmed date is caught here. Instead of crashing the
                                    // screen, the user sees a long toast asking for another date.
                                    dailyUnwindNewViewModel.updateDateText(date)
                                } catch (e: Exception) {
                                    MessageWizard.showToastLong(
                                        context,
                                        "Date does not look like in the \"DD-MM-YYYY\" pattern. Please choose another."
                                    )
                                }
                            },
                            title = "Reflection Date",
                            currentBg = state.currentBg
                        )
                    }

                    // If dateOfReflection is empty, today's string is shown; otherwise the stored
                    // date is shown. Both are parsed with yyyy-MM-dd, so a stored date is read in
                    // that pattern before being turned into month text.
                    Text(
                        if (state.dateOfReflection.isEmpty())
                            DateTimeWizard.getStringDateAsTextMonthStringDate(tdString, "yyyy-MM-dd")
                        else
                            DateTimeWizard.getStringDateAsTextMonthStringDate(state.dateOfReflection, "yyyy-MM-dd"),
                        modifier = Modifier
                            .bounceClick()
                            .noRippleClickable { dailyUnwindNewViewModel.showDatePicker(true) }
                            .padding(4.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        color = white,
                        style = MMTypography.bodyMedium
                    )

                }

            }

            // weight(1f) lets this element take whatever vertical space the Column has left,
            // placing the emotion row below it.
            AnimatedContent(
                targetState = state.emotionText, modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(), label = ""
            ) {

            }

            // 2nd layer to select the emoji
            Box(
                contentAlignment = Alignment.BottomEnd
            ) {

                // The row is 56dp high, the same as the selected image size, so enlarging the
                // selection does not change the row's height.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                        .height(56.dp), verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    // The emotion list is fetched on each recomposition. Each item supplies an id,
                    // used for selection matching, and an image resource.
                    getListOfDailyUnwindReflectionEmotions().forEach {

                        // Each item has its own animated size. Only the item whose id equals
                        // state.emotionText.id targets 56dp, and all others target 40dp. When the
                        // selection changes, the old item shrinks and the new one grows. Items are
                        // matched by id, not by object equality.
                        val size by animateDpAsState(
                            if (it.id == state.emotionText.id) {
                                56.dp
                            } else {
                                40.dp
                            }, label = ""
                        )

                        // weight(1f) gives every image an equal share of the row width, and
                        // size(size) then sets its animated 40dp or 56dp dimension within that
                        // share.
                        Image(
                            painter = painterResource(id = it.image),
                            contentDescription = "mood_horrible",
                            modifier = Modifier
                                .weight(1f)
                                .size(size)
                                .bounceClick()
                                .shadow(dream_cream.copy(alpha = 0.6f), shadowRadius = 32.dp)
                                .noRippleClickable {
                                    // Passing the tapped item to the view model changes
                                    // state.emotionText. On the next emission the card gradient
                                    // takes that emotion's color and the size animations move to
                                    // the new selection.
                                    dailyUnwindNewViewModel.updateEmotionText(it)
                                })


                    }

                }

            }

        }

    }

}
