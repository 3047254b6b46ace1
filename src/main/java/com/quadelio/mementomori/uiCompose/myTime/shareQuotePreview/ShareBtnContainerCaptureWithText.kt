/*
 * Captures the composable bound to the given CaptureController and stores the bitmap in the view
 * model's imageWithTextBitMap state field.
 */
package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview

import androidx.compose.ui.graphics.ImageBitmap

import dev.shreyaspatil.capturable.controller.CaptureController

import kotlinx.coroutines.Deferred

public suspend fun ShareQuotePreviewViewModel.updateImageWithTextFromCapture(
    captureController: CaptureController
) {
    val imageFromCapture: Deferred<ImageBitmap> = captureController.captureAsync()
    // This line suspends until the capture completes, and a failure throws here before any state
    // update.
    val imageBitmap: ImageBitmap = imageFromCapture.await()
    // updates viewModel ui state
    updateImageWithTextBitmap(imageBitmap)
}
