/*
 * Builds the subscription screen as one composable: a cropped scene image, a 40% black overlay and
 * a gradient tinted by the current background index form the backdrop, and a lazy list on top
 * shows a status item and then either the benefit and pager items or a benefits item. On first
 * composition it sets the no-internet dialog flag from the connectivity check, then asks the view
 * model for the background, the billing client, the connection and the infinite status, in that
 * order. Every later branch reads the collected uiState. Purchase callbacks look up products by id
 * and hand them to the view model's purchase or switch flows. A one-shot confetti animation shows
 * after a purchase tap or while the user is infinite. Navigation depends on whether the host
 * activity's simple class name is HomeActivity.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.goInfinte

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.ConnectivityWizard
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10 as Black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40 as Black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_70 as Black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.white_trans_30 as White_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow

/**
 * The model and wizard parameters default to injected view model instances, so callers usually
 * pass only navController.
 */
@Composable
fun GoInfiniteScreen(
    model: GoInfiniteViewModel = hiltViewModel(),
    wizard: ConnectivityWizard = viewModel(),
    navController: NavHostController
) {
    // The `as` cast throws ClassCastException unless the composition's context is an Activity;
    // this activity is used for purchase flows and to finish the screen.
    val activity = LocalContext.current as Activity
    val context = LocalContext.current
    // Each purchase tap sets this to true, and the Lottie block sets it back to false once its
    // progress reaches 1f; together with isUserInfinite it decides whether the confetti is
    // visible.
    val showConfetti: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // The page count is read through a lambda, so the pager uses the current size of
    // model.listOfTools.
    val pagerState = rememberPagerState(pageCount = {
        model.listOfTools.size
    })
    // A single fling can move the pager at most two pages away from the current page before it
    // snaps.
    val fling = PagerDefaults.flingBehavior(
        state = pagerState, pagerSnapDistance = PagerSnapDistance.atMost(2)
    )

    val screenWidth = LocalConfiguration.current.screenWidthDp

    // The key is a constant enum value, so this effect starts once when the screen enters
    // composition and is not restarted by recomposition or by later lifecycle resumes.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME) {
        // The dialog flag is written in both cases: true only when the wizard reports no
        // connection.
        if (wizard.hasInternetConnection()) {
            model.toggleDialog(false)
        } else {
            model.toggleDialog(true)
        }

        // currentBg is loaded first because it indexes customSceneList and both colour lists
        // throughout this screen.
        model.getCurrentBg()

        // The billing steps run in this order: create the client, open the connection, then query
        // whether the user is infinite.
        model.initBillingClient()
        model.establishConnection()
        model.isUserInfinite()
    }

    // The State holder itself goes to child items so they read the current value on their own,
    // while uiState is the delegated snapshot used by this function.
    val uiStateHolder = model.uiState.collectAsState()
    val uiState by uiStateHolder

    val lazyListState = rememberLazyListState()

    // Dismissing, pressing back, tapping outside and the OK action all call toggleDialog(false);
    // the negative label is null and its action does nothing.
    if (uiState.isAlertDialogVisible) {
        Dialog(
            onDismissRequest = {
                model.toggleDialog(false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            CustomAlertDialog(
                R.string.no_internet_warning_title,
                R.string.no_internet_warning_description,
                R.string.ok,
                null,
                positiveAction = {
                    model.toggleDialog(false)
                },
                negativeAction = {

                }, currentBg = uiState.currentBg
            )
        }
    }

    // Keyed on isUserInfinite, this state resets to !isUserInfinite whenever that flag changes.
    // Between changes, SubscriptionAction and BenefitsItemContent can flip it. For example, an
    // infinite user starts at false and sees BenefitsItemContent; after a flip to true the full
    // benefit and pager items show until isUserInfinite changes again.
    val benefitsVisibleState = remember(uiState.isUserInfinite) {
        mutableStateOf(!uiState.isUserInfinite)
    }
    val isBenefitsVisible by benefitsVisibleState

    // With skipPartiallyExpanded the sheet opens straight to its expanded state.
    val btmSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The sheet exists only while isBtmSheetVisible is true, and its drag handle is tinted with
    // the secondary colour at currentBg.
    if (uiState.isBtmSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                model.toggleBtmSheet(false)
            },
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.currentBg]
                )
            }, sheetState = btmSheetState,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // Only sheet id 0 has content; any other id opens an empty sheet.
            if (uiState.btmSheetId == 0) {
                // Closes the sheet, then writes to us, opens the store's subscriptions or shows the
                // benefit items behind it, by the menu's index.
                GoInfiniteMenuOptionBottomSheet(
                    uiState.currentBg,
                    SubscriptionAction(model, context, uiStateHolder, benefitsVisibleState),
                    model
                )
            }
        }
    }

    // bg scaffold starts here
    var painterId: Painter = painterResource(id = customSceneList[uiState.currentBg].imagePath!!)


    // The image, the dark overlay, the gradient and the content Box are emitted in this order, and
    // each fills the maximum size.
    Image(
        painter = painterId,
        contentDescription = "BgImage",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Black.copy(0.4f))
    )

    // The gradient runs from light black at the top, through 40% black at 0.4 and the primary
    // colour at 60% alpha at 0.6, to the full primary colour at the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to Black_trans_10,
                    0.4f to Black_trans_40,
                    0.6f to listOfPrimaryColors[uiState.currentBg].copy(0.6f),
                    1.0f to listOfPrimaryColors[uiState.currentBg]
                )
            )
    )

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The 400dp bottom padding lets the last list items scroll above the Column aligned to the
        // bottom of this Box, and the status-bar insets keep the first item below the system bar.
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .windowInsetsPadding(WindowInsets.statusBars),
            contentPadding = PaddingValues(
                bottom = 400.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Item 0 is empty, so firstVisibleItemIndex == 0, passed to GoInfiniteBtmSheet below,
            // means the list is still scrolled to its top.
            item {}
            item {
                GoInfiniteStatusItem(uiStateHolder, activity)
            }
            if (isBenefitsVisible) {
                item { with(GoInfinteItemContent) { Content() } }
                item { with(MotivationBenefitItem) { Content() } }
                item { with(SanctuaryBenefitItem) { Content() } }
                item { with(StoicJournalsBenefitItem) { Content() } }
                item {}
                item {
                    // The pager item and the item content after it share pagerState, so both
                    // reflect the same current page.
                    GoInfinitePagerItem(pagerState, fling, model)
                }
                item {
                    with(GoInfiniteScreenItemContent(pagerState, model)) { invoke() }
                }
                item {}
            } else {
                item {
                    // BenefitsItemContent returns a function, which is invoked here with the
                    // LazyItemScope; it receives benefitsVisibleState so it can switch the list
                    // back to the full benefits.
                    BenefitsItemContent(uiStateHolder, activity, benefitsVisibleState)(this)
                }
            }

        }

        // The string comparison matches only an activity whose runtime class is named exactly
        // HomeActivity; any other host gets the close button in the else branch.
        if (activity.javaClass.simpleName == "HomeActivity") {
            CustomIconButton(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = 16.dp, top = 16.dp)
                    .background(Black_trans_70, CircleShape)
                    .align(Alignment.TopStart)
                    .testTag("nav_back"),
                onClick = { navController.popBackStack() },
                icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                iconTint = White
            )
            // The options button appears only for infinite users and opens bottom sheet id 0.
            if (uiState.isUserInfinite) {
                CustomIconButton(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = 16.dp, end = 16.dp)
                        .background(Black_trans_70, CircleShape)
                        .align(Alignment.TopEnd)
                        .testTag("options"),
                    onClick = { model.toggleBtmSheet(true, 0) },
                    icon = R.drawable.ic_more_options_vertical_dots_outline_blk_24,
                    iconTint = White
                )
            }
        } else {
            CustomIconButton(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 16.dp, end = 8.dp)
                    .background(Black_trans_70, CircleShape)
                    .align(Alignment.TopEnd)
                    .testTag("nav_back"),
                onClick = {
                    if (activity.javaClass.simpleName == "HomeActivity") {
                        navController.popBackStack()
                    } else {
                        // A user who is not infinite and leaves through this button has the
                        // parallax effect switched off before HomeActivity starts.
                        if (!uiState.isUserInfinite) {
                            model.updateParallaxEffectStatus(false)
                        }
                        // HomeActivity is started and this activity finished, so back navigation
                        // from home does not return to this screen.
                        context.startActivity(Intent(context, HomeActivity::class.java))
                        activity.finish()
                    }
                },
                icon = R.drawable.ic_remove_close_cross_outline_blk_24,
                iconTint = White
            )
        }

        // For infinite users this Column holds a single continue button; for everyone else it
        // holds GoInfiniteBtmSheet with three purchase callbacks, in the order annual, monthly,
        // in-app.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            if (uiState.isUserInfinite) {


                Spacer(modifier = Modifier.height(8.dp))

                Spacer(modifier = Modifier.height(16.dp))

                ExtendedFloatingActionButton(
                    modifier = Modifier
                        .padding(horizontal = 48.dp)
                        .advancedShadow(
                            shadowColor = White_trans_30,
                            blurRadius = 8.dp,
                            offsetY = 2.dp
                        ),
                    onClick = {
                        if (activity.javaClass.simpleName == "HomeActivity") {
                            navController.popBackStack()
                        } else {
                            context.startActivity(Intent(context, HomeActivity::class.java))
                            activity.finish()
                        }

                    },
                    containerColor = Brush.verticalGradient(
                        listOf(
                            Dream_cream, White
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    // The label reads "go back" inside HomeActivity and "begin" otherwise,
                    // matching what the onClick above does.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        text = if (activity.javaClass.simpleName == "HomeActivity") stringResource(
                            id = R.string.yay_lets_go_back
                        ) else stringResource(
                            id = R.string.yay_lets_begin
                        ),
                        style = MMTypography.labelLarge,
                        color = Black,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.height(36.dp))
            } else {
                GoInfiniteBtmSheet(
                    uiState.currentBg,
                    model, lazyListState.firstVisibleItemIndex == 0,
                    {
                        // The token comes from the first offer of the annual product. If the
                        // product is missing or has no offer details, it is null and nothing
                        // happens, not even confetti; get(0) requires any present offer list to be
                        // non-empty.
                        val offerToken = uiState.subsProducts
                            .firstOrNull { it.productId == "mm_sub_annual_v18" }
                            ?.subscriptionOfferDetails?.get(0)?.offerToken
                        if (offerToken != null) {
                            showConfetti.value = true
                            // Confetti is set before this check. The purchase is skipped only when
                            // isSwitchPlanVisible and isUserInfinite are both true; for example,
                            // true and false still launches it. The product is looked up a second
                            // time to pass it to launchPurchaseFlow.
                            if (!uiState.isSwitchPlanVisible || !uiState.isUserInfinite) {
                                uiState.subsProducts
                                    .firstOrNull { it.productId == "mm_sub_annual_v18" }
                                    ?.let { model.launchPurchaseFlow(it, activity, offerToken) }
                            }
                        }
                    },
                    {
                        // This is the same flow as the annual callback, keyed on the monthly
                        // product id.
                        val offerToken = uiState.subsProducts
                            .firstOrNull { it.productId == "mm_sub_monthly_v18" }
                            ?.subscriptionOfferDetails?.get(0)?.offerToken
                        if (offerToken != null) {
                            showConfetti.value = true
                            if (!uiState.isSwitchPlanVisible || !uiState.isUserInfinite) {
                                uiState.subsProducts
                                    .firstOrNull { it.productId == "mm_sub_monthly_v18" }
                                    ?.let { model.launchPurchaseFlow(it, activity, offerToken) }
                            }
                        }
                    },
                    {
                        // Confetti is set unconditionally here. When the switch-plan view is shown
                        // to an infinite user, the first in-app product replaces the subscription
                        // with the first purchased subscription's token. Both inAppProducts and
                        // purchasedSubsProducts must then be non-empty, because [0] and first()
                        // throw on empty lists.
                        showConfetti.value = true
                        if (uiState.isSwitchPlanVisible && uiState.isUserInfinite) {
                            model.switchSubscription(
                                uiState.inAppProducts[0],
                                activity,
                                null,
                                uiState.purchasedSubsProducts.first().purchaseToken
                            )
                        } else {
                            // Otherwise the first in-app product goes through the plain purchase
                            // flow, with no offer token.
                            model.launchPurchaseFlow(uiState.inAppProducts[0], activity)
                        }
                    }
                )
            }

        }

        // The confetti stays visible while a tap has set showConfetti or while the user is
        // infinite.
        AnimatedVisibility(visible = showConfetti.value || uiState.isUserInfinite) {

            val lottieComposition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    R.raw.anim_lot_confetti
                )
            )

            // This separate progress state plays the same composition once, at the default single
            // iteration, and only its value is used, to detect the end of playback.
            val logoAnimateState by animateLottieCompositionAsState(
                composition = lottieComposition
            )
            // With iterations = 1 and restartOnPlay = false, the visible animation plays through a
            // single time each time this block enters composition.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.fillMaxSize(),
                isPlaying = true,
                restartOnPlay = false,
                iterations = 1,
                reverseOnRepeat = false,
                contentScale = ContentScale.Crop
            )
            // When the tracked progress reaches 1f, showConfetti is cleared; the animation then
            // hides unless isUserInfinite still keeps it visible.
            if (logoAnimateState == 1f) {
                showConfetti.value = false
            }
        }


    }

}
