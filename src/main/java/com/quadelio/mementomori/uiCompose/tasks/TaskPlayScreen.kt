/*
 * Runs a timed focus session for one task as Compose UI driven by the StateFlow `uiState` of a
 * shared `TaskPlayViewModel`. `TaskPlayScreen` starts loading once, on entry. It then swaps
 * between a get-ready view, a countdown timer and a completion view by `viewState`, and lays a top
 * bar over them. The child views read the same `uiState` and report back through the same model,
 * so the view model holds all shared state. Back press, the top bar, the drop button and the
 * timer's quit button all just set `isAlertDialogOpen`. The quit dialog it opens is the only way
 * out before completion.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * `taskDuration` is in minutes: it is multiplied by 60000 to get milliseconds and shown as "N
 * min". `taskId` and `taskDuration` are read only by the startup effect and by the timer view.
 */
@Composable
fun TaskPlayScreen(
	model: TaskPlayViewModel = hiltViewModel(),
	navController: NavHostController,
	taskId: Int,
	taskDuration: Int
) {
	// `collectAsState` recomposes this screen on every new state the model emits.
	val uiState by model.uiState.collectAsState()

	// Keyed on `Unit`, so it runs once when the screen enters composition and not on
	// recomposition, even if `taskId` or `taskDuration` later change. The calls run in order:
	// background, task, then the time budget. For example, 25 minutes becomes 25 * 60000 =
	// 1,500,000 ms.
	LaunchedEffect(Unit) {
		model.getCurrentBg()
		model.getTaskByID(id = taskId)
		model.updateTimeLeft(taskDuration * 60000)
	}

	// The dialog exists only while the flag is true. A back press or a tap outside it goes through
	// `onDismissRequest`, which just clears the flag.
	if (uiState.isAlertDialogOpen) {
		Dialog(
			onDismissRequest = {
				model.isAlertDialogVisible(false)
			},
			properties = DialogProperties(
				dismissOnBackPress = true,
				dismissOnClickOutside = true
			)

		)
		{
			// `currentBg` indexes both color lists, with 0 as the fallback while it is still null.
			// It must be a valid index into both `listOfSecondaryColors` and
			// `listOfPrimaryColors`.
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(8.dp)
					.clip(RoundedCornerShape(16.dp))
					.background(
						brush = Brush.verticalGradient(
							listOf(
								listOfSecondaryColors[uiState.currentBg ?: 0],
								listOfPrimaryColors[uiState.currentBg ?: 0]
							)
						)
					),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				Spacer(modifier = Modifier.height(16.dp))
				Row(
					modifier = Modifier
						.padding(horizontal = 16.dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically
				) {
					Text(
						text = stringResource(R.string.quit_focus_session),
						color = dream_cream,
						style = MMTypography.bodyMedium
					)
				}
				Spacer(modifier = Modifier.height(8.dp))
				Text(
					text = stringResource(R.string.do_you_want_exit),
					modifier = Modifier.padding(16.dp),
					color = dream_cream,
					style = MMTypography.bodySmall
				)
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(8.dp),
					horizontalArrangement = Arrangement.End,
					verticalAlignment = Alignment.Top
				) {
					// Cancel only hides the dialog and leaves the session state as it is.
					TextButton(
						onClick = {
							model.isAlertDialogVisible(false)
						},
						modifier = Modifier.height(40.dp)
					) {
						Text(
							text = stringResource(R.string.cancel),
							color = black_trans_50,
							style = MMTypography.labelMedium
						)
					}
					Spacer(modifier = Modifier.width(8.dp))
					// Leave clears the dialog flag and then pops this destination off the back
					// stack.
					TextButton(
						onClick = {
							model.isAlertDialogVisible(false)
							navController.popBackStack()
						},
						modifier = Modifier.height(40.dp)
					) {
						Text(
							text = stringResource(R.string.leave),
							color = dream_cream,
							style = MMTypography.labelMedium
						)
					}
				}
			}
		}
	}

	// While this screen is composed, system back opens the quit dialog instead of navigating away.
	// Once the dialog is showing, its own `dismissOnBackPress` handles back and closes it.
	BackHandler {
		model.isAlertDialogVisible(true)
	}

	Box(
		modifier = Modifier
			.fillMaxSize()
	) {
		// The themed background image is drawn only after `getCurrentBg` has filled `currentBg`.
		// Until then the Box stays empty behind the content.
		if (uiState.currentBg != null) {
			ImageAndThemeOverlay(uiState.currentBg ?: 0)
		}
		// Status-bar insets push both the content and the top bar below the system status bar.
		Box(
			modifier = Modifier
				.fillMaxSize()
				.windowInsetsPadding(WindowInsets.statusBars)
		) {

			// viewState 0 and 1 both show TaskPlayGetReadyContainer, and 2 shows the running timer. Any
			// other value shows the completion screen. A change from 0 to 1 is still a new
			// targetState, so AnimatedContent animates it even though the same composable is used.
			AnimatedContent(
				targetState = uiState.viewState,
				label = ""
			) { viewState ->

				if (viewState == 0) {
					TaskPlayGetReadyContainer(model)
				} else if (viewState == 1) {
					TaskPlayGetReadyContainer(model)
				} else if (viewState == 2) {
					// Only the timer needs `taskDuration`, to work out its progress fraction and
					// its "N min" label.
					TaskPlayTimerContainer(model, taskDuration)
				} else {
					TaskPlayCompletionContainer(model, navController)
				}
			}
			// Declared after `AnimatedContent` in the same Box, so the bar is drawn above
			// whichever view is active.
			TopBarTaskPlay(
				model,
				Modifier
					.fillMaxWidth()
					.align(Alignment.TopCenter)
			)
		}
	}
}

