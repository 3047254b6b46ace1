/*
 * Shows a stats card and shares a capture of it through the Android share sheet. When the screen
 * enters composition, it asks the view model to load the card background, both streaks and the
 * session count, then renders state collected from uiState. Each button hands the view model and
 * the card's capture controller to a capture helper. Sharing does not happen in the click handler.
 * It happens only when uiState's imageBitMap or imageWithTextBitMap changes: a keyed effect writes
 * that bitmap to a cache PNG and opens a chooser. Two saved ids keep one bitmap object from being
 * offered twice.
 */
@file:JvmName("ShareMyStatsPreviewScreenUi")

package com.quadelio.mementomori.uiCompose.more

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.io.File
import kotlinx.coroutines.launch

/**
 * Preview of the user's stats on the active scene's card, with two buttons that capture the card
 * and share it: the image alone, or the image with the app's store link.
 */
@Composable
fun ShareMyStatsPreviewScreen(navController: NavHostController, model: ShareMyStatsViewModel = hiltViewModel()) {
    // Keyed on Unit, so these loads run once each time this screen enters composition, not on
    // every recomposition. A configuration change that recreates the composition runs them again.
    LaunchedEffect(Unit) {
        model.currentCardImg()
        model.getCurrentStreak()
        model.getLongestStreak()
        model.getMementoSessionsCount()
    }
    // Read through collectAsState, so a new bitmap in uiState recomposes this screen and restarts
    // the effect keyed on it below.
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    // The same controller is attached to the Card and passed to both button handlers, so both
    // buttons capture that one card.
    val captureController = rememberCaptureController()
    // Scoped to this composition, so a capture still running is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Each new capture opens the share sheet once.
    val sharedImageId = rememberSaveable { mutableStateOf(0) }
    // The ids are kept with rememberSaveable, so they survive recreation. Without them, a
    // recreated screen that still finds the same bitmap in uiState would open the chooser again.
    val sharedImageWithTextId = rememberSaveable { mutableStateOf(0) }
    // Restarts whenever imageBitMap changes. A null bitmap does nothing.
    LaunchedEffect(uiState.imageBitMap) {
        uiState.imageBitMap?.let {
            // Compares object identity. For example, if bitmap A was shared and the screen is
            // recreated with A still in uiState, the id matches the saved one and nothing is
            // shared. A newly captured bitmap B has a different id and is shared.
            val id = System.identityHashCode(it)
            if (id != sharedImageId.value) {
                sharedImageId.value = id
                // A null text sends the image alone, with no EXTRA_TEXT.
                shareStatsImage(context, it, null)
            }
        }
    }
    // A separate counter from the plain image, so sharing one kind never suppresses the other.
    LaunchedEffect(uiState.imageWithTextBitMap) {
        uiState.imageWithTextBitMap?.let {
            val id = System.identityHashCode(it)
            if (id != sharedImageWithTextId.value) {
                sharedImageWithTextId.value = id
                // The link is built from context.packageName, so it names whichever package id the
                // app runs under.
                shareStatsImage(context, it, "https://play.google.com/store/apps/details?id=" + context.packageName)
            }
        }
    }

    // Dims the whole screen and pads for the status bar, so the header sits below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black_trans_70)
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The 56.dp header holds the title and the back button on top of each other.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(56.dp)
            ) {
                // The title spans the full width and is centered. The back button is drawn over
                // its start, so the title stays centered on the screen whatever the button's
                // width.
                Text(
                    text = stringResource(id = R.string.share_my_stats),
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    color = dream_cream,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleSmall
                )
                // Returns to the previous destination in the navigation back stack.
                CustomIconButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .background(color = black_trans_50, CircleShape),
                    onClick = { navController.popBackStack() },
                    icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                    iconTint = white
                )
            }
            // weight(1f) gives the card area all the height left after the header and the two
            // buttons.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // Only this card is captured and shared.
                Card(modifier = Modifier.capturable(captureController).aspectRatio(0.72f)) {
                    // Reads the model itself, so this card's content is what the capture
                    // controller records.
                    ShareMyStatsCardContent(model)
                }
            }
            // Any exception from the capture is caught and ignored, so on failure nothing is
            // shared and nothing is shown.
            ExtendedFloatingActionButton(
                onClick = {
                    coroutineScope.launch {
                        try {
                            captureAndUpdateImageBitmap(model, captureController)
                        } catch (_: Exception) {
                        }
                    }
                },
                modifier = Modifier
                    .padding(start = 32.dp, top = 16.dp, end = 32.dp)
                    .height(48.dp)
                    .fillMaxWidth(),
                backGroundBrush = Brush.verticalGradient(listOf(dream_cream, white)),
                content = ShareMyStatsButtonLabels.shareLabel
            )
            // The last element takes the 24.dp bottom padding. Its capture helper fills
            // imageWithTextBitMap, whose effect adds the store link.
            ExtendedFloatingActionButton(
                onClick = {
                    coroutineScope.launch {
                        try {
                            captureAndUpdateImageWithTextBitmap(model, captureController)
                        } catch (_: Exception) {
                        }
                    }
                },
                modifier = Modifier
                    .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 24.dp)
                    .height(48.dp)
                    .fillMaxWidth(),
                backGroundBrush = Brush.verticalGradient(listOf(black_trans_50, black_trans_70)),
                content = ShareMyStatsButtonLabels.shareAndTellLabel
            )
        }
    }
}

