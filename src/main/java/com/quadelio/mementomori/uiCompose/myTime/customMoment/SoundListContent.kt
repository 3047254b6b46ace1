/*
 * Adds one row per custom sound to a lazy list: a thumbnail, a dark overlay and lock icon when the
 * sound is not available, its name, and a tick on the row whose position matches the active index.
 * The sound list and the active index come in as Compose State objects and are read while the rows
 * compose, so the rows recompose when either changes. A tap on a row builds a SoundClickAction
 * from the haptic handle, that row's sound, the view model and the nav controller, and runs it
 * only through dropUnlessResumed.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.CustomSoundPojo
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.green_500
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed wherever a lazy list content
 * lambda is expected. It keeps the State wrappers rather than their values, so each read happens
 * inside composition and is tracked.
 */
class SoundListContent(
    private val soundListState: State<List<CustomSoundPojo>>,
    private val haptic: HapticFeedback,
    private val customizeMyTimeViewModel: CustomizeMyTimeViewModel,
    private val navController: NavHostController,
    private val activeSoundState: State<Int>
) : (LazyListScope) -> Unit {
    /**
     * The item count is taken from the list's size when this is invoked. Each item then fetches
     * its sound by index, so the same index drives the lookup, the active check and the divider
     * check.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(soundListState.value.size) { index ->
            val customSound = soundListState.value[index]
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Box children draw in the order they are declared, so the overlay, lock, name
                // and tick all sit on top of the thumbnail. The name's 64dp start padding clears
                // the 56dp thumbnail with 8dp to spare. dropUnlessResumed ignores the click unless
                // the lifecycle is at least RESUMED, which drops taps made while a screen
                // transition is running.
                Box(modifier = Modifier.bounceClick()
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(
                        onClick = dropUnlessResumed(
                            block =
                                SoundClickAction(
                                    haptic,
                                    customSound,
                                    customizeMyTimeViewModel,
                                    navController
                                )
                        )
                    ),
                    contentAlignment = Alignment.TopStart,
                    content = {
                        Image(
                            painter = painterResource(customSound.imagePath!!),
                            contentDescription = customSound.soundName,
                            modifier =
                                (Modifier)
                                    .size(56.dp)
                                    .padding(6.dp)
                                    .background(
                                        white,
                                        RoundedCornerShape(4.dp))
                                    .align(Alignment.CenterStart),
                            contentScale = ContentScale.Crop
                        )
                        if (!customSound.isAvailable) {
                            // locked sounds get a dark overlay and a lock icon
                            Box(
                                modifier =
                                    (Modifier)
                                        .size(56.dp)
                                        .padding(6.dp)
                                        .background(
                                            black_trans_50,
                                            RoundedCornerShape(4.dp))
                                        .align(Alignment.CenterStart)
                            )
                            // The lock shares the thumbnail's 56dp slot, but its 16dp padding on
                            // every side leaves a 24dp glyph (56 − 2×16) centred over the 48dp
                            // darkened area.
                            Image(
                                painter = painterResource(R.drawable.lock_ic_svg),
                                contentDescription = "${customSound.soundName} is locked",
                                modifier =
                                    (Modifier)
                                        .size(56.dp)
                                        .padding(16.dp)
                                        .align(Alignment.CenterStart),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // Text
                        Text(
                            text = customSound.soundName!!,
                            modifier =
                                (Modifier)
                                    .align(Alignment.CenterStart)
                                    .padding(start = 64.dp),
                            color = dream_cream,
                            style = MMTypography.bodyMedium
                        )
                        if(index==activeSoundState.value){
                            // The active sound is found by list position, not by any field of the
                            // sound, so reordering the list moves the tick to whatever sits at
                            // that index. The modifier order matters: the 8dp padding is applied
                            // before the background, so the green circle is 24dp (40 − 2×8) rather
                            // than 40dp.
                            Image(
                                painter = painterResource(
                                    R.drawable.ic_tick_check_wht_24),
                                contentDescription = "${customSound.soundName} is active",
                                modifier =
                                    (Modifier)
                                        .size(40.dp)
                                        .align(Alignment.CenterEnd).padding(8.dp)
                                            .background(green_500, CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }


                    })
                // This spacer and the one at the end of the row give 8dp above and below the
                // divider, so the gap between rows is 17dp including the 1dp line.
                Spacer(modifier = Modifier.height(8.dp))
                // The divider is left out after the last row. With three sounds, only indices 0
                // and 1 draw one. The last row still keeps both spacers.
                if (index != soundListState.value.size - 1) {
                    HorizontalDivider(
                        modifier = (Modifier).fillMaxWidth().padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = dream_cream.copy(alpha = 0.1f)
                    )
                }

                // This spacer stays outside the divider check, so even the final row ends with 8dp
                // of trailing space.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