/**
 * Keeps the title centred across the full bar width, with a back button overlapping the start
 * edge. The button opens the quit dialog rather than navigating.
 */
@Composable
fun TopBarTaskPlay(taskPlayViewModel: TaskPlayViewModel, modifier: Modifier = Modifier) {

	Box(
		modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).height(56.dp),
	) {
		Text(
			modifier = Modifier
				.fillMaxWidth()
				.align(Alignment.Center),
			text = stringResource(R.string.focus_session),
			style = MMTypography.titleSmall,
			color = dream_cream,
			textAlign = TextAlign.Center
		)
		CustomIconButton(
			modifier = Modifier
				.align(Alignment.CenterStart)
				.background(color = black_trans_50, shape = CircleShape),
			onClick = {
				taskPlayViewModel.isAlertDialogVisible(true)
			},
			icon = R.drawable.ic_arrow_left_back_outline_blk_24,
			iconTint = white
		)

	}
}

/**
 * Serves both pre-session states. In `viewState` 0 it shows a seconds countdown and a drop button.
 * In 1 it shows the "let's go" string and hides the button. For example, `timeToGetReady` 3
 * renders "3 sec".
 */
@Composable
fun TaskPlayGetReadyContainer(taskPlayViewModel: TaskPlayViewModel) {

	val uiState by taskPlayViewModel.uiState.collectAsState()

	Box(modifier = Modifier.fillMaxSize()) {
		Text(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 60.dp)
				.align(Alignment.TopCenter),
			text = stringResource(R.string.get_ready),
			color = white,
			style = MMTypography.headlineSmall,
			textAlign = TextAlign.Center
		)

		Column(
			modifier = Modifier
				.align(Alignment.Center),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				modifier = Modifier.fillMaxWidth(),
				text = uiState.taskTitle,
				color = white,
				style = MMTypography.titleMedium,
				textAlign = TextAlign.Center
			)

			// When leaving state 0, this 16dp spacer animates out. The gap above the next text
			// then shrinks from 32dp (spacer plus its 16dp top padding) to 16dp.
			AnimatedVisibility(visible = uiState.viewState == 0) {
				Spacer(modifier = Modifier.height(16.dp))
			}

			Text(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 16.dp),
				text = if (uiState.viewState == 0) "${uiState.timeToGetReady} sec" else stringResource(
					R.string.lets_go
				),
				color = white,
				style = MMTypography.headlineSmall,
				textAlign = TextAlign.Center
			)
		}

		// Visible only in state 0, so the session cannot be dropped from here during the "let's
		// go" state.
		AnimatedVisibility(
			visible = uiState.viewState == 0,
			modifier = Modifier
				.align(Alignment.BottomCenter)
		) {

			// Dropping does not end the task directly. It opens the same quit dialog, so leaving
			// always needs confirmation.
			ExtendedFloatingActionButton(
				{
					taskPlayViewModel.isAlertDialogVisible(true)
				},
				Modifier
					.padding(horizontal = 32.dp)
					.bounceClick()
					.padding(bottom = 32.dp)
					.height(48.dp)
					.fillMaxWidth()
					.align(Alignment.BottomCenter),
				RoundedCornerShape(8.dp),
				Brush.verticalGradient(listOf(dream_cream, white))
			) {
				Row(
					modifier = Modifier.padding(8.dp),
					horizontalArrangement = Arrangement.Center,
					verticalAlignment = Alignment.CenterVertically
				) {
					Icon(
						modifier = Modifier.size(24.dp),
						painter = painterResource(id = R.drawable.ic_sports_gymnastics_bounce_outline_blk_24),
						contentDescription = "ready icon",
						tint = black_trans_50
					)
					Spacer(modifier = Modifier.size(8.dp))
					Text(
						text = stringResource(R.string.drop_task),
						color = black_trans_50,
						style = MMTypography.labelLarge
					)
				}

			}
		}
	}
}