/**
 * Collects uiState and the six LiveData counts on its own, so it recomposes without the parent
 * passing values in.
 */
@Composable
private fun ShareMyStatsCardContent(model: ShareMyStatsViewModel) {
    val uiState by model.uiState.collectAsState()
    // observeAsState without an initial value gives null until the LiveData first emits, which is
    // why the sum below maps null to 0.
    val freeFlowCount by model.freeFlowCount.observeAsState()
    val timeLineCount by model.timeLineCount.observeAsState()
    val unwindCount by model.unwindCount.observeAsState()
    val quoteReflectionCount by model.quoteReflectionCount.observeAsState()
    val promptJournalsCount by model.promptJournalsCount.observeAsState()
    val chatReflectionsCount by model.chatReflectionsCount.observeAsState()
    // For example, the counts 3, null, 2, 0, 1 and null sum to 6.
    val reflections = listOf(freeFlowCount, timeLineCount, unwindCount, quoteReflectionCount, promptJournalsCount, chatReflectionsCount)
        .sumOf { it ?: 0 }

    // Layers the background image, a dark scrim and the centered stats column, in that order.
    Box(modifier = Modifier.fillMaxSize()) {
        // FillBounds stretches the drawable to the card's 0.72 aspect ratio without keeping its
        // own proportions.
        Image(
            painter = painterResource(id = uiState.cardBgImage),
            contentDescription = "PreviewCardImage",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // The scrim sits between the picture and the text, so the cream text stays readable on any
        // background.
        Box(modifier = Modifier.matchParentSize().background(black_trans_70))
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(R.string.my_stats), color = dream_cream, style = MMTypography.titleMedium)
            Icon(
                painter = painterResource(R.drawable.ic_svg_laurel_wreath),
                contentDescription = "Laurel image",
                modifier = Modifier.padding(top = 16.dp).size(80.dp),
                tint = cyan_300
            )
            // The session count is shown as the large central figure.
            Text(text = uiState.mementosSessionsCount.toString(), color = dream_cream, style = MMTypography.titleLarge)
            Text(text = stringResource(R.string.memento_sessions), color = dream_cream, style = MMTypography.titleMedium)
            Spacer(modifier = Modifier.height(24.dp))
            // SpaceEvenly spreads the three stats across the width.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The reflections figure is the summed count from above. The two streaks come
                // straight from uiState.
                ShareMyStatsItem(R.string.stoic_reflections, reflections)
                ShareMyStatsItem(R.string.current_streak, uiState.currentStreakCount)
                ShareMyStatsItem(R.string.longest_streak, uiState.longestStreakCount)
            }
        }
    }
}

/**
 * label is a string resource id. count is printed as given, so a negative or zero value is shown
 * unchanged.
 */
@Composable
private fun ShareMyStatsItem(label: Int, count: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(label), color = dream_cream.copy(alpha = 0.6f), style = MMTypography.bodySmall, textAlign = TextAlign.Center)
        Text(text = count.toString(), color = dream_cream, style = MMTypography.bodyLarge)
    }
}

/** Writes the captured card to the cache and offers it to other apps through the FileProvider. */
private fun shareStatsImage(context: Context, image: ImageBitmap, text: String?) {
    // The file name is fixed, so each share overwrites the previous image in the cache.
    val file = File(context.cacheDir, "my_stats.png")
    // use closes the stream even if compress throws. PNG is lossless, so the quality value 100 has
    // no effect.
    file.outputStream().use { image.asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The authority must match a FileProvider declared in the manifest whose paths cover the cache
    // directory. Otherwise getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    // The read-URI flag lets the receiving app open the content URI without holding storage
    // permission.
    val intent = Intent(Intent.ACTION_SEND)
        .setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // Only the share-and-tell path passes text, so only that share carries the store link.
    if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
    // NEW_TASK lets startActivity work even when the context is not an Activity. The null title
    // leaves the chooser's heading to the system.
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
