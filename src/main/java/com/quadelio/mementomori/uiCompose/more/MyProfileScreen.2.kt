package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.firebase.auth.FirebaseAuth
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Card showing the signed-in user's avatar, email and subscription status.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UserProfileCard(navController: NavHostController, myProfileViewModel: MyProfileViewModel) {
    // Collected as state so any uiState change recomposes the card and flips between the infinite
    // and free layouts.
    val uiState = myProfileViewModel.uiState.collectAsState()

    val avatarSize = 72.dp
    // Avatar is 72dp, so the card starts 36dp down and the avatar's lower half overlaps it. The
    // card content is padded a further 36 + 8 = 44dp, so the text begins 8dp below the avatar's
    // bottom edge (36 + 44 = 80 against 72).
    val halfAvatar = avatarSize / 2
    val cardShape = RoundedCornerShape(8.dp)
    val cardBg = dream_cream.copy(alpha = 0.10f)

    // Read directly rather than observed, so a sign-in or sign-out alone does not recompose this
    // card. It picks up the change only when something else recomposes it.
    val user = FirebaseAuth.getInstance().currentUser

    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp)) {
        // The card itself, shifted down so the avatar can overlap the top edge
        Box(
            modifier = Modifier
            .wrapContentHeight().fillMaxWidth()
            .padding(top = halfAvatar)
            .background(cardBg, cardShape)
            .bounceClick()
            .clickable(onClick = dropUnlessResumed {
                    // dropUnlessResumed ignores taps while the lifecycle is not RESUMED, such as
                    // during a navigation transition.
                    navController.navigate("GoInfinite")
            }).align(Alignment.TopCenter)
            .padding(top = halfAvatar + 8.dp, bottom = 16.dp)
        ) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.logged_in_as),
                    style = mMTypography.labelSmall,
                    color = white_trans_70
                )
                if (user != null) {
                    Text(text = user.email!!, style = mMTypography.labelSmall, color = white)
                }
                Spacer(Modifier.height(8.dp))
                // Infinite users get an animated loader, others a "Go Infinite" button
                if (uiState.value.isUserInfinite()) {
                    var lottie by remember { mutableStateOf(true) }
                    var lottieSpeed by remember { mutableStateOf(1f) }
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_infinite_gradient_loading))
                    // Plays once and holds the last frame. The state is remembered inside this
                    // branch, so it is dropped and replays if the user leaves and re-enters the
                    // infinite state.
                    val lottieAnimation by animateLottieCompositionAsState(
                        composition,
                        isPlaying = lottie,
                        restartOnPlay = false,
                        speed = lottieSpeed,
                        iterations = 1
                    )
                    LottieAnimation(
                        composition = composition,
                        progress = { lottieAnimation },
                        modifier = Modifier.size(48.dp)
                    )
                } else {
                    // The 8dp spacers above and below the button give the free layout roughly the
                    // vertical room of the 48dp animation.
                    Spacer(Modifier.height(8.dp))
                    OutlinedButton(
                        modifier = Modifier
                            .heightIn(min=32.dp)
                            .bounceClick()
                            .width(160.dp),
                        border = BorderStroke(1.dp, white),
                        shape = RoundedCornerShape(8.dp),
                        onClick = {  navController.navigate("GoInfinite")}) {
                        Text(text = stringResource(R.string.go_infinite), style = mementoMoriTypography.labelSmall, textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.height(8.dp))
                }
                // Status banner
                Spacer(Modifier.height(8.dp))
                // The image and text are stacked. For infinite users the text background is
                // transparent so the golden strip shows through. Free users get black text on a
                // white strip instead.
                Box(modifier = Modifier.fillMaxWidth()) {
                    if (uiState.value.isUserInfinite()) {
                        Image(
                            painter = painterResource(id = R.drawable.img_dcr_golden_background),
                            contentDescription = "",
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(24.dp)
                        )
                    }
                    Text(
                        text = if (uiState.value.isUserInfinite()) stringResource(R.string.you_are_infinite) else stringResource(R.string.free_user),
                        style = mementoMoriTypography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = if (uiState.value.isUserInfinite()) white else black,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (uiState.value.isUserInfinite()) transparent else white
                            )
                            .padding(vertical = 4.dp)
                    )
                }
            }
        }
        // Avatar, overlapping the card top edge
        user?.let {
            // Drawn after the card inside the same Box, so it sits on top of the card's top edge.
            // The clip comes before the background, so the white fill is circular and shows while
            // the photo loads or when there is no photo.
            GlideImage(
                model = user.photoUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(avatarSize)
                    .clip(CircleShape)
                    .background(white)
                    .align(Alignment.TopCenter)
            )
        }
    }
}