/**
 * Shown for any `viewState` above 2. It plays a completion sound and splits the screen 2:1 between
 * a confetti animation and the task title with a "Task Completed!" label. A bottom button returns
 * to the previous screen.
 */
@Composable
fun TaskPlayCompletionContainer(taskPlayViewModel: TaskPlayViewModel, navController: NavHostController) {

	val uiState by taskPlayViewModel.uiState.collectAsState()
	// Keyed on `Unit`, so the sound plays once each time this view enters composition, not on
	// every recomposition.
	LaunchedEffect(Unit) {
		taskPlayViewModel.soundTaskDone()
	}
	Box {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {

			// The weights 2F here and 1F below split the column height. For example, an 900dp
			// column gives 600dp to the animation and 300dp to the text.
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.weight(2F)
			) {

				// The composition loads from the raw resource, and the delegated value stays null
				// until loading finishes. Until then `LottieAnimation` has nothing to draw.
				val composition by rememberLottieComposition(
					LottieCompositionSpec.RawRes(R.raw.lottie_tick_pop_confetti_appear)
				)
				LottieAnimation(
					composition = composition,
					modifier = Modifier.padding(vertical = 16.dp),
					isPlaying = true,
					contentScale = ContentScale.Inside
				)
			}


			Column(
				modifier = Modifier.weight(1F),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				Text(
					modifier = Modifier.fillMaxWidth(),
					text = uiState.taskTitle,
					color = white_trans_70,
					style = MementoMoriTypography.bodyMedium,
					textAlign = TextAlign.Center
				)
				Text(
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 16.dp),
					text = "Task Completed!",
					color = white,
					style = MementoMoriTypography.bodyLarge,
					textAlign = TextAlign.Center
				)
			}
		}
		// Declared after the Column inside the outer Box, so the button floats over the bottom of
		// the text area, aligned bottom-centre.
		ExtendedFloatingActionButton(
			{
				// Done only navigates back. The one database update shown is the check button in
				// `TaskPlayTimerContainer`.
				navController.popBackStack()
			},
			Modifier
				.padding(horizontal = 32.dp)
				.bounceClick()
				.padding(bottom = 32.dp)
				.height(48.dp)
				.fillMaxWidth()
				.align(Alignment.BottomCenter),
			RoundedCornerShape(8.dp),
			Brush.verticalGradient(listOf(dream_cream, white))
		) {
			Box(
				modifier = Modifier.padding(8.dp)
			) {
				Row(
					modifier = Modifier
						.fillMaxWidth(),
					horizontalArrangement = Arrangement.Center,
					verticalAlignment = Alignment.CenterVertically

				) {
					Icon(
						imageVector = Icons.Default.Done, contentDescription = "",
						modifier = Modifier.size(24.dp),
						tint = black_trans_50
					)
					Spacer(modifier = Modifier.size(12.dp))
					Text(
						text = stringResource(R.string.done),
						style = MMTypography.labelLarge,
						color = black_trans_50
					)

				}
			}
		}
	}

}

/**
 * Shows the task title, its length, and a ring that fills as time elapses, with the remaining time
 * printed in its centre. Tapping anywhere on the background calls `hideBtnContainer`. The control
 * row of quit, complete and play/pause is composed only while `uiState.hideBtnContainer` is true.
 */
