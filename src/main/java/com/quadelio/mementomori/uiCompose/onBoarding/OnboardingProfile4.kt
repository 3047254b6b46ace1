/*
 * Renders an onboarding step that asks for a preferred name and an optional date of birth, drawn
 * over the currently selected background scene. Every value on screen comes from
 * OnboardingViewModel's uiState. Edits flow back through updatePetName, setDOB and
 * toggleDatePicker, and the view model is asked once on entry to load an existing name. A date
 * picker dialog is composed only while state.showDatePicker is true; tapping the date field opens
 * it, and confirm or dismiss closes it. Continue needs a name that is not blank, then writes the
 * trimmed name and the date string to shared preferences before navigating to the "Onboarding05"
 * route.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.convertStringToMilliSecond
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.timer_red
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Apart from the name field's border colour, this composable keeps no data of its own, so any view
 * model update redraws the screen from state. The default view model is the Hilt-provided instance
 * scoped to the current navigation back stack entry, so callers normally pass only navController.
 */
@Composable
fun OnboardingProfile4(
    onBoardingViewModel: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // collectAsState turns the view model's state flow into Compose state, and reading it through
    // `by` recomposes this function each time a new state is emitted.
    val state by onBoardingViewModel.uiState.collectAsState()
    val context = LocalContext.current

    // The effect is keyed on Unit, so getPetNameByAuth runs once when the screen enters
    // composition and not on later recompositions. It runs again only if the screen leaves
    // composition and comes back.
    LaunchedEffect(Unit) {
        onBoardingViewModel.getPetNameByAuth()
    }

    if (state.showDatePicker) {
        // The picker opens on the stored date converted to milliseconds by
        // convertStringToMilliSecond, or on the current moment when no date is stored. isBlank
        // also treats a string of only spaces as no date.
        val selectedDate = if (onBoardingViewModel.getDOBDate().isBlank()) {
            Calendar.getInstance().timeInMillis
        } else convertStringToMilliSecond(onBoardingViewModel.getDOBDate())

        // currentBg is passed with the same 0 fallback used for the background image, and
        // dateFormat matches the pattern DateTimeWizard uses below to display the stored date.
        CustomDatePicker(
            initialTime = selectedDate,
            onDismiss = {
                onBoardingViewModel.toggleDatePicker(false)
            },
            onConfirm = { date ->
                try {
                    // setDOB runs first, so if it throws, toggleDatePicker(false) is skipped and
                    // the dialog stays open for another try after the toast. Only a successful
                    // setDOB closes the picker, and because any Exception is caught, a failure
                    // never leaves this callback.
                    onBoardingViewModel.setDOB(date)
                    onBoardingViewModel.toggleDatePicker(false)
                } catch (e: Exception) {
                    MessageWizard.showToastLong(context, "Please pick the date in \"DD-MM-YYYY\" pattern.")
                }

            },
            title = "SELECT DATE OF BIRTH",
            currentBg = state.currentBg ?: 0,
            dateFormat = "M/d/yyyy"
        )
    }

    // The scene image and the gradient's colour are looked up with the same index,
    // state.currentBg, or 0 when it is null. Both lists must therefore line up position by
    // position and hold at least currentBg + 1 entries.
    val imgPath = customSceneList
    Box(Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = imgPath[state.currentBg ?: 0].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        val gradient_colors = listOfPrimaryColors
        // The stops run from top to bottom: near-transparent black at the top, 40% black at 40% of
        // the height, the scene's primary colour at 60% opacity from 60%, and the full colour at
        // the bottom edge. Example: with currentBg null, entry 0 supplies both this colour and the
        // scene image.
        val gradient = arrayOf(
            0.00f to black_trans_10,
            0.40f to black_trans_40,
            0.60f to gradient_colors[state.currentBg ?: 0].copy(alpha = 0.6f),
            1.00f to gradient_colors[state.currentBg ?: 0],
        )
        // A Box draws its children in order, so this 40% black layer darkens the photo and the
        // gradient below is painted on top of it. The two overlays stack rather than replace each
        // other.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.40f))
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(*gradient),
                )
        )
        // Both insets paddings keep the content clear of the status and navigation bars and, while
        // the keyboard is open, above it. Together with verticalScroll, this keeps the name field
        // reachable while typing.
        Column(
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .windowInsetsPadding(WindowInsets.ime)
                .padding(top = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Progress is a fixed 3f / 7f, about 0.43, so the bar is a little under half filled
            // whatever the state.
            LinearProgressIndicator(
                progress = 3f / 7f,
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 16.dp)
                    .width(152.dp)
                    .padding(0.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.white),
                backgroundColor = colorResource(R.color.white_trans_30),
            )
            Spacer(Modifier.height(20.dp))
            // The fadeAnim calls in this screen pass delayInMillis values that grow down the
            // layout: 100 for the headings, 300 for the avatar, 500 for the form rows and 700 for
            // the Continue button.
            Text(
                modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fadeAnim(
                    initVal = 0f,
                    targetVal = 1f,
                    delayInMillis = 100,
                    durationInMillis = 300,
                ),
                text = stringResource(R.string.set_up_profile),
                color = white,
                style = MMTypography.titleSmall,
            )

            Spacer(Modifier.height(8.dp))

            Text(
                modifier = Modifier
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 100,
                        durationInMillis = 300,
                    )
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.just_the_basics_nothing_extra),
                color = white,
                style = MementoMoriCustomTypography.caption,
            )
            Spacer(Modifier.height(64.dp))
            Image(
                modifier = Modifier
                    .size(160.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 300,
                        durationInMillis = 300,
                    )
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.img_account_circle_profile_person),
                contentDescription = ""
            )
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.height(100.dp))

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 500,
                        durationInMillis = 300,
                    ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.account_circle_profile_person_ic_svg),
                    contentDescription = "",
                    tint = dream_cream.copy(alpha = 0.6f),
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.preferred_name),
                    color = white.copy(alpha = 0.6f),
                    style = MMTypography.bodyMedium,
                )
            }

            
            // The border colour lives in remember, not in the view model, so it goes back to
            // white_trans_30 when the screen leaves composition or is recreated, even if the name
            // is already 24 characters long.
            var borderColor by remember { mutableStateOf(white_trans_30) }
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 500,
                        durationInMillis = 300,
                    )
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp)),
                value = state.petName,
                // Names are capped at 24 characters; the border turns red once the cap is reached
                onValueChange = {
                    if (it.length < 25){
                        // Any value of up to 24 characters is accepted and resets the border; a
                        // longer value is dropped whole and the previous name stays. The check
                        // below then turns the border red at exactly 24. Example: typing the 24th
                        // character stores it and turns the border red. A 25th character is
                        // rejected and the border stays red, and deleting back to 23 restores the
                        // normal border. Pasting text that would make 30 characters leaves both
                        // the name and the border unchanged.
                        borderColor = white_trans_30
                        onBoardingViewModel.updatePetName(it)
                    }
                    if (it.length == 24) borderColor = timer_red
                          },
                singleLine = true,
                textStyle = MMTypography.labelLarge.copy(color = white),
                cursorBrush = SolidColor(cyan_300),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(black_trans_50, RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .fadeAnim(
                                initVal = 0f,
                                targetVal = 1f,
                                delayInMillis = 500,
                                durationInMillis = 600,
                            ),
                    ) {
                        // The placeholder is composed before innerTextField inside the same Box,
                        // so the cursor and typed text draw over it. It disappears once
                        // state.petName holds any character, including a single space.
                        if (state.petName.isEmpty()) {
                            Text(
                                text = stringResource(R.string.your_name),
                                style = MMTypography.labelLarge,
                                color = white.copy(alpha = 0.4f)
                            )
                        }
                        innerTextField()
                    }
                }
            )
            // The counter reads state.petName, the same value the field shows, so spaces count
            // too. For typed input, the onValueChange check keeps the number at 24 or below.
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 500,
                        durationInMillis = 300,
                    )
                    .padding(end = 20.dp),
                text = "${state.petName.length}/24",
                color = white.copy(alpha = 0.6f),
                style = MementoMoriCustomTypography.caption,
            )

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 500,
                        durationInMillis = 300,
                    ),
                thickness = 1.dp, color = dream_cream.copy(alpha = 0.2f)
            )

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 500,
                        durationInMillis = 300,
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier
                            .size(24.dp),
                        painter = painterResource(R.drawable.calendar_month_ic_svg),
                        contentDescription = "",
                        tint = dream_cream.copy(alpha = 0.6f),
                    )
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.date_of_birth),
                        color = white.copy(alpha = 0.6f),
                        style = MMTypography.bodyMedium,
                    )
                }

                // Weights of 1f and 0.7f split the row's free width between the label and this
                // date box in a 10 to 7 ratio, about 59% and 41%.
                Box(
                    Modifier
                        .height(36.dp)
                        .weight(.7f)
                        .background(black_trans_50, RoundedCornerShape(8.dp))
                        .border(1.dp, white_trans_30, RoundedCornerShape(8.dp)),
                ) {
                    // A tap only asks the view model to show the picker; the dialog itself is
                    // composed at the top of this function once state.showDatePicker becomes true.
                    // A blank dateOfBirth shows the pick-a-date text. Otherwise the stored string
                    // is formatted by DateTimeWizard with the "M/d/yyyy" pattern, the same one
                    // given to CustomDatePicker.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .bounceClick()
                            .noRippleClickable {
                                onBoardingViewModel.toggleDatePicker(true)
                            }
                            .padding(horizontal = 8.dp)
                            .align(Alignment.Center),
                        text = if (state.dateOfBirth.isBlank()) stringResource(R.string.pick_a_date)
                        else DateTimeWizard.getStringDateAsTextMonthStringDate(state.dateOfBirth, "M/d/yyyy"),
                        style = MMTypography.labelLarge,
                        color = if (state.dateOfBirth.isEmpty()) white_trans_30 else white,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Spacer(Modifier.height(64.dp))
        }

        // This column is composed after the scrolling column in the same Box, so the button area
        // is drawn over the bottom of the form rather than below it. It stays anchored to the
        // bottom edge while the form scrolls beneath it.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(32.dp))
            // A vertical gradient from white to white gives a plain white fill. It is built as a
            // Brush because containerColor here takes a Brush.
            val buttonGradientColor = Brush.verticalGradient(listOf(white, white))
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .fadeAnim(
                    initVal = 0f,
                    targetVal = 1f,
                    delayInMillis = 700,
                    durationInMillis = 300,
                ),
                shape = RoundedCornerShape(8.dp),
                containerColor = buttonGradientColor,
                onClick = {
                    if (state.petName.trim().isEmpty()) MessageWizard.showToastShort(context, "Please type your name")
                    else {
                        // The name is saved trimmed, so leading and trailing spaces never reach
                        // preferences, and the check above rejects a name made only of spaces.
                        // dateOfBirth is written unchanged, so an empty string is stored when no
                        // date was picked; the date is not required to continue. Both preference
                        // writes are issued before navigate is called.
                        PreferenceWizard.updatePetName(onBoardingViewModel.sharedPref, state.petName.trim())
                        PreferenceWizard.updateDateOfBirth(onBoardingViewModel.sharedPref, state.dateOfBirth)
                        navController.navigate("Onboarding05")
                    }
                },
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(vertical = 8.dp, horizontal = 16.dp)
                        .wrapContentWidth(),
                    text = "Continue",
                    style = MMTypography.labelLarge.copy(color = black),
                    color = black,
                )
            }
            Spacer(Modifier.height(32.dp))
        }
        // dropUnlessResumed ignores clicks unless the current entry's lifecycle is RESUMED, so
        // taps during a navigation transition do nothing. An isBgMusicPlaying value of 0 shows the
        // sound-off icon, and any other value shows sound-on.
        CustomIconButton(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .background(black_trans_40, shape = CircleShape),
            onClick = dropUnlessResumed {
                onBoardingViewModel.toggleBgPlayState()
            },
            icon = if (state.isBgMusicPlaying == 0)
                R.drawable.ic_music_note_sound_off_outline_blk_24
                else R.drawable.ic_music_note_sound_on_outline_blk_24,
            iconTint = white
        )
        // This button is also wrapped in dropUnlessResumed, so a quick second tap while the screen
        // is already leaving cannot pop a second entry off the back stack.
        CustomIconButton(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp)
                .background(black_trans_40, shape = CircleShape),
            onClick = dropUnlessResumed {
                navController.popBackStack()
            },
            icon = R.drawable.arrow_back_left_ic_svg,
            iconTint = white
        )
    }

}
