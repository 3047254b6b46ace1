package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import android.icu.util.Calendar
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProHMSTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProYMDTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.LiProDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.LiProTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.TextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.uiStates.overlayColorOptions
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.calm_pink
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.yellow_700
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Edit screen for the time profile. The top part previews the meditation text or the active death
 * clock, and the bottom part holds the tab strip and the settings panel of the selected tab.
 * Selection state lives in EditTimeProfileViewModel, and the units setting is mirrored into
 * MyTimeViewModel1.
 */
@Composable
fun SelectedToggleTab(
    editTimeProfileViewModel: EditTimeProfileViewModel,
    myTimeViewModel: MyTimeViewModel1,
    navController: NavHostController,
) {
    val uiState by editTimeProfileViewModel.uiState.collectAsState()
    // activeTab must be a valid index into editProfileItemList, or this throws
    // IndexOutOfBoundsException on every recomposition.
    val selectedOption = editProfileItemList[uiState.activeTab]
    val activeTimer by editTimeProfileViewModel.activeTimer.collectAsState()
    val timersList by editTimeProfileViewModel.timersList.collectAsState()
    // Used for the date error toast and handed to setActiveTimer.
    val context = LocalContext.current

    // The preview takes weight 0.8 and the settings take 1.2, so the preview gets 40% of the
    // height. For example, an 800dp screen splits into 320dp of preview and 480dp of settings.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Preview area: the meditation text or the active death clock
            AnimatedContent(targetState = selectedOption.id, label = "") { targetState ->
                when (targetState) {
                    // Only id 2 previews the meditation text. Every other id previews the active
                    // death clock.
                    2 -> {
                        // Meditation tab previews the meditation text
                        val meditationText = uiState.meditationText

                        // Each layout of the preview text reports hasVisualOverflow to the view
                        // model. That flag is isMeditationTextExtentWarningVisible, which the
                        // meditation TextField reads to refuse longer input. Removing this
                        // callback leaves the warning stuck at its last value.
                        Text(
                            text = meditationText,
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            color = dream_cream,
                            textAlign = TextAlign.Center,
                            style = mementoMoriTypography.bodyMedium,
                            onTextLayout = { textLayoutResult ->
                                editTimeProfileViewModel.setMeditationTextExtentWarning(textLayoutResult.hasVisualOverflow)
                            }
                        )
                    }
                    else -> {
                        // Other tabs preview the death clock chosen as active timer
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The activeTimer index picks the clock, and it is the same number the
                            // chooser grid passes to setActiveTimer and compares against. Position
                            // n in timersList must therefore show clock n here. Indices 0 to 5 are
                            // mapped, and any other value falls back to TextDeathClock, the same
                            // clock as 0.
                            when (activeTimer) {
                                0 -> {
                                    TextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                1 -> {
                                    LiProDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                2 -> {
                                    LiProTextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                3 -> {
                                    CirProDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                4 -> {
                                    CirProYMDTextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                5 -> {
                                    CirProHMSTextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                else -> {
                                    TextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .weight(1.2f)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tab strip
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .border(1.dp, dream_cream, RoundedCornerShape(40.dp)),
                shape = RoundedCornerShape(40.dp),
                colors = CardDefaults.cardColors(containerColor = transparent),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tabs share the strip width equally through weight(1f). For example,
                    // three tabs each take a third.
                    editProfileItemList.forEachIndexed { index, option ->
                        Row(
                            modifier = Modifier
                                .background(
                                    if (option == selectedOption) dream_cream.copy(alpha = 0.4f) else transparent,
                                    shape = RoundedCornerShape(40.dp)
                                )
                                .border(
                                    1.dp,
                                    color = if (option == selectedOption) dream_cream.copy(alpha = 0.4f) else transparent,
                                    shape = RoundedCornerShape(40.dp)
                                )
                                .height(40.dp)
                                .weight(1f)
                                .testTag("tab_$index")
                                .noRippleClickable { editTimeProfileViewModel.selectTab(index) },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The tick animates in only on the selected tab. The 4dp spacer after
                            // it stays, so the label shifts only by the icon's width.
                            AnimatedVisibility(
                                visible = option == selectedOption,
                                modifier = Modifier,
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                    contentDescription = stringResource(option.menuItemName),
                                    tint = dream_cream,
                                    modifier = Modifier.size(20.dp),
                                )
                            }
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(option.menuItemName),
                                modifier = Modifier.padding(),
                                color = if (option == selectedOption) dream_cream else dream_cream.copy(alpha = 0.4f),
                                textAlign = TextAlign.Center,
                                style = MMTypography.bodyMedium
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
            // The picker dialog is composed only while the flag is set. Dismissing and successful
            // selection both clear it through showDatePicker(false).
            if (uiState.isDatePickerDialogOpen) {
                // This is the current instant, in the default time zone and calendar.
                val instance = Calendar.getInstance()
                // An empty or whitespace-only selectedDate opens the picker at the current time.
                // Otherwise the stored string is converted to milliseconds, so it must be in a
                // form convertStringToMilliSecond accepts.
                val date =
                    (if (editTimeProfileViewModel.selectedDate.isBlank()) instance.timeInMillis else convertStringToMilliSecond(
                        editTimeProfileViewModel.selectedDate
                    ))
                CustomDatePicker(
                    date,
                    onDismiss = {
                        editTimeProfileViewModel.showDatePicker(false)
                    },
                    onDateSelected = { selectedDate ->
                        try {
                            editTimeProfileViewModel.setDOB(selectedDate)
                            editTimeProfileViewModel.showDatePicker(false)
                        } catch (e: Exception) {
                            MessageWizard.showToastLong(
                                context = context,
                                message = "Date does not look like in the \"DD-MM-YYYY\" pattern. Please choose another."
                            )
                        }

                    },
                    okText = "SELECT DATE OF BIRTH",
                    bgUrl = uiState.bgImage ?: 0,
                    dateFormat = "M/d/yyyy"
                )
            }
            // Content based on selected tab
            AnimatedContent(
                targetState = selectedOption,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "",
            ) { target ->
                when (target.menuItemName) {
                    // The panel is chosen by comparing menuItemName with the list entries at fixed
                    // positions. Entry 0 gets the profile settings, 1 gets the meditation settings
                    // and 2 gets the clock chooser. Any further entry renders nothing, so
                    // reordering the list moves the panels with it.
                    editProfileItemList[0].menuItemName -> {
                        // Profile settings: date of birth, life expectancy, scene darkness, units
                        Column(
                            modifier = Modifier
                                .weight(0.9f)
                                .verticalScroll(rememberScrollState())
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(modifier = Modifier.weight(1f)) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_calendar_event_outline_blk_24),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.date_of_birth),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .height(36.dp)
                                        .weight(0.8f)
                                        .background(black_trans_30, RoundedCornerShape(12.dp))
                                        .border(
                                            1.dp,
                                            if (uiState.dob.isEmpty()) dream_cream.copy(alpha = 0.6f) else dream_cream.copy(alpha = 0.4f),
                                            RoundedCornerShape(8.dp)
                                        )
                                ) {
                                    // An empty dob shows the pick-a-date prompt and a brighter
                                    // border (alpha 0.6 against 0.4) to draw the eye.
                                    val dobText = if (uiState.dob.isEmpty()) {
                                        stringResource(R.string.pick_a_date)
                                    } else {
                                        DateTimeWizard.getStringDateAsTextMonthStringDate(uiState.dob, "M/d/yyyy")
                                    }
                                    // The whole text width is the tap target that opens the date
                                    // picker.
                                    Text(
                                        text = dobText,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .bounceClick()
                                            .noRippleClickable { editTimeProfileViewModel.showDatePicker(true) }
                                            .align(Alignment.Center),
                                        color = white,
                                        textAlign = TextAlign.Center,
                                        style = mementoMoriTypography.labelLarge
                                    )
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(
                                    modifier = Modifier.weight(1f),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.time_progress_duration_ic_svg),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.life_expectancy),
                                        modifier = Modifier
                                            .padding(horizontal = 4.dp)
                                            .weight(1f),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                    CustomIconButton(
                                        Modifier.size(32.dp),
                                        { editTimeProfileViewModel.showLifeExpectancyInfo() },
                                        R.drawable.ic_info_outline_blk_24,
                                        dream_cream.copy(alpha = 0.7f)
                                    )
                                }
                                // Every edit goes to setExpectedLifeSpan as raw text.
                                // KeyboardType.Number only asks the keyboard for digits and does
                                // not filter pasted input.
                                BasicTextField(
                                    value = uiState.expectedLifeSpan,
                                    onValueChange = { editTimeProfileViewModel.setExpectedLifeSpan(it) },
                                    modifier = Modifier
                                        .height(36.dp)
                                        .weight(0.8f)
                                        .border(
                                            1.dp,
                                            if (uiState.isLifeExpectancyWarningVisible) calm_pink
                                            else if (uiState.expectedLifeSpan.isEmpty()) white_trans_30
                                            else white_trans_50,
                                            RoundedCornerShape(8.dp)
                                        )
                                        .align(Alignment.CenterVertically),
                                    textStyle = mementoMoriTypography.labelLarge.copy(
                                        color = white,
                                        textAlign = TextAlign.Center
                                    ),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done
                                    ),
                                    singleLine = true,
                                    cursorBrush = SolidColor(cyan_300),
                                    decorationBox = { innerTextField ->
                                        Box(
                                            modifier = Modifier.fillMaxSize(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // The grey "0" is a placeholder drawn only while the
                                            // value is empty. It sits under the real field, which
                                            // is still drawn in the same box.
                                            if (uiState.expectedLifeSpan.isEmpty()) {
                                                Text(
                                                    text = "0",
                                                    color = white_trans_30,
                                                    style = mementoMoriTypography.labelLarge
                                                )
                                            }
                                            // innerTextField must be invoked exactly once, or the
                                            // typed text and cursor are not shown.
                                            innerTextField()
                                        }
                                    }
                                )
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.contrast_circle_ic_svg),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.scene_darkness),
                                        modifier = Modifier.padding(horizontal = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.labelLarge
                                    )
                                }
                                Row(
                                    modifier = Modifier
                                        .height(36.dp)
                                        .width(160.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // At index 0 the minus button is only dimmed and still calls
                                    // decreaseOverlayColor. Keeping the index in range is left to
                                    // the view model, or the name lookup below throws.
                                    CustomIconButton(
                                        Modifier
                                            .size(32.dp)
                                            .weight(0.2f)
                                            .background(black_trans_50, CircleShape),
                                        { editTimeProfileViewModel.decreaseOverlayColor() },
                                        R.drawable.ic_remove_minus_outline_blk_24,
                                        if (uiState.overlayColor == 0) dream_cream.copy(alpha = 0.3f) else white
                                    )
                                    // overlayColor indexes overlayColorOptions directly, so it
                                    // must stay within 0 to size - 1.
                                    Text(
                                        text = overlayColorOptions[uiState.overlayColor].name,
                                        modifier = Modifier.weight(0.6f),
                                        color = white,
                                        textAlign = TextAlign.Center,
                                        maxLines = 1,
                                        style = mementoMoriTypography.labelLarge
                                    )
                                    // At the last index the plus button is only dimmed and still
                                    // calls increaseOverlayColor. For example, with 5 options,
                                    // index 4 dims it.
                                    CustomIconButton(
                                        Modifier
                                            .size(32.dp)
                                            .weight(0.2f)
                                            .background(black_trans_50, CircleShape),
                                        { editTimeProfileViewModel.increaseOverlayColor() },
                                        R.drawable.ic_add_plus_outline_blk_24,
                                        if (uiState.overlayColor == overlayColorOptions.size - 1) dream_cream.copy(alpha = 0.3f) else white
                                    )
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ruler_measure_straight_unit_ic_svg),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.show_units),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .background(black_trans_50, CircleShape)
                                        .size(32.dp)
                                        .noRippleClickable {
                                            // The new value is computed once from this screen's
                                            // state and sent to both view models, so the two
                                            // screens get the same setting. For example, true here
                                            // sends false to both.
                                            val isUnitVisible = !uiState.isUnitVisible
                                            editTimeProfileViewModel.showUnits(isUnitVisible)
                                            myTimeViewModel.showUnits(isUnitVisible)
                                        }
                                ) {
                                    if (uiState.isUnitVisible) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                            contentDescription = "Unit tick",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            // Extra bottom space so the last row is not flush with the bottom edge
                            // when scrolled to the end.
                            Spacer(modifier = Modifier.height(64.dp))
                        }
                    }

                    editProfileItemList[1].menuItemName -> {
                        // Meditation settings
                        Column(
                            modifier = Modifier
                                .weight(0.9f)
                                .verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_edit_pencil_outline_blk_24),
                                        contentDescription = "edit",
                                        modifier = Modifier.size(20.dp),
                                        tint = white
                                    )
                                    Text(
                                        text = stringResource(R.string.write_your_meditation),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream,
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                }
                                CustomIconButton(
                                    Modifier.background(black_trans_50, CircleShape),
                                    { editTimeProfileViewModel.showMeditationInfo() },
                                    R.drawable.ic_info_outline_blk_24,
                                    white
                                )
                            }
                            TextField(
                                value = uiState.meditationText,
                                onValueChange = {
                                    // While the text overflows, only shortening is accepted
                                    if (!uiState.isMeditationTextExtentWarningVisible || it.length < uiState.meditationText.length) {
                                        editTimeProfileViewModel.setMeditationText(it)
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .border(
                                        1.dp,
                                        if (uiState.isMeditationTextExtentWarningVisible) yellow_700 else white_trans_30,
                                        RoundedCornerShape(16.dp)
                                    ),
                                textStyle = mementoMoriTypography.bodyMedium,
                                placeholder = { Text(text = stringResource(R.string.write_your_meditation)) },
                                singleLine = false,
                                maxLines = 2,
                                minLines = 2,
                                shape = RoundedCornerShape(16.dp),
                                colors = TextFieldDefaults.colors(
                                    focusedTextColor = dream_cream,
                                    unfocusedTextColor = dream_cream,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    disabledContainerColor = black_trans_30,
                                    cursorColor = cyan_300,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300,
                                        backgroundColor = cyan_300
                                    ),
                                    focusedIndicatorColor = transparent,
                                    unfocusedIndicatorColor = transparent,
                                    focusedPlaceholderColor = white_trans_50,
                                    unfocusedPlaceholderColor = white_trans_50,
                                )
                            )
                            // The "or" separator between writing a meditation and picking a saved
                            // quote. The two dividers are mirrored gradients that fade towards the
                            // outer edges.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Divider(
                                    modifier = Modifier
                                        .weight(0.4f)
                                        .padding(start = 32.dp)
                                        .background(Brush.horizontalGradient(listOf(transparent, white_trans_30))),
                                    thickness = 1.dp
                                )
                                Text(
                                    text = stringResource(R.string.or),
                                    modifier = Modifier.weight(0.1f),
                                    color = white_trans_30,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    style = mementoMoriTypography.labelMedium
                                )
                                Divider(
                                    modifier = Modifier
                                        .weight(0.4f)
                                        .padding(end = 32.dp)
                                        .background(Brush.horizontalGradient(listOf(white_trans_30, transparent))),
                                    thickness = 1.dp
                                )
                            }
                            Row {
                                // Opens the saved-quotes picker as the alternative to typing a
                                // meditation.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(end = 8.dp)
                                        .bounceClick()
                                        .wrapContentHeight()
                                        .border(1.dp, white_trans_30, RoundedCornerShape(12.dp))
                                        .noRippleClickable { editTimeProfileViewModel.showSavedQuotes(true) }
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(12.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Column {
                                            Text(
                                                text = stringResource(R.string.pick_from),
                                                modifier = Modifier,
                                                color = dream_cream,
                                                textAlign = TextAlign.Start,
                                                maxLines = 1,
                                                style = mementoMoriTypography.labelSmall
                                            )
                                            Text(
                                                text = stringResource(R.string.saved_quotes),
                                                modifier = Modifier,
                                                color = dream_cream,
                                                textAlign = TextAlign.Start,
                                                maxLines = 1,
                                                style = mementoMoriTypography.bodyMedium
                                            )
                                        }
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_arrow_right_forward_outline_blk_24),
                                            contentDescription = "",
                                            modifier = Modifier.size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.hourglass_ic_svg),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.show_in_my_time),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = MMTypography.bodyMedium
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .background(black_trans_50, CircleShape)
                                        .size(32.dp)
                                        .noRippleClickable {
                                            // Each tap flips the current value.
                                            editTimeProfileViewModel.showMeditationInMyTime(!uiState.isMeditationVisibleInMyTime)
                                        }
                                ) {
                                    if (uiState.isMeditationVisibleInMyTime) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                            contentDescription = "Unit tick",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.interests_passions_category_ic_svg),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.show_in_other_key_screens),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = MMTypography.bodyMedium
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .background(black_trans_50, CircleShape)
                                        .size(32.dp)
                                        .noRippleClickable {
                                            // Each tap flips the current value.
                                            editTimeProfileViewModel.showMeditationInOtherKeyScreens(!uiState.isMeditationVisibleInOtherKeyScreens)
                                        }
                                ) {
                                    if (uiState.isMeditationVisibleInOtherKeyScreens) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                            contentDescription = "Unit tick",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            // Extra bottom space so the last row is not flush with the bottom edge
                            // when scrolled to the end.
                            Spacer(modifier = Modifier.height(60.dp))
                        }
                    }

                    // Two fixed columns of square tiles. The 80dp bottom padding lets the last row
                    // scroll clear of the bottom edge.
                    editProfileItemList[2].menuItemName -> {
                        // Death clock chooser
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier,
                            contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Only the position is used; the list element is ignored. Reordering
                            // timersList changes which clock each tile selects unless the when
                            // over activeTimer above is reordered too.
                            itemsIndexed(timersList) { index, _ ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1f)
                                        .border(
                                            1.dp,
                                            if (index == activeTimer) dream_cream else white_trans_30,
                                            RoundedCornerShape(16.dp)
                                        )
                                        .noRippleClickable {
                                            // Selecting a tile passes context and navController
                                            // along with the index, so the view model can act
                                            // beyond updating activeTimer.
                                            editTimeProfileViewModel.setActiveTimer(context, navController, index)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Only the tile whose position equals activeTimer shows the
                                    // tick and the cream border.
                                    if (index == activeTimer) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                            contentDescription = "",
                                            modifier = Modifier.size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