@Composable
fun TaskPlayTimerContainer(taskPlayViewModel: TaskPlayViewModel, taskDuration: Int) {

	val uiState by taskPlayViewModel.uiState.collectAsState()
	// `sw` and `sh` are the screen width and height in dp. They are read from the current
	// configuration, so they change on rotation.
	val sw = LocalConfiguration.current.screenWidthDp
	val sh = LocalConfiguration.current.screenHeightDp
	// Uses 15% of screen height as bottom padding for the control row. For example, an 800dp-tall
	// screen gives 120dp.
	val headerPadding = sh.dp * 0.15f

	Box(modifier = Modifier
		.fillMaxSize()
		.noRippleClickable {
			// `noRippleClickable` is the app's own modifier. Whatever `hideBtnContainer` does to
			// the flag decides whether the controls below are shown.
			taskPlayViewModel.hideBtnContainer()
		}) {
		Column(
			modifier = Modifier
				.padding(top = 60.dp)
				.align(Alignment.TopCenter),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {

			Text(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 32.dp),
				text = uiState.taskTitle,
				color = white,
				style = MementoMoriTypography.bodyLarge,
				textAlign = TextAlign.Center
			)


			Text(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 8.dp),
				text = "$taskDuration min",
				color = white,
				style = MementoMoriTypography.labelMedium,
				textAlign = TextAlign.Center
			)
		}

		// fraction of the session that has already elapsed
		val progress by animateFloatAsState(
			targetValue =
			(60000 * taskDuration - uiState.remainingTaskDuration) / (taskDuration * 60 * 1000f),
			animationSpec = tween(1000, easing = LinearEasing), label = ""
		)

		Box(
			modifier = Modifier
				.fillMaxWidth()
		) {

			// The `progress` fraction is elapsed time over total time, both in milliseconds. For
			// example, with 25 minutes and 1,200,000 ms left: (1,500,000 − 1,200,000) / 1,500,000
			// = 0.2. Each new target eases linearly over 1000 ms. A `taskDuration` of 0 makes this
			// 0 / 0f, which is NaN. The ring is limited to between 240dp and the screen width
			// minus 64dp, so a 411dp-wide screen caps it at 347dp.
			CircularProgressIndicator(
				modifier = Modifier
					.sizeIn(
						minWidth = 240.dp,
						minHeight = 240.dp,
						maxWidth = (sw - 64).dp,
						maxHeight = (sw - 64).dp
					)
					.align(Alignment.Center),
				progress = { progress },
				color = white,
				strokeWidth = 10.dp,
				trackColor = white_trans_30,
				strokeCap = StrokeCap.Round
			)

			// Fills the same area as the centred indicator, so the centred time text sits inside
			// the ring.
			Box(
				modifier = Modifier
					.fillMaxSize()
			) {
				Text(
					modifier = Modifier
						.fillMaxWidth()
						.align(Alignment.Center),
					text = DateTimeWizard.formatTimeFromMillisToHrMinSec(uiState.remainingTaskDuration.toLong()),
					color = white,
					style = MementoMoriTypography.headlineMedium,
					textAlign = TextAlign.Center
				)
			}
		}

		// While false, the whole control row is left out of composition, not just hidden visually.
		if (uiState.hideBtnContainer) {

			Row(
				modifier = Modifier
					.align(Alignment.BottomCenter)
					.padding(bottom = headerPadding),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically
			) {

				IconButton(
					onClick = {
						taskPlayViewModel.isAlertDialogVisible(true)
					}
				) {
					Icon(
						painterResource(id = R.drawable.ic_arrow_left_up_outline_blk_24),
						contentDescription = "Quit button icon",
						modifier = Modifier.size(24.dp),
						tint = white
					)
				}

				// Calls `updateSessionStatus` first, then records the task as done only if
				// `currentTask` has loaded. A null task skips the database call without any error.
				FloatingActionButton(
					shape = CircleShape,
					onClick = {
						taskPlayViewModel.updateSessionStatus()
						uiState.currentTask?.let { taskPlayViewModel.updateDatabaseForDoneTask(it) }
					},
					modifier = Modifier.padding(16.dp),
					containerColor = white
				) {
					Icon(
						Icons.Rounded.Done,
						contentDescription = "",
						modifier = Modifier.size(24.dp),
						tint = black_trans_50
					)
				}

				// Each tap reads `isTaskPlaying` to pick pause or resume. The icon follows the
				// same flag, showing pause while the timer runs and play while it is stopped.
				IconButton(
					onClick = {
						if (uiState.isTaskPlaying) taskPlayViewModel.pauseTimer()
						else taskPlayViewModel.resumeTimer()
					}
				) {
					Icon(
						painter = painterResource(
							id =
							if (uiState.isTaskPlaying) R.drawable.ic_pause_fill_blk_24 else R.drawable.ic_play_arrow_fill_blk_24
						),
						contentDescription = "playPauseButton",
						modifier = Modifier.size(24.dp),
						tint = white
					)
				}
			}
		}
	}
}
