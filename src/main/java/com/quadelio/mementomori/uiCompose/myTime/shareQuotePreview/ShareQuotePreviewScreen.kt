/*
 * Shows a quote on a card, tints the page with the main colour of the active background scene, and
 * shares a picture of the card through the system share sheet. When the screen opens, it asks the
 * view model for the card background and for the quote with the given id. Both share buttons
 * capture the card through one shared capture controller and store the bitmap in one of two view
 * model state fields. On the next recomposition, ShareBtnContainer finds the non-null field,
 * clears it, saves the picture to the media store and starts a send intent. One button adds a text
 * extra and the other sends the image alone.
 */
package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.palette.graphics.Palette
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.white_trans_90
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch

/**
 * Root of the screen. It builds a full-size tinted backdrop, then the top bar, the card and the
 * share buttons in a column, inset below the status bar.
 */
@Composable
fun ShareQuotePreviewScreen(quoteType: Int, navController: NavHostController, shareQuotePreviewViewModel: ShareQuotePreviewViewModel = hiltViewModel()) {

    // LaunchedEffect keyed on Unit runs once each time the screen enters composition, so
    // recompositions caused by the new state do not reload. quoteType is passed straight on as the
    // quote id.
    LaunchedEffect(Unit) {
        shareQuotePreviewViewModel.currentCardImg()
        shareQuotePreviewViewModel.getQuoteById(quoteType)
    }

    // Clearing both bitmaps before popping means no captured image is left in the view model state
    // for ShareBtnContainer to share.
    BackHandler {
        shareQuotePreviewViewModel.updateImageBitmap(null)
        shareQuotePreviewViewModel.updateImageWithTextBitmap(null)
        navController.popBackStack()
    }

    // The card registers itself with this controller and both buttons call captureAsync on it.
    // They must share this one instance, or the buttons would capture nothing.
    val captureController = rememberCaptureController()
    val context = LocalContext.current

    // getActiveBgScene gives an index into customSceneList, so index 2 picks the third scene. An
    // index out of range throws, and a scene with a null imagePath throws through the non-null
    // assertion.
    val activeBgImageId = customSceneList[PreferenceWizard.getActiveBgScene(shareQuotePreviewViewModel.sharedPref)].imagePath!!

    // With no key, remember decodes the resource only once while the screen stays in composition.
    // A scene change made during that time is not decoded again.
    val bitmap = remember {
        BitmapFactory.decodeResource(
            context.resources,
            activeBgImageId,
        )
    }
    // Palette reads the bitmap's colours, and dominantSwatch is null when it finds no swatch. In
    // that case the coloured backdrop below is skipped and the page has no background.
    val dominantColor = remember {
        val palette = Palette.from(bitmap).generate()
        palette.dominantSwatch?.rgb
    }

    Box(modifier = Modifier.fillMaxSize()) {
        if (dominantColor != null) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color(dominantColor))
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ){
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                ShareQuotePreviewTopBar( navController = navController)
                // weight(1f) gives the card area all the height left after the top bar and the
                // buttons, and the card is centred inside it.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    ShareQuotePreviewCard(shareQuotePreviewViewModel, captureController)
                }
                ShareBtnContainer(shareQuotePreviewViewModel, captureController)

            }
        }
    }
}


/**
 * The title spans the full width so that it stays centred, and the back button is drawn over its
 * start edge. This button only pops the back stack and does not clear the pending bitmaps the way
 * the system back handler does.
 */
@Composable
fun ShareQuotePreviewTopBar(navController: NavHostController) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp)
    ){
        Text(
            text = stringResource(id = R.string.share_quote),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = dream_cream,
            textAlign = TextAlign.Center,
            style = MMTypography.titleSmall
        )
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(color = black_trans_50, CircleShape),
            onClick = {navController.popBackStack()},
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
    }
}


/**
 * Draws the two share buttons and also carries out any share that a capture has asked for. The
 * buttons only write a bitmap into the view model state. The actual sharing happens in the blocks
 * below, which run during composition when that state becomes non-null.
 */
