/*
 * Shows a bottom sheet that lists the app's languages and switches the app locale when one is
 * tapped. A tap marks that row as downloading, shows a toast, and passes the row's locale tag to
 * LocaleHelper.updateResources. It then stores the row's id in MoreSettingViewModel and calls
 * onClick. When updateResources runs its callback, the spinner is cleared and the sheet is closed
 * through toggleBtmSheet. The tick comes from comparing each row's id with
 * uiState.currentAppLanguage, which is collected from the same view model.
 */
package com.quadelio.mementomori.uiCompose.more

import android.app.Activity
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.LocaleHelper
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Ids must stay unique, because the stored id alone decides which row gets the tick. The last
 * field is the locale tag handed to LocaleHelper. List order is the display order, and the last
 * entry is the one drawn without a divider.
 */
val listOfAppLanguages = listOf(
    AppLanguage(1, "English", "en"),
    AppLanguage(2, "Español", "es"),
    AppLanguage(3, "Português", "pt"),
    AppLanguage(4, "हिंदी", "hi"),
    AppLanguage(5, "ಕನ್ನಡ", "kn"),
    AppLanguage(6, "Deutsch", "de"),
    AppLanguage(7, "Français", "fr")
)

/**
 * currentBgImage is used as an index into both colour lists, so it must be in range for each of
 * them. onClick defaults to doing nothing and runs at the end of every tap.
 */
@Composable
fun AppLanguageChangeBtmSheet(
    currentBgImage: Int,
    moreSettingViewModel: MoreSettingViewModel,
    activity: Activity,
    onClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Reading uiState through a delegate recomposes the rows whenever the view model's state flow
    // emits, so the tick follows the stored language.
    val uiState by moreSettingViewModel.uiState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(1f), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(start = 12.dp, end = 12.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(id = R.string.change_language),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = dream_cream,
                style = mementoMoriTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(32.dp))

            LazyColumn {
                // Each row has its own remembered downloading flag, so only the tapped row shows a
                // spinner.
                itemsIndexed(listOfAppLanguages) { index, item ->
                    val downloading = remember {
                        mutableStateOf(false)
                    }

                    Row(
                        modifier = Modifier.noRippleClickable {
                            // The flag is set before updateResources is called so that the spinner
                            // replaces the circle straight away.
                            downloading.value = true
                            // The language's display name goes into a fixed English message, for
                            // example "We're downloading a Deutsch for you".
                            MessageWizard.showToastShort(
                                context,
                                "We're downloading a ${item.language} for you. Just a moment!"
                            )
                            // Once the locale resources are ready, hide the progress and close the sheet
                            LocaleHelper.updateResources(
                                activity,
                                item.langLocale
                            ) {
                                // The flag is cleared before the sheet is hidden, so the row is
                                // back in its normal state if it is shown again.
                                downloading.value = false
                                moreSettingViewModel.toggleBtmSheet(false, 0)
                            }
                            // This runs right after updateResources is called and does not wait
                            // for its callback; tapping Français stores 7.
                            moreSettingViewModel.setCurrentAppLanguage(item.id)
                            onClick()
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted text takes up all the width not used by the 32dp indicator,
                        // which keeps the indicator at the row's end.
                        Text(
                            item.language, modifier = Modifier
                                .weight(1f, true)
                                .padding(top = 8.dp),
                            color = dream_cream,
                            style = mementoMoriTypography.bodyMedium
                        )

                        // While this row is downloading, the spinner takes the place of the
                        // circle, so its tick is hidden even if this row is the selected one.
                        if (downloading.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(32.dp),
                                color = cyan_300
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .background(black_trans_30, shape = CircleShape)
                                    .border(1.dp, white_trans_30, shape = CircleShape)
                            ) {
                                // A tick appears only where the ids match, so a stored id with no
                                // matching entry shows no tick on any row.
                                if (uiState.currentAppLanguage == item.id) {
                                    Icon(
                                        painter = painterResource(
                                            id = R.drawable.check_tick_done_ic_svg
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(24.dp)
                                            .align(Alignment.Center),
                                        tint = white
                                    )
                                }
                            }
                        }
                    }

                    // With seven languages, dividers follow indices 0 to 5 and none follows index
                    // 6.
                    if (index != listOfAppLanguages.size - 1)
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .background(dream_cream.copy(alpha = 0.1f)),
                            thickness = 1.dp
                        )
                }
            }
        }
    }
}
