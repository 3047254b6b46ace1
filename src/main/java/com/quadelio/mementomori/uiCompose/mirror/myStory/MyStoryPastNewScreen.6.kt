package com.quadelio.mementomori.uiCompose.mirror.myStory

import android.icu.util.Calendar
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.cyan_500
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

// Prompt container composable: shows the title, date, setup, detail and lesson
// fields of a past memory, one page at a time.
@Composable
fun MyStoryPromptContainer(
    myStoryNewViewModel: MyStoryNewViewModel
) {
    // Collecting the state here recomposes the whole container on every uiState emission, so each
    // page always reads the latest field values.
    val uiState by myStoryNewViewModel.uiState.collectAsState()
    // The context is read during composition because onDateSelected below runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart) {
        // Content is keyed on currentPage, so changing the page animates the old page out and the
        // new one in. Inside the lambda the page comes from step, which keeps the outgoing content
        // on its own page during the transition.
        AnimatedContent(
            targetState = uiState.currentPage
        ) { step ->
            when (step) {
                // Pages are numbered from 1. Any value other than 1 to 4, including 0 or anything
                // above 5, falls through to the lesson page in the else branch.
                1 -> {
                    Column {
                        Text(
                            text = stringResource(id = R.string.which_memory_are_we_visiting_today),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = dream_cream,
                            style = MMTypography.bodyMedium
                        )
                        // The 16dp gap separates the prompt from the title field. The date page
                        // uses 32dp instead to leave room above its tappable row.
                        Spacer(modifier = Modifier.height(16.dp))
                        // The IME insets padding pads the field by the keyboard's height while the
                        // keyboard is open, keeping the title field above it. With maxLines = 1
                        // the field stays one line tall.
                        OutlinedTextField(
                            value = uiState.titleText,
                            onValueChange = { myStoryNewViewModel.onTitleTextChange(it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .windowInsetsPadding(WindowInsets.ime),
                            textStyle = MMTypography.bodyMedium,
                            placeholder = {
                                Text(text = "Title")
                            },
                            singleLine = false,
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedTextColor = white,
                                unfocusedTextColor = white,
                                focusedContainerColor = black_trans_30,
                                unfocusedContainerColor = black_trans_30,
                                cursorColor = cyan_300,
                                selectionColors = TextSelectionColors(
                                    handleColor = cyan_300, backgroundColor = cyan_300
                                ),
                                focusedBorderColor = dream_cream.copy(alpha = 0.2f),
                                unfocusedBorderColor = dream_cream.copy(alpha = 0.2f),
                                focusedPlaceholderColor = white,
                                unfocusedPlaceholderColor = white_trans_70
                            )
                        )
                    }
                }

                // This is the date page. The text row opens a picker through the view model, and
                // the picker flags in uiState decide which dialog, if any, is composed.
                2 -> {
                    // Calendar.MONTH is zero-based, so March gives 2. Both values are read again
                    // on every recomposition of this page and only seed the MonthPicker. The
                    // chosen values come back through onMonthYearSelected.
                    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {

                            Text(
                                text = stringResource(R.string.when_is_this_memory),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )

                            Spacer(modifier = Modifier.height(32.dp))

                            // An empty date string means nothing has been picked yet, so the
                            // prompt resource is shown in its place.
                            val dateText = uiState.dateTextState.ifEmpty {
                                stringResource(R.string.pick_exact_date)
                            }
                            // The unpicked state uses white_trans_70, the same colour the title
                            // field uses for its unfocused placeholder. A picked date is shown in
                            // full white.
                            val textColor =
                                if (uiState.dateTextState.isEmpty()) white_trans_70
                                else white

                            // Modifier order matters here. The click handlers come before the
                            // first padding, so the tap area spans the full width, including the
                            // 16dp side margins. The background and border are drawn inside that
                            // margin, and the final 8dp padding spaces the text inside the border.
                            Text(
                                text = dateText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .bounceClick()
                                    .noRippleClickable(dropUnlessResumed {
                                        // dropUnlessResumed ignores taps unless the lifecycle is
                                        // at least RESUMED. This stops a tap during a transition
                                        // or while paused from opening a picker.
                                        myStoryNewViewModel.onDateFieldClick()
                                    })
                                    .padding(horizontal = 16.dp)
                                    .background(dream_cream_10, RoundedCornerShape(8.dp))
                                    .border(1.dp, dream_cream_20, RoundedCornerShape(8.dp))
                                    .padding(8.dp),
                                color = textColor,
                                style = MMTypography.bodyMedium,
                            )

                            // The picker is composed only while the flag is set, so visible is
                            // always true inside this branch. Hiding it means clearing
                            // isMonthYearPickerVisible in the view model.
                            if (uiState.isMonthYearPickerVisible) {
                                MonthPicker(
                                    visible = uiState.isMonthYearPickerVisible,
                                    title = "Set Memory Year and Month",
                                    month = currentMonth,
                                    year = currentYear,
                                    onConfirm = { month, year ->
                                        myStoryNewViewModel.onMonthYearSelected(month, year)
                                    },
                                    onDismiss = { myStoryNewViewModel.onMonthYearDismiss() },
                                    currentBg = uiState.currentBg
                                )
                            }

                            // Like the month picker, this dialog exists only while
                            // isYearPickerVisible is true. Dismissing it relies on
                            // onYearPickerDismiss clearing that flag.
                            if (uiState.isYearPickerVisible) {
                                YearPicker(
                                    title = "Set Memory Year",
                                    onDismiss = { myStoryNewViewModel.onYearPickerDismiss() },
                                    onYearSelected = { myStoryNewViewModel.onYearSelected(it) },
                                    currentBg = uiState.currentBg
                                )
                            }

                            if (uiState.isDatePickerDialogOpen) {
                                // The initial date is the current time, read on each
                                // recomposition, not the date already shown in dateTextState. The
                                // context captured above is passed on with the selection.
                                CustomDatePicker(
                                    millis = Calendar.getInstance().timeInMillis,
                                    onDismiss = { myStoryNewViewModel.onDatePickerDismiss() },
                                    onDateSelected = {
                                        myStoryNewViewModel.onDatePickerSelected(it, context)
                                    },
                                    title = "SET MEMORY DATE",
                                    currentBg = uiState.currentBg
                                )
                            }

                            // This 16dp gap separates the date row from the Next button. Any
                            // picker dialog composed above does not take space in this Column's
                            // layout.
                            Spacer(modifier = Modifier.height(16.dp))

                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 16.dp),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // This button is the only advance control on any page here. It
                                // calls onSetMemoryDateClick, and the page change comes from
                                // uiState.currentPage being updated.
                                OutlinedButton(
                                    onClick = { myStoryNewViewModel.onSetMemoryDateClick() },
                                    modifier = Modifier
                                        .bounceClick()
                                        .heightIn(min = 32.dp)
                                        .widthIn(min = 160.dp),
                                    shape = RoundedCornerShape(8.dp),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        containerColor = dream_cream_10
                                    ),
                                    border = BorderStroke(1.dp, dream_cream_10)
                                ) {
                                    Text(text = "Next")
                                }
                            }
                        }
                    }
                }
                3 -> {
                    Box {
                        Column {
                            Text(
                                text = stringResource(R.string.before_we_revisit),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // weight(1f) gives the field the Column's height left after the prompt
                            // and spacer. fillMaxHeight then fills that weighted slot. Only the
                            // top corners are rounded, and the bottom edge stays square.
                            OutlinedTextField(
                                value = uiState.setUpText,
                                onValueChange = { myStoryNewViewModel.onSetUpTextChange(it) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                textStyle = MMTypography.bodyMedium.copy(color = white),
                                placeholder = {
                                    Text(text = "Setup")
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                                ),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    cursorColor = cyan_500,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300, backgroundColor = cyan_300
                                    ),
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20
                                )
                            )
                        }
                    }
                }

                4 -> {
                    Box {
                        Column {
                            Text(
                                text = stringResource(R.string.and_then_what),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // No textStyle is set here, so this field takes the ambient text
                            // style. Its text colour still comes from focusedTextColor and
                            // unfocusedTextColor.
                            OutlinedTextField(
                                value = uiState.detailText,
                                onValueChange = { myStoryNewViewModel.onDetailTextChange(it) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                placeholder = {
                                    Text(text = "Details")
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                                ),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    cursorColor = cyan_500,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300, backgroundColor = cyan_300
                                    ),
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20
                                )
                            )
                        }
                    }
                }

                else -> {
                    // This branch shows the lesson page (page 5) and also every page number not
                    // matched above.
                    Box {
                        Column {
                            Text(
                                text = stringResource(R.string.how_has_this_shaped),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // This field is laid out like the setup and detail fields, with a
                            // weighted height and square bottom corners. It binds lessonText
                            // through onLessonTextChange.
                            OutlinedTextField(
                                value = uiState.lessonText,
                                onValueChange = { myStoryNewViewModel.onLessonTextChange(it) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                textStyle = MMTypography.bodyMedium.copy(color = white),
                                placeholder = {
                                    Text(text = "Lesson")
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                                ),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    cursorColor = cyan_300,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300, backgroundColor = cyan_300
                                    ),
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