@Composable
fun ShareBtnContainer(shareQuotePreviewViewModel: ShareQuotePreviewViewModel, captureController: CaptureController) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val uiState = shareQuotePreviewViewModel.uiState.collectAsState()

    // The field is set back to null before the share starts. The recomposition caused by that
    // change then finds null and skips this block, so each capture is shared once. For example, a
    // capture sets the field, one recomposition shares it, and the next recomposition does
    // nothing.
    uiState.value.imageWithTextBitMap?.let {
        shareQuotePreviewViewModel.updateImageWithTextBitmap(null)
        try {
            val bitmap = it.asAndroidBitmap()
            val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // insertImage writes the bitmap into the shared image store and returns its content
            // URI as a string. A failed insert gives null, which Uri.parse rejects, and the catch
            // below then shows a short message.
            intent.putExtra(
                Intent.EXTRA_STREAM, Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap, "MementoMoriQuote", null
                    )
                )
            )
            // Adds a fixed promotional caption as text. Receiving apps may show it with the image
            // or ignore it.
            intent.putExtra(Intent.EXTRA_TEXT,"Hey! Check out \"Memento Mori\" for a Stoic Way of Life :) https://play.google.com/store/apps/details?id=com.quadelio.mementomori ")
            context.startActivity(intent, null)
        } catch (_: Exception) {
            MessageWizard.showToastShort(context, "Could not share the quote")
        }
    }

    // Handles the quote-only capture in the same way as the block above, but adds no text extra,
    // so only the picture is sent.
    uiState.value.imageBitMap?.let {
        shareQuotePreviewViewModel.updateImageBitmap(null)
        try {
            val bitmap = it.asAndroidBitmap()
            val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            intent.putExtra(
                Intent.EXTRA_STREAM, Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap, "MementoMoriQuote", null
                    )
                )
            )
            context.startActivity(intent, null)
        } catch (_: Exception) {
            MessageWizard.showToastShort(context, "Could not share the quote")
        }
    }



    Column {
        ExtendedFloatingActionButton(
            onClick = {
                      try {
                          // Capture failures happen inside the coroutine and are reported by the
                          // inner catch. The outer catch and its toast only cover a failure to
                          // start the coroutine.
                          coroutineScope.launch {
                              // The captured card is shared together with the caption text
                              try {
                                  // captureAsync returns a Deferred for the card's rendered
                                  // pixels. await suspends until the capture finishes, and if the
                                  // capture fails, the exception it throws reaches the catch
                                  // below.
                                  val bitmap = captureController.captureAsync().await()
                                  shareQuotePreviewViewModel.updateImageWithTextBitmap(bitmap)
                              } catch (_: Exception) {
                                  MessageWizard.showToastShort(context, "No Card found")
                              }
                          }
                      }catch (_: Throwable){
                          MessageWizard.showToastShort(context, "No Card found")
                      }
            },
            modifier = Modifier
                .padding(start = 32.dp, top = 16.dp, end = 32.dp)
                .height(48.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            backGroundBrush = Brush.verticalGradient(listOf(dream_cream, white))
        )
        {
            Text(text = "Share with Caption".uppercase())
        }

        // Captures the same card as the caption button. The only difference is that the result
        // goes into imageBitMap, which the quote-only share block reads.
        androidx.compose.material3.OutlinedButton(
            onClick = {
                      try {
                          coroutineScope.launch {
                              try {
                                  val bitmap = captureController.captureAsync().await()
                                  shareQuotePreviewViewModel.updateImageBitmap(bitmap)
                              } catch (_: Exception) {
                                  MessageWizard.showToastShort(context, "No Card found")
                              }
                          }
                      }catch (_: Throwable){
                          MessageWizard.showToastShort(context, "No Card found")
                      }
            },
            modifier = Modifier
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 24.dp)
                .heightIn(min = 48.dp)
                .fillMaxWidth()
                .border(1.dp, white, RoundedCornerShape(8.dp))
            ,
            shape = RoundedCornerShape(8.dp)
        )
        {
            Text(text = "Share Quote only".uppercase())


        }
    }
}



/**
 * Everything inside the Card carries the capturable modifier, so the background, the quote, the
 * author and the branding at the bottom all end up in the shared picture. The surrounding padding
 * does not.
 */
@Composable
fun ShareQuotePreviewCard(
    shareQuotePreviewViewModel: ShareQuotePreviewViewModel,
    captureController: CaptureController
) {
    val uiState = shareQuotePreviewViewModel.uiState.collectAsState()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp

    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .capturable(captureController)
                .aspectRatio(0.72f)
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // cardBgImage is a drawable resource id held in the view model state. FillBounds
                // stretches the image to the card's size without keeping its own aspect ratio.
                Image(
                    painter = painterResource(id = uiState.value.cardBgImage),
                    contentDescription = "PreviewCardImage",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )

                // A translucent black layer over the whole card darkens the background under the
                // white text, and it is part of the capture.
                Box(modifier = Modifier
                    .matchParentSize()
                    .background(black_trans_70)

                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Fixed space above the quote. The quote area below fills whatever height is
                    // left between this spacer and the branding.
                    Spacer(modifier = Modifier.height(80.dp))
                    // weight(1f) caps this column at the space left over, and verticalScroll lets
                    // a long quote scroll inside that space. A capture records only the part of
                    // the quote that is currently showing.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center
                    ) {

                        // currentQuote stays null until getQuoteById has filled it in. Until then
                        // the quote area is empty, but the card can still be captured.
                        uiState.value.currentQuote?.let {

                            Text(
                                text = it.quote,
                                color = white,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                style = MementoMoriTypography.bodyMedium,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = it.name,
                                color = white_trans_70,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                style = MementoMoriTypography.bodySmall,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // The hourglass mark and the label below it sit at the bottom of every shared
                    // card.
                    val icon = painterResource(id = R.drawable.img_mm_hourglass_round_v2)
                    androidx.compose.foundation.Image(
                        painter = icon,
                        modifier = Modifier
                            .size(32.dp)
                            .fillMaxWidth(),
                        contentDescription = "mementoMoriIcon",
                        contentScale = ContentScale.Crop,
                        alignment = Alignment.BottomCenter
                    )
                    Text(
                        text = "MEMENTO MORI",
                        color = white_trans_90,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        style = MementoMoriCustomTypography.overline,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
