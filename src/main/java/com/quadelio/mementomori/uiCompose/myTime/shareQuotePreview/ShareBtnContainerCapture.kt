/*
 * Captures the composable bound to the given CaptureController as a bitmap and stores it in the
 * view model's imageBitMap state field.
 */
package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview

import androidx.compose.ui.graphics.ImageBitmap

import dev.shreyaspatil.capturable.controller.CaptureController

import kotlinx.coroutines.Deferred

public suspend fun ShareQuotePreviewViewModel.updateImageFromCapture(
    captureController:CaptureController
) {
    val imageFromCapture: Deferred<ImageBitmap> = captureController.captureAsync()
    // This line suspends until the capture finishes, and a failed capture throws here, so the
    // state is not changed.
    val imageBitmap: ImageBitmap = imageFromCapture.await()
    // updates viewModel ui state
    updateImageBitmap(imageBitmap)
}
