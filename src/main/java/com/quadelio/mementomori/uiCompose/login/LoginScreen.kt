/*
 * Draws the sign-in screen: a mountain background photo, a translucent purple-to-black overlay,
 * then a column with the app title, a language button, a "why sign in" link and a Google sign-in
 * button. LoginViewModel's uiState decides whether a modal bottom sheet is open and which sheet it
 * holds. btmSheetId 0 gives the explanation sheet, and any other id gives the language picker
 * backed by MoreSettingViewModel. The sign-in button only invokes the caller's signIn lambda, so
 * authentication happens outside this screen.
 */
package com.quadelio.mementomori.uiCompose.login

import android.app.Activity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.more.AppLanguageChangeBtmSheet
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.purple_1000 as Purple_1000
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(signIn: () -> Unit, loginViewModel: LoginViewModel = hiltViewModel(), moreViewModel: MoreSettingViewModel = hiltViewModel()){
    // The cast requires the composition to be hosted by an Activity, because the language sheet is
    // handed this activity.
    val ctx = LocalContext.current as Activity
    // Integer division runs before the multiply, so the gap is a fifth of the screen height
    // rounded down to tens. For example, 785 becomes 78, then 156dp.
    val topPadding = (LocalConfiguration.current.screenHeightDp/10 * 2).dp
    val loginScreenValues by loginViewModel.uiState.collectAsState()
    // Passing true skips the partially expanded state, so the sheet opens straight to full height.
    val bottomSheet = rememberModalBottomSheetState(true)

    // The key is a constant, so this block runs once each time the screen enters composition. It
    // does not run again on recomposition. It loads the saved app language and the background
    // scene that currentBg comes from.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        moreViewModel.getCurrentAppLanguage()
        loginViewModel.bgScene()
    }

    // The sheet exists only while the view model reports it visible. Dismissing it resets that
    // flag, so the next toggle reopens it cleanly.
    if (loginScreenValues.isBtmSheetVisible) ModalBottomSheet(
        onDismissRequest = {
            loginViewModel.toggleBtmSheet(false)
        },
        modifier = Modifier,
        sheetState = bottomSheet,
        contentWindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom) },
        dragHandle = {
            BottomSheetHeaderStrip(
                bgColor = listOfSecondaryColors[loginScreenValues.currentBg ?: 0]
            )
        }
    ) {
        // Only id 0 selects the explanation sheet; every other id, including the 1 set by the
        // globe button, shows the language picker.
        if (loginScreenValues.btmSheetId == 0)
            // A null currentBg falls back to index 0 here and in the drag handle, so both use the
            // first secondary colour until the scene loads.
            WhyAmISeeingThisBtmSheet(
                loginViewModel = loginViewModel,
                currentBgImage = loginScreenValues.currentBg ?: 0,
            )
        else AppLanguageChangeBtmSheet(
            currentBgImage = loginScreenValues.currentBg ?: 0,
            moreSettingViewModel = moreViewModel,
            activity = ctx
        )
    }

    // The photo, overlay and column are emitted in this order, so where the parent stacks them,
    // each later one draws on top of the earlier ones.
    Image(
        painter = painterResource(R.drawable.bg_img_mountain_2),
        contentDescription = "BgImage",
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize()
    )

    // At 0.7 alpha the gradient lets 30% of the photo show through. With two black stops, purple
    // only tints the top third before fading to black.
    Box(
        modifier = Modifier.fillMaxSize().alpha(0.7f)
            .background(brush = Brush.verticalGradient(
                listOf(
                    Purple_1000,
                    Black,
                    Black
                )
            ))
    )

    // System-bar padding keeps the globe button and sign-in button clear of the status and
    // navigation bars. animateContentSize smooths any change in the column's size.
    Column(
        modifier = Modifier.fillMaxSize().animateContentSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {

        // The globe button opens the sheet with id 1, which is the language picker.
        IconButton(
            onClick = {
                loginViewModel.toggleBtmSheet(true, 1)
            },
            modifier = Modifier.align(Alignment.End)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_globe_24),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
        }
        Image(
            painter = painterResource(R.drawable.img_mm_hourglass_round_v2),
            contentDescription = "",
            modifier = Modifier.padding(top = topPadding).size(100.dp),
        )
        Text(
            text = stringResource(R.string.memento_mori),
            modifier = Modifier.fillMaxWidth(),
            color = Dream_cream,
            textAlign = TextAlign.Center,
            style = MMTypography.headlineSmall
        )
        Text(
            text = stringResource(R.string.the_stoic_way),
            modifier = Modifier.fillMaxWidth(),
            color = Dream_cream.copy(0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.bodyMedium
        )
        // The weighted spacer takes all leftover height, pinning the link and sign-in button to
        // the bottom whatever the screen size.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.why_sign_in),
            modifier = Modifier.padding(bottom = 12.dp).fillMaxWidth().noRippleClickable {
                // Opens the sheet with id 0, which is the explanation of why sign-in is asked for.
                loginViewModel.toggleBtmSheet(true, 0)
            },
            color = White,
            textAlign = TextAlign.Center,
            style = MMTypography.labelSmall
        )
        // Two identical white stops make the brush a solid white fill. This helper takes a Brush
        // rather than a Color for its container.
        ExtendedFloatingActionButton(
            onClick = { signIn() },
            containerColor = Brush.verticalGradient(listOf(White, White)),
            modifier = Modifier.align(Alignment.CenterHorizontally).bounceClick().padding(bottom = 24.dp).height(48.dp)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8.dp),
            text = {
                Image(painterResource(R.drawable.ic_google_logo_24), "", Modifier.size(24.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.sign_in_with_google),
                    modifier = Modifier,
                    color = Black,
                    style = MMTypography.labelLarge
                )
            }
        )
    }
}
